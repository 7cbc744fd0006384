/*
 * Debug and test hooks the SDK calls back into: test-mode and HC test server queries, a debug
 * float and toasts, and hooks that rewrite slot keys, mediation JSON, mock URLs, templates and ad
 * materials.
 */
package com.elravo.api.delegate;

import android.content.Context;

import com.elravo.remote.ShellAdContext;
import com.elravo.remote.ShellAdTask;

import org.json.JSONObject;

/**
 * 定义调试,HCTest要使用的一些代理方法，方便SDK通过回调的方式进行调用
 */
public interface ISdkDebugDelegator {

    void init(ShellAdContext adContext);

    //是否是日常测试模式
    boolean isTestModel();
    String getHCNativeTestServerUrl();
    String getHCXssTestServerUrl();

    void hookSlotKeyOnFetchSlotKey(ShellAdTask adTask);

    //debug 接入
    boolean isDebugEnable();//获取总开关
    boolean isLogEnable();//是否log输出
    void showTriggerFloat(Context context);//显示debug悬浮球
    void dismissTriggerFloat();
    void releaseFloat();//销毁悬浮球
    void toastAdnShow(String adn, String slotKey);//adn 展示成功后Toast 提示

    //诺亚hook数据
    void hookSlotKey(ShellAdTask adTask);
    void hookMediationData(JSONObject rspJson);
    void hookMockkUrl(final ShellAdTask adTask);
    void hookMockkRealTimeConfigUrl(final ShellAdTask adTask);
    boolean isEnableHCNativeTestMode();//sdk自渲染测试环境下的adid重复展示

    //force hook data
    boolean isHookTemplate();
    JSONObject getHookTemplate();
    void hookTemplate(JSONObject template);

    //广告hook
    boolean isHookMaterials();
    /**
     * Takes an Adn constant, whose hook URL and material class name are defined in Adn, and
     * reports the result through the listener.
     */
    void hookMaterials(Adn adn, IHookMaterialsListener listener);
}
