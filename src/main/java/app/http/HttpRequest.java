/*
 * Builds and sends HTTP requests with JSON parameters and turns JSON replies into typed results.
 * Callers configure an HttpRequest through chained setters and then call execute. execute fills in
 * a default base URL, validates the URL, hands the request details to the ResponseCallback and
 * sends a GET or POST. With enableOkHttp the request goes through a lazily built OkHttp client and
 * replies are posted to the main thread; otherwise the AdSdk main provider sends it.
 * ResponseCallback then checks status fields, extracts the model under a key, records extra
 * CoinInfo data and fires its overridable hooks.
 */
package app.http;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.Proxy;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.base.model.CoinInfo;

import app.ads.DeviceUtils2;
import app.ads.AppExecutor;

import decode.StringDecoder;

import app.intercept.CommonInterceptor;

import ads.AdSdk;

import app.device2.ApiCallback;

import checkin.ApiEnvironment;
import checkin.DialogManager;

import ads.init.AdInitializer;

import vch.qqf.common.utils.QfqStringUtil;

public class HttpRequest {
    /**
     * Request parameters, null until addParam or setParams runs. They become query parameters for
     * an OkHttp GET and the JSON body for an OkHttp POST, and are passed as-is to the AdSdk
     * provider.
     */
    public JSONObject params;
    public String path;
    public String url;
    /**
     * Fixed at construction; execute uses it to choose between executeGet and executePost.
     */
    private final boolean isGet;
    private String modelKey;
    private String statusKey;
    /**
     * Switches sending from the AdSdk main provider to this class's own OkHttp client, and also
     * decides whether createClient adds CommonInterceptor.
     */
    private boolean useOkHttp;
    private boolean secondaryEnabled;
    private OkHttpClient defaultClient;
    private OkHttpClient debugClient;

    public HttpRequest(boolean isGet) {
        this.isGet = isGet;
    }

    // Rebuilds the URL from scheme, host, port and path, appending the params as query parameters.
    private String buildUrl(String baseUrl, JSONObject params) {
        // With no params the base URL is returned untouched and never parsed, so an unparsable URL
        // only yields null when params exist.
        if (params == null || params.length() <= 0) {
            return baseUrl;
        }
        HttpUrl httpUrl = HttpUrl.parse(baseUrl);
        if (httpUrl == null) {
            return null;
        }
        // Only scheme, host, port and path segments are copied, so any query or fragment already
        // in baseUrl is dropped; a base with an existing query plus params {page:2} ends up with
        // page=2 as its only query parameter.
        HttpUrl.Builder builder = new HttpUrl.Builder()
                .scheme(httpUrl.scheme())
                .host(httpUrl.host())
                .port(httpUrl.port());
        for (String segment : httpUrl.pathSegments()) {
            builder.addPathSegment(segment);
        }
        Iterator<String> keyIterator = params.keys();
        while (keyIterator.hasNext()) {
            String key = keyIterator.next();
            Object value = params.opt(key);
            // Keys whose lookup yields null are skipped; every other value is sent in its toString
            // form.
            if (value != null) {
                builder.addQueryParameter(key, value.toString());
            }
        }
        return builder.build().toString();
    }

    /**
     * Creates the client on first use and reuses it for this instance; the second null check
     * inside the lock keeps two racing threads from both building one.
     */
    private OkHttpClient getDefaultClient() {
        if (this.defaultClient == null) {
            synchronized (HttpRequest.class) {
                if (this.defaultClient == null) {
                    this.defaultClient = createClient();
                }
            }
        }
        return this.defaultClient;
    }

    /**
     * Checks the concatenation of url and path against Android's web URL pattern; execute stops
     * silently when this fails.
     */
    private boolean isValidUrl() {
        String fullUrl = this.url + this.path;
        return Patterns.WEB_URL.matcher(fullUrl).matches();
    }

    /**
     * Same lazy, once-per-instance creation as getDefaultClient, kept in its own field;
     * selectClient picks it when useOkHttp is set.
     */
    private OkHttpClient getDebugClient() {
        if (this.debugClient == null) {
            synchronized (HttpRequest.class) {
                if (this.debugClient == null) {
                    this.debugClient = createClient();
                }
            }
        }
        return this.debugClient;
    }

    /**
     * Every client gets 30-second connect, read and write timeouts. useOkHttp is read when the
     * client is built, so a client created after enableOkHttp carries CommonInterceptor.
     */
    private OkHttpClient createClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS);
        if (this.useOkHttp) {
            builder.addInterceptor(new CommonInterceptor());
        }
        Context context = AdInitializer.getInstance().getContext();
        String appKey = AdInitializer.getInstance().getSdkKey();
        boolean inBlockList = DeviceUtils2.isInBlockList(context, appKey);
        boolean shouldCollectData = AdInitializer.getInstance().shouldCollectData();
        // Unless the device is in the block list for the SDK key, the client ignores any system
        // proxy setting and connects directly.
        if (!inBlockList) {
            builder.proxy(Proxy.NO_PROXY);
        }
        // Full body logging is added when data collection is on or the device is in the block
        // list; empty log messages are skipped.
        if (shouldCollectData || inBlockList) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(message -> {
                if (!TextUtils.isEmpty(message)) {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                }
            });
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(httpLoggingInterceptor);
        }
        return builder.build();
    }

    public static HttpRequest createGet() {
        return new HttpRequest(true);
    }

    public static HttpRequest createPost() {
        return new HttpRequest(false);
    }

    private OkHttpClient selectClient() {
        return this.useOkHttp ? getDebugClient() : getDefaultClient();
    }

    /**
     * OkHttp calls back on a background thread, and every outcome is forwarded to the callback
     * through AppExecutor.runOnMain.
     */
    private void enqueue(Request request, ResponseCallback callback) {
        selectClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException exception) {
                // Transport failures report status -1 with the exception message and no error
                // body.
                AppExecutor.runOnMain(() -> {
                    if (callback != null) {
                        callback.onError(-1, exception.getMessage(), null);
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (callback == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    // The body is read here, before switching threads, because the response is
                    // only consumed on this thread; a missing body is passed on as null.
                    String responseBodyText = responseBody == null ? null : responseBody.string();
                    AppExecutor.runOnMain(() -> callback.onSuccess(responseBodyText));
                } else {
                    String message = response.message();
                    // On a non-2xx reply the error text comes from the network response's body,
                    // not the outer response, and is null when there is no network response.
                    Response networkResponse = response.networkResponse();
                    ResponseBody errorBody = networkResponse == null ? null : networkResponse.body();
                    String errorBodyText = errorBody == null ? null : errorBody.string();
                    AppExecutor.runOnMain(() -> callback.onError(response.code(), message, errorBodyText));
                }
            }
        });
    }

    /**
     * Shortcut for a GET request with base URL and path preset; postRequest does the same for
     * POST.
     */
    public static HttpRequest getRequest(String baseUrl, String path) {
        HttpRequest httpRequest = new HttpRequest(true);
        httpRequest.url = baseUrl;
        httpRequest.path = path;
        return httpRequest;
    }

    public static HttpRequest postRequest(String baseUrl, String path) {
        HttpRequest httpRequest = new HttpRequest(false);
        httpRequest.url = baseUrl;
        httpRequest.path = path;
        return httpRequest;
    }

    /**
     * Creates params on first use. A JSONException from put is printed and the pair is skipped,
     * and the builder is still returned for chaining.
     */
    public HttpRequest addParam(String key, Object value) {
        if (this.params == null) {
            this.params = new JSONObject();
        }
        try {
            this.params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public HttpRequest setModelKey(String fieldName) {
        this.modelKey = fieldName;
        return this;
    }

    public HttpRequest enableOkHttp() {
        this.useOkHttp = true;
        return this;
    }

    /**
     * Called directly, this skips the URL defaults, validation and setRequestBody that execute
     * performs, so the callback's key names stay unset.
     */
    public <T> void executeGet(ResponseCallback<T> callback) {
        if (this.useOkHttp) {
            String urlWithParams = buildUrl(this.url + this.path, this.params);
            // buildUrl returns null for an unparsable URL. The error is then reported at once on
            // the caller's thread, not through the main thread, with the full URL appended to a
            // decoded prefix.
            if (TextUtils.isEmpty(urlWithParams)) {
                if (callback != null) {
                    callback.onError(-1,
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url + this.path, null);
                }
            } else {
                Request request = new Request.Builder()
                        .url(urlWithParams)
                        .get()
                        .build();
                enqueue(request, callback);
            }
        } else {
            // Without OkHttp the AdSdk main provider receives url, path and params separately and
            // calls back through the same ApiCallback interface.
            AdSdk.getMainProvider().get(this.url, this.path, this.params, callback);
        }
    }

    public HttpRequest setStatusKey(String fieldName) {
        this.statusKey = fieldName;
        return this;
    }

    /**
     * Fills defaults, validates, then sends. An empty url becomes the ApiEnvironment base URL plus
     * a decoded suffix, and a null path becomes empty. An invalid URL returns without calling the
     * callback at all. setRequestBody must run before sending so the callback knows the method,
     * URL, params and key names when the reply arrives.
     */
    public <T> void execute(ResponseCallback<T> callback) {
        if (DeviceUtils2.isEmpty(this.url)) {
            this.url = ApiEnvironment.getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (this.path == null) {
            this.path = "";
        }
        if (!isValidUrl()) {
            return;
        }
        if (callback != null) {
            callback.setRequestBody(this.isGet, this.url + this.path, this.params, this.modelKey, this.statusKey);
        }
        if (this.isGet) {
            executeGet(callback);
        } else {
            executePost(callback);
        }
    }

    public HttpRequest setParams(JSONObject params) {
        this.params = params;
        return this;
    }

    public HttpRequest enableSecondary() {
        this.secondaryEnabled = true;
        return this;
    }

    public HttpRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    public <T> void executePost(ResponseCallback<T> callback) {
        if (this.useOkHttp) {
            // A missing params object sends a decoded default body instead; the media type is also
            // decoded.
            String requestBodyText = this.params == null ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : this.params.toString();
            RequestBody requestBody = RequestBody.create(requestBodyText,
                    MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{})));
            Request request = new Request.Builder()
                    .url(this.url + this.path)
                    .post(requestBody)
                    .build();
            enqueue(request, callback);
        } else {
            // The AdSdk path gets the same url, path and params split as the GET branch.
            AdSdk.getMainProvider().post(this.url, this.path, this.params, callback);
        }
    }

    public HttpRequest setPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * Returns a fixed code whatever its arguments; constantFactor likewise returns a fixed value.
     */
    public static int constantCode(double first, double second, float ratio, boolean flag) {
        return -1555262864;
    }

    public static float constantFactor(long seed, int salt) {
        return 0.9402692F;
    }

    /**
     * Turns a raw JSON reply into a typed model and overridable hooks. It is built with either a
     * Class for direct conversion or a Type for generic targets, so only one of clazz and type is
     * set.
     */
    public static abstract class ResponseCallback<T> implements ApiCallback {
        private Class<T> clazz;
        private Type type;
        private boolean isGetMethod;
        private String requestUrl;
        private JSONObject params;
        private String keyName4Model;
        private String keyName4Status;
        /**
         * Holds the raw reply text after processing fails so it can be logged; it is never
         * cleared, so it stays set for later calls on the same callback.
         */
        private String message;

        public ResponseCallback(Class<T> clazz) {
            this.clazz = clazz;
        }

        public ResponseCallback(Type type) {
            this.type = type;
        }

        /**
         * An optional object under a decoded key is converted to CoinInfo and saved in the
         * DialogManager singleton before onExtResponse runs, so the hook sees data already saved.
         */
        private void handleExt(JSONObject jsonObject) {
            JSONObject extObject = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (extObject != null) {
                CoinInfo extModel = QfqStringUtil.fromJson(extObject.toString(), CoinInfo.class);
                DialogManager.getInstance().save(extModel);
                onExtResponse(extModel);
            }
        }

        /**
         * Returns null when the model key is missing, its value is null, or its text equals a
         * decoded marker string.
         */
        private T handleModel(JSONObject jsonObject) {
            if (!jsonObject.has(getKeyName4Model())) {
                return null;
            }
            Object value = jsonObject.opt(getKeyName4Model());
            if (value == null) {
                return null;
            }
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(value.toString())) {
                return null;
            }
            T model = null;
            // With a Class, JSONObject gets the raw value, String gets its text, and other classes
            // are parsed from JSON text by QfqStringUtil; with a Type, parsing always uses the
            // Type.
            if (this.clazz != null) {
                if (this.clazz == JSONObject.class) {
                    model = (T) value;
                } else if (this.clazz == String.class) {
                    model = (T) value.toString();
                } else {
                    model = QfqStringUtil.fromJson(value.toString(), this.clazz);
                }
            } else {
                model = QfqStringUtil.fromJson(value.toString(), this.type);
            }
            return model;
        }

        /**
         * A decoded primary status key takes precedence: if it is present and non-zero, its
         * message field is thrown as QfqHttpException. keyName4Status is checked only when that
         * key is absent, with the message taken from the first of two decoded fields present, else
         * empty.
         */
        private void handleStatusCode(JSONObject jsonObject) throws QfqHttpException {
            // Any JSONException, such as a non-numeric status or a missing message field under the
            // primary key, is swallowed, and the reply then counts as successful.
            try {
                if (jsonObject.has(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    if (jsonObject.getInt(StringDecoder.decode(new byte[]{},
                            new byte[]{})) != 0) {
                        String message = jsonObject.getString(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        throw new QfqHttpException(message);
                    }
                } else {
                    if (jsonObject.has(getKeyName4Status())) {
                        if (jsonObject.getInt(getKeyName4Status()) != 0) {
                            String message = "";
                            if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                message = jsonObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                message = jsonObject.getString(StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                            }
                            throw new QfqHttpException(message);
                        }
                    }
                }
            } catch (JSONException e) {
            }
        }

        /**
         * Assembles a multi-line report of the success flag, method, URL, params, reply text and,
         * when set, the failure message.
         */
        private void printResponse(boolean success, String response) {
            StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(success);
            sb.append("\n");
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(isGetMethod ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append("\n");
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(requestUrl);
            sb.append("\n");
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(params);
            sb.append("\n");
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(response);
            sb.append("\n");
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(message)) {
                sb.append(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                sb.append(message);
                sb.append("\n");
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            StringDecoder.decode(new byte[]{}, new byte[]{});
            sb.toString();
        }

        /**
         * Called by HttpRequest.execute before sending. Empty model or status key names fall back
         * to decoded defaults.
         */
        private void setRequestBody(boolean isGetMethod,
                                    String requestUrl,
                                    JSONObject params,
                                    String modelKey,
                                    String statusKey) {
            this.isGetMethod = isGetMethod;
            this.requestUrl = requestUrl;
            this.params = params;
            this.keyName4Model = TextUtils.isEmpty(modelKey) ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : modelKey;
            this.keyName4Status = TextUtils.isEmpty(statusKey)
                    ? StringDecoder.decode(new byte[]{}, new byte[]{}) : statusKey;
        }

        /**
         * Overridable hooks, all empty by default, which subclasses fill in to receive errors, ext
         * data, completion, the raw JSON and the typed model.
         */
        public void onError(String message) {
        }

        public void onExtResponse(CoinInfo extModel) {
        }

        public void onFinish(boolean success) {
        }

        public String getKeyName4Model() {
            return this.keyName4Model;
        }

        public String getKeyName4Status() {
            return this.keyName4Status;
        }

        public void onResponse(JSONObject response) {
        }

        public void onSuccess(T model) {
        }

        /**
         * Every failure path ends here. It calls the message hook, then onFinish(false), then
         * logs, preferring the error body over the message when the body is non-empty.
         */
        @Override
        public void onError(int status, String message, String errorBody) {
            onError(message);
            onFinish(false);
            String detail = TextUtils.isEmpty(errorBody) ? message : errorBody;
            printResponse(false, detail);
        }

        /**
         * Runs on the main thread when sent through enqueue. onResponse comes first, so it sees
         * every parsed reply, even one whose status check then fails; a thrown status error stops
         * before the model and ext data are handled.
         */
        @Override
        public void onSuccess(String dataString) {
            try {
                JSONObject json = new JSONObject(dataString);
                onResponse(json);
                handleStatusCode(json);
                T model = handleModel(json);
                handleExt(json);
                onSuccess(model);
                onFinish(true);
                printResponse(true, dataString);
            } catch (Exception e) {
                // Any exception, including QfqHttpException, a parse error or one thrown by a
                // subclass's onSuccess, becomes onError with status -1 and the exception message,
                // and onFinish(true) is never reached.
                message = dataString;
                onError(-1, e.getMessage(), null);
                return;
            }
        }

        /**
         * Fixed-value helpers that ignore their arguments; alwaysTrue returns true for any input.
         */
        public static String constantTag(long seed, double factor) {
            return "srdstetc";
        }

        public static float constantWeight() {
            return 0.12310076F;
        }

        public static boolean alwaysTrue(float value) {
            return true;
        }
    }

    /**
     * Checked exception carrying a server-supplied message. handleStatusCode throws it and
     * onSuccess catches it, so its message becomes the onError message.
     */
    public static class QfqHttpException extends Exception {

        public QfqHttpException(String s) {
            super(s);
        }

        /**
         * Static helpers that return fixed values or do nothing, whatever their arguments.
         */
        public static String emptyMessage() {
            return "";
        }

        public static void noOpHook() {}

        public static long constantTimestamp(double first, long second, int level, long offset) {
            return 5281114365081250652L;
        }

        public static void constantMessage(String message, float precision) {}
    }
}
