/*
 * Binds the twenty required views of the activity_my_vip_renew layout to final fields under a
 * RelativeLayout root. They include two payment rows (layoutPaymentAlipay, layoutPaymentWxpay),
 * each with a check ImageView, a payment panel with a close button, submit and protocol buttons, a
 * coupon row, a RecyclerView, TextViews for amounts, coupon and info lines, and an included navbar
 * held as a NavbarWithHomeBtnBinding. inflate creates the tree and hands it to bind. bind looks
 * the views up one by one in a fixed order and throws on the first that is absent, so a returned
 * binding never holds a null field.
 */
package com.dravalin.tingdian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravalin.tingdian.R;

public final class ActivityMyVipRenewBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; it is a different view from the RelativeLayout fields
   * found inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnPaymentClose;

  @NonNull
  public final Button btnProtocol;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgAlipayCheck;

  @NonNull
  public final ImageView imgWxpayCheck;

  /**
   * layerPayment (RelativeLayout) and layoutPayment (LinearLayout) are separate views with
   * separate IDs, so check which one a caller means before changing either.
   */
  @NonNull
  public final RelativeLayout layerPayment;

  @NonNull
  public final RelativeLayout layoutCoupon;

  @NonNull
  public final LinearLayout layoutPayment;

  @NonNull
  public final RelativeLayout layoutPaymentAlipay;

  @NonNull
  public final RelativeLayout layoutPaymentWxpay;

  /**
   * Holds the nested binding built in bind from the view with ID navbar, not that view itself.
   */
  @NonNull
  public final NavbarWithHomeBtnBinding navbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The four info TextViews match IDs tv_vip_info_1 through tv_vip_info_4 by number.
   */
  @NonNull
  public final TextView tvVipInfo1;

  @NonNull
  public final TextView tvVipInfo2;

  @NonNull
  public final TextView tvVipInfo3;

  @NonNull
  public final TextView tvVipInfo4;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtAmountExtra;

  @NonNull
  public final TextView txtCouponAmount;

  @NonNull
  public final TextView txtCouponName;

  private ActivityMyVipRenewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnPaymentClose, @NonNull Button btnProtocol, @NonNull Button btnSubmit,
      @NonNull ImageView imgAlipayCheck, @NonNull ImageView imgWxpayCheck,
      @NonNull RelativeLayout layerPayment, @NonNull RelativeLayout layoutCoupon,
      @NonNull LinearLayout layoutPayment, @NonNull RelativeLayout layoutPaymentAlipay,
      @NonNull RelativeLayout layoutPaymentWxpay, @NonNull NavbarWithHomeBtnBinding navbar,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvVipInfo1,
      @NonNull TextView tvVipInfo2, @NonNull TextView tvVipInfo3, @NonNull TextView tvVipInfo4,
      @NonNull TextView txtAmount, @NonNull TextView txtAmountExtra,
      @NonNull TextView txtCouponAmount, @NonNull TextView txtCouponName) {
    // The constructor is private; instances come only from bind, which has already checked every
    // argument for null.
    this.rootView = rootView;
    this.btnPaymentClose = btnPaymentClose;
    this.btnProtocol = btnProtocol;
    this.btnSubmit = btnSubmit;
    this.imgAlipayCheck = imgAlipayCheck;
    this.imgWxpayCheck = imgWxpayCheck;
    this.layerPayment = layerPayment;
    this.layoutCoupon = layoutCoupon;
    this.layoutPayment = layoutPayment;
    this.layoutPaymentAlipay = layoutPaymentAlipay;
    this.layoutPaymentWxpay = layoutPaymentWxpay;
    this.navbar = navbar;
    this.recyclerView = recyclerView;
    this.tvVipInfo1 = tvVipInfo1;
    this.tvVipInfo2 = tvVipInfo2;
    this.tvVipInfo3 = tvVipInfo3;
    this.tvVipInfo4 = tvVipInfo4;
    this.txtAmount = txtAmount;
    this.txtAmountExtra = txtAmountExtra;
    this.txtCouponAmount = txtCouponAmount;
    this.txtCouponName = txtCouponName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyVipRenewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVipRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than the parent, which is
    // what bind needs. The parent only supplies layout params, and the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_vip_renew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyVipRenewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the twenty lookups, so after a break it holds exactly the ID
    // that came back null. Views later in the order are not searched.
    missingId: {
      id = R.id.btn_payment_close;
      ImageButton btnPaymentClose = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentClose == null) {
        break missingId;
      }

      id = R.id.btn_protocol;
      Button btnProtocol = ViewBindings.findChildViewById(rootView, id);
      if (btnProtocol == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.img_alipay_check;
      ImageView imgAlipayCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgAlipayCheck == null) {
        break missingId;
      }

      id = R.id.img_wxpay_check;
      ImageView imgWxpayCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgWxpayCheck == null) {
        break missingId;
      }

      id = R.id.layer_payment;
      RelativeLayout layerPayment = ViewBindings.findChildViewById(rootView, id);
      if (layerPayment == null) {
        break missingId;
      }

      id = R.id.layout_coupon;
      RelativeLayout layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layout_payment;
      LinearLayout layoutPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayment == null) {
        break missingId;
      }

      id = R.id.layout_payment_alipay;
      RelativeLayout layoutPaymentAlipay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentAlipay == null) {
        break missingId;
      }

      id = R.id.layout_payment_wxpay;
      RelativeLayout layoutPaymentWxpay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentWxpay == null) {
        break missingId;
      }

      id = R.id.navbar;
      // The include is fetched as a plain View and null-checked before
      // NavbarWithHomeBtnBinding.bind converts it, so this method reports a missing include with
      // the navbar ID.
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      NavbarWithHomeBtnBinding binding_navbar = NavbarWithHomeBtnBinding.bind(navbar);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_vip_info_1;
      TextView tvVipInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_vip_info_2;
      TextView tvVipInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_vip_info_3;
      TextView tvVipInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipInfo3 == null) {
        break missingId;
      }

      id = R.id.tv_vip_info_4;
      TextView tvVipInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipInfo4 == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_amount_extra;
      TextView txtAmountExtra = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountExtra == null) {
        break missingId;
      }

      id = R.id.txt_coupon_amount;
      TextView txtCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponAmount == null) {
        break missingId;
      }

      id = R.id.txt_coupon_name;
      TextView txtCouponName = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponName == null) {
        break missingId;
      }

      // Reached only if all twenty views were found; the cast needs a RelativeLayout root,
      // otherwise ClassCastException is thrown.
      return new ActivityMyVipRenewBinding((RelativeLayout) rootView, btnPaymentClose, btnProtocol,
          btnSubmit, imgAlipayCheck, imgWxpayCheck, layerPayment, layoutCoupon, layoutPayment,
          layoutPaymentAlipay, layoutPaymentWxpay, binding_navbar, recyclerView, tvVipInfo1,
          tvVipInfo2, tvVipInfo3, tvVipInfo4, txtAmount, txtAmountExtra, txtCouponAmount,
          txtCouponName);
    }
    // getResourceName maps the failing integer ID to its resource name for the message. For
    // example, a missing coupon label shows up as the name of txt_coupon_name rather than as a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
