package com.elravo.api.delegate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.remote.ShellAd;
import com.elravo.remote.ShellAdContext;
import com.elravo.remote.ShellAdTask;

import org.json.JSONObject;

/**
 * 用于定义测试相关的回调接口。
 */
public interface ISdkTestPlug {

    void init(ShellAdContext adContext);

    boolean isSlotTestSwitchOn();

    boolean isRepetitionSwitchOn();

    /**
     * Stores a response under its request id; getHookRequestResponseData reads it back with the
     * same id.
     */
    void collectRequestResponseData(String requestId, String response);

    String getHookRequestResponseData(String requestId);

    /***
     * 当广告展示时，根据regexId 拼装广告元数据并上报给 appgearx
     * @param adTask 广告任务池中的一个广告
     * @param regexId 广告展示相关的 regexId
     */
    void addAdEvent(@NonNull ShellAdTask adTask, int regexId);

    /***
     * 供 Appgear 进行页面内容的填充。
     * @return 当前的 HC 页面所对应的 AdId。
     */
    @Nullable
    String getCollectingHcAdId();

    void onMediationResponseFail();

    void hookSlotKey(@NonNull ShellAdTask adTask);
    /***
     * 创建 product 时判断是否需要上报调度异常事件
     * */
    void reportException(@NonNull ShellAd.ShellAdProduct product);

    /**
     * Takes a non-null response JSON. Being void, any hook must change it in place.
     */
    void hookMediationData(@NonNull JSONObject rspJson);
}
