/*
 * Wraps the view tree inflated from R.layout.field_education and holds its LinearLayout root and
 * eight children: two buttons, five text inputs and a switch. Both inflate overloads hand the root
 * to bind. bind finds each child by id in field order and calls the private constructor only when
 * all are present, so a returned binding never holds a null view. A layout missing any of these
 * ids makes bind throw a NullPointerException naming that id.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class FieldEducationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSoFar;

  @NonNull
  public final EditText inputEducation;

  @NonNull
  public final EditText inputMajor;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final EditText inputTimeEnd;

  @NonNull
  public final EditText inputTimeStart;

  @NonNull
  public final Switch switchPublic;

  /**
   * Private, so bind is the only way to build one. The views are stored as found, with no further
   * checks.
   */
  private FieldEducationBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull Button btnSoFar, @NonNull EditText inputEducation, @NonNull EditText inputMajor,
      @NonNull EditText inputName, @NonNull EditText inputTimeEnd, @NonNull EditText inputTimeStart,
      @NonNull Switch switchPublic) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnSoFar = btnSoFar;
    this.inputEducation = inputEducation;
    this.inputMajor = inputMajor;
    this.inputName = inputName;
    this.inputTimeEnd = inputTimeEnd;
    this.inputTimeStart = inputTimeStart;
    this.switchPublic = switchPublic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldEducationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is left detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off and done by addView below instead, which throws when attachToParent
    // is true but parent is null.
    View root = inflater.inflate(R.layout.field_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldEducationBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a missing one is named in the exception below.
    int id;
    // Lookups run in field order and stop at the first null. If input_major and switch_public are
    // both absent, the message names input_major and switch_public is never searched.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_so_far;
      Button btnSoFar = ViewBindings.findChildViewById(rootView, id);
      if (btnSoFar == null) {
        break missingId;
      }

      id = R.id.input_education;
      EditText inputEducation = ViewBindings.findChildViewById(rootView, id);
      if (inputEducation == null) {
        break missingId;
      }

      id = R.id.input_major;
      EditText inputMajor = ViewBindings.findChildViewById(rootView, id);
      if (inputMajor == null) {
        break missingId;
      }

      id = R.id.input_name;
      EditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_time_end;
      EditText inputTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (inputTimeEnd == null) {
        break missingId;
      }

      id = R.id.input_time_start;
      EditText inputTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (inputTimeStart == null) {
        break missingId;
      }

      id = R.id.switch_public;
      Switch switchPublic = ViewBindings.findChildViewById(rootView, id);
      if (switchPublic == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a view of another type throws ClassCastException after
      // all lookups succeed.
      return new FieldEducationBinding((LinearLayout) rootView, btnSave, btnSoFar, inputEducation,
          inputMajor, inputName, inputTimeEnd, inputTimeStart, switchPublic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
