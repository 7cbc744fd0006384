// Stand-in for the app server's WeChat sign-in (the exchange of the code that WeChat hands the app
// for the WeChat user), which can't be had: a plain handler of the local server, mounted under
// /wechat/ (handlers.txt).
package localserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Answers the sign-in request of the WeChat callback (GET /wechat/ with the code and the user id)
 * with a WeChat user, in the envelope of the app's HttpRequest parser (whose hidden keys decode to
 * "", so the user and its nickname also stand under ""). Every other path is not found.
 */
public class WeChatServer implements HttpHandler {

    static final String NICKNAME = "WeChat user";

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        JsonObject body = new JsonObject();
        int status = 200;
        if ("/wechat/".equals(exchange.getRequestURI().getPath())) {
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
