/*
 * Binds the dialog_login_help layout, rooted in a LinearLayout, to a holder exposing labelContact,
 * layoutHelpEmail and layoutHelpWechat. The single-argument inflate delegates with no parent. The
 * three-argument form inflates, optionally attaches, then calls bind, which resolves all three
 * children or throws.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class DialogLoginHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelContact;

  @NonNull
  public final LinearLayout layoutHelpEmail;

  @NonNull
  public final LinearLayout layoutHelpWechat;

  /**
   * The constructor is private, so instances come only from bind, and every field is non-null once
   * an object exists.
   */
  private DialogLoginHelpBinding(@NonNull LinearLayout rootView, @NonNull TextView labelContact,
      @NonNull LinearLayout layoutHelpEmail, @NonNull LinearLayout layoutHelpWechat) {
    this.rootView = rootView;
    this.labelContact = labelContact;
    this.layoutHelpEmail = layoutHelpEmail;
    this.layoutHelpWechat = layoutHelpWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return parent instead of the new root. Attaching
    // is therefore done by hand, so bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_login_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order label_contact, layout_help_email, layout_help_wechat. The first
    // absent one ends the block with id naming it, so the error names only one of several missing
    // views.
    missingId: {
      id = R.id.label_contact;
      TextView labelContact = ViewBindings.findChildViewById(rootView, id);
      if (labelContact == null) {
        break missingId;
      }

      id = R.id.layout_help_email;
      LinearLayout layoutHelpEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelpEmail == null) {
        break missingId;
      }

      id = R.id.layout_help_wechat;
      LinearLayout layoutHelpWechat = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelpWechat == null) {
        break missingId;
      }

      return new DialogLoginHelpBinding((LinearLayout) rootView, labelContact, layoutHelpEmail,
          layoutHelpWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
