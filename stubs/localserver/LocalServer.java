/*
 * Stand-in for the app's own back end (its data, pay, withdrawal, check-in, config and SDK
 * servers), which can't be had: a small HTTP server on this machine (JDK com.sun.net.httpserver)
 * that keeps its state for the run and answers the endpoints the app calls, in the JSON shape
 * the app's parsers read. Start: see README ("Local server"); it listens on the port of the
 * base-URL setting, the system property qqf.server (default http://127.0.0.1:18080/).
 */
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * The server: routing, request parsing and the answer envelope. The endpoints' work is in
 * {@link AppRoutes} on the state of {@link AppState}.
 *
 * <p>Paths are the base URLs of the app (checkin.ApiEnvironment, app.util.ApiUrls) plus the
 * endpoint: "/" remote config, "/app/" app API, "/data/", "/data2/", "/withdraw/", "/sdk/",
 * web pages under "/web/", "/web3/", "/main/", "/host/", "/wechat/". Handlers of other SDK
 * servers are separate classes in this folder; each is listed in handlers.txt here as
 * "prefix class" and mounted under "/prefix/".
 */
public final class LocalServer {
    public static final String SERVER_PROPERTY = "qqf.server";
    public static final String DEFAULT_SERVER = "http://127.0.0.1:18080/";

    private final HttpServer server;
    private final AppState state;

    private LocalServer(HttpServer server, AppState state) {
        this.server = server;
        this.state = state;
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        URI uri = URI.create(System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER));
        int port = uri.getPort() > 0 ? uri.getPort() : 80;
        LocalServer local = start(port);
        System.out.println("local server listening on http://127.0.0.1:" + local.getPort() + "/");
        Thread.currentThread().join();
    }

    /** Starts a server on 127.0.0.1 at the port (0: any free port) with fresh state. */
    public static LocalServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        AppState state = new AppState(DataFiles.load(), base);
        AppRoutes routes = new AppRoutes(state);
        http.createContext("/", exchange -> handle(exchange, routes));
        CloudServer.register(http);
        DeviceAuthServer.register(http);
        NoahServer.register(http);
        WeChatServer.register(http, state);
        for (Map.Entry<String, HttpHandler> extra : DataFiles.extraHandlers().entrySet()) {
            http.createContext("/" + extra.getKey() + "/", extra.getValue());
        }
        http.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "local-server");
            thread.setDaemon(true);
            return thread;
        }));
        http.start();
        return new LocalServer(http, state);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The value for the qqf.server setting that points at this server. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Marks an order paid, as the payment provider's notice would. Only a test calls this: the
     * pay stand-ins of the app never pay. False for an unknown order.
     */
    public boolean markPaid(String orderId) {
        return state.markPaid(orderId);
    }

    /** The orders placed so far, oldest first, each id with whether it is paid. */
    public Map<String, Boolean> orders() {
        return state.orders();
    }

    /** Moves this server's clock by the given time, for days to pass in a run. Only a test calls this. */
    public void shiftClock(java.time.Duration by) {
        state.shiftClock(by);
    }

    private static void handle(HttpExchange exchange, AppRoutes routes) throws IOException {
        Answer answer;
        try {
            Request request = Request.read(exchange);
            answer = routes.route(request);
        } catch (RuntimeException e) {
            answer = Answer.error(500, 500, "server error: " + e.getMessage());
        }
        send(exchange, answer.httpStatus, answer.contentType, answer.body);
        exchange.close();
    }

    /** Sends an answer of this server or a mounted one: status, content type and body (none when empty). */
    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** One request: method, path below the server root, and its parameters (query and body). */
    static final class Request {
        final String method;
        final String path;
        final JsonObject params;

        Request(String method, String path, JsonObject params) {
            this.method = method;
            this.path = path;
            this.params = params;
        }

        static Request read(HttpExchange exchange) throws IOException {
            URI uri = exchange.getRequestURI();
            String path = uri.getPath();
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            JsonObject params = new JsonObject();
            addForm(params, uri.getRawQuery());
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (!body.trim().isEmpty()) {
                String trimmed = body.trim();
                if (trimmed.startsWith("{")) {
                    try {
                        JsonElement parsed = JsonParser.parseString(trimmed);
                        for (Map.Entry<String, JsonElement> e : parsed.getAsJsonObject().entrySet()) {
                            params.add(e.getKey(), e.getValue());
                        }
                    } catch (JsonSyntaxException | IllegalStateException e) {
                        params.addProperty("_body", body);
                    }
                } else {
                    addForm(params, trimmed);
                }
            }
            return new Request(exchange.getRequestMethod(), path, params);
        }

        private static void addForm(JsonObject params, String form) {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                params.add(key, new JsonPrimitive(value));
            }
        }

        private static String decode(String text) {
            return URLDecoder.decode(text, StandardCharsets.UTF_8);
        }

        String text(String key) {
            JsonElement value = params.get(key);
            if (value == null || value.isJsonNull()) {
                return "";
            }
            return value.isJsonPrimitive() ? value.getAsString() : value.toString();
        }

        /** The parameter as a whole number; the fallback when it is missing or not a number. */
        long number(String key, long fallback) {
            String text = text(key).trim();
            if (text.isEmpty()) {
                return fallback;
            }
            try {
                return (long) Double.parseDouble(text);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    /** One answer: HTTP status, content type and body. */
    static final class Answer {
        final int httpStatus;
        final String contentType;
        final byte[] body;

        private Answer(int httpStatus, String contentType, String body) {
            this(httpStatus, contentType, body.getBytes(StandardCharsets.UTF_8));
        }

        private Answer(int httpStatus, String contentType, byte[] body) {
            this.httpStatus = httpStatus;
            this.contentType = contentType;
            this.body = body;
        }

        static Answer png(byte[] image) {
            return new Answer(200, "image/png", image);
        }

        /** A file of the given content type. */
        static Answer file(String contentType, byte[] body) {
            return new Answer(200, contentType, body);
        }

        /**
         * Success: {"code":0,"msg":"ok","data":...}. The app's HttpRequest parser reads its model
         * and status under key names that are hidden strings; in this build they decode to "",
         * so the data also stands under the key "" (an object or array there is never taken for
         * a failing status).
         */
        static Answer ok(JsonElement data) {
            JsonObject body = new JsonObject();
            body.addProperty("code", 0);
            body.addProperty("status", 0);
            body.addProperty("msg", "ok");
            body.add("data", data);
            body.add("", data);
            return new Answer(200, "application/json; charset=utf-8", body.toString());
        }

        /** The body as it is (SDK answers with their own envelope). */
        static Answer raw(JsonObject body) {
            return new Answer(200, "application/json; charset=utf-8", body.toString());
        }

        /**
         * Failure: an HTTP error status with {"code":code,"msg":message}. The app's HttpRequest
         * parser reads the status under a hidden key that decodes to "" (and its HTTP client hands
         * on error bodies as answers), so the code also stands under "".
         */
        static Answer error(int httpStatus, int code, String message) {
            JsonObject body = new JsonObject();
            body.addProperty("code", code);
            body.addProperty("status", code);
            body.addProperty("msg", message);
            body.addProperty("", code);
            return new Answer(httpStatus, "application/json; charset=utf-8", body.toString());
        }

        static Answer html(String html) {
            return new Answer(200, "text/html; charset=utf-8", html);
        }
    }

    /** The data files shipped beside this class (catalogues, pay options, config ...). */
    static final class DataFiles {
        private DataFiles() {
        }

        /** The folder of the data files: property localserver.data, else stubs/localserver. */
        static Path folder() {
            String dir = System.getProperty("localserver.data");
            if (dir != null && !dir.isEmpty()) {
                return Paths.get(dir);
            }
            Path here = Paths.get("stubs", "localserver");
            return Files.isDirectory(here) ? here : Paths.get(".");
        }

        /** The .json files by name (without .json), as text. */
        static Map<String, String> load() throws IOException {
            Map<String, String> files = new LinkedHashMap<>();
            Path folder = folder();
            if (!Files.isDirectory(folder)) {
                return files;
            }
            try (java.util.stream.Stream<Path> list = Files.list(folder)) {
                for (Path file : (Iterable<Path>) list::iterator) {
                    String name = file.getFileName().toString();
                    if (name.endsWith(".json")) {
                        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
                        JsonParser.parseString(text);
                        files.put(name.substring(0, name.length() - 5), text);
                    }
                }
            }
            return files;
        }

        /** Handlers of other servers listed in handlers.txt ("prefix fully.qualified.Class"). */
        static Map<String, HttpHandler> extraHandlers() throws IOException {
            Map<String, HttpHandler> handlers = new LinkedHashMap<>();
            Path list = folder().resolve("handlers.txt");
            if (!Files.exists(list)) {
                return handlers;
            }
            List<String> lines = Files.readAllLines(list, StandardCharsets.UTF_8);
            for (String line : lines) {
                String trimmed = line.trim();
                if (trimmed.isEmpty() || trimmed.startsWith("#")) {
                    continue;
                }
                String[] parts = trimmed.split("\\s+");
                if (parts.length < 2) {
                    continue;
                }
                try {
                    Object handler = Class.forName(parts[1]).getDeclaredConstructor().newInstance();
                    handlers.put(parts[0], (HttpHandler) handler);
                } catch (ReflectiveOperationException | ClassCastException e) {
                    throw new IOException("handler " + parts[1] + " can't be made", e);
                }
            }
            return handlers;
        }
    }
}
