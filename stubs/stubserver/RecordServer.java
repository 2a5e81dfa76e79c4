// A stand-in for the app's backend server, for local runs and tests.
// It keeps everything in memory; sign-in takes any 11-digit phone (no SMS)
// and billing only records pre-orders (no real payment).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class RecordServer {

    private static final String BASE_PATH = "/resource-api/api/";

    private static final String LOGIN = "login/userLogin.do";
    private static final String USER_INFO = "user/getUserInfo.do";
    private static final String GOODS_LIST = "pay/getPayGoodsList.do";
    private static final String PRE_ORDER = "pay/createPreOrder.do";
    private static final String REVIEW = "review/reviewRecord.do";
    private static final String EVENT_UPLOAD = "event/data/upload.do";
    private static final String COMMON_CONFIG = "config/getCommonConfig.do";

    private static final String[] APIS = {
        LOGIN, USER_INFO, GOODS_LIST, PRE_ORDER, REVIEW, EVENT_UPLOAD, COMMON_CONFIG
    };

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;

    private final JsonArray goods = loadList("goods.json");
    private final JsonArray switches = loadList("switches.json");
    private final JsonArray adUnits = loadList("adunits.json");

    // All state below is guarded by "this".
    private final Map<String, String> userIdByPhone = new HashMap<String, String>();
    private final Map<String, String> phoneByUserId = new HashMap<String, String>();
    private final Map<String, String> vipExpireByUserId = new HashMap<String, String>();
    private final Map<String, List<Map<String, String>>> requestsByApi =
            new HashMap<String, List<Map<String, String>>>();
    private final List<Map<String, String>> orders = new ArrayList<Map<String, String>>();
    private int nextUserId = 100001;
    private int nextOrderId = 1;

    private RecordServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(new ThreadFactory() {
            private final AtomicInteger count = new AtomicInteger();

            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "record-server-" + count.incrementAndGet());
                t.setDaemon(true);
                return t;
            }
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Binds 127.0.0.1:port (0 = a free port), starts and returns the server. */
    public static RecordServer start(int port) throws IOException {
        final RecordServer s = new RecordServer(port);
        // The JDK server's dispatcher thread takes its daemon flag from the thread
        // that starts it; starting it from a daemon thread keeps the server from
        // holding a JVM alive on its own.
        Thread starter = new Thread(new Runnable() {
            @Override
            public void run() {
                s.server.start();
            }
        }, "record-server-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return s;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + BASE_PATH;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        RecordServer s = start(port);
        System.out.println(s.getBaseUrl());
        new CountDownLatch(1).await(); // keep running
    }

    /** Marks the user a member for one year from today. */
    public synchronized void markPaid(String userId) {
        vipExpireByUserId.put(userId, LocalDate.now().plusYears(1).format(DateTimeFormatter.ISO_LOCAL_DATE));
    }

    /** The parameters of every request received for that api name, in arrival order. */
    public synchronized List<Map<String, String>> requests(String api) {
        List<Map<String, String>> list = requestsByApi.get(api);
        List<Map<String, String>> copy = new ArrayList<Map<String, String>>();
        if (list != null) {
            for (Map<String, String> p : list) {
                copy.add(Collections.unmodifiableMap(new LinkedHashMap<String, String>(p)));
            }
        }
        return copy;
    }

    /** The pre-orders recorded so far (orderId, userId, goodsId, amount). */
    public synchronized List<Map<String, String>> orders() {
        List<Map<String, String>> copy = new ArrayList<Map<String, String>>();
        for (Map<String, String> o : orders) {
            copy.add(Collections.unmodifiableMap(new LinkedHashMap<String, String>(o)));
        }
        return copy;
    }

    // ---- request handling ----

    /** A refused request: HTTP 400 with the reason. */
    private static final class Refused extends Exception {
        private static final long serialVersionUID = 1L;

        Refused(String reason) {
            super(reason);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String api = null;
            for (String name : APIS) {
                if (path.endsWith(name)) {
                    api = name;
                    break;
                }
            }
            if (api == null) {
                send(ex, 404, error(404, "not found"));
                return;
            }
            Map<String, String> params;
            try {
                params = readParams(ex);
            } catch (Refused r) {
                record(api, new LinkedHashMap<String, String>());
                send(ex, 400, error(400, r.getMessage()));
                return;
            }
            record(api, params);
            try {
                send(ex, 200, success(reply(api, params)));
            } catch (Refused r) {
                send(ex, 400, error(400, r.getMessage()));
            }
        } catch (RuntimeException e) {
            send(ex, 500, error(500, String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private JsonElement reply(String api, Map<String, String> p) throws Refused {
        if (LOGIN.equals(api)) {
            return login(p);
        } else if (USER_INFO.equals(api)) {
            return userInfo(p);
        } else if (GOODS_LIST.equals(api)) {
            return goods.deepCopy();
        } else if (PRE_ORDER.equals(api)) {
            return preOrder(p);
        } else if (COMMON_CONFIG.equals(api)) {
            return "1".equals(p.get("configType")) ? adUnits.deepCopy() : switches.deepCopy();
        }
        return JsonNull.INSTANCE; // review and event upload: only recorded
    }

    private synchronized JsonElement login(Map<String, String> p) throws Refused {
        String phone = value(p, "phone");
        if (!phone.matches("[0-9]{11}")) {
            throw new Refused("invalid phone");
        }
        String userId = userIdByPhone.get(phone);
        if (userId == null) {
            userId = String.valueOf(nextUserId++);
            userIdByPhone.put(phone, userId);
            phoneByUserId.put(userId, phone);
        }
        JsonObject data = new JsonObject();
        data.addProperty("userId", userId);
        return data;
    }

    private synchronized JsonElement userInfo(Map<String, String> p) {
        String userId = value(p, "userId");
        String phone = phoneByUserId.get(userId);
        JsonObject data = new JsonObject();
        if (userId.isEmpty() || phone == null) {
            data.addProperty("userId", "");
            data.addProperty("nickName", "游客" + lastChars(value(p, "oaid"), 4));
            data.addProperty("vipFlag", "false");
            data.addProperty("vipExpireDate", "");
            return data;
        }
        String expire = vipExpireByUserId.get(userId);
        data.addProperty("userId", userId);
        data.addProperty("nickName", "用户" + lastChars(phone, 4));
        data.addProperty("vipFlag", expire != null ? "true" : "false");
        data.addProperty("vipExpireDate", expire != null ? expire : "");
        return data;
    }

    private synchronized JsonElement preOrder(Map<String, String> p) throws Refused {
        String goodsId = value(p, "goodsId");
        JsonObject plan = null;
        for (JsonElement e : goods) {
            JsonObject g = e.getAsJsonObject();
            if (goodsId.equals(g.get("goodsId").getAsString())) {
                plan = g;
                break;
            }
        }
        if (plan == null) {
            throw new Refused("unknown goods");
        }
        String userId = value(p, "userId");
        if (userId.isEmpty() || !phoneByUserId.containsKey(userId)) {
            throw new Refused("not logged in");
        }
        String orderId = "ORD" + nextOrderId++;
        String amount = plan.get("convertAmount").getAsString();
        Map<String, String> order = new LinkedHashMap<String, String>();
        order.put("orderId", orderId);
        order.put("userId", userId);
        order.put("goodsId", goodsId);
        order.put("amount", amount);
        orders.add(order);

        JsonObject data = new JsonObject();
        data.addProperty("orderId", orderId);
        data.addProperty("goodsId", goodsId);
        data.addProperty("amount", amount);
        return data;
    }

    private synchronized void record(String api, Map<String, String> params) {
        List<Map<String, String>> list = requestsByApi.get(api);
        if (list == null) {
            list = new ArrayList<Map<String, String>>();
            requestsByApi.put(api, list);
        }
        list.add(params);
    }

    // ---- parameters ----

    /** Query string, plus a form or JSON object body, merged into one map. */
    private static Map<String, String> readParams(HttpExchange ex) throws IOException, Refused {
        Map<String, String> params = new LinkedHashMap<String, String>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
        if (body.isEmpty()) {
            return params;
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        boolean json = type != null ? type.toLowerCase().contains("json") : body.startsWith("{");
        if (json) {
            JsonElement parsed;
            try {
                parsed = JsonParser.parseString(body);
            } catch (RuntimeException e) {
                throw new Refused("bad json");
            }
            if (!parsed.isJsonObject()) {
                throw new Refused("bad json");
            }
            for (Map.Entry<String, JsonElement> e : parsed.getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                String s;
                if (v.isJsonNull()) {
                    s = "";
                } else if (v.isJsonPrimitive()) {
                    s = v.getAsString();
                } else {
                    s = v.toString();
                }
                params.put(e.getKey(), s);
            }
        } else {
            parseForm(body, params);
        }
        return params;
    }

    private static void parseForm(String text, Map<String, String> into) throws UnsupportedEncodingException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String val = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(val, "UTF-8"));
        }
    }

    // ---- helpers ----

    private static String value(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v.trim();
    }

    private static String lastChars(String s, int n) {
        return s.length() <= n ? s : s.substring(s.length() - n);
    }

    private static JsonObject success(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", "success");
        o.add("data", data);
        return o;
    }

    private static JsonObject error(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buf.write(chunk, 0, n);
        }
        return buf.toByteArray();
    }

    private static JsonArray loadList(String name) {
        InputStream in = RecordServer.class.getResourceAsStream(name);
        if (in == null) {
            throw new IllegalStateException(name + " not found beside RecordServer");
        }
        try {
            Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
            try {
                return JsonParser.parseReader(reader).getAsJsonArray();
            } finally {
                reader.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + name, e);
        }
    }
}
