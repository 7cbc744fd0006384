package com.elravo.api;

import android.content.Context;

import com.elravo.remote.INativeRender;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * init receives a Context and an ISdkBridge. Most of the other methods work on one
 * SdkRenderRequestInfo per ad request.
 */
public interface IDynamicRenderService {

    void init(Context context, ISdkBridge bridge);

    INativeAdImageLayout createAdImageLayout(SdkRenderRequestInfo requestInfo);

    /**
     * 获取 bridge 对应的 MediaViewInfo
     * @param requestInfo request info
     */
    MediaViewInfo getBridgeMediaViewInfo(SdkRenderRequestInfo requestInfo);

    /**
     * 返回该广告对应的 SDK 提供 NativeRender
     */
    INativeRender getNativeRender(SdkRenderRequestInfo requestInfo);

    /**
     * 查找匹配的模板，返回匹配后的模板 Json
     */
    JSONObject findMatchTemplate(JSONArray templateJSONArray, int adStyle);
}
