/*
 * Unlike a database, these tables are plain lists that the constructor refills from the same fixed
 * seed, so nothing written survives a restart and every new Store starts with the same accounts,
 * devices, members and uses. Seeded times are counted back from the clock when the Store is built,
 * so they move with that day.
 */
package com.elrivia.qiannianguoyi.stubserver;

// Stand-in for the API server's database: the rows every endpoint reads and writes, in memory, with the seed data.

import com.google.gson.GsonBuilder;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Every row is a map whose keys are the capitalised JSON names the app's beans read, so a row (or a
 * copy with a few keys added) is answered as it is. Times are "yyyy-MM-dd HH:mm:ss".
 */
public class Store {

    /** One stored record. */
    public static class Row extends LinkedHashMap<String, Object> {
        public Row with(Object... kv) {
            for (int k = 0; k < kv.length; k += 2) put((String) kv[k], kv[k + 1]);
            return this;
        }

        /** The value as text, "" when missing. */
        public String s(String key) {
            Object v = get(key);
            return v == null ? "" : String.valueOf(v);
        }

        public int i(String key) {
            Object v = get(key);
            if (v instanceof Number) return ((Number) v).intValue();
            try {
                return Integer.parseInt(s(key));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        public Row copy() {
            Row r = new Row();
            r.putAll(this);
            return r;
        }
    }

    public final List<Row> roles = new ArrayList<>();
    /** Staff who log in: shop managers, salesmen, clerks. */
    public final List<Row> accounts = new ArrayList<>();
    public final List<Row> deviceTypes = new ArrayList<>();
    /** A device with ShopManagerId "" is not bound to any shop yet. */
    public final List<Row> devices = new ArrayList<>();
    /** The shops' users (customers and family members). */
    public final List<Row> members = new ArrayList<>();
    /** Device uses: a moxibustion session, or a urine test with its Report. */
    public final List<Row> uses = new ArrayList<>();
    /** The account's bill: Type 1 top-up (+Count), Type 2 one use (-1). */
    public final List<Row> countRecords = new ArrayList<>();
    public final List<Row> faults = new ArrayList<>();
    public final List<Row> feedbackTypes = new ArrayList<>();
    public final List<Row> feedbacks = new ArrayList<>();
    public final List<Row> messages = new ArrayList<>();
    public final List<Row> addresses = new ArrayList<>();
    public final List<Row> carousels = new ArrayList<>();
    public final List<Row> goods = new ArrayList<>();
    public final List<Row> statusInfo = new ArrayList<>();
    public final List<Row> apkInfo = new ArrayList<>();
    public Row commonProblem;
    public Row setting;
    /** LoginNo -> the SMS code last sent. */
    public final Map<String, String> codes = new HashMap<>();
    /** Stored path ("/upload/<n>_<name>") -> bytes. */
    public final Map<String, byte[]> uploads = new LinkedHashMap<>();
    public String secretKey = "qngy-secret-2f8a61c4";
    /** Guid of the account that logged in last; the calls that name no user act for it. */
    public String lastLogin = "";
    private int seq;

    Store() {
        seed();
    }

    // ---- helpers ---------------------------------------------------------------------------

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static String fmt(LocalDateTime t) {
        return t.format(TIME);
    }

    static String now() {
        return fmt(LocalDateTime.now());
    }

    static LocalDateTime time(String s) {
        return LocalDateTime.parse(s, TIME);
    }

    /**
     * The span a loose date names: "2024-3" a month, "2024-3-5" a day, "2024-3-5 9:30" a minute;
     * [start, end). Null when empty.
     */
    static LocalDateTime[] range(String s) {
        if (s == null || s.trim().isEmpty()) return null;
        try {
            String[] p = s.trim().split("\\D+");
            int[] n = {0, 1, 1, 0, 0, 0};
            for (int k = 0; k < p.length && k < 6; k++) n[k] = Integer.parseInt(p[k]);
            LocalDateTime start = LocalDateTime.of(n[0], n[1], n[2], n[3], n[4], n[5]);
            ChronoUnit[] unit = {ChronoUnit.YEARS, ChronoUnit.MONTHS, ChronoUnit.DAYS, ChronoUnit.HOURS, ChronoUnit.MINUTES, ChronoUnit.SECONDS};
            return new LocalDateTime[]{start, start.plus(1, unit[Math.min(p.length, 6) - 1])};
        } catch (RuntimeException e) {
            throw ApiServer.no("时间格式错误：" + s);
        }
    }

    /** Whether a stored time lies from the start of startParam's span to the end of endParam's. */
    static boolean within(String addTime, String startParam, String endParam) {
        LocalDateTime t = time(addTime), start[] = range(startParam), end[] = range(endParam);
        return (start == null || !t.isBefore(start[0])) && (end == null || t.isBefore(end[1]));
    }

    public static Row find(List<Row> list, String key, String value) {
        for (Row r : list) if (r.s(key).equals(value)) return r;
        return null;
    }

    /** Newest first by AddTime; rows of the same second keep the later-added first. */
    static List<Row> newest(List<Row> rows) {
        List<Row> l = new ArrayList<>(rows);
        Collections.reverse(l);
        l.sort(Comparator.comparing((Row r) -> r.s("AddTime")).reversed());
        return l;
    }

    int next() {
        return ++seq;
    }

    Row add(List<Row> list, Object... kv) {
        String t = now();
        Row r = new Row().with("Guid", UUID.randomUUID().toString(), "AddUserId", "", "AddTime", t,
                "UpdateUserId", "", "UpdateTime", t).with(kv);
        list.add(r);
        return r;
    }

    public Row account(String guid) {
        return find(accounts, "Guid", guid);
    }

    /** The account a phone logs in with. */
    public Row login(String loginNo) {
        Row a = find(accounts, "LoginNo", loginNo);
        return a != null ? a : find(accounts, "TelPhone", loginNo);
    }

    /** The shop an account works for: a shop manager's (or unattached account's) own Guid, else its manager's. */
    public String shopOf(String guid) {
        Row a = account(guid);
        if (a == null) return guid;
        return "ShopManager".equals(a.s("RoleNo")) || a.s("ShopManagerId").isEmpty() ? a.s("Guid") : a.s("ShopManagerId");
    }

    /** 1 = the shop has moxibustion devices, 2 = toilets, 3 = both, 0 = none. */
    int bindingType(String shop) {
        int t = 0;
        for (Row d : devices)
            if (shop.equals(d.s("ShopManagerId"))) t |= "1002".equals(type(d).s("Number")) ? 2 : 1;
        return t;
    }

    Row type(Row device) {
        return find(deviceTypes, "Guid", device.s("DeviceTypeId"));
    }

    /** The use of a device still running (not ended, within its Duration), or null. */
    public Row running(Row device) {
        for (Row u : uses)
            if (u.s("DeviceId").equals(device.s("Guid")) && u.s("EndTime").isEmpty()
                    && (u.i("Duration") <= 0 || time(u.s("AddTime")).plusMinutes(u.i("Duration")).isAfter(LocalDateTime.now())))
                return u;
        return null;
    }

    /** A device as the device lists read it (BossHomeDeviceBean row): DeviceType and DeviceUseRecord are objects. */
    Row deviceFull(Row d) {
        Row run = running(d);
        return d.copy().with("DeviceType", type(d), "UseStatus", run == null ? 0 : 1,
                "UseRecordId", run == null ? "" : run.s("Guid"), "DeviceUseRecord", run);
    }

    /** A device inside another row (use, fault): DeviceType is the type's name, DeviceUseRecord a String. */
    Row deviceFlat(Row d) {
        Row run = running(d);
        return d.copy().with("DeviceType", type(d).s("DeviceTypeName"), "UseStatus", run == null ? 0 : 1,
                "UseRecordId", run == null ? "" : run.s("Guid"), "DeviceUseRecord", null);
    }

    Row withDevice(Row r) {
        Row d = find(devices, "Guid", r.s("DeviceId"));
        return r.copy().with("Device", d == null ? null : deviceFlat(d));
    }

    /** Starts a use: the record, one use off the device's count and its bill line. */
    Row startUse(Row device, Row member, int duration, String bingZhong, String xueQu, String liaoXiao, String by, String at) {
        Row u = add(uses, "UseNo", "U" + at.replaceAll("\\D", "") + String.format("%03d", next()),
                "DeviceId", device.s("Guid"), "Number", type(device).s("Number"),
                "MemberId", member.s("Guid"), "TelPhone", member.s("TelPhone"), "UserName", member.s("UserName"),
                "SexNo", member.s("SexNo"), "Age", member.s("Age"), "Memo", member.s("Memo"),
                "IsSuccess", 1, "Duration", duration, "BingZhong", bingZhong, "XueQu", xueQu, "LiaoXiao", liaoXiao,
                "Report", "", "EndType", 0, "EndTime", "", "AddUserId", by, "AddTime", at, "UpdateUserId", by, "UpdateTime", at);
        for (int k = 1; k <= 12; k++) u.put("Parameter" + k, 0);
        device.put("Count", Math.max(0, device.i("Count") - 1));
        add(countRecords, "ShopManagerId", device.s("ShopManagerId"), "DeviceId", device.s("Guid"), "Type", 2, "Count", 1,
                "UseNo", u.s("UseNo"), "AddUserId", by, "AddTime", at, "UpdateTime", at);
        return u;
    }

    /** Stores the 12 report values (11 analyte levels and the score) on a use. */
    void report(Row use, String report) {
        String[] v = report.split(",");
        int[] n = new int[12];
        try {
            for (int k = 0; k < 12; k++) n[k] = Integer.parseInt(v[k].trim());
        } catch (RuntimeException e) {
            throw ApiServer.no("报告数据格式错误");
        }
        if (v.length != 12) throw ApiServer.no("报告数据格式错误");
        for (int k = 0; k < 12; k++) use.put("Parameter" + (k + 1), n[k]);
        use.with("Report", report, "UpdateTime", now());
    }

    void end(Row use, String at) {
        use.with("EndTime", at, "EndType", 1, "UpdateTime", at);
    }

    /** Adds uses to a device and writes the bill line. */
    void topUp(Row device, int count, String by, String orderNo, String at) {
        device.put("Count", device.i("Count") + count);
        add(countRecords, "ShopManagerId", device.s("ShopManagerId"), "DeviceId", device.s("Guid"), "Type", 1, "Count", count,
                "OrderNo", orderNo, "AddUserId", by, "AddTime", at, "UpdateTime", at);
    }

    /** Days in a row, up to today (or yesterday when today has none yet), on which the member had a urine test. */
    int streak(String memberId) {
        List<LocalDate> days = new ArrayList<>();
        for (Row u : tests(memberId)) days.add(time(u.s("AddTime")).toLocalDate());
        LocalDate d = LocalDate.now();
        if (!days.contains(d)) d = d.minusDays(1);
        int n = 0;
        while (days.contains(d)) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    /** A member's urine tests that have a report. */
    List<Row> tests(String memberId) {
        List<Row> l = new ArrayList<>();
        for (Row u : uses)
            if (u.s("MemberId").equals(memberId) && !u.s("Report").isEmpty()) l.add(u);
        return l;
    }

    // ---- seed --------------------------------------------------------------------------------

    static String ago(int days, int hours) {
        return fmt(LocalDateTime.now().withNano(0).minusDays(days).minusHours(hours));
    }

    static final String PRICES = "[{\"No\":1,\"Price\":\"99\",\"Count\":\"10\"},{\"No\":2,\"Price\":\"188\",\"Count\":\"20\"},"
            + "{\"No\":3,\"Price\":\"450\",\"Count\":\"50\"}]";

    private Row role(String no, String name, int sort) {
        return add(roles, "Guid", "role-" + no, "RoleNo", no, "RoleName", name, "Sort", sort);
    }

    private void account(String guid, String phone, String name, String sex, int age, Row role, String roleNos,
                         String shopManagerId, String salesmanId) {
        add(accounts, "Guid", guid, "LoginNo", phone, "TelPhone", phone, "Password", "123456", "UserName", name,
                "SexNo", sex, "Age", age, "RoleId", role.s("Guid"), "RoleNo", role.s("RoleNo"), "RoleInfo", role.s("RoleName"),
                "RoleNos", roleNos, "ProvinceName", "广东省", "CityName", "深圳市", "AreaName", "南山区",
                "Address", "科技园路1号", "Email", "", "Avatar", "", "StatusNo", "1",
                "ShopManagerId", shopManagerId, "SalesmanId", salesmanId, "AddUserId", "admin", "AddTime", ago(60, 0));
    }

    private Row device(String guid, String no, String name, String mac, Row type, String shop, String at) {
        Row owner = account(shop);
        return add(devices, "Guid", guid, "DeviceNo", no, "DeviceName", name, "Mac", mac, "DeviceTypeId", type.s("Guid"),
                "DeviceIntro", type.s("DeviceTypeName") + "，门店专用", "DeviceLogo", "/img/device_" + no + ".png",
                "ProvinceName", "广东省", "CityName", "深圳市", "AreaName", "南山区", "DeviceAddress", "科技园路1号",
                "Lng", 113.95, "Lat", 22.54, "Count", 0, "Status", 1, "Price", "99",
                "ShopManagerId", shop, "ShopManager", owner == null ? "" : owner.s("UserName"), "AddUserId", "admin", "AddTime", at);
    }

    private Row member(String guid, String name, String phone, String sex, String birthday, int height, double weight,
                       int family, String memo) {
        return add(members, "Guid", guid, "ShopManagerId", "acc-sm", "TelPhone", phone, "UserName", name, "Avatar", "",
                "SexNo", sex, "Age", birthday + " 00:00:00", "Height", height, "Weight0", weight, "IsPublic", 1,
                "IsFamilyMember", family, "Memo", memo, "AddUserId", "acc-sm", "AddTime", ago(30, 0));
    }

    private void status(String model, String... names) {
        for (int k = 0; k < names.length; k++)
            add(statusInfo, "SModleName", model, "SName", names[k], "SStatusNo", model + "-" + (k + 1),
                    "SMemo", "", "SSort", String.valueOf(k + 1));
    }

    private void seed() {
        Row sm = role("ShopManager", "店长", 1), sa = role("Salesman", "业务员", 2), clerk = role("Clerk", "店员", 3);
        account("acc-sm", "13800000001", "王店长", "男", 38, sm, "ShopManager-店长", "", "acc-sa");
        account("acc-sa", "13800000002", "李业务", "女", 30, sa, "Salesman-业务员,ShopManager-店长", "", "");
        account("acc-clerk", "13800000003", "张店员", "女", 24, clerk, "Clerk-店员", "acc-sm", "");

        Row moxa = add(deviceTypes, "Guid", "type-1001", "DeviceTypeName", "艾灸仪", "Number", "1001", "Type", 1,
                "Duration", 30, "PriceDetail", PRICES, "TypePic", "/img/type_1001.png", "UsingPic", "/img/type_1001_using.png");
        Row toilet = add(deviceTypes, "Guid", "type-1002", "DeviceTypeName", "智能马桶", "Number", "1002", "Type", 2,
                "Duration", 5, "PriceDetail", PRICES, "TypePic", "/img/type_1002.png", "UsingPic", "/img/type_1002_using.png");
        Row d1 = device("dev-1", "AJ0001", "艾灸仪1号", "AA:BB:CC:DD:EE:01", moxa, "acc-sm", ago(20, 0));
        Row d2 = device("dev-2", "AJ0002", "艾灸仪2号", "AA:BB:CC:DD:EE:02", moxa, "acc-sm", ago(20, 0));
        Row d3 = device("dev-3", "MT0001", "智能马桶1号", "AA:BB:CC:DD:EE:11", toilet, "acc-sm", ago(20, 0));
        device("dev-4", "AJ0003", "艾灸仪3号", "AA:BB:CC:DD:EE:03", moxa, "", ago(20, 0)).put("Count", 10); // not bound: scan "AJ0003" (J7)
        for (Row d : Arrays.asList(d1, d2, d3)) topUp(d, 20, "acc-sm", "", ago(10, 0));

        Row m1 = member("mem-1", "刘阿姨", "13900000001", "女", "1960-03-15", 158, 55.0, 0, "");
        Row m2 = member("mem-2", "陈先生", "13900000002", "男", "1975-08-20", 172, 70.5, 1, "本人");
        member("mem-3", "陈小明", "13900000003", "男", "2005-06-01", 168, 56.0, 1, "儿子");
        member("mem-4", "赵女士", "13900000004", "女", "1982-11-02", 160, 52.0, 1, "妻子");

        Row u1 = startUse(d1, m1, 30, "颈椎病", "大椎,肩井", "温经散寒", "acc-clerk", ago(3, 2));
        end(u1, fmt(time(u1.s("AddTime")).plusMinutes(30)));
        Row u2 = startUse(d3, m2, 5, ",", "", "", "acc-sm", ago(2, 1));
        report(u2, "0,0,0,0,0,0,0,1,0,2,0,92");
        end(u2, fmt(time(u2.s("AddTime")).plusMinutes(3)));
        Row u3 = startUse(d3, m2, 5, ",", "", "", "acc-sm", ago(1, 1));
        report(u3, "1,0,0,0,1,0,0,2,0,3,1,78");
        end(u3, fmt(time(u3.s("AddTime")).plusMinutes(3)));

        add(faults, "DeviceId", "dev-2", "Content", "设备无法开机，指示灯不亮", "PicUrl", "/upload/seed_fault.png",
                "AddUserId", "acc-clerk", "AddTime", ago(5, 0));

        for (String t : new String[]{"功能异常", "体验问题", "新功能建议", "其他"})
            add(feedbackTypes, "FeedbackTypeName", t, "AddTime", ago(60, 0));

        List<Map<String, String>> faq = new ArrayList<>();
        faq.add(faqItem("艾灸仪连接不上怎么办？", "<p>请确认手机蓝牙和定位已打开，设备已通电，并靠近设备后重试。</p>"));
        faq.add(faqItem("如何为设备充值次数？", "<p>在“我的-我的账户”中点击“充值”，选择设备和套餐后支付即可。</p>"));
        faq.add(faqItem("尿检报告在哪里查看？", "<p>在“我的-历史报告”中按人员和时间筛选查看。</p>"));
        commonProblem = new Row().with("Guid", "faq-1", "ServiceTel", "400-800-1234", "ServiceTime", "9:00-18:00",
                "ProblemDetail", new GsonBuilder().disableHtmlEscaping().create().toJson(faq), "AddUserId", "admin", "AddTime", ago(60, 0),
                "UpdateUserId", "admin", "UpdateTime", ago(60, 0));
        setting = new Row().with("Guid", "setting-1", "MinPrice", "1", "MaxPrice", "999", "UpdateTime", ago(60, 0));

        add(carousels, "Title", "艾灸养生季", "Pic", "/img/banner_1.png", "IsShow", 1, "Sort", 1);
        add(carousels, "Title", "智能尿检 关爱家人", "Pic", "/img/banner_2.png", "IsShow", 1, "Sort", 2);
        add(carousels, "Title", "旧活动", "Pic", "/img/banner_old.png", "IsShow", 0, "Sort", 3);

        add(goods, "Title", "艾草足浴包", "Pic", "/img/goods_1.png", "Price", "39.9", "SkipPath", "pages/goods/detail?id=1");
        add(goods, "Title", "养生花草茶", "Pic", "/img/goods_2.png", "Price", "59", "SkipPath", "pages/goods/detail?id=2");
        add(goods, "Title", "尿检试纸(30条)", "Pic", "/img/goods_3.png", "Price", "88", "SkipPath", "pages/goods/detail?id=3");

        status("bingZhong", "颈椎病", "肩周炎", "腰椎间盘突出", "胃寒", "失眠");
        status("xueQu", "大椎", "肩井", "足三里", "关元", "气海", "神阙");
        status("liaoXiao", "温经散寒", "活血化瘀", "调理脾胃", "安神助眠");
        add(statusInfo, "SModleName", "PayMentFlag", "SName", "充值开关", "SStatusNo", "T", "SMemo", "T 开启充值", "SSort", "1");

        add(apkInfo, "VersionName", "1.0", "VersionCode", 1, "VersionContent", "首个版本",
                "DownloadUrl", "http://download.example/qngy.apk", "VersionType", "android", "AddTime", ago(60, 0));

        add(messages, "UserId", "acc-sm", "Title", "系统消息", "Content", "欢迎使用千年国医门店管理。", "IsRead", 0, "AddTime", ago(7, 0), "UpdateTime", ago(7, 0));
        add(messages, "UserId", "acc-sm", "Title", "待办事项", "Content", "艾灸仪2号有一条故障记录待处理。", "IsRead", 0, "AddTime", ago(5, 0), "UpdateTime", ago(5, 0));
        add(messages, "UserId", "acc-sm", "Title", "系统公告", "Content", "系统将于本周日凌晨2:00-4:00维护。", "IsRead", 0, "AddTime", ago(1, 0), "UpdateTime", ago(1, 0));
        add(messages, "UserId", "acc-clerk", "Title", "系统消息", "Content", "欢迎加入王店长的门店。", "IsRead", 0, "AddTime", ago(7, 0), "UpdateTime", ago(7, 0));
        add(messages, "UserId", "acc-sa", "Title", "系统公告", "Content", "系统将于本周日凌晨2:00-4:00维护。", "IsRead", 0, "AddTime", ago(1, 0), "UpdateTime", ago(1, 0));

        add(addresses, "ShopManagerId", "acc-sm", "ShopManager", "王店长", "RecUserName", "王店长", "RecUserTel", "13800000001",
                "ProvinceName", "广东省", "CityName", "深圳市", "AreaName", "南山区", "Address", "科技园路1号", "IsDefault", 1, "AddTime", ago(15, 0));
        add(addresses, "ShopManagerId", "acc-sm", "ShopManager", "王店长", "RecUserName", "张店员", "RecUserTel", "13800000003",
                "ProvinceName", "广东省", "CityName", "深圳市", "AreaName", "福田区", "Address", "深南大道100号", "IsDefault", 0, "AddTime", ago(14, 0));
    }

    private static Map<String, String> faqItem(String problem, String explain) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("Problem", problem); // ProblemDetailBean's fields: Problem, explain
        m.put("explain", explain);
        return m;
    }

    /** What main prints at start. */
    String summary() {
        StringBuilder b = new StringBuilder("账号 (手机号 / 密码 / 角色):\n");
        for (Row a : accounts)
            b.append(String.format("  %s / %s  %s(%s) %s  RoleNos=%s%n", a.s("LoginNo"), a.s("Password"), a.s("RoleNo"),
                    a.s("RoleInfo"), a.s("UserName"), a.s("RoleNos")));
        b.append("设备:\n");
        for (Row d : devices)
            b.append(String.format("  %s %s type %s Mac %s 剩余%d次 %s%n", d.s("DeviceNo"), d.s("DeviceName"), type(d).s("Number"),
                    d.s("Mac"), d.i("Count"), d.s("ShopManagerId").isEmpty() ? "未绑定(扫码绑定)" : "绑定到 " + d.s("ShopManager")));
        b.append(String.format("用户 %d, 使用记录 %d, 故障 %d, 反馈类型 %d, 轮播 %d, 商品 %d, 状态信息 %d, 消息 %d, 收货地址 %d, APK VersionCode %s%n",
                members.size(), uses.size(), faults.size(), feedbackTypes.size(), carousels.size(), goods.size(),
                statusInfo.size(), messages.size(), addresses.size(), apkInfo.get(0).s("VersionCode")));
        b.append("马桶 secret key: ").append(secretKey).append('\n');
        return b.toString();
    }
}
