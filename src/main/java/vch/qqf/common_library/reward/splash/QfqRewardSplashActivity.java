/*
 * Shows a full-screen red-envelope reward page. It reads a RewardSplashInfo from the launching
 * intent, animates random numbers before settling on the reward amount, lists the recipients, and
 * shows one of several ad kinds after a delay set in config. For newcomers with ads enabled, it
 * preloads an ad and lets the user watch another ad to claim a second award over HTTP, keeping the
 * reward response cached in MMKV meanwhile. Most exits (close, ignore, back, the tips button, a
 * wallet dialog result) go through proceedAfterReward, which reloads config and picks the next
 * step before finishing. The backEnabled and isRequesting flags hold back presses and repeated
 * claims while ads or requests are pending.
 */
package vch.qqf.common_library.reward.splash;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONObject;

import client.sdk.core.ui.webbrowser.activity.OrientationActivity;
import sdk.ad.core.data.model.AdRequestParams;

import ad.dispatch.AdDispatcher;
import app.sdk.config.AppConfig;

import app.http.HttpRequest;
import app.splash.SplashAdManager;

import device.DeviceRiskChecker;
import app.device.DisplayUtils;
import app.device.ToastUtils;
import app.device.AdHelper;

import splashad.SplashAdApi;

import app.ads2.VideoCallback;

import app.util.ConfigManager;
import app.util.ApiUrls;
import app.util.StartupGate;

import ads.NativeAdLoader;
import ads.InterstitialAdLoader;
import ads.AdSdk;

import app.reward.WithdrawRewardHelper;

import loader.AppConfigLoader;

import app.ads4.AdUtils;

import event.EventSender;

import app.splash2.SplashManager;

import app.statusbar.MainThreadDelayer;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.R;
import vch.qqf.common_library.model.RewardSplashInfo;
import vch.qqf.common_library.model.RewardUser;
import vch.qqf.common_library.review.toolbox.font.SetScaleActivity;
import vch.qqf.common_library.reward.QfqCheckInRewardV2Dialog;
import vch.qqf.common_library.reward.QfqRewardV3Dialog;
import vch.qqf.common_library.view.DecodeTextView;

/**
 * 奖励开屏
 */
public class QfqRewardSplashActivity extends OrientationActivity {

    /**
     * 金币动画时长
     */
    private final long delayMillis = 3000L;
    /**
     * 奖励开屏信息
     */
    private RewardSplashInfo info;
    /**
     * 奖励金额、金币
     */
    private TextView rewardView;
    /**
     * 奖励单位视图
     */
    private DecodeTextView unitView;
    /**
     * 奖励类型视图
     */
    private DecodeTextView typeView;
    /**
     * 奖励描述视图
     */
    private TextView descView;
    /**
     * 奖励提示视图
     */
    private DecodeTextView tipsView;
    /**
     * 忽略视图
     */
    private TextView ignoreView;
    /**
     * 加载视图
     */
    private LinearLayout loadingView;
    /**
     * 广告容器
     */
    private FrameLayout adContainer;
    /**
     * 广告区背景
     */
    private View adBackground;
    /**
     * 广告场景
     */
    private final String sceneKey = "reward_splash";
    /**
     * 金币动画器
     */
    private ValueAnimator coinAnimator;
    /**
     * 处理器
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * 奖励文本
     */
    private String rewardText;
    /**
     * 允许返回
     */
    private boolean backEnabled;
    /**
     * 正在请求
     */
    private boolean isRequesting;
    /**
     * 随机
     */
    private final Random random = new Random();
    /**
     * 金币规模
     */
    private int coinScale;
    /**
     * 关闭视图
     */
    private ImageView closeView;
    /**
     * 是否允许广告
     */
    private boolean adEnabled;
    /**
     * 强制奖励
     */
    private boolean forceReward;
    /**
     * 红包用户适配器
     */
    private RewardUserAdapter userAdapter;

    /**
     * 开始
     *
     * @param context                 上下文
     * @param rewardSplashInfo 奖励开屏信息
     */
    public static void start(Context context, RewardSplashInfo rewardSplashInfo) {
        // A missing context or info makes the call do nothing.
        if (context == null || rewardSplashInfo == null) {
            return;
        }
        // 启动受限
        if (StartupGate.startIfEnabled(context)) {
            // When the startup gate returns true, this page is not launched.
            return;
        }
        Intent intent = new Intent(context, QfqRewardSplashActivity.class);
        // A context that is not an Activity, such as an application context, needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The extra key is the class simple name, and initData reads the info back with the same
        // key, so both places must change together.
        intent.putExtra(QfqRewardSplashActivity.class.getSimpleName(), rewardSplashInfo);
        // This flag, together with overridePendingTransition(0, 0) in finish, makes the page open
        // and close without transition animations.
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdUtils.openPage(this, true, "#FFFFFF", false);

        setContentView(R.layout.activity_reward_splash);

        // The order matters: initViews sets adEnabled and looks up the views that bindClicks and
        // initData use, so it must run first.
        initViews();
        // 绑定事件
        bindClicks();
        // 初始加载数据
        initData();
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored until backEnabled is set. That happens when the ad views are
        // hidden, the first-award request finishes, or a second-claim ad fails; after that a back
        // press runs the same flow as the close button.
        if (backEnabled) {
            // 继续往下走
            proceedAfterReward();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 取消金币动画
        if (coinAnimator != null && coinAnimator.isRunning()) {
            // Cancelling stops further onCoinTick calls, which would otherwise keep writing to the
            // views after destruction.
            coinAnimator.cancel();
        }
        // 释放处理器
        if (handler != null) {
            // Removing all callbacks drops the delayed ad posted by onConfigLoaded. Nulling the
            // handler makes a late onConfigLoaded skip scheduling entirely.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void finish() {
        super.finish();

        overridePendingTransition(0, 0);

        // Only for non-newcomer rewards with the debug flag on: config is reloaded and a reset
        // event is sent when showTurntableTip is true. This reads info, which initData sets.
        if (!info.isFromNewcomer && ConfigManager.getInstance().isDebugFlag()) {
            AppConfigLoader.getInstance().loadConfig(appConfig ->{
                if (appConfig != null && appConfig.optBoolean("showTurntableTip")) {
                    EventSender.getInstance().sendReset();
                } });
        }
    }

    /**
     * 请求广告
     *
     * @param firstAward           第一个奖励
     * @param substituteAdCallback 替代广告回调
     */
    private void requestAd(boolean firstAward, VideoCallback substituteAdCallback) {
        // 加载广告配置
        SplashManager.requestConfig(config -> showAdForConfig(firstAward, substituteAdCallback, config));
    }

    /**
     * 界面初始化
     */
    private void initViews() {
        // 判断是否展示广告
        adEnabled = ConfigManager.getInstance().isAdEnabled();
        /* 广告初始化 */
        adContainer = findViewById(R.id.fl_ad_container);
        adBackground = findViewById(R.id.view_ad_bg);

        // The close button's top margin is set at runtime to the navigation bar height plus 8dp,
        // so it clears the bar on any device.
        closeView = findViewById(R.id.iv_close);
        // 获取布局参数
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) closeView.getLayoutParams();
        // 设置顶部边距为导航栏高度
        layoutParams.topMargin = DisplayUtils.getNavigationBarHeight(this) + DisplayUtils.dpToPx(this, 8.0F);
        // 应用布局参数
        closeView.setLayoutParams(layoutParams);
        // 红包标题
        TextView rewardTitleView = findViewById(R.id.tv_reward_title);
        // The title puts the app name in brackets, followed by a decoded resource string.
        rewardTitleView.setText(QfqStringUtil.format("[%s]发出的%s", getString(R.string.app_name), DecodeTextView.getDecodedText(this, R.string.common_hongbao)));
        // 奖励类型
        typeView = findViewById(R.id.tv_reward_type);
        // 奖励
        rewardView = findViewById(R.id.tv_reward);
        unitView = findViewById(R.id.tv_unit);
        // 奖励提示
        tipsView = findViewById(R.id.tv_reward_tips);
        // 描述
        descView = findViewById(R.id.tv_reward_desc);
        // 加载视图
        loadingView = findViewById(R.id.rl_loading);
        // 忽略
        ignoreView = findViewById(R.id.tv_ignore);

        RecyclerView recyclerView = findViewById(R.id.rv_reward);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        // The adapter starts with no data; bindUserList fills it once the coin total has been
        // computed.
        userAdapter = new RewardUserAdapter(this, null);
        recyclerView.setAdapter(userAdapter);
    }

    /**
     * 绑定点击事件
     */
    private void bindClicks() {
        // 关闭界面
        QfqFunctionUtil.setClickEvent(closeView, this::proceedAfterReward);
        // 奖励结果
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_reward_desc2), this::openResultPage);
    }

    /**
     * 数据初始化
     */
    private void initData() {
        // 加载应用配置
        AppConfigLoader.getInstance().loadConfig(this::onConfigLoaded);
        // Uses the same key that start() wrote. Without the extra, all data setup is skipped and
        // the views keep their layout defaults.
        info = getIntent().getParcelableExtra(QfqRewardSplashActivity.class.getSimpleName());
        if (info == null) {
            return;
        }
        // needCreateCalendar is forced to match isFromNewcomer, so the calendar step in
        // onRewardConfigReady only ever starts for newcomer rewards.
        info.needCreateCalendar = info.isFromNewcomer;
        // 解析奖励响应
        info.parseRewardResp();
        /* 新人且允许广告时显示忽略按钮并预加载广告 */
        if (adEnabled) {
            if (info.isFromNewcomer) {
                // FORCE_REWARD defaults to false. When it is true, showAdForConfig switches to
                // type 4 with the "np_reward" code.
                forceReward = MMKV.defaultMMKV().decodeBool("FORCE_REWARD", false);
                ignoreView.setVisibility(View.VISIBLE);
                // 忽略后继续往下走
                QfqFunctionUtil.setClickEvent(ignoreView, this::proceedAfterReward);
                // 先请求广告
                requestAd(true, null);
                // The ad is requested with firstAward true, so it only shows and reports nothing
                // back. If the newcomer amount is invalid, nothing is rendered yet:
                // requestFirstAward(true) asks for a replacement award and refreshes the UI on
                // success.
                if (info.isInValid()) {
                    // 金额无效
                    requestFirstAward(true);
                    // 直接不展示
                    return;
                }
            } else {
                ignoreView.setVisibility(View.GONE);
            }
        } else {
            ignoreView.setVisibility(View.GONE);
        }
        // Reached for every non-newcomer reward and for newcomer rewards with a valid amount.
        refreshRewardUi();
        // The newcomer response is cached only after it renders. onFirstAwardResult removes the
        // cache once the second-claim ad succeeds.
        if (info.isFromNewcomer && adEnabled) {
            // 保存缓存
            MMKV.defaultMMKV().encode("FIRST_REWARD_CACHE", info.rewardResp);
        }
    }

    /**
     * 配置加载完成后延时展示广告
     *
     * @param config 应用配置
     */
    private void onConfigLoaded(JSONObject config) {
        // Defaults are ad type 5 and a 3-second delay, used when config is null or lacks the keys.
        int adType = 5;
        long delay;
        if (config != null) {
            // The config value is in seconds, so a value of 3 becomes 3000 ms.
            delay = config.optInt("rewardSplashDelayTime", 3) * 1000L;
            adType = config.optInt("rewardSplashAdType", 5);
        } else {
            delay = 3000L;
        }
        if (handler != null) {
            // For the two app IDs in the pattern, the splash manager's mode replaces the
            // configured ad type. String.matches needs the whole ID to equal one of them.
            if (AppConfig.getInstance().getAppInfo().getAppId().matches("(2802059|2302353)")) {
                adType = SplashAdManager.getInstance().getSplashMode();
            }
            int finalAdType = adType;
            // Runs after the delay on the main-looper handler. showAdByType maps 1 to a native
            // splash, 3 to an interstitial, and anything else, including the default 5, to a
            // full-screen video.
            handler.postDelayed(() -> showAdByType(finalAdType), delay);
        }
    }

    /**
     * 刷新奖励UI
     */
    private void refreshRewardUi() {
        // 绑定奖励文本
        bindRewardText();
        // 加载用户数据
        loadUsers();
        // Reported on every refresh, including after requestFirstAward swaps in a replacement
        // award.
        reportDialogShown();
    }

    /**
     * 上报弹窗展示
     */
    private void reportDialogShown() {
        String descText;
        String statCode;
        String statParam;
        // Newcomer and check-in rewards report under different event codes and parameter names.
        if (info.isFromNewcomer) {
            // 新人奖励统计
            descText = DecodeTextView.getDecodedText(this, R.string.newcomer_reward) + "Dialog展示";
            statCode = "np_dlg_n";
            statParam = "np_even_n";
        } else {
            // 签到
            descText = DecodeTextView.getDecodedText(this, R.string.common_check_in) + "成功Dialog展示";
            statCode = "sign_dlg_n";
            statParam = "sign_even_n";
        }
        QfqStatistics.create(statCode).params(statParam, descText).send();
    }

    /**
     * 加载用户
     */
    private void loadUsers() {
        // Guarantees a non-null list so that sumCoins can iterate; an empty list later hides the
        // description.
        if (info.list == null) {
            info.list = new ArrayList<>();
        }
        // sumCoins supplies the total that bindUserList receives.
        MainThreadDelayer.load(() -> sumCoins(), this::bindUserList);
    }

    /**
     * 绑定用户列表
     *
     * @param coinTotal 硬币总数
     */
    private void bindUserList(Integer coinTotal) {
        // Coin values are divided by 10000 for display in yuan, so 12345 shows as 1.23. The
        // claimed count uses the list size for both numerator and denominator.
        if (info.list != null && !info.list.isEmpty()) {
            // 奖励结果
            descView.setText(QfqStringUtil.format("已领取%d/%d个，共%.2f/%.2f%s",
                    info.list.size(),
                    info.list.size(),
                    info.coin / 10000f,
                    coinTotal / 10000f,
                    DecodeTextView.getDecodedText(getApplicationContext(), R.string.common_yuan)));
            userAdapter.setData(info.list, true);
        } else {
            descView.setVisibility(View.GONE);
        }
    }

    /**
     * 累计金币
     *
     * @return {@link Integer }
     */
    private Integer sumCoins() {
        int coinTotal = 0;
        // Adds each user's coin into an int total.
        for (RewardUser reward : info.list) {
            coinTotal += reward.coin;
        }
        return coinTotal;
    }

    /**
     * 绑定奖励文本
     */
    private void bindRewardText() {
        // 奖励类型
        if (info.isFromNewcomer) {
            // Newcomer wins first, then the check-in case flagged by needOpenWalletDialog, and
            // anything else gets the generic red-envelope label.
            typeView.setEncodeText(R.string.newcomer_reward);
        } else if (info.needOpenWalletDialog) {
            typeView.setEncodeText(R.string.check_in_reward);
        } else {
            typeView.setEncodeText(R.string.hongbao_reward);
        }
        // Small rewards show the raw coin number, so 800 becomes "800" with the coin unit. Larger
        // rewards show yuan with two decimals, so 25000 becomes "2.50".
        if (info.isSmallCoin()) {
            // 小额显示金币
            unitView.setEncodeText(R.string.common_coin);
            rewardText = String.valueOf(info.coin);
        } else {
            unitView.setEncodeText(R.string.common_yuan);
            rewardText = QfqStringUtil.format("%.2f", info.coin / 10000f);
        }
        // 开始金币动画
        startCoinAnimation();
    }

    /**
     * 开始金币动画
     */
    private void startCoinAnimation() {
        // The width is the measured final text plus 50px of slack, so the changing random values
        // do not resize the view mid-animation.
        int defaultWidth = (int) (rewardView.getPaint().measureText(rewardText) + 50);

        // coinScale becomes 10 to the power count and bounds the random values. For "2.50", length
        // 4 gives count 3 and scale 1000, so randoms 0–999 divided by 100 span 0.00–9.99. For
        // small "800", count 3 also gives 1000.
        coinScale = 1;
        int count = rewardText.length() - 1;
        if (info.isSmallCoin()) {
            count = rewardText.length();
        }
        for (int i = 0; i < count; i++) {
            coinScale = coinScale * 10;
        }
        rewardView.setWidth(defaultWidth);
        coinAnimator = ValueAnimator.ofFloat(0, 1);
        coinAnimator.setDuration(delayMillis);
        // The 3000 ms animation drives onCoinTick on every frame.
        coinAnimator.addUpdateListener(animation -> onCoinTick(animation));
        coinAnimator.start();
    }

    /**
     * 动画每帧显示随机金额，结束时显示最终结果
     *
     * @param animator 动画器
     */
    private void onCoinTick(ValueAnimator animator) {
        // coinScale is at least 1, so nextInt always gets a valid positive bound.
        int value = random.nextInt(coinScale);
        String yuanText = QfqStringUtil.format("%.2f", value / 100.0F);
        // The frame text uses the same format as the final value: a plain integer for small coins,
        // or two-decimal yuan otherwise.
        String text = info.isSmallCoin() ? String.valueOf(value) : yuanText;
        rewardView.setText(text);
        // Only the frame with fraction exactly 1.0 switches to the real amount. Before that, each
        // frame shows a fresh random number.
        if (Float.compare(animator.getAnimatedFraction(), 1.0F) == 0) {
            showFinalReward();
        }
    }

    /**
     * 显示最后奖励结果
     */
    private void showFinalReward() {
        // 最终的结果
        rewardView.setText(rewardText);

        // Once the final text is known, the width shrinks to it plus 10px.
        int defaultWidth = (int) (rewardView.getPaint().measureText(rewardText) + 10);

        rewardView.setWidth(defaultWidth);
        // The default tip text is set first and may be overridden just below.
        tipsView.setEncodeText(R.string.receive_hongbao_reward);
        if (info.isFromNewcomer && adEnabled) {
            // 新人可再领一次
            tipsView.setText("再领一次");
            // Newcomers with ads enabled get a "claim again" action that runs receiveAgain instead
            // of continuing.
            QfqFunctionUtil.setClickEvent(tipsView, this::receiveAgain);
        } else {
            // Withdrawal is offered only for non-newcomer rewards when SplashAdApi reports
            // availability. Otherwise the tip simply continues the flow.
            boolean withdraw = !info.isFromNewcomer && SplashAdApi.getInstance().isAvailable();

            if (withdraw) {
                tipsView.setEncodeText(R.string.withdraw_right_now);
            }
            QfqFunctionUtil.setClickEvent(tipsView, () -> handleWithdraw(withdraw));
        }
    }

    /**
     * 显示开屏广告
     */
    private void showSplashAd() {

        int navBarHeight = AdUtils.getNavBarHeight(this);
        // 屏幕高度要算上导航栏高度
        int screenHeight = QfqDensityUtil.getScreenHeight(this) + navBarHeight;

        AdRequestParams requestParams = new AdRequestParams.Builder()
                .adCode(sceneKey)
                .adViewAcceptedSize(QfqDensityUtil.getScreenWidth(this), screenHeight)
                .build();

        NativeAdLoader adLoader = AdSdk.getAdFactory().createNativeLoader(requestParams, this);

        // Without a loader, the ad area is hidden immediately, which also enables back.
        if (adLoader == null) {
            hideAdViews();
            return;
        }
        // Showing the ad reveals its background. Close, error, skip and timeout all hide the ad
        // area and unlock back.
        adLoader.showNative(adContainer, new NativeAdLoader.NativeAdListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClose() {
                hideAdViews();
            }

            @Override
            public void onAdShow(String ecpmTag, String code) {
                adBackground.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(int errorCode, String msg) {
                hideAdViews();
            }

            @Override
            public void onSkip() {
                hideAdViews();
            }

            @Override
            public void onTimeout() {
                hideAdViews();
            }
        });
    }

    /**
     * 隐藏广告视图
     */
    private void hideAdViews() {
        // Setting backEnabled here unlocks back whenever any ad finishes or fails.
        backEnabled = true;
        adBackground.setVisibility(View.GONE);
        adContainer.setVisibility(View.GONE);
    }

    /**
     * 处理提现
     *
     * @param withdraw 是否提现
     */
    private void handleWithdraw(boolean withdraw) {
        if (withdraw) {
            // 显示加载并等待结果
            loadingView.setVisibility(View.VISIBLE);
            // The loading view stays up until onWalletDialogResult hides it.
            SplashAdApi.getInstance().show(this, result ->onWalletDialogResult(result));
        } else {
            // 需要继续往下走
            proceedAfterReward();
        }
    }

    /**
     * 重新领取
     */
    private void receiveAgain() {
        // Ignores repeat taps while a second-claim ad is in flight; onFirstAwardResult clears the
        // flag.
        if (isRequesting) {
            return;
        }
        // Back stays disabled while the ad plays, so the user cannot leave mid-claim.
        backEnabled = false;
        isRequesting = true;
        // firstAward false routes to AdDispatcher.loadAdByType, which reports success and a tag to
        // onFirstAwardResult.
        requestAd(false, (success, tag) ->onFirstAwardResult(success, tag));
    }

    /**
     * 请求第一个奖励
     *
     * @param ignoreCurrent 忽略当前
     */
    private void requestFirstAward(boolean ignoreCurrent) {
        loadingView.setVisibility(View.VISIBLE);
        int awardCount = WithdrawRewardHelper.getFirstAwardCount();

        // With ignoreCurrent true, one less than the helper's count is sent: a count of 2 is sent
        // as 1.
        HttpRequest.postRequest(ApiUrls.getDataApiUrl(), "api/hong-bao-withdraw/first-award").addParam("awardcount", ignoreCurrent ? awardCount - 1 : awardCount).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showShortToast(QfqRewardSplashActivity.this, msg);
                }
            }

            @Override
            public void onFinish(boolean result) {
                // Whatever the outcome, onFinish re-enables back and hides the loading view.
                backEnabled = true;
                loadingView.setVisibility(View.GONE);
                super.onFinish(result);
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                // Only a response containing a "coin" field changes anything.
                if (jsonObject != null && jsonObject.has("coin")) {
                    // With ignoreCurrent true, the response replaces the current reward and the
                    // page re-renders. Otherwise the reward dialog opens, IS_FIRST_AWARD is
                    // stored, and the page finishes directly without proceedAfterReward.
                    if (ignoreCurrent) {
                        // 记录响应
                        info.rewardResp = jsonObject.toString();
                        // 解析奖励响应
                        info.parseRewardResp();
                        // 刷新奖励UI
                        refreshRewardUi();
                    } else {
                        EventSender.getInstance().sendToggle(true, true);
                        QfqRewardV3Dialog.show(QfqRewardSplashActivity.this, jsonObject.optInt("coin"), info.needOpenSignInDialog);
                        // 记录首次奖励
                        MMKV.defaultMMKV().encode("IS_FIRST_AWARD", true);
                        // 结束界面
                        QfqRewardSplashActivity.this.finish();
                    }
                }
            }
        });
    }

    /**
     * 首次奖励广告结果
     *
     * @param success 成功
     * @param tag     标记
     */
    private void onFirstAwardResult(boolean success, String tag) {
        if (success) {
            // The cached response is dropped before claiming, since the claim replaces it.
            MMKV.defaultMMKV().removeValueForKey("FIRST_REWARD_CACHE");
            // 广告领取成功
            requestFirstAward(false);
        } else {
            // A failed ad only unlocks back; isRequesting is cleared below, so the user can try
            // again.
            backEnabled = true;
        }
        isRequesting = false;
    }

    /**
     * 打开结果页面
     */
    private void openResultPage() {
        WithdrawRewardHelper.showWalletDialogDefault(this, "奖励结果页");
    }

    /**
     * 钱包对话框结果
     *
     * @param obj 对象
     */
    private void onWalletDialogResult(Object obj) {
        loadingView.setVisibility(View.GONE);
        // Any Boolean result, true or false, continues the flow. Other results just remove the
        // loading view.
        if (obj instanceof Boolean) {
            proceedAfterReward();
        }
    }

    /**
     * 继续往下走
     */
    private void proceedAfterReward() {
        // 拉取配置
        AppConfigLoader.getInstance().loadConfig(this::onRewardConfigReady);
    }

    /**
     * Steps run in priority order: calendar, font-size page, check-in dialog, plain finish, then
     * the wallet dialog. A null info skips straight to the wallet dialog. The calendar branch
     * loops back through proceedAfterReward only after clearing needCreateCalendar, so the second
     * pass moves on.
     */
    private void onRewardConfigReady(JSONObject config){
        if (info != null) {
            if (info.needCreateCalendar) {
                // 需要创建日历
                checkCalendarThenProceed();
                return;
            }
            // The font-size page is shown only for a first-time newcomer whose config sets
            // isShowFontSetDialog.
            if (info.isFromNewcomer && info.isFirstNewcomer && config != null && config.optBoolean("isShowFontSetDialog")) {
                // 需要设置字体大小
                startActivity(new Intent(this, SetScaleActivity.class));
                finish();
                return;
            }
            // The check-in dialog is marked as the first sign-in and replaces this page.
            if (info.needOpenSignInDialog) {
                Intent intent = new Intent(this, QfqCheckInRewardV2Dialog.class);
                intent.putExtra("is_first_sign", true);
                WithdrawRewardHelper.startIntent(this, intent);
                finish();
                return;
            }
            // Non-newcomer rewards send the toggle event before either finishing or opening the
            // wallet dialog.
            if (!info.isFromNewcomer) {
                EventSender.getInstance().sendToggle(false, true);
            }
            if (!info.needOpenWalletDialog) {
                finish();
                return;
            }

        }
        // 打开钱包弹窗
        WithdrawRewardHelper.showAutoWithdrawDialog(this);

        finish();
    }

    /**
     * 检查是否需要创建日历
     */
    private void checkCalendarThenProceed() {
        // Only first-time newcomers reach the permission check. Accepted privacy or a session key
        // equal to "0" skips the calendar and continues at once.
        boolean needCalendar = info.isFromNewcomer && info.isFirstNewcomer;
        if (needCalendar) {
            if (AdUtils.isPrivacyAccepted() || TextUtils.equals("0", AdUtils.getSessionKey())) {
                info.needCreateCalendar = false;
                proceedAfterReward();
            } else {
                SplashManager.requestConfig(this::checkCalendarPermission);
            }
        } else {
            info.needCreateCalendar = false;
            proceedAfterReward();
        }
    }

    /**
     * 检查日历权限
     */
    private void checkCalendarPermission(AppConfig appConfig) {
        // A missing config or lack of calendar support clears the flag and continues.
        if (appConfig == null || !appConfig.isSupportWriteCalendar()) {
            info.needCreateCalendar = false;
            proceedAfterReward();
        } else {
            if (DeviceRiskChecker.isPermissionGranted(this)) {
                // 创建日历提醒
                WithdrawRewardHelper.scheduleCheckInReminders(this);
                info.needCreateCalendar = false;
                proceedAfterReward();
            } else {
                // Request code 123 is matched in onRequestPermissionsResult, which resumes the
                // flow.
                QfqStatistics.create("calendar").params("calendar_per", "请求").send();
                // 请求日历权限
                requestPermissions(new String[]{"android.permission.WRITE_CALENDAR",
                        "android.permission.READ_CALENDAR"}, 123);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Whether the permission is granted or denied, the flag is cleared and the flow continues,
        // so a denial never stalls the page.
        if (requestCode == 123) {
            if (DeviceRiskChecker.isPermissionGranted(this)) {
                QfqStatistics.create("calendar").params("calendar_per", "允许").send();
                // 创建日历提醒
                WithdrawRewardHelper.scheduleCheckInReminders(this);
            }
            info.needCreateCalendar = false;
            proceedAfterReward();
        }
    }

    private void onSubstituteClosed(boolean showReward, String code) {
        // The substitute video's reward result is ignored; closing it just hides the ad area and
        // unlocks back.
        hideAdViews();
    }

    private void showFullscreenSubstitute() {
        AdDispatcher.loadVideoAdByCode(this, "substitute_fullscreen", (showReward, tag) ->onSubstituteClosed(showReward, tag));
    }

    private void showInteractionSubstitute() {
        // A dismiss or an error hides the ad area; a click or a show needs no action.
        AdDispatcher.loadAdDispatch(this, 0, "substitute_interaction", false, new InterstitialAdLoader.InterstitialAdListener2() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onDismiss() {
                hideAdViews();
            }

            @Override
            public void onError(int i, String message) {
                hideAdViews();
            }
        });
    }


    /**
     * Defaults are type 5 and "np_fullscreen". The config value is "type,code": "4,abc" gives type
     * 4 and code abc. If the type fails to parse, the default type stays but the code is still
     * taken. A value that does not split into exactly two parts is ignored. Which config getter is
     * used depends on whether the app name is "tencent".
     */
    private void showAdForConfig(boolean firstAward, VideoCallback callback, AppConfig config) {
        int adType = 5;

        String adCode = "np_fullscreen";
        if (config != null) {
            String adConfig;
            if (TextUtils.equals("tencent", AdUtils.getAppName())) {
                adConfig = config.getNewcomerAdCode();
            } else {
                adConfig = config.getNewcomerAllAdCode();
            }
            if (!TextUtils.isEmpty(adConfig)) {
                String[] split = adConfig.split(",");
                if (split.length == 2) {
                    try {
                        adType = Integer.parseInt(split[0]);
                    } catch (Exception e) {
                        // 解析失败时保留默认类型
                    }
                    // 广告代码
                    adCode = split[1];
                }
            }
        }
        // 强制奖励时使用激励广告
        if (forceReward) {
            // A forced reward overrides any configured type and code.
            adType = 4;
            adCode = "np_reward";
        }

        // The first-award preload shows an interstitial for type 4 or a default ad otherwise,
        // without a callback. A second claim dispatches by type and reports back through the
        // callback.
        if (firstAward) {
            if (adType == 4) {
                AdHelper.showInterstitialAd(this, adCode);
            } else {
                AdHelper.loadDefaultAd(this, adCode);
            }
        } else {
            AdDispatcher.loadAdByType(this, adType, adCode, callback);
        }
    }

    private void showAdByType(int adType) {
        // Type 1 shows the native splash, 3 shows an interstitial substitute, and every other
        // value shows the full-screen substitute.
        switch (adType) {
            case 1:
                // 展示开屏广告
                showSplashAd();
                break;
            case 3:
                showInteractionSubstitute();
                break;
            default:
                showFullscreenSubstitute();
                break;
        }
    }
}
