/*
 * Wraps the view tree inflated from R.layout.field_job and holds its LinearLayout root and six
 * children: two buttons, three text inputs and a switch. Both inflate overloads end in bind, which
 * locates each child by id in order. It builds the binding only when all six are found and
 * otherwise throws with the first missing id's resource name.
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

public final class FieldJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSoFar;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final EditText inputTimeEnd;

  @NonNull
  public final EditText inputTimeStart;

  @NonNull
  public final Switch switchPublic;

  /**
   * Reached only from bind, after every lookup has returned non-null.
   */
  private FieldJobBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull Button btnSoFar, @NonNull EditText inputName, @NonNull EditText inputTimeEnd,
      @NonNull EditText inputTimeStart, @NonNull Switch switchPublic) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnSoFar = btnSoFar;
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
  public static FieldJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params, leaving it to the caller to add the root to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below handles that, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.field_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldJobBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a missing one is named in the exception below.
    int id;
    // The first null lookup breaks out. If btn_so_far is the only absent view, btn_save is found,
    // then the block exits and the message names btn_so_far.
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

      // The cast throws ClassCastException when the given root is not a LinearLayout.
      return new FieldJobBinding((LinearLayout) rootView, btnSave, btnSoFar, inputName,
          inputTimeEnd, inputTimeStart, switchPublic);
    }
    // The name has package:type/entry form, so this example ends in ":id/btn_so_far".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
