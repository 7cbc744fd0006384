package com.dorsarix.fusion.auth.error;

import com.dorsarix.fusion.auth.DorsarixFusionAuthCallBack;
import com.dorsarix.fusion.auth.HalfWayVerifyResult;
import com.dorsarix.fusion.auth.config.DorsarixFusionSceneUtil;
import com.dorsarix.fusion.auth.numberauth.NumberAuthUtil;
import com.dorsarix.fusion.auth.token.DorsarixFusionAuthToken;

/**
 * Builds events and hands them to the integrator's DorsarixFusionAuthCallBack. Without a
 * registered callback the events go nowhere.
 */
public class DorsarixFusionEventUtil {

    private static DorsarixFusionAuthCallBack callBack() {
        return DorsarixFusionSceneUtil.getInstance().getFusionAuthCallBack();
    }

    public static DorsarixFusionEvent createEvent(String code, String msg, String templatedId, String nodeId) {
        return new DorsarixFusionEvent.Builder().errorCode(code).errorMsg(msg).templatedId(templatedId).nodeId(nodeId).create();
    }

    /**
     * A progress or result event of a node.
     */
    public static void createAuthEvent(String code, String msg, String templatedId, String nodeId) {
        DorsarixFusionAuthCallBack callBack = callBack();
        if (callBack != null) {
            callBack.onAuthEvent(createEvent(code, msg, templatedId, nodeId));
        }
    }

    public static void createAuthOtherEvent(DorsarixFusionEvent event) {
        DorsarixFusionAuthCallBack callBack = callBack();
        if (callBack != null) {
            callBack.onAuthEvent(event);
        }
    }

    public static void createNumberAuthEvent(DorsarixFusionEvent event) {
        createAuthOtherEvent(event);
    }

    /**
     * The scene template has ended with this code.
     */
    public static void createTemplateFinishEvent(String code, String msg, String templatedId, String nodeId) {
        DorsarixFusionAuthCallBack callBack = callBack();
        if (callBack != null) {
            callBack.onTemplateFinish(createEvent(code, msg, templatedId, nodeId));
        }
    }

    public static void createTokenSuccessEvent() {
        DorsarixFusionAuthCallBack callBack = callBack();
        if (callBack != null) {
            callBack.onSDKTokenAuthSuccess();
        }
    }

    /**
     * The SDK token was refused or could not be read.
     */
    public static void createTokenErrorEvent(String sdkToken, String code, String msg, String templatedId, String nodeId) {
        DorsarixFusionAuthCallBack callBack = callBack();
        if (callBack != null) {
            DorsarixFusionAuthToken token = new DorsarixFusionAuthToken();
            token.setAuthToken(sdkToken);
            callBack.onSDKTokenAuthFailure(token, createEvent(code, msg, templatedId, nodeId));
        }
    }

    public static void createVerifyErrorEvent(String phoneNumber, DorsarixFusionEvent event, String nodeName) {
        DorsarixFusionAuthCallBack callBack = callBack();
        if (callBack != null) {
            callBack.onVerifyFailed(event, nodeName);
        }
    }

    public static void createVerifyInterceptEvent(DorsarixFusionEvent event) {
        DorsarixFusionAuthCallBack callBack = callBack();
        if (callBack != null) {
            callBack.onVerifyInterrupt(event);
        }
    }

    public static DorsarixFusionEvent createInterceptNetEvent(String code, String msg, String nodeId) {
        return createEvent(code, msg, NumberAuthUtil.getInstance().getTemplatedId(), nodeId);
    }

    /**
     * A node is passed: verifyToken is what the integrator's server checks. It goes first, then
     * the node name, as the one-click page (FusionNumberAuthActivity) hands them and as
     * app.auth.FusionAuthHelper reads them.
     */
    public static void createVerifySuccessEvent(String phoneNumber, String verifyToken, String nodeName, DorsarixFusionEvent event) {
        DorsarixFusionAuthCallBack callBack = callBack();
        if (callBack != null) {
            callBack.onVerifySuccess(verifyToken, nodeName, event);
        }
    }

    public static void createHalfWayVerifySuccessEvent(String nodeName, String verifyToken, DorsarixFusionEvent event, HalfWayVerifyResult result) {
        DorsarixFusionAuthCallBack callBack = callBack();
        if (callBack != null) {
            callBack.onHalfWayVerifySuccess(NumberAuthUtil.getInstance().getTemplatedId(), verifyToken, event, result);
        }
    }
}
