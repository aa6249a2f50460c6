/*
 * Binds the activity_my_offline_cache layout, whose RelativeLayout root holds a clear button, a
 * navbar (wrapped as NavbarWithNoRightBarBinding) and a size TextView. Both inflate overloads
 * return bind's result. bind searches the root for each id in turn and constructs the binding only
 * after all three are present.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ActivityMyOfflineCacheBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClear;

  /**
   * Uses the no-right-bar navbar binding, not the home-button one used by the list screens.
   */
  @NonNull
  public final NavbarWithNoRightBarBinding navbar;

  @NonNull
  public final TextView txtSize;

  /**
   * Only bind calls this, after null-checking every argument.
   */
  private ActivityMyOfflineCacheBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClear,
      @NonNull NavbarWithNoRightBarBinding navbar, @NonNull TextView txtSize) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.navbar = navbar;
    this.txtSize = txtSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOfflineCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOfflineCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root, so
    // bind receives the right view.
    View root = inflater.inflate(R.layout.activity_my_offline_cache, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOfflineCacheBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // The nested binding is created as soon as the navbar is found, before txt_size is looked
      // up.
      NavbarWithNoRightBarBinding binding_navbar = NavbarWithNoRightBarBinding.bind(navbar);

      id = R.id.txt_size;
      TextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityMyOfflineCacheBinding((RelativeLayout) rootView, btnClear, binding_navbar,
          txtSize);
    }
    // Reached only by a break, with id set to the lookup that returned null. For example, if
    // btn_clear is missing, no other lookup runs and the message names btn_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
