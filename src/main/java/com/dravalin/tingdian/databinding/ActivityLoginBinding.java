/*
 * Binds the views of the activity_login layout to typed fields: buttons, two text inputs, icons,
 * an area-code row and a footer under a RelativeLayout root. The inflate methods create the tree
 * and defer to bind. bind resolves fifteen ids in a fixed order and calls the private constructor
 * only when every one was found. No nested binding is involved here, so each field holds a view
 * found directly under the root. The first absent id stops the process, and a NullPointerException
 * carries that id's resource name.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final LinearLayout btnNavBack;

  @NonNull
  public final Button btnPrivacyPolicy;

  @NonNull
  public final Button btnSendVcode;

  @NonNull
  public final Button btnTermsOfUse;

  @NonNull
  public final ImageView imgArrowDown;

  @NonNull
  public final ImageView imgCheckbox;

  @NonNull
  public final ImageView imgNavBack;

  @NonNull
  public final EditText inputMobile;

  @NonNull
  public final EditText inputVcode;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout layoutAreaCode;

  /**
   * Typed as the library class RCRelativeLayout, so the layout must declare that class, or a
   * subclass, under this id, or bind fails with ClassCastException.
   */
  @NonNull
  public final RCRelativeLayout layoutBtnSendVcode;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final TextView txtAreaCode;

  /**
   * Private, so callers always obtain instances through bind, which guarantees non-null arguments
   * here.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull LinearLayout btnNavBack, @NonNull Button btnPrivacyPolicy,
      @NonNull Button btnSendVcode, @NonNull Button btnTermsOfUse, @NonNull ImageView imgArrowDown,
      @NonNull ImageView imgCheckbox, @NonNull ImageView imgNavBack, @NonNull EditText inputMobile,
      @NonNull EditText inputVcode, @NonNull ImageView ivHelp, @NonNull LinearLayout layoutAreaCode,
      @NonNull RCRelativeLayout layoutBtnSendVcode, @NonNull LinearLayout layoutFooter,
      @NonNull TextView txtAreaCode) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnNavBack = btnNavBack;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnSendVcode = btnSendVcode;
    this.btnTermsOfUse = btnTermsOfUse;
    this.imgArrowDown = imgArrowDown;
    this.imgCheckbox = imgCheckbox;
    this.imgNavBack = imgNavBack;
    this.inputMobile = inputMobile;
    this.inputVcode = inputVcode;
    this.ivHelp = ivHelp;
    this.layoutAreaCode = layoutAreaCode;
    this.layoutBtnSendVcode = layoutBtnSendVcode;
    this.layoutFooter = layoutFooter;
    this.txtAreaCode = txtAreaCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout stored by bind, the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is detached and layout parameters come from the
    // inflated root alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view; attaching happens separately so
    // the same bind call serves both cases. A true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_login;
      // The generic lookup is cast to Button at this assignment, so a mismatched view class
      // surfaces as ClassCastException, not as the missing-view message.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_nav_back;
      LinearLayout btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.btn_privacy_policy;
      Button btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btn_send_vcode;
      Button btnSendVcode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendVcode == null) {
        break missingId;
      }

      id = R.id.btn_terms_of_use;
      Button btnTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (btnTermsOfUse == null) {
        break missingId;
      }

      id = R.id.img_arrow_down;
      ImageView imgArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDown == null) {
        break missingId;
      }

      id = R.id.img_checkbox;
      ImageView imgCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckbox == null) {
        break missingId;
      }

      id = R.id.img_nav_back;
      ImageView imgNavBack = ViewBindings.findChildViewById(rootView, id);
      if (imgNavBack == null) {
        break missingId;
      }

      id = R.id.input_mobile;
      // The two EditText lookups follow the same rule: an absent id breaks out, and a non-EditText
      // view under the id fails the cast.
      EditText inputMobile = ViewBindings.findChildViewById(rootView, id);
      if (inputMobile == null) {
        break missingId;
      }

      id = R.id.input_vcode;
      EditText inputVcode = ViewBindings.findChildViewById(rootView, id);
      if (inputVcode == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.layout_area_code;
      LinearLayout layoutAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutAreaCode == null) {
        break missingId;
      }

      id = R.id.layout_btn_send_vcode;
      // If layout_btn_send_vcode is found but btn_send_vcode was absent, the block was already
      // left earlier, because each break ends all later lookups.
      RCRelativeLayout layoutBtnSendVcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnSendVcode == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.txt_area_code;
      TextView txtAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (txtAreaCode == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded; the cast requires a RelativeLayout root.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, btnNavBack,
          btnPrivacyPolicy, btnSendVcode, btnTermsOfUse, imgArrowDown, imgCheckbox, imgNavBack,
          inputMobile, inputVcode, ivHelp, layoutAreaCode, layoutBtnSendVcode, layoutFooter,
          txtAreaCode);
    }
    // id names the first failing lookup in the order above. Example: if btn_login is absent, id is
    // R.id.btn_login, and the message reports that name even if other ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
