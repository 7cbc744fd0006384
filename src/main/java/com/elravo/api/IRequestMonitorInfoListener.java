package com.elravo.api;

import androidx.annotation.NonNull;

import org.json.JSONArray;

/**
 * Receives the cached request information, or a filtering failure.
 */
public interface IRequestMonitorInfoListener {
    /**
     * 当前缓存中请求信息的 JSONArray
     *
     * @param jsonArray 缓存中的 Array Information Json
     */
    void onSuccess(@NonNull JSONArray jsonArray);

    /**
     * 过滤数据异常
     */
    void onError();
}
