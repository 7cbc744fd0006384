package app.device2;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.ads.AppExecutor;
import checkin.ApiEnvironment;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import sdk.fusion.scene.token.launch.LaunchParams;

/**
 * Client of the app's SDK server (login, device and ad reports, events, config, phone-number
 * verification). The server is {@link ApiEnvironment#current()} + "sdk/"; payload objects are
 * sent as JSON. Callbacks run on the main thread.
 */
public final class ApiClient {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final ApiClient INSTANCE = new ApiClient();

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();
    private final Gson gson = new Gson();
    private volatile String scene;
    private volatile int sceneSubCode;
    private volatile String verifiedPhone = "";

    private ApiClient() {
    }

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    public static ApiClient getClient() {
        return INSTANCE;
    }

    /** Base of the SDK server, from the one server setting. */
    private static String getBaseUrl() {
        return ApiEnvironment.current() + "sdk/";
    }

    /** Signs the user in with the given account data. */
    public void post(JSONObject account, ApiCallback callback) {
        enqueue("user/login", account == null ? "{}" : account.toString(), callback);
    }

    /** Sends one event record, fire and forget. */
    public void post(String event, JSONObject data) {
        enqueue("event/" + nonNull(event), data == null ? "{}" : data.toString(), null);
    }

    public void post(String path, String subPath, JSONObject body) {
        enqueue(nonNull(path) + nonNull(subPath), body == null ? "{}" : body.toString(), null);
    }

    /** Synchronous GET of a url (relative ones are on the SDK server); the body, or "" on failure. */
    public String get(String url, String query) {
        String full = resolve(url);
        if (query != null && !query.isEmpty()) {
            full = full + (full.contains("?") ? "&" : "?") + query;
        }
        return callNow(new Request.Builder().url(full).get().build());
    }

    /** Synchronous POST of a JSON text; the body, or "" on failure. */
    public String post(String url, String body) {
        RequestBody requestBody = RequestBody.create(body == null ? "" : body, JSON);
        return callNow(new Request.Builder().url(resolve(url)).post(requestBody).build());
    }

    /**
     * Checks a phone-number verification token with the server; a passed check keeps the number the
     * server verified ({@link #getVerifiedPhone}) before the callback hears it.
     */
    public void verify(String token, ApiCallback callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("token", nonNull(token));
            if (scene != null) {
                body.put("scene", scene);
                body.put("subCode", sceneSubCode);
            }
        } catch (org.json.JSONException ignored) {
        }
        enqueue("auth/verify", body.toString(), new ApiCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject data = new JSONObject(response).optJSONObject("data");
                    verifiedPhone = data == null ? "" : data.optString("phoneNumber");
                } catch (org.json.JSONException e) {
                    verifiedPhone = "";
                }
                callback.onSuccess(response);
            }

            @Override
            public void onError(int code, String message, String errorBody) {
                callback.onError(code, message, errorBody);
            }
        });
    }

    /** The phone number of the last passed verification; "" when the server named none. */
    public String getVerifiedPhone() {
        return verifiedPhone;
    }

    /**
     * Asks the server, synchronously, for the token and scheme code that start a phone-number
     * verification; null when the server gives none (call it off the main thread).
     */
    public LaunchParams getLaunchParams() {
        String text = post("auth/token", "{}");
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(text);
            JSONObject data = json.optJSONObject("data");
            if (data == null) {
                data = json;
            }
            String token = data.optString("token");
            if (token.isEmpty()) {
                return null;
            }
            return new LaunchParams(token, data.optString("schemeCode"));
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    /** Remembers the verification scene the server answered, for the next verification. */
    public void updateScene(String sceneResult, int subCode) {
        this.scene = sceneResult;
        this.sceneSubCode = subCode;
    }

    /** Fetches the SDK config (server time ...). */
    public void request(ApiCallback callback) {
        enqueue("config", "{}", callback);
    }

    /** Asks whether a newer app than the given version is out (the answer UpdateInfo reads). */
    public void checkUpdate(String version, ApiCallback callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("version", nonNull(version));
        } catch (org.json.JSONException ignored) {
        }
        enqueue("update", body.toString(), callback);
    }

    /** Fetches the redirect/announcement config. */
    public void fetchConfig(ApiCallback callback) {
        enqueue("config/redirect", "{}", callback);
    }

    public void report(Object eventReport) {
        enqueue("report/event", gson.toJson(eventReport), null);
    }

    public void report(String type, JSONObject data) {
        enqueue("report/" + nonNull(type), data == null ? "{}" : data.toString(), null);
    }

    /** Sends one ad report. */
    public void submit(Object reportData) {
        enqueue("report/ad", gson.toJson(reportData), null);
    }

    /** Sends the device information (with OAID). */
    public void submit(Object deviceInfo, ApiCallback callback) {
        enqueue("device/submit", gson.toJson(deviceInfo), callback);
    }

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }

    private static String resolve(String url) {
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            return url;
        }
        String path = nonNull(url);
        return getBaseUrl() + (path.startsWith("/") ? path.substring(1) : path);
    }

    private String callNow(Request request) {
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            return body == null ? "" : body.string();
        } catch (IOException | RuntimeException e) {
            return "";
        }
    }

    private void enqueue(String path, String json, ApiCallback callback) {
        Request request;
        try {
            request = new Request.Builder()
                    .url(resolve(path))
                    .post(RequestBody.create(json, JSON))
                    .build();
        } catch (IllegalArgumentException e) {
            if (callback != null) {
                AppExecutor.runOnMain(() -> callback.onError(-1, e.getMessage(), null));
            }
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                if (callback != null) {
                    AppExecutor.runOnMain(() -> callback.onError(-1, e.getMessage(), null));
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                ResponseBody body = response.body();
                String text;
                try {
                    text = body == null ? "" : body.string();
                } catch (IOException e) {
                    response.close();
                    onFailure(call, e);
                    return;
                }
                response.close();
                if (callback == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    AppExecutor.runOnMain(() -> callback.onSuccess(text));
                } else {
                    AppExecutor.runOnMain(() -> callback.onError(response.code(), response.message(), text));
                }
            }
        });
    }
}
