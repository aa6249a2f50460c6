/*
 * Binds the views of R.layout.activity_scene_english_share_to_english_corner to typed public
 * fields. inflate creates the view tree and passes its root to bind, which finds eleven required
 * children by id in a fixed order. bind either builds an instance holding all of them or throws,
 * naming the first id it could not find. The root appears twice, as the private rootLayout
 * returned by getRoot and as the public rootView field, and both hold the same object.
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

public final class ActivitySceneEnglishShareToEnglishCornerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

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
   * Public handle to the root layout, filled from rootView1 in bind; it is the same object as
   * rootLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned a non-null
   * view.
   */
  private ActivitySceneEnglishShareToEnglishCornerBinding(@NonNull RelativeLayout rootLayout,
      @NonNull Button btnCancel, @NonNull Button btnOk, @NonNull ImageButton btnShareMyVoice,
      @NonNull ImageButton btnShareOriginalVoice, @NonNull ImageButton btnShareSentence,
      @NonNull EditText inputComment, @NonNull LinearLayout layoutBox,
      @NonNull LinearLayout layoutOriginalVoice, @NonNull AutoWrapLineLayout layoutSentence,
      @NonNull LinearLayout layoutSentenceContainer, @NonNull LinearLayout layoutVoice,
      @NonNull RelativeLayout rootView) {
    this.rootLayout = rootLayout;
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
    return rootLayout;
  }

  @NonNull
  public static ActivitySceneEnglishShareToEnglishCornerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneEnglishShareToEnglishCornerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the layout's own root even when a parent is
    // given. The parent is still used for layout params, and attaching happens through addView
    // below.
    View root = inflater.inflate(R.layout.activity_scene_english_share_to_english_corner, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pass a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneEnglishShareToEnglishCornerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each search, so a break leaves the id of the view that was missing.
      // For example, if btn_cancel and btn_ok are found but btn_share_my_voice is not, the
      // exception names R.id.btn_share_my_voice.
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

      // The cast throws ClassCastException when the root is not a RelativeLayout; it runs only
      // after every child lookup has succeeded.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      // The root is cast again for the first argument, so rootLayout and rootView receive the same
      // instance.
      return new ActivitySceneEnglishShareToEnglishCornerBinding((RelativeLayout) rootView, btnCancel,
          btnOk, btnShareMyVoice, btnShareOriginalVoice, btnShareSentence, inputComment, layoutBox,
          layoutOriginalVoice, layoutSentence, layoutSentenceContainer, layoutVoice, rootView1);
    }
    // Converts the failing id into its package:type/name form so the message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
