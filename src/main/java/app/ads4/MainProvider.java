package app.ads4;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.device2.ApiCallback;
import http.HttpManager;

/**
 * Network entry of the ad SDK: GET and POST requests of the app (url + path, JSON params) go
 * through the app's own {@link HttpManager}; an empty url means the app's API base
 * (ApiEnvironment.getBaseUrl() + "v1/"). The coin balance last reported by the server is sent
 * along with each request.
 */
public class MainProvider {
    private static final String HEADER_COIN = "coin";

    private volatile int coin = -1;

    public void get(String url, String path, JSONObject params, ApiCallback callback) {
        HttpManager.getInstance().getRequest(url, path, headers(), params, callback);
    }

    public void post(String url, String path, JSONObject params, ApiCallback callback) {
        HttpManager.getInstance().postRequest(url, path, headers(), params, callback);
    }

    /** Remembers the user's coin balance from the last server answer. */
    public void setCoin(int coin) {
        this.coin = coin;
    }

    private Map<String, String> headers() {
        Map<String, String> headers = new HashMap<>();
        if (coin >= 0) {
            headers.put(HEADER_COIN, String.valueOf(coin));
        }
        return headers;
    }
}
