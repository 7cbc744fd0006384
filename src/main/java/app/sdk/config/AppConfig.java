package app.sdk.config;

import androidx.lifecycle.MutableLiveData;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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
