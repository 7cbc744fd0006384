// Stand-in for the Huichuan ad server (the bundled SDK's own ad network): a plain handler of the
// local server, mounted under /huichuan/ (handlers.txt), that answers from what each request carries.
package localserver;

import static localserver.LocalServer.send;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers the Huichuan SDK under "/huichuan/":
 * <ul>
 * <li>ad (any path containing "ad" but not "feedback"): one plain ad for the slot named in the query
 * or JSON body ("slot_id"/"slot_key"): id, title, description, image URL and click URL on this
 * server; a slot starting with "nofill" gets none;</li>
 * <li>feedback: the report's query parameters are kept (see {@link #feedbacks()}), answer {"code":0};</li>
 * <li>image/*: a small PNG; landing/*: a plain page.</li>
 * </ul>
 */
public class HuichuanServer implements HttpHandler {

    private static final byte[] PNG = {
            (byte) 0x89, 'P', 'N', 'G', 0x0D, 0x0A, 0x1A, 0x0A, 0, 0, 0, 0x0D, 'I', 'H', 'D', 'R',
            0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0, (byte) 0x90, 0x77, 0x53, (byte) 0xDE,
            0, 0, 0, 0x0C, 'I', 'D', 'A', 'T', 0x08, (byte) 0xD7, 0x63, (byte) 0xF8, (byte) 0xCF,
            (byte) 0xC0, 0, 0, 0x03, 0x01, 0x01, 0x00, 0x18, (byte) 0xDD, (byte) 0x8D, (byte) 0xB0,
            0, 0, 0, 0, 'I', 'E', 'N', 'D', (byte) 0xAE, 0x42, 0x60, (byte) 0x82};

    private static final List<Map<String, String>> FEEDBACKS =
            Collections.synchronizedList(new ArrayList<Map<String, String>>());

    /** The feedback reports received so far, oldest first (each its query parameters). */
    public static List<Map<String, String>> feedbacks() {
        synchronized (FEEDBACKS) {
            return new ArrayList<>(FEEDBACKS);
        }
    }

    public static void clear() {
        FEEDBACKS.clear();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String sub = path.substring(path.indexOf("/huichuan/") + "/huichuan/".length());
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String base = "http://127.0.0.1:" + exchange.getLocalAddress().getPort() + "/huichuan/";
            if (sub.startsWith("image/")) {
                send(exchange, 200, "image/png", PNG);
            } else if (sub.startsWith("landing/")) {
                send(exchange, 200, "text/html; charset=utf-8",
                        "<html><body><h1>Landing page</h1></body></html>".getBytes(StandardCharsets.UTF_8));
            } else if (sub.startsWith("feedback")) {
                FEEDBACKS.add(query);
                sendJson(exchange, new JSONObject().put("code", 0));
            } else if (sub.contains("ad")) {
                sendJson(exchange, ads(slotOf(query, readBody(exchange)), base));
            } else {
                sendJson(exchange, new JSONObject().put("code", 0));
            }
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String slotOf(Map<String, String> query, String body) throws Exception {
        String slot = query.containsKey("slot_id") ? query.get("slot_id") : query.get("slot_key");
        if (slot == null && body != null && body.trim().startsWith("{")) {
            JSONObject json = new JSONObject(body);
            slot = json.optString("slot_id", json.optString("slot_key", null));
        }
        return slot == null ? "" : slot;
    }

    /** One plain ad for the slot, or none for a "nofill" slot. */
    private static JSONObject ads(String slot, String base) throws Exception {
        JSONArray list = new JSONArray();
        if (!slot.startsWith("nofill")) {
            String id = "hc_" + (slot.isEmpty() ? "ad" : slot);
            list.put(new JSONObject()
                    .put("ad_id", id)
                    .put("slot_id", slot)
                    .put("title", "Ad for " + (slot.isEmpty() ? "slot" : slot))
                    .put("description", "A plain ad of the local server")
                    .put("image_url", base + "image/" + id + ".png")
                    .put("click_url", base + "landing/" + id)
                    .put("price", 100));
        }
        return new JSONObject().put("code", 0).put("ads", list);
    }

    private static Map<String, String> parseQuery(String raw) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return map;
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void sendJson(HttpExchange exchange, JSONObject json) throws Exception {
        send(exchange, 200, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }
}
