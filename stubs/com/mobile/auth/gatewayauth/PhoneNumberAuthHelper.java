// Stand-in for the carrier one-click login SDK (com.mobile.auth.gatewayauth), which no registry serves.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Entry of the one-click login SDK. Holds the page configuration the app registers and runs the
 * token request through PhoneNumberAuthHelperProxy; there is no carrier and no page of its own.
 */
public class PhoneNumberAuthHelper {

    public static final int SERVICE_TYPE_AUTH = 1;
    public static final int SERVICE_TYPE_LOGIN = 2;

    private static PhoneNumberAuthHelper instance;

    private final PhoneNumberAuthHelperProxy proxy;
    private final PnsReporter reporter = new PnsReporter();
    private final Map<String, AuthRegisterViewConfig> viewConfigs = new LinkedHashMap<>();
    private final Map<String, AuthRegisterViewConfig> privacyViewConfigs = new LinkedHashMap<>();
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private final List<AuthRegisterXmlConfig> privacyXmlConfigs = new ArrayList<>();
    private AuthUIConfig authUIConfig;
    private AuthUIControlClickListener uiClickListener;
    private ActivityResultListener activityResultListener;
    private boolean protocolChecked;

    private PhoneNumberAuthHelper(Context context, TokenResultListener listener) {
        proxy = new PhoneNumberAuthHelperProxy(context, listener);
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper(context, listener);
        } else {
            instance.setAuthListener(listener);
        }
        return instance;
    }

    public static String getVersion() {
        return "2.12.11";
    }

    public void setAuthSDKInfo(String secretInfo) {
        proxy.setSecret(secretInfo);
    }

    public void setAuthListener(TokenResultListener listener) {
        proxy.setListener(listener);
    }

    /**
     * Reports through the listener whether one-click login can run (600024), once the calls in
     * hand have run: it can once a secret is set. It asks for no token.
     */
    public void checkEnvAvailable(int type) {
        proxy.checkEnv();
    }

    /**
     * The login page's token request; on a device without a SIM card it fails (600007).
     */
    public void getLoginToken(Context context, int timeout) {
        if (!PhoneNumberAuthHelperProxy.simReady(context)) {
            proxy.failNoSim();
            return;
        }
        proxy.cachePhoneNumber(context.getSystemService(TelephonyManager.class).getLine1Number());
        proxy.getLoginToken("getLoginToken");
    }

    public String getCurrentCarrierName() {
        return "";
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        authUIConfig = config;
    }

    public AuthUIConfig getAuthUIConfig() {
        return authUIConfig;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public AuthUIControlClickListener getUIClickListener() {
        return uiClickListener;
    }

    public void setActivityResultListener(ActivityResultListener listener) {
        activityResultListener = listener;
    }

    public void addAuthRegistViewConfig(String id, AuthRegisterViewConfig config) {
        viewConfigs.put(id, config);
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void addPrivacyAuthRegistViewConfig(String id, AuthRegisterViewConfig config) {
        privacyViewConfigs.put(id, config);
    }

    public void addPrivacyRegisterXmlConfig(AuthRegisterXmlConfig config) {
        privacyXmlConfigs.add(config);
    }

    public void removeAuthRegisterViewConfig() {
        viewConfigs.clear();
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    public void removePrivacyAuthRegisterViewConfig() {
        privacyViewConfigs.clear();
    }

    public void removePrivacyRegisterXmlConfig() {
        privacyXmlConfigs.clear();
    }

    public void setProtocolChecked(boolean checked) {
        protocolChecked = checked;
    }

    public boolean isProtocolChecked() {
        return protocolChecked;
    }

    public void expandAuthPageCheckedScope(boolean expand) {
    }

    public void keepAuthPageLandscapeFullSreen(boolean keep) {
    }

    public void setAuthPageUseDayLight(boolean use) {
    }

    public void checkBoxAnimationStart() {
    }

    public void privacyAnimationStart() {
    }

    public void hideLoginLoading() {
    }

    /**
     * Closes the (absent) login page: a pending token request's result is dropped.
     */
    public void quitLoginPage() {
        proxy.cancel();
    }

    public void quitPrivacyPage() {
    }
}
