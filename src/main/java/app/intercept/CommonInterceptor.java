package app.intercept;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the headers every call to the app's server carries: JSON answers in UTF-8. Headers the
 * request already sets are kept.
 */
public class CommonInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        if (request.header("Accept") == null) {
            builder.header("Accept", "application/json");
        }
        if (request.header("Accept-Charset") == null) {
            builder.header("Accept-Charset", "utf-8");
        }
        return chain.proceed(builder.build());
    }
}
