/* Backend stand-in (stubs/server) for the driver app's cloud backend, which can't be had here: a small working
 * replacement on com.sun.net.httpserver + Gson, in-memory state seeded from /backend/seed.json. It serves every
 * path the app calls (../shared/catalog/endpoints.md): the API under <base>api/mobile/, the H5 pages under
 * <base>mobile/, the legacy mall's URLs under <base>api/..., images under <base>static/ and uploads under
 * <base>files/. Start it with BackendServer.start() (127.0.0.1, free port) and point the app's base URL at
 * baseUrl(). Payments through an outside channel stay unpaid unless a test calls completePayment(..). */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    /** A served path: answers with an envelope/object (sent as JSON) or an Http.Out. */
    interface Route {
        Object handle(Http.Req r) throws Exception;
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Store store;
    private final HttpServer server;
    private final ExecutorService executor;
    private final String baseUrl;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> failNext = new HashMap<>();
    private final List<String> requestLog = Collections.synchronizedList(new ArrayList<String>());

    private BackendServer() throws IOException {
        store = Store.load();
        AccountApi.routes(routes);
        BaseDataApi.routes(routes);
        FreightApi.routes(routes);
        VehicleApi.routes(routes);
        WalletApi.routes(routes);
        OilApi.routes(routes);
        MallApi.routes(routes);
        LegacyMallApi.routes(routes);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread t = new Thread(runnable, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Starts a fresh server (fresh seed state) on 127.0.0.1 and a free port. */
    public static BackendServer start() {
        try {
            BackendServer s = new BackendServer();
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in can't start", e);
        }
    }

    /** "http://127.0.0.1:<port>/": the app builds <base>api/mobile/<path> and <base>mobile/<page>. */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        BackendServer s = start();
        System.out.println("[backend] listening at " + s.baseUrl() + "  (demo driver 13800000000 / 123456)");
    }

    // ---------------------------------------------------------------- test accessors

    /** The state the server holds (read it; change it only between requests). */
    public Store store() {
        return store;
    }

    /** The code the last SMS to this mobile carried (login, register, password, pay password, bank card, card payment). */
    public String lastSmsCode(String mobile) {
        synchronized (store) {
            Store.Sms sms = store.smsByMobile.get(mobile);
            return sms == null ? null : sms.code;
        }
    }

    /** The outside channel (Alipay, WeChat) reports the payment paid: the order or recharge takes effect. */
    public void completePayment(String paymentNo) {
        synchronized (store) {
            WalletApi.complete(store, store.payment(paymentNo));
        }
    }

    /** The backend side pays out a settlement applied for: the waybill moves to 4 已完成. */
    public void completeSettlement(String waybillNo) {
        synchronized (store) {
            FreightApi.finishSettlement(store, waybillNo);
        }
    }

    /** The store ships a paid mall order: 21 待发货 → 22 待收货. */
    public void shipOrder(String orderNo) {
        synchronized (store) {
            MallApi.ship(store, orderNo);
        }
    }

    /** The reviewers approve the user's submitted ID card and driving licence (status 1 → 2). */
    public void approveAuth(String userId) {
        synchronized (store) {
            VehicleApi.review(store, userId, true);
        }
    }

    /** The reviewers reject the user's submitted ID card and driving licence (status 1 → 3). */
    public void rejectAuth(String userId) {
        synchronized (store) {
            VehicleApi.review(store, userId, false);
        }
    }

    /** The next request to this path ("user/get" or "api/mobile/user/get") answers code "500" with msg. */
    public void failNext(String path, String msg) {
        synchronized (store) {
            failNext.put(path.startsWith("api/") || path.startsWith("mobile/") ? path : "api/mobile/" + path, msg);
        }
    }

    /** "METHOD path" of every request so far, oldest first. */
    public List<String> requestLog() {
        synchronized (requestLog) {
            return new ArrayList<>(requestLog);
        }
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) throws IOException {
        try {
            Http.Req r = Http.parse(ex, baseUrl, store);
            requestLog.add(r.method + " " + r.path);
            Object reply;
            synchronized (store) {
                reply = dispatch(r);
            }
            if (reply instanceof Http.Out) {
                Http.Out out = (Http.Out) reply;
                send(ex, out.status, out.contentType, out.bytes);
            } else {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Throwable t) {
            System.out.println("[backend] " + ex.getRequestURI() + " -> 500 " + t);
            t.printStackTrace(System.out);
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(t).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Object dispatch(Http.Req r) throws Exception {
        String forced = failNext.remove(r.path);
        if (forced != null) {
            return Http.fail(forced);
        }
        Route route = routes.get(r.path);
        if (route == null && r.path.startsWith("mobile/")) {
            route = Pages::page;
        } else if (route == null && r.path.startsWith("static/")) {
            route = Pages::staticFile;
        } else if (route == null && r.path.startsWith("files/")) {
            route = Pages::uploadedFile;
        }
        if (route == null) {
            System.out.println("[backend] no such path: " + r.method + " /" + r.path);
            return Http.Out.html(404, "<html><body><h3>404</h3><p>/" + Pages.escape(r.path) + "</p></body></html>");
        }
        try {
            return route.handle(r);
        } catch (ApiError e) {
            System.out.println("[backend] " + r.path + " -> 500 " + e.getMessage());
            return r.path.startsWith("api/mobile/") ? Http.fail(e.getMessage()) : LegacyMallApi.fail(r, e.getMessage());
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }
}
