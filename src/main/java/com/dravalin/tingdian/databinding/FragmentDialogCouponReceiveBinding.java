/*
 * Wraps the view tree inflated from R.layout.fragment_dialog_coupon_receive and holds its
 * ConstraintLayout root and nine children: a Guideline, five image views, a plain View and two
 * text views. Both inflate overloads route the root into bind, which looks up each child by id in
 * field order. The private constructor runs only when every lookup succeeds. Any missing id, the
 * Guideline's included, makes bind throw naming that id, so a returned binding never holds a null
 * field.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class FragmentDialogCouponReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineCoupon;

  @NonNull
  public final ImageView ivCouponAvatar;

  @NonNull
  public final ImageView ivCouponButton;

  @NonNull
  public final ImageView ivCouponMoney;

  @NonNull
  public final ImageView ivCouponRectangle;

  @NonNull
  public final ImageView ivCouponTitle;

  /**
   * Typed as plain View, so any view class under line_coupon_invite passes the lookup without a
   * narrower cast.
   */
  @NonNull
  public final View lineCouponInvite;

  @NonNull
  public final TextView tvCouponInviteTitle;

  @NonNull
  public final TextView tvCouponUserName;

  private FragmentDialogCouponReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineCoupon, @NonNull ImageView ivCouponAvatar,
      @NonNull ImageView ivCouponButton, @NonNull ImageView ivCouponMoney,
      @NonNull ImageView ivCouponRectangle, @NonNull ImageView ivCouponTitle,
      @NonNull View lineCouponInvite, @NonNull TextView tvCouponInviteTitle,
      @NonNull TextView tvCouponUserName) {
    this.rootView = rootView;
    this.guidelineCoupon = guidelineCoupon;
    this.ivCouponAvatar = ivCouponAvatar;
    this.ivCouponButton = ivCouponButton;
    this.ivCouponMoney = ivCouponMoney;
    this.ivCouponRectangle = ivCouponRectangle;
    this.ivCouponTitle = ivCouponTitle;
    this.lineCouponInvite = lineCouponInvite;
    this.tvCouponInviteTitle = tvCouponInviteTitle;
    this.tvCouponUserName = tvCouponUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCouponReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCouponReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView below does, only on request, and throws if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_coupon_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCouponReceiveBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a missing one is named in the exception below.
    int id;
    // Lookups stop at the first null. If iv_coupon_money and tv_coupon_user_name are both absent,
    // the message names iv_coupon_money and the later ids are never searched.
    missingId: {
      id = R.id.guideline_coupon;
      Guideline guidelineCoupon = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCoupon == null) {
        break missingId;
      }

      id = R.id.iv_coupon_avatar;
      // The generic lookup is cast to ImageView on assignment, so a view with this id but of
      // another class throws ClassCastException rather than being skipped.
      ImageView ivCouponAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponAvatar == null) {
        break missingId;
      }

      id = R.id.iv_coupon_button;
      ImageView ivCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponButton == null) {
        break missingId;
      }

      id = R.id.iv_coupon_money;
      ImageView ivCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponMoney == null) {
        break missingId;
      }

      id = R.id.iv_coupon_rectangle;
      ImageView ivCouponRectangle = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponRectangle == null) {
        break missingId;
      }

      id = R.id.iv_coupon_title;
      ImageView ivCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponTitle == null) {
        break missingId;
      }

      id = R.id.line_coupon_invite;
      View lineCouponInvite = ViewBindings.findChildViewById(rootView, id);
      if (lineCouponInvite == null) {
        break missingId;
      }

      id = R.id.tv_coupon_invite_title;
      TextView tvCouponInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponInviteTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon_user_name;
      TextView tvCouponUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUserName == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new FragmentDialogCouponReceiveBinding((ConstraintLayout) rootView, guidelineCoupon,
          ivCouponAvatar, ivCouponButton, ivCouponMoney, ivCouponRectangle, ivCouponTitle,
          lineCouponInvite, tvCouponInviteTitle, tvCouponUserName);
    }
    // getResourceName yields the package:type/entry form, so a missing guideline_coupon gives a
    // message ending in ":id/guideline_coupon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
