/*
 * Wraps the navbar_with_right_btn layout: the inflate overloads inflate it and hand the root to
 * bind, which finds the back container, right button, back image and title by id and builds the
 * binding only when all four exist. The returned object keeps the root LinearLayout for getRoot
 * and the four children as final fields; a missing id ends in an exception rather than a partly
 * filled binding.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class NavbarWithRightBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnNavBack;

  @NonNull
  public final Button btnNavRight;

  @NonNull
  public final ImageView imgNavBack;

  @NonNull
  public final TextView txtNavTitle;

  private NavbarWithRightBtnBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnNavBack, @NonNull Button btnNavRight, @NonNull ImageView imgNavBack,
      @NonNull TextView txtNavTitle) {
    this.rootView = rootView;
    this.btnNavBack = btnNavBack;
    this.btnNavRight = btnNavRight;
    this.imgNavBack = imgNavBack;
    this.txtNavTitle = txtNavTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavbarWithRightBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root, equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavbarWithRightBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is set the root is added below, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.navbar_with_right_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavbarWithRightBtnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in field order and id is overwritten before each one, so the failure path
      // reports the first view not found, e.g. btn_nav_right when btn_nav_back exists but the
      // button does not.
      id = R.id.btn_nav_back;
      LinearLayout btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.btn_nav_right;
      // The lookup's result type is inferred from this local, so a view with this id that is not a
      // Button throws ClassCastException rather than reaching the missing-id path.
      Button btnNavRight = ViewBindings.findChildViewById(rootView, id);
      if (btnNavRight == null) {
        break missingId;
      }

      id = R.id.img_nav_back;
      ImageView imgNavBack = ViewBindings.findChildViewById(rootView, id);
      if (imgNavBack == null) {
        break missingId;
      }

      id = R.id.txt_nav_title;
      TextView txtNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNavTitle == null) {
        break missingId;
      }

      return new NavbarWithRightBtnBinding((LinearLayout) rootView, btnNavBack, btnNavRight,
          imgNavBack, txtNavTitle);
    }
    // getResourceName gives the "package:id/name" form, e.g.
    // "com.dravalin.tingdian:id/btn_nav_right".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
