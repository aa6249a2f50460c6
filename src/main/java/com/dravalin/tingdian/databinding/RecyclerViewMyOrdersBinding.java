/*
 * Gives typed access to the order row. Its root is an RCRelativeLayout holding a second
 * RCRelativeLayout, btnGive, and seven TextViews: txtAmount, txtDate, txtGive, txtTarget, txtTime,
 * txtTitle and txtWorth. inflate builds the row and passes it to bind, which resolves the eight
 * children by id in field order and throws on the first one that is absent. The constructor is
 * private and only bind calls it, so a returned binding always carries all eight views plus the
 * root.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCRelativeLayout;
import com.dravalin.tingdian.R;

public final class RecyclerViewMyOrdersBinding implements ViewBinding {
  /**
   * The row root; getRoot returns it with its own type, so callers need no cast.
   */
  @NonNull
  private final RCRelativeLayout rootView;

  /**
   * Separate from rootView: it has the same class but is found by the btn_give id beneath the
   * root.
   */
  @NonNull
  public final RCRelativeLayout btnGive;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtGive;

  @NonNull
  public final TextView txtTarget;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWorth;

  private RecyclerViewMyOrdersBinding(@NonNull RCRelativeLayout rootView,
      @NonNull RCRelativeLayout btnGive, @NonNull TextView txtAmount, @NonNull TextView txtDate,
      @NonNull TextView txtGive, @NonNull TextView txtTarget, @NonNull TextView txtTime,
      @NonNull TextView txtTitle, @NonNull TextView txtWorth) {
    this.rootView = rootView;
    this.btnGive = btnGive;
    this.txtAmount = txtAmount;
    this.txtDate = txtDate;
    this.txtGive = txtGive;
    this.txtTarget = txtTarget;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.txtWorth = txtWorth;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached with no parent; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater apply the layout params that parent
    // supplies; the flag check below decides attaching.
    View root = inflater.inflate(R.layout.recycler_view_my_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewMyOrdersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With eight checks in order, the first missing id wins; if txt_date and txt_worth are both
    // missing, the message names txt_date.
    missingId: {
      RCRelativeLayout btnGive = ViewBindings.findChildViewById(rootView, R.id.btn_give);
      if (btnGive == null) {
        id = R.id.btn_give;
        break missingId;
      }

      TextView txtAmount = ViewBindings.findChildViewById(rootView, R.id.txt_amount);
      if (txtAmount == null) {
        id = R.id.txt_amount;
        break missingId;
      }

      TextView txtDate = ViewBindings.findChildViewById(rootView, R.id.txt_date);
      if (txtDate == null) {
        id = R.id.txt_date;
        break missingId;
      }

      TextView txtGive = ViewBindings.findChildViewById(rootView, R.id.txt_give);
      if (txtGive == null) {
        id = R.id.txt_give;
        break missingId;
      }

      TextView txtTarget = ViewBindings.findChildViewById(rootView, R.id.txt_target);
      if (txtTarget == null) {
        id = R.id.txt_target;
        break missingId;
      }

      TextView txtTime = ViewBindings.findChildViewById(rootView, R.id.txt_time);
      if (txtTime == null) {
        id = R.id.txt_time;
        break missingId;
      }

      TextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txt_title);
      if (txtTitle == null) {
        id = R.id.txt_title;
        break missingId;
      }

      TextView txtWorth = ViewBindings.findChildViewById(rootView, R.id.txt_worth);
      if (txtWorth == null) {
        id = R.id.txt_worth;
        break missingId;
      }

      // Reached only when all eight lookups returned views; the cast requires the layout root to
      // be an RCRelativeLayout.
      return new RecyclerViewMyOrdersBinding((RCRelativeLayout) rootView, btnGive, txtAmount,
          txtDate, txtGive, txtTarget, txtTime, txtTitle, txtWorth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup returns no binding; the caller gets this exception instead of a field
    // holding null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
