/*
 * Binds the navbar_with_bg_transparent layout, exposing a back control, its image, a
 * RelativeLayout container and a title text. inflate builds the view tree and optionally attaches
 * it, then defers to bind. bind checks required ids one by one, in the order btn_nav_back,
 * img_nav_back, navbar_container, txt_nav_title, and stops at the first gap. Only a fully resolved
 * tree yields an instance.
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

public final class NavbarWithBgTransparentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnNavBack;

  @NonNull
  public final ImageView imgNavBack;

  @NonNull
  public final RelativeLayout navbarContainer;

  @NonNull
  public final TextView txtNavTitle;

  private NavbarWithBgTransparentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnNavBack, @NonNull ImageView imgNavBack,
      @NonNull RelativeLayout navbarContainer, @NonNull TextView txtNavTitle) {
    this.rootView = rootView;
    this.btnNavBack = btnNavBack;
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
  public static NavbarWithBgTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavbarWithBgTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's layout_* attributes while the
    // attach stays under this method's control.
    View root = inflater.inflate(R.layout.navbar_with_bg_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavbarWithBgTransparentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first failure wins; if both img_nav_back and
      // txt_nav_title are missing, the message names only img_nav_back.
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

      // Casting requires the layout root to be a LinearLayout, matching the declared type of
      // rootView.
      return new NavbarWithBgTransparentBinding((LinearLayout) rootView, btnNavBack, imgNavBack,
          navbarContainer, txtNavTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as NullPointerException carrying the resource name rather than by
    // returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
