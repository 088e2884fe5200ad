/* Backend stand-in (stubs/server): the H5 pages under <base>mobile/ (plain small HTML; the voucher and insurance
 * pages call the app's JS bridge "route"), images under <base>static/ (a small solid-colour PNG per name), the
 * APK download and uploaded files under <base>files/<id>. */
package backend;

import backend.Http.Out;
import backend.Http.Req;
import backend.Store.Goods;
import backend.Store.PayOrder;
import backend.Store.User;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Pages {

    private Pages() {
    }

    static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static Out html(String title, String body) {
        return Out.html(200, "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + escape(title) + "</title>"
                + "<style>body{font-family:sans-serif;margin:16px;color:#333}h2{color:#1a73e8}button{margin:8px 8px 0 0;padding:8px 16px}</style>"
                + "</head><body><h2>" + escape(title) + "</h2>" + body + "</body></html>");
    }

    static Object page(Req r) {
        String name = r.path.substring("mobile/".length());
        Store s = r.store;
        switch (name) {
            case "goods/detail.html": {
                Goods g = s.goods(r.p("goodsId"));
                if (g == null) {
                    break;
                }
                return html(g.goodsName, "<img src=\"" + r.staticUrl(g.image) + "\" width=\"100%\"><p>" + escape(g.description)
                        + "</p><p>品牌：" + escape(g.brand) + "　重量：" + escape(g.weight) + "kg</p>");
            }
            case "voucher/new_exclusive.html":
                return html("新人专享券", "<p>恭喜获得 <b>" + escape(r.p("amountMony")) + "</b> 元优惠券（" + escape(r.p("couponId"))
                        + "），可在商城使用。</p><button onclick=\"route.toApp('toMall')\">去商城</button>"
                        + "<button onclick=\"route.toApp('close')\">关闭</button>");
            case "insurance":
                return insurance(r);
            case "share_login.html":
            case "share_download.html": {
                Store.Page p = s.pages.get(name);
                return html(p.title, p.body + "<p>邀请码：" + escape(r.p("invitationCode")) + "</p>");
            }
            default:
                break;
        }
        if (name.startsWith("oil/")) {
            String view = name.substring(4);
            String title = "stationList".equals(view) ? "附近油站" : "myOilCard".equals(view) ? "我的油卡"
                    : "stationPlan".equals(view) ? "加油规划" : "orderList".equals(view) ? "加油订单" : "加油服务";
            return html(title, "<p>" + title + "（会话 " + escape(r.p("sessionKey")) + "）</p>");
        }
        Store.Page p = s.pages.get(name);
        if (p == null) {
            return Out.html(404, "<html><body><h3>页面不存在</h3><p>/" + escape(r.path) + "</p></body></html>");
        }
        return html(p.title, p.body);
    }

    /** The insurance page: one yearly product; paying opens the app's pay screen for an unpaid order of this user. */
    private static Object insurance(Req r) {
        User u = r.store.user(r.p("userId"));
        if (u == null) {
            return html("车辆保险", "<p>请先登录</p><button onclick=\"route.toAppClose()\">关闭</button>");
        }
        PayOrder order = null;
        for (PayOrder o : r.store.payOrders) {
            if (o.userId.equals(u.userId) && "insurance".equals(o.kind) && "UNPAID".equals(o.status)) {
                order = o;
            }
        }
        if (order == null) {
            order = new PayOrder();
            order.orderNo = r.store.newId("BX");
            order.userId = u.userId;
            order.kind = "insurance";
            order.subject = "车辆保险";
            order.amount = "200.00";
            order.gmtCreate = Store.now();
            r.store.payOrders.add(order);
        }
        return html("车辆保险", "<p>货车年度综合保障，保费 ¥" + order.amount + "</p>"
                + "<button onclick=\"route.toAppPay('" + order.orderNo + "','" + order.amount + "')\">立即投保</button>"
                + "<button onclick=\"route.toAppCall('" + r.store.customerServicePhone + "')\">咨询客服</button>"
                + "<button onclick=\"route.toAppShare(location.href)\">分享</button>"
                + "<button onclick=\"route.toAppClose()\">关闭</button>"
                + "<script>function goToOrderStatus(){location.reload();}</script>");
    }

    static Object staticFile(Req r) {
        String name = r.path.substring("static/".length());
        String lower = name.toLowerCase();
        if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return new Out(200, "image/png", png(240, 120, 0x404040 | (name.hashCode() & 0xBFBFBF)));
        }
        if (lower.endsWith(".apk")) {
            return new Out(200, "application/vnd.android.package-archive",
                    ("stand-in package " + name).getBytes(StandardCharsets.UTF_8));
        }
        return Out.html(404, "<html><body><h3>404</h3></body></html>");
    }

    static Object uploadedFile(Req r) {
        Store.UploadedFile f = r.store.files.get(r.path.substring("files/".length()));
        if (f == null) {
            return Out.html(404, "<html><body><h3>404</h3></body></html>");
        }
        String type = f.contentType;
        if (type == null || !type.startsWith("image/")) {
            boolean png = f.bytes.length > 3 && (f.bytes[0] & 0xFF) == 0x89 && f.bytes[1] == 'P';
            boolean jpeg = f.bytes.length > 2 && (f.bytes[0] & 0xFF) == 0xFF && (f.bytes[1] & 0xFF) == 0xD8;
            type = png ? "image/png" : jpeg ? "image/jpeg" : "application/octet-stream";
        }
        return new Out(200, type, f.bytes);
    }

    /** A solid-colour RGB PNG. */
    static byte[] png(int width, int height, int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                byte[] row = new byte[1 + width * 3];
                for (int x = 0; x < width; x++) {
                    row[1 + x * 3] = (byte) (rgb >> 16);
                    row[2 + x * 3] = (byte) (rgb >> 8);
                    row[3 + x * 3] = (byte) rgb;
                }
                for (int y = 0; y < height; y++) {
                    z.write(row);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(out);
            d.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(ihdr);
            h.writeInt(width);
            h.writeInt(height);
            h.write(new byte[]{8, 2, 0, 0, 0}); // 8-bit RGB, deflate, no filter, no interlace
            chunk(d, "IHDR", ihdr.toByteArray());
            chunk(d, "IDAT", raw.toByteArray());
            chunk(d, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream d, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}
