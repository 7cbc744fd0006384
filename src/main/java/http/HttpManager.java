package http;

import java.util.Map;

import org.json.JSONObject;

import app.ads.DeviceUtils2;

import checkin.ApiEnvironment;
import app.device2.ApiCallback;

/**
 * HTTP请求管理器
 * 提供GET和POST请求的接口
 */
public class HttpManager {
    
    /**
     * Lazily created on first getInstance call.
     */
    private static HttpManager instance;
    private final HttpClient client;
    
    private HttpManager() {
        client = new HttpClient();
    }
    
    /**
     * 获取HttpManager单例实例
     */
    public static HttpManager getInstance() {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }
    
    private String getBaseUrl() {
        // A path is appended by plain concatenation, so "user" gives ApiEnvironment.getBaseUrl() +
        // "v1/user".
        return ApiEnvironment.getBaseUrl() + "v1/";
    }

    public void sendWithParams(String urlStr, String path, Map<String, String> headers, Map<String, String> params, ApiCallback callback) {
        // 仅在地址为空时取默认地址，不发出请求
        if (DeviceUtils2.isEmpty(urlStr)) {
            // urlStr is only resolved here and is not passed on.
            urlStr = getBaseUrl();
        }
    }
    
    /**
     * 发送GET请求
     * 
     * @param url 完整的URL地址
     * @param path 请求路径（会拼接到baseUrl后面）
     * @param headers 请求头
     * @param params 请求参数
     * @param callback 回调接口
     */
    public void getRequest(String url, String path, Map<String, String> headers, JSONObject params, ApiCallback callback) {
        if (DeviceUtils2.isEmpty(url)) {
            url = getBaseUrl();
        }
        // A null path counts as empty, so the address is used as it is.
        if (path == null) {
            path = "";
        }
        // The path is appended even when the caller gave its own url.
        client.get(url + path, headers, params, callback);
    }
    
    /**
     * 发送POST请求（支持JSON格式body）
     *
     * @param url 完整的URL地址
     * @param path 请求路径（会拼接到baseUrl后面）
     * @param headers 请求头
     * @param jsonBody JSON格式的请求体
     * @param callback 回调接口
     */
    public void postRequest(String url, String path, Map<String, String> headers, JSONObject jsonBody, ApiCallback callback) {
        if (DeviceUtils2.isEmpty(url)) {
            url = getBaseUrl();
        }
        if (path == null) {
            path = "";
        }
        // A null body is passed as "", which post sends as "{}".
        client.post(url + path, headers, jsonBody != null ? jsonBody.toString(): "", callback);
    }
}
