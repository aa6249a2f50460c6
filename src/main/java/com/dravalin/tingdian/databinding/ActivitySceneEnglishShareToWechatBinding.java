/*
 * Turns the share-to-WeChat layout into a holder of typed view references. inflate builds the view
 * tree from the layout resource, optionally attaches it to a parent, and passes the root to bind.
 * bind looks up eleven required children by resource ID, in a fixed order. If every lookup
 * succeeds, it builds one immutable object whose final fields point into that tree. Otherwise the
 * first missing child ends the lookup with a NullPointerException that names its ID.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.wolfspider.autowraplinelayout.AutoWrapLineLayout;

import com.dravalin.tingdian.R;

public final class ActivitySceneEnglishShareToWechatBinding implements ViewBinding {
  /**
   * Holds the same RelativeLayout object as the public rootView field; both are the view passed to
   * bind, each cast separately.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageButton btnShareMyVoice;

  @NonNull
  public final ImageButton btnShareOriginalVoice;

  @NonNull
  public final ImageButton btnShareSentence;

  @NonNull
  public final EditText inputComment;

  @NonNull
  public final LinearLayout layoutBox;

  @NonNull
  public final LinearLayout layoutOriginalVoice;

  @NonNull
  public final AutoWrapLineLayout layoutSentence;

  @NonNull
  public final LinearLayout layoutSentenceContainer;

  @NonNull
  public final LinearLayout layoutVoice;

  /**
   * Not a separate child: bind fills it with the root itself, so reading it gives the same object
   * as getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Private, so instances come only from bind, which has already checked each child for null
   * before calling it.
   */
  private ActivitySceneEnglishShareToWechatBinding(@NonNull RelativeLayout root,
      @NonNull Button btnCancel, @NonNull Button btnOk, @NonNull ImageButton btnShareMyVoice,
      @NonNull ImageButton btnShareOriginalVoice, @NonNull ImageButton btnShareSentence,
      @NonNull EditText inputComment, @NonNull LinearLayout layoutBox,
      @NonNull LinearLayout layoutOriginalVoice, @NonNull AutoWrapLineLayout layoutSentence,
      @NonNull LinearLayout layoutSentenceContainer, @NonNull LinearLayout layoutVoice,
      @NonNull RelativeLayout rootView) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.btnShareMyVoice = btnShareMyVoice;
    this.btnShareOriginalVoice = btnShareOriginalVoice;
    this.btnShareSentence = btnShareSentence;
    this.inputComment = inputComment;
    this.layoutBox = layoutBox;
    this.layoutOriginalVoice = layoutOriginalVoice;
    this.layoutSentence = layoutSentence;
    this.layoutSentenceContainer = layoutSentenceContainer;
    this.layoutVoice = layoutVoice;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySceneEnglishShareToWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come from the XML alone and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneEnglishShareToWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params suited to
    // parent, while the addView step is left to the code below.
    View root = inflater.inflate(R.layout.activity_scene_english_share_to_wechat, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a child is missing the exception is thrown while the root
    // is already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySceneEnglishShareToWechatBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block so its ID can be reported.
    int id;
    // id is overwritten just before each lookup, so after a break it holds exactly the ID that
    // came back null.
    missingId: {
      // Lookups search the views below rootView and stop at the first absent one. With btn_ok and
      // layout_voice both missing, the break at btn_ok leaves id equal to R.id.btn_ok, and
      // layout_voice is never checked.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_share_my_voice;
      ImageButton btnShareMyVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnShareMyVoice == null) {
        break missingId;
      }

      id = R.id.btn_share_original_voice;
      ImageButton btnShareOriginalVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnShareOriginalVoice == null) {
        break missingId;
      }

      id = R.id.btn_share_sentence;
      ImageButton btnShareSentence = ViewBindings.findChildViewById(rootView, id);
      if (btnShareSentence == null) {
        break missingId;
      }

      id = R.id.input_comment;
      EditText inputComment = ViewBindings.findChildViewById(rootView, id);
      if (inputComment == null) {
        break missingId;
      }

      id = R.id.layout_box;
      LinearLayout layoutBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutBox == null) {
        break missingId;
      }

      id = R.id.layout_original_voice;
      LinearLayout layoutOriginalVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutOriginalVoice == null) {
        break missingId;
      }

      id = R.id.layout_sentence;
      AutoWrapLineLayout layoutSentence = ViewBindings.findChildViewById(rootView, id);
      if (layoutSentence == null) {
        break missingId;
      }

      id = R.id.layout_sentence_container;
      LinearLayout layoutSentenceContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSentenceContainer == null) {
        break missingId;
      }

      id = R.id.layout_voice;
      LinearLayout layoutVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout; rootView1
      // and the first constructor argument are the same object.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      return new ActivitySceneEnglishShareToWechatBinding((RelativeLayout) rootView, btnCancel,
          btnOk, btnShareMyVoice, btnShareOriginalVoice, btnShareSentence, inputComment, layoutBox,
          layoutOriginalVoice, layoutSentence, layoutSentenceContainer, layoutVoice, rootView1);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its full
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
