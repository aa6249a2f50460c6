/*
 * Binds the activity_selector_dialog_custom layout, which has six views with the same ids as the
 * plain selector dialog plus a second title text, txt_title_info. The inflate overloads inflate
 * the layout unattached, optionally add it to a parent, and pass the root to bind. bind finds the
 * seven required children in a fixed order and throws NullPointerException naming the first
 * missing id, so a returned binding always holds every view. Callers read the views through the
 * final public fields and the root through getRoot.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ActivitySelectorDialogCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final View layer;

  @NonNull
  public final LinearLayout layoutBtns;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleInfo;

  private ActivitySelectorDialogCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull View layer,
      @NonNull LinearLayout layoutBtns, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtTitle, @NonNull TextView txtTitleInfo) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.layer = layer;
    this.layoutBtns = layoutBtns;
    this.recyclerView = recyclerView;
    this.txtTitle = txtTitle;
    this.txtTitleInfo = txtTitleInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectorDialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the returned root has no parent and no parent-derived
    // LayoutParams until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectorDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_selector_dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectorDialogCustomBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // Each lookup takes its type from the assignment, so a child with a matching id but a
      // different class throws ClassCastException at its lookup, not the NullPointerException at
      // the end.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.layer;
      View layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.layout_btns;
      LinearLayout layoutBtns = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtns == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_info;
      // Checked last: a layout that lacks only txt_title_info still fails after the other six
      // lookups succeed, with a message naming txt_title_info.
      TextView txtTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleInfo == null) {
        break missingId;
      }

      return new ActivitySelectorDialogCustomBinding((RelativeLayout) rootView, btnCancel,
          btnConfirm, layer, layoutBtns, recyclerView, txtTitle, txtTitleInfo);
    }
    // getResourceName turns the int id back into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
