/*
 * Binds the navbar_with_close layout, which carries a back control, a close control, a back image
 * and a title text under a LinearLayout root. Both inflate overloads produce the view tree and
 * hand it to bind. bind resolves the four children by id and either returns a holder referencing
 * all of them or throws naming the first one it could not find.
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
 * Unlike the transparent variants, this holder has no container field; its extra member is the
 * close control.
 */
public final class NavbarWithCloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnNavBack;

  @NonNull
  public final RelativeLayout btnNavClose;

  @NonNull
  public final ImageView imgNavBack;

  @NonNull
  public final TextView txtNavTitle;

  private NavbarWithCloseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnNavBack,
      @NonNull RelativeLayout btnNavClose, @NonNull ImageView imgNavBack,
      @NonNull TextView txtNavTitle) {
    this.rootView = rootView;
    this.btnNavBack = btnNavBack;
    this.btnNavClose = btnNavClose;
    this.imgNavBack = imgNavBack;
    this.txtNavTitle = txtNavTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavbarWithCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavbarWithCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attaching to the explicit addView, so the root is attached at most
    // once.
    View root = inflater.inflate(R.layout.navbar_with_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavbarWithCloseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_nav_back;
      LinearLayout btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.btn_nav_close;
      // findChildViewById is generic, so its result is cast to RelativeLayout at assignment; a
      // view with this id but another class throws ClassCastException instead of being reported
      // missing.
      RelativeLayout btnNavClose = ViewBindings.findChildViewById(rootView, id);
      if (btnNavClose == null) {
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

      // Reached only when all four lookups returned non-null, which is what lets every field be
      // marked NonNull.
      return new NavbarWithCloseBinding((LinearLayout) rootView, btnNavBack, btnNavClose,
          imgNavBack, txtNavTitle);
    }
    // The name comes from the id captured at the break, for example ending in id/btn_nav_close
    // when that control is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
