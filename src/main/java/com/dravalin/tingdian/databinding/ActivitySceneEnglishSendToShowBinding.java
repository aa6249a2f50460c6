/*
 * Binds the send-to-show layout: the two inflate methods inflate it and hand the root to bind,
 * which finds eight required child views in order and throws, naming the first one absent. The
 * same RelativeLayout root is kept twice, once privately for getRoot and once as the public
 * rootView field.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCImageView;
import com.dravalin.tingdian.R;

public final class ActivitySceneEnglishSendToShowBinding implements ViewBinding {
  /**
   * Backs getRoot and refers to the same object as the public rootView field.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView btnCheckbox;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final RCImageView imgAvatar;

  @NonNull
  public final EditText inputComment;

  @NonNull
  public final LinearLayout layoutBox;

  @NonNull
  public final LinearLayout layoutCheckbox;

  @NonNull
  public final LinearLayout layoutVoice;

  /**
   * Public alias of the root, set from the same cast view as root, so both fields always hold one
   * object.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ActivitySceneEnglishSendToShowBinding(@NonNull RelativeLayout root,
      @NonNull Button btnCancel, @NonNull ImageView btnCheckbox, @NonNull Button btnOk,
      @NonNull RCImageView imgAvatar, @NonNull EditText inputComment,
      @NonNull LinearLayout layoutBox, @NonNull LinearLayout layoutCheckbox,
      @NonNull LinearLayout layoutVoice, @NonNull RelativeLayout rootView) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.btnCheckbox = btnCheckbox;
    this.btnOk = btnOk;
    this.imgAvatar = imgAvatar;
    this.inputComment = inputComment;
    this.layoutBox = layoutBox;
    this.layoutCheckbox = layoutCheckbox;
    this.layoutVoice = layoutVoice;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySceneEnglishSendToShowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneEnglishSendToShowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root rather than the parent;
    // when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_scene_english_send_to_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneEnglishSendToShowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view being sought, so
    // the code after the block can report it; success returns from inside.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_checkbox;
      ImageView btnCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckbox == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      RCImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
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

      id = R.id.layout_checkbox;
      LinearLayout layoutCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckbox == null) {
        break missingId;
      }

      id = R.id.layout_voice;
      LinearLayout layoutVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoice == null) {
        break missingId;
      }

      // Cast once more to fill the public rootView field, so the constructor receives this view
      // for both root and rootView; rootView must be a RelativeLayout or this cast throws
      // ClassCastException.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      return new ActivitySceneEnglishSendToShowBinding((RelativeLayout) rootView, btnCancel,
          btnCheckbox, btnOk, imgAvatar, inputComment, layoutBox, layoutCheckbox, layoutVoice,
          rootView1);
    }
    // Builds the message from the resource name of the first missing id; for example, an absent
    // img_avatar yields "Missing required view with ID: <package>:id/img_avatar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
