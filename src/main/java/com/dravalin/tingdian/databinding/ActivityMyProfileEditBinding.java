/*
 * Binds the activity_my_profile_edit layout: a save button, an EditText, a navbar wrapped as
 * NavbarWithNoRightBarBinding, and a TextView for the field name, all under a RelativeLayout root.
 * Inflation always goes through bind, which looks up btn_save, input, navbar and txt_field_name in
 * that order. It builds the binding only if every view exists and otherwise throws, naming the
 * first missing id.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ActivityMyProfileEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * The single text field on this screen; its id is just input, not qualified by field.
   */
  @NonNull
  public final EditText input;

  @NonNull
  public final NavbarWithNoRightBarBinding navbar;

  /**
   * Sits alongside input in the same layout; both are bound together.
   */
  @NonNull
  public final TextView txtFieldName;

  /**
   * Private; bind supplies each argument after checking it is not null.
   */
  private ActivityMyProfileEditBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull EditText input, @NonNull NavbarWithNoRightBarBinding navbar,
      @NonNull TextView txtFieldName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.input = input;
    this.navbar = navbar;
    this.txtFieldName = txtFieldName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so getRoot() has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflated view itself is returned for bind.
    View root = inflater.inflate(R.layout.activity_my_profile_edit, parent, false);
    // This explicit addView applies attachToParent, and it needs a non-null parent when the flag
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfileEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.input;
      // Typed as EditText; a view of another class under this id would throw ClassCastException,
      // not trigger the missing-id path.
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // The navbar binding is built before txt_field_name is checked, so it is created even if
      // that last lookup fails.
      NavbarWithNoRightBarBinding binding_navbar = NavbarWithNoRightBarBinding.bind(navbar);

      id = R.id.txt_field_name;
      TextView txtFieldName = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldName == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so the layout must have one at its top level.
      return new ActivityMyProfileEditBinding((RelativeLayout) rootView, btnSave, input,
          binding_navbar, txtFieldName);
    }
    // Names the last id tried. For example, a layout with no input view stops at the second lookup
    // and reports input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
