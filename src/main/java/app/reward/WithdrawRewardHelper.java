/*
 * Drives the reward and withdraw flow. It checks the remote config from
 * SplashManager.requestConfig and backend endpoints to decide whether to show the wallet,
 * newcomer-reward or check-in dialogs, and it launches those dialogs as activities through
 * startIntent. Process-wide static state holds the award flag, the first-award count, a loading
 * guard for the newcomer check and a LiveData carrying the latest wallet info. The newcomer path
 * runs showNewcomerReward, then ensureNoVideoTag when asked, then checkFirstAward, whose result is
 * stored in MMKV and sent out through EventSender and one-shot keyed listeners. It also adds seven
 * daily calendar reminders, with phrases picked by build channel.
 */
package app.reward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

import app.http.HttpRequest;
import app.sdk.config.AppConfig;
import app.sdk.core.model.UserRewardInfo;
import app.sdk.SdkApplication;

import device.CalendarHelper;
import app.device.ToastUtils;
import app.device.ActivityHelper;

import app.util.ConfigManager;
import app.util.ApiUrls;
import app.util.StartupGate;

import event.EventSender;

import app.splash2.SplashManager;

import app.ads.AppExecutor;

import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.R;
import vch.qqf.common_library.base.CommonBaseMainActivity;
import vch.qqf.common_library.model.AlipayEntranceModel;
import vch.qqf.common_library.model.RewardStateModel;
import vch.qqf.common_library.reward.QfqCheckInRewardV2Dialog;
import vch.qqf.common_library.reward.QfqNewcomerRewardV2Dialog;
import vch.qqf.common_library.reward.QfqWalletDialog;
import vch.qqf.common_library.view.DecodeTextView;

/**
 * Every member is static, so all callers share one copy of the state below.
 */
public class WithdrawRewardHelper{
    /**
     * MMKV key for the first-award state; checkFirstAward writes the server value and forces it
     * true when ads are disabled and no newcomer dialog opens.
     */
    public static final String firstAwardKey = "IS_FIRST_AWARD";
    /**
     * MMKV key stored as true only after the member-flag post succeeds, so a failed post is
     * retried on the next call.
     */
    private static final String noVideoTagKey = "HAS_NO_VIDEO_TAG";
    /**
     * Used both as an MMKV key marking that the server sent a first-award value and as the
     * listener key notified once the newcomer dialog is launched.
     */
    public static final String requestFirstAwardKey = "REQUEST_IS_FIRST_AWARD";


    /**
     * Set from the sign-in state in checkFirstAward, and forced true when sign-in is explicitly
     * unsupported.
     */
    private static boolean awardFlag;
    private static int firstAwardCount;
    /**
     * Holds the latest wallet response; a failed reload leaves the previous value (or null) in
     * place.
     */
    private static final MutableLiveData<UserRewardInfo> walletLiveData = new MutableLiveData<>();
    /**
     * Stops overlapping showNewcomerReward runs; reset in checkFirstAward's onFinish or through
     * setLoading.
     */
    private static boolean loading;
    /**
     * Non-null while the one-shot observer from observeWalletOnce is registered.
     */
    private static Observer<UserRewardInfo> walletObserver;

    /**
     * A null config counts as allowed; only a present config that disables native withdraw skips
     * the dialog and instead closes an Activity caller.
     */
    public static void showWalletDialog(Context context, String statistics, boolean quickShow) {
        // A true result from the startup gate ends the call before any config request.
        if (StartupGate.startIfEnabled(context)) return;
        SplashManager.requestConfig(config -> {
            boolean showWallet = true;
            if (config != null && !config.isNativeWithdraw()) {
                showWallet = false;
            }
            if (showWallet) {
                Intent intent = new Intent(context, QfqWalletDialog.class);
                intent.putExtra("STATISTICS", statistics);
                startIntent(context, intent);
            } else {
                // Only an Activity context can be closed; any other context is left as is.
                if (context instanceof Activity) {
                    ActivityHelper.closeActivity((Activity) context);
                }
            }
        });
    }


    /**
     * Passes no callback; LiveData observers still receive a successful result.
     */
    public static void refreshWithdraw() {
        loadWithdrawList(null);
    }

    /**
     * Registers at most one forever-observer; the next wallet value opens the wallet dialog, after
     * which the observer removes itself and clears the field so a later call can register again.
     * If the LiveData already holds a value, observeForever delivers it at once.
     */
    private static void observeWalletOnce(Context context) {
        if (walletObserver == null) {
            String tag = DecodeTextView.getDecodedText(context, R.string.common_check_in);
            walletObserver = new Observer<UserRewardInfo>() {
                @Override
                public void onChanged(UserRewardInfo data) {
                    showWalletDialog(context, "非" + tag + "主动弹", true);
                    walletLiveData.removeObserver(this);
                    walletObserver = null;
                }
            };
            walletLiveData.observeForever(walletObserver);
        }
    }

    /**
     * The guard is set before the config request and cleared only when checkFirstAward finishes,
     * so calls in between return at once. A null config, or one asking for the double newcomer
     * reward, goes through ensureNoVideoTag first.
     */
    public static void showNewcomerReward(Context context, boolean forceNewcomer) {
        if (loading) return;
        if (StartupGate.startIfEnabled(context)) return;
        loading = true;
        SplashManager.requestConfig(config -> {
            if (config == null || config.isDoubleNewcomerReward()) {
                ensureNoVideoTag(context, forceNewcomer);
            } else {
                checkFirstAward(context, forceNewcomer);
            }
        });

    }

    /**
     * With the flag already stored, ads are enabled and the award check runs directly. Otherwise
     * the member flag is posted, and the check runs whether or not the post succeeded, so the
     * loading guard is still released.
     */
    private static void ensureNoVideoTag(Context context, boolean forceNewcomer) {
        if (MMKV.defaultMMKV().decodeBool(noVideoTagKey, false)) {
            ConfigManager.getInstance().setAdEnabled(true);
            checkFirstAward(context, forceNewcomer);
        } else {
            HttpRequest.postRequest(ApiUrls.getData2ApiUrl(), "Home/SetMemberFlag")
                    .addParam("type", 100).addParam("value", "npvideo=novideo")
                    .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onFinish(boolean success) {
                            super.onFinish(success);
                            if (success) {
                                ConfigManager.getInstance().setAdEnabled(true);
                                MMKV.defaultMMKV().encode(noVideoTagKey, true);
                            }
                            checkNewcomerReward(context, forceNewcomer);
                        }
                    });
        }

    }

    /**
     * Public entry to the award check; it does not set the loading guard.
     */
    public static void checkNewcomerReward(Context context, boolean forceNewcomer) {
        checkFirstAward(context, forceNewcomer);
    }

    /**
     * Three nullable Booleans from the model drive the outcome: firstAward, signAward and
     * isSupportSign, where null means the server sent no value.
     */
    private static void checkFirstAward(Context context, boolean forceNewcomer) {
        HttpRequest.createPost()
                .setUrl(ApiUrls.getDataApiUrl())
                .setPath("api/hong-bao-withdraw/is-award")
                .execute(new HttpRequest.ResponseCallback<RewardStateModel>(RewardStateModel.class) {
                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        // Runs on success and on failure alike, releasing the guard set by
                        // showNewcomerReward.
                        loading = false;
                    }

                    @Override
                    public void onSuccess(RewardStateModel model) {
                        super.onSuccess(model);
                        Boolean firstAward = model.hasFirstAward;
                        Boolean signAward = model.hasSignAward;
                        Boolean isSupportSign = model.isSupportSign;
                        setFirstAwardCount(model.getFirstAwardCount());
                        // Only a present value is stored; null leaves both MMKV keys unchanged.
                        if (firstAward != null) {
                            MMKV.defaultMMKV().encode(requestFirstAwardKey, true);
                            MMKV.defaultMMKV().encode(firstAwardKey, firstAward);
                        }
                        // A null isSupportSign counts as supported; only an explicit false marks
                        // sign-in unsupported, which sets the flag true whatever signAward is.
                        boolean unSupportSign = isSupportSign != null && !isSupportSign;
                        if (unSupportSign) {
                            setAwardFlag(true);
                        } else if (signAward != null) {
                            // When the last config param equals wifi_connect, sign-in counts as
                            // done. Example: signAward false with that param sets the flag true,
                            // sends true in the second toggle and suppresses the check-in dialog
                            // below.
                            if (TextUtils.equals("wifi_connect", ConfigManager.getInstance().getLastParam())) {
                                signAward = true;
                            }
                            setAwardFlag(signAward);
                        }
                        // Missing values are sent as true; for example, firstAward null sends true
                        // in the first toggle, and signAward null sends true in the second.
                        EventSender.getInstance().sendToggle(true, firstAward == null || firstAward);
                        EventSender.getInstance().sendToggle(false, unSupportSign || signAward == null || signAward);
                        // The newcomer dialog needs firstAward explicitly false and the model
                        // reporting the award as not yet received.
                        if (firstAward != null && !firstAward && model.isNoReceiveFirstAward()) {
                            // State has already been stored and broadcast; a null context only
                            // skips the dialog and the listener notification.
                            if (context == null) return;
                            Intent intent = new Intent(context, QfqNewcomerRewardV2Dialog.class);
                            intent.putExtra("hasSignAward", signAward);
                            intent.putExtra("isSupportSign", isSupportSign);
                            intent.putExtra("forceNewcomerReward", forceNewcomer);
                            startIntent(context, intent);
                            // Fires and drops every listener under requestFirstAwardKey, passing a
                            // null result.
                            notifyListeners(requestFirstAwardKey, null);
                        } else {
                            // With ads disabled, the first award is recorded locally as true,
                            // overriding the server value stored above.
                            if(!ConfigManager.getInstance().isAdEnabled()){
                                MMKV.defaultMMKV().encode(firstAwardKey, true);
                            }
                            if (context instanceof CommonBaseMainActivity) {
                                ((CommonBaseMainActivity) context).showFirstAwardInteractionOnCreate();
                            }
                            // The check-in dialog needs sign-in explicitly supported and
                            // explicitly not yet done.
                            if (isSupportSign != null && isSupportSign && signAward != null && !signAward)
                                startIntent(context, new Intent(context, QfqCheckInRewardV2Dialog.class));
                        }
                    }
                });

    }


    /**
     * Same effect as setFirstAwardCount, without returning the value.
     */
    public static void updateFirstAwardCount(int count) {
        firstAwardCount = count;
    }


    /**
     * On success the LiveData is updated. The callback, if given, gets whatever the LiveData holds
     * when onFinish runs, which can be an older value or null after a failure. Errors show a short
     * toast.
     */
    public static void loadWithdrawList(WithdrawListCallback callback) {
        HttpRequest.getRequest(ApiUrls.getWithdrawApiUrl(), "Withdraw/WithdrawList2")
                .addParam("dv", 2)
                .execute(new HttpRequest.ResponseCallback<UserRewardInfo>(UserRewardInfo.class) {
                    @Override
                    public void onSuccess(UserRewardInfo model) {
                        super.onSuccess(model);
                        // Writes to the same object that walletLiveData and getWalletData expose.
                        getWalletLiveData().setValue(model);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        if (callback != null) callback.onEvent(walletLiveData.getValue());
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        String errorMessage = error;
                        // Null and empty error text both use the built fallback message.
                        if (TextUtils.isEmpty(error))
                            errorMessage = DecodeTextView.getDecodedText(SdkApplication.appContext, R.string.common_withdraw) + "配置异常，请联系客服！";
                        ToastUtils.showShortToast(SdkApplication.appContext, errorMessage);
                    }
                });
    }

    /**
     * Read-only view of the wallet data for observers.
     */
    public static LiveData<UserRewardInfo> getWalletData() {
        return walletLiveData;
    }

    /**
     * Fetches the entrance model and forwards it through EventSender; an error sends null, so
     * receivers must treat null as no entrance.
     */
    public static void loadAlipayEntrance() {
        HttpRequest.getRequest(ApiUrls.getDataApiUrl(), "api/hong-bao-withdraw/alipay-entrance")
                .addParam("dv", 2)
                .execute(new HttpRequest.ResponseCallback<AlipayEntranceModel>(AlipayEntranceModel.class) {
                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        EventSender.getInstance().sendModel(null);
                    }

                    @Override
                    public void onSuccess(AlipayEntranceModel model) {
                        super.onSuccess(model);
                        EventSender.getInstance().sendModel(model);
                    }
                });
    }

    /**
     * A null context is ignored; a null config allows the dialog, and only a present config that
     * turns auto-show off stops it.
     */
    public static void showAutoWithdrawDialog(Context context) {
        if (context == null) return;
        SplashManager.requestConfig(splashConfig -> {
            if (splashConfig != null && !splashConfig.isAutoShowWithdrawDialog()) {
                return;
            }
            showWalletDialog(context, "自动弹出", true);

        });
    }

    /**
     * Runs through AppExecutor and waits for the config. It then picks seven phrases by channel
     * and adds one calendar reminder per phrase, one per day starting tomorrow.
     */
    public static void scheduleCheckInReminders(Context context) {
        AppExecutor.execute(() -> {
            SplashManager.requestConfig(config -> {
                String channel = AppConfig.getInstance().getSdkConfig().getChannel();
                String[] phrases;
                String tag = DecodeTextView.getDecodedText(context, R.string.common_check_in);
                // The two named channels get their own phrase sets, and every other channel falls
                // back to the third set. Each literal phrase has a %s that later receives the app
                // name.
                if (TextUtils.equals("vip.qqf.charging", channel)) {
                    phrases = new String[]{
                            DecodeTextView.getDecodedText(context, R.string.get_one_yuan_remind),
                            "提醒：【%s】今天还有充电" + DecodeTextView.getDecodedText(context, R.string.reward_can_receive) + "，别浪费哦",
                            "紧急：【%s】" + tag + "有机会" + DecodeTextView.getDecodedText(context, R.string.get_100_yuan_hongbao) + "，别浪费哦",
                            "提醒：【%s】昨天的充电" + DecodeTextView.getDecodedText(context, R.string.reward_arrived) + "，打开可领",
                            "提醒：【%s】今天还有充电" + DecodeTextView.getDecodedText(context, R.string.hongbao_can_receive) + "，别浪费哦",
                            "紧急：【%s】你的今天充电" + DecodeTextView.getDecodedText(context, R.string.reward_can_receive) + "，别浪费哦",
                            "紧急：【%s】今天" + tag + "可领微信" + QfqStringUtil.format(DecodeTextView.getDecodedText(context, R.string.max_n_yuan_hongbao), 5)
                    };
                } else if (TextUtils.equals("vip.qqf.novel", channel)) {
                    phrases = new String[]{

                            DecodeTextView.getDecodedText(context, R.string.get_one_yuan_remind),
                            "提醒：【%s】昨天的阅读" + DecodeTextView.getDecodedText(context, R.string.reward_arrived) + "，打开可领",
                            "紧急：【%s】" + tag + "有机会" + DecodeTextView.getDecodedText(context, R.string.get_100_yuan_hongbao) + "，别浪费哦",
                            "提醒：【%s】你的坚持阅读" + DecodeTextView.getDecodedText(context, R.string.reward_arrived),
                            "提醒：【%s】今天还有阅读" + DecodeTextView.getDecodedText(context, R.string.hongbao_can_receive) + "，别浪费哦",
                            "紧急：【%s】你的今天阅读" + DecodeTextView.getDecodedText(context, R.string.reward_can_withdraw) + "啦",

                            "紧急：【%s】今天" + tag + "可领微信" + QfqStringUtil.format(DecodeTextView.getDecodedText(context, R.string.max_n_yuan_hongbao), 10)
                    };
                } else {
                    phrases = new String[]{
                            DecodeTextView.getDecodedText(context, R.string.get_one_yuan_remind),
                            "提醒：【%s】今天还有步数" + DecodeTextView.getDecodedText(context, R.string.hongbao_can_receive) + "，别浪费哦",
                            "紧急：【%s】你的今天步数" + DecodeTextView.getDecodedText(context, R.string.reward_can_withdraw) + "，别浪费哦",
                            "提醒：【%s】今天" + tag + "可领" + DecodeTextView.getDecodedText(context, R.string.cash_hongbao),
                            "提醒：【%s】今天还有步数" + DecodeTextView.getDecodedText(context, R.string.hongbao_can_receive) + "，别浪费哦",
                            "紧急：【%s】你的今天步数" + DecodeTextView.getDecodedText(context, R.string.reward_can_withdraw) + "，别浪费哦",
                            "紧急：【%s】今天" + tag + "可领" + DecodeTextView.getDecodedText(context, R.string.cash_hongbao)
                    };
                }
                // Seconds and milliseconds are zeroed once; the hour and minute are reset on each
                // pass.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                Random random = new Random();
                String name = context.getResources().getString(R.string.app_name);
                // Empty when the config or its deeplink is missing; otherwise it is appended to
                // each reminder's description.
                String deeplink = config == null || QfqStringUtil.isStringEmpty(config.getCalendarDeeplink()) ?
                        "" : "\n点击链接：" + config.getCalendarDeeplink();
                for (int i = 0; i < phrases.length; i++) {

                    // Each pass resets to 21:00, shifts by nextInt(21) - 10 (from -10 to +10
                    // minutes), then adds one day. The day offset builds up across passes, so
                    // reminder i falls i+1 days from today. Example: nextInt returning 13 on the
                    // first pass gives tomorrow at 21:03.
                    calendar.set(Calendar.HOUR_OF_DAY, 21);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.add(Calendar.MINUTE, random.nextInt(21) - 10);
                    calendar.add(Calendar.DAY_OF_MONTH, 1);

                    String title = QfqStringUtil.format(phrases[i], name);
                    // Each event lasts 59 minutes: 59 * 60 * 1000 = 3,540,000 ms after its start.
                    CalendarHelper.addReminder(context, title,
                            title + deeplink,
                            calendar.getTimeInMillis(),
                            calendar.getTimeInMillis() + 59 * 60 * 1000, name);
                }
            });
        });


    }

    /**
     * Null listeners are ignored. Duplicates are kept, so a listener added twice fires twice.
     */
    public static void addListener(String key, ResultListener listener) {
        if (listener == null) return;
        List<ResultListener> listeners = listenerMap.get(key);
        if (listeners == null) listeners = new ArrayList<>();
        listeners.add(listener);
        listenerMap.put(key, listeners);
    }

    /**
     * Calls each listener under the key once, then removes the whole list, so listeners are
     * one-shot; a key with no list does nothing.
     */
    public static void notifyListeners(String key, Object result) {
        List<ResultListener> listeners = listenerMap.get(key);
        if (listeners != null) {
            for (ResultListener listener : listeners) listener.onResult(result);
            listenerMap.remove(key);
        }
    }

    /**
     * Maps a key to the listeners waiting for it; shared by addListener and notifyListeners.
     */
    private static final HashMap<String, List<ResultListener>> listenerMap = new HashMap<>();

    public interface ResultListener {
        void onResult(Object object);
    }

    /**
     * Skips a null context and defers to the startup gate. Android needs FLAG_ACTIVITY_NEW_TASK to
     * start an activity from a non-Activity context, and animation is always turned off.
     */
    public static void startIntent(Context context, Intent intent) {
        if (context == null) return;
        if (StartupGate.startIfEnabled(context)) return;
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }


    /**
     * Passes false for quickShow.
     */
    public static void showWalletDialogDefault(Context context, String statistics) {
        showWalletDialog(context, statistics, false);
    }


    /**
     * Stores the count and returns it so callers can use it inline.
     */
    public static int setFirstAwardCount(int firstAwardCount) {
        WithdrawRewardHelper.firstAwardCount = firstAwardCount;
        return firstAwardCount;
    }

    /**
     * Same assignment as setAwardFlag, without returning the value.
     */
    public static void setAwardFlagSilently(boolean awardFlag) {
        WithdrawRewardHelper.awardFlag = awardFlag;
    }

    public static int getFirstAwardCount() {
        return firstAwardCount;
    }

    public static boolean setAwardFlag(boolean awardFlag) {
        WithdrawRewardHelper.awardFlag = awardFlag;
        return awardFlag;
    }

    public static boolean isAwardFlag() {
        return awardFlag;
    }

    /**
     * Lets callers set or clear the guard used by showNewcomerReward directly.
     */
    public static boolean setLoading(boolean loading) {
        WithdrawRewardHelper.loading = loading;
        return loading;
    }


    /**
     * Replaces the tracked observer without registering it on the LiveData; observeWalletOnce only
     * checks this field for null.
     */
    public static Observer setWalletObserver(Observer walletObserver) {
        WithdrawRewardHelper.walletObserver = walletObserver;
        return walletObserver;
    }

    /**
     * Raw-typed mutable access to the same LiveData that getWalletData exposes read-only.
     */
    public static MutableLiveData getWalletLiveData() {
        return walletLiveData;
    }

}
