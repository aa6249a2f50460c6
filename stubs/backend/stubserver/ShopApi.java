// Stand-in backend (replaces the app's unreachable server): goods, coupons, orders, payments and
// order gifts (api.md §12); records, invite and agent methods are in ShopRecordsApi (§11).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Tables: goods {id, name, showText, price (yuan), unit (year|month|week|day), num, description,
 * promote (1 = the home popup offer), applyPlatform (0 = all), imgUrl, giftDays, giftPrice};
 * coupons {id, couponNo, userId, couponsName, couponPrice, couponsType, remark, goodsId (0 = any),
 * endTime, status (2 used / 3 usable; shown 4 once endTime passed), inviterId, orderNo};
 * orders {id, orderNo, userId, goodsId, orderName, goodsName, goodsPrice, goodsUnit, num, days,
 * amount, couponId, sysTerminal ("1" android), status (1 unpaid / 2 paid), createTime, payTime,
 * giftDays, giftPrice, giftStatus (2 can give / 3 given), giftCode, targetUserId, targetMobile,
 * sourceTypeName}; payments {orderNo, payType, prepayId, createTime}. Seed rows may give times as
 * xxxDaysAgo / xxxInDays (converted to xxxTime, unix seconds).
 */
final class ShopApi {
    private ShopApi() {
    }

    /** Signs this backend's Alipay order strings (RSA2), made once per run. */
    private static KeyPair alipayKeys;

    static void register(Backend b) {
        for (String table : new String[]{"goods", "coupons", "orders", "invites", "agents"}) {
            for (JSONObject row : b.store().table(table)) {
                relativeTimes(row);
            }
        }
        b.register("goods.getGoodsList", Backend.AUTH_USER, ShopApi::getGoodsList);
        b.register("goods.getPromoteGoods", Backend.AUTH_USER, ShopApi::getPromoteGoods);
        b.register("goods.getAvailableCoupons", Backend.AUTH_USER, ShopApi::getAvailableCoupons);
        b.register("vip.getVipIndexCoupon", Backend.AUTH_USER, ShopApi::getVipIndexCoupon);
        b.register("vip.getCouponList", Backend.AUTH_USER, ShopApi::getCouponList);
        b.register("vip.getCouponsByInviteCode", Backend.AUTH_USER, ShopApi::getCouponsByInviteCode);
        b.register("vip.getVipInfoByInviteCode", Backend.AUTH_USER, ShopApi::getVipInfoByInviteCode);
        b.register("order.sendOrder", Backend.AUTH_USER, ShopApi::sendOrder);
        b.register("payment.requestPayment", Backend.AUTH_USER, ShopApi::requestPayment);
        b.register("order.getOrderPage", Backend.AUTH_USER, ShopApi::getOrderPage);
        b.register("vip.sendOrderGift", Backend.AUTH_USER, ShopApi::sendOrderGift);
        b.register("vip.giveFriendGift", Backend.AUTH_USER, ShopApi::giveFriendGift);
        b.indexField("couponQuantity", c -> usableCoupons(c, 0).size());
        ShopRecordsApi.register(b);
    }

    /** Seed times relative to now: "createDaysAgo": 3 → createTime, "endInDays": 30 → endTime. */
    private static void relativeTimes(JSONObject row) {
        for (String key : new ArrayList<>(row.keySet())) {
            long sign = key.endsWith("DaysAgo") ? -1 : key.endsWith("InDays") ? 1 : 0;
            if (sign != 0) {
                String name = key.substring(0, key.length() - (sign < 0 ? 7 : 6));
                row.put(name + "Time", Store.now() + sign * row.getLongValue(key) * 86400L);
                row.remove(key);
            }
        }
    }

    // ---- helpers shared with ShopRecordsApi ----

    static String date(long seconds) {
        return seconds <= 0 ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new Date(seconds * 1000L));
    }

    static String dateTime(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000L));
    }

    /** Yuan with two decimals, as the app prints amounts ("198.00"). */
    static BigDecimal yuan(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP);
    }

    /** The days of VIP time a goods row sells per unit bought. */
    static long goodsDays(JSONObject goods) {
        String unit = goods.getString("unit");
        long perUnit = "year".equals(unit) ? 365 : "month".equals(unit) ? 30 : "week".equals(unit) ? 7 : 1;
        return perUnit * Math.max(1, goods.getIntValue("num"));
    }

    static JSONObject userByInviteCode(Store store, String code) {
        for (JSONObject user : store.table("users")) {
            if (code != null && code.trim().equalsIgnoreCase(user.getString("inviteCode"))) {
                return user;
            }
        }
        return null;
    }

    // ---- goods ----

    private static JSONObject goodsView(Call c, JSONObject goods) {
        JSONObject view = new JSONObject();
        view.put("id", goods.getLongValue("id"));
        view.put("name", goods.getString("name"));
        view.put("showText", goods.getString("showText") != null ? goods.getString("showText") : "");
        view.put("price", yuan(goods.getDoubleValue("price")));
        view.put("unit", goods.getString("unit"));
        view.put("num", goods.getIntValue("num"));
        view.put("description", goods.getString("description") != null ? goods.getString("description") : "");
        view.put("imgUrl", c.url(goods.getString("imgUrl")));
        return view;
    }

    static Object getGoodsList(Call c) throws ApiException {
        c.user();
        JSONArray list = new JSONArray();
        for (JSONObject goods : c.store().table("goods")) {
            list.add(goodsView(c, goods));
        }
        return list;
    }

    /** The goods on offer in the home popup for the platform (applyPlatform 1 = android); {} when none. */
    static Object getPromoteGoods(Call c) throws ApiException {
        c.user();
        int platform = c.getInt("applyPlatform");
        for (JSONObject goods : c.store().table("goods")) {
            int applies = goods.getIntValue("applyPlatform");
            if (goods.getIntValue("promote") == 1 && (applies == 0 || applies == platform)) {
                return goodsView(c, goods);
            }
        }
        return new JSONObject();
    }

    private static JSONObject goods(Call c, long goodsId) throws ApiException {
        JSONObject goods = c.store().find("goods", "id", goodsId);
        if (goods == null) {
            throw new ApiException(ApiException.NOT_FOUND, "商品不存在");
        }
        return goods;
    }

    // ---- coupons ----

    /** 2 used, 3 usable, 4 expired (usable but past endTime). */
    static int couponStatus(JSONObject coupon) {
        int status = coupon.getIntValue("status");
        if (status == 3 && coupon.getLongValue("endTime") <= Store.now()) {
            return 4;
        }
        return status;
    }

    /** The user's usable coupons for the goods (0 = for any goods), newest first. */
    static List<JSONObject> usableCoupons(Call c, long goodsId) throws ApiException {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject coupon : c.store().findAll("coupons", "userId", c.userId())) {
            long only = coupon.getLongValue("goodsId");
            if (couponStatus(coupon) == 3 && (goodsId == 0 || only == 0 || only == goodsId)) {
                found.add(coupon);
            }
        }
        found.sort((a, b) -> Long.compare(b.getLongValue("createTime"), a.getLongValue("createTime")));
        return found;
    }

    private static JSONObject couponView(JSONObject coupon) {
        JSONObject view = new JSONObject();
        view.put("couponId", coupon.getLongValue("id"));
        view.put("couponNo", coupon.getString("couponNo"));
        view.put("couponPrice", coupon.getIntValue("couponPrice"));
        view.put("couponsName", coupon.getString("couponsName"));
        view.put("couponsType", coupon.getIntValue("couponsType"));
        view.put("remark", coupon.getString("remark") != null ? coupon.getString("remark") : "");
        view.put("endTime", dateTime(coupon.getLongValue("endTime")));
        view.put("status", couponStatus(coupon));
        return view;
    }

    static Object getAvailableCoupons(Call c) throws ApiException {
        goods(c, c.getLong("goodsId"));
        JSONArray list = new JSONArray();
        for (JSONObject coupon : usableCoupons(c, c.getLong("goodsId"))) {
            list.add(couponView(coupon));
        }
        return list;
    }

    /** All the user's coupons, usable ones first, then newest first. */
    static Object getCouponList(Call c) throws ApiException {
        List<JSONObject> mine = new ArrayList<>(c.store().findAll("coupons", "userId", c.userId()));
        mine.sort((a, b) -> {
            int usable = Boolean.compare(couponStatus(b) == 3, couponStatus(a) == 3);
            return usable != 0 ? usable : Long.compare(b.getLongValue("createTime"), a.getLongValue("createTime"));
        });
        JSONArray list = new JSONArray();
        for (JSONObject coupon : mine) {
            list.add(couponView(coupon));
        }
        return list;
    }

    /** The newest usable coupon's number, which the home screen shows once; "" when none. */
    static Object getVipIndexCoupon(Call c) throws ApiException {
        List<JSONObject> usable = usableCoupons(c, 0);
        JSONObject reply = new JSONObject();
        reply.put("couponNo", usable.isEmpty() ? "" : usable.get(0).getString("couponNo"));
        return reply;
    }

    static Object getVipInfoByInviteCode(Call c) throws ApiException {
        c.user();
        JSONObject inviter = userByInviteCode(c.store(), c.need("inviteCode"));
        if (inviter == null) {
            throw new ApiException(ApiException.NOT_FOUND, "邀请码不存在");
        }
        JSONObject reply = new JSONObject();
        reply.put("headImg", c.url(inviter.getString("headImg") != null ? inviter.getString("headImg") : ""));
        reply.put("nickName", inviter.getString("nickName"));
        return reply;
    }

    /** Takes the inviter's coupon: the user joins the inviter's invite list, once. */
    static Object getCouponsByInviteCode(Call c) throws ApiException {
        JSONObject user = c.user();
        Store store = c.store();
        JSONObject inviter = userByInviteCode(store, c.need("inviteCode"));
        if (inviter == null) {
            throw new ApiException(ApiException.NOT_FOUND, "邀请码不存在");
        }
        if (inviter == user) {
            throw new ApiException(50301, "不能领取自己的邀请优惠券");
        }
        if (store.find("invites", "userId", c.userId()) != null) {
            throw new ApiException(50302, "您已领取过邀请优惠券");
        }
        JSONObject template = store.doc("shop").getJSONObject("inviteCoupon");
        JSONObject coupon = new JSONObject();
        coupon.put("couponNo", "CP" + Store.random("0123456789", 10));
        coupon.put("userId", c.userId());
        coupon.put("couponsName", template.getString("couponsName"));
        coupon.put("couponPrice", template.getIntValue("couponPrice"));
        coupon.put("couponsType", template.getIntValue("couponsType"));
        coupon.put("remark", template.getString("remark"));
        coupon.put("goodsId", 0);
        coupon.put("status", 3);
        coupon.put("inviterId", inviter.getLongValue("id"));
        coupon.put("createTime", Store.now());
        coupon.put("endTime", Store.now() + template.getLongValue("validDays") * 86400L);
        store.insert("coupons", coupon);

        JSONObject invite = new JSONObject();
        invite.put("inviterId", inviter.getLongValue("id"));
        invite.put("userId", c.userId());
        invite.put("couponId", coupon.getLongValue("id"));
        invite.put("createTime", Store.now());
        store.insert("invites", invite);
        return couponView(coupon);
    }

    // ---- orders and payments ----

    /** A new unpaid order for the goods (its coupon is used up when the order is paid). */
    static Object sendOrder(Call c) throws ApiException {
        JSONObject goods = goods(c, c.getLong("goodsId"));
        int num = Math.max(1, c.getInt("num"));
        double amount = goods.getDoubleValue("price") * num;
        JSONObject coupon = null;
        if (c.getInt("useCoupon") == 1 || c.getLong("couponId") > 0) {
            coupon = c.store().find("coupons", "id", c.getLong("couponId"));
            if (coupon == null || coupon.getLongValue("userId") != c.userId()
                    || !usableCoupons(c, goods.getLongValue("id")).contains(coupon)) {
                throw new ApiException(50303, "优惠券不可用");
            }
            amount = Math.max(0, amount - coupon.getDoubleValue("couponPrice"));
        }
        JSONObject order = new JSONObject();
        order.put("orderNo", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + Store.random("0123456789", 6));
        order.put("userId", c.userId());
        order.put("goodsId", goods.getLongValue("id"));
        order.put("num", num);
        order.put("days", goodsDays(goods) * num);
        order.put("amount", amount);
        order.put("couponId", coupon != null ? coupon.getLongValue("id") : 0);
        order.put("sysTerminal", c.getString("sysTerminal", "1"));
        order.put("status", 1);
        order.put("createTime", Store.now());
        c.store().insert("orders", order);
        JSONObject reply = new JSONObject();
        reply.put("orderId", order.getLongValue("id"));
        reply.put("orderNo", order.getString("orderNo"));
        reply.put("amount", yuan(amount));
        reply.put("status", order.getIntValue("status"));
        return reply;
    }

    /**
     * The data the pay SDK on the device needs (pb): WeChat Pay's request fields as JSON, or an
     * Alipay order string. The payment itself happens on the device; the order stays unpaid here
     * until Backend.markOrderPaid.
     */
    static Object requestPayment(Call c) throws ApiException {
        JSONObject req = c.getJSON("payReqData");
        JSONObject order = req == null ? null : c.store().find("orders", "orderNo", req.getString("orderNo"));
        if (order == null || order.getLongValue("userId") != c.userId()) {
            throw new ApiException(ApiException.NOT_FOUND, "订单不存在");
        }
        if (order.getIntValue("status") == 2) {
            throw new ApiException(50304, "订单已支付");
        }
        JSONObject shop = c.store().doc("shop");
        String payType = req.getString("payType");
        String amount = yuan(order.getDoubleValue("amount")).toPlainString();
        String subject = req.getString("orderName") != null ? req.getString("orderName") : goodsOf(c, order).getString("name");
        String pb;
        String prepayId;
        if ("wxpay".equals(payType)) {
            // The prepay ID is generated locally from the time and random hex, whereas with WeChat
            // Pay it is issued by WeChat Pay's own order API, so WeChat Pay has no record of this
            // ID.
            prepayId = "wx" + new SimpleDateFormat("ddHHmmss").format(new Date()) + Store.randomHex(24);
            Map<String, String> fields = new TreeMap<>();
            fields.put("appid", appConstant("WECHAT_APP_ID"));
            fields.put("partnerid", shop.getString("wxMchId"));
            fields.put("prepayid", prepayId);
            fields.put("package", "Sign=WXPay");
            fields.put("noncestr", Store.randomHex(32));
            fields.put("timestamp", String.valueOf(Store.now()));
            StringBuilder text = new StringBuilder();
            for (Map.Entry<String, String> e : fields.entrySet()) {
                text.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
            text.append("key=").append(shop.getString("wxApiKey"));
            JSONObject wx = new JSONObject();
            wx.putAll(fields);
            wx.put("sign", md5(text.toString()).toUpperCase());
            pb = wx.toJSONString();
        } else if ("alipay".equals(payType)) {
            prepayId = order.getString("orderNo");
            JSONObject biz = new JSONObject(true);
            biz.put("out_trade_no", order.getString("orderNo"));
            biz.put("total_amount", amount);
            biz.put("subject", subject);
            biz.put("product_code", "QUICK_MSECURITY_PAY");
            Map<String, String> fields = new TreeMap<>();
            fields.put("app_id", shop.getString("alipayAppId"));
            fields.put("biz_content", biz.toJSONString());
            fields.put("charset", "utf-8");
            fields.put("method", "alipay.trade.app.pay");
            fields.put("sign_type", "RSA2");
            fields.put("timestamp", dateTime(Store.now()));
            fields.put("version", "1.0");
            StringBuilder signed = new StringBuilder();
            StringBuilder query = new StringBuilder();
            for (Map.Entry<String, String> e : fields.entrySet()) {
                signed.append(signed.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(e.getValue());
                query.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8)).append('&');
            }
            pb = query + "sign=" + URLEncoder.encode(rsa2(signed.toString()), StandardCharsets.UTF_8);
        } else {
            throw new ApiException(ApiException.BAD_PARAM, "不支持的支付方式");
        }
        JSONObject payment = new JSONObject();
        payment.put("orderNo", order.getString("orderNo"));
        payment.put("userId", c.userId());
        payment.put("payType", payType);
        payment.put("prepayId", prepayId);
        payment.put("amount", amount);
        payment.put("createTime", Store.now());
        c.store().insert("payments", payment);
        order.put("payType", payType);
        JSONObject reply = new JSONObject();
        reply.put("pb", pb);
        return reply;
    }

    private static String appConstant(String name) {
        try {
            Class<?> constants = Class.forName("com.dravalin.tingdian.constant.Constant", true, ShopApi.class.getClassLoader());
            return String.valueOf(constants.getField(name).get(null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the app's Constant is not on the class path", e);
        }
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", x));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static synchronized String rsa2(String text) {
        try {
            if (alipayKeys == null) {
                // The RSA key pair is generated on the first Alipay request and kept only for this
                // run, whereas Alipay checks signatures against the public key the merchant
                // registered with it, so it cannot verify order strings signed here.
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                alipayKeys = generator.generateKeyPair();
            }
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(alipayKeys.getPrivate());
            signature.update(text.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(signature.sign());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static JSONObject goodsOf(Call c, JSONObject order) {
        JSONObject goods = c.store().find("goods", "id", order.getLongValue("goodsId"));
        return goods != null ? goods : new JSONObject();
    }

    /**
     * The user's paid orders, newest first, with the VIP span each bought: spans follow one another
     * in the order they were paid, each from its payment or the end of the one before.
     */
    static Object getOrderPage(Call c) throws ApiException {
        List<JSONObject> paid = new ArrayList<>();
        for (JSONObject order : c.store().findAll("orders", "userId", c.userId())) {
            if (order.getIntValue("status") == 2) {
                paid.add(order);
            }
        }
        paid.sort((a, b) -> Long.compare(a.getLongValue("payTime"), b.getLongValue("payTime")));
        List<JSONObject> views = new ArrayList<>();
        long end = 0;
        for (JSONObject order : paid) {
            JSONObject goods = goodsOf(c, order);
            long begin = Math.max(order.getLongValue("payTime"), end);
            end = begin + order.getLongValue("days") * 86400L;
            JSONObject view = new JSONObject();
            view.put("orderId", order.getLongValue("id"));
            view.put("orderNo", order.getString("orderNo"));
            view.put("orderName", order.getString("orderName") != null ? order.getString("orderName") : goods.getString("name"));
            view.put("goodsName", order.getString("goodsName") != null ? order.getString("goodsName") : goods.getString("name"));
            view.put("goodsPrice", yuan(order.containsKey("goodsPrice") ? order.getDoubleValue("goodsPrice") : goods.getDoubleValue("price")));
            view.put("goodsUnit", order.getString("goodsUnit") != null ? order.getString("goodsUnit") : goods.getString("unit"));
            view.put("amount", yuan(order.getDoubleValue("amount")));
            view.put("beginDate", date(begin));
            view.put("endDate", date(end));
            view.put("orderDate", dateTime(order.getLongValue("createTime")));
            view.put("status", 2);
            if (order.getString("sourceTypeName") != null) {
                view.put("sourceTypeName", order.getString("sourceTypeName"));
            }
            JSONArray gifts = new JSONArray();
            if (giftDays(c, order) > 0) {
                JSONObject gift = new JSONObject();
                gift.put("orderId", order.getLongValue("id"));
                gift.put("status", order.containsKey("giftStatus") ? order.getIntValue("giftStatus") : 2);
                gift.put("goodsPrice", yuan(order.containsKey("giftPrice") ? order.getDoubleValue("giftPrice") : goods.getDoubleValue("giftPrice")));
                gift.put("targetMobile", order.getString("targetMobile") != null ? order.getString("targetMobile") : "");
                gifts.add(gift);
            }
            view.put("orderGiftEntityList", gifts);
            views.add(0, view);
        }
        return c.page(views, "orderList");
    }

    /** The VIP days of the gift that comes with a paid order (giftDays of its goods), 0 for none. */
    private static long giftDays(Call c, JSONObject order) {
        if (order.getIntValue("status") != 2 || order.getString("sourceTypeName") != null) {
            return 0;
        }
        return order.containsKey("giftDays") ? order.getLongValue("giftDays") : goodsOf(c, order).getLongValue("giftDays");
    }

    /** The caller's paid order (orderGiftId = its orderId) whose gift can still be given. */
    private static JSONObject givableGift(Call c) throws ApiException {
        JSONObject order = c.store().find("orders", "id", c.getLong("orderGiftId"));
        if (order == null || order.getLongValue("userId") != c.userId() || giftDays(c, order) <= 0) {
            throw new ApiException(ApiException.NOT_FOUND, "赠送礼物不存在");
        }
        if (order.containsKey("giftStatus") && order.getIntValue("giftStatus") != 2) {
            throw new ApiException(50305, "该礼物已赠送");
        }
        return order;
    }

    /**
     * vip.sendOrderGift {orderGiftId}: the WeChat share card for the order's gift, {title, linkUrl,
     * imageUrl, description, shareScope: 1 (chats only), giftCode}; the gift stays givable.
     */
    static Object sendOrderGift(Call c) throws ApiException {
        JSONObject order = givableGift(c);
        if (order.getString("giftCode") == null) {
            order.put("giftCode", Store.random("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 8));
        }
        JSONObject text = c.store().doc("shop").getJSONObject("giftShare");
        JSONObject reply = new JSONObject();
        reply.put("title", String.format(text.getString("title"), c.user().getString("nickName")));
        reply.put("description", String.format(text.getString("description"), giftDays(c, order)));
        reply.put("linkUrl", c.url("/share/gift/" + order.getString("giftCode")));
        reply.put("imageUrl", c.url(text.getString("imageUrl")));
        reply.put("shareScope", 1);
        reply.put("giftCode", order.getString("giftCode"));
        return reply;
    }

    /**
     * vip.giveFriendGift {orderGiftId, friendId}: the friend's VIP time runs the gift's days longer
     * (and a 0-yuan order records it for them); the gift becomes status 3 with targetMobile.
     */
    static Object giveFriendGift(Call c) throws ApiException {
        JSONObject order = givableGift(c);
        JSONObject friend = c.store().user(c.getLong("friendId"));
        if (friend == null || friend.getLongValue("id") == c.userId()) {
            throw new ApiException(ApiException.NOT_FOUND, "好友不存在");
        }
        long days = giftDays(c, order);
        order.put("giftStatus", 3);
        order.put("targetUserId", friend.getLongValue("id"));
        order.put("targetMobile", friend.getString("phone"));
        order.put("giveTime", Store.now());

        JSONObject received = new JSONObject();
        received.put("orderNo", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + Store.random("0123456789", 6));
        received.put("userId", friend.getLongValue("id"));
        received.put("goodsId", order.getLongValue("goodsId"));
        received.put("orderName", c.store().doc("shop").getJSONObject("giftShare").getString("orderName"));
        received.put("goodsName", days + "天会员");
        received.put("goodsPrice", order.containsKey("giftPrice") ? order.getDoubleValue("giftPrice") : goodsOf(c, order).getDoubleValue("giftPrice"));
        received.put("goodsUnit", "day");
        received.put("days", days);
        received.put("amount", 0);
        received.put("sourceTypeName", "好友赠送");
        received.put("fromUserId", c.userId());
        received.put("status", 1);
        received.put("createTime", Store.now());
        c.store().insert("orders", received);
        c.backend().markOrderPaid(received.getString("orderNo"));
        return true;
    }
}
