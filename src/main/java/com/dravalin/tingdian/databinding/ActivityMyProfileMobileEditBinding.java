/*
 * Binds the activity_my_profile_mobile_edit layout: nine views under a RelativeLayout root. These
 * are save and send-vcode buttons, an area-code row with its text and arrow, mobile and vcode
 * inputs, the RCRelativeLayout around the send button, and a navbar wrapped as
 * NavbarWithNoRightBarBinding. Both inflate overloads end in bind. bind resolves the ids in
 * alphabetical order of name and calls the private constructor only when all nine are found.
 * Otherwise it throws a NullPointerException naming the first id it could not find. All fields are
 * final and set once.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCRelativeLayout;
import com.dravalin.tingdian.R;

public final class ActivityMyProfileMobileEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * The send-vcode button is bound separately from layoutBtnSendVcode, the RCRelativeLayout that
   * holds it.
   */
  @NonNull
  public final Button btnSendVcode;

  @NonNull
  public final ImageView imgArrowDown;

  /**
   * Two EditText fields share a type, so their order in the constructor call matters.
   */
  @NonNull
  public final EditText inputMobile;

  @NonNull
  public final EditText inputVcode;

  /**
   * A LinearLayout row, bound separately from txtAreaCode and imgArrowDown.
   */
  @NonNull
  public final LinearLayout layoutAreaCode;

  /**
   * An RCRelativeLayout from the gcssloop widget library, not a plain RelativeLayout.
   */
  @NonNull
  public final RCRelativeLayout layoutBtnSendVcode;

  @NonNull
  public final NavbarWithNoRightBarBinding navbar;

  @NonNull
  public final TextView txtAreaCode;

  /**
   * Private; bind passes the nine checked views in this parameter order.
   */
  private ActivityMyProfileMobileEditBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSave, @NonNull Button btnSendVcode, @NonNull ImageView imgArrowDown,
      @NonNull EditText inputMobile, @NonNull EditText inputVcode,
      @NonNull LinearLayout layoutAreaCode, @NonNull RCRelativeLayout layoutBtnSendVcode,
      @NonNull NavbarWithNoRightBarBinding navbar, @NonNull TextView txtAreaCode) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnSendVcode = btnSendVcode;
    this.imgArrowDown = imgArrowDown;
    this.inputMobile = inputMobile;
    this.inputVcode = inputVcode;
    this.layoutAreaCode = layoutAreaCode;
    this.layoutBtnSendVcode = layoutBtnSendVcode;
    this.navbar = navbar;
    this.txtAreaCode = txtAreaCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfileMobileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileMobileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attach stays false so bind receives the inflated
    // root.
    View root = inflater.inflate(R.layout.activity_my_profile_mobile_edit, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfileMobileEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and is reported by name.
    int id;
    missingId: {
      // Each step sets id before the lookup, so whichever lookup breaks out leaves its own id for
      // the error message.
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_send_vcode;
      Button btnSendVcode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendVcode == null) {
        break missingId;
      }

      id = R.id.img_arrow_down;
      ImageView imgArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDown == null) {
        break missingId;
      }

      id = R.id.input_mobile;
      EditText inputMobile = ViewBindings.findChildViewById(rootView, id);
      if (inputMobile == null) {
        break missingId;
      }

      id = R.id.input_vcode;
      EditText inputVcode = ViewBindings.findChildViewById(rootView, id);
      if (inputVcode == null) {
        break missingId;
      }

      id = R.id.layout_area_code;
      LinearLayout layoutAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutAreaCode == null) {
        break missingId;
      }

      // Ordered after layout_area_code by name. If both are missing, the message reports
      // layout_area_code.
      id = R.id.layout_btn_send_vcode;
      RCRelativeLayout layoutBtnSendVcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnSendVcode == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // The navbar is wrapped here, before txt_area_code, the last lookup, is checked.
      NavbarWithNoRightBarBinding binding_navbar = NavbarWithNoRightBarBinding.bind(navbar);

      id = R.id.txt_area_code;
      TextView txtAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (txtAreaCode == null) {
        break missingId;
      }

      // Two Buttons and two EditTexts share types, so swapping same-typed arguments would compile
      // but bind the wrong views; the root must be a RelativeLayout for the cast.
      return new ActivityMyProfileMobileEditBinding((RelativeLayout) rootView, btnSave, btnSendVcode,
          imgArrowDown, inputMobile, inputVcode, layoutAreaCode, layoutBtnSendVcode, binding_navbar,
          txtAreaCode);
    }
    // Reached only by a break. For example, if input_vcode is absent, the five lookups before it
    // succeed and the message names input_vcode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
