package interceptor;

import android.text.TextUtils;

import java.io.IOException;

import ads.init.AdInitializer;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the SDK session to each request of the SDK's HTTP client: the device id, the channel and,
 * once signed in, the user's token (as headers deviceId, channel, token). Headers the request
 * already sets are kept.
 */
public class SessionHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        AdInitializer sdk = AdInitializer.getInstance();
        put(builder, request, "deviceId", sdk.getDeviceId());
        put(builder, request, "channel", sdk.getChannel());
        put(builder, request, "token", sdk.getToken());
        return chain.proceed(builder.build());
    }

    private static void put(Request.Builder builder, Request request, String name, String value) {
        if (!TextUtils.isEmpty(value) && request.header(name) == null) {
            builder.header(name, value);
        }
    }
}
