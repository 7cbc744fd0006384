// Stand-in for the bundled mediation SDK's servers (mediation config, SSP ad server, logs):
// a plain local HTTP server that answers from what each request carries.
package localserver;

import static localserver.LocalServer.send;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Answers the SDK's requests under "/noah/":
 * <ul>
 * <li>mediations: the mediation config of the slot named in the body ("slot_key"): the slot's
 * config if one was set with {@link #putSlot}, else one entry of the SDK's own ad server
 * (adn_id 0, placement "ssp_" + slot, price 100);</li>
 * <li>ad_request: plain ads for the placement in the body: title, description, image and click
 * URL (on this server), price; a placement starting with "nofill" gets none;</li>
 * <li>banner_config: the click-banner strategy of the interactive widgets;</li>
 * <li>image/*, landing/*: a small PNG and a plain page;</li>
 * <li>anything else (logs, monitor, force config, win/loss notices): {"code":0}.</li>
 * </ul>
 * Start it with {@link #start(int)} (port 0 picks a free one) and point the SDK at it through the
 * system property qqf.server = "http://127.0.0.1:PORT/".
 */
public class NoahServer {

    private static final byte[] PNG = {
            (byte) 0x89, 'P', 'N', 'G', 0x0D, 0x0A, 0x1A, 0x0A, 0, 0, 0, 0x0D, 'I', 'H', 'D', 'R',
            0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0, (byte) 0x90, 0x77, 0x53, (byte) 0xDE,
            0, 0, 0, 0x0C, 'I', 'D', 'A', 'T', 0x08, (byte) 0xD7, 0x63, (byte) 0xF8, (byte) 0xCF,
            (byte) 0xC0, 0, 0, 0x03, 0x01, 0x01, 0x00, 0x18, (byte) 0xDD, (byte) 0x8D, (byte) 0xB0,
            0, 0, 0, 0, 'I', 'E', 'N', 'D', (byte) 0xAE, 0x42, 0x60, (byte) 0x82};

    private static final Map<String, JSONObject> SLOTS = new ConcurrentHashMap<>();
    private static final Map<String, AtomicInteger> HITS = new ConcurrentHashMap<>();
    private static final Map<String, String> LAST_BODIES = new ConcurrentHashMap<>();

    private NoahServer() {
    }

    /** Starts a server on the port (0 = any free one) and returns it. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        register(server);
        server.start();
        return server;
    }

    /** Adds the SDK's paths to a running server. */
    public static void register(HttpServer server) {
        server.createContext("/noah/", NoahServer::handle);
    }

    /** The base URL to give the SDK (qqf.server) for a started server. */
    public static String baseUrl(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Sets the config of a slot: {"ad_type":..., "config":{...}, "adns":[...]}. */
    public static void putSlot(String slotKey, JSONObject slotConfig) {
        SLOTS.put(slotKey, slotConfig);
    }

    public static void clearSlots() {
        SLOTS.clear();
        HITS.clear();
        LAST_BODIES.clear();
    }

    /** The body of the last request to a path, or null. */
    public static String lastBody(String path) {
        return LAST_BODIES.get(path);
    }

    /** How many requests a path (e.g. "mediations", "ad_request") has had. */
    public static int hits(String path) {
        AtomicInteger count = HITS.get(path);
        return count == null ? 0 : count.get();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/noah/".length());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        LAST_BODIES.put(path, body);
        // counted once its body is kept, so a counted request always has its body
        HITS.computeIfAbsent(path, k -> new AtomicInteger()).incrementAndGet();
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/noah/";
        try {
            if (path.equals("mediations")) {
                send(exchange, 200, "application/json", config(json(body)).toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("ad_request")) {
                send(exchange, 200, "application/json", ads(json(body), base).toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("banner_config")) {
                send(exchange, 200, "application/json", bannerConfig().toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("image/")) {
                send(exchange, 200, "image/png", PNG);
            } else if (path.startsWith("landing/")) {
                String html = "<html><body><h1>" + path.substring("landing/".length()) + "</h1></body></html>";
                send(exchange, 200, "text/html", html.getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json", "{\"code\":0}".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JSONObject config(JSONObject request) throws Exception {
        String slotKey = request.optString("slot_key");
        JSONObject slots = new JSONObject();
        for (Map.Entry<String, JSONObject> entry : SLOTS.entrySet()) {
            slots.put(entry.getKey(), entry.getValue());
        }
        if (!slotKey.isEmpty() && !SLOTS.containsKey(slotKey)) {
            JSONObject adn = new JSONObject()
                    .put("adn_id", 0)
                    .put("adn_name", "noah_ssp")
                    .put("placement_id", "ssp_" + slotKey)
                    .put("price", 100);
            slots.put(slotKey, new JSONObject().put("adns", new JSONArray().put(adn)));
        }
        return new JSONObject()
                .put("category", "default")
                .put("global", new JSONObject())
                .put("slots", slots);
    }

    /** The click-banner strategy of the interactive widgets: one entry, sizes in dp. */
    private static JSONObject bannerConfig() throws Exception {
        JSONObject strategy = new JSONObject()
                .put("text", "点击查看详情")
                .put("width", 240)
                .put("height", 48)
                .put("border_width", 260)
                .put("border_height", 60);
        return new JSONObject().put("code", 0)
                .put("config", new JSONObject().put("click_banner_setting", new JSONObject().put("1_1", strategy)));
    }

    private static JSONObject ads(JSONObject request, String base) throws Exception {
        String placement = request.optString("placement_id");
        JSONArray ads = new JSONArray();
        if (!placement.startsWith("nofill")) {
            int count = Math.max(1, request.optInt("count", 1));
            for (int i = 0; i < count; i++) {
                String id = placement + "_" + i;
                ads.put(new JSONObject()
                        .put("ad_id", id)
                        .put("title", "Ad " + id)
                        .put("description", "A plain ad for " + request.optString("slot_key"))
                        .put("image", base + "image/" + id + ".png")
                        .put("click_url", base + "landing/" + id)
                        .put("ecpm", request.optDouble("ecpm", 100)));
            }
        }
        return new JSONObject().put("code", 0).put("ads", ads);
    }

    private static JSONObject json(String body) {
        try {
            return new JSONObject(body.isEmpty() ? "{}" : body);
        } catch (Exception e) {
            return new JSONObject();
        }
    }
}
