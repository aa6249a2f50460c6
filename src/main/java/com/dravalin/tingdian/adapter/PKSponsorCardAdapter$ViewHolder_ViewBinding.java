/*
 * Fills the sponsor name, poster image, view count and title views of a sponsor card into its
 * holder's fields, and clears them on unbind. Each lookup is by id under the card's root view and
 * is checked against the field's class. unbind nulls the stored target first, so calling it twice
 * throws.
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

public class PKSponsorCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PKSponsorCardAdapter.ViewHolder target;

  @UiThread
  public PKSponsorCardAdapter$ViewHolder_ViewBinding(
      PKSponsorCardAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has the wrong type, so the card layout
    // must contain all four views.
    target.txtSponsorName = Utils.findRequiredViewAsType(source, R.id.txt_sponsor_name, "field 'txtSponsorName'", TextView.class);
    target.imgActivity = Utils.findRequiredViewAsType(source, R.id.img_activity, "field 'imgActivity'", ImageView.class);
    target.txtViewCount = Utils.findRequiredViewAsType(source, R.id.txt_view_count, "field 'txtViewCount'", TextView.class);
    target.txtActivityTitle = Utils.findRequiredViewAsType(source, R.id.txt_activity_title, "field 'txtActivityTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PKSponsorCardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSponsorName = null;
    target.imgActivity = null;
    target.txtViewCount = null;
    target.txtActivityTitle = null;
  }
}
