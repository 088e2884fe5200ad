/* Backend stand-in (stubs/server): request parsing (query string, url-encoded form, multipart, JSON body)
 * and reply helpers (the {"code","msg","data"} envelope, raw bodies, paging). */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Http {

    private Http() {
    }

    /** Success code of the envelope. The app treats every code except "500" as success. */
    static final String OK = "200";
    static final String FAIL = "500";

    // ---------------------------------------------------------------- request

    static final class Part {
        final String name, filename, contentType;
        final byte[] bytes;

        Part(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    static final class Req {
        final String method, path, base;
        final Store store;
        /** Query parameters, form fields and multipart text parts together. */
        final Map<String, String> params = new LinkedHashMap<>();
        final List<Part> files = new ArrayList<>();
        String body = "";

        Req(String method, String path, String base, Store store) {
            this.method = method;
            this.path = path;
            this.base = base;
            this.store = store;
        }

        /** The parameter's value, "" when absent. */
        String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        boolean has(String name) {
            return !p(name).isEmpty();
        }

        /** The parameter's value; a missing or blank value fails with msg. */
        String need(String name, String msg) {
            if (!has(name)) {
                throw new ApiError(msg);
            }
            return p(name);
        }

        int intParam(String name, int def) {
            try {
                return has(name) ? Integer.parseInt(p(name)) : def;
            } catch (NumberFormatException e) {
                throw new ApiError("参数格式错误：" + name);
            }
        }

        /** The user named by the parameter (userId, buyUserId, driverId ...). */
        Store.User user(String param) {
            String id = need(param, "请先登录");
            Store.User u = store.user(id);
            if (u == null) {
                throw new ApiError("用户不存在");
            }
            return u;
        }

        Store.User user() {
            return user("userId");
        }

        /** A positive amount with at most two decimals. */
        BigDecimal amount(String name, String msg) {
            try {
                BigDecimal v = new BigDecimal(need(name, msg));
                if (v.signum() <= 0 || v.scale() > 2) {
                    throw new ApiError(msg);
                }
                return v;
            } catch (NumberFormatException e) {
                throw new ApiError(msg);
            }
        }

        /** An absolute URL under this server for a stored path ("static/x.png", "files/f1.jpg"); absolute URLs pass. */
        String url(String stored) {
            if (Store.isEmpty(stored)) {
                return "";
            }
            return stored.startsWith("http") ? stored : base + stored;
        }

        String staticUrl(String name) {
            return Store.isEmpty(name) ? "" : base + "static/" + name;
        }
    }

    static Req parse(HttpExchange ex, String base, Store store) throws IOException {
        String path = ex.getRequestURI().getPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        Req r = new Req(ex.getRequestMethod(), path, base, store);
        parseUrlEncoded(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), r.params);
        } else if (type.startsWith("multipart/")) {
            parseMultipart(body, boundary(type), r);
        } else {
            r.body = new String(body, StandardCharsets.UTF_8);
        }
        return r;
    }

    private static void parseUrlEncoded(String raw, Map<String, String> into) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(k, v);
        }
    }

    private static String boundary(String contentType) {
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.startsWith("boundary=")) {
                String b = piece.substring("boundary=".length());
                return b.startsWith("\"") ? b.substring(1, b.length() - 1) : b;
            }
        }
        throw new ApiError("multipart 请求缺少 boundary");
    }

    /** Text parts go into params, parts with a filename into files. */
    private static void parseMultipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int contentStart = headerEnd + 4;
            int contentEnd = Math.max(contentStart, next - 2); // CRLF before the next delimiter
            byte[] content = new byte[contentEnd - contentStart];
            System.arraycopy(body, contentStart, content, 0, content.length);
            String name = headerParam(headers, "name");
            String filename = headerParam(headers, "filename");
            String ctype = "";
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) {
                    ctype = line.substring("content-type:".length()).trim();
                }
            }
            if (filename != null) {
                r.files.add(new Part(name, filename, ctype, content));
            } else if (name != null) {
                r.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerParam(String headers, String key) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition:")) {
                continue;
            }
            for (String piece : line.split(";")) {
                piece = piece.trim();
                if (piece.startsWith(key + "=")) {
                    String v = piece.substring(key.length() + 1);
                    return v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2 ? v.substring(1, v.length() - 1) : v;
                }
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- replies

    /** A JSON object built in field order: m("a", 1, "b", "x"). */
    static final class M extends LinkedHashMap<String, Object> {
        private static final long serialVersionUID = 1L;

        M with(String key, Object value) {
            put(key, value);
            return this;
        }
    }

    static M m(Object... keyValues) {
        M m = new M();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
    }

    /** BaseEntity<T>: data must not be null (the app's subscriber ignores a success without data). */
    static M ok(Object data) {
        return m("code", OK, "msg", "成功", "data", data);
    }

    /** BaseEntityPlus: the app hands the msg on (some screens toast it), so it is never empty. */
    static M done(String msg) {
        return m("code", OK, "msg", msg);
    }

    static M fail(String msg) {
        return m("code", FAIL, "msg", msg);
    }

    /** A raw reply (pages, images, files, other shapes than the envelope are plain objects). */
    static final class Out {
        final int status;
        final String contentType;
        final byte[] bytes;

        Out(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        static Out html(int status, String html) {
            return new Out(status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** One page of a list; pages is at least 1. */
    static final class Paged<T> {
        final List<T> list;
        final int pageNum, pageSize, total, pages;

        Paged(List<T> all, int pageNum, int pageSize) {
            this.pageNum = Math.max(1, pageNum);
            this.pageSize = pageSize <= 0 ? 10 : pageSize;
            this.total = all.size();
            this.pages = Math.max(1, (total + this.pageSize - 1) / this.pageSize);
            int from = Math.min(total, (this.pageNum - 1) * this.pageSize);
            this.list = new ArrayList<>(all.subList(from, Math.min(total, from + this.pageSize)));
        }
    }

    static <T> Paged<T> page(List<T> all, Req r, int defaultSize) {
        return new Paged<>(all, r.intParam("pageNum", 1), r.intParam("pageSize", defaultSize));
    }
}
