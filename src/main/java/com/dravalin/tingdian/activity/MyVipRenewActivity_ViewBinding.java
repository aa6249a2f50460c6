/*
 * Connects MyVipRenewActivity to its layout. The constructor looks up each view under a root view,
 * stores nine of them in the activity's fields, and attaches click listeners that forward to the
 * activity's handler methods. unbind undoes both steps. Every lookup is required, so the
 * activity's content view must already contain each id when the constructor runs. The seven views
 * that get a listener are kept in this object's own fields so unbind can detach them. unbind may
 * run once; after that target is null.
 */
package com.dravalin.tingdian.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravalin.tingdian.R;
import com.dravalin.tingdian.base.BaseActivity_ViewBinding;

/**
 * Extends the base binding, so super(target, source) binds the base class's views before these,
 * and super.unbind() releases them after these.
 */
public class MyVipRenewActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set in the constructor and cleared in unbind; a null value is how a second unbind call is
     * detected.
     */
    private MyVipRenewActivity target;

    /**
     * Views that received a click listener, kept so that unbind can remove each listener.
     */
    private View layerPaymentView;
    private View btnSubmitView;
    private View layoutCouponView;
    private View btnPaymentCloseView;
    private View layoutPaymentWxpayView;
    private View layoutPaymentAlipayView;
    private View btnProtocolView;

    @UiThread
    public MyVipRenewActivity_ViewBinding(MyVipRenewActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyVipRenewActivity_ViewBinding(final MyVipRenewActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has a different type;
        // the quoted text names the member in that error message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", TextView.class);
        target.txtAmountExtra = Utils.findRequiredViewAsType(source, R.id.txt_amount_extra, "field 'txtAmountExtra'", TextView.class);

        // layer_payment is both a field and a click target. It is found once with findRequiredView
        // and then cast, so the same View both fills the field and carries the listener.
        View view = Utils.findRequiredView(source, R.id.layer_payment, "field 'layerPayment' and method 'btnCloseOnClick'");
        target.layerPayment = Utils.castView(view, R.id.layer_payment, "field 'layerPayment'", RelativeLayout.class);
        layerPaymentView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, so a
        // fast double tap does not run the handler twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnCloseOnClick();
            }
        });
        target.layoutPayment = Utils.findRequiredViewAsType(source, R.id.layout_payment, "field 'layoutPayment'", LinearLayout.class);
        target.imgWxPayCheck = Utils.findRequiredViewAsType(source, R.id.img_wxpay_check, "field 'imgWxPayCheck'", ImageView.class);
        target.imgAlipayCheck = Utils.findRequiredViewAsType(source, R.id.img_alipay_check, "field 'imgAlipayCheck'", ImageView.class);
        target.txtCouponAmount = Utils.findRequiredViewAsType(source, R.id.txt_coupon_amount, "field 'txtCouponAmount'", TextView.class);
        target.txtCouponName = Utils.findRequiredViewAsType(source, R.id.txt_coupon_name, "field 'txtCouponName'", TextView.class);

        // btn_submit has no activity field; only its click listener is bound.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'btnSubmitOnClick'");
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnSubmitOnClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.layout_coupon, "method 'layoutCouponOnClick'");
        layoutCouponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.layoutCouponOnClick();
            }
        });

        // The close button and the payment overlay both forward to btnCloseOnClick, so two views
        // share one handler.
        view = Utils.findRequiredView(source, R.id.btn_payment_close, "method 'btnCloseOnClick'");
        btnPaymentCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnCloseOnClick();
            }
        });

        // Each of the two payment-option rows forwards to its own handler method.
        view = Utils.findRequiredView(source, R.id.layout_payment_wxpay, "method 'layoutPaymentWxPayOnClick'");
        layoutPaymentWxpayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.layoutPaymentWxPayOnClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.layout_payment_alipay, "method 'layoutPaymentAlipayOnClick'");
        layoutPaymentAlipayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.layoutPaymentAlipayOnClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_protocol, "method 'btnProtocolOnClick'");
        btnProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnProtocolOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied into a local first so the activity's fields can still be cleared after
        // this.target is reset.
        MyVipRenewActivity target = this.target;
        // A second unbind throws here instead of reaching the listener views below, which would
        // already be null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the activity's fields drops its references to the views of the layout being torn
        // down.
        target.mRecyclerView = null;
        target.txtAmount = null;
        target.txtAmountExtra = null;
        target.layerPayment = null;
        target.layoutPayment = null;
        target.imgWxPayCheck = null;
        target.imgAlipayCheck = null;
        target.txtCouponAmount = null;
        target.txtCouponName = null;

        // Each listener is removed before its view reference is dropped, because the anonymous
        // listeners capture target.
        layerPaymentView.setOnClickListener(null);
        layerPaymentView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        layoutCouponView.setOnClickListener(null);
        layoutCouponView = null;
        btnPaymentCloseView.setOnClickListener(null);
        btnPaymentCloseView = null;
        layoutPaymentWxpayView.setOnClickListener(null);
        layoutPaymentWxpayView = null;
        layoutPaymentAlipayView.setOnClickListener(null);
        layoutPaymentAlipayView = null;
        btnProtocolView.setOnClickListener(null);
        btnProtocolView = null;

        // Base class bindings are released last, the reverse of the constructor, where super ran
        // first.
        super.unbind();
    }
}
