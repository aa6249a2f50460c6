/*
 * Inflates or wraps the navbar_with_no_right_bar layout and exposes its root LinearLayout and four
 * child views as final fields. Both inflate overloads end in bind, which looks up every child by
 * id before calling the private constructor, so a returned binding holds no null view; a layout
 * lacking any of the four ids makes bind throw instead of returning.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

/**
 * Only inflate and bind create instances; each field refers to a view inside the tree that getRoot
 * returns.
 */
public final class NavbarWithNoRightBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnNavBack;

  @NonNull
  public final ImageView imgNavBack;

  @NonNull
  public final TextView txtNavOption;

  @NonNull
  public final TextView txtNavTitle;

  private NavbarWithNoRightBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnNavBack, @NonNull ImageView imgNavBack,
      @NonNull TextView txtNavOption, @NonNull TextView txtNavTitle) {
    this.rootView = rootView;
    this.btnNavBack = btnNavBack;
    this.imgNavBack = imgNavBack;
    this.txtNavOption = txtNavOption;
    this.txtNavTitle = txtNavTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavbarWithNoRightBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without container layout params and returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavbarWithNoRightBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done only by the addView below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.navbar_with_no_right_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavbarWithNoRightBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so a break leaves it naming the first missing view in the
    // order btn_nav_back, img_nav_back, txt_nav_option, txt_nav_title.
    missingId: {
      id = R.id.btn_nav_back;
      LinearLayout btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.img_nav_back;
      ImageView imgNavBack = ViewBindings.findChildViewById(rootView, id);
      if (imgNavBack == null) {
        break missingId;
      }

      id = R.id.txt_nav_option;
      TextView txtNavOption = ViewBindings.findChildViewById(rootView, id);
      if (txtNavOption == null) {
        break missingId;
      }

      id = R.id.txt_nav_title;
      TextView txtNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNavTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new NavbarWithNoRightBarBinding((LinearLayout) rootView, btnNavBack, imgNavBack,
          txtNavOption, txtNavTitle);
    }
    // Resolves the id to its full name, e.g. "com.dravalin.tingdian:id/txt_nav_title", so the
    // message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
