/*
 * Wraps the view tree inflated from R.layout.dialog_scene_retalk_cheer and holds its
 * RelativeLayout root plus eight child views as final fields. Both inflate overloads lead into
 * bind. bind looks up each child by id in a fixed order and calls the private constructor only
 * after all eight are found, so every instance holds them non-null. A layout that lacks any of
 * those ids makes bind throw instead of returning a partial binding.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCRelativeLayout;
import com.dravalin.tingdian.R;

/**
 * Instances come only from bind, because the constructor is private. The fields never change
 * afterwards, so a binding stays tied to the one view tree it was built from.
 */
public final class DialogSceneRetalkCheerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCRelativeLayout btnKnown;

  @NonNull
  public final RCRelativeLayout btnNext;

  @NonNull
  public final RCRelativeLayout btnOk;

  @NonNull
  public final RCRelativeLayout btnPass;

  @NonNull
  public final RCRelativeLayout btnRenew;

  @NonNull
  public final LinearLayout layoutActionsNotVip;

  @NonNull
  public final LinearLayout layoutActionsVip;

  @NonNull
  public final TextView txtTitlePrecent;

  private DialogSceneRetalkCheerBinding(@NonNull RelativeLayout rootView,
      @NonNull RCRelativeLayout btnKnown, @NonNull RCRelativeLayout btnNext,
      @NonNull RCRelativeLayout btnOk, @NonNull RCRelativeLayout btnPass,
      @NonNull RCRelativeLayout btnRenew, @NonNull LinearLayout layoutActionsNotVip,
      @NonNull LinearLayout layoutActionsVip, @NonNull TextView txtTitlePrecent) {
    this.rootView = rootView;
    this.btnKnown = btnKnown;
    this.btnNext = btnNext;
    this.btnOk = btnOk;
    this.btnPass = btnPass;
    this.btnRenew = btnRenew;
    this.layoutActionsNotVip = layoutActionsNotVip;
    this.layoutActionsVip = layoutActionsVip;
    this.txtTitlePrecent = txtTitlePrecent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSceneRetalkCheerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is inflated without parent layout params
    // and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSceneRetalkCheerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params can be resolved, but attaching is forced off here and
    // done by addView below only when asked. attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_scene_retalk_cheer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSceneRetalkCheerBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a missing one is named in the exception below.
    int id;
    // Each lookup sets id first and leaves this block on null, so the first missing view in field
    // order is the one reported. If btn_next and btn_ok are both absent, the message names only
    // btn_next.
    missingId: {
      id = R.id.btn_known;
      RCRelativeLayout btnKnown = ViewBindings.findChildViewById(rootView, id);
      if (btnKnown == null) {
        break missingId;
      }

      id = R.id.btn_next;
      RCRelativeLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      RCRelativeLayout btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_pass;
      RCRelativeLayout btnPass = ViewBindings.findChildViewById(rootView, id);
      if (btnPass == null) {
        break missingId;
      }

      id = R.id.btn_renew;
      RCRelativeLayout btnRenew = ViewBindings.findChildViewById(rootView, id);
      if (btnRenew == null) {
        break missingId;
      }

      id = R.id.layout_actions_not_vip;
      LinearLayout layoutActionsNotVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionsNotVip == null) {
        break missingId;
      }

      id = R.id.layout_actions_vip;
      LinearLayout layoutActionsVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionsVip == null) {
        break missingId;
      }

      id = R.id.txt_title_precent;
      TextView txtTitlePrecent = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePrecent == null) {
        break missingId;
      }

      // Reaching here means all eight lookups succeeded. The cast assumes the passed root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new DialogSceneRetalkCheerBinding((RelativeLayout) rootView, btnKnown, btnNext, btnOk,
          btnPass, btnRenew, layoutActionsNotVip, layoutActionsVip, txtTitlePrecent);
    }
    // getResourceName gives the full package:type/entry name, so a missing btn_ok yields a message
    // ending in ":id/btn_ok".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
