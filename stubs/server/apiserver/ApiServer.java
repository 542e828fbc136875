/*
 * Stand-in for the app's backend (the API under Api.APP_DOMAIN), which can't be had here.
 * A small HTTP server on 127.0.0.1 (the JDK's com.sun.net.httpserver) with in-memory data and a small
 * seed. Every endpoint answers the BaseMessageWrapper envelope {success, errorCode, errorMessage, data},
 * computed from the request body, the ht-access-token header and the stored data.
 * Run alone: java -cp <classes> apiserver.ApiServer [port]
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class ApiServer {

    /** Path prefix of Api.APP_DOMAIN. */
    public static final String PREFIX = "/hutao/";

    /** An endpoint: computes the envelope's data from the call, or throws ApiError. */
    public interface Route {
        Object handle(Call call) throws ApiError;
    }

    /** A refused call: the envelope carries success=false with this code and message. */
    public static class ApiError extends Exception {
        final String code;

        public ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its JSON body, headers and the store. */
    public static class Call {
        public final Map<String, Object> body;
        public final Store store;
        final HttpExchange exchange;

        Call(HttpExchange exchange, Map<String, Object> body, Store store) {
            this.exchange = exchange;
            this.body = body;
            this.store = store;
        }

        /** Sends a header with the answer (the tokens of a login travel this way). */
        public void replyHeader(String name, String value) {
            exchange.getResponseHeaders().set(name, value);
        }

        /** Gives the user new tokens and sends them in the answer's ht-* headers. */
        public void sendNewTokens(Store.User user) {
            store.issueTokens(user);
            replyHeader("ht-access-token", user.accessToken);
            replyHeader("ht-refresh-token", user.refreshToken);
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public String str(String key) {
            Object v = body.get(key);
            if (v instanceof Double && ((Double) v) == Math.rint((Double) v)) {
                return String.valueOf(((Double) v).longValue());
            }
            return v == null ? "" : String.valueOf(v);
        }

        public int num(String key, int fallback) {
            String s = str(key);
            try {
                return s.isEmpty() ? fallback : (int) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The user of the access token, or null. */
        public Store.User userOrNull() {
            return store.userByAccessToken(header("ht-access-token"));
        }

        /** The user of the access token; a call without a valid one is refused with 401. */
        public Store.User user() throws ApiError {
            Store.User user = userOrNull();
            if (user == null) {
                throw new ApiError("401", "请先登录");
            }
            return user;
        }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, Route> routes = new HashMap<>();
    private final Store store = new Store();
    private HttpServer http;

    public ApiServer() {
        Routes.register(this);
        PageRoutes.register(this);
        PlazaRoutes.register(this);
        ChatroomRoutes.register(this);
        DiscoverRoutes.register(this);
        MessageRoutes.register(this);
        WalletRoutes.register(this);
        SettingRoutes.register(this);
        OrderRoutes.register(this);
        RoomAdminRoutes.register(this);
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    public Store store() {
        return store;
    }

    public ApiServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL to give the app in place of Api.APP_DOMAIN. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + PREFIX;
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] in = readAll(exchange.getRequestBody());
            if (path.startsWith("/upload/")) {
                store.files.put(path, in);
                reply(exchange, 200, "{}");
                return;
            }
            if (path.startsWith("/files/")) {
                byte[] file = store.files.get("/upload/" + path.substring("/files/".length()));
                if (file == null) {
                    reply(exchange, 404, "");
                } else {
                    exchange.sendResponseHeaders(200, file.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(file);
                    }
                }
                return;
            }
            Route route = path.startsWith(PREFIX) ? routes.get(path.substring(PREFIX.length())) : null;
            if (route == null) {
                reply(exchange, 404, envelope(false, "404", "no such endpoint: " + path, null));
                return;
            }
            Map<String, Object> body = parseBody(new String(in, StandardCharsets.UTF_8));
            Object data;
            try {
                synchronized (store) {
                    data = route.handle(new Call(exchange, body, store));
                }
            } catch (ApiError e) {
                reply(exchange, 200, envelope(false, e.code, e.getMessage(), null));
                return;
            }
            reply(exchange, 200, envelope(true, "200", "", data));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(exchange, 500, envelope(false, "500", String.valueOf(e), null));
        }
    }

    private Map<String, Object> parseBody(String text) {
        if (text.trim().startsWith("{")) {
            Map<String, Object> map = gson.fromJson(text, new TypeToken<Map<String, Object>>() {
            }.getType());
            return map == null ? new HashMap<>() : map;
        }
        if (text.trim().startsWith("[")) {
            // a JSON array body (e.g. user/changeMyUserSkill) is given to the route as "items"
            Map<String, Object> map = new HashMap<>();
            map.put("items", gson.fromJson(text, java.util.List.class));
            return map;
        }
        return new HashMap<>();
    }

    private String envelope(boolean success, String code, String message, Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("success", success);
        map.put("errorCode", code);
        map.put("errorMessage", message);
        map.put("data", data);
        return gson.toJson(map);
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] out = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("API stand-in listening at " + server.baseUrl());
    }
}
