package com.elrivia.qiannianguoyi.stubserver;

// Stand-in for the payment side behind /api/user/wxPay and /api/user/aliPay (WeChat Pay, Alipay): every order answers unpaid.

import com.elrivia.qiannianguoyi.stubserver.ApiServer.Req;
import com.elrivia.qiannianguoyi.stubserver.Store.Row;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.elrivia.qiannianguoyi.stubserver.ApiServer.no;

/**
 * Orders for device uses (a device type's PriceDetail option). No run pays: wxPay and aliPay only
 * answer the order's pay data with its state, and nothing but {@link #markPaid} (called by tests,
 * never by an endpoint) turns an order paid and tops up its device.
 *
 * wxPay Data (WeChatBean): {OrderNo, AppId, PartnerId, PrepayId, Package, NonceStr, TimeStamp, Sign,
 * Amount, IsPaid (0 unpaid / 1 paid)}.
 * aliPay Data (String): "out_trade_no=<OrderNo>&total_amount=<Amount>&subject=<text>&trade_status=<WAIT_BUYER_PAY|TRADE_SUCCESS>".
 */
public class Billing {

    /** Rows: OrderNo, DeviceId, PriceNo, Price, Count, RecAddressId, PayType, IsPaid, AddTime. */
    public final List<Row> orders = new ArrayList<>();
    private final Store s;

    Billing(Store s) {
        this.s = s;
    }

    Object createOrder(Req r) {
        Row d = Store.find(s.devices, "Guid", r.need("deviceId", "请选择充值设备"));
        if (d == null) throw no("设备不存在");
        Map<String, String> option = null;
        List<Map<String, String>> prices = new Gson().fromJson(s.type(d).s("PriceDetail"), new TypeToken<List<Map<String, String>>>() {}.getType());
        for (Map<String, String> p : prices) if (p.get("No").equals(r.s("priceNo"))) option = p;
        if (option == null) throw no("请选择充值套餐");
        if (!r.s("recAddressId").isEmpty() && Store.find(s.addresses, "Guid", r.s("recAddressId")) == null) throw no("收货地址不存在");
        String no = "QN" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%03d", s.next());
        s.add(orders, "OrderNo", no, "DeviceId", d.s("Guid"), "PriceNo", r.s("priceNo"), "Price", option.get("Price"),
                "Count", Integer.parseInt(option.get("Count")), "RecAddressId", r.s("recAddressId"), "PayType", "", "IsPaid", 0);
        return no;
    }

    private Row order(Req r, String payType) {
        Row o = Store.find(orders, "OrderNo", r.need("orderNo", "缺少订单号"));
        if (o == null) throw no("订单不存在");
        if (o.i("IsPaid") == 0) o.put("PayType", payType);
        return o;
    }

    Object wxPay(Req r) {
        Row o = order(r, "WeChat");
        String nonce = Integer.toHexString((o.s("OrderNo") + System.nanoTime()).hashCode());
        String stamp = String.valueOf(System.currentTimeMillis() / 1000);
        return new Row().with("OrderNo", o.s("OrderNo"), "AppId", "wx-stand-in", "PartnerId", "stand-in",
                "PrepayId", "prepay-" + o.s("OrderNo"), "Package", "Sign=WXPay", "NonceStr", nonce, "TimeStamp", stamp,
                "Sign", Integer.toHexString((o.s("OrderNo") + nonce + stamp).hashCode()).toUpperCase(),
                "Amount", o.s("Price"), "IsPaid", o.i("IsPaid"));
    }

    Object aliPay(Req r) {
        Row o = order(r, "Ali");
        Row d = Store.find(s.devices, "Guid", o.s("DeviceId"));
        return "out_trade_no=" + o.s("OrderNo") + "&total_amount=" + o.s("Price") + "&subject=" + d.s("DeviceName") + "充值"
                + o.s("Count") + "次&trade_status=" + (o.i("IsPaid") == 1 ? "TRADE_SUCCESS" : "WAIT_BUYER_PAY");
    }

    /** Tests only (no endpoint calls it): marks an order paid and adds its uses to the device. */
    public void markPaid(String orderNo) {
        synchronized (s) {
            Row o = Store.find(orders, "OrderNo", orderNo);
            if (o == null) throw new IllegalArgumentException("no order " + orderNo);
            if (o.i("IsPaid") == 1) return;
            o.with("IsPaid", 1, "UpdateTime", Store.now());
            s.topUp(Store.find(s.devices, "Guid", o.s("DeviceId")), o.i("Count"), "", orderNo, Store.now());
        }
    }
}
