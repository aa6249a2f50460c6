/*
 * Binds the payment success layout: inflate builds R.layout.activity_payment_success, and bind
 * finds the go-home button and the navbar view. It wraps the navbar in NavbarWithHomeBtnBinding
 * and throws NullPointerException naming the first absent id.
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

public final class ActivityPaymentSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSuccessGoHome;

  /**
   * Stores the nested binding for the view with id navbar, not the raw view.
   */
  @NonNull
  public final NavbarWithHomeBtnBinding navbar;

  private ActivityPaymentSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSuccessGoHome, @NonNull NavbarWithHomeBtnBinding navbar) {
    this.rootView = rootView;
    this.btnSuccessGoHome = btnSuccessGoHome;
    this.navbar = navbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so it names btn_success_go_home if that is the first one
      // missing.
      id = R.id.btn_success_go_home;
      Button btnSuccessGoHome = ViewBindings.findChildViewById(rootView, id);
      if (btnSuccessGoHome == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // Runs only after the navbar view is found; any checks on its inner views are left to
      // NavbarWithHomeBtnBinding.bind.
      NavbarWithHomeBtnBinding binding_navbar = NavbarWithHomeBtnBinding.bind(navbar);

      // Casting the root to RelativeLayout throws ClassCastException if the layout's root element
      // is of another type.
      return new ActivityPaymentSuccessBinding((RelativeLayout) rootView, btnSuccessGoHome,
          binding_navbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
