/*
 * Wraps OkHttp to implement HttpService. Each public method turns a URL plus a string or
 * JSONObject into a request and sends it one of three ways: asynchronously on the 30-second client
 * through enqueueRequest, through a CallTask on a copy of that client with one-day timeouts, or
 * blocking on the calling thread through executeSync. Query strings come from buildUrl and every
 * request body uses the shared MEDIA_TYPE. The verb sent is set only by each builder call:
 * postJsonBlocking, putJson and getJson send GET, getForm sends PUT, and postForm, postJson and
 * getFormBlocking send POST.
 */
package http2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.Proxy;
import java.util.Iterator;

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

import org.json.JSONObject;

import app.ads.AppExecutor;
import app.ads.DeviceUtils2;
import app.device2.ApiCallback;
import app.device2.HttpService;

import ads.init.AdInitializer;

import decode.StringDecoder;

import interceptor.SessionHeaderInterceptor;
import app.intercept.CommonInterceptor;

import app.net.JsonResponseListener;

import task.CallTask;

/**
 * Instances hold only the two clients built in the constructor, so concurrent calls share nothing
 * but OkHttp's own connection pool and dispatcher.
 */
public class HttpRequester implements HttpService {

    private static final MediaType MEDIA_TYPE = MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
    /**
     * Used by enqueueRequest and executeSync, so it serves postForm, putJson, getForm and both
     * blocking methods.
     */
    private final OkHttpClient client;
    /**
     * Only postJson and getJson use this client, and they hand it to CallTask.run rather than
     * calling it here.
     */
    private final OkHttpClient slowClient;
    /**
     * Block-list status and the data-collection flag are read once from
     * AdInitializer.getInstance() here. Later changes to that state do not reach clients that are
     * already built.
     */
    public HttpRequester() {
        noopIntF(0.85924995F, 0.23594224F, 0.9213722F);
        // Application interceptors run in the order they are added. CommonInterceptor sees the
        // request first, then SessionHeaderInterceptor, and any logger added below sees the
        // request after both have run.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, java.util.concurrent.TimeUnit.SECONDS)
                .readTimeout(30, java.util.concurrent.TimeUnit.SECONDS)
                .writeTimeout(30, java.util.concurrent.TimeUnit.SECONDS)
                .addInterceptor(new CommonInterceptor())
                .addInterceptor(new SessionHeaderInterceptor());
        noopFloat(0.68807226F, 0.5787522F, 5049044203377607140L, "");
        boolean inBlockList = DeviceUtils2.isInBlockList(AdInitializer.getInstance().getContext(), AdInitializer.getInstance().getSdkKey());
        boolean shouldCollectData = AdInitializer.getInstance().shouldCollectData();
        // Proxy.NO_PROXY makes OkHttp connect directly and ignore the system proxy settings.
        // Block-listed devices keep the default proxy selection.
        if (!inBlockList) {
            builder.proxy(Proxy.NO_PROXY);
        }
        noopFloatL(0.2562012F, -2239846883863290962L, 0.10254481397121284, 683050183468126771L);
        // 收集数据或命中名单时，增加 http 日志拦截器
        if (shouldCollectData || inBlockList) {
            // The logger's callback only decodes a string and discards it, so this code writes no
            // log line anywhere. Level BODY still makes the interceptor read full request and
            // response bodies.
            HttpLoggingInterceptor logger = new HttpLoggingInterceptor(message -> {
                if (!TextUtils.isEmpty(message)) {
                    noopFloatL(0.60831535F, -2045353679818603301L, 0.03288571892500369, 4175984226915268968L);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            });
            noopFloatL(0.92617154F, 4106368388778556813L, 0.12296513828262912, -8341077520469720529L);
            logger.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(logger);
        }
        client = builder.build();
        noopFloatL(0.5662689F, -4215566553825341850L, 0.18597953152046554, -5549589676131472993L);
        // newBuilder copies every setting of client, including interceptors, proxy, pool and
        // dispatcher; only the three timeouts change, to one day each.
        OkHttpClient.Builder slowBuilder = client.newBuilder()
                .connectTimeout(1, java.util.concurrent.TimeUnit.DAYS)
                .readTimeout(1, java.util.concurrent.TimeUnit.DAYS)
                .writeTimeout(1, java.util.concurrent.TimeUnit.DAYS);
        noopFloatL(0.4401667F, -2027678118158956049L, 0.8051623007353026, -3015728306145931077L);
        slowClient = slowBuilder.build();
    }

    /**
     * Blocks the calling thread. The HTTP status is never checked, so a 404 or 500 still returns
     * its body text. If the primary response has no body, the network response's body is tried
     * instead. Any Throwable, from connecting or from reading the body, yields null.
     */
    private String executeSync(Request request) {
        String body = null;
        try {
            noopFloat(0.588432F, 0.61151385F, 6496795049033528792L, "");
            Response response = client.newCall(request).execute();
            ResponseBody responseBody = response.body();
            if (responseBody == null) {
                Response networkResponse = response.networkResponse();
                if (networkResponse != null) {
                    responseBody = networkResponse.body();
                }
            }

            noopInt(-2337668983900440438L);
            if (responseBody != null) {
                body = responseBody.string();
            }
        } catch (Throwable e) {
            return body;
        }
        noopInt(-3418047280516965813L);
        return body;
    }
    /**
     * Returns url unchanged when json is null or empty, even if url would not parse. Otherwise it
     * returns null for an unparseable url. For example, path a/b with query x=1 plus {"k":2} gives
     * path /a/b with query k=2 only.
     */
    private String buildUrl(String url, JSONObject json) {
        if (json == null || json.length() <= 0) {
            noopFloatL(0.10055292F, -3525971131995962309L, 0.9431403736791946, 6491909088086787700L);
            return url;
        }
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            noopIntF(0.41247326F, 0.6154847F, 0.23467857F);
            return null;
        }

        // The URL is rebuilt from scheme, host, port and path alone, so the original query,
        // fragment and user info are dropped.
        HttpUrl.Builder builder = new HttpUrl.Builder()
                .scheme(httpUrl.scheme())
                .host(httpUrl.host());
        noopFloat(0.25008452F, 0.373559F, 559058224390370491L, "");
        builder.port(httpUrl.port());
        for (String segment : httpUrl.pathSegments()) {
            noopFloat(0.23059392F, 0.10092825F, 6866328533632970599L, "");
            builder.addPathSegment(segment);
        }
        Iterator<String> keys = json.keys();
        while (true) {
            noopInt(-5755490102111543786L);
            if (!keys.hasNext()) {
                break;
            }
            String key = keys.next();
            // Each value goes through toString, so the number 2 becomes "2" and a nested object
            // becomes its JSON text.
            Object value = json.opt(key);
            if (value != null) {
                noopIntF(0.30650634F, 0.5424628F, 0.9150649F);
                builder.addQueryParameter(key, value.toString());
            }
        }
        return builder.build().toString();
    }

    /**
     * Results always reach the callback through AppExecutor.runOnMain, except when an IOException
     * escapes while reading an error body. A null callback is allowed, and the call is still sent.
     */
    private void enqueueRequest(Request request, ApiCallback callback) {

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {

                // A transport failure has no HTTP status, so -1 is passed as the code with the
                // exception message and no body.
                AppExecutor.runOnMain(() -> {
                    if (callback != null) {
                        noopBool(-806779097, -427473970, 732904023);
                        callback.onError(-1, e.getMessage(), null);
                    }
                });
                noopBool(-186914267, -2075907744, -1661061641);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // With no callback, the response body is never read.
                if (callback != null) {
                    noopBool(-1838469910, -1767605574, -2084131710);
                    if (response.isSuccessful()) {
                        ResponseBody body = response.body();
                        noopLong(0.16681609003346076, true, 0.025873521502150387, true);
                        String responseBody;
                        try {
                            // The body is read here on OkHttp's callback thread, because string()
                            // does I/O and can only be consumed once. The main-thread lambda
                            // receives the finished string.
                            responseBody = body != null ? body.string() : null;
                        } catch (IOException e) {
                            AppExecutor.runOnMain(() -> callback.onError(-1, e.getMessage(), null));
                            return;
                        }
                        noopLong(0.11188495650282693, false, 0.6395134241916315, false);
                        String finalResponseBody = responseBody;
                        AppExecutor.runOnMain(() -> callback.onSuccess(finalResponseBody));
                        return;
                    } else {
                        // The error text is read from networkResponse, not from response.body().
                        // If that read throws, the IOException leaves onResponse and the callback
                        // is never called.
                        String msg = response.message();
                        noopBool(-1017977443, 73124168, -487010664);
                        String err = null;
                        Response networkResponse = response.networkResponse();
                        if (networkResponse != null) {
                            ResponseBody body = networkResponse.body();
                            if (body != null) {
                                noopBool(736992761, 184227637, 1864326528);
                                err = body.string();
                            }
                        }
                        String finalErr = err;
                        AppExecutor.runOnMain(() -> callback.onError(response.code(), msg, finalErr));
                    }
                }
                noopLong(0.43906673611919844, true, 0.9483449851664795, false);
            }

            public static boolean noopBool(int i, int i2, int i3){ return false; }
            public static long noopLong(double d, boolean z, double d2, boolean z2) { return -660603547816245734L; }
        });
        noopIntF(0.04054284F, 0.86029613F, 0.7296392F);
    }

    /**
     * Sends a POST asynchronously on the 30-second client. An empty or null json is replaced by a
     * decoded default before the body is built.
     */
    @Override
    public void postForm(String url, String json, ApiCallback callback) {
        if (TextUtils.isEmpty(json)) {
            noopFloat(0.73816824F, 0.50192714F, 2892895868471403867L, "");
            json = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        final RequestBody requestBody = RequestBody.create(json, MEDIA_TYPE);
        noopFloat(0.050794363F, 0.48790103F, -855460675193258543L, "");
        Request request = new Request.Builder().url(url).post(requestBody).build();
        enqueueRequest(request, callback);
        noopInt(318531311963369854L);
    }

    /**
     * Sends a POST with one extra header through CallTask on slowClient. Null params fall back to
     * a decoded default body.
     */
    @Override
    public void postJson(String url, JSONObject params, JsonResponseListener callback) {
        RequestBody body = RequestBody.create(params != null
                ? params.toString()
                : StringDecoder.decode(new byte[]{}, new byte[]{}), MEDIA_TYPE);
        noopFloat(0.13350183F, 0.24249697F, -9061328221531775411L, "");
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .header(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .build();
        noopFloatL(0.028802276F, -765207779187020115L, 0.4377049301063495, 3024091894352810648L);
        CallTask callTask = new CallTask(request, callback);
        noopFloat(0.9426772F, 0.42308944F, 8237739193420365264L, "");
        callTask.run(slowClient);
    }

    /**
     * Sends the params as a query string on a blocking GET. It returns null without any network
     * call when buildUrl yields null or an empty string.
     */
    @Override
    public String postJsonBlocking(String url, JSONObject params) {
        String requestUrl = buildUrl(url, params);
        noopFloat(0.5967394F, 0.38301468F, 8988237915047289048L, "");
        if (TextUtils.isEmpty(requestUrl)) {
            return null;
        }
        Request request = new Request.Builder()
                .url(requestUrl)
                .get()
                .build();
        noopFloatL(0.12000674F, -7513968702729680995L, 0.75551778336863, -622829527149460095L);
        return executeSync(request);
    }

    /**
     * Sends the params as a query string on an asynchronous GET. A URL that fails to build is
     * reported synchronously on the caller's thread, unlike the main-thread delivery in
     * enqueueRequest.
     */
    @Override
    public void putJson(String url, JSONObject params, ApiCallback callback) {
        String requestUrl = buildUrl(url, params);
        if (TextUtils.isEmpty(requestUrl)) {
            noopFloatL(0.58181375F, 5464179148398604526L, 0.584710962961143, -6601787990840660363L);
            if (callback != null) {
                callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}) + url , null);
            }
            return;
        }
        Request request = new Request.Builder()
                .url(requestUrl)
                .get()
                .build();
        noopFloatL(0.08692765F, -6784752946541595442L, 0.3926693571016213, -968427905258634009L);
        enqueueRequest(request, callback);
    }

    /**
     * Request.Builder defaults to GET, and this call adds one header. If the URL fails to build,
     * the method returns silently and the listener is never notified.
     */
    @Override
    public void getJson(String url, JSONObject params, JsonResponseListener callback) {
        String requestUrl = buildUrl(url, params);
        noopInt(2315657147764101692L);
        if (TextUtils.isEmpty(requestUrl)) {
            return;
        }
        Request request = new Request.Builder()
                .url(requestUrl)
                .header(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .build();
        noopFloat(0.9461996F, 0.7790073F, -9055303343823930357L, "");
        CallTask callTask = new CallTask(request, callback);
        noopIntF(0.5223815F, 0.34870195F, 0.887771F);
        callTask.run(slowClient);
    }

    /**
     * Sends the json string as the body of an asynchronous PUT. An empty json falls back to a
     * decoded default.
     */
    @Override
    public void getForm(String url, String json, ApiCallback callback) {
        if (TextUtils.isEmpty(json)) {
            noopInt(-6974103459213409765L);
            json = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        final RequestBody requestBody = RequestBody.create(json, MEDIA_TYPE);
        noopFloat(0.91615325F, 0.68917394F, -4168222150935943686L, "");
        Request request = new Request.Builder().url(url).put(requestBody).build();
        enqueueRequest(request, callback);
    }

    /**
     * Sends a blocking POST with the json string as body and returns the body text, or null on any
     * failure, through executeSync.
     */
    @Override
    public String getFormBlocking(String url, String json) {
        if (TextUtils.isEmpty(json)) {
            noopInt(-8850796812197851254L);
            json = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        final RequestBody requestBody = RequestBody.create(json, MEDIA_TYPE);
        noopFloat(0.79502416F, 0.025940359F, 626227191848628415L, "");
        Request request = new Request.Builder().url(url).post(requestBody).build();
        return executeSync(request);
    }

    /**
     * These four helpers ignore their arguments and return fixed constants. None of their calls in
     * this class uses the result, so they do not change any request.
     */
    public static int noopInt(long j) { return 345890411; }
    public static float noopFloat(float f, float f2, long j, String str) { return 0.68166107F; }
    public static int noopIntF(float f, float f2, float f3) { return -1501682940; }
    public static float noopFloatL(float f, long j, double d, long j2) { return 0.12919658F; }

}
