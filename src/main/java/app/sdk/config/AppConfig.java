package app.sdk.config;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.sdk.SdkApplication;
import setup.SdkConfig;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * The app's settings from the server (splash timing, ad codes, reward switches), as parsed from
 * its JSON, and the process-wide current instance with the signed-in user, the app info sent
 * with config requests and the listeners of the features' on/off state.
 */
public class AppConfig {

    /** Told the features' state on registering and whenever it changes. */
    public interface EnabledListener {
        void onEnabledChanged(boolean enabled);
    }

    /** Told whether push notifications are on whenever that state changes. */
    public interface PushListener {
        void onPushStateChanged(boolean enabled);
    }

    /** Told whether the SDK start (config and sign-in) succeeded. */
    public interface StatusListener {
        void onStatusChanged(boolean loaded);
    }

    /** How the privacy screen asks for consent. */
    public static class PrivacyConfig {
        private boolean extendedPrivacy;

        /** A second box the user must tick before agreeing. */
        public boolean isExtendedPrivacy() {
            return extendedPrivacy;
        }
    }

    /** Whether the debug tools are on (debug builds only). */
    public static class DebugConfig {
        public boolean isEnabled() {
            return app.core.AppConfig.isDebug;
        }
    }

    /** The signed-in user. */
    public static class User {
        private String id;

        public String getId() {
            return id == null ? "" : id;
        }
    }

    private static volatile AppConfig instance;

    private int splash2Time;
    private long expiredAt;
    private String userLabelAnchor;
    private int rewardSplashDelayTime;
    private String newcomerAdCode;
    private String newcomerAllAdCode;
    private String fragmentPackAdCode;
    private boolean autoPlayVideoTheNextDay;
    private boolean autoShowWithdrawDialog = true;
    private boolean showReceivePacketTips = true;
    private int receivePacketTipsInterval;
    private String floatEntrance;
    private boolean showFloatPacket;
    private boolean showInteractionAfterDialogClose;
    private boolean supportAutoSign;
    private boolean carouseEndsShowingAd;
    private boolean showInteractionAfterSplash;
    private boolean hideInteractionAfterSigning;
    private boolean hideInteractionAfterSigningNew;
    private boolean gdtHideInteractionAfterSigning;
    private boolean closeMissionCompleted;
    private String calendarDeeplink;
    private boolean doubleNewcomerReward;
    private boolean nativeWithdraw;
    private boolean showFullScreenInstead;
    private boolean supportWriteCalendar;

    private transient User user;
    private transient MutableLiveData<String> info;
    private transient List<EnabledListener> enabledListeners;
    private transient boolean enabled = true;
    private transient volatile PushListener pushListener;
    private transient SdkConfig sdkConfig;
    private transient PrivacyConfig privacyConfig;
    private transient volatile int loginState;
    private transient volatile String token;
    private transient volatile String errorMessage;
    private transient volatile StatusListener statusListener;

    public static AppConfig getInstance() {
        if (instance == null) {
            synchronized (AppConfig.class) {
                if (instance == null) {
                    instance = new AppConfig();
                }
            }
        }
        return instance;
    }

    public synchronized User getUser() {
        if (user == null) {
            user = new User();
        }
        return user;
    }

    /** App info sent with the remote-config requests (empty until the SDK sets it). */
    public synchronized MutableLiveData<String> getInfo() {
        if (info == null) {
            info = new MutableLiveData<>();
        }
        return info;
    }

    public void addEnabledListener(EnabledListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (this) {
            if (enabledListeners == null) {
                enabledListeners = new CopyOnWriteArrayList<>();
            }
            enabledListeners.add(listener);
        }
        listener.onEnabledChanged(enabled);
    }

    /** Replaces the listener of the push state; null removes it. */
    public void setPushListener(PushListener listener) {
        pushListener = listener;
    }

    /** The settings the application supplied (SdkApplication.createSdkConfig). */
    public synchronized SdkConfig getSdkConfig() {
        if (sdkConfig == null) {
            sdkConfig = new SdkConfig.Builder().build();
        }
        return sdkConfig;
    }

    public synchronized void setSdkConfig(SdkConfig sdkConfig) {
        this.sdkConfig = sdkConfig;
    }

    /** The app's identity (app id ...), from the SDK settings. */
    public SdkConfig getAppInfo() {
        return getSdkConfig();
    }

    /** Same as getAppInfo: the SDK settings. */
    public SdkConfig getConfig() {
        return getSdkConfig();
    }

    public DebugConfig getDebugConfig() {
        return new DebugConfig();
    }

    /** Same as getAppInfo: the SDK settings. */
    public SdkConfig getSettings() {
        return getSdkConfig();
    }

    public synchronized PrivacyConfig getPrivacyConfig() {
        if (privacyConfig == null) {
            privacyConfig = new PrivacyConfig();
        }
        return privacyConfig;
    }

    /** Whether the splash shows again when the app returns from the background. */
    public boolean isSplashEnabled() {
        return enabled;
    }

    /** 0 not started, 2 signing in with WeChat, 3 signed in. */
    public int getLoginState() {
        return loginState;
    }

    public void setLoginState(byte loginState) {
        this.loginState = loginState;
    }

    public boolean isLoggedIn() {
        return loginState == 3;
    }

    /** The WeChat app id the app's config names (the splash signs in with it); "" while it names none. */
    public String getToken(Context context) {
        return sdk.base.core.config.AppConfig.getInstance().getAppId(context);
    }

    /** The sign-in token; "" before the first sign-in. */
    public String getSignInToken() {
        return token == null ? "" : token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /** Replaces the listener of the SDK start; null removes it. */
    public void setStatusListener(StatusListener listener) {
        statusListener = listener;
    }

    /**
     * Starts the SDK (the application's startSdk: its config and the sign-in), reports a success
     * to the startup initializers and tells the status listener on the main thread whether it
     * succeeded.
     */
    public void startLoad(Application application) {
        StatusListener done = loaded -> {
            if (loaded) {
                loginState = 3;
                // The startup initializers (crash reporter ...) wait for this.
                QfqBaseInitializer.notifySdkInitSuccess(new QfqSdkInfo().setMemberId(getUser().getId()).setAppOpen(true));
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                StatusListener listener = statusListener;
                if (listener != null) {
                    listener.onStatusChanged(loaded);
                }
            });
        };
        if (application instanceof SdkApplication) {
            ((SdkApplication) application).startSdk(done);
        } else {
            done.onStatusChanged(true);
        }
    }

    /** After a successful load: a held token counts as signed in. */
    public void refreshLogin(Context context) {
        if (token != null && !token.isEmpty()) {
            loginState = 3;
        }
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
    }

    /** When this config must be fetched again (epoch millis). */
    public long getExpiredAt() {
        return expiredAt;
    }

    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    /** Ad of the chip pack: "fullscreen" for a full-screen video, else a reward video. */
    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
    }

    public boolean isShowReceivePacketTips() {
        return showReceivePacketTips;
    }

    /** Seconds between the main screen's "receive the red packet" reminders. */
    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    /** Which float entrance the main screen shows: receivecash, collectdebris or TurntableRaffle. */
    public String getFloatEntrance() {
        return floatEntrance;
    }

    /** Whether the main screen shows the floating red packet. */
    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    /** An ad once the lottery carousel stops. */
    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    /** Whether the check-in dialog signs in by itself after a countdown. */
    public boolean isSupportAutoSign() {
        return supportAutoSign;
    }

    /** An interstitial after the wallet dialog is closed. */
    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        this.showReceivePacketTips = showReceivePacketTips;
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    /** Link put into the calendar reminder of a reward. */
    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    public boolean isDoubleNewcomerReward() {
        return doubleNewcomerReward;
    }

    /** Withdrawal in the native wallet screen (else in the web page). */
    public boolean isNativeWithdraw() {
        return nativeWithdraw;
    }

    /** A full-screen video instead of an interstitial. */
    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }
}
