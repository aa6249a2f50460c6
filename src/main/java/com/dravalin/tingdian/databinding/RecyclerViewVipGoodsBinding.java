/*
 * Holds typed references into the recycler_view_vip_goods layout: a RelativeLayout root, the
 * icon_checked image and the txt_amount, txt_currency, txt_slogan and txt_unit text views. inflate
 * creates the view tree and hands it to bind, and bind can also wrap a view that was inflated
 * elsewhere. In both paths a missing child aborts with an exception instead of producing a partly
 * filled holder.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class RecyclerViewVipGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconChecked;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtSlogan;

  @NonNull
  public final TextView txtUnit;

  private RecyclerViewVipGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconChecked, @NonNull TextView txtAmount, @NonNull TextView txtCurrency,
      @NonNull TextView txtSlogan, @NonNull TextView txtUnit) {
    this.rootView = rootView;
    this.iconChecked = iconChecked;
    this.txtAmount = txtAmount;
    this.txtCurrency = txtCurrency;
    this.txtSlogan = txtSlogan;
    this.txtUnit = txtUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewVipGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewVipGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. The view joins it solely through the addView below,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_view_vip_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewVipGoodsBinding bind(@NonNull View rootView) {
    // On the first missing child view, its id is kept and reported after the block.
    int id;
    missingId: {
      // Children are found in field order and the first miss ends the search. If txt_currency and
      // txt_unit are both missing, only txt_currency is reported.
      ImageView iconChecked = ViewBindings.findChildViewById(rootView, R.id.icon_checked);
      if (iconChecked == null) {
        id = R.id.icon_checked;
        break missingId;
      }
      TextView txtAmount = ViewBindings.findChildViewById(rootView, R.id.txt_amount);
      if (txtAmount == null) {
        id = R.id.txt_amount;
        break missingId;
      }
      TextView txtCurrency = ViewBindings.findChildViewById(rootView, R.id.txt_currency);
      if (txtCurrency == null) {
        id = R.id.txt_currency;
        break missingId;
      }
      TextView txtSlogan = ViewBindings.findChildViewById(rootView, R.id.txt_slogan);
      if (txtSlogan == null) {
        id = R.id.txt_slogan;
        break missingId;
      }
      TextView txtUnit = ViewBindings.findChildViewById(rootView, R.id.txt_unit);
      if (txtUnit == null) {
        id = R.id.txt_unit;
        break missingId;
      }

      // All five lookups have succeeded here; the cast requires the layout root to be a
      // RelativeLayout.
      return new RecyclerViewVipGoodsBinding((RelativeLayout) rootView, iconChecked, txtAmount,
          txtCurrency, txtSlogan, txtUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "Missing required view with ID:
    // <package>:id/icon_checked".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
