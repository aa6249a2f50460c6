/*
 * Shows the purchasable membership goods in a horizontal list, loads the coupons for the chosen
 * goods, shows the price after any coupon, then creates an order and starts WeChat or Alipay
 * payment. onPageReady calls loadGoodsList, which picks the goods and calls handlePriceUpdate and
 * loadCoupons; picking another item or coming back with a coupon repeats the price step. The
 * submit button leads to submitOrder, which creates the order and then calls submitPayment. Alipay
 * results come back through mHandler, and WeChat success and coupon choices come back as EventBus
 * events. The methods share state in priceObj, couponObj, couponList, goodsId, price and payType.
 */
package com.dravalin.tingdian.activity;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.orhanobut.logger.Logger;
import com.dravalin.tingdian.R;
import com.dravalin.tingdian.adapter.VipGoodsRecyclerViewAdapter;
import com.dravalin.tingdian.base.BaseActivity;
import com.dravalin.tingdian.constant.ApiConstant;
import com.dravalin.tingdian.constant.Constant;
import com.dravalin.tingdian.model.AlipayResultModel;
import com.dravalin.tingdian.model.MessageEventModel;
import com.dravalin.tingdian.model.SelectOptionModel;
import com.dravalin.tingdian.utils.Block;
import com.dravalin.tingdian.utils.HelperUtils;
import com.dravalin.tingdian.utils.HttpRequest;
import com.dravalin.tingdian.utils.IntentUtils;
import com.dravalin.tingdian.utils.JsonUtils;
import com.dravalin.tingdian.utils.LoadingUtils;
import com.dravalin.tingdian.utils.SharedPreferencesUtils;
import com.dravalin.tingdian.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会员相关
 */

@SuppressLint("NonConstantResourceId")
public class MyVipRenewActivity extends BaseActivity {

    /**
     * Payable total after the coupon is subtracted, recomputed only in handlePriceUpdate;
     * btnSubmitOnClick and submitOrder both branch on its sign.
     */
    private double price = 0;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.txt_amount)
    TextView txtAmount;

    @BindView(R.id.txt_amount_extra)
    TextView txtAmountExtra;

    @BindView(R.id.txt_coupon_amount)
    TextView txtCouponAmount;

    @BindView(R.id.txt_coupon_name)
    TextView txtCouponName;

    @BindView(R.id.img_wxpay_check)
    ImageView imgWxPayCheck;

    @BindView(R.id.img_alipay_check)
    ImageView imgAlipayCheck;

    @BindView(R.id.layer_payment)
    RelativeLayout layerPayment;

    @BindView(R.id.layout_payment)
    LinearLayout layoutPayment;

    private final int quantity = 1;

    private SelectOptionModel couponOption;

    /**
     * Maps unit codes from the server to display labels; the same map is handed to the adapter and
     * read for the amount text.
     */
    private final HashMap<String, String> unitMaps = new HashMap<>();

    private JSONArray goodsList = new JSONArray();
    private JSONArray couponList = new JSONArray();

    /**
     * The selected goods row; it starts as an empty object, so getIntValue("id") reads 0 until
     * loadGoodsList assigns a real row.
     */
    private JSONObject priceObj = new JSONObject();
    /**
     * The chosen coupon; an empty object or a couponId of 0 means no coupon is applied, both for
     * the price and for the order request.
     */
    private JSONObject couponObj = new JSONObject();

    /**
     * Starts as the id preselected by the launching intent, then is overwritten by
     * handlePriceUpdate with the selected goods id; loadCoupons and submitOrder send this value.
     */
    private long goodsId = 0;

    /**
     * Set by the two payment-sheet handlers before submitOrder runs, and read later in
     * submitPayment once the order response arrives.
     */
    private String payType = "wxpay";

    private VipGoodsRecyclerViewAdapter mRecyclerViewAdapter;

    @Override
    protected void initViews() {
        // 接收参数
        if (getIntent().getStringExtra("defaultGoodsId") != null) {
            // NumberUtils.toInt falls back to 0 for text that is not a number, e.g. "abc" gives 0,
            // and loadGoodsList then selects the first goods.
            this.goodsId = NumberUtils.toInt(getIntent().getStringExtra("defaultGoodsId"), 0);
        }

        this.unitMaps.put("year", "年");
        this.unitMaps.put("month", "月");
        this.unitMaps.put("week", "周");
        this.unitMaps.put("day", "天");

        // Built with the initial empty array; loadGoodsList later supplies the fetched list
        // through setData.
        this.mRecyclerViewAdapter = new VipGoodsRecyclerViewAdapter(this.activity, this.goodsList);
        this.mRecyclerViewAdapter.setUnitMaps(unitMaps);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        this.setNavTitle(R.string.nav_title_my_vip_renew);

        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        this.mRecyclerView.setAdapter(this.mRecyclerViewAdapter);
        this.mRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_vip_renew;
    }

    @Override
    protected void onPageReady() {
        this.loadGoodsList();
    }

    @Override
    protected void initListeners() {
        // Coupons belong to one goods, so the old coupon and list are dropped first.
        // handlePriceUpdate must run before loadCoupons because it copies the new id into goodsId,
        // which loadCoupons sends.
        this.mRecyclerViewAdapter.setOnItemClickListener((view, data) -> {
            JSONObject item = (JSONObject) data;
            this.priceObj = item;
            this.couponObj = new JSONObject();
            this.couponList.clear();

            this.handlePriceUpdate();
            this.loadCoupons();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The guard keeps the unregister call from running when registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventModel event) {
        int message = event.getMessage();

        Logger.d(message);

        if (message == Constant.MSG_EVENT_WXPAY_SUCCESS) {
            // 微信支付成功，跳转支付成功页
            IntentUtils.showIntent(this.activity, PaymentSuccessActivity.class, new String[]{"title", "success"}, new String[]{"缴费成功", "恭喜您，缴费成功"});
            // Refresh and finish are posted rather than run inline, so they run after this event
            // handler returns, refresh first.
            mHandler.post(this.refreshUserInfoTask);
            mHandler.post(this::finish);
        } else if (message == Constant.MSG_EVENT_SELECT_COUPON) {
            // 优惠券选择成功
            this.couponObj = event.getObject();
            this.handlePriceUpdate();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registration happens on every resume, including the return from the coupon screen; the
        // isRegistered check matters because EventBus throws when a subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 发起支付请求
     */
    public void submitPayment(String orderNo) {
        HashMap<String, Object> params = new HashMap<>();

        JSONObject reqData = new JSONObject();

        reqData.put("payType", this.payType);
        reqData.put("orderNo", orderNo);
        reqData.put("orderName", "听典会员续费");

        // The server receives the pay type, order number and order name as one JSON string under
        // payReqData.
        params.put("payReqData", reqData.toJSONString());

        LoadingUtils loading = LoadingUtils.create(this.activity).show();

        // The first Block only dismisses the loading dialog; the second handles the parsed JSON
        // response.
        HttpRequest.request(this.activity, "post", ApiConstant.PUT_PAYMENT_REQUEST, 2, params, new Block() {
            @Override
            public void callback() {
                super.callback();
                loading.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject data) {
                super.callbackWithJSONObject(data);
                try {
                    JSONObject responseObject = data.getJSONObject("data");

                    // A missing pb is passed to throwException; any exception raised inside this
                    // try ends in the catch, which shows its message as a toast.
                    if (responseObject.getString("pb") == null) {
                        throwException("创建支付请求失败");
                    }

                    String pb = responseObject.getString("pb");

                    // For WeChat, pb is itself a JSON string whose fields fill the PayReq; success
                    // is not reported here but arrives later as MSG_EVENT_WXPAY_SUCCESS in
                    // onMessageEvent.
                    if (StringUtils.equals(payType, "wxpay")) {
                        JSONObject responseData = JSON.parseObject(pb);

                        PayReq req = new PayReq();

                        req.appId = responseData.getString("appid");
                        req.partnerId = responseData.getString("partnerid");
                        req.prepayId = responseData.getString("prepayid");
                        req.packageValue = responseData.getString("package");
                        req.nonceStr = responseData.getString("noncestr");
                        req.timeStamp = responseData.getString("timestamp");
                        req.sign = responseData.getString("sign");

                        IWXAPI api = WXAPIFactory.createWXAPI(getApplicationContext(), null);
                        api.registerApp(Constant.WECHAT_APP_ID);
                        api.sendReq(req);
                    } else if (StringUtils.equals(payType, "alipay")) {
                        // For Alipay, pb is handed to payV2 as the order string. That call waits
                        // for the payment result, so it runs on a new thread and posts the result
                        // map to mHandler as what = 1.
                        Runnable payRunnable = () -> {
                            // 构造PayTask 对象
                            PayTask alipay = new PayTask(activity);
                            // 调用支付接口，获取支付结果
                            Map<String, String> result = alipay.payV2(pb, true);
                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        };

                        // 在子线程中调用支付
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.info(activity, e.getMessage());
                }
            }
        }, null, null);
    }

    /**
     * 更新各种价格信息
     */
    private void handlePriceUpdate() {
        // Takes the goods id and base price from priceObj and marks that item as current in the
        // list.
        this.goodsId = this.priceObj.getLongValue("id");
        this.mRecyclerViewAdapter.setCurrentId(this.goodsId);

        this.price = this.priceObj.getDoubleValue("price");

        // Only a coupon with couponId above 0 counts. Example: price 198 with couponPrice 20
        // leaves 178, which becomes the displayed and submitted total.
        if (this.couponObj != null && this.couponObj.getLongValue("couponId") > 0) {
            this.price -= this.couponObj.getDoubleValue("couponPrice");
            this.txtCouponName.setText(this.couponObj.getString("couponsName"));
            this.txtCouponAmount.setTextColor(0xffff3d00);
            // The discount is shown from the coupon price read as a double, the same value the
            // total subtracts.
            this.txtCouponAmount.setText(String.format("-￥%s", HelperUtils.priceFormat(this.couponObj.getDoubleValue("couponPrice"))));
            this.couponOption = new SelectOptionModel(this.couponObj.getString("couponsName"), String.format("%d", this.couponObj.getLongValue("couponId")));
        } else {
            this.txtCouponName.setText("");
            // Without a chosen coupon, the label shows how many coupons are available, e.g. three
            // entries give 有3张可用优惠券.
            this.txtCouponAmount.setText(this.couponList.size() > 0 ? String.format("有%d张可用优惠券", this.couponList.size()) : "暂无可用优惠券");
            this.txtCouponAmount.setTextColor(0xffa7a7a7);
        }

        String priceUnit = this.priceObj.getString("unit");

        // For num 12 and unit "month" the period reads 学期：12月; a unit missing from unitMaps shows
        // ?? instead of null.
        this.txtAmount.setText(String.format(
                "%s元（学期：%d%s）",
                HelperUtils.priceFormat(this.price),
                this.priceObj.getIntValue("num"),
                this.unitMaps.get(priceUnit) != null ? this.unitMaps.get(priceUnit) : "??"
        ));

        // A blank or missing description becomes an empty string, which the next check uses to
        // hide the line.
        this.txtAmountExtra.setText(StringUtils.isNotBlank(this.priceObj.getString("description")) ? this.priceObj.getString("description") : "");

        // The extra line is hidden for an empty description and shown again for later goods that
        // have one.
        if (TextUtils.isEmpty(this.txtAmountExtra.getText())) {
            this.txtAmountExtra.setVisibility(View.GONE);
        } else {
            this.txtAmountExtra.setVisibility(View.VISIBLE);
        }
    }

    private void loadGoodsList() {
        LoadingUtils loading = LoadingUtils.create(this.activity).show();

        HttpRequest.request(this.activity, "post", ApiConstant.GET_GOODS_LIST, 2, new HashMap<>(), new Block() {
            @Override
            public void callback() {
                super.callback();
                loading.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject data) {
                super.callbackWithJSONObject(data);
                try {
                    JSONObject responseObject = data.getJSONObject("data");
                    goodsList = JsonUtils.getJSONArray(responseObject, "value");

                    // An empty list counts as a failure: the catch below shows the message and
                    // closes the screen, because there is nothing to buy.
                    if (goodsList.size() == 0) {
                        throw new Exception("未找到可付费的商品");
                    }

                    mRecyclerViewAdapter.setData(goodsList);

                    // The preselected id is matched against each row; rows are compared through
                    // getIntValue against the long goodsId.
                    if (goodsId > 0) {
                        for (int i = 0; i < goodsList.size(); i++) {
                            JSONObject object = goodsList.getJSONObject(i);
                            if (object.getIntValue("id") == goodsId) {
                                priceObj = object;
                                break;
                            }
                        }
                    }

                    // If no row matched, or none was preselected, priceObj is still the initial
                    // empty object with id 0, so the first row is used.
                    if (priceObj.getIntValue("id") == 0) {
                        // 指定的商品id不存在
                        priceObj = goodsList.getJSONObject(0);
                    }

                    handlePriceUpdate();

                    loadCoupons();
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.info(activity, e.getMessage());

                    // Finishing is posted so it runs after this callback and its toast have
                    // completed.
                    mHandler.post(() -> finish());
                }
            }
        }, null, null);
    }

    /**
     * 获取可用优惠券
     */
    private void loadCoupons() {
        LoadingUtils loading = LoadingUtils.create(this.activity).show();

        HashMap<String, Object> params = new HashMap<>();
        // goodsId here is the id that handlePriceUpdate just copied from priceObj.
        params.put("goodsId", this.goodsId);

        HttpRequest.request(this.activity, "post", ApiConstant.GET_AVAILABLE_COUPONS, 2, params, new Block() {
            @Override
            public void callback() {
                super.callback();
                loading.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject data) {
                super.callbackWithJSONObject(data);
                try {
                    JSONObject responseObject = data.getJSONObject("data");
                    couponList = JsonUtils.getJSONArray(responseObject, "value");

                    // A fresh coupon list discards any earlier coupon choice, so the price shown
                    // after this callback never includes a coupon.
                    couponObj = new JSONObject();
                    txtCouponName.setText("");

                    txtCouponAmount.setText(couponList.size() > 0 ? String.format("有%d张可用优惠券", couponList.size()) : "暂无可用优惠券");
                    txtCouponAmount.setTextColor(0xffa7a7a7);
                    handlePriceUpdate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, null, null);
    }

    @OnClick(R.id.btn_submit)
    public void btnSubmitOnClick() {

        // A total of 0 or less skips the payment sheet; submitOrder then rejects a negative total,
        // so only exactly 0 goes on to create an order directly.
        if (this.price <= 0) {
            this.submitOrder();
            return;
        }

        // Both payment options are reset to unchecked each time the sheet opens.
        this.imgWxPayCheck.setImageResource(R.mipmap.icon_unchecked_o);
        this.imgAlipayCheck.setImageResource(R.mipmap.icon_unchecked_o);

        // The layer must be visible before the slide-in starts; hidePayment sets it back to GONE
        // only when its own animation ends.
        this.layerPayment.setVisibility(View.VISIBLE);
        this.layoutPayment.animate().alpha(1f).translationY(0).setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
    }

    /**
     * 支付方式 - 隐藏支付方式
     */
    @OnClick({R.id.btn_close, R.id.layer_mask})
    public void btnCloseOnClick() {
        this.hidePayment();
    }

    @OnClick(R.id.layer_payment_wxpay)
    public void layoutPaymentWxPayOnClick() {
        // payType is stored before submitOrder because submitPayment reads it only after the order
        // request completes.
        this.payType = "wxpay";
        this.hidePayment();
        this.submitOrder();
    }

    @OnClick(R.id.layer_payment_alipay)
    public void layoutPaymentAlipayOnClick() {
        this.payType = "alipay";
        this.hidePayment();
        this.submitOrder();
    }

    @OnClick(R.id.txt_usage)
    public void btnProtocolOnClick() {
        IntentUtils.showIntent(this.activity, WebviewActivity.class, new String[]{"url", "focusTitle"}, new String[]{
                Constant.URL_PAGE_TERMS_OF_USE,
                "会员服务协议"
        });
    }

    @OnClick(R.id.layer_coupon)
    public void layoutCouponOnClick() {
        // With no available coupons, tapping the coupon row does nothing.
        if (this.couponList.size() == 0) {
            return;
        }

        // The current coupon is passed as JSON along with select mode; the choice comes back as
        // MSG_EVENT_SELECT_COUPON in onMessageEvent.
        IntentUtils.showIntent(this.activity, MyCouponsActivity.class, new String[]{"mode", "coupon"}, new String[]{"select", this.couponObj.toJSONString()});
    }

    private void hidePayment() {
        // Fades the panel out while moving it down 300 pixels over 300 ms; the layer is hidden in
        // onAnimationEnd so the overlay stays until the slide finishes.
        this.layoutPayment.animate().alpha(0f).translationY(300).setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                layerPayment.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
    }

    private void submitOrder() {
        // A negative total, e.g. a coupon worth more than the goods, stops here with a toast and
        // sends no order.
        if (this.price < 0) {
            ToastUtils.info(this.activity, "金额小于0，无需继续支付");
            return;
        }

        HashMap<String, Object> params = new HashMap<>();

        params.put("sysTerminal", "1");
        params.put("goodsId", this.goodsId);
        // The order always asks for quantity 1.
        params.put("num", 1);

        // Coupon fields are sent only when a coupon with an id above 0 is applied, the same test
        // handlePriceUpdate uses.
        if (this.couponObj != null && this.couponObj.getLongValue("couponId") > 0) {
            params.put("useCoupon", 1);
            params.put("couponId", this.couponObj.getLongValue("couponId"));
        }

        LoadingUtils loading = LoadingUtils.create(this.activity).show();

        HttpRequest.request(this.activity, "post", ApiConstant.PUT_VIP_ORDER, 2, params, new Block() {
            @Override
            public void callback() {
                super.callback();
                loading.dismiss();
            }
        }, new Block() {
            @Override
            public void callbackWithJSONObject(JSONObject data) {
                super.callbackWithJSONObject(data);
                try {
                    JSONObject responseObject = data.getJSONObject("data");

                    if (responseObject.getString("orderNo") != null) {
                        // Status 2 means the order is already paid, so no payment is started and
                        // the screen goes straight to the success page.
                        if (responseObject.getIntValue("status") == 2) {
                            // 订单已支付，无需再发起支付
                            IntentUtils.showIntent(activity, PaymentSuccessActivity.class, new String[]{"title", "success"}, new String[]{"缴费成功", "恭喜您，缴费成功"});
                            mHandler.post(refreshUserInfoTask);

                            mHandler.post(() -> finish());
                        } else {
                            // Any other status starts payment for the returned order number, using
                            // the current payType.
                            submitPayment(responseObject.getString("orderNo"));
                        }
                    } else {
                        throwException("创建订单失败，请重新提交");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.info(activity, e.getMessage());
                }
            }
        }, null, null);
    }

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Logger.d(msg.obj);
                    AlipayResultModel model = new AlipayResultModel((Map) msg.obj);

                    model.getResult();
                    String resultStatus = model.getResultStatus();

                    if (TextUtils.equals(resultStatus, "9000")) {
                        IntentUtils.showIntent(activity, PaymentSuccessActivity.class, new String[]{"title", "success"}, new String[]{"缴费成功", "恭喜您，缴费成功"});
                        mHandler.post(refreshUserInfoTask);

                        // Finishing is posted to a new Handler, so it runs after the success page
                        // is started and the refresh is queued.
                        new Handler().post(() -> finish());
                    } else {
                        ToastUtils.info(activity, model.getMemo());
                    }
                    break;
            }
        }
    };

    /**
     * Fetches the user info again after a successful payment and stores the returned data as a
     * JSON string under SP_KEY_USER_INFO. The request gets the application context because finish
     * is posted right after this task.
     */
    Runnable refreshUserInfoTask = new Runnable() {
        @Override
        public void run() {
            HttpRequest.request(activity.getApplicationContext(), "post", ApiConstant.GET_USER_INFO, 2, new HashMap<>(), null, new Block() {
                @Override
                public void callbackWithJSONObject(JSONObject data) {
                    super.callbackWithJSONObject(data);
                    try {
                        JSONObject responseData = data.getJSONObject("data");

                        SharedPreferencesUtils
                                .getInstance(activity)
                                .setObject(Constant.SP_KEY_USER_INFO, responseData.toJSONString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, null, null);
        }
    };
}
