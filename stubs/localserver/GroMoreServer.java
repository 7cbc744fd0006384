// Stand-in for the GroMore (Pangle mediation) config server: a plain handler of the local server, mounted under
// /gromore/ (handlers.txt), that answers the mediation config of an app id from gromore-config.json beside it.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.json.JSONObject;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * "/gromore/config?app_id=ID": the waterfalls the publisher set up for that app, as the SDK reads them
 * ({"adn_list":[...],"slots":{...}}, see MediationRunner); an unknown app gets {}.
 */
public class GroMoreServer implements HttpHandler {

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String appId = "";
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("app_id=")) {
                appId = URLDecoder.decode(pair.substring("app_id=".length()), "UTF-8");
            }
        }
        JSONObject config = null;
        Path file = LocalServer.DataFiles.folder().resolve("gromore-config.json");
        try {
            if (Files.exists(file)) {
                config = new JSONObject(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).optJSONObject(appId);
            }
        } catch (Exception e) {
            config = null;
        }
        LocalServer.send(exchange, 200, "application/json; charset=utf-8",
                (config == null ? "{}" : config.toString()).getBytes(StandardCharsets.UTF_8));
    }
}
