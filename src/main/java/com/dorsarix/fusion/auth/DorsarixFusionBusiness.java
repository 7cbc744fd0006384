/*
 * Integrator-facing entry point that forwards every call to one FusionAuthProxy. initWithToken
 * must run first: it sets the log debug flag from the context, builds the proxy with the key and
 * stores the token; until then authProxy is null and each instance method throws
 * NullPointerException. The usual order is init, register the callback, start a scene, then
 * continue or stop, and finally destory.
 */
package com.dorsarix.fusion.auth;

import android.content.Context;

import com.dorsarix.fusion.auth.token.DorsarixFusionAuthToken;

public class DorsarixFusionBusiness {

    /**
     * Set only by initWithToken; a later call replaces it with a new proxy.
     */
    private FusionAuthProxy authProxy;

    /**
     * 获取SDK版本
     * @return 返回sdk版本
     */
    public static String getSDKVersion() {
        // A literal rather than BuildConfig.VERSION; both read 1.0.8 here but are not tied
        // together.
        return "1.0.8";
    }

    /**
     * 使用SDK其他库UI和umsdk
     * @param useothersdk
     * @param key AUTH_KEY
     */
    public static void useSDKSupplyUMSDK(boolean useothersdk, String key) {
        // Static, so it needs neither an instance nor a prior initWithToken.
        FusionAuthProxy.useSDKSupplyUMSDK(useothersdk,key);
    }
    
    /**
     * 初始化 传入参数
     * @param context 上下文
     * @param key AUTH_KEY
     * @param authToken
     */
    public void initWithToken(Context context, String key, DorsarixFusionAuthToken authToken){
        // Ties DorsarixFusionLog's debug switch to whether the host app is debuggable.
        DorsarixFusionLog.setDebugAble(context);
        authProxy = new FusionAuthProxy(context,key);
        authProxy.setToken(authToken);
    }

    /**
     * 设定认证回调
     * @param authcallback
     */
    public void setDorsarixFusionAuthCallBack(DorsarixFusionAuthCallBack authcallback){
        authProxy.setDorsarixFusionAuthCallBack(authcallback);
    }

    /**
     * 更新token
     * @param authToken
     */
    public void updateToken(DorsarixFusionAuthToken authToken){
        authProxy.updateToken(authToken);
    }

    /**
     * 开始进入认证流程
     *@param sceneid
     */
    public void startSceneWithTemplateId(Context context,String sceneid){
        authProxy.beginAuth(context,sceneid);
    }

    /**
     * Same as the two-argument form, but also passes the UI callback through to beginAuth.
     */
    public void startSceneWithTemplateId(Context context,String sceneid,DorsarixFusionAuthUICallBack UICallBack){
        authProxy.beginAuth(context,sceneid,UICallBack);
    }

    /**
     * 编排类UI和token更新后主要在这个接口进行处理
     * @param templateid
     */
    public void continueSceneWithTemplateId(String templateid,boolean continueSuc){
        authProxy.continueWithUser(templateid,continueSuc);
    }

    /**
     * 停止当前场景
     * @param sceneid
     */
    public void stopSceneWithTemplateId(String sceneid){
        authProxy.stop(sceneid);
    }

    /**
     * 进行html5单页面的动画操作，开始
     */
    public void checkBoxAnimationStart(){
        authProxy.checkBoxAnimationStart();
    }

    /**
     * 进行html5单页面的动画操作，开始
     */
    public void privacyAnimationStart(){
        authProxy.privacyAnimationStart();
    }

    /***
     * 获取当前正在流转的template id
     */
    public String getCurrentTemplateId(){
        return authProxy.getCurrentTemplateId();
    }

    /**
     * 复原参数，释放资源
     */
    public void destory(){
        authProxy.destory();
    }

}
