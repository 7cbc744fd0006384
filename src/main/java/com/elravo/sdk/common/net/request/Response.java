/*
 * Holds the outcome of one HTTP call: status code, message, header lists, body, the originating
 * HttpRequest and any response that preceded it. Instances are created through the nested Builder,
 * whose build() rejects a missing request or a negative code. newBuilder() seeds a builder from an
 * existing response so that single fields can be changed. The IResponse overrides map onto the
 * class's own getters, except getBody, which returns null. Callers therefore read the payload
 * through getResponseBody or getInputStream.
 */
package com.elravo.sdk.common.net.request;

import com.elravo.api.delegate.IResponse;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * Response for http call.
 */
public class Response implements IResponse {

    private final HttpRequest request;

    private final int code;
    private final String message;
    private final Map<String, List<String>> headers;
    private final ResponseBody body;

    /**
     * The response that led to this one, such as a redirect; null when the Builder never set it.
     */
    private final Response priorResponse;

    private Response(Builder builder) {
        this.request = builder.request;
        this.code = builder.code;
        this.message = builder.message;
        this.headers = builder.headers;
        this.body = builder.body;
        this.priorResponse = builder.priorResponse;
    }

    public static Builder builder() {
        return new Builder();
    }

    public HttpRequest getRequest() {
        return request;
    }

    public int getCode() {
        return code;
    }

    /**
     * True for codes 200 through 299; e.g. 204 counts as successful and 304 does not.
     */
    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public String getMessage() {
        return message;
    }

    public Map<String, List<String>> getResponseHeaders() {
        return headers;
    }

    public ResponseBody getResponseBody() {
        return body;
    }

    public List<String> getHeaderValues(String key) {
        return headers.get(key);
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
        // Returns only the first value when a header has several; the lookup follows the header
        // map's own key rules.
        List<String> valuesList = headers.get(key);
        return valuesList != null ? valuesList.get(0) : defaultValue;
    }

    public Response getPriorResponse() {
        return priorResponse;
    }

    /**
     * 判断是否是⾃动重定向的响应
     */
    public boolean isRedirect() {
        // Only these six codes count, so 304 and 305 are treated as non-redirects.
        switch (code) {
            case 300: // Multiple Choices
            case 301: // Moved Permanently
            case 302: // Found
            case 303: // See Other
            case 307: // Temporary Redirect.
            case 308: // Permanent Redirect.
                return true;
            default:
                return false;
        }
    }

    public Builder newBuilder() {
        return new Builder(this);
    }

    /**
     * Reads the body as text and returns null if that throws IOException.
     */
    public String getBodyString() {
        try {
            return body.string();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String toString() {
        // Relies on a non-null request, which Builder.build requires.
        return "Response{"
                + "code=" + code
                + ", message=" + message
                + ", url=" + request.toUrlString() + '}';
    }


    @Override
    public String getErrorMessage() {
        return getMessage();
    }

    @Override
    public int getResponseCode() {
        return getCode();
    }

    @Override
    public byte[] getBody() {
        return null;
    }

    @Override
    public String getHeader(String key) {
        return getHeaderValue(key);
    }

    @Override
    public Map<String, List<String>> getHeaders() {
        return getResponseHeaders();
    }

    @Override
    public InputStream getInputStream() {
        return getResponseBody().byteStream();
    }

    /**
     * 构造者
     */
    public static class Builder {
        private HttpRequest request;
        private int code;
        private String message;
        private Map<String, List<String>> headers;
        private ResponseBody body;
        private Response priorResponse;

        /**
         * The code starts at -1, so build() fails unless setCode is given a non-negative value.
         */
        private Builder() {
            this.code = -1;
        }

        public Builder setRequest(HttpRequest request) {
            this.request = request;
            return this;
        }

        public Builder setCode(int code) {
            this.code = code;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setHeaders(Map<String, List<String>> headers) {
            this.headers = headers;
            return this;
        }

        public Builder setBody(ResponseBody body) {
            this.body = body;
            return this;
        }

        public Builder setPriorResponse(Response priorResponse) {
            this.priorResponse = priorResponse;
            return this;
        }

        /**
         * Copies every field by reference, so the body object is shared with the source response.
         */
        private Builder(Response response) {
            this.request = response.request;
            this.code = response.code;
            this.message = response.message;
            this.headers = response.headers;
            this.body = response.body;
            this.priorResponse = response.priorResponse;
        }

        /**
         * Checks the request first, then the code. For example, a builder with a request but the
         * default code throws "code < 0: -1".
         */
        public Response build() {
            if (request == null) {
                throw new IllegalArgumentException("request == null");
            } else if (code < 0) {
                throw new IllegalArgumentException("code < 0: " + code);
            } else {
                return new Response(this);
            }
        }
    }

}
