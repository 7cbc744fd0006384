/*
 * Abstracts requests that send a JSONObject to a path for a channel and report through one
 * callback, with plain and 4Other variants for both GET and POST.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * 网络请求抽象接口
 */
public interface QfqNetworkLoader {

    /**
     * On failure only the URL comes back, with no error code or message.
     */
    interface QfqNetworkCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String url);
    }

    String getHostUrl(String channel, boolean isHuQiu);
    void getQfqDataWithPath(String channel, String path, JSONObject data, QfqNetworkCallback callback);
    void getQfqDataWithPath4Other(String channel, String path, JSONObject data, QfqNetworkCallback callback);
    void postQfqDataWithPath(String channel, String path, JSONObject data, QfqNetworkCallback callback);
    void postQfqDataWithPath4Other(String channel, String path, JSONObject data, QfqNetworkCallback callback);
    String getMainUrl();
}
