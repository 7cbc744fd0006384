/*
 * Describes one HTTP request, assembled through the nested Builder and handed to the private
 * constructor. The Builder collects the URL, method, headers, extra request data, metrics, body,
 * tag, timeouts and the cache and redirect flags. The request and its builders share the same map
 * instances in both directions. build() passes the builder's maps in, and toBuilder() passes the
 * request's maps back out, so header, data or metric changes made through either side are seen by
 * the other. Argument checks in the builder throw only in strict mode; otherwise the bad input is
 * kept as given. The IRequest overrides are thin adapters over the class's own getters.
 */
package com.elravo.sdk.common.net.request;

import androidx.annotation.Nullable;

import com.elravo.api.delegate.IRequest;
import com.elravo.sdk.business.config.local.LocalConfig;
import com.elravo.sdk.common.net.http.HttpMethods;
import com.elravo.sdk.common.net.util.ConnectionUtil;
import com.elravo.sdk.util.StringUtils3;

import okio.Buffer;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class HttpRequest implements IRequest {

    private final URL url;

    private final String method;

    private final Map<String, String> headers;

    /**
     * Extra key/value data added through addParam and exposed by getRequestData; this class never
     * writes it into the URL or the body.
     */
    private final Map<String, Object> requestData;

    /**
     * Named long values recorded by recordMetric while metricsEnabled is true; every Builder made
     * from this request holds this same map.
     */
    private final Map<String, Long> metrics;

    private final RequestBody body;

    /**
     * Caller-supplied tag, or the request itself when none was set; toString hides the latter
     * case.
     */
    private final Object tag;

    private boolean metricsEnabled;

    private boolean followRedirects;
    private long readTimeout;
    private long connectTimeout;
    private boolean useCaches;

    /**
     * Takes the builder's maps by reference rather than copying them, so building twice from one
     * builder yields requests that share headers, data and metrics.
     */
    private HttpRequest(Builder builder) {
        this.url = builder.url;
        this.method = builder.method;
        this.metrics = builder.metrics;
        this.metricsEnabled = builder.metricsEnabled;
        this.headers = builder.headers;
        this.requestData = builder.requestData;
        this.body = builder.body;
        this.tag = builder.tag != null ? builder.tag : this;
        this.followRedirects = builder.followRedirects;
        this.readTimeout = builder.readTimeout;
        this.connectTimeout = builder.connectTimeout;
        this.useCaches = builder.useCaches;
        // Derives Content-Type from the body and overwrites any header of that name; e.g.
        // addHeader("Content-Type", "text/plain") followed by post(jsonBody) ends with the body's
        // type.
        if (body != null && body.contentType() != null) {
            MediaType contentType = body.contentType();
            if (contentType != null) {
                headers.put("Content-Type", contentType.toString());
            }
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * 返回当前请求的url
     *
     * @return 请求的url
     */
    @Nullable
    public URI toUri() {
        URI uri = null;
        // A missing URL, or one that java.net.URI cannot parse, yields null instead of an
        // exception.
        try {
            if (url != null) {
                uri = url.toURI();
            }
        } catch (URISyntaxException e) {
        }

        return uri;
    }

    public URL toUrl() {
        return url;
    }

    public String toUrlString() {
        return url != null ? url.toString() : "null";
    }

    public String getHttpMethod() {
        return method;
    }

    public Map<String, String> getRequestHeaders() {
        return headers;
    }

    /**
     * When metrics are disabled a new empty map is returned; otherwise the live metrics map,
     * reached through toBuilder(), is passed to ConnectionUtil.copyLongMap.
     */
    public Map<String, Long> getMetrics() {
        Map<String, Long> newMetrics = null;
        if (metricsEnabled) {
            newMetrics = ConnectionUtil.copyLongMap(toBuilder().metrics);
        } else {
            newMetrics = new HashMap<>();
        }
        return newMetrics;
    }

    /**
     * 返回请求 body
     *
     * @return 请求 body
     */
    public RequestBody getRequestBody() {
        return body;
    }

    public Object getTagValue() {
        return tag;
    }

    public boolean isHttps() {
        return url != null && url.getProtocol().equalsIgnoreCase("https");
    }

    public HttpRequest.Builder toBuilder() {
        return new HttpRequest.Builder(this);
    }

    /**
     * 当前请求metric打点开关
     */
    public void setMetricsEnabled(boolean enabled) {
        metricsEnabled = enabled;
    }

    public void recordMetric(String name, long value) {
        if (metricsEnabled) {
            // toBuilder() shares this request's metrics map, so the put lands in the request
            // itself; the temporary builder is not used for anything else.
            toBuilder().metrics.put(name, value);
        }
    }

    /**
     * Gets header by key, it is equal to getHeaderOrDefault(key, null)
     *
     * @param key 要获取的header的key
     * @return 返回header，如果找不到，返回null
     */
    public String getHeaderValue(String key) {
        return getHeaderOrDefault(key, null);
    }

    /**
     * 获取指定的header
     *
     * @param key          要获取的header的key
     * @param defaultValue 如果没找到对应的header，默认的返回值
     * @return 返回header，如果找不到，返回defaultValue
     */
    public String getHeaderOrDefault(String key, String defaultValue) {
        String value = headers.get(key);
        return (value == null) ? defaultValue : value;
    }

    @Override
    public byte[] getBody() {
        // Serialises the body by writing it into an okio Buffer and draining that buffer; with no
        // body, or if writing throws, an empty array is returned. Each call writes the body
        // afresh, and the Source-backed RequestBody closes its source after its first write.
        try {
            if (body != null) {
                Buffer buffer = new Buffer();
                getRequestBody().writeTo(buffer);
                return buffer.readByteArray();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new byte[0];
    }

    @Override
    public long getConnectTimeout() {
        return connectTimeout;
    }

    @Override
    public boolean getFollowRedirects() {
        return followRedirects;
    }

    @Override
    public String getHeader(String key) {
        return getHeaderValue(key);
    }

    @Override
    public Map<String, String> getHeaders() {
        return getRequestHeaders();
    }

    @Override
    public String getMethod() {
        return getHttpMethod();
    }

    @Override
    public long getReadTimeout() {
        return readTimeout;
    }

    @Override
    public Map<String, Object> getRequestData() {
        return requestData;
    }

    @Override
    public String getUrl() {
        return toUrlString();
    }

    @Override
    public boolean isUseCaches() {
        return useCaches;
    }

    /**
     * Writes straight into the shared header map and replaces any existing value, unlike
     * Builder.addHeader, which keeps the first value.
     */
    @Override
    public void setHeader(String name, String value) {
        headers.put(name, value);
    }

    @Override
    public void setUseCaches(boolean useCaches) {
        this.useCaches = useCaches;
    }

    @Override
    public String toString() {
        // The tag is printed only when setTag supplied one; the self-tag default prints as null.
        return "Request{method=" + method
                + ", url=" + url
                + ", tag=" + ((tag != this) ? tag : null)
                + '}';
    }

    /**
     * Defaults: method GET, no URL or body, empty maps, follow redirects and use caches on, and
     * read and connect timeouts of 30000 ms.
     */
    public static class Builder {
        private URL url;
        private String method;
        private Map<String, String> headers;
        private Map<String, Object> requestData;
        private RequestBody body;
        private Map<String, Long> metrics;
        private Object tag;
        private boolean metricsEnabled;

        private boolean followRedirects = true;
        private boolean useCaches = true;
        private long readTimeout = 30000;
        private long connectTimeout = 30000;

        private Builder() {
            this.method = "GET";
            this.headers = new HashMap<String, String>();
            this.requestData = new HashMap<String, Object>();
            this.metrics = new HashMap<>();
        }

        /**
         * Copy constructor used by toBuilder(). The maps are shared with the request, not copied,
         * so edits through this builder change the request's headers, data and metrics.
         */
        private Builder(HttpRequest request) {
            this.url = request.url;
            this.method = request.method;
            this.headers = request.headers;
            this.requestData = request.requestData;
            this.metrics = request.metrics;
            this.body = request.body;
            this.tag = request.tag;
            this.metricsEnabled = request.metricsEnabled;

            this.followRedirects = request.followRedirects;
            this.readTimeout = request.readTimeout;
            this.connectTimeout = request.connectTimeout;
            this.useCaches = request.useCaches;
        }

        /**
         * Throws an IllegalArgumentException only when strict mode is on.
         */
        private void validateArgument(String txt) {
            if (LocalConfig.strictMode) {
                throw new IllegalArgumentException(txt);
            }
        }

        public Builder setUrl(String url) {
            URL url2 = null;
            try {
                url2 = new URL(url);
            } catch (MalformedURLException e) {
            }

            // A malformed string leaves url2 null; outside strict mode that null is still stored,
            // so toUrlString later returns "null" and isHttps returns false.
            if (url2 == null) {
                validateArgument("url == null");
            }
            return setUrl(url2);
        }

        public Builder setMetricsEnabled(boolean enabled) {
            metricsEnabled = enabled;
            return this;
        }

        /**
         * Sets the endpoint for this request.
         */
        public Builder setUrl(URL url) {
            this.url = url;
            return this;
        }

        /**
         * 设置请求 method
         *
         * @param method 字符串，DELETE PUT POST GET ....
         * @param body   RequestBody，空请求为 Null
         * @return Builder
         */
        public Builder setMethod(String method, RequestBody body) {
            // Each check throws only in strict mode; otherwise a mismatch, such as GET with a
            // body, is stored as given.
            if (method == null || method.length() == 0) {
                validateArgument("method == null || method.length() == 0");
            }
            if (body != null && !HttpMethods.permitsRequestBody(method)) {
                validateArgument("method " + method + " must not have a request body.");
            }
            if (body == null && HttpMethods.requiresRequestBody(method)) {
                validateArgument("method " + method + " must have a request body.");
            }
            // A blank method keeps the previous value (GET by default) while the body is still
            // replaced. A non-blank one is upper-cased, e.g. "post" is stored as "POST".
            if (!StringUtils3.isBlank(method)) {
                this.method = method.toUpperCase();
            }
            this.body = body;
            return this;
        }

        public Builder get() {
            return setMethod("GET", null);
        }

        public Builder post(RequestBody body) {
            return setMethod("POST", body);
        }

        public Builder addHeader(String name, String value) {
            if (StringUtils3.isBlank(name)) {
                validateArgument("name == null");
            }
            if (StringUtils3.isBlank(value)) { // Guard against an app supplied null value.
                validateArgument("value == null");
            }
            // The first value for a name wins, and a later addHeader with the same name is
            // ignored. Names are matched case-sensitively by the HashMap.
            if (!headers.containsKey(name)) {
                headers.put(name, value);
            }
            return this;
        }

        public Builder addHeaders(Map<String, String> headers) {
            // putAll replaces existing entries, unlike addHeader, and skips the blank-name and
            // blank-value checks.
            this.headers.putAll(headers);
            return this;
        }

        public Builder removeHeader(String name) {
            if (StringUtils3.isBlank(name)) {
                validateArgument("name == null");
            }
            headers.remove(name);
            return this;
        }

        public Builder addParam(String key, Object value) {
            requestData.put(key, value);
            return this;
        }

        public Builder addParams(Map<String, Object> params) {
            // A null map is ignored; for duplicate keys the new value replaces the old one.
            if (params != null) {
                requestData.putAll(params);
            }
            return this;
        }

        public Builder setFollowRedirects(boolean followRedirects) {
            this.followRedirects = followRedirects;
            return this;
        }

        /**
         * Sets the read timeout to a custom value when reading data from an input stream.
         *
         * @param timeoutMillis the length of the timeout in milliseconds.
         * @return builder
         */
        public Builder setReadTimeout(long timeoutMillis) {
            this.readTimeout = timeoutMillis;
            return this;
        }

        /**
         * Sets the connect timeout to a custom value when establishing a connection.
         *
         * @param timeoutMillis the length of the timeout in milliseconds.
         * @return builder
         */
        public Builder setConnectTimeout(long timeoutMillis) {
            this.connectTimeout = timeoutMillis;
            return this;
        }

        public Builder setUseCaches(boolean useCaches) {
            this.useCaches = useCaches;
            return this;
        }

        public Builder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        /**
         * build() runs no checks of its own, so a request may carry a null URL or a method/body
         * mismatch accepted outside strict mode.
         */
        public HttpRequest build() {
            return new HttpRequest(this);
        }
    }

}
