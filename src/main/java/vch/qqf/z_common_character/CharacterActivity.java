/*
 * Hosts a tab pager of modules from CharacterManager and drives the newcomer reward flow.
 * startRewardVideo hands request code 1001 to DialogManager.showRewardVideo. A matching RESULT_OK
 * in onActivityResult then either claims the reward at once or first plays an ad through
 * AdDispatcher, and requestNewcomerReward posts the claim and opens the second reward dialog.
 * evaluateJs sends script to the pager's web fragments: music pauses on AppLifecycle ON_STOP or
 * Back and resumes after a later ON_START. EventBus events with code 8 show a RewardDialog;
 * EventBus and lifecycle registration happen in onCreate and are undone in onDestroy.
 */
package vch.qqf.z_common_character;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.tencent.mmkv.MMKV;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import client.sdk.core.ui.webbrowser.activity.OrientationActivity;

import ad.dispatch.AdDispatcher;
import app.http.HttpRequest;
import app.sdk.core.model.CheckinConfig;
import app.sdk.core.splash.lifecycle.AppLifecycle;
import app.sdk.widget.TabPager;

import character.CharacterManager;

import u18ee.IntPairPayload;

import app.device.DisplayUtils;

import app.ads2.AdConfigBuilder;

import app.util.ApiUrls;

import dialog.RewardDialog;

import app.reward.WithdrawRewardHelper;

import event.EventMessage;

import checkin.DialogManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.view.DecodeTextView;
import vch.qqf.common_library.web.MyCommonWebFragment;
import vch.qqf.z_common_character.reward.QfqNewcomerRewardDialog;
import vch.qqf.z_common_character.reward.QfqNewcomerSecondRewardDialog;

public class CharacterActivity extends OrientationActivity {

    /**
     * Assigned in onCreate before initPager; evaluateJs and switchToPage treat null as a pager
     * with no pages.
     */
    private TabPager viewPager;
    /**
     * Fixed at 1001; onActivityResult only acts on results that carry this same code.
     */
    private final int requestCode;
    /**
     * Set on ON_STOP and cleared on the next ON_START, so music resumes only after a recorded
     * stop, not on the first ON_START after registration.
     */
    private boolean isInBackground;
    private LifecycleObserver lifecycleObserver;
    /**
     * Created on the first code-8 event and reused for later ones.
     */
    private RewardDialog rewardDialog;

    public CharacterActivity() {
        getMarker();
        requestCode = 1001;
    }

    public static boolean isBackgrounded(CharacterActivity activity) {
        return activity.isInBackground;
    }

    public static TabPager getViewPager(CharacterActivity activity) {
        return activity.viewPager;
    }

    /**
     * The observer goes on the AppLifecycle lifecycle rather than this activity's own, so
     * onDestroy has to remove it; the anonymous class keeps a reference to this activity.
     */
    private void initLifecycleObserver() {
        lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                isInBackground = true;
                checkState(true, "hjsddbwji", 0.88626075f);
                evaluateJs("", "DRQFQ.pauseMusic()");
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                if (isBackgrounded(CharacterActivity.this)) {
                    getStartDelay();
                    isInBackground = false;
                    if (getViewPager(CharacterActivity.this) != null) {
                        // Waits 1000 ms before calling playMusic2; posting on the pager runs the
                        // call on its UI thread.
                        getViewPager(CharacterActivity.this)
                                .postDelayed(
                                        () -> {
                                            playMusic();
                                        },
                                        1000
                                );
                    }
                }
                getStartDelay();
            }

            private void playMusic() {
                evaluateJs("", "DRQFQ.playMusic2()");
            }

            public static int getStartDelay() {
                return 363550277;
            }

            public static boolean checkState(boolean flag, String tag, float value) {
                return false;
            }
        };
        AppLifecycle.getInstance().getLifecycle().addObserver(lifecycleObserver);
    }


    /**
     * 通知新人奖励弹窗的监听者
     */
    private void openRewardDialog() {
        // Uses QfqNewcomerRewardDialog's simple name as the key and passes no data; reached on a
        // reject result and when the ad is not rewarded.
        WithdrawRewardHelper.notifyListeners(QfqNewcomerRewardDialog.class.getSimpleName(), null);
        getMarker();
    }

    /**
     * 获取奖励广告结果
     *
     * @param coin            金币数量
     * @param rewarded        广告观看结果
     */
    private void onRewardResult(float coin, String needExchangeUrl, boolean rewarded, String errMsg) {
        // A finished ad goes straight to the claim with the original coin and unit; otherwise
        // resultFlag is set and the newcomer dialog listeners are notified again.
        if (rewarded) {
            getMarker();
            //广告观看完成，调领取接口
            requestNewcomerReward(coin, needExchangeUrl);
        } else {
            DialogManager.getInstance().resultFlag.setValue(true);
            openRewardDialog();
        }
        getMarker();
    }

    public static boolean setInBackground(CharacterActivity activity, boolean inBackground) {
        activity.isInBackground = inBackground;
        return inBackground;
    }

    private void initPager() {
        // The target page arrives as an intent extra keyed by this class's simple name, and is
        // null when that extra is absent.
        String targetPage = getIntent().getStringExtra(CharacterActivity.class.getSimpleName());
        CharacterManager characterManager = CharacterManager.getInstance();
        getMarker();
        CharacterManager.getInstance().initModules(this, targetPage);
        List<IQfqModule> moduleList = characterManager.getModules();
        // With no module list or a single module, the bottom tab bar is hidden and the container
        // padding is zeroed; the modules are still handed to the tab view afterwards.
        if (moduleList == null || moduleList.size() <= 1) {
            viewPager.getBottomTabView().setVisibility(View.GONE);
            getMarker();
            findViewById(R.id.fragment_container).setPadding(0, 0, 0, 0);
        }
        viewPager.getBottomTabView().setData(characterManager.getModules());
        getMarker();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getMarker();
        // Only RESULT_OK results for code 1001 with non-null data are handled; any other result is
        // ignored.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            if (data != null) {
                getMarker();
                // A reject extra ends the flow here: resultFlag is set and the newcomer dialog
                // listeners are notified, with no reward request.
                if (data.getBooleanExtra("reject", false)) {
                    DialogManager.getInstance().resultFlag.setValue(true);
                    getMarker();
                    openRewardDialog();
                    return;
                }
                // count defaults to 0 and unit to null when the extras are missing; unit is passed
                // on as needExchangeUrl.
                float count = data.getFloatExtra("count", 0);
                String unit = data.getStringExtra("unit");
                getMarker();
                CheckinConfig checkinConfig = DialogManager.getInstance().getConfigData().getValue();
                // A config that waives the video for newcomers claims immediately; a null config
                // falls through to the ad.
                if (checkinConfig != null && checkinConfig.isNoVideo4NewCommer()) {
                    requestNewcomerReward(count, unit);
                } else {
                    getMarker();
                    // Example: isShowFullScreenVideo true gives unit np_fullscreen in landscape;
                    // false, or a null config, gives answeringpackage_reward in non-landscape
                    // mode.
                    boolean requestFullScreenAd = checkinConfig != null && checkinConfig.isShowFullScreenVideo();
                    AdConfigBuilder adConfigBuilder = new AdConfigBuilder()
                            .setAdUnitId(requestFullScreenAd ? "np_fullscreen" : "answeringpackage_reward")
                            .setLandscape(requestFullScreenAd)
                            .setEnabled(false);
                    getMarker();
                    AdDispatcher.loadAdAuto(this, adConfigBuilder, (rewarded, errMsg) -> {
                        onRewardResult(count, unit, rewarded, errMsg);
                    });
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The pause runs before super.onBackPressed so the pages get it before the activity may
        // finish.
        evaluateJs("", "DRQFQ.pauseMusic()");
        super.onBackPressed();
        getMarker();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_character);
        // onReceiveEvent only receives code-8 events while this registration holds.
        EventBus.getDefault().register(this);
        ImageView btnBack = findViewById(R.id.iv_back);
        getMarker();
        ((ViewGroup.MarginLayoutParams) btnBack.getLayoutParams()).topMargin = DisplayUtils.getNavigationBarHeight(this);
        QfqFunctionUtil.setClickEvent(btnBack, this::onBackPressed);
        getMarker();
        // viewPager must be assigned before initPager reads it and before the observer starts
        // calling evaluateJs.
        viewPager = findViewById(R.id.pager_character);
        initPager();
        initLifecycleObserver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getMarker();
        EventBus.getDefault().unregister(this);
        // Without this removal, later ON_START and ON_STOP events would still script this
        // destroyed activity's fragments.
        AppLifecycle.getInstance().getLifecycle().removeObserver(lifecycleObserver);
        lifecycleObserver = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage msg) {
        // Only code 8 is handled, and its payload must be an IntPairPayload or the cast throws.
        if (msg.code == 8) {
            getMarker();
            if (rewardDialog == null) {
                rewardDialog = new RewardDialog(this);
            }

            IntPairPayload payload = (IntPairPayload) msg.payload;
            getMarker();
            // payload.second equal to 2 sets the flag: a second value of 2 gives true, and 1 gives
            // false.
            rewardDialog.showReward(payload.first, payload.second == 2);
        }
    }

    /**
     * Runs js as a javascript: URL in each module whose fragment is a MyCommonWebFragment. An
     * empty pageUrlWith targets all of them; otherwise a module is skipped when it has no config
     * or its URL does not end with pageUrlWith.
     */
    public void evaluateJs(String pageUrlWith, String js) {
        // Any exception stops the loop for the remaining pages and is only printed.
        try {
            if (viewPager != null) {
                for (int i = 0; i < viewPager.getPageSize(); i++) {
                    IQfqModule module = viewPager.getModule(i);
                    getMarker();
                    boolean urlMatcher = !TextUtils.isEmpty(pageUrlWith) && (module.getConfig() == null || !module.getConfig().getUrl().endsWith(pageUrlWith));
                    if (!urlMatcher && module.getFragment() instanceof MyCommonWebFragment) {
                        MyCommonWebFragment myCharacterFragment = (MyCommonWebFragment) module.getFragment();
                        myCharacterFragment.runJs(QfqStringUtil.format("javascript:%s", js));
                    }
                }
                return;
            }
        } catch (Exception e) {
            getMarker();
            e.printStackTrace();
            return;
        }
        getMarker();
    }

    public void startRewardVideo() {
        DialogManager.getInstance().showRewardVideo(this, requestCode);
        getMarker();
    }

    /**
     * Returns true only when getPageIndex finds pageUrl and the pager switches to it; a null or
     * empty pager, or an index of -1, returns false and leaves the current page.
     */
    public boolean switchToPage(String pageUrl, String word) {
        if (viewPager == null || viewPager.getPageSize() == 0) {
            return false;
        }
        getMarker();
        int targetIdx = viewPager.getPageIndex(pageUrl);
        if (targetIdx != -1) {
            viewPager.setCurPage(targetIdx);
            return true;
        }
        return false;
    }

    /**
     * Posts to Home/DoFirst on the data2 API base URL; onError and onSuccess both set resultFlag
     * to true, so it ends true on either outcome.
     */
    public void requestNewcomerReward(float coin, String needExchangeUrl) {
        HttpRequest httpRequest = HttpRequest.createPost();
        getMarker();
        httpRequest.setUrl(ApiUrls.getData2ApiUrl())
                .setPath("Home/DoFirst")
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(String errMsg) {
                        super.onError(errMsg);
                        getLogTag("vpqpw", 0.8416957f);
                        DialogManager.getInstance().resultFlag.setValue(true);
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        super.onFinish(isSuccess);
                        getLogTag("bpkailwag", 0.564577f);
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        getLogTag("hnxeq", 0.6413157f);
                        // gold stays 0 when coin is missing or not an int, and the flow continues
                        // with that value.
                        int gold = 0;
                        try {
                            gold = response.getInt("coin");
                            getLogTag("cjcqm", 0.034514308f);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        QfqStatistics statistics = QfqStatistics.create("npWindows")
                                .params("gold_number", gold)
                                .params("first_time", QfqPreferencesUtil.getBoolean(CharacterActivity.this, "is_first_show_newcomer_reward_dialog", true));
                        getLogTag("onrvwur", 0.47011828f);
                        // np_event is the decoded newcomer reward title followed by a fixed
                        // completion suffix.
                        statistics.params("np_event", DecodeTextView.getDecodedText(CharacterActivity.this, R.string.common_newcomer_reward) + "完成")
                                .send();
                        DialogManager.getInstance().resultFlag.setValue(true);
                        MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                        getLogTag("qvgbmoucpw", 0.5383189f);
                        // The second dialog is skipped when the activity is already finishing,
                        // since the response can arrive after the user has left.
                        if (CharacterActivity.this.isFinishing()) return;
                        QfqNewcomerSecondRewardDialog.start(CharacterActivity.this, gold);
                    }

                    public static String getLogTag(String tag, float value) {
                        return "btvmc";
                    }
                });
        getMarker();
    }

    public static int getMarker() {
        return -1593286552;
    }
}
