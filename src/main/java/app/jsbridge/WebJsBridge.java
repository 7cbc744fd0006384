/*
 * Exposes native actions to JavaScript running in the app's WebView. Most bridge methods hand
 * their work to runOnActivity from WebBridge, so dialogs, activities and intents start with a live
 * Activity. Results return to the page either as return values or as
 * "javascript:DRQFQ.<name>(...)" strings that callJs sends to the hosting MyCommonWebFragment or
 * MyCommonWebActivity. The withdrawal path chains an HTTP binding check, a tips activity, a video
 * ad and a WithdrawManager call, and ends with a toast. Shared state lives outside the class, in
 * MMKV keys, singleton managers and static listeners, and each listener is registered before the
 * screen that fires it is started.
 */
package app.jsbridge;

import android.app.Activity;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.storage.StorageManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.widget.CompoundButton;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ImageUtils;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import ad.dispatch.AdDispatcher;
import app.sdk.core.config.AppConfigData;
import app.http.HttpRequest;
import app.sdk.SdkApplication;
import sdk.base.core.config.AppConfig;
import app.sdk.core.message.MessageActivity;
import app.splash.SplashAdManager;
import app.withdraw.WithdrawManager;
import app.withdraw.WithdrawParams;
import app.device.ToastUtils;
import app.device.ActivityLauncher;
import app.chips.ChipsManager;
import app.ads2.VideoCallback;
import app.ads4.AdUtils;
import app.util.ConfigManager;
import app.util.ApiUrls;
import app.reward.WithdrawRewardHelper;
import app.login.LoginChecker;
import web.bridge2.WebBridge;
import callback.ActionCallback;
import loader.AppConfigLoader;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.R;
import vch.qqf.common_library.base.CommonBaseMainActivity;
import vch.qqf.common_library.chips.DrawChipDialog;
import vch.qqf.common_library.chips.DrawChipResultDialog;
import vch.qqf.common_library.chips.QfqLuckCheckInDialog;
import vch.qqf.common_library.chips.ReceiveEnergyResultDialog;
import vch.qqf.common_library.model.DeviceInfo;
import vch.qqf.common_library.model.DrawChipInfo;
import vch.qqf.common_library.model.RewardSplashInfo;
import vch.qqf.common_library.review.toolbox.camera.CameraZoomActivity;
import vch.qqf.common_library.review.toolbox.font.FontScaleActivity;
import vch.qqf.common_library.reward.QfqBindWechatTipsDialog;
import vch.qqf.common_library.reward.QfqCheckInRewardV2Dialog;
import vch.qqf.common_library.reward.QfqRewardCommonDialog;
import vch.qqf.common_library.reward.QfqRewardV2Dialog;
import vch.qqf.common_library.reward.QfqWalletPacketDialog;
import vch.qqf.common_library.reward.QfqWithdrawTipsDialog;
import vch.qqf.common_library.reward.QfqWithdrawVideoTipsActivity;
import vch.qqf.common_library.reward.splash.QfqRewardSplashActivity;
import vch.qqf.common_library.setting.SettingActivity;
import vch.qqf.common_library.view.DecodeTextView;
import vch.qqf.common_library.web.MyCommonWebActivity;
import vch.qqf.common_library.web.MyCommonWebFragment;

/**
 * Bridge object for the page; activityRef, fragmentRef and runOnActivity are inherited from
 * WebBridge and are used throughout.
 */
public class WebJsBridge extends WebBridge {

    public final String tag = WebJsBridge.class.getSimpleName();

    public WebJsBridge(Activity activity) {
        super(activity);
    }

    /**
     * When a fragment is supplied here, callJs sends scripts to that fragment instead of the
     * activity.
     */
    public WebJsBridge(Activity activity, Fragment fragment) {
        super(activity, fragment);
    }

    /**
     * startInnerWebActivity uses this class as the intent target, so a subclass can override it to
     * open inner pages in a different activity.
     */
    public Class getWebActivityClass() {
        return MyCommonWebActivity.class;
    }

    /**
     * 获取应用配置信息
     */
    @android.webkit.JavascriptInterface
    public void getAppConfigData(String jsCallback) {
        // Without a function name no callback script could be built, so the config is not loaded
        // at all.
        if (TextUtils.isEmpty(jsCallback)) return;
        // The config arrives through a callback; callJsWithJson substitutes a default
        // AppConfigData when it is null.
        AppConfigLoader.getInstance().load(appConfig -> {
            callJsWithJson(jsCallback, appConfig);
        });
    }

    @android.webkit.JavascriptInterface
    public void navToWithdraw() {
        // Passing null makes navToWithdrawV2 build its default source label.
        navToWithdrawV2(null);
    }

    @JavascriptInterface
    public boolean hasTabByUrl(String url) {
        // Called on the WebView's bridge thread, so it reads the activity directly instead of
        // going through runOnActivity. It answers false when there is no activity or when the
        // activity is not a CommonBaseMainActivity.
        if (activityRef != null && (activityRef.get() instanceof CommonBaseMainActivity)) {
            return ((CommonBaseMainActivity) activityRef.get()).hasPage(url);
        }
        return false;
    }

    @JavascriptInterface
    public void switchTabByUrl(String tabUrl, String tabIcon) {
        // switchTabOn takes the icon first, so the two page arguments are swapped here on purpose.
        runOnActivity(activity -> switchTabOn(tabIcon, tabUrl, activity));
    }

    @JavascriptInterface
    public void showBindWechatTipsDialog(String jsCallback) {
        // This overload shows the binding tips only when binding is missing, because it passes
        // needCheckIsLogin as false.
        showBindWechatTipsDialog(false, jsCallback);
    }

    @android.webkit.JavascriptInterface
    public void showBindWechatTipsDialog(boolean needCheckIsLogin, String jsCallback) {
        runOnActivity(activity -> callJsOrShowBindTips(jsCallback, needCheckIsLogin, activity));
    }

    /**
     * 显示积分抽奖弹窗
     */
    @JavascriptInterface
    public void showChips() {
        runOnActivity(activity -> showChipsFor(activity));
    }

    /**
     * 开启钱包弹窗
     */
    @JavascriptInterface
    public void openWalletPacketReward() {
        runOnActivity(activity -> QfqWalletPacketDialog.startDialog(activity, false));
    }

    /**
     * 验证是否是第一次打开
     */
    @JavascriptInterface
    public boolean isFirstOpen() {
        // Read-then-clear flag: a missing key defaults to true, and the first call stores false,
        // so only the first caller across app runs ever gets true.
        boolean ft = MMKV.defaultMMKV().decodeBool("is_first_open", true);
        if (ft) {
            MMKV.defaultMMKV().encode("is_first_open", false);
        }
        return ft;
    }

    /**
     * 显示插屏广告
     */
    @JavascriptInterface
    public void showInteractionAfterGuide() {
        runOnActivity(activity -> ChipsManager.showSplashAd(activity, false));
    }

    /**
     * 跳转到提现页面
     *
     * @param fromPage 请求提现的页面
     */
    @JavascriptInterface
    public void navToWithdrawV2(final String fromPage) {
        String fromPageTemp = fromPage;
        // A null or empty source gets a fixed prefix plus the decoded withdraw string resource as
        // its label.
        if (TextUtils.isEmpty(fromPageTemp)) {
            fromPageTemp = "网页点击" + DecodeTextView.getDecodedText(SdkApplication.app, R.string.common_withdraw);
        }
        // The label is copied into a final local so the lambda below can capture it.
        final String realFromPageTemp = fromPageTemp;
        runOnActivity(activity -> WithdrawRewardHelper.showWalletDialogDefault(activity, realFromPageTemp));
    }

    /**
     * 获取应用渠道
     */
    @JavascriptInterface
    public String getAppChannel() {
        // The value returned is whatever AdUtils.getSessionKey gives; no other lookup happens
        // here.
        return AdUtils.getSessionKey();
    }

    /**
     * 打开摇钱树
     */
    @JavascriptInterface
    public void openLuckCheckInDialog() {
        runOnActivity(activity -> QfqLuckCheckInDialog.start(activity));
    }

    /**
     * 摇钱树操作成功
     *
     * @param reward 领取了多少钱
     */
    @JavascriptInterface
    public void receiveEnergy(int reward) {
        runOnActivity(activity -> receiveEnergyOn(reward, activity));
    }

    /**
     * The reward callback is set before the result dialog starts. A total reported later then
     * reaches showTotalEnergy and the page's DRQFQ.showTotalEnergy function.
     */
    private void receiveEnergyOn(int reward, Activity activity) {
        ChipsManager.setRewardCallback(energy -> showTotalEnergy(energy));
        ReceiveEnergyResultDialog.start(activity, reward);
    }

    /**
     * 抽奖
     */
    @JavascriptInterface
    public void drawChip(String drawName, String url, int price) {
        // The trailing empty string is passed as the dialog's last argument; this variant
        // registers no JS callback.
        runOnActivity(activity -> DrawChipResultDialog.show(activity, drawName, url, price, ""));
    }

    /**
     * 抽奖
     */
    @JavascriptInterface
    public void drawChipV2(String drawName, String url, int price, int level, String jsCallback) {
        // Unlike drawChip, this variant can report the outcome back to the page through
        // jsCallback, see showDrawChipDialog.
        runOnActivity(activity -> showDrawChipDialog(jsCallback, drawName, url, price, level, activity));
    }

    /**
     * 绑定微信
     */
    @JavascriptInterface
    public void bindWechat() {
        runOnActivity(activity -> WithdrawManager.getInstance().ensureWechatBound(activity, null));
    }

    /**
     * 绑定授权平台
     */
    @JavascriptInterface
    public void bindAuthPlatform(String platform) {
        runOnActivity(activity -> {
            // The platform is matched case-insensitively against "alipay" and "wechat". Any other
            // value, including null, starts nothing, because equalsIgnoreCase(null) returns false.
            if ("alipay".equalsIgnoreCase(platform)) {
                WithdrawManager.getInstance().bindAlipay(activity, null);
            } else if ("wechat".equalsIgnoreCase(platform)) {
                WithdrawManager.getInstance().ensureWechatBound(activity, null);
            }
        });
    }

    /**
     * 跳转到设置
     */
    @JavascriptInterface
    public void gotoSetting() {
        runOnActivity(activity -> {
            // Plain explicit-intent navigation; the same pattern opens the privacy, font-scale and
            // camera-zoom screens below.
            Intent intent = new Intent(activity, SettingActivity.class);
            activity.startActivity(intent);
        });
    }

    /**
     * 跳转到个人隐私管理
     */
    @JavascriptInterface
    public void gotoPermissionManager() {
        runOnActivity(activity -> {
            Intent intent = new Intent(activity, MessageActivity.class);
            activity.startActivity(intent);
        });
    }

    /**
     * 跳转到字体缩放
     */
    @JavascriptInterface
    public void gotoFontScale() {
        runOnActivity(activity -> {
            Intent intent = new Intent(activity, FontScaleActivity.class);
            activity.startActivity(intent);
        });
    }

    /**
     * 跳转到指定url 使用框架中的应用内弹窗  webview
     */
    @Override
    @JavascriptInterface
    public void openInnerWeb(String targetUrl, String params) {
        // Overrides the base bridge so inner pages open in getWebActivityClass with this class's
        // extras.
        runOnActivity(activity -> startInnerWebActivity(targetUrl, params, activity));
    }

    /**
     * 跳转到相机放大
     */
    @JavascriptInterface
    public void gotoCameraZoom() {
        runOnActivity(activity -> {
            Intent intent = new Intent(activity, CameraZoomActivity.class);
            activity.startActivity(intent);
        });
    }

    /**
     * 显示提现的文案提示框
     */
    @JavascriptInterface
    public void navToWithdrawTips(int coin) {
        runOnActivity(activity -> QfqWithdrawTipsDialog.show(activity, coin));
    }

    /**
     * 获取当前的手机内存使用情况
     */
    @JavascriptInterface
    public String getDeviceInfo() {
        DeviceInfo deviceInfo = new DeviceInfo();
        try {
            // Storage figures come from the default volume. For example, 128 GB total and 28 GB
            // free give a used value of 100 GB, and each number is turned into a readable size
            // string.
            StorageStatsManager storageStatsManager =
                    (StorageStatsManager) SdkApplication.app.getSystemService(Context.STORAGE_STATS_SERVICE);
            long totalMem = storageStatsManager.getTotalBytes(StorageManager.UUID_DEFAULT);
            long freeMem = storageStatsManager.getFreeBytes(StorageManager.UUID_DEFAULT);
            deviceInfo.usedMemory = Formatter.formatFileSize(SdkApplication.app, totalMem - freeMem); //已使用内存
            deviceInfo.availMemory = Formatter.formatFileSize(SdkApplication.app, freeMem);    //剩余内存
            deviceInfo.totalMemory = Formatter.formatFileSize(SdkApplication.app, totalMem);//总内存
        } catch (IOException e) {
            e.printStackTrace();
            return QfqStringUtil.toJson(deviceInfo);
        }
        deviceInfo.deviceModel = Build.MODEL; //手机型号
        try {
            // A missing setting yields null rather than an exception, so the global device-name
            // fallback runs only when this read throws.
            deviceInfo.deviceName = Settings.Secure.getString(SdkApplication.app.getContentResolver(), "bluetooth_name"); //手机昵称
        } catch (Exception e) {
            e.printStackTrace();
            deviceInfo.deviceName = Settings.Global.getString(SdkApplication.app.getContentResolver(), Settings.Global.DEVICE_NAME); //手机昵称
        }
        return QfqStringUtil.toJson(deviceInfo);
    }


    /**
     * gotoCharacter页
     */
    @JavascriptInterface
    public void gotoCharacterHome() {
        runOnActivity(activity -> {
            Intent intent;
            // When the configured package name equals "vip.qqf.game", the app's own launcher
            // intent is reused. Otherwise an implicit intent with the character action string is
            // sent.
            if (TextUtils.equals("vip.qqf.game", app.sdk.config.AppConfig.getInstance().getConfig().getPackageName())) {
                intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
            } else {
                //common_character 芯片可以以下方式跳转
                intent = new Intent("vch.qqf.z_common_character.CharacterActivity");
            }
            // SINGLE_TOP with CLEAR_TOP brings an existing instance of the target to the front and
            // drops the screens above it, instead of stacking a new copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);

        });
    }

    /**
     * 签到提现成功
     */
    @JavascriptInterface
    public void receiveCheckInReward() {
        runOnActivity(activity -> {
            // The check-in reward screen is an Activity started by intent through
            // WithdrawRewardHelper, not a dialog shown in place.
            Intent checkInV2 = new Intent(activity, QfqCheckInRewardV2Dialog.class);
            WithdrawRewardHelper.startIntent(activity, checkInV2);
        });
    }

    /**
     * 新人提现成功
     */
    @JavascriptInterface
    public void receiveNewcomerReward() {
        runOnActivity(activity -> {
            // With ConfigManager initialized, FIRST_REWARD_CACHE is read as a string. An empty
            // value falls back to showNewcomerReward, and otherwise the value is parsed into a
            // RewardSplashInfo for the splash screen.
            if (ConfigManager.getInstance().isInitialized()) {
                MMKV kv = MMKV.defaultMMKV();
                String cacheStr = kv.decodeString("FIRST_REWARD_CACHE");
                if (TextUtils.isEmpty(cacheStr)) {
                    WithdrawRewardHelper.showNewcomerReward(activity, false);
                } else {
                    RewardSplashInfo rewardSplashInfo = new RewardSplashInfo(cacheStr);
                    rewardSplashInfo.isFromNewcomer = true;
                    // The sign-in dialog is requested only while
                    // WithdrawRewardHelper.isAwardFlag() is false.
                    rewardSplashInfo.needOpenSignInDialog = !WithdrawRewardHelper.isAwardFlag();
                    QfqRewardSplashActivity.start(activity, rewardSplashInfo);
                }
            } else {
                // Before initialization, the same key is read as an int and passed straight to
                // QfqRewardV2Dialog with the "np_award_feed" code.
                QfqRewardV2Dialog.startDialog(activity, MMKV.defaultMMKV().decodeInt("FIRST_REWARD_CACHE"),
                        "np_award_feed", !WithdrawRewardHelper.isAwardFlag(), true);
            }
        });
    }

    /**
     * 显示通用奖励弹窗
     */
    @android.webkit.JavascriptInterface
    public void showRewardCommonDialog(int coinCount, String content) {
        runOnActivity(activity ->
                QfqRewardCommonDialog.start(activity, coinCount, content));
    }

    @android.webkit.JavascriptInterface
    public void withdrawCheck(final int mCoin) {
        // The click is recorded with the coin amount before any network call, so it is logged even
        // if the request fails.
        reportWithdrawEvent("点击立即兑换", mCoin, null);
        // Asks the withdraw API host whether an account is bound, via a GET to
        // Withdraw/IsBindWechat.
        HttpRequest.createGet()
                .setUrl(ApiUrls.getWithdrawApiUrl())
                .setPath("Withdraw/IsBindWechat")
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);
                        // The response is handled through runOnActivity so the screens below start
                        // on a live activity.
                        runOnActivity(activity -> {
                            // Only a "wechat" value of exactly 1 counts as bound; a missing field
                            // reads as 0, which leads to the binding branch.
                            int wechat = jsonObject.optInt("wechat") == 1 ? 1 : 0;
                            if (wechat != 0) {
                                // 已经绑定了微信 直接走提现逻辑
                                String adCode = "home_tempo_fullscreen";
                                // The end-of-animation listener is set before launch. When the
                                // tips activity finishes animating, the video ad loads, and only a
                                // successful ad leads to showWithdrawSuccess.
                                QfqWithdrawVideoTipsActivity.setAnimationEndListener(() -> {
                                    //广告业务处理
                                    VideoCallback videoCallback = (isSuccess, errorMsg) -> {
                                        if (isSuccess) {
                                            showWithdrawSuccess(activity, mCoin);
                                        }
                                    };
                                    AdDispatcher.loadVideoAdByCode(activity, adCode, videoCallback);
                                });
                                // 开始提现
                                QfqWithdrawVideoTipsActivity.launch(activity, mCoin, adCode);
                            } else {
                                // 没有绑定微信 运行绑定微信
                                if (LoginChecker.findLogin(activity, AppConfig.getInstance().getAppId(activityRef.get())) == null)
                                    return;
                                // Reached only when LoginChecker.findLogin returns a non-null
                                // result; otherwise the method returns first.
                                WithdrawManager.getInstance().openWechatBind(activity);
                            }
                        });

                    }
                });
    }

    public void callJs(String js) {
        // A live fragment takes precedence. When one is held, only it is tried, and a fragment of
        // another type runs nothing. The activity is used only when no live fragment exists.
        if (fragmentRef != null && fragmentRef.get() != null) {
            Fragment fragment = fragmentRef.get();
            if (fragment instanceof MyCommonWebFragment) {
                ((MyCommonWebFragment) fragment).runJs(js);
            }
        } else if (activityRef != null && activityRef.get() instanceof MyCommonWebActivity) {
            ((MyCommonWebActivity) activityRef.get()).runJs(js);
        }
    }

    private void callJsFunction(String jsCallback, Object obj) {
        // Builds a call to the named page function with no arguments, for example
        // "javascript:DRQFQ.onDone()".
        callJs(QfqStringUtil.format("javascript:DRQFQ.%s()", jsCallback));
    }

    /**
     * show coinWindow in web
     */
    private void showCoinWindow() {
        // Only the fragment path is handled here; with no fragment reference nothing runs.
        if (fragmentRef != null) {
            Fragment fragment = fragmentRef.get();
            if (fragment instanceof MyCommonWebFragment) {
                ((MyCommonWebFragment) fragment).runJs("javascript:DRQFQ.coinWindow()");
            }
        }
    }

    /**
     * showInWeb
     *
     * @param totalEnergy totalEnergy
     */
    private void showTotalEnergy(int totalEnergy) {
        // For example, a total of 35 produces "javascript:DRQFQ.showTotalEnergy(35)".
        String url = QfqStringUtil.format("javascript:DRQFQ.showTotalEnergy(%d)", totalEnergy);
        callJs(url);
    }

    private void startInnerWebActivity(String targetUrl, String params, Activity activity) {
        Intent intent = new Intent(activity, getWebActivityClass());
        intent.putExtra("ext_webView_from_url", targetUrl);
        try {
            if (!TextUtils.isEmpty(params)) {
                // When params holds a "config" key, only that value goes into the page-config
                // extra. For example, {"config":{"a":1}} yields the string {"a":1}, and any other
                // JSON is passed on whole.
                JSONObject jsonObject = new JSONObject(params);
                if (jsonObject.has("config")) {
                    String config = jsonObject.optString("config");
                    intent.putExtra("ext_webView_pageconfig", config);
                } else {
                    intent.putExtra("ext_webView_pageconfig", params);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block sets the "fromweb" flag and launches the page even when params
            // fails to parse.
            intent.putExtra("fromweb", true);
            ActivityLauncher.startActivity(activity, intent);
        }
    }

    private void switchTabOn(String tabIcon, String tabUrl, Activity activity) {
        // Tab switching needs the main activity; on any other activity the call does nothing.
        if (activity instanceof CommonBaseMainActivity) {
            ((CommonBaseMainActivity) activity).executeJavascriptPage(tabUrl, tabIcon);
        }
    }

    private void showCoinWindowAfterLogin(final CommonBaseMainActivity activity, Activity activity1) {
        // The coin window is shown only after ChipsManager.requestBigGift calls back.
        ChipsManager.requestBigGift(activity, () -> {
            showCoinWindow();
        });
    }

    private void callJsWithJson(String jsCallback, JSONObject jsonObject) {
        String jsonToBase64 = null;
        // A null config is replaced by a default AppConfigData serialized to JSON, so the page
        // always receives an object.
        if (jsonObject == null) {
            AppConfigData reserve = new AppConfigData();
            jsonToBase64 = QfqStringUtil.toJson(reserve);
        } else {
            jsonToBase64 = jsonObject.toString();
        }
        // The JSON is Base64-encoded from its UTF-8 bytes and then placed inside the quoted
        // argument, giving javascript:DRQFQ.<name>("<base64>").
        String json = Base64Utils.encode(jsonToBase64.getBytes(StandardCharsets.UTF_8));
        callJs(QfqStringUtil.format("javascript:DRQFQ.%s(\"%s\")", jsCallback, json));
    }

    private void callJsOrShowBindTips(String jsCallback, boolean needCheckIsLogin, Activity activity) {
        // Stops silently when LoginChecker.findLogin returns null.
        if (LoginChecker.findLogin(activity, AppConfig.getInstance().getAppId(activity)) == null)
            return;
        String url = QfqStringUtil.format("javascript:DRQFQ.%s()", jsCallback);
        final CompoundButton.OnCheckedChangeListener listener = (buttonView, isChecked) -> callJsOnCheck(url, buttonView, isChecked);
        // The tips dialog is shown when the caller asks for it or when no account is bound. Its
        // pending listener is set before start, and it runs the page callback on a checked change.
        // Otherwise the callback runs at once.
        if (needCheckIsLogin || !WithdrawManager.getInstance().isWechatBound()) {
            QfqBindWechatTipsDialog.setPendingListener(listener);
            QfqBindWechatTipsDialog.start(activity);
        } else {
            callJs(url);
        }
    }

    /**
     * Adapts the checkbox listener signature to a plain callJs of the prepared script.
     */
    private void callJsOnCheck(String url, CompoundButton buttonView, boolean isChecked) {
        callJs(url);
    }

    private void showDrawChipDialog(String jsCallback, String drawName, String url, int price, int level, Activity activity) {
        // The result listener is registered under DrawChipResultDialog's simple name, and only
        // when a callback name was given.
        if (!TextUtils.isEmpty(jsCallback)) {
            WithdrawRewardHelper.addListener(DrawChipResultDialog.class.getSimpleName(), newRewardCoin -> {
                callJsFunction(jsCallback, newRewardCoin);
            });
        }
        DrawChipDialog.start(activity, new DrawChipInfo(drawName, url, price, level));
    }

    private void showChipsFor(Activity activity) {
        if (activity instanceof CommonBaseMainActivity) {
            final CommonBaseMainActivity mainActivity = (CommonBaseMainActivity) activity;
            // When the main activity is not ready yet, the coin window waits until the splash ad's
            // onDismiss fires.
            if (mainActivity.isReady()) {
                runOnActivity(activity1 -> showCoinWindowAfterLogin(mainActivity, activity1));
            } else {
                SplashAdManager.getInstance().addCallback(new ActionCallback() {
                    @Override
                    public void onDismiss(int errorCode) {
                        runOnActivity(activity1 -> showCoinWindowAfterLogin(mainActivity, activity1));
                    }

                    @Override
                    public void onShow(String code, String message, String extra) {
                    }
                });
            }
        } else {
            // Outside the main activity, the big gift is requested and the coin-window script then
            // runs directly on a MyCommonWebActivity; other activity types get no script.
            runOnActivity(activity1 -> ChipsManager.requestBigGift(activity, () -> {
                if (activity1 instanceof MyCommonWebActivity) {
                    ((MyCommonWebActivity) activity1).runJs("javascript:DRQFQ.coinWindow()");
                }
            }));
        }
    }

    private void showWithdrawSuccess(Activity activity, int mCoin) {
        String withdraw = DecodeTextView.getDecodedText(activity, R.string.common_withdraw);
        // The withdrawal is labeled with a fixed prefix plus the decoded withdraw string, and the
        // coin amount is passed unchanged.
        WithdrawParams params = new WithdrawParams("网页" + withdraw, mCoin, 1, "1");
        WithdrawManager.getInstance().withdraw(activity, params, result -> {
            // The toast is shown only when WithdrawManager reports a non-null result.
            if (result != null) {
                String yuan = DecodeTextView.getDecodedText(activity, R.string.common_yuan);
                String withdrawEnd = DecodeTextView.getDecodedText(activity, R.string.common_account);
                String tipWithdrawSuccess;
                // Coins become currency at 10000 per unit. Below 10000 one decimal is shown, so
                // 5000 becomes 0.5. From 10000 up, integer division is used, so 25000 shows as 2.
                if (mCoin < 10000) {
                    float mCoinF = (float) mCoin / 10000f;
                    tipWithdrawSuccess = QfqStringUtil.format("%s%.1f%s成功，微信稍后%s", withdraw, mCoinF, yuan, withdrawEnd);
                } else {
                    int mCoinI = mCoin / 10000;
                    tipWithdrawSuccess = QfqStringUtil.format("%s%d%s成功，微信稍后%s", withdraw, mCoinI, yuan, withdrawEnd);
                }
                ToastUtils.showShortToast(activity, tipWithdrawSuccess);
            }
        });
    }

    private void reportWithdrawEvent(String event, int param, String error) {
        // An empty event name is skipped without sending anything.
        if (TextUtils.isEmpty(event)) return;
        QfqStatistics quality = QfqStatistics.create("withdrawDlg")
                .params("withdraw_event", event);
        // The count is attached only when it is positive, and the error only when non-empty.
        // withdrawCheck passes null, so it sends just the event and the count.
        if (param > 0) {
            quality.params("withdraw_count", param);
        }
        if (!TextUtils.isEmpty(error)) {
            quality.params("withdraw_fail", error);
        }
        quality.send();
    }

    @android.webkit.JavascriptInterface
    public String aesEncrypt(String content) {
        // Returns QfqAESUtil.encrypt's output for the content unchanged; key and mode are chosen
        // inside that utility.
        return QfqAESUtil.encrypt(content);
    }

    /**
     * 获取图标和名字
     */
    @android.webkit.JavascriptInterface
    public String getAppIconAndName() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The name comes from the app_name resource, and the icon is the ic_launcher mipmap
            // found by QfqResourceUtil.
            jsonObject.put("appName", SdkApplication.app.getResources().getString(R.string.app_name));
            int drawIcon = QfqResourceUtil.getMipmapId(SdkApplication.app, "ic_launcher");
            // The icon bytes are Base64-encoded with NO_WRAP so the data URI contains no line
            // breaks.
            jsonObject.put("appIcon", "data:image/png;base64," + Base64.encodeToString(ImageUtils.drawable2Bytes(AppCompatResources.getDrawable(SdkApplication.app, drawIcon)), Base64.NO_WRAP));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }


}
