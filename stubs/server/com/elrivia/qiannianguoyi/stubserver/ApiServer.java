/*
 * Serves the app's JSON API and the toilet maker's form endpoints from one HTTP server on
 * 127.0.0.1. All data is held in Store and changed through the Billing and Vendor helpers. Each
 * exchange is parsed into a Req whose text parameters merge the query string with a form or JSON
 * body, where body keys overwrite query keys of the same name. The request is then answered while
 * holding the Store's monitor, so two requests never run their routes at once. A path is served as
 * stored upload bytes, as a vendor form reply {code,msg} with code 1 on a Refusal, or through the
 * api table inside the ReturnCode/ErrorMessage/Data envelope, where an unknown path gives HTTP 404
 * and any other runtime failure gives ReturnCode 500. Routes that name no user act for caller(),
 * the latest login while that account still exists, and list routes page their rows through
 * page(), which puts every row on page 1 when pageSize is absent.
 */
package com.elrivia.qiannianguoyi.stubserver;

// Stand-in for the app's API server (AppConstant.BaseUrl, the paths of api/APIService) and, through Vendor, the toilet maker's cloud.

import com.elrivia.qiannianguoyi.stubserver.Store.Row;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static com.elrivia.qiannianguoyi.stubserver.Store.find;
import static com.elrivia.qiannianguoyi.stubserver.Store.newest;
import static com.elrivia.qiannianguoyi.stubserver.Store.now;

/**
 * A small HTTP server on 127.0.0.1 with its data in memory ({@link #store}). GET reads the query
 * string, POST a JSON body; answers are {"ReturnCode":200,"ErrorMessage":"","Data":...}, a refusal
 * ReturnCode 500 with a Chinese message. The vendor paths take forms and answer {"code","msg"}.
 */
public class ApiServer {

    public final Store store = new Store();
    public final Billing billing = new Billing(store);
    public final Vendor vendor = new Vendor(store);
    /** Print one line per request (main turns it on). */
    public boolean log;

    private final HttpServer server;
    private final Map<String, Route> api = new LinkedHashMap<>();
    private final Map<String, Route> forms = new LinkedHashMap<>();
    private final Random random = new Random();
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    interface Route {
        Object answer(Req r);
    }

    /** A refusal: its message goes to the app as ErrorMessage (or msg). */
    public static class Refusal extends RuntimeException {
        Refusal(String msg) {
            super(msg);
        }
    }

    static Refusal no(String msg) {
        return new Refusal(msg);
    }

    /** One request: its parameters from the query, the JSON body or the form, all as text. */
    static class Req {
        final Map<String, String> p = new HashMap<>();
        byte[] body = new byte[0];
        String contentType = "";

        String s(String key) {
            String v = p.get(key);
            return v == null ? "" : v.trim();
        }

        String need(String key, String msg) {
            String v = s(key);
            if (v.isEmpty()) throw no(msg);
            return v;
        }

        int i(String key, int def) {
            try {
                return Integer.parseInt(s(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    private ApiServer(int port) throws IOException {
        routes();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a server on the port (0 = a free one). */
    public static ApiServer start(int port) {
        try {
            ApiServer s = new ApiServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("API 替身无法启动: " + e, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws InterruptedException {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        s.log = true;
        System.out.println("千年国医 API 替身: " + s.url() + "  (app: -Dqngy.server=" + s.url() + ")");
        System.out.print(s.store.summary());
        new CountDownLatch(1).await();
    }

    // ---- plumbing ------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Req r = read(ex);
            int http = 200;
            byte[] out;
            String type = "application/json; charset=utf-8";
            synchronized (store) {
                if (path.startsWith("/upload/") && store.uploads.containsKey(path)) {
                    out = store.uploads.get(path);
                    type = "application/octet-stream";
                } else if (forms.containsKey(path)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    try {
                        Object msg = forms.get(path).answer(r);
                        m.put("code", 0);
                        m.put("msg", msg);
                    } catch (Refusal e) {
                        m.put("code", 1);
                        m.put("msg", e.getMessage());
                    }
                    out = GSON.toJson(m).getBytes(StandardCharsets.UTF_8);
                } else {
                    Map<String, Object> env = new LinkedHashMap<>();
                    Route route = api.get(path);
                    try {
                        if (route == null) {
                            http = 404;
                            throw no("接口不存在：" + path);
                        }
                        Object data = route.answer(r);
                        env.put("ReturnCode", 200);
                        env.put("ErrorMessage", "");
                        env.put("Data", data);
                    } catch (RuntimeException e) {
                        env.put("ReturnCode", http == 404 ? 404 : 500);
                        env.put("ErrorMessage", e instanceof Refusal ? e.getMessage() : "服务器错误：" + e);
                        env.put("Data", null);
                        if (!(e instanceof Refusal)) e.printStackTrace();
                    }
                    out = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
                }
            }
            if (log) {
                String answer = type.startsWith("application/json") ? new String(out, StandardCharsets.UTF_8) : out.length + " bytes";
                System.out.println(ex.getRequestMethod() + " " + path + " " + r.p + " -> " + (answer.length() > 300 ? answer.substring(0, 300) + "…" : answer));
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(http, out.length);
            try (OutputStream o = ex.getResponseBody()) {
                o.write(out);
            }
        } finally {
            ex.close();
        }
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.body = ex.getRequestBody().readAllBytes();
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        r.contentType = ct == null ? "" : ct;
        form(ex.getRequestURI().getRawQuery(), r.p);
        if (r.contentType.startsWith("application/x-www-form-urlencoded")) {
            form(new String(r.body, StandardCharsets.UTF_8), r.p);
        } else if (r.contentType.startsWith("application/json") && r.body.length > 0) {
            JsonElement json = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8));
            if (json.isJsonObject())
                for (Map.Entry<String, JsonElement> e : ((JsonObject) json).entrySet())
                    if (!e.getValue().isJsonNull())
                        r.p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        }
        return r;
    }

    private static void form(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** The parts of a multipart body: name -> {filename (or null), bytes}. */
    static Map<String, Object[]> multipart(Req r) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(r.contentType);
        if (!r.contentType.startsWith("multipart/") || !bm.find()) throw no("上传格式错误");
        byte[] body = r.body, delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Object[]> parts = new HashMap<>();
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delim, start), head = indexOf(body, blank, start);
            if (next < 0 || head < 0 || head > next) break;
            String headers = new String(body, start, head - start, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers), file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (name.find())
                parts.put(name.group(1), new Object[]{file.find() ? file.group(1) : null, Arrays.copyOfRange(body, head + 4, Math.max(head + 4, next - 2))});
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int k = from; k <= a.length - b.length; k++) {
            for (int j = 0; j < b.length; j++) if (a[k + j] != b[j]) continue outer;
            return k;
        }
        return -1;
    }

    /** One page: PageIndex/PageSize/TotalPages/TotalRows/LsList; no pageSize = everything on page 1. */
    static Row page(List<Row> all, Req r) {
        int index = Math.max(1, r.i("pageIndex", 1)), size = r.i("pageSize", Math.max(1, all.size()));
        if (size < 1) size = 10;
        int from = Math.min(all.size(), (index - 1) * size), to = Math.min(all.size(), from + size);
        return new Row().with("PageIndex", index, "PageSize", size, "TotalRows", all.size(),
                "TotalPages", (all.size() + size - 1) / size, "LsList", new ArrayList<>(all.subList(from, to)));
    }

    static <T> List<T> where(List<T> rows, Predicate<T> p) {
        return rows.stream().filter(p).collect(Collectors.toList());
    }

    /** The account the calls that name no user act for: the last to log in, else the first shop manager. */
    private String caller() {
        return !store.lastLogin.isEmpty() && store.account(store.lastLogin) != null ? store.lastLogin
                : find(store.accounts, "RoleNo", "ShopManager").s("Guid");
    }

    /** The caller's shop's device; a salesman's are those of the shops he serves. */
    private boolean mine(Row device) {
        Row me = store.account(caller());
        if ("Salesman".equals(me.s("RoleNo"))) {
            Row shop = store.account(device.s("ShopManagerId"));
            return shop != null && me.s("Guid").equals(shop.s("SalesmanId"));
        }
        return device.s("ShopManagerId").equals(store.shopOf(me.s("Guid")));
    }

    private Row device(String guid) {
        Row d = find(store.devices, "Guid", guid);
        if (d == null) throw no("设备不存在");
        return d;
    }

    private Row account(Req r, String key) {
        Row a = store.account(r.need(key, "缺少账号"));
        if (a == null) throw no("账号不存在");
        return a;
    }

    private static String birthday(String age) {
        return Store.fmt(Store.range(age)[0].toLocalDate().atStartOfDay());
    }

    // ---- the table ---------------------------------------------------------------------------

    private void routes() {
        Store s = store;

        // J1 log in
        api.put("/api/home/login", r -> {
            String loginNo = r.need("loginNo", "请输入手机号"), pwd = r.need("password", "请输入密码");
            Row a = s.login(loginNo);
            if (a == null) throw no("账号不存在");
            if (!a.s("Password").equals(pwd)) throw no("密码错误");
            s.lastLogin = a.s("Guid");
            Row user = a.copy().with("RoleInfo", find(s.roles, "Guid", a.s("RoleId")).copy());
            return new Row().with("Token", UUID.randomUUID().toString().replace("-", ""),
                    "UserInfo", new Row().with("BinDingDeviceType", s.bindingType(s.shopOf(a.s("Guid"))), "UserInfo", user));
        });
        // J3 SMS code (the stand-in says the code in its answer)
        api.put("/api/home/sendCode", r -> {
            Row a = s.login(r.need("telPhone", "请输入手机号"));
            if (a == null) throw no("该手机号未注册");
            String code = String.format("%06d", random.nextInt(1000000));
            s.codes.put(a.s("LoginNo"), code);
            return "验证码已发送至" + a.s("TelPhone") + "，验证码：" + code;
        });
        // J3 type 2 (phone + code), J43 type 1 (old password)
        api.put("/api/user/forgetPassword", r -> {
            Row a = s.login(r.need("loginNo", "请输入手机号"));
            if (a == null) throw no("账号不存在");
            String pwd = r.need("newPwd", "请输入新密码");
            if ("2".equals(r.s("type"))) {
                if (!r.need("code", "请输入验证码").equals(s.codes.get(a.s("LoginNo")))) throw no("验证码错误");
                s.codes.remove(a.s("LoginNo"));
            } else if ("1".equals(r.s("type"))) {
                if (!a.s("Password").equals(r.need("oldPwd", "请输入旧密码"))) throw no("旧密码错误");
            } else throw no("修改类型错误");
            a.with("Password", pwd, "UpdateUserId", a.s("Guid"), "UpdateTime", now());
            return "修改密码成功";
        });
        // J4
        api.put("/api/home/getSecretkey", r -> s.secretKey);
        api.put("/api/base/qryApkInfo", r -> page(where(s.apkInfo, x -> r.s("versionType").isEmpty() || x.s("VersionType").equals(r.s("versionType"))), r));
        // J24
        api.put("/api/user/modUser", r -> {
            Row a = account(r, "userId");
            int age;
            try {
                age = Integer.parseInt(r.need("age", "请输入年龄"));
            } catch (NumberFormatException e) {
                throw no("年龄输入异常");
            }
            a.with("UserName", r.need("userName", "请输入姓名"), "Avatar", r.s("avatar"), "SexNo", r.s("sexNo"), "Age", age,
                    "ProvinceName", r.s("provinceName"), "CityName", r.s("cityName"), "AreaName", r.s("areaName"),
                    "UpdateUserId", a.s("Guid"), "UpdateTime", now());
            return "修改成功";
        });

        // J6, J15/J16, J44, J45, J9/J25 lists
        api.put("/api/carousel/qryCarousel", r -> page(where(s.carousels, x -> r.i("isShow", -1) == -1 || x.i("IsShow") == r.i("isShow", -1)), r));
        api.put("/api/goods/qryGoods", r -> page(where(s.goods, x -> x.s("Title").contains(r.s("title"))), r));
        api.put("/api/feedBack/qryFeedBackType", r -> page(where(s.feedbackTypes, x -> x.s("FeedbackTypeName").contains(r.s("typeName"))), r));
        api.put("/api/operation/qryCommonProblem", r -> s.commonProblem);
        api.put("/api/base/qryStatusInfo", r -> {
            List<Row> l = where(s.statusInfo, x -> x.s("SModleName").equals(r.need("modelName", "缺少modelName")));
            l.sort((a, b) -> Integer.compare(a.i("SSort"), b.i("SSort")));
            return page(l, r);
        });
        api.put("/api/feedBack/feedBack", r -> {
            Row t = find(s.feedbackTypes, "Guid", r.need("feedBackTypeId", "请选择反馈类型"));
            if (t == null) throw no("反馈类型不存在");
            return s.add(s.feedbacks, "FeedBackTypeId", t.s("Guid"), "FeedbackTypeName", t.s("FeedbackTypeName"),
                    "Content", r.need("content", "请填写反馈内容"), "PicUrl", r.s("picUrl"), "AddUserId", r.s("guid"),
                    "UpdateUserId", r.s("guid")).s("Guid");
        });

        // J7 bind a scanned device to the account's shop (type 2 releases it)
        api.put("/api/user/binDing", r -> {
            Row a = account(r, "userId");
            Row d = find(s.devices, "DeviceNo", r.need("deviceNo", "请扫描设备二维码"));
            if (d == null) throw no("设备不存在：" + r.s("deviceNo"));
            String shop = s.shopOf(a.s("Guid"));
            if ("2".equals(r.s("type"))) {
                if (!shop.equals(d.s("ShopManagerId"))) throw no("该设备不属于本店");
                d.with("ShopManagerId", "", "ShopManager", "", "UpdateUserId", a.s("Guid"), "UpdateTime", now());
                return "解绑成功";
            }
            if (shop.equals(d.s("ShopManagerId"))) throw no("该设备已绑定到本店");
            if (!d.s("ShopManagerId").isEmpty()) throw no("该设备已被其他门店绑定");
            Row owner = s.account(shop);
            d.with("ShopManagerId", shop, "ShopManager", owner == null ? "" : owner.s("UserName"), "UpdateUserId", a.s("Guid"), "UpdateTime", now());
            return "绑定成功";
        });
        // J8, J28, J38: the devices bound to the caller's shop
        api.put("/api/device/qryMyDevice", r -> page(where(s.devices, d -> mine(d)
                && d.s("DeviceNo").contains(r.s("deviceNo"))).stream().map(s::deviceFull).collect(Collectors.toList()), r));
        api.put("/api/device/qryDeviceIsUse", r -> {
            Row run = s.running(device(r.need("deviceId", "缺少设备")));
            return run == null ? null : s.withDevice(run);
        });
        api.put("/api/device/deviceIsUsable", r -> {
            Row d = find(s.devices, "DeviceNo", r.need("deviceNo", "请选择设备"));
            if (d == null) throw no("设备不存在");
            if (d.s("ShopManagerId").isEmpty()) throw no("设备未绑定门店");
            if (s.running(d) != null) throw no("设备正在使用中");
            if (d.i("Count") <= 0) throw no("设备剩余次数不足，请充值");
            return "设备可用";
        });
        // J10, J15: a use written by the app
        api.put("/api/device/uploadDeviceUseRecord", r -> {
            Row d = device(r.need("deviceId", "请选择设备"));
            Row m = find(s.members, "Guid", r.need("memberId", "请选择用户"));
            if (m == null) throw no("用户不存在");
            if (s.running(d) != null) throw no("设备正在使用中");
            int duration = r.i("duration", -1);
            if (duration < 0) throw no("使用时长错误");
            return s.startUse(d, m, duration, r.s("bingZhong"), r.s("xueQu"), r.s("liaoXiao"), r.s("guid"), now()).s("UseNo");
        });
        api.put("/api/device/uploadReport", r -> {
            Row u = find(s.uses, "UseNo", r.need("useNo", "缺少使用记录"));
            if (u == null) throw no("使用记录不存在");
            s.report(u, r.need("report", "缺少报告数据"));
            return "上传成功";
        });
        api.put("/api/device/endUse", r -> {
            Row u = find(s.uses, "UseNo", r.need("useNo", "缺少使用记录"));
            if (u == null) throw no("使用记录不存在");
            if (u.s("EndTime").isEmpty()) s.end(u, now());
            return "已结束使用";
        });
        api.put("/api/device/addFault", r -> {
            Row d = device(r.need("deviceId", "请选择设备名称"));
            return s.add(s.faults, "DeviceId", d.s("Guid"), "Content", r.need("content", "请选择设备具体故障原因"),
                    "PicUrl", r.s("picUrl"), "AddUserId", r.s("guid"), "UpdateUserId", r.s("guid")).s("Guid");
        });
        api.put("/api/device/qryFault", r -> page(newest(where(s.faults, f -> (r.s("deviceId").isEmpty() || f.s("DeviceId").equals(r.s("deviceId")))
                && Store.within(f.s("AddTime"), r.s("startTime"), r.s("endTime")))).stream().map(s::withDevice).collect(Collectors.toList()), r));
        // J29
        api.put("/api/device/qrySetting", r -> s.setting);
        api.put("/api/device/updateDevicePrice", r -> {
            Row d = device(r.need("deviceId", "请选择设备"));
            double price, min = Double.parseDouble(s.setting.s("MinPrice")), max = Double.parseDouble(s.setting.s("MaxPrice"));
            try {
                price = Double.parseDouble(r.need("price", "请输入价格"));
            } catch (NumberFormatException e) {
                throw no("价格格式错误");
            }
            if (price < min || price > max) throw no("价格需在" + s.setting.s("MinPrice") + "-" + s.setting.s("MaxPrice") + "元之间");
            d.with("Price", r.s("price"), "UpdateTime", now());
            return "修改成功";
        });

        // J18-J21, J9, J11, J34: the shop's users
        api.put("/api/user/qryMember", r -> {
            String shop = s.shopOf(r.s("shopManagerId"));
            int family = r.i("isFamilyMember", -1);
            return page(newest(where(s.members, m -> m.s("ShopManagerId").equals(shop) && (family == -1 || m.i("IsFamilyMember") == family)
                    && m.s("UserName").contains(r.s("userName")))), r);
        });
        api.put("/api/user/txMember", r -> {
            String name = r.need("userName", "请输入姓名"), tel = r.need("telPhone", "请输入正确手机号");
            String birth = birthday(r.need("age", "请选择生日"));
            double weight;
            int height;
            try {
                height = Integer.parseInt(r.need("height", "请输入身高"));
                weight = Double.parseDouble(r.need("weight0", "请输入体重"));
            } catch (NumberFormatException e) {
                throw no("身高或体重格式错误");
            }
            String by = caller();
            Row m;
            if (r.s("guid").isEmpty()) {
                m = s.add(s.members, "ShopManagerId", s.shopOf(by), "AddUserId", by);
            } else if ((m = find(s.members, "Guid", r.s("guid"))) == null) throw no("用户不存在");
            m.with("TelPhone", tel, "UserName", name, "Avatar", r.s("avatar"), "SexNo", r.s("sexNo"), "Age", birth,
                    "Height", height, "Weight0", weight, "IsPublic", r.i("isPublic", 0), "IsFamilyMember", r.i("isFamilyMember", 0),
                    "Memo", r.s("memo"), "UpdateUserId", by, "UpdateTime", now());
            return m.s("Guid");
        });
        api.put("/api/user/delMember", r -> {
            if (!s.members.remove(find(s.members, "Guid", r.need("guid", "缺少用户")))) throw no("用户不存在");
            return "删除成功";
        });

        // J30-J33: staff
        api.put("/api/user/qryClerk", r -> {
            String shop = s.shopOf(r.need("shopManagerId", "缺少店长"));
            return page(newest(where(s.accounts, a -> a.s("ShopManagerId").equals(shop) && !a.s("Guid").equals(shop)
                    && a.s("UserName").contains(r.s("userName")))), r);
        });
        api.put("/api/user/txClerk", r -> {
            String shop = s.shopOf(r.need("shopManagerId", "缺少店长"));
            String loginNo = r.need("loginNo", "请输入手机号"), name = r.need("userName", "请输入姓名");
            Row other = s.login(loginNo), a;
            if (r.s("guid").isEmpty()) {
                if (other != null) throw no("该手机号已注册");
                r.need("password", "请输入密码");
                a = s.add(s.accounts, "ShopManagerId", shop, "SalesmanId", "", "Age", 0, "Address", "", "Email", "", "Avatar", "",
                        "RoleId", "role-Clerk", "AddUserId", shop);
            } else {
                if ((a = s.account(r.s("guid"))) == null) throw no("员工不存在");
                if (other != null && other != a) throw no("该手机号已注册");
            }
            String roleId = r.s("roleId").isEmpty() ? a.s("RoleId") : r.s("roleId");
            Row role = find(s.roles, "Guid", roleId) != null ? find(s.roles, "Guid", roleId) : find(s.roles, "RoleNo", roleId);
            if (role == null) throw no("角色不存在");
            a.with("LoginNo", loginNo, "TelPhone", r.s("telPhone").isEmpty() ? loginNo : r.s("telPhone"), "UserName", name,
                    "Password", r.s("password").isEmpty() ? a.s("Password") : r.s("password"), "SexNo", r.s("sexNo"),
                    "ProvinceName", r.s("provinceName"), "CityName", r.s("cityName"), "AreaName", r.s("areaName"),
                    "RoleId", role.s("Guid"), "RoleNo", role.s("RoleNo"), "RoleInfo", role.s("RoleName"),
                    "RoleNos", role.s("RoleNo") + "-" + role.s("RoleName"), "StatusNo", r.s("statusNo"),
                    "UpdateUserId", shop, "UpdateTime", now());
            if (!r.s("avatar").isEmpty()) a.put("Avatar", r.s("avatar"));
            return a.s("Guid");
        });
        api.put("/api/user/delClerk", r -> {
            Row a = account(r, "guid");
            if ("ShopManager".equals(a.s("RoleNo"))) throw no("不能删除店长");
            s.accounts.remove(a);
            return "删除成功";
        });

        // J40/J41: the caller's shop's delivery addresses, one of them the default
        api.put("/api/user/qryRecAddress", r -> {
            String shop = s.shopOf(caller());
            return newest(where(s.addresses, x -> x.s("ShopManagerId").equals(shop) && (r.i("isDefault", 0) != 1 || x.i("IsDefault") == 1)));
        });
        api.put("/api/user/txRecAddress", r -> {
            String name = r.need("recUserName", "请输入姓名"), tel = r.need("recUserTel", "请输入手机号"),
                    province = r.need("provinceName", "请选择地址"), detail = r.need("address", "请填写详细地址");
            String shop = s.shopOf(r.s("shopManagerId").isEmpty() ? caller() : r.s("shopManagerId"));
            Row a;
            if (r.s("guid").isEmpty()) {
                Row owner = s.account(shop);
                a = s.add(s.addresses, "ShopManagerId", shop, "ShopManager", owner == null ? "" : owner.s("UserName"), "AddUserId", shop);
            } else if ((a = find(s.addresses, "Guid", r.s("guid"))) == null) throw no("收货地址不存在");
            List<Row> mine = where(s.addresses, x -> x.s("ShopManagerId").equals(a.s("ShopManagerId")));
            boolean def = r.i("isDefault", 0) == 1 || mine.size() == 1;
            if (def) for (Row x : mine) x.put("IsDefault", 0);
            a.with("RecUserName", name, "RecUserTel", tel, "ProvinceName", province, "CityName", r.s("cityName"),
                    "AreaName", r.s("areaName"), "Address", detail, "IsDefault", def ? 1 : 0, "UpdateUserId", shop, "UpdateTime", now());
            return a.s("Guid");
        });
        api.put("/api/user/delRecAddress", r -> {
            Row a = find(s.addresses, "Guid", r.need("guid", "缺少收货地址"));
            if (a == null) throw no("收货地址不存在");
            s.addresses.remove(a);
            List<Row> rest = newest(where(s.addresses, x -> x.s("ShopManagerId").equals(a.s("ShopManagerId"))));
            if (a.i("IsDefault") == 1 && !rest.isEmpty()) rest.get(0).put("IsDefault", 1);
            return "删除成功";
        });

        // J23 messages: listing them reads them
        api.put("/api/user/checkMessage", r -> s.messages.stream().anyMatch(m -> m.s("UserId").equals(r.s("userId")) && m.i("IsRead") == 0) ? 1 : 0);
        api.put("/api/user/qryMessage", r -> {
            Row page = page(newest(where(s.messages, m -> m.s("UserId").equals(r.need("userId", "缺少账号")))), r);
            for (Object m : (List<?>) page.get("LsList")) ((Row) m).put("IsRead", 1);
            return page;
        });

        // J15, J17, J22, J34, J35: records and reports
        api.put("/api/user/memberUseRecord", r -> page(newest(where(s.uses, u -> (r.s("memberId").isEmpty() || u.s("MemberId").equals(r.s("memberId")))
                && (r.s("useNo").isEmpty() || u.s("UseNo").equals(r.s("useNo"))) && (r.s("number").isEmpty() || u.s("Number").equals(r.s("number")))
                && Store.within(u.s("AddTime"), r.s("startTime"), r.s("endTime")))).stream().map(s::withDevice).collect(Collectors.toList()), r));
        api.put("/api/user/memberUseStatistics", r -> {
            int p = r.i("parameter", 0);
            if (p < 1 || p > 12) throw no("参数错误");
            Map<Integer, Integer> count = new TreeMap<>();
            for (Row u : s.tests(r.need("memberId", "缺少用户")))
                if (Store.within(u.s("AddTime"), r.s("startTime"), r.s("endTime"))) count.merge(u.i("Parameter" + p), 1, Integer::sum);
            return count.entrySet().stream().map(e -> new Row().with("Key", e.getKey(), "Value", e.getValue())).collect(Collectors.toList());
        });
        api.put("/api/user/qryMemberTime", r -> {
            String member = r.need("memberId", "缺少用户");
            return new Row().with("MemberId", member, "Time", s.streak(member), "TotalTime", s.tests(member).size());
        });

        // J25, J36, J39, J49: counts and statistics
        api.put("/api/device/deviceCount", r -> {
            String shop = s.shopOf(r.need("userId", "缺少账号"));
            return where(s.devices, d -> d.s("ShopManagerId").equals(shop)).stream().map(d -> new Row().with("Guid", d.s("Guid"),
                    "ShopManagerId", shop, "DeviceTypeName", s.type(d).s("DeviceTypeName"), "DeviceName", d.s("DeviceName"),
                    "DeviceNo", d.s("DeviceNo"), "Count", d.i("Count"))).collect(Collectors.toList());
        });
        api.put("/api/device/deviceCountRecord", r -> {
            String shop = s.shopOf(r.need("userId", "缺少账号"));
            return page(newest(where(s.countRecords, c -> c.s("ShopManagerId").equals(shop))).stream().map(c -> {
                Row d = find(s.devices, "Guid", c.s("DeviceId"));
                return c.copy().with("Device", new Row().with("Guid", d.s("Guid"), "DeviceName", d.s("DeviceName"), "DeviceNo", d.s("DeviceNo")));
            }).collect(Collectors.toList()), r);
        });
        api.put("/api/device/deviceUseRecord", r -> {
            String shop = s.shopOf(r.need("userId", "缺少账号"));
            return page(newest(where(s.uses, u -> shop.equals(find(s.devices, "Guid", u.s("DeviceId")).s("ShopManagerId")))).stream().map(u -> {
                Row d = find(s.devices, "Guid", u.s("DeviceId")), by = s.account(u.s("AddUserId"));
                return new Row().with("Guid", u.s("Guid"), "OrderNo", u.s("UseNo"), "AddTime", u.s("AddTime"), "UserName", u.s("UserName"),
                        "TelPhone", u.s("TelPhone"), "SexNo", u.s("SexNo"), "Age", u.s("Age"), "Memo", u.s("Memo"),
                        "DeviceName", d.s("DeviceName"), "DeviceNo", d.s("DeviceNo"), "Mac", d.s("Mac"), "Duration", u.i("Duration"),
                        "AddUserName", by == null ? "" : by.s("UserName"));
            }).collect(Collectors.toList()), r);
        });
        api.put("/api/device/deviceChart", r -> {
            Store.range(r.need("time", "请选择月份"));
            List<Row> l = new ArrayList<>();
            for (Row d : s.devices) {
                long n = s.uses.stream().filter(u -> u.s("DeviceId").equals(d.s("Guid")) && Store.within(u.s("AddTime"), r.s("time"), r.s("time"))).count();
                if (n > 0) l.add(new Row().with("DeviceName", d.s("DeviceName"), "DeviceNo", d.s("DeviceNo"), "Count", (int) n));
            }
            return l;
        });
        api.put("/api/user/qrySalesmanData", r -> {
            List<Row> l = new ArrayList<>();
            for (Row m : where(s.accounts, a -> a.s("SalesmanId").equals(r.need("userId", "缺少账号")))) {
                List<Row> ds = new ArrayList<>();
                int count = 0, minutes = 0;
                for (Row d : where(s.devices, d -> d.s("ShopManagerId").equals(m.s("Guid")))) {
                    List<Row> us = where(s.uses, u -> u.s("DeviceId").equals(d.s("Guid")));
                    int dm = us.stream().mapToInt(u -> u.i("Duration")).sum();
                    ds.add(new Row().with("DeviceName", d.s("DeviceName"), "DeviceNo", d.s("DeviceNo"), "TotalUseCount", us.size(), "TotalUseDuration", dm));
                    count += us.size();
                    minutes += dm;
                }
                l.add(new Row().with("Guid", m.s("Guid"), "UserName", m.s("UserName"), "Tel", m.s("TelPhone"), "Count", count,
                        "Duration", minutes, "DeviceCount", ds.size(), "Devices", ds));
            }
            return l;
        });

        // J27 top-up: orders and the pay stand-in
        api.put("/api/user/createOrder", billing::createOrder);
        api.put("/api/user/wxPay", billing::wxPay);
        api.put("/api/user/aliPay", billing::aliPay);

        // Photo uploads (OkGo multipart: file, fileName); GET on the answered path gives the bytes back
        api.put("/api/common/upload", r -> {
            Map<String, Object[]> parts = multipart(r);
            Object[] file = parts.get("file");
            if (file == null || ((byte[]) file[1]).length == 0) throw no("请选择上传的文件");
            String name = file[0] != null && !((String) file[0]).isEmpty() ? (String) file[0]
                    : parts.containsKey("fileName") ? new String((byte[]) parts.get("fileName")[1], StandardCharsets.UTF_8) : "file";
            String path = "/upload/" + s.next() + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_");
            s.uploads.put(path, (byte[]) file[1]);
            return path;
        });

        // The toilet maker's cloud (form-encoded, {code, msg})
        forms.put("/getInfor/register", vendor::register);
        forms.put("/urine/testingq", vendor::testingq);
        forms.put("/urine/testingr", vendor::testingr);
    }
}
