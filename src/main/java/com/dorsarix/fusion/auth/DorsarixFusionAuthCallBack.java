package com.dorsarix.fusion.auth;

import com.dorsarix.fusion.auth.error.DorsarixFusionEvent;
import com.dorsarix.fusion.auth.token.DorsarixFusionAuthToken;

/**
 * Implemented by the integrator and registered through
 * DorsarixFusionBusiness.setDorsarixFusionAuthCallBack, which hands it to the FusionAuthProxy. The
 * SDKToken methods serve the token flow started by initWithToken and updateToken. The verify,
 * halfway and template methods report on a scene started with startSceneWithTemplateId. Event
 * codes arrive as DorsarixFusionConstant strings.
 */
public interface DorsarixFusionAuthCallBack {
    /**
     * onGetToken 场景下，token过期后需要使用新的token进行认证，通过此接口更新可用的token，更新后SDK会重试认证
     * @return DorsarixFusionAuthToken token
     *
     * */

    DorsarixFusionAuthToken onSDKTokenUpdate();

    /**
     * onGetToken 场景下，认证成功后通知接入方
     *
     * */

    void onSDKTokenAuthSuccess();

    /**
     * onGetToken 场景下，认证失败后通知接入方进行token更新，DorsarixFusionAuthToken := 更新后的token
     *
     * @param token
     * @param event
     *
     * */

    void onSDKTokenAuthFailure(DorsarixFusionAuthToken token, DorsarixFusionEvent event);

    /**
     * 手机号码认证场景下，提供手机号码
     * @param sceneId
     * @param event
     * @return String 用针对此手机号码做返回值，格式13811112222
     */
    String onGetPhoneNumberForVerification(String sceneId,DorsarixFusionEvent event);

    /**
     * 在编排类认证场景中回调SDK详细错误信息和进度信息
     * @param event 错误码参考Constants
     *
     * */


    void onTemplateFinish(DorsarixFusionEvent event);

    /**
     * 收到认证中间回调，认证成功与否
     *
     * 进入后续的template节点，比如另外一个认证节点
     * 跳过在SDK内签名校验（今后可用于提示用户验证成功）
     * 继续在SDK内执行签名校验(第一次处理中间回调接口需要调用一次)
     * @param sceneId
	 * @param verifyToken
     * @param event 中间回调成功时AlicomFusionEvent为总返回体
     * @param halfWayVerifyResult 调用者处理事件
     *
     * */

    void onHalfWayVerifySuccess(String sceneId, String verifyToken, DorsarixFusionEvent event, HalfWayVerifyResult halfWayVerifyResult);

    /**
     * 最终结果签名校验结束
     * sceneId
	 * verifyToken 流程完成后的签名
     * */
	
    void onVerifySuccess(String sceneId,String verifyToken, DorsarixFusionEvent event);

    /**
     * 回调业务侧认证失败,用于展示给用户错误提示信息
     *
     * @param event 错误信息
     * @param desp
     *
     *
     * */

    void onVerifyFailed(DorsarixFusionEvent event, String desp);

    /**
     * 回调业务侧认证中断,用户点击返回按钮
     *
     * */

    void onVerifyInterrupt(DorsarixFusionEvent event);


    /**
     * 回调业务侧认证回调事件，用户进行上报处理
     * @param event 事件
     *
     *
     * */

    void onAuthEvent(DorsarixFusionEvent event);
}
