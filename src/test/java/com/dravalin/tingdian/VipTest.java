package com.dravalin.tingdian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.dravalin.tingdian.Host.toast;
import static com.dravalin.tingdian.Host.text;
import static com.dravalin.tingdian.Host.withText;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravalin.tingdian.activity.MainActivity;
import com.dravalin.tingdian.activity.MyCouponsActivity;
import com.dravalin.tingdian.activity.MyOrdersActivity;
import com.dravalin.tingdian.activity.MyVipRenewActivity;
import com.dravalin.tingdian.activity.PaymentSuccessActivity;
import com.dravalin.tingdian.activity.SceneEnglishChooseActivity;
import com.dravalin.tingdian.activity.TrainingPlanActivity;
import com.dravalin.tingdian.activity.WebviewActivity;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.utils.SharedPreferencesUtils;
import com.dravalin.tingdian.wxapi.WXPayEntryActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Buy or renew VIP (coupon, WeChat Pay / Alipay, success page), my coupons, my orders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VipTest {

    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.close();
    }

    // ---- helpers ----

    private MainActivity myTab(String phone) {
        MainActivity main = host.home(phone);
        host.click(R.id.btn_tab_3);
        host.run(1000);
        return main;
    }

    /** The text of the screen's own view (not one inside a list row with the same id). */
    private static String own(Activity a, int id) {
        return ((TextView) own(a.getWindow().getDecorView(), id)).getText().toString();
    }

    private static View own(View v, int id) {
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup && !(v instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = own(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The drawable resource an image view shows. */
    private static int shown(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    private void tap(View v) {
        v.performClick();
        host.run(700);
    }

    private void back() {
        host.top().finish();
        host.run(800);
    }

    /** The user's newest order in the backend. */
    private JSONObject lastOrder(long userId) {
        synchronized (host.backend.store()) {
            List<JSONObject> orders = host.backend.store().findAll("orders", "userId", userId);
            return orders.get(orders.size() - 1);
        }
    }

    private JSONObject storedUserInfo() {
        return JSON.parseObject(String.valueOf(SharedPreferencesUtils.getInstance(Host.context()).objectForKey(Constant.SP_KEY_USER_INFO, "")));
    }

    /** WeChat hands the app the result of a payment, as it does after its pay screen: a PayResp to the app's WXPayEntryActivity. */
    private void weChatReplies(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = Host.context().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://pay";
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(host.top(), args));
        host.run(1500);
    }

    /**
     * A lapsed VIP renews a month with a coupon (0.00元) by WeChat Pay; only WeChat's paid reply (after the order
     * is paid) renews. Backing out of WeChat Pay leaves the coupon usable.
     */
    @Test
    public void renewWithCouponByWeChatPay() {
        synchronized (host.backend.store()) {
            host.backend.store().find("coupons", "id", 6L).put("couponPrice", 30);
        }
        MainActivity main = myTab("13800000003");
        assertEquals("您还不是VIP会员或VIP已过期", own(main, R.id.txt_vip_renew));
        host.click(R.id.btn_vip_renew);
        MyVipRenewActivity renew = host.runUntil(MyVipRenewActivity.class, 3000);
        host.run(1500);
        assertEquals("198.00元（学期：1年）", own(renew, R.id.txt_amount));
        assertEquals("另赠好友30天会员", own(renew, R.id.txt_amount_extra));
        assertEquals("有1张可用优惠券", own(renew, R.id.txt_coupon_amount));

        RecyclerView goods = renew.findViewById(R.id.recycler_view);
        tap(row(goods, "月度会员"));
        assertEquals("30.00元（学期：1月）", own(renew, R.id.txt_amount));
        assertEquals(View.GONE, own(renew.getWindow().getDecorView(), R.id.txt_amount_extra).getVisibility());
        assertEquals(View.VISIBLE, row(goods, "月度会员").findViewById(R.id.icon_checked).getVisibility());

        // the coupon picker offers the usable coupon, chosen at first
        host.click(R.id.layout_coupon);
        MyCouponsActivity picker = host.runUntil(MyCouponsActivity.class, 3000);
        host.run(1000);
        assertEquals("选择优惠券", own(picker, R.id.txt_nav_title));
        RecyclerView coupons = picker.findViewById(R.id.recycler_view);
        assertEquals(1, coupons.getAdapter().getItemCount());
        assertEquals(R.mipmap.icon_checked_circle, shown(row(coupons, "好友邀请券").findViewById(R.id.img_checkbox)));
        host.click(R.id.btn_confirm);
        host.runUntil(MyVipRenewActivity.class, 3000);
        assertEquals("好友邀请券", own(renew, R.id.txt_coupon_name));
        assertEquals("-￥30.00", own(renew, R.id.txt_coupon_amount));
        assertEquals("0.00元（学期：1月）", own(renew, R.id.txt_amount));

        // the terms
        host.click(R.id.btn_protocol);
        WebviewActivity terms = host.runUntil(WebviewActivity.class, 3000);
        assertEquals(Constant.URL_PAGE_TERMS_OF_USE, terms.getIntent().getStringExtra("url"));
        assertEquals("会员服务协议", terms.getIntent().getStringExtra("focusTitle"));
        back();

        // at 0.00 no payment sheet: the order (unpaid) and WeChat's pay request are made; WeChat isn't there, nothing is paid
        host.click(R.id.btn_submit);
        host.run(1500);
        JSONObject order = lastOrder(3);
        assertEquals(1, order.getIntValue("status"));
        assertEquals(0.0, order.getDoubleValue("amount"), 0.001);
        assertEquals(6, order.getLongValue("couponId"));
        assertEquals("wxpay", order.getString("payType"));
        assertTrue(host.top() instanceof MyVipRenewActivity);

        // the user leaves WeChat's pay screen: no success
        weChatReplies(-2);
        assertTrue(host.top() instanceof MyVipRenewActivity);
        assertTrue(storedUserInfo().getBooleanValue("isExpireVip"));

        // the coupon is still usable: a quarter with it makes an order too
        tap(row(goods, "季度会员"));
        host.click(R.id.layout_coupon);
        host.runUntil(MyCouponsActivity.class, 3000);
        host.run(1000);
        host.click(R.id.btn_confirm);
        host.runUntil(MyVipRenewActivity.class, 3000);
        assertEquals("38.00元（学期：3月）", own(renew, R.id.txt_amount));
        host.click(R.id.btn_submit);
        host.click(R.id.layout_payment_wxpay);
        host.run(1500);
        assertEquals(38.0, lastOrder(3).getDoubleValue("amount"), 0.001);
        assertEquals(6, lastOrder(3).getLongValue("couponId"));

        // the WeChat order paid: the coupon is used now
        host.backend.markOrderPaid(order.getString("orderNo"));
        assertEquals(2, host.backend.store().find("coupons", "id", 6L).getIntValue("status"));
        weChatReplies(0);
        host.runUntil(PaymentSuccessActivity.class, 3000);
        host.run(1500);
        assertTrue(renew.isFinishing() || renew.isDestroyed());
        assertTrue(storedUserInfo().getBooleanValue("isPayVip"));
        assertFalse(storedUserInfo().getBooleanValue("isExpireVip"));

        host.click(R.id.btn_success_go_home);
        host.runUntil(MainActivity.class, 3000);
        host.tab(3);
        host.run(1000);
        assertTrue(own(main, R.id.txt_vip_renew).startsWith("您的VIP会员有效期至 "));
        assertEquals(View.VISIBLE, main.findViewById(R.id.icon_vip).getVisibility());
        // the VIP gates let the user through now: the plan's add button opens the film chooser
        host.click(R.id.layout_count_scene_english);
        host.runUntil(TrainingPlanActivity.class, 3000);
        host.run(1000);
        host.click(R.id.btn_nav_right);
        host.runUntil(SceneEnglishChooseActivity.class, 3000);
    }

    /**
     * A user who never had VIP, without coupons, pays with Alipay. The Alipay SDK finds no Alipay app
     * and its gateway can't be reached (the host points the JVM's proxy at this machine): it answers
     * 4000, the screen shows its memo and nothing is paid.
     */
    @Test
    public void alipayWithoutAlipayNeverPays() {
        myTab("13800000002");
        host.click(R.id.btn_vip_renew);
        MyVipRenewActivity renew = host.runUntil(MyVipRenewActivity.class, 3000);
        host.run(1500);
        assertEquals("暂无可用优惠券", own(renew, R.id.txt_coupon_amount));
        // no coupons: the picker does not open
        host.click(R.id.layout_coupon);
        assertTrue(host.top() instanceof MyVipRenewActivity);

        // the payment sheet opens and closes
        View sheet = renew.findViewById(R.id.layer_payment);
        host.click(R.id.btn_submit);
        assertEquals(View.VISIBLE, sheet.getVisibility());
        host.click(R.id.btn_payment_close);
        assertEquals(View.GONE, sheet.getVisibility());

        host.click(R.id.btn_submit);
        ShadowToast.reset();
        host.click(R.id.layout_payment_alipay);
        for (int i = 0; i < 40 && toast() == null; i++) {
            host.run(200);
        }
        assertEquals("系统繁忙，请稍后再试", toast());
        host.run(1000);
        assertTrue(host.top() instanceof MyVipRenewActivity);
        JSONObject order = lastOrder(2);
        assertEquals(1, order.getIntValue("status"));
        assertEquals("alipay", order.getString("payType"));
        assertEquals(198.0, order.getDoubleValue("amount"), 0.001);
        assertEquals(0, host.backend.store().user(2).getLongValue("vipExpire"));
        assertFalse(storedUserInfo().getBooleanValue("isPayVip"));
    }

    /**
     * My coupons in every state; "use" opens the renewal, which offers only the coupons for the
     * goods chosen. The picker lists every usable coupon, and the price after a coupon below 0 is refused.
     */
    @Test
    public void myCouponsAndTheirUse() {
        MainActivity main = myTab("13800000001");
        tap(row(main.findViewById(R.id.recycler_view_1), "优惠专区"));
        MyCouponsActivity list = host.runUntil(MyCouponsActivity.class, 3000);
        host.run(1000);
        assertEquals("优惠专区", own(list, R.id.txt_nav_title));
        assertEquals(View.GONE, list.findViewById(R.id.layout_confirm).getVisibility());
        RecyclerView coupons = list.findViewById(R.id.recycler_view);
        assertEquals(4, coupons.getAdapter().getItemCount());
        assertEquals("去使用", text(row(coupons, "新人优惠券"), R.id.txt_status));
        assertEquals("去使用", text(row(coupons, "年卡专享券"), R.id.txt_status));
        assertEquals("已过期", text(row(coupons, "限时优惠券"), R.id.txt_status));
        assertEquals("已使用", text(row(coupons, "续费优惠券"), R.id.txt_status));
        assertEquals(0xff9b9b9b, ((TextView) row(coupons, "已过期").findViewById(R.id.txt_title)).getCurrentTextColor());
        assertTrue(text(row(coupons, "年卡专享券"), R.id.txt_date).startsWith("有效期至：20"));

        tap(row(coupons, "年卡专享券").findViewById(R.id.btn_use));
        MyVipRenewActivity renew = host.runUntil(MyVipRenewActivity.class, 3000);
        host.run(1500);
        assertEquals(2, JSON.parseObject(renew.getIntent().getStringExtra("coupon")).getIntValue("couponId"));
        // the yearly goods: both usable coupons; the monthly one: only the coupon for any goods
        assertEquals("有2张可用优惠券", own(renew, R.id.txt_coupon_amount));
        RecyclerView goods = renew.findViewById(R.id.recycler_view);
        tap(row(goods, "月度会员"));
        assertEquals("有1张可用优惠券", own(renew, R.id.txt_coupon_amount));
        assertEquals("30.00元（学期：1月）", own(renew, R.id.txt_amount));

        // the picker lists the usable coupons (not the used or expired ones), the newest chosen first
        host.click(R.id.layout_coupon);
        MyCouponsActivity picker = host.runUntil(MyCouponsActivity.class, 3000);
        host.run(1000);
        RecyclerView usable = picker.findViewById(R.id.recycler_view);
        assertEquals(2, usable.getAdapter().getItemCount());
        assertNull(withText(usable, "限时优惠券"));
        assertEquals(R.mipmap.icon_checked_circle, shown(row(usable, "新人优惠券").findViewById(R.id.img_checkbox)));
        tap(row(usable, "年卡专享券"));
        assertEquals(R.mipmap.icon_check_circle, shown(row(usable, "新人优惠券").findViewById(R.id.img_checkbox)));
        host.click(R.id.btn_confirm);
        host.runUntil(MyVipRenewActivity.class, 3000);
        assertEquals("-20.00元（学期：1月）", own(renew, R.id.txt_amount));
        int orders = host.backend.store().findAll("orders", "userId", 1L).size();
        host.click(R.id.btn_submit);
        assertEquals("金额小于0，无需继续支付", toast());
        assertEquals(View.GONE, renew.findViewById(R.id.layer_payment).getVisibility());
        assertEquals(orders, host.backend.store().findAll("orders", "userId", 1L).size());

        // another goods drops the coupon
        tap(row(goods, "年度会员"));
        assertEquals("", own(renew, R.id.txt_coupon_name));
        assertEquals("198.00元（学期：1年）", own(renew, R.id.txt_amount));
        assertEquals(View.VISIBLE, own(renew.getWindow().getDecorView(), R.id.txt_amount_extra).getVisibility());
    }

    /** My paid orders, newest first, twenty a page; pulling up loads the rest. */
    @Test
    public void myOrders() {
        MainActivity main = myTab("13800000001");
        tap(row(main.findViewById(R.id.recycler_view_1), "会员订单"));
        MyOrdersActivity orders = host.runUntil(MyOrdersActivity.class, 3000);
        host.run(1500);
        assertEquals("会员订单", own(orders, R.id.txt_nav_title));
        assertEquals(View.GONE, orders.findViewById(R.id.layout_no_data).getVisibility());
        RecyclerView list = orders.findViewById(R.id.recycler_view);
        assertEquals(20, list.getAdapter().getItemCount());
        View newest = list.getChildAt(0);
        assertEquals("年度会员", text(newest, R.id.txt_title));
        assertEquals("￥198.00", text(newest, R.id.txt_amount));
        assertEquals("价值 年度会员", text(newest, R.id.txt_worth));
        assertTrue(text(newest, R.id.txt_date).matches("有效期：\\d{4}-\\d\\d-\\d\\d ~ \\d{4}-\\d\\d-\\d\\d"));
        assertTrue(text(newest, R.id.txt_time).startsWith("订单时间：20"));
        // the order bought with a coupon shows what was paid
        assertEquals("￥20.00", text(list.getChildAt(2), R.id.txt_amount));

        host.pullUp(list);
        assertEquals(22, list.getAdapter().getItemCount());
        // the oldest: its gift was given to 13800000002
        list.scrollToPosition(21);
        host.run(500);
        View oldest = row(list, "已赠送");
        assertEquals("赠予：尾号0002", text(oldest, R.id.txt_target));
    }

    /** With more than two pages of orders, a refresh after loading two keeps them, and pulling up adds the rest once. */
    @Test
    public void myOrdersRefreshThenMore() {
        long now = System.currentTimeMillis() / 1000;
        for (int i = 0; i < 20; i++) {
            JSONObject order = new JSONObject();
            order.put("orderNo", "20230101093000" + (1000 + i));
            order.put("userId", 1);
            order.put("goodsId", 3);
            order.put("num", 1);
            order.put("days", 30);
            order.put("amount", 30);
            order.put("sysTerminal", "1");
            order.put("status", 2);
            order.put("createTime", now - (1000 + i) * 86400L);
            order.put("payTime", now - (1000 + i) * 86400L);
            host.backend.store().insert("orders", order);
        }
        MainActivity main = myTab("13800000001");
        tap(row(main.findViewById(R.id.recycler_view_1), "会员订单"));
        MyOrdersActivity orders = host.runUntil(MyOrdersActivity.class, 3000);
        host.run(1500);
        RecyclerView list = orders.findViewById(R.id.recycler_view);
        host.pullUp(list);
        assertEquals(40, list.getAdapter().getItemCount());

        list.scrollToPosition(0);
        ((SmartRefreshLayout) orders.findViewById(R.id.refresh_layout)).autoRefresh();
        host.run(1500);
        assertEquals(40, list.getAdapter().getItemCount());
        host.pullUp(list);
        assertEquals(42, list.getAdapter().getItemCount());
    }
}
