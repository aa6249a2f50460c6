/*
 * Wraps the inflated modify-job screen layout as a remove button plus the navbar's nested binding.
 * inflate creates the view tree and hands its root to bind. bind checks btn_remove and then
 * navbar, throwing with the name of the first id not found.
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

/**
 * Holds the root, the remove button and the navbar binding, all fixed once constructed.
 */
public final class ActivityMyJobModifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final NavbarWithHomeBtnBinding navbar;

  /**
   * Only bind calls this, and only after both lookups have returned non-null.
   */
  private ActivityMyJobModifyBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRemove,
      @NonNull NavbarWithHomeBtnBinding navbar) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.navbar = navbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyJobModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyJobModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent even though attaching happens only in the check below; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_job_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyJobModifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are absent the message names btn_remove rather than
      // navbar.
      id = R.id.btn_remove;
      Button btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.navbar;
      // Taken as a plain View because the next step wraps it in NavbarWithHomeBtnBinding.
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      NavbarWithHomeBtnBinding binding_navbar = NavbarWithHomeBtnBinding.bind(navbar);

      // The cast requires a RelativeLayout root element.
      return new ActivityMyJobModifyBinding((RelativeLayout) rootView, btnRemove, binding_navbar);
    }
    // Turns the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
