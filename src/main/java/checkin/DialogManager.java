package checkin;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.ads.AppExecutor;
import app.device2.ApiClient;
import app.sdk.core.model.ApiResponse;
import app.sdk.core.model.CheckinConfig;
import app.sdk.core.model.UserAccount;
import app.util.ApiUrls;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * State behind the check-in and reward dialogs: the check-in config from the server, the
 * account balance of the last answer, the dialogs registered to show, the binding state of the
 * withdrawal accounts, and the flags the dialogs signal each other with.
 */
public final class DialogManager {
    /** Prefix of the keys that remember a dialog was shown. */
    public static final String keyPrefix = "qfq_dialog_";
    public static final String KEY_PREFIX = keyPrefix;

    /** A user-center entry click; true when the interceptor handled it. */
    public interface ClickInterceptor {
        boolean onIntercept(int position, AdItem item);
    }

    /** Binding state of the withdrawal accounts (1 = bound). */
    public static final class BindState {
        public int alipayStatus;
        public int wechatStatus;

        public boolean isAlipayBound() {
            return alipayStatus == 1;
        }

        public boolean isWechatBound() {
            return wechatStatus == 1;
        }
    }

    /** Account settings kept for the run. */
    public static final class Config {
        private final BindState state = new BindState();

        public BindState getState() {
            return state;
        }
    }

    private static final DialogManager INSTANCE = new DialogManager();
    private static final Config CONFIG = new Config();

    /** Set to true when a check-in dialog should show. */
    public final MutableLiveData<Boolean> dialogLiveData = new MutableLiveData<>();
    /** Set to true when a reward result came back. */
    public final MutableLiveData<Boolean> resultFlag = new MutableLiveData<>();

    private final MutableLiveData<CheckinConfig> configLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResponse> balanceData = new MutableLiveData<>();
    private final MutableLiveData<ApiResponse> resultLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<AdItem>> taskLiveData = new MutableLiveData<>();
    private final List<Class<?>> registered = new ArrayList<>();
    private volatile ApiResponse rewardResponse;
    private volatile Object loginResult;
    private volatile Object ext;
    private ClickInterceptor clickInterceptor;

    private DialogManager() {
    }

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    public static Config getConfig() {
        return CONFIG;
    }

    /**
     * Fetches the check-in config (data2 Home/GetCheckinSetting) and publishes it; the
     * listener, when given, is told whether it loaded.
     */
    public void loadConfig(ConfigListener listener, int type) {
        String url = ApiUrls.getData2ApiUrl() + "Home/GetCheckinSetting";
        AppExecutor.execute(() -> {
            CheckinConfig config = null;
            try {
                JSONObject answer = new JSONObject(ApiClient.getInstance().get(url, "type=" + type));
                JSONObject data = answer.optJSONObject("data");
                if (data != null) {
                    config = QfqStringUtil.fromJson(data.toString(), CheckinConfig.class);
                }
            } catch (org.json.JSONException ignored) {
                // no answer: the config stays as it was
            }
            CheckinConfig loaded = config;
            AppExecutor.runOnMain(() -> {
                if (loaded != null) {
                    configLiveData.setValue(loaded);
                }
                if (listener != null) {
                    listener.onLoaded(loaded != null);
                }
            });
        });
    }

    /** Told whether {@link #loadConfig} got the config. */
    public interface ConfigListener {
        void onLoaded(boolean success);
    }

    public MutableLiveData<CheckinConfig> getConfigLiveData() {
        return configLiveData;
    }

    public LiveData<CheckinConfig> getConfigData() {
        return configLiveData;
    }

    /** The task entries of the user center. */
    public LiveData<List<AdItem>> getTaskLiveData() {
        return taskLiveData;
    }

    public LiveData<ApiResponse> getBalanceData() {
        return balanceData;
    }

    public LiveData<ApiResponse> getResultLiveData() {
        return resultLiveData;
    }

    public void observe(LifecycleOwner owner, Observer<ApiResponse> observer) {
        balanceData.observe(owner, observer);
    }

    /** The latest answer's extension (account, flags) of an app request; its coins are the balance. */
    public void save(Object extModel) {
        this.ext = extModel;
        ApiResponse response = new ApiResponse();
        response.ext = QfqStringUtil.fromJson(QfqStringUtil.toJson(extModel), UserAccount.class);
        balanceData.postValue(response);
    }

    /** The result of the WeChat sign-in. */
    public void setLoginResult(Object result) {
        this.loginResult = result;
    }

    public ApiResponse getRewardResponse() {
        return rewardResponse;
    }

    private UserAccount account() {
        ApiResponse response = balanceData.getValue();
        Object account = response == null ? null : response.ext;
        return account instanceof UserAccount ? (UserAccount) account : null;
    }

    /** Coins of the account (0 before the balance is known). */
    public int getBalance() {
        UserAccount account = account();
        return account == null ? 0 : account.getCoin();
    }

    public int getCoinCount() {
        return getBalance();
    }

    /** The account's money in yuan. */
    public double getCoinRate() {
        UserAccount account = account();
        return account == null ? 0 : account.getCash();
    }

    /** Number of dialogs registered to show in this run. */
    public synchronized int getShowCount() {
        return registered.size();
    }

    /** Registers a dialog that was shown. */
    public synchronized void register(Class<?> dialog) {
        if (dialog != null) {
            registered.add(dialog);
        }
    }

    public ClickInterceptor getClickInterceptor() {
        return clickInterceptor;
    }

    /** Opens the reward video page for a result under the request code. */
    public void showRewardVideo(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent().setClassName(activity,
                "vch.qqf.common_library.reward.splash.QfqRewardSplashActivity");
        activity.startActivityForResult(intent, requestCode);
    }
}
