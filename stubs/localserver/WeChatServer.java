// Stand-in for the app server's WeChat sign-in (the exchange of the code that WeChat hands the app
// for the WeChat user), which can't be had: a handler of the local server on its state, mounted
// under /wechat/.
package localserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Answers the sign-in request of the WeChat callback (GET /wechat/ with the code and the user id)
 * with a WeChat user, in the envelope of the app's HttpRequest parser (whose hidden keys decode to
 * "", so the user and its nickname also stand under ""), and binds WeChat to the user for the run
 * (the withdrawal reads the binding). Every other path is not found.
 */
public class WeChatServer implements HttpHandler {

    static final String NICKNAME = "WeChat user";
    private final AppState state;

    private WeChatServer(AppState state) {
        this.state = state;
    }

    static void register(HttpServer server, AppState state) {
        server.createContext("/wechat/", new WeChatServer(state));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        JsonObject body = new JsonObject();
        int status = 200;
        if ("/wechat/".equals(exchange.getRequestURI().getPath())) {
            state.bindWechat(LocalServer.Request.read(exchange).params);
            JsonObject user = new JsonObject();
            user.addProperty("nickname", NICKNAME);
            user.addProperty("", NICKNAME);
            body.addProperty("code", 0);
            body.addProperty("msg", "ok");
            body.add("data", user);
            body.add("", user);
        } else {
            status = 404;
            body.addProperty("code", 404);
            body.addProperty("", 404);
            body.addProperty("msg", "no such endpoint: " + exchange.getRequestURI().getPath());
        }
        LocalServer.send(exchange, status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }
}
