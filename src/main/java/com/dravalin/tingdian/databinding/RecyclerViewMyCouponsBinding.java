/*
 * Binds one coupon row: a use button, a checkbox image and six text views, one of them using the
 * app's own text view class for the price. inflate creates the row and hands it to bind. bind
 * resolves the eight children by id, stopping at the first one that is absent, and then builds the
 * binding with all of them. No instance exists unless every child was found, so callers never need
 * to null-check the fields.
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

import com.gcssloop.widget.RCRelativeLayout;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.view.NotoSerifTamilBoldTextView;

public final class RecyclerViewMyCouponsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCRelativeLayout btnUse;

  @NonNull
  public final ImageView imgCheckbox;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtIntro;

  /**
   * This field is typed as the app's own text view subclass, so the lookup for txt_price must find
   * a view of exactly that class or a subclass of it.
   */
  @NonNull
  public final NotoSerifTamilBoldTextView txtPrice;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTitle;

  private RecyclerViewMyCouponsBinding(@NonNull RelativeLayout rootView,
      @NonNull RCRelativeLayout btnUse, @NonNull ImageView imgCheckbox,
      @NonNull TextView txtCurrency, @NonNull TextView txtDate, @NonNull TextView txtIntro,
      @NonNull NotoSerifTamilBoldTextView txtPrice, @NonNull TextView txtStatus,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnUse = btnUse;
    this.imgCheckbox = imgCheckbox;
    this.txtCurrency = txtCurrency;
    this.txtDate = txtDate;
    this.txtIntro = txtIntro;
    this.txtPrice = txtPrice;
    this.txtStatus = txtStatus;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewMyCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewMyCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params here, and attaching is done separately
    // when the flag asks for it.
    View root = inflater.inflate(R.layout.recycler_view_my_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewMyCouponsBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each id is assigned just before its lookup, so when a break leaves the block, id names the
    // view that was missing. If the first six views are present but txt_status is not, the message
    // names txt_status and txt_title is never searched.
    missingId: {
      id = R.id.btn_use;
      RCRelativeLayout btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.img_checkbox;
      ImageView imgCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckbox == null) {
        break missingId;
      }

      id = R.id.txt_currency;
      TextView txtCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrency == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_intro;
      TextView txtIntro = ViewBindings.findChildViewById(rootView, id);
      if (txtIntro == null) {
        break missingId;
      }

      id = R.id.txt_price;
      // The generic lookup casts to the declared type. A txt_price view that is a plain TextView
      // in the layout would throw ClassCastException here rather than end in the missing-id path.
      NotoSerifTamilBoldTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All eight views are non-null at this point, and the root must be a RelativeLayout for the
      // cast to succeed.
      return new RecyclerViewMyCouponsBinding((RelativeLayout) rootView, btnUse, imgCheckbox,
          txtCurrency, txtDate, txtIntro, txtPrice, txtStatus, txtTitle);
    }
    // The error is raised only after the labeled block is left by a break, and it uses the
    // resource name of the first id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
