/*
 * Binds the activity_my_education_modify layout: a remove button and the navbar include beneath a
 * RelativeLayout root. Each inflate path ends in bind, which finds btn_remove first and then
 * navbar. It binds the navbar through NavbarWithHomeBtnBinding and returns a binding whose final
 * fields never change afterward.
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

public final class ActivityMyEducationModifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final NavbarWithHomeBtnBinding navbar;

  private ActivityMyEducationModifyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRemove, @NonNull NavbarWithHomeBtnBinding navbar) {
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
  public static ActivityMyEducationModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyEducationModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so adding is controlled only by attachToParent; a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_education_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyEducationModifyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checked before navbar, so when both are missing the exception names btn_remove and
      // NavbarWithHomeBtnBinding.bind is never called.
      id = R.id.btn_remove;
      Button btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      NavbarWithHomeBtnBinding binding_navbar = NavbarWithHomeBtnBinding.bind(navbar);

      return new ActivityMyEducationModifyBinding((RelativeLayout) rootView, btnRemove,
          binding_navbar);
    }
    // getResourceName turns the numeric id into its full resource name so the exception identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
