/*
 * Runs a one-tap phone number authorization session inside a nearly invisible host activity.
 * onCreate reads the timeout and customId from the intent and shrinks the window to one pixel. It
 * then picks an app key, calls initAuth to build the token listener and the FusionNumberAuth
 * instance, calls configureAuthViews to register page views and click handling, and launches the
 * page through startAuthWithTimeout. Token results come back through tokenListener, which records
 * monitor structs and events, hands a successful token to the scene callback, and sets
 * finishPending so that onResume closes the host. finishAuth sets the scene-wide hasExit flag, and
 * both finishAuth and exitAuth return early once it is set; both also delay their last callback by
 * animDuration plus 50 ms.
 */
package com.dorsarix.fusion.auth.numberauth;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.dorsarix.fusion.auth.DorsarixFusionLog;
import com.dorsarix.fusion.auth.FusionAuthProxy;
import com.dorsarix.fusion.auth.R;
import com.dorsarix.fusion.auth.config.DorsarixFusionConfigUtil;
import com.dorsarix.fusion.auth.config.DorsarixFusionSceneUtil;
import com.dorsarix.fusion.auth.error.DorsarixFusionEvent;
import com.dorsarix.fusion.auth.error.DorsarixFusionEventUtil;
import com.dorsarix.fusion.auth.logger.FusionMonitorStruct;
import com.dorsarix.fusion.auth.logger.LogManager;
import com.dorsarix.fusion.auth.tools.AppUtils;
import com.dorsarix.fusion.auth.tools.FusionPackageUtils;
import com.dorsarix.fusion.auth.tools.LifeCycleId;
import com.dorsarix.fusion.auth.tools.UmUtils;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.nirvana.tools.core.ExecutorManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class FusionNumberAuthActivity extends Activity {
    /**
     * Page width and height in dp, filled by updateDisplaySize; the default switch offset and the
     * margins of both built-in views are taken from them.
     */
    public int pageWidth;
    public int pageHeight;
    public ProgressDialog progressDialog;
    public RelativeLayout rootLayout;
    /**
     * Timeout from the intent extra "timeout" in seconds, 3 when absent; startAuthWithTimeout
     * multiplies it by 1000.
     */
    public int timeoutSeconds;

    /**
     * Looked up by customId in onCreate; it holds the finish callback, and finishAuth and exitAuth
     * unregister it.
     */
    public FusionNumberAuthManager authManager;

    /**
     * Intent extra that becomes the node id in every event and monitor struct built here.
     */
    public String customId;

    /**
     * Created in initAuth; exitAuth sets it back to null, which is why most callers check it
     * before use.
     */
    public FusionNumberAuth numberAuth;

    /**
     * Milliseconds to wait before the final callbacks of finishAuth and exitAuth;
     * configureAuthViews sets it to 300 or to the length of the configured exit animation.
     */
    public long animDuration = 0;

    /**
     * Only plays the checkbox animation on numberAuth when one exists; nothing is stopped or torn
     * down here.
     */
    public void stopAuth() {
        if (this.numberAuth != null) {
            this.numberAuth.startCheckBoxAnimation();
        }
    }

    /**
     * Re-attaches tokenListener before requesting the token, because the teardown paths and
     * onKeyDown detach it with setAuthListener(null); startAuthWithTimeout passes timeOut in
     * milliseconds.
     */
    public void startAuth(int timeOut) {
        this.numberAuth.setAuthListener(this.tokenListener);
        // 唤起授权页接口
        this.numberAuth.getLoginToken(this, timeOut);
    }

    /**
     * Ends the session through finishAuth with is701 false, the flag that only the other-number
     * paths set to true.
     */
    public void dismissAuth(boolean success) {
        this.finishAuth(success, false);
    }

    public void startPrivacyAnimation() {
        if (this.numberAuth != null) {
            this.numberAuth.startPrivacyAnimation();
        }
    }

    /**
     * Teardown for a result. The hasExit guard makes a second call a no-op, which matters because
     * the manager's finish callback, a token-parsing failure and the other-number paths can all
     * reach this method. NumberAuthUtil's failed flag and weak reference are reset so the next
     * session starts clean. The activity finishes before the SDK page closes, and the scene
     * callback is posted last.
     */
    public final void finishAuth(final boolean success, final boolean is701) {
        if (DorsarixFusionSceneUtil.getInstance().isHasExit()) {
            return;
        }
        if (this.authManager != null) {
            this.authManager.unregister();
        }
        // Set before any further work, so a call that re-enters this method returns at the guard
        // above.
        DorsarixFusionSceneUtil.getInstance().setHasExit(true);
        NumberAuthUtil.getInstance().setHasFailed(false);
        NumberAuthUtil.getInstance().setWeakReference(null);
        this.finish();
        if (this.numberAuth != null) {
            this.numberAuth.hideLoginLoading();
            this.numberAuth.quitLoginPage();
            this.numberAuth.setAuthListener(null);
        }
        // The result waits for the exit animation: with the default animDuration of 300 the
        // callback runs 350 ms after the post.
        ExecutorManager.getInstance().postMain(new Runnable() {
            @Override
            public void run() {
                DorsarixFusionSceneUtil.getInstance().getCallBack().onCompontResult(FusionNumberAuthActivity.this.getApplicationContext(), success, is701);
            }
        }, this.animDuration + 50);
    }

    /**
     * Teardown for a user cancel. It returns early when hasExit is set but never sets hasExit
     * itself, so a later finishAuth still runs. Unlike finishAuth it drops numberAuth and posts a
     * template finish event instead of the scene callback's result.
     */
    public final void exitAuth() {
        if (DorsarixFusionSceneUtil.getInstance().isHasExit()) {
            return;
        }
        finish();
        if (this.numberAuth != null) {
            this.numberAuth.hideLoginLoading();
            this.numberAuth.quitLoginPage();
            this.numberAuth.setAuthListener(null);
        }
        // After this line every null-checked numberAuth call in the class is skipped.
        this.numberAuth = null;
        NumberAuthUtil.getInstance().setWeakReference(null);
        if (this.authManager != null) {
            this.authManager.unregister();
        }
        NumberAuthUtil.getInstance().setHasFailed(false);
        DorsarixFusionLog.log("numberAuth", "begin exit");
        ExecutorManager.getInstance().postMain(new Runnable() {
            @Override
            public void run() {
                // Posted with the same animDuration + 50 ms delay as finishAuth, so the cancel
                // event arrives after the exit animation.
                DorsarixFusionEventUtil.createTemplateFinishEvent("400005", "用户取消登录", NumberAuthUtil.getInstance().getTemplatedId(), FusionNumberAuthActivity.this.customId);
            }
        }, this.animDuration + 50);
    }

    /**
     * Creates the spinner dialog on first use and reuses it afterwards; each call only replaces
     * the message and shows the dialog again.
     */
    public final void showProgress(String tips) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        progressDialog.setMessage(tips);
        progressDialog.show();
    }

    /**
     * Does nothing when showProgress was never called.
     */
    public final void dismissProgress() {
        if (progressDialog != null) {
            this.progressDialog.dismiss();
        }
    }

    /**
     * Records one monitor struct for a token result. It counts as a success only when the code is
     * "600000", the same code the success listener treats as a token obtained. onTokenFailed calls
     * this for every result it manages to parse.
     */
    public final void reportTokenRequest(TokenRet ret) {
        FusionMonitorStruct struct = new FusionMonitorStruct();
        struct.setTemplateId(NumberAuthUtil.getInstance().getTemplatedId());
        struct.setAction("fusion.authnumber.token.request");
        struct.setSessionId(LifeCycleId.getInstance().getSessionId());
        struct.setStartTime(System.currentTimeMillis());
        struct.setNodeId(this.customId);
        struct.setSuccess("600000".equals(ret.getCode()));
        struct.setResponseCode(ret.getCode());
        struct.setResponseMessage(ret.getMsg());
        struct.setCarrierData(ret.getCarrierFailedResultData());
        struct.setRequestId(ret.getRequestId());
        LogManager.getInstance(null).recordStruct(struct);
    }

    /**
     * Same record as reportTokenRequest under the mask action; here success means code "600001",
     * the code the success listener handles as the page having opened.
     */
    public final void reportMaskRequest(TokenRet ret) {
        FusionMonitorStruct struct = new FusionMonitorStruct();
        struct.setTemplateId(NumberAuthUtil.getInstance().getTemplatedId());
        struct.setAction("fusion.authnumber.mask.request");
        struct.setSessionId(LifeCycleId.getInstance().getSessionId());
        struct.setStartTime(System.currentTimeMillis());
        struct.setNodeId(this.customId);
        struct.setSuccess("600001".equals(ret.getCode()));
        struct.setResponseCode(ret.getCode());
        struct.setResponseMessage(ret.getMsg());
        struct.setCarrierData(ret.getCarrierFailedResultData());
        struct.setRequestId(ret.getRequestId());
        LogManager.getInstance(null).recordStruct(struct);
    }

    /**
     * Looks up an anim resource by name in the app's own package; Resources.getIdentifier returns
     * 0 when no resource has that name.
     */
    public final int getAnimId(String animName) {
        return getResources().getIdentifier(animName, "anim", getPackageName());
    }

    /**
     * Built by initAuth and attached again by startAuth before every token request.
     */
    public TokenResultListener tokenListener;

    /**
     * Builds the token listener before the instance is fetched, because getInstance receives it.
     * appKey is the one that onCreate chose.
     */
    public void initAuth(String appKey) {
        this.tokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String retJson) {
                // The loading indicator is hidden first for every success-path result, before the
                // code is even parsed.
                if (FusionNumberAuthActivity.this.numberAuth != null) {
                    FusionNumberAuthActivity.this.numberAuth.hideLoginLoading();
                }
                // Declared outside the try so the catch can tell whether parsing got as far as a
                // TokenRet; when fromJson throws, ret stays null and no 400007 event is built.
                TokenRet ret = null;
                try {
                    ret = TokenRet.fromJson(retJson);
                    // Code 600001 only records the mask request and a 400003 event; the session
                    // keeps running.
                    if ("600001".equals(ret.getCode())) {
                        FusionNumberAuthActivity.this.reportMaskRequest(ret);
                        DorsarixFusionEventUtil.createNumberAuthEvent(FusionNumberAuthActivity.this.buildTokenFailEvent(ret, "400003", "拉起授权页成功"));
                    }

                    if ("唤起授权页失败".equals(ret.getCode())) {
                        FusionNumberAuthActivity.this.reportMaskRequest(ret);
                        DorsarixFusionEventUtil.createNumberAuthEvent(FusionNumberAuthActivity.this.buildTokenFailEvent(ret, "400004", "拉起授权页失败"));
                        if (DorsarixFusionSceneUtil.getInstance().getFusionAuthCallBack() != null) {
                            DorsarixFusionSceneUtil.getInstance().setIntercept(true);
                            DorsarixFusionEventUtil.createVerifyErrorEvent("", FusionNumberAuthActivity.this.buildTokenFailEvent(ret, "400004", "拉起授权页失败"), "DorsarixFusionNodeNameNumberAuth");
                        }
                    }

                    // Code 600000 carries the token. finishPending is set first so the next
                    // onResume finishes the host. The activity is registered in NumberAuthUtil's
                    // weak reference, and only when a fusion auth callback exists is the verify
                    // result recorded and the Base64 payload passed to onVerifySuccess. This
                    // branch does not call finishAuth itself.
                    if ("600000".equals(ret.getCode())) {
                        FusionNumberAuthActivity.this.finishPending = true;
                        FusionNumberAuthActivity.this.reportTokenRequest(ret);
                        NumberAuthUtil.getInstance().setWeakReference(FusionNumberAuthActivity.this);
                        DorsarixFusionSceneUtil.getInstance().setIntercept(true);
                        DorsarixFusionEventUtil.createNumberAuthEvent(FusionNumberAuthActivity.this.buildTokenFailEvent(ret, "400006", "获取token成功"));
                        if (DorsarixFusionSceneUtil.getInstance().getFusionAuthCallBack() != null) {
                            FusionMonitorStruct struct = new FusionMonitorStruct();
                            struct.setAction("fusion.sdk.verify.result");
                            struct.setSessionId(LifeCycleId.getInstance().getSessionId());
                            struct.setTemplateId(NumberAuthUtil.getInstance().getTemplatedId());
                            struct.setStartTime(System.currentTimeMillis());
                            struct.setEventId("400006");
                            struct.setNodeId(FusionNumberAuthActivity.this.customId);
                            struct.setNodeName("DorsarixFusionNodeNameNumberAuth");
                            struct.setSuccess(true);
                            LogManager.getInstance(null).recordStruct(struct);
                            DorsarixFusionSceneUtil.getInstance().getFusionAuthCallBack().onVerifySuccess(FusionNumberAuthActivity.this.buildVerifyPayload(ret.getToken()), "DorsarixFusionNodeNameNumberAuth", FusionNumberAuthActivity.this.buildTokenFailEvent(ret, "400006", "获取token成功"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FusionNumberAuthActivity.this.finishPending = true;
                    FusionMonitorStruct struct = new FusionMonitorStruct();
                    struct.setAction("fusion.sdk.verify.result");
                    struct.setSessionId(LifeCycleId.getInstance().getSessionId());
                    struct.setTemplateId(NumberAuthUtil.getInstance().getTemplatedId());
                    struct.setStartTime(System.currentTimeMillis());
                    struct.setEventId("400006");
                    struct.setNodeId(FusionNumberAuthActivity.this.customId);
                    struct.setNodeName("DorsarixFusionNodeNameNumberAuth");
                    struct.setSuccess(false);
                    LogManager.getInstance(null).recordStruct(struct);
                    if (ret != null) {
                        DorsarixFusionEventUtil.createNumberAuthEvent(FusionNumberAuthActivity.this.buildTokenFailEvent(ret, "400007", "token解析失败"));
                    }
                    finishAuth(false, false);
                }
            }

            @Override
            public void onTokenFailed(String retJson) {
                // The loading indicator is hidden even when the guard below ignores the result.
                if (FusionNumberAuthActivity.this.numberAuth != null) {
                    FusionNumberAuthActivity.this.numberAuth.hideLoginLoading();
                }
                // Only the first failure of a session is handled; onCreate, finishAuth and
                // exitAuth reset the flag to false.
                if (NumberAuthUtil.getInstance().isHasFailed()) {
                    return;
                }
                DorsarixFusionLog.log("numberAuth", "ResultCode.CODE_FAILED!after failed");
                TokenRet ret = null;
                try {
                    ret = TokenRet.fromJson(retJson);
                    FusionNumberAuthActivity.this.reportTokenRequest(ret);
                    DorsarixFusionLog.log("numberAuth", "ResultCode.CODE=" + ret.getCode());
                    // Code 700000 is handled as a cancel: the host is marked to finish on resume
                    // and exitAuth runs before the 400005 event is recorded here, so exitAuth's
                    // own delayed template event comes after it.
                    if ("700000".equals(ret.getCode())) {
                        FusionNumberAuthActivity.this.finishPending = true;
                        DorsarixFusionSceneUtil.getInstance().setIntercept(true);

                        FusionNumberAuthActivity.this.exitAuth();
                        DorsarixFusionEventUtil.createNumberAuthEvent(FusionNumberAuthActivity.this.buildTokenFailEvent(ret, "400005", "用户取消登录"));
                    } else {
                        NumberAuthUtil.getInstance().setWeakReference(FusionNumberAuthActivity.this);
                        if (DorsarixFusionSceneUtil.getInstance().getFusionAuthCallBack() != null) {
                            DorsarixFusionSceneUtil.getInstance().setIntercept(true);
                            DorsarixFusionEventUtil.createVerifyErrorEvent("", FusionNumberAuthActivity.this.buildTokenFailEvent(ret, "400007", "获取token失败"), "DorsarixFusionNodeNameNumberAuth");
                        }
                        DorsarixFusionEventUtil.createNumberAuthEvent(FusionNumberAuthActivity.this.buildTokenFailEvent(ret, "400007", "获取token失败"));
                    }
                    // Set only after a failure was handled without throwing, so repeated failure
                    // callbacks stop at the guard above.
                    NumberAuthUtil.getInstance().setHasFailed(true);
                } catch (Exception e) {
                    // If parsing or reporting throws, the session ends through finishAuth(false,
                    // false).
                    e.printStackTrace();
                    FusionNumberAuthActivity.this.finishPending = true;
                    FusionNumberAuthActivity.this.finishAuth(false, false);
                }
            }
        };
        // The listener has to exist before this call because getInstance receives it. The
        // following calls turn on reporter logging, run the environment check, apply the app key
        // and set the page's daylight flag, in that order.
        this.numberAuth = FusionNumberAuth.getInstance(getApplicationContext(), this.tokenListener);
        this.numberAuth.getReporter().setLoggerEnable(true);
        this.numberAuth.checkEnvAvailable(2);
        this.numberAuth.setAuthSDKInfo(appKey);
        this.numberAuth.setAuthPageUseDayLight(false);
    }

    /**
     * Builds the whole page configuration. All four registered config sets are cleared first, so
     * configuring again starts empty. The built-in body layout and two views are then registered,
     * the UI config is applied, and only afterwards do the clean flags run, so they can remove the
     * built-in entries before the caller's own maps and lists are added. The checkbox, protocol
     * and landscape flags are applied last.
     */
    public final void configureAuthViews() {
        NumberAuthUtil.getInstance().setLoginCallBack(this.otherPhoneLoginCallBack);
        final FusionNumberAuthModel config = DorsarixFusionNumberUtils.getInstance().getDefault_config();
        this.numberAuth.removeAuthRegisterXmlConfig();
        this.numberAuth.removeAuthRegisterViewConfig();
        this.numberAuth.removePrivacyRegisterXmlConfig();
        this.numberAuth.removePrivacyAuthRegisterViewConfig();
        this.numberAuth.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonString) {
                // The caller's listener sees every click before this class maps the code to its
                // own event.
                if (config.getUiClickListener() != null) {
                    config.getUiClickListener().onClick(code, context, jsonString);
                }
                // Codes map to events: 700004 gives 410011, 700009 gives 410012, and 700000 gives
                // 410010 and also exits. Every other code gives 400008.
                if (code == "700004") {
                    DorsarixFusionEventUtil.createAuthOtherEvent(FusionNumberAuthActivity.this.buildClickEvent("410011", code, jsonString));
                } else if (code == "700009") {
                    DorsarixFusionEventUtil.createAuthOtherEvent(FusionNumberAuthActivity.this.buildClickEvent("410012", code, jsonString));
                } else if (code == "700000") {
                    FusionNumberAuthActivity.this.finishPending = true;
                    DorsarixFusionSceneUtil.getInstance().setIntercept(true);

                    DorsarixFusionEventUtil.createAuthOtherEvent(FusionNumberAuthActivity.this.buildClickEvent("410010", code, jsonString));
                    FusionNumberAuthActivity.this.exitAuth();
                } else {
                    // When no privacy alert is configured, code 700002 also raises a verify
                    // intercept event carrying the agreement message; the 400008 click event below
                    // is recorded as well.
                    if (code == "700002" && !DorsarixFusionNumberUtils.getInstance().getDefault_config().isPrivacyAlertIsNeedShow()) {
                        DorsarixFusionEventUtil.createVerifyInterceptEvent(FusionNumberAuthActivity.this.buildAgreementEvent("400008", code, jsonString));
                    }
                    DorsarixFusionEventUtil.createAuthOtherEvent(FusionNumberAuthActivity.this.buildClickEvent("400008", code, jsonString));
                }
            }
        });
        // On API 26 the page uses SCREEN_ORIENTATION_BEHIND, which updateDisplaySize resolves to
        // the activity's requested orientation; every other level uses sensor portrait.
        int screenOrientation = Build.VERSION.SDK_INT == 26 ? ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        updateDisplaySize(screenOrientation);
        FusionNumberAuthModel useConfig = null;
        // useConfig is non-null only when a view callback exists; it is built after that callback
        // has edited the builder, and here it only chooses the exit animation.
        if (DorsarixFusionSceneUtil.getInstance().getViewCallBack() != null) {
            DorsarixFusionSceneUtil.getInstance().getViewCallBack().onPhoneNumberVerifyUICustomView(NumberAuthUtil.getInstance().getTemplatedId(), this.customId, config);
            useConfig = config.getBuilder().create();
        }
        // -3 leaves the orientation to this code, which applies the value computed above.
        if (DorsarixFusionNumberUtils.getInstance().getDefault_config().getScreenOrientation() == -3) {
            config.getBuilder().setScreenOrientation(screenOrientation);
        }
        // -1 gives the default offset of 75% of pageHeight, for example 600 for a page 800 high.
        if (DorsarixFusionNumberUtils.getInstance().getDefault_config().getSwitchOffsetY() == -1) {
            config.getBuilder().setSwitchOffsetY((int) (this.pageHeight * 0.75));
        }
        // 300 ms is used when there is no view callback, when the exit animation is empty, or when
        // it is "fusion_inactivity"; otherwise the named animation's duration is used.
        if (useConfig == null || TextUtils.isEmpty(useConfig.getAuthPageActOut()) || "fusion_inactivity".equals(useConfig.getAuthPageActOut())) {
            this.animDuration = 300;
        } else {
            this.animDuration = AnimationUtils.loadAnimation(this, getAnimId(useConfig.getAuthPageActOut())).getDuration();
        }
        // The view delegate looks up tv_otherNumber through the activity's findViewById. A click
        // records 410009, marks the scene as an other-phone login and finishes with is701 true.
        this.numberAuth.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder().setLayout(R.layout.fusion_custom_body, new AbstractPnsViewDelegate() {
            @Override
            public void onViewCreated(View view) {
                findViewById(R.id.tv_otherNumber).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DorsarixFusionEventUtil.createAuthEvent("410009", "使用其他手机号登录", NumberAuthUtil.getInstance().getTemplatedId(), FusionNumberAuthActivity.this.customId);
                        DorsarixFusionSceneUtil.getInstance().setOtherPhoneLogin(true);
                        FusionNumberAuthActivity.this.finishAuth(false, true);
                    }
                });
            }
        }).build());
        // Registers the "+86 " label under "number_logo"; its click only writes a log line.
        this.numberAuth.addAuthRegisterViewConfig("number_logo", new AuthRegisterViewConfig.Builder().setView(createCountryCodeView()).setRootViewId(2).setCustomInterface(new CustomInterface() {
            @Override
            public void onClick(Context context) {
                DorsarixFusionLog.log("numberAuth", "click logo");
            }
        }).build());
        // Its click runs the configured switchLogin hook when one is set and otherwise only logs.
        this.numberAuth.addAuthRegisterViewConfig("swtich_login", new AuthRegisterViewConfig.Builder().setView(createMoreLoginView()).setRootViewId(0).setCustomInterface(new CustomInterface() {
            @Override
            public void onClick(Context context) {
                DorsarixFusionLog.log("numberAuth", "swtich login");
                if (DorsarixFusionNumberUtils.getInstance().getDefault_config().getSwitchLogin() != null) {
                    DorsarixFusionNumberUtils.getInstance().getDefault_config().getSwitchLogin().switchLogin();
                }
            }
        }).build());
        // Built after the orientation and offset defaults were applied, so the SDK UI config
        // includes them.
        FusionNumberAuthModel config2 = config.getBuilder().create();
        this.numberAuth.setAuthUIConfig(config2.transferUiConfig());

        if (config.isCleanAuthViewConfig()) {
            this.numberAuth.removeAuthRegisterViewConfig();
        }
        if (config.isCleanAuthXmlConfig()) {
            this.numberAuth.removeAuthRegisterXmlConfig();
        }
        if (config.isCleanPrivacyAuthViewConfig()) {
            this.numberAuth.removePrivacyAuthRegisterViewConfig();
        }
        if (config.isCleanPrivacyXmlConfig()) {
            this.numberAuth.removePrivacyRegisterXmlConfig();
        }
        AuthRegisterViewConfig fusionAuthRegisterViewConfig;
        // Caller-supplied view configs are added by key after the clean flags have run, so they
        // survive the cleaning.
        if (config.getAuthMap() != null && !config.getAuthMap().isEmpty()) {
            HashMap<String, AuthRegisterViewConfig> fusionAuthRegisterViewConfigHashMap = config.getAuthMap();
            for (String key : fusionAuthRegisterViewConfigHashMap.keySet()) {
                fusionAuthRegisterViewConfig = fusionAuthRegisterViewConfigHashMap.get(key);
                this.numberAuth.addAuthRegisterViewConfig(key, fusionAuthRegisterViewConfig);
            }
        }
        if (config.getAuthXmlList() != null && config.getAuthXmlList().size() > 0) {
            ArrayList<AuthRegisterXmlConfig> authXmlConfigArrayList = config.getAuthXmlList();
            for (int i = 0; i < authXmlConfigArrayList.size(); i++) {
                AuthRegisterXmlConfig authRegisterXmlConfig = authXmlConfigArrayList.get(i);
                this.numberAuth.addAuthRegisterXmlConfig(authRegisterXmlConfig);
            }
        }

        // Privacy-page configs follow the same pattern as the page configs above.
        if (config.getPrivacyMap() != null && !config.getPrivacyMap().isEmpty()) {
            HashMap<String, AuthRegisterViewConfig> fusionAuthRegisterViewConfigHashMap = config.getPrivacyMap();
            for (String key : fusionAuthRegisterViewConfigHashMap.keySet()) {
                fusionAuthRegisterViewConfig = fusionAuthRegisterViewConfigHashMap.get(key);
                this.numberAuth.addPrivacyAuthRegisterViewConfig(key, fusionAuthRegisterViewConfig);
            }
        }
        if (config.getPrivacyXmlList() != null && config.getPrivacyXmlList().size() > 0) {
            ArrayList<AuthRegisterXmlConfig> authRegisterXmlConfigArrayList = config.getPrivacyXmlList();
            for (int i = 0; i < authRegisterXmlConfigArrayList.size(); i++) {
                AuthRegisterXmlConfig authRegisterXmlConfig = authRegisterXmlConfigArrayList.get(i);
                this.numberAuth.addPrivacyRegisterXmlConfig(authRegisterXmlConfig);
            }
        }

        this.numberAuth.expandAuthPageCheckedScope(config.isExpandAuthPageCheckedScope());
        this.numberAuth.setProtocolChecked(config.isProtocolChecked());
        this.numberAuth.keepAuthPageLandscapeFullScreen(config.isFullScreenWhenLandSpace());
    }

    /**
     * x is the screen height and y the screen width, both converted with px2dp. The display
     * rotation is used unless the resolved orientation forces one: the landscape constants select
     * ROTATION_90 and the portrait constants ROTATION_180. For example, with x 780 and y 360,
     * portrait gives a page 360 wide and 780 high, while landscape gives 780 wide and 360 high.
     */
    public final void updateDisplaySize(int screenOrientation) {
        int x = AppUtils.px2dp(getApplicationContext(), AppUtils.getScreenHeight(getApplicationContext()));
        int y = AppUtils.px2dp(getApplicationContext(), AppUtils.getScreenWidth(getApplicationContext()));
        int screentation = getWindowManager().getDefaultDisplay().getRotation();
        // BEHIND is replaced by the requested orientation; a value outside both lists leaves the
        // display rotation in place.
        if (ActivityInfo.SCREEN_ORIENTATION_BEHIND == screenOrientation) {
            screenOrientation = getRequestedOrientation();
        }

        switch (screenOrientation) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
                screentation = Surface.ROTATION_90;
                break;
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT:
                screentation = Surface.ROTATION_180;
                break;
            default:
                break;
        }


        switch (screentation) {
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                this.pageWidth = x;
                this.pageHeight = y;
                break;
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                this.pageWidth = y;
                this.pageHeight = x;
                break;
        }
    }

    /**
     * Left margin is 20% of pageWidth passed through dp2px: a page 360 wide gives 72 before the
     * conversion.
     */
    public final View createCountryCodeView() {
        TextView imageView = new TextView(getApplicationContext());
        imageView.setText("+86 ");
        imageView.setTextColor(Color.BLACK);
        imageView.setTextSize(AppUtils.dp2px(getApplicationContext(), 10.0F));

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(AppUtils.dp2px(getApplicationContext(), (int) (this.pageWidth * 0.2)), 0, 0, 0);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

    /**
     * Placed at 75% of pageHeight, the same ratio as the default switchOffsetY, for example 585
     * for a page 780 high, and centered horizontally.
     */
    public final View createMoreLoginView() {
        TextView textView = new TextView(getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, AppUtils.dp2px(getApplicationContext(), (int) (this.pageHeight * 0.75)), 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        textView.setText("更多登录方式 >");
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    /**
     * Seconds to milliseconds: the default of 3 becomes 3000.
     */
    public final void startAuthWithTimeout() {
        startAuth(this.timeoutSeconds * 1000);
    }

    @Override
    public void onCreate(Bundle bundle) {
        this.timeoutSeconds = getIntent().getIntExtra("timeout", 3);
        this.customId = getIntent().getStringExtra("customId");
        this.authManager = FusionNumberAuthManager.getManager(this.customId);

        // Runs before super.onCreate because Android 8.0 (API 26) rejects a fixed orientation on
        // translucent or floating activities; the orientation is cleared first.
        if (Build.VERSION.SDK_INT == 26 && isTranslucentActivity(this)) {
            unlockOrientation(this);
        }
        // Transparent status bar with its light-status flag cleared, so the bar uses light icons.
        setStatusBarColor(this, Color.TRANSPARENT);
        setLightStatusBar(this, false);

        super.onCreate(bundle);
        // The inflated layout is replaced at once by rootLayout, which ends up as the content
        // view.
        setContentView(R.layout.activity_fusion_numberauth);
        this.rootLayout = new RelativeLayout(this);
        this.rootLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        Window dialogWindow = getWindow();
        dialogWindow.setDimAmount(0.1f);
        setContentView(this.rootLayout);

        // The host window is shrunk to 1 by 1 and centered with a 0.1 dim, so the SDK's own page
        // provides everything the user sees.
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = 1;
        layoutParams.height = 1;
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(layoutParams);

        // Cutout mode exists only from API 28, hence the second setAttributes call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            dialogWindow.setAttributes(layoutParams);
        }
        dialogWindow.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // The dialog is shown and then dismissed later in this same method, once the start
        // sequence has returned.
        showProgress("加载中");

        // Both shared flags are reset so that a previous session's exit or failure does not block
        // this one.
        DorsarixFusionSceneUtil.getInstance().setHasExit(false);
        NumberAuthUtil.getInstance().setHasFailed(false);
        // Fired through the manager: it closes any privacy page, then finishes without success.
        DorsarixNumberFinishCallBack finishCallBack = new DorsarixNumberFinishCallBack() {
            @Override
            public void onFinish() {
                if (FusionNumberAuthActivity.this.numberAuth != null) {
                    FusionNumberAuthActivity.this.numberAuth.quitPrivacyPage();
                }
                FusionNumberAuthActivity.this.finishAuth(false, false);
            }
        };
        this.authManager.setFinishCallBack(finishCallBack);
        finishPending = false;

        String appKey;
        // The carrier-specific build prefers secondAppKey when it is non-empty and otherwise falls
        // back to appKey.
        if (FusionNumberAuth.isUnicomVersion()) {
            if (!TextUtils.isEmpty(DorsarixFusionConfigUtil.secondAppKey)) {
                appKey = DorsarixFusionConfigUtil.secondAppKey;
            } else {
                appKey = DorsarixFusionConfigUtil.appKey;
            }
        } else {
            appKey = DorsarixFusionConfigUtil.appKey;
        }
        // initAuth must run before the next two calls, because both use numberAuth without
        // checking it for null.
        this.initAuth(appKey);

        this.configureAuthViews();
        this.startAuthWithTimeout();
        this.dismissProgress();

        // The activity is reachable through NumberAuthUtil until a teardown clears the reference.
        NumberAuthUtil.getInstance().setWeakReference(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // hasFinish is set only when the scene has destroy tracking enabled; the views of the
        // default config are cleared on every destroy.
        if (DorsarixFusionSceneUtil.getInstance().isUseDestory()) {
            DorsarixFusionSceneUtil.getInstance().setHasFinish(true);
        }
        DorsarixFusionNumberUtils.getInstance().getDefault_config().clenAllViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Key code 4 is the back key. It records a 400008 click, closes the page and detaches the
        // listener, then returns false without calling super; hasExit and finishPending are not
        // touched.
        if (keyCode == 4) {
            DorsarixFusionEventUtil.createAuthOtherEvent(buildClickEvent("400008", "", ""));
            if (this.numberAuth != null) {
                this.numberAuth.hideLoginLoading();
                this.numberAuth.quitLoginPage();
                this.numberAuth.setAuthListener(null);
            }
            return false;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * Used for success and page events as well as failures. innerCode prefixes the SDK code with
     * "1", so "600000" becomes "1600000".
     */
    public final DorsarixFusionEvent buildTokenFailEvent(TokenRet tokenRet, String code, String msg) {
        return new DorsarixFusionEvent.Builder().carrierFailedResultData(tokenRet.getCarrierFailedResultData()).errorCode(code).templatedId(NumberAuthUtil.getInstance().getTemplatedId()).nodeId(this.customId).errorMsg(msg).innerCode("1" + tokenRet.getCode()).innerMsg(tokenRet.getMsg()).requestId(tokenRet.getRequestId()).create();
    }

    /**
     * Builds an event with a fixed terms-consent message and innerCode "1" plus innerCode; the
     * keys of the extend JSON are copied into extendData.
     */
    public final DorsarixFusionEvent buildAgreementEvent(String code, String innerCode, String extend) {
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        try {
            // extend must be a JSON object. Malformed text, including "", throws JSONException and
            // leaves extendData empty.
            JSONObject jsonObject = new JSONObject(extend);
            Iterator<String> it = jsonObject.keys();
            while (it.hasNext()) {
                String next = it.next();
                hashMap.put(next, jsonObject.opt(next));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new DorsarixFusionEvent.Builder().errorCode(code).innerCode("1" + innerCode).errorMsg("请同意服务条款").templatedId(NumberAuthUtil.getInstance().getTemplatedId()).nodeId(this.customId).extendData(hashMap).create();
    }

    @Override
    public void onResume() {
        super.onResume();
        DorsarixFusionLog.log("numberAuth", "onResume" + finishPending);
        // finishPending is set by the token, cancel-click and error paths, so coming back to the
        // host after the page closes finishes it.
        if (finishPending) {
            finish();
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == 26 && isTranslucentActivity(this)) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * From API 21 the window draws its own bar background; the translucent-status flag is cleared
     * so that setStatusBarColor takes effect.
     */
    public static void setStatusBarColor(Activity activity, @ColorInt int statusColor) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(statusColor);
        }
    }

    /**
     * Changes only the LIGHT_STATUS_BAR bit and keeps the other visibility flags. With light false
     * and oldVis equal to that bit alone, the result is 0; otherwise the bit is masked out.
     */
    public static void setLightStatusBar(Activity activity, boolean light) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            int oldVis = decorView.getSystemUiVisibility();
            int newVis = oldVis;
            if (light) {
                if (oldVis == 0) {
                    newVis = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else if ((oldVis & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) == 0) {
                    newVis = oldVis | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
            } else {
                if (oldVis == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) {
                    newVis = 0;
                } else if ((oldVis & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0) {
                    newVis = oldVis & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
            decorView.setSystemUiVisibility(newVis);
        }
    }

    /**
     * Uses reflection to set the private mActivityInfo.screenOrientation to UNSPECIFIED. It
     * returns false when the field is missing or access fails.
     */
    public static boolean unlockOrientation(Activity activity) {
        try {

            final Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            activityInfoField.setAccessible(true);
            final ActivityInfo activityInfo = (ActivityInfo) activityInfoField.get(activity);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfoField.setAccessible(false);

            return true;
        } catch (Exception e) {
            e.printStackTrace();

            return false;
        }
    }


    /**
     * Reads the internal Window styleable array and invokes the hidden
     * ActivityInfo.isTranslucentOrFloating on it; any exception makes the result false.
     */
    public static boolean isTranslucentActivity(Activity activity) {
        boolean isTranslucentOrFloating = false;
        try {
            Class styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            int[] styleableRes = (int[]) windowField.get(null);
            TypedArray ta = activity.obtainStyledAttributes(styleableRes);
            Method isTranslucentOrFloatingMethod = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            isTranslucentOrFloatingMethod.setAccessible(true);
            Object result = isTranslucentOrFloatingMethod.invoke(null, ta);
            isTranslucentOrFloatingMethod.setAccessible(false);

            isTranslucentOrFloating = (Boolean) result;
        } catch (Exception e) {
            e.printStackTrace();

        }

        return isTranslucentOrFloating;
    }


    /**
     * Reset in onCreate, set by the result and cancel paths, and read in onResume to decide
     * whether the host finishes.
     */
    public volatile boolean finishPending = false;

    /**
     * Registered with NumberAuthUtil in configureAuthViews. onSuccess only closes the privacy
     * page, while onCancel ends the session with is701 true.
     */
    public OtherPhoneLoginCallBack otherPhoneLoginCallBack = new OtherPhoneLoginCallBack() {
        @Override
        public void onSuccess() {
            if (FusionNumberAuthActivity.this.numberAuth != null) {
                FusionNumberAuthActivity.this.numberAuth.quitPrivacyPage();
            }
        }

        @Override
        public void onCancel() {
            FusionNumberAuthActivity.this.finishAuth(false, true);
        }
    };

    /**
     * Builds the verify JSON with phoneNumber and verifyCode left empty and secondSchemeCode
     * preferred over schemeCode. aToken is added only when UM is in use and nodeEnabled2000008 is
     * set, trying getAToken and then getZData, and it is omitted when both are empty. A
     * JSONException leaves the fields set so far and is still encoded.
     */
    public final String buildVerifyPayload(String verifyToken) {
        JSONObject json = new JSONObject();
        try {
            json.put("phoneNumber", "");
            json.put("verifyToken", verifyToken);
            json.put("nodeId", this.customId);
            json.put("sceneTemplateId", NumberAuthUtil.getInstance().getTemplatedId());
            json.put("verifyCode", "");
            json.put("bizToken", DorsarixFusionSceneUtil.getInstance().getAuthToken().getBizToken());
            json.put("packageName", FusionPackageUtils.getPackageName(getApplicationContext()));
            json.put("packageSign", FusionPackageUtils.getPackageSign(getApplicationContext()));
            json.put("platform", "Android");
            json.put("authType", 2);
            json.put("pnsSchemeCode", !TextUtils.isEmpty(DorsarixFusionConfigUtil.secondSchemeCode) ? DorsarixFusionConfigUtil.secondSchemeCode : DorsarixFusionConfigUtil.schemeCode);
            String token = null;
            if (FusionAuthProxy.umIsUse() && DorsarixFusionConfigUtil.nodeEnabled2000008) {
                token = UmUtils.getAToken(this);
                if (TextUtils.isEmpty(token)) {
                    token = UmUtils.getZData();
                    if (!TextUtils.isEmpty(token)) {
                        json.put("aToken", token);
                    }
                } else {
                    json.put("aToken", token);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Flag 0 is Base64.DEFAULT, which wraps lines and ends the output with a newline.
        return new String(Base64.encode(json.toString().getBytes(), 0));
    }

    public final DorsarixFusionEvent buildClickEvent(String code, String innerCode, String extend) {
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        // An empty extend gives empty extendData without attempting to parse.
        if (!TextUtils.isEmpty(extend)) {
            try {
                JSONObject jsonObject = new JSONObject(extend);
                Iterator<String> it = jsonObject.keys();
                while (it.hasNext()) {
                    String next = it.next();
                    hashMap.put(next, jsonObject.opt(next));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // innerCode is "1" plus the SDK code: "700000" gives "1700000", and onKeyDown's empty code
        // gives "1".
        return new DorsarixFusionEvent.Builder().errorCode(code).innerCode("1" + innerCode).errorMsg("号码认证点击事件").templatedId(NumberAuthUtil.getInstance().getTemplatedId()).nodeId(this.customId).extendData(hashMap).create();
    }

    /**
     * Each static helper below forwards to the given activity's instance member or field and adds
     * no logic.
     */
    public static void finishAuth(FusionNumberAuthActivity auth, boolean success, boolean is701) {
        auth.finishAuth(success, is701);
    }

    public static void exitAuth(FusionNumberAuthActivity auth) {
        auth.exitAuth();
    }

    public static DorsarixFusionEvent buildClickEvent(FusionNumberAuthActivity auth, String code, String innercode, String extend) {
        return auth.buildClickEvent(code, innercode, extend);
    }

    public static String buildVerifyPayload(FusionNumberAuthActivity auth, String verifyToken) {
        return auth.buildVerifyPayload(verifyToken);
    }

    public static DorsarixFusionEvent buildTokenFailEvent(FusionNumberAuthActivity auth, TokenRet ret, String code, String msg) {
        return auth.buildTokenFailEvent(ret, code, msg);
    }

    public static DorsarixFusionEvent buildAgreementEvent(FusionNumberAuthActivity auth, String code, String innercode, String extend) {
        return auth.buildAgreementEvent(code, innercode, extend);
    }

    /**
     * Returns null after exitAuth has run.
     */
    public static FusionNumberAuth getNumberAuth(FusionNumberAuthActivity auth) {
        return auth.numberAuth;
    }

    /**
     * Returns the value it stored, so it can be used as an expression.
     */
    public static boolean setFinishPending(FusionNumberAuthActivity instance, boolean bool) {
        instance.finishPending = bool;
        return bool;
    }

    public static void reportMaskRequest(FusionNumberAuthActivity auth, TokenRet tokenRet) {
        auth.reportMaskRequest(tokenRet);
    }

    public static void reportTokenRequest(FusionNumberAuthActivity auth, TokenRet ret) {
        auth.reportTokenRequest(ret);
    }

    public static String getCustomId(FusionNumberAuthActivity auth) {
        return auth.customId;
    }
}
