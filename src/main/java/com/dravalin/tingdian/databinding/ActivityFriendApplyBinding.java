/*
 * Binds the activity_friend_apply layout: bind resolves four required views in order, wraps the
 * navbar in a NavbarWithHomeBtnBinding, and throws a NullPointerException naming the first missing
 * id. The inflate overloads inflate the layout and delegate to bind.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ActivityFriendApplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final LinearLayout layoutSuccess;

  /**
   * Uses the home-button navbar binding, a different nested type from the one in the friend-add
   * and friend-list bindings.
   */
  @NonNull
  public final NavbarWithHomeBtnBinding navbar;

  @NonNull
  public final EditText txtMessage;

  private ActivityFriendApplyBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSend,
      @NonNull LinearLayout layoutSuccess, @NonNull NavbarWithHomeBtnBinding navbar,
      @NonNull EditText txtMessage) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.layoutSuccess = layoutSuccess;
    this.navbar = navbar;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to generate layout params from, so the root's
    // layout_* attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_friend_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendApplyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order checked is btn_send, layout_success, navbar, txt_message; if only txt_message is
    // absent, the three earlier lookups succeed and the message names txt_message.
    missingId: {
      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.layout_success;
      LinearLayout layoutSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccess == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, and any exception it throws leaves this
      // method directly instead of reaching the missing-id message.
      NavbarWithHomeBtnBinding binding_navbar = NavbarWithHomeBtnBinding.bind(navbar);

      id = R.id.txt_message;
      EditText txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      return new ActivityFriendApplyBinding((RelativeLayout) rootView, btnSend, layoutSuccess,
          binding_navbar, txtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
