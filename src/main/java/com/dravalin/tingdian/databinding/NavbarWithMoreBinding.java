/*
 * Binds the navbar_with_more layout, which exposes a back control, a more control, a back image
 * and a title text under a LinearLayout root. The inflate overloads inflate the tree, attach it
 * only on request and pass it to bind. bind checks the four children in a fixed order and either
 * constructs the holder or throws naming the first absent id.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

/**
 * The extra member compared with the plain navbars is btnNavMore, a RelativeLayout used as a
 * control.
 */
public final class NavbarWithMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnNavBack;

  @NonNull
  public final RelativeLayout btnNavMore;

  @NonNull
  public final ImageView imgNavBack;

  @NonNull
  public final TextView txtNavTitle;

  private NavbarWithMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnNavBack,
      @NonNull RelativeLayout btnNavMore, @NonNull ImageView imgNavBack,
      @NonNull TextView txtNavTitle) {
    this.rootView = rootView;
    this.btnNavBack = btnNavBack;
    this.btnNavMore = btnNavMore;
    this.imgNavBack = imgNavBack;
    this.txtNavTitle = txtNavTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavbarWithMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached here; the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavbarWithMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navbar_with_more, parent, false);
    // addView runs before bind, so when attaching, the root is already in the parent when the
    // children are looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavbarWithMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_nav_back;
      LinearLayout btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.btn_nav_more;
      // The result is cast to RelativeLayout at assignment, so a view of another class with this
      // id throws ClassCastException.
      RelativeLayout btnNavMore = ViewBindings.findChildViewById(rootView, id);
      if (btnNavMore == null) {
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

      // Only reached after all four lookups succeed, so each constructor argument is non-null.
      return new NavbarWithMoreBinding((LinearLayout) rootView, btnNavBack, btnNavMore, imgNavBack,
          txtNavTitle);
    }
    // Converts the id from the failing step into its resource name, for example ending in
    // id/btn_nav_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
