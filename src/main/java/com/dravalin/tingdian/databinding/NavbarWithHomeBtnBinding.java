/*
 * Binds the navbar_with_home_btn layout, holding references to its back control, home ImageButton,
 * back image, RelativeLayout container and title text. Both inflate overloads lead to bind, which
 * resolves the five children by id and returns a fully populated holder or throws. Its lookups,
 * fields and failure message match NavbarWithHomeBtnBgTransparentBinding; only the layout resource
 * differs.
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
 * Each public field is final and set once in the private constructor, so the references stay tied
 * to the tree passed to bind.
 */
public final class NavbarWithHomeBtnBinding implements ViewBinding {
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

  private NavbarWithHomeBtnBinding(@NonNull LinearLayout rootView,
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
  public static NavbarWithHomeBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavbarWithHomeBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps the root's layout attributes and leaves
    // attaching to addView.
    View root = inflater.inflate(R.layout.navbar_with_home_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavbarWithHomeBtnBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each search lets the failure path know which lookup broke; if
      // navbar_container is missing, id holds R.id.navbar_container at the break.
      id = R.id.btn_nav_back;
      LinearLayout btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.btn_nav_home;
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

      // Arguments follow the constructor order: back control, home button, back image, container,
      // title.
      return new NavbarWithHomeBtnBinding((LinearLayout) rootView, btnNavBack, btnNavHome, imgNavBack,
          navbarContainer, txtNavTitle);
    }
    // Resolves the captured id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
