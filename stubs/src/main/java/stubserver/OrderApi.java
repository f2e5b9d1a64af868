/*
 * Stands in for the backend's order and payment service. Orders are recorded with the price of
 * the package they name; there is no payment provider, so every order that costs anything stays
 * unpaid (the WeChat Pay parameters it answers lead nowhere) and grants nothing. A free (0.00)
 * order is settled at once and grants its package, as the app expects of free products. Coin
 * orders are paid from the member's coin balance; recharges stay unpaid like any other order.
 */
package stubserver;

import com.google.gson.JsonObject;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Call;
import stubserver.Store.Member;
import stubserver.Store.Order;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class OrderApi {
    static void register(StubServer s) {
        Store st = s.store;
        for (String p : List.of("order/submit", "order/payFinalPresellOrder", "old/general/createOrderWechat",
                "old/general/create", "old/general/createGroupOrder")) {
            s.route("api/goods/order/" + p, c -> create(st, c, false));
        }
        s.route("api/goods/order/order/submitCoinOrder", c -> create(st, c, true));
        s.route("api/goods/order/old/coin/payOrder", c -> create(st, c, true));
        s.route("api/goods/order/old/coin/recharge", c -> {
            Member m = c.member();
            double coins = Double.parseDouble(c.str("conis").isEmpty() ? c.str("coins").isEmpty() ? "0" : c.str("coins") : c.str("conis"));
            if (coins <= 0) throw new ApiError(400, "充值金额错误");
            Order o = order(st, m, c, coins / 10.0);
            o.product_type = "recharge";
            return payOrder(st, o);
        });
        s.route("api/goods/order/old/market/marketActivity", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("hasActivity", false);
            return o;
        });
        s.route("api/mobile/knowlege/user/getRedeemCourse", c -> {
            c.member();
            throw new ApiError(1301, "兑换码无效或已被使用");
        });
    }

    static Order order(Store st, Member m, Call c, double fee) {
        Order o = new Order();
        o.tid = "T" + System.currentTimeMillis() + Store.token().substring(0, 6);
        o.memberId = m.id;
        o.pay_type = c.str("pay_type");
        o.order_type = c.str("order_type");
        o.product_type = c.str("product_type");
        o.product_id = c.num("product_id", 0);
        o.total_fee = fee;
        o.createdAt = System.currentTimeMillis();
        st.orders.add(o);
        return o;
    }

    static JsonObject create(Store st, Call c, boolean coin) throws ApiError {
        Member m = c.member();
        int id = c.num("product_id", c.num("spu_id", 0));
        JsonObject pkg = st.pkg(id);
        if (pkg == null) pkg = Store.find(st.seed.getAsJsonArray("packages"), "spu_id", id);
        if (pkg == null) throw new ApiError(404, "商品不存在");
        double fee = Double.parseDouble(Store.str(pkg, "price").isEmpty() ? "0" : Store.str(pkg, "price"));
        if (CourseApi.authed(st, m, pkg)) throw new ApiError(1302, "您已拥有该课程");
        Order o = order(st, m, c, fee);
        o.product_id = pkg.get("id").getAsInt();
        if (coin || fee <= 0) {
            int cost = (int) Math.round(fee * 10);
            if (cost > m.coins) {
                st.orders.remove(o);
                throw new ApiError(1303, "金币不足，请先充值");
            }
            m.coins -= cost;
            o.status = "paid";
            st.grant(m, o.product_id, System.currentTimeMillis());
        }
        return payOrder(st, o);
    }

    /**
     * The WXPayOrder the app reads: tid, total_fee and the WeChat Pay request parameters for the
     * merchant in the seed (wxpay), signed as WeChat Pay signs an app payment: the fields sorted
     * by name as k=v&..., then &key=the merchant key, MD5 in capitals.
     */
    static JsonObject payOrder(Store st, Order o) {
        JsonObject wx = st.seed.getAsJsonObject("wxpay");
        Map<String, String> req = new TreeMap<>(Map.of("appid", Store.str(wx, "appid"), "partnerid", Store.str(wx, "partnerid"),
                "prepayid", "prepay_" + o.tid, "package", "Sign=WXPay", "noncestr", Store.token().substring(0, 16),
                "timestamp", String.valueOf(o.createdAt / 1000)));
        StringBuilder signed = new StringBuilder();
        req.forEach((k, v) -> signed.append(k).append('=').append(v).append('&'));
        JsonObject j = new JsonObject();
        j.addProperty("tid", o.tid);
        j.addProperty("total_fee", String.format("%.2f", o.total_fee));
        j.addProperty("status", o.status);
        req.forEach(j::addProperty);
        j.addProperty("sign", Store.md5(signed + "key=" + Store.str(wx, "key")).toUpperCase());
        return j;
    }
}
