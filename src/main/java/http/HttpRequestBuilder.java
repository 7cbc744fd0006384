/*
 * Collects headers and body parameters for an HttpRequest through chained setters and runs it
 * through the HttpManager singleton, using the url, path and params fields it inherits. executeGet
 * sends params as the query string, while executePost picks its route by whether bodyParams has
 * been set.
 */
package http;

import java.util.HashMap;
import java.util.Map;

import app.http.HttpRequest;

/**
 * HTTP请求构建器
 * 用于构建具体的HTTP请求
 */
public class HttpRequestBuilder extends HttpRequest {
    
    private Map<String, String> headers;
    private Map<String, String> bodyParams;
    
    public HttpRequestBuilder(boolean flag) {
        super(flag);
    }
    
    /** 设置参数到Body中 **/
    public HttpRequestBuilder setBodyParams(Map<String, String> params) {
        this.bodyParams = params;
        return this;
    }

    /**
     * 执行GET请求
     */
    @Override
    public <T> void executeGet(ResponseCallback<T> callback) {
        // 调用HttpManager执行GET请求
        HttpManager.getInstance().getRequest(url, path, headers, params, callback);
    }
    
    /**
     * 添加请求头
     */
    public HttpRequestBuilder addHeader(String key, String value) {
        if (headers == null) {
            headers = new HashMap<>();
        }
        headers.put(key, value);
        return this;
    }
    
    /**
     * 设置请求头
     */
    public HttpRequestBuilder setHeaders(Map<String, String> headers) {
        // Keeps the caller's map itself, so later addHeader calls write into that same map.
        this.headers = headers;
        return this;
    }
    
    /**
     * 添加Body参数
     */
    public HttpRequestBuilder addBodyParam(String key, String value) {
        if (bodyParams == null) {
            bodyParams = new HashMap<>();
        }
        bodyParams.put(key, value);
        return this;
    }
    
    /**
     * 执行POST请求
     */
    @Override
    public <T> void executePost(ResponseCallback<T> callback) {
        // Any non-null bodyParams, even an empty map, routes to sendWithParams; otherwise params
        // becomes the JSON body of postRequest.
        if (bodyParams != null ) {
            HttpManager.getInstance().sendWithParams(url, path, headers, bodyParams, callback);
        } else {
            // 使用JSON格式body
            HttpManager.getInstance().postRequest(url, path, headers, params, callback);
        }
    }
}
