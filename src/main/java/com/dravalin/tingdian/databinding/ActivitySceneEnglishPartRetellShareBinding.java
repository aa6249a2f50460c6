/*
 * Holds typed references to the retell-share layout's cancel button and four share image buttons,
 * so callers use fields instead of looking views up and casting them. Callers get an instance from
 * either inflate overload, which inflates the layout and hands its root to bind, or by calling
 * bind on a view tree already inflated from that layout. bind finds every required child before
 * the private constructor runs, so a returned instance never has a null field.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ActivitySceneEnglishPartRetellShareBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; its type comes from the cast in bind, which throws
   * ClassCastException if the layout root is some other view class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageButton btnShareEnglishCorner;

  @NonNull
  public final ImageButton btnShareFriend;

  @NonNull
  public final ImageButton btnShareWechat;

  @NonNull
  public final ImageButton btnShareWechatCircle;

  private ActivitySceneEnglishPartRetellShareBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull ImageButton btnShareEnglishCorner,
      @NonNull ImageButton btnShareFriend, @NonNull ImageButton btnShareWechat,
      @NonNull ImageButton btnShareWechatCircle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnShareEnglishCorner = btnShareEnglishCorner;
    this.btnShareFriend = btnShareFriend;
    this.btnShareWechat = btnShareWechat;
    this.btnShareWechatCircle = btnShareWechatCircle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneEnglishPartRetellShareBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the layout root gets no layout parameters from a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneEnglishPartRetellShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are built for it; attaching is done by
    // hand below, so attachToParent true needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_scene_english_part_retell_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneEnglishPartRetellShareBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_share_english_corner;
      ImageButton btnShareEnglishCorner = ViewBindings.findChildViewById(rootView, id);
      if (btnShareEnglishCorner == null) {
        break missingId;
      }

      id = R.id.btn_share_friend;
      ImageButton btnShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnShareFriend == null) {
        break missingId;
      }

      id = R.id.btn_share_wechat;
      ImageButton btnShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnShareWechat == null) {
        break missingId;
      }

      id = R.id.btn_share_wechat_circle;
      ImageButton btnShareWechatCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnShareWechatCircle == null) {
        break missingId;
      }

      return new ActivitySceneEnglishPartRetellShareBinding((RelativeLayout) rootView, btnCancel,
          btnShareEnglishCorner, btnShareFriend, btnShareWechat, btnShareWechatCircle);
    }
    // id still holds the ID whose lookup failed, because each step sets it before searching;
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
