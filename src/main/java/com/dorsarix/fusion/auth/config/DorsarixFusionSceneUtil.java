/*
 * Keeps one shared instance holding the state of a running auth flow: the scene code, the
 * registered callbacks, the managers, the current, success, failure and other scene models, and a
 * set of flags. Every field is volatile with a plain getter and setter. A value written on one
 * thread is therefore seen by others, but a read followed by a write is not atomic. Other code,
 * DorsarixFusionConfigUtil among it, reaches this state through getInstance.
 */
package com.dorsarix.fusion.auth.config;

import com.dorsarix.fusion.auth.DorsarixFusionAuthCallBack;
import com.dorsarix.fusion.auth.DorsarixFusionAuthUICallBack;
import com.dorsarix.fusion.auth.compsorcenter.DorsarixPageCallBack;
import com.dorsarix.fusion.auth.compsorcenter.CompontCallBack;
import com.dorsarix.fusion.auth.numberauth.FusionNumberAuthManager;
import com.dorsarix.fusion.auth.smsauth.FusionSmsManager;
import com.dorsarix.fusion.auth.token.DorsarixFusionToken;
import com.dorsarix.fusion.auth.tools.data.SceneModel;
import com.dorsarix.fusion.auth.upsms.DorsarixFusionUpSmsManager;
import com.mobile.auth.gatewayauth.annotations.SafeProtector;

/**
 * 场景方案 相关 管理类
 */

@SafeProtector
public class DorsarixFusionSceneUtil {
    /**
     * Stays null until set; nothing here rejects a null or empty value.
     */
    private volatile String sceneCode;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile DorsarixFusionSceneUtil mInstance = null;
    private volatile DorsarixFusionAuthCallBack fusionAuthCallBack;
    private volatile CompontCallBack callBack;
    private volatile DorsarixPageCallBack pageCallBack;
    private volatile DorsarixFusionAuthUICallBack viewCallBack;
    private volatile String sdkToken;
    private volatile SceneModel currentMode;
    private volatile SceneModel successModel;
    private volatile SceneModel failureMode;
    private volatile SceneModel otherMode;

    private volatile FusionNumberAuthManager authManager;
    private volatile FusionSmsManager smsManager;
    private volatile boolean successError = false;
    private volatile boolean failError = false;
    private volatile boolean hasExit = false;
    private volatile DorsarixFusionToken authToken;
    /**
     * Incrementing this with get and then set takes two separate steps, so concurrent callers can
     * lose an update.
     */
    private volatile int updateTokenNum = 0;
    /**
     * Starts true, while the other boolean flags except hasFinish start false.
     */
    private volatile boolean intercept = true;
    private volatile boolean otherPhoneLogin = false;
    private volatile DorsarixFusionUpSmsManager upSmsManager;
    private volatile boolean tokenIsVailed = false;
    private volatile boolean useDestory = false;
    private volatile boolean hasFinish = true;

    /**
     * Creates the instance lazily. The outer null check skips locking once the instance exists.
     * The inner check, inside the lock, stops two threads that both saw null from each building
     * one.
     */
    public static DorsarixFusionSceneUtil getInstance() {
        if (mInstance == null) {

            synchronized (DorsarixFusionSceneUtil.class) {
                if (mInstance == null)
                    mInstance = new DorsarixFusionSceneUtil();
            }
        }
        return mInstance;
    }


    public FusionNumberAuthManager getAuthManager() {
        return authManager;
    }

    public void setAuthManager(FusionNumberAuthManager authManager) {
        this.authManager = authManager;
    }

    public CompontCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(CompontCallBack callBack) {
        this.callBack = callBack;
    }

    public SceneModel getCurrentMode() {
        return currentMode;
    }

    /**
     * Stores the reference as given, so later changes to that SceneModel show through
     * getCurrentMode.
     */
    public void setCurrentMode(SceneModel currentMode) {
        this.currentMode = currentMode;
    }

    public boolean isSuccessError() {
        return successError;
    }

    public void setSuccessError(boolean successError) {
        this.successError = successError;
    }

    public SceneModel getSuccessModel() {
        return successModel;
    }

    public void setSuccessModel(SceneModel successModel) {
        this.successModel = successModel;
    }

    public boolean isFailError() {
        return failError;
    }

    public void setFailError(boolean failError) {
        this.failError = failError;
    }

    /**
     * Null until setSceneCode is called. DorsarixFusionConfigUtil builds cache keys, file paths and
     * download URLs from this value, where null appears as the text null.
     */
    public String getSceneCode() {
        return sceneCode;
    }

    /**
     * Later cache keys, config paths and download URLs built in DorsarixFusionConfigUtil use the
     * new code, but nothing already parsed is reloaded.
     */
    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public boolean isHasExit() {
        return hasExit;
    }

    public void setHasExit(boolean hasExit) {
        this.hasExit = hasExit;
    }

    public DorsarixFusionAuthCallBack getFusionAuthCallBack() {
        return fusionAuthCallBack;
    }

    public void setFusionAuthCallBack(DorsarixFusionAuthCallBack fusionAuthCallBack) {
        this.fusionAuthCallBack = fusionAuthCallBack;
    }

    public DorsarixPageCallBack getPageCallBack() {
        return pageCallBack;
    }

    public void setPageCallBack(DorsarixPageCallBack pageCallBack) {
        this.pageCallBack = pageCallBack;
    }

    public DorsarixFusionToken getAuthToken() {
        return authToken;
    }

    public void setAuthToken(DorsarixFusionToken authToken) {
        this.authToken = authToken;
    }

    public int getUpdateTokenNum() {
        return updateTokenNum;
    }

    public void setUpdateTokenNum(int updateTokenNum) {
        // Overwrites the count as given; nothing here bounds or resets it.
        this.updateTokenNum = updateTokenNum;
    }

    public boolean isIntercept() {
        return intercept;
    }

    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }

    public DorsarixFusionUpSmsManager getUpSmsManager() {
        return upSmsManager;
    }

    public void setUpSmsManager(DorsarixFusionUpSmsManager upSmsManager) {
        this.upSmsManager = upSmsManager;
    }

    public boolean isOtherPhoneLogin() {
        return otherPhoneLogin;
    }

    public void setOtherPhoneLogin(boolean otherPhoneLogin) {
        this.otherPhoneLogin = otherPhoneLogin;
    }

    public SceneModel getOtherMode() {
        return otherMode;
    }

    public void setOtherMode(SceneModel otherMode) {
        this.otherMode = otherMode;
    }

    public SceneModel getFailureMode() {
        return failureMode;
    }

    public void setFailureMode(SceneModel failureMode) {
        this.failureMode = failureMode;
    }

    public boolean isTokenIsVailed() {
        return tokenIsVailed;
    }

    public void setTokenIsVailed(boolean tokenIsVailed) {
        this.tokenIsVailed = tokenIsVailed;
    }

    public FusionSmsManager getSmsManager() {
        return smsManager;
    }

    public void setSmsManager(FusionSmsManager smsManager) {
        this.smsManager = smsManager;
    }

    public boolean isUseDestory() {
        return useDestory;
    }

    public void setUseDestory(boolean useDestory) {
        this.useDestory = useDestory;
    }

    public String getSdkToken() {
        return sdkToken;
    }

    public void setSdkToken(String sdkToken) {
        this.sdkToken = sdkToken;
    }

    public DorsarixFusionAuthUICallBack getViewCallBack() {
        return viewCallBack;
    }

    public void setViewCallBack(DorsarixFusionAuthUICallBack viewCallBack) {
        this.viewCallBack = viewCallBack;
    }

    public boolean isHasFinish() {
        return hasFinish;
    }

    public void setHasFinish(boolean hasFinish) {
        // hasFinish starts true, so isHasFinish reports true until some flow sets it false.
        this.hasFinish = hasFinish;
    }
}
