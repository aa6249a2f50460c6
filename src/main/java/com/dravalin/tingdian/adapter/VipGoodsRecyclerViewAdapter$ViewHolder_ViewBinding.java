/*
 * Copies the five price-item views of a VIP goods row into the matching fields of its ViewHolder,
 * and later clears them again. The constructor runs when the holder calls ButterKnife.bind. unbind
 * may be called once, since a null target marks bindings that are already cleared.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;

public final class VipGoodsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VipGoodsRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public VipGoodsRecyclerViewAdapter$ViewHolder_ViewBinding(
      VipGoodsRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id in the inflated row and casts it; if the id is missing, it
    // fails with an exception carrying the quoted field text.
    target.txtCurrency = Utils.findRequiredViewAsType(source, R.id.txt_currency, "field 'txtCurrency'", TextView.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", TextView.class);
    target.txtUnit = Utils.findRequiredViewAsType(source, R.id.txt_unit, "field 'txtUnit'", TextView.class);
    target.txtSlogan = Utils.findRequiredViewAsType(source, R.id.txt_slogan, "field 'txtSlogan'", TextView.class);
    target.iconChecked = Utils.findRequiredViewAsType(source, R.id.icon_checked, "field 'iconChecked'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipGoodsRecyclerViewAdapter.ViewHolder target = this.target;
    // A repeated unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row views.
    target.txtCurrency = null;
    target.txtAmount = null;
    target.txtUnit = null;
    target.txtSlogan = null;
    target.iconChecked = null;
  }
}
