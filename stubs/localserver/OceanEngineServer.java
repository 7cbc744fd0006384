// Stand-in for the Ocean Engine conversion server that BDConvert reports app launches to: a plain handler of the
// local server, mounted under /oceanengine/ (handlers.txt), that keeps each event it is sent and answers {"code":0}.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OceanEngineServer implements HttpHandler {

    private static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<String>());

    /** The event bodies received so far, oldest first. */
    public static List<String> events() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }

    public static void clear() {
        EVENTS.clear();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        if ("POST".equals(exchange.getRequestMethod())) {
            EVENTS.add(new String(body, StandardCharsets.UTF_8));
        }
        LocalServer.send(exchange, 200, "application/json; charset=utf-8", "{\"code\":0}".getBytes(StandardCharsets.UTF_8));
    }
}
