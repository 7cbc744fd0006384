/*
 * Wraps a PhoneNumberAuthHelper so callers reach one-tap number login through a single lazily
 * created object. getInstance builds the wrapper once. Its constructor stores the helper obtained
 * for the given context and token listener in a static field shared by every instance. Every other
 * method forwards one call to that helper after a null check, so before the first successful
 * getInstance they do nothing, and the two value-returning methods give unknown or null instead.
 * Later getInstance calls ignore their context and listener; setAuthListener is the way to change
 * the listener afterwards.
 */
package com.dorsarix.fusion.auth.numberauth;

import android.content.Context;

import androidx.annotation.IntRange;

import com.mobile.auth.gatewayauth.ActivityResultListener;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PnsReporter;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.annotations.AuthNumber;

public class FusionNumberAuth {

    /**
     * Volatile so the double-checked locking in getInstance never publishes a half-built wrapper.
     */
    public static volatile FusionNumberAuth instance;

    /**
     * Static rather than per-instance, so constructing another FusionNumberAuth directly replaces
     * the helper used by every wrapper method.
     */
    public static volatile PhoneNumberAuthHelper authHelper;


    public FusionNumberAuth(Context context, TokenResultListener tokenResultListener) {
        authHelper = PhoneNumberAuthHelper.getInstance(context, tokenResultListener);
    }

    /**
     * With a null context and no existing instance, creation is skipped and null is returned, so
     * callers must handle null. Once an instance exists the arguments are unused: a second call
     * with a different listener still returns the first wrapper, bound to the first listener.
     */
    public static FusionNumberAuth getInstance(Context context, TokenResultListener tokenResultListener) {
        if (instance == null && context != null) {
            synchronized (FusionNumberAuth.class) {
                if (instance == null) {
                    instance = new FusionNumberAuth(context,tokenResultListener);
                }
            }
        }
        return instance;
    }

    /**
     * Takes the second dot-separated part of the helper's version as an integer and reports
     * whether it is at least 13. For example, 2.13.0 splits into 2, 13 and 0 and yields true,
     * while 2.12.9 yields false. The dot is escaped because split takes a regex, where a bare dot
     * matches any character. A version with no second part, or a non-numeric one, throws instead
     * of returning false.
     */
    @AuthNumber
    public static boolean isUnicomVersion() {
        String version = PhoneNumberAuthHelper.getVersion();
        String[] split = version.split("\\.");
        return Integer.parseInt(split[1]) >= 13;
    }


    @AuthNumber
    public void startCheckBoxAnimation() {
        if (authHelper != null) {
            authHelper.checkBoxAnimationStart();
        }
    }

    @AuthNumber
    public void checkEnvAvailable(@IntRange(from = 1, to = 2) int authType) {
        if (authHelper != null) {
            authHelper.checkEnvAvailable(authType);
        }
    }


    /**
     * Nothing is returned here, so the outcome can reach the caller only through listeners
     * registered on the helper, such as the one from getInstance or setAuthListener.
     */
    @AuthNumber
    public void getLoginToken(Context context, int timeout) {
        if (authHelper != null) {
            authHelper.getLoginToken(context, timeout);
        }
    }

    @AuthNumber
    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        if (authHelper != null) {
            authHelper.addAuthRegisterXmlConfig(config);
        }
    }


    @AuthNumber
    public void addAuthRegisterViewConfig(String id, AuthRegisterViewConfig config) {
        if (authHelper != null) {
            authHelper.addAuthRegistViewConfig(id, config);
        }
    }

    @AuthNumber
    public void expandAuthPageCheckedScope(boolean isExpandAuthPageCheckedScope) {
        if (authHelper != null) {
            authHelper.expandAuthPageCheckedScope(isExpandAuthPageCheckedScope);
        }
    }

    @AuthNumber
    public void hideLoginLoading() {
        if (authHelper != null) {
            authHelper.hideLoginLoading();
        }
    }

    @AuthNumber
    public void addPrivacyRegisterXmlConfig(AuthRegisterXmlConfig config) {
        if (authHelper != null) {
            authHelper.addPrivacyRegisterXmlConfig(config);
        }
    }

    @AuthNumber
    public void addPrivacyAuthRegisterViewConfig(String id, AuthRegisterViewConfig config) {
        if (authHelper != null) {
            authHelper.addPrivacyAuthRegistViewConfig(id, config);
        }
    }


    @AuthNumber
    public void keepAuthPageLandscapeFullScreen(boolean isKeepAuthPageLandscapeFullSreen) {
        if (authHelper != null) {
            authHelper.keepAuthPageLandscapeFullSreen(isKeepAuthPageLandscapeFullSreen);
        }
    }

    @AuthNumber
    public void startPrivacyAnimation() {
        if (authHelper != null) {
            authHelper.privacyAnimationStart();
        }
    }

    @AuthNumber
    public void quitLoginPage() {
        if (authHelper != null) {
            authHelper.quitLoginPage();
        }
    }

    @AuthNumber
    public void quitPrivacyPage() {
        if (authHelper != null) {
            authHelper.quitPrivacyPage();
        }
    }

    @AuthNumber
    public void removeAuthRegisterViewConfig() {
        if (authHelper != null) {
            authHelper.removeAuthRegisterViewConfig();
        }
    }

    @AuthNumber
    public void removeAuthRegisterXmlConfig() {
        if (authHelper != null) {
            authHelper.removeAuthRegisterXmlConfig();
        }
    }


    /**
     * Without a helper this returns the literal unknown rather than null, so callers need no null
     * check here, unlike with getReporter.
     */
    @AuthNumber
    public String getCurrentCarrierName() {
        if (authHelper != null) {
            return authHelper.getCurrentCarrierName();
        }
        return "unknown";
    }

    /**
     * Returns null until a helper exists, so callers must check the result before using the
     * reporter.
     */
    @AuthNumber
    public PnsReporter getReporter() {
        if (authHelper != null) {
            return authHelper.getReporter();
        }else {
            return null;
        }

    }

    @AuthNumber
    public void removePrivacyAuthRegisterViewConfig() {
        if (authHelper != null) {
            authHelper.removePrivacyAuthRegisterViewConfig();
        }
    }

    @AuthNumber
    public void removePrivacyRegisterXmlConfig() {
        if (authHelper != null) {
            authHelper.removePrivacyRegisterXmlConfig();
        }
    }

    @AuthNumber
    public void setActivityResultListener(ActivityResultListener activityResultListener) {
        if (authHelper != null) {
            authHelper.setActivityResultListener(activityResultListener);
        }
    }

    /**
     * Replaces the listener bound when the helper was first obtained. This is the only way to
     * change it, since later getInstance calls ignore their listener argument.
     */
    @AuthNumber
    public void setAuthListener(TokenResultListener tokenResultListener) {
        if (authHelper != null) {
            authHelper.setAuthListener(tokenResultListener);
        }
    }



    @AuthNumber
    public void setAuthPageUseDayLight(boolean isNeed) {
        if (authHelper != null) {
            authHelper.setAuthPageUseDayLight(isNeed);
        }
    }

    /**
     * The key is forwarded unchanged. Without a helper it is dropped rather than stored for later,
     * so call this after getInstance.
     */
    @AuthNumber
    public void setAuthSDKInfo(String key) {
        if (authHelper != null) {
            authHelper.setAuthSDKInfo(key);
        }
    }

    @AuthNumber
    public void setAuthUIConfig(AuthUIConfig authUIConfig) {
        if (authHelper != null) {
            authHelper.setAuthUIConfig(authUIConfig);
        }
    }

    @AuthNumber
    public void setProtocolChecked(boolean isChecked) {
        if (authHelper != null) {
            authHelper.setProtocolChecked(isChecked);
        }
    }

    @AuthNumber
    public void setUIClickListener(AuthUIControlClickListener authUIControlClickListener) {
        if (authHelper != null) {
            authHelper.setUIClickListener(authUIControlClickListener);
        }
    }
}
