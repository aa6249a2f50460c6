/*
 * Binds the eight row views of a coupon list item to the fields of
 * MyCouponsRecyclerViewAdapter.ViewHolder, and releases them again. The constructor looks each
 * view up by id in the inflated row and stores it on the holder. unbind then clears the same
 * fields and can run only once per instance.
 */
package com.dravalin.tingdian.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gcssloop.widget.RCRelativeLayout;
import com.dravalin.tingdian.R;

/**
 * The binding keeps the holder it filled in target, so unbind knows which fields to clear. A null
 * target means unbind has already run.
 */
public final class MyCouponsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyCouponsRecyclerViewAdapter.ViewHolder target;

  /**
   * Each lookup goes through Utils.findRequiredViewAsType, which fails with an exception naming
   * the field if the layout lacks that id or the view has the wrong type. So the row layout must
   * contain all eight ids with matching view classes.
   */
  @UiThread
  public MyCouponsRecyclerViewAdapter$ViewHolder_ViewBinding(
      MyCouponsRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtCurrency = Utils.findRequiredViewAsType(source, R.id.txt_currency, "field 'txtCurrency'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtIntro = Utils.findRequiredViewAsType(source, R.id.txt_intro, "field 'txtIntro'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    target.btnUse = Utils.findRequiredViewAsType(source, R.id.btn_use, "field 'btnUse'", RCRelativeLayout.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.imgCheckbox = Utils.findRequiredViewAsType(source, R.id.img_checkbox, "field 'imgCheckbox'", ImageView.class);
  }

  /**
   * target is nulled before the fields are cleared, so a second call finds null and throws
   * IllegalStateException instead of clearing twice.
   */
  @Override
  public void unbind() {
    MyCouponsRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPrice = null;
    target.txtCurrency = null;
    target.txtTitle = null;
    target.txtIntro = null;
    target.txtDate = null;
    target.btnUse = null;
    target.txtStatus = null;
    target.imgCheckbox = null;
  }
}
