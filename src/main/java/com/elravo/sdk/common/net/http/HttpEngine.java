package com.elravo.sdk.common.net.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.common.net.request.HttpClient;
import com.elravo.sdk.common.net.request.HttpRequest;
import com.elravo.sdk.common.net.request.MediaType;
import com.elravo.sdk.common.net.request.Response;
import com.elravo.sdk.common.net.request.ResponseBody;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs one HTTP exchange of a call on HttpURLConnection: sends the request (headers and body),
 * reads the response into memory and, for a redirect the client follows, gives the follow-up
 * request. The int results are 0 on success, else a negative error code.
 */
public class HttpEngine {

    public static final int ERROR_CONNECT = -2;
    public static final int ERROR_READ = -4;

    @NonNull
    private final HttpClient client;
    @NonNull
    private final HttpRequest request;
    @Nullable
    private final Response priorResponse;
    @Nullable
    private HttpURLConnection connection;
    @Nullable
    private Response response;

    public HttpEngine(@NonNull HttpClient client, @NonNull HttpRequest request, @Nullable Response priorResponse) {
        this.client = client;
        this.request = request;
        this.priorResponse = priorResponse;
    }

    @NonNull
    public HttpRequest getRequest() {
        return request;
    }

    @Nullable
    public Response getResponse() {
        return response;
    }

    public int sendRequest() {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            connection = c;
            c.setInstanceFollowRedirects(false);
            c.setConnectTimeout(client.getConnectTimeout());
            long readTimeout = request.getReadTimeout() > 0 ? request.getReadTimeout() : client.getReadTimeout();
            c.setReadTimeout((int) readTimeout);
            c.setUseCaches(request.isUseCaches());
            c.setRequestMethod(request.getMethod());
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                c.setRequestProperty(header.getKey(), header.getValue());
            }
            if (request.getRequestBody() != null && HttpMethods.permitsRequestBody(request.getMethod())) {
                byte[] body = request.getBody();
                c.setDoOutput(true);
                c.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body);
                }
            }
            return 0;
        } catch (IOException e) {
            return ERROR_CONNECT;
        }
    }

    public int readResponse() {
        HttpURLConnection c = connection;
        if (c == null) {
            return ERROR_CONNECT;
        }
        try {
            int code = c.getResponseCode();
            InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream();
            Map<String, List<String>> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> entry : c.getHeaderFields().entrySet()) {
                if (entry.getKey() != null) {
                    headers.put(entry.getKey(), entry.getValue());
                }
            }
            ResponseBody body = in == null ? emptyBody() : readBody(in, c.getContentType(), null);
            response = Response.builder()
                    .setRequest(request)
                    .setCode(code)
                    .setMessage(c.getResponseMessage())
                    .setHeaders(headers)
                    .setBody(body)
                    .setPriorResponse(priorResponse)
                    .build();
            return 0;
        } catch (IOException e) {
            return ERROR_READ;
        }
    }

    /** The request to send next for a redirect the client follows, or null. */
    @Nullable
    public HttpRequest followUpRequest() {
        HttpURLConnection c = connection;
        if (response == null || c == null || !client.isFollowRedirects()) {
            return null;
        }
        int code = response.getResponseCode();
        if (code != 301 && code != 302 && code != 303 && code != 307 && code != 308) {
            return null;
        }
        String location = c.getHeaderField("Location");
        if (location == null) {
            return null;
        }
        try {
            URL target = new URL(new URL(request.getUrl()), location);
            HttpRequest.Builder builder = request.toBuilder().setUrl(target);
            if (code == 303 || ((code == 301 || code == 302) && "POST".equals(request.getMethod()))) {
                builder.get();
            }
            return builder.build();
        } catch (IOException e) {
            return null;
        }
    }

    public void disconnect() {
        if (connection != null) {
            connection.disconnect();
        }
    }

    public void release() {
        disconnect();
        connection = null;
    }

    @NonNull
    public static ResponseBody readBody(@Nullable InputStream in, @Nullable String contentType, @Nullable String contentLength) throws IOException {
        if (in == null) {
            return emptyBody();
        }
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new ResponseBody(MediaType.parse(contentType), out.toByteArray());
        }
    }

    @NonNull
    public static ResponseBody wrapBody(@Nullable byte[] data, @Nullable String contentType) {
        return new ResponseBody(MediaType.parse(contentType), data);
    }

    @NonNull
    public static ResponseBody emptyBody() {
        return new ResponseBody(null, new byte[0]);
    }
}
