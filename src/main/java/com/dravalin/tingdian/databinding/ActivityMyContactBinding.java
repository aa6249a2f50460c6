/*
 * Holds typed references to the views of the activity_my_contact layout, so callers skip repeated
 * id lookups. Both inflate overloads build the view tree and hand it to bind. bind finds the copy
 * button, the navbar include and the email text by id, then wraps them in one immutable object
 * rooted at a RelativeLayout. Callers inflate or bind first, then use getRoot as the screen's view
 * and the public fields for wiring.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ActivityMyContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnCopy;

  /**
   * Wraps the included navbar layout; its inner views come from NavbarWithHomeBtnBinding.bind, not
   * from lookups in this class.
   */
  @NonNull
  public final NavbarWithHomeBtnBinding navbar;

  @NonNull
  public final TextView txtEmail;

  private ActivityMyContactBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnCopy, @NonNull NavbarWithHomeBtnBinding navbar,
      @NonNull TextView txtEmail) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.navbar = navbar;
    this.txtEmail = txtEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent can still
    // supply layout params while adding stays under the flag; a true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_my_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_copy;
      ImageButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      NavbarWithHomeBtnBinding binding_navbar = NavbarWithHomeBtnBinding.bind(navbar);

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityMyContactBinding((RelativeLayout) rootView, btnCopy, binding_navbar,
          txtEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
