/*
 * Binds dialog_home_coupon. bind finds a close control and an OK button under the RelativeLayout
 * root, in that order, and stops at the first one missing with a NullPointerException naming its
 * id. inflate is the usual entry point: it builds the tree, optionally attaches it to a parent,
 * and then calls bind.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class DialogHomeCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed RelativeLayout, not Button; a view of another type under btn_close fails its assignment
   * in bind with ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final Button btnOk;

  private DialogHomeCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnClose, @NonNull Button btnOk) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself, so bind and its cast see the layout's
    // RelativeLayout.
    View root = inflater.inflate(R.layout.dialog_home_coupon, parent, false);
    // parent must be non-null here when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeCouponBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_close;
      // If this view is missing, btn_ok is never checked and the error names btn_close.
      RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      return new DialogHomeCouponBinding((RelativeLayout) rootView, btnClose, btnOk);
    }
    // id is btn_close or btn_ok, whichever lookup failed first; getResourceName turns that number
    // into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
