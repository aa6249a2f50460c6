/*
 * Binds the navbar_with_home_btn_bg_transparent layout and exposes five children: back control,
 * home ImageButton, back image, RelativeLayout container and title. inflate inflates and
 * optionally attaches the tree, then calls bind. bind checks each child in a fixed order, breaks
 * out at the first missing id and throws with that id's resource name. It shares its ids and field
 * types with NavbarWithHomeBtnBinding and differs only in the layout resource it inflates.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
 * Holds five required child references plus the root; none may be absent for an instance to exist.
 */
public final class NavbarWithHomeBtnBgTransparentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnNavBack;

  @NonNull
  public final ImageButton btnNavHome;

  @NonNull
  public final ImageView imgNavBack;

  @NonNull
  public final RelativeLayout navbarContainer;

  @NonNull
  public final TextView txtNavTitle;

  private NavbarWithHomeBtnBgTransparentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnNavBack, @NonNull ImageButton btnNavHome,
      @NonNull ImageView imgNavBack, @NonNull RelativeLayout navbarContainer,
      @NonNull TextView txtNavTitle) {
    this.rootView = rootView;
    this.btnNavBack = btnNavBack;
    this.btnNavHome = btnNavHome;
    this.imgNavBack = imgNavBack;
    this.navbarContainer = navbarContainer;
    this.txtNavTitle = txtNavTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavbarWithHomeBtnBgTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavbarWithHomeBtnBgTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be generated for it even though attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.navbar_with_home_btn_bg_transparent, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavbarWithHomeBtnBgTransparentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_nav_back;
      LinearLayout btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.btn_nav_home;
      // The home control must be an ImageButton in the layout; another view class under this id
      // fails the generic cast.
      ImageButton btnNavHome = ViewBindings.findChildViewById(rootView, id);
      if (btnNavHome == null) {
        break missingId;
      }

      id = R.id.img_nav_back;
      ImageView imgNavBack = ViewBindings.findChildViewById(rootView, id);
      if (imgNavBack == null) {
        break missingId;
      }

      id = R.id.navbar_container;
      RelativeLayout navbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (navbarContainer == null) {
        break missingId;
      }

      id = R.id.txt_nav_title;
      TextView txtNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNavTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new NavbarWithHomeBtnBgTransparentBinding((LinearLayout) rootView, btnNavBack,
          btnNavHome, imgNavBack, navbarContainer, txtNavTitle);
    }
    // Looks up the name of the id left by the failing step, so exactly one missing view is
    // reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
