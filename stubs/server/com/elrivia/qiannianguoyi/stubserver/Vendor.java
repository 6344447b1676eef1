package com.elrivia.qiannianguoyi.stubserver;

// Stand-in for the toilet maker's cloud (openbfapi.gongyitech.com: /getInfor/register, /urine/testingq, /urine/testingr), which commands the toilet.

/*
 * Frame formats between this cloud, the app and the toilet stand-in (ours, not the maker's):
 *
 * Command, cloud -> app -> toilet (testingq answers it as msg {"0":b0,...,"8":b8}, bytes 0..255; the
 * app writes the 9 bytes to the toilet over BLE):
 *     [0xA5, 0x5A, type, stauts, ticketHash, 0, 0, 0, checksum]
 *     ticketHash = (sum of the ticket's UTF-8 bytes) & 0xFF;  checksum = (sum of bytes 0..7) & 0xFF.
 *
 * Report, toilet -> app (BLE notify; the app passes it to testingr as decimal unsigned bytes joined
 * by "," with no spaces, e.g. "170,172,2,1,47"; text before the 170,172 marker is skipped):
 *     [170, 172, status, value, v1..v12 (only when status 6 value 1: the test ended), checksum]
 *     checksum = (sum of all bytes before it, from the 170 on) & 0xFF.
 * testingr answers msg "GY,05,17,<status>,<value>,<time yyyyMMddHHmmss>", and for the ended test
 *     "GY,05,17,6,1,<v1>,...,<v12>,<time>"  (fields 5..16 = the 12 values, as MyReportDetailActivity reads them).
 * v1..v12 are level codes, 0 = normal: v1 尿胆原 0-4, v2 潜血 0-7, v3 胆红素 0-3, v4 酮体 0-3,
 *     v5 白细胞 0-4, v6 葡萄糖 0-5, v7 尿蛋白 0-5, v8 pH 0-4 (pH 5..9), v9 亚硝酸盐 0-2,
 *     v10 比重 0-6 (1.000..1.030), v11 维生素C 0-4 (0..5.6), v12 score 0-100 (>80 healthy).
 *
 * Commands (type, stauts) the app sends and the report it then acts on:
 *     (0,0) state query -> status 0: value 0-2 idle (app sends (2,0)), 3-6 a test stands at that step, 7 cleaning
 *     (1,1) reset       -> status 1 value 1
 *     (2,0) paper check -> status 2: value 1 paper present, 0 none (app opens the guided test)
 *     (3,1) place strip -> status 3 value 0 (app sends (4,2))
 *     (4,2)/(4,1) rod   -> status 4: value 2 rod out (app sends (5,1)), 1 (app sends (6,1))
 *     (5,1) urine       -> status 5: value 1 received (app sends (6,1)), 3 timeout
 *     (6,1) analyse     -> status 6 value 1 with v1..v12
 *     (7,1) clean       -> status 7 value 0 done
 */

import com.elrivia.qiannianguoyi.stubserver.ApiServer.Req;
import com.elrivia.qiannianguoyi.stubserver.Store.Row;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import static com.elrivia.qiannianguoyi.stubserver.ApiServer.no;

/** Registers a tested person for a ticket, turns app requests into toilet commands and reads the toilet's frames. */
public class Vendor {

    /** Highest level code of v1..v11 (index 0..10); v12 (the score) is 0..100. */
    static final int[] MAX = {4, 7, 3, 3, 4, 5, 5, 4, 2, 6, 4};

    /** ticket -> the registered person (phone, name, sex, birthy, height) and LastMsg, the last frame read. */
    public final Map<String, Row> tickets = new LinkedHashMap<>();
    private final Store s;

    Vendor(Store s) {
        this.s = s;
    }

    Object register(Req r) {
        if (!s.secretKey.equals(r.s("secret_key"))) throw no("secret_key无效");
        String ticket = "tk" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        tickets.put(ticket, new Row().with("Phone", r.need("phone", "缺少手机号"), "Name", r.need("name", "缺少姓名"),
                "Sex", r.s("sex"), "Birthy", r.s("birthy"), "Height", r.s("height"), "LastMsg", ""));
        return ticket;
    }

    Object testingq(Req r) {
        Row t = ticket(r);
        int type = r.i("type", -1), stauts = r.i("stauts", -1);
        if (type < 0 || type > 255 || stauts < 0 || stauts > 255) throw no("指令参数错误");
        int[] cmd = command(r.s("ticket"), type, stauts);
        Map<String, Integer> msg = new LinkedHashMap<>();
        for (int k = 0; k < cmd.length; k++) msg.put(String.valueOf(k), cmd[k]);
        t.put("LastCommand", type + "," + stauts);
        return msg;
    }

    /** The 9 command bytes (each 0..255) for a ticket. */
    public static int[] command(String ticket, int type, int stauts) {
        int hash = 0;
        for (byte b : ticket.getBytes(StandardCharsets.UTF_8)) hash += b & 0xFF;
        int[] c = {0xA5, 0x5A, type, stauts, hash & 0xFF, 0, 0, 0, 0};
        for (int k = 0; k < 8; k++) c[8] += c[k];
        c[8] &= 0xFF;
        return c;
    }

    Object testingr(Req r) {
        Row t = ticket(r);
        String receive = r.need("receive", "缺少设备数据");
        int at = receive.indexOf("170,172");
        if (at < 0) throw no("设备数据无效");
        int[] b;
        try {
            String[] p = receive.substring(at).split(",");
            b = new int[p.length];
            for (int k = 0; k < p.length; k++) b[k] = Integer.parseInt(p[k].trim());
        } catch (NumberFormatException e) {
            throw no("设备数据无效");
        }
        if (b.length < 5) throw no("设备数据长度错误");
        boolean ended = b[2] == 6 && b[3] == 1;
        int len = ended ? 17 : 5, sum = 0;
        if (b.length < len) throw no("设备数据长度错误");
        for (int k = 0; k < len - 1; k++) sum += b[k];
        if ((sum & 0xFF) != b[len - 1]) throw no("设备数据校验失败");
        StringBuilder msg = new StringBuilder("GY,05,17," + b[2] + "," + b[3]);
        if (ended) {
            for (int k = 0; k < 12; k++) {
                if (b[4 + k] > (k < 11 ? MAX[k] : 100)) throw no("检测数据错误");
                msg.append(',').append(b[4 + k]);
            }
        }
        msg.append(',').append(LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")));
        t.put("LastMsg", msg.toString());
        return msg.toString();
    }

    private Row ticket(Req r) {
        Row t = tickets.get(r.need("ticket", "缺少ticket"));
        if (t == null) throw no("ticket无效");
        return t;
    }
}
