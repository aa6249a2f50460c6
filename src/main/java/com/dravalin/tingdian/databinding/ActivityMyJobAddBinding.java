/*
 * Wraps the inflated add-job screen layout, whose only required child is the navbar, exposed
 * through a nested binding. inflate builds the view tree and passes the root to bind, which throws
 * with the id's name if the navbar cannot be found.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

/**
 * Holds just the root and the navbar binding.
 */
public final class ActivityMyJobAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NavbarWithHomeBtnBinding navbar;

  private ActivityMyJobAddBinding(@NonNull RelativeLayout rootView,
      @NonNull NavbarWithHomeBtnBinding navbar) {
    this.rootView = rootView;
    this.navbar = navbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyJobAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyJobAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching stays with the check below; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_job_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyJobAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.navbar;
      // The only lookup; if it fails, the break skips to the throw with id still set to
      // R.id.navbar.
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      NavbarWithHomeBtnBinding binding_navbar = NavbarWithHomeBtnBinding.bind(navbar);

      // Requires the layout's root element to be a RelativeLayout for this cast to succeed.
      return new ActivityMyJobAddBinding((RelativeLayout) rootView, binding_navbar);
    }
    // With a single lookup, any failure here always names the navbar id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
