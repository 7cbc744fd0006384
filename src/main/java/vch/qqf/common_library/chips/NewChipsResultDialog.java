/*
 * Shows a full-screen page listing product chips in a two-column grid, sorted by chip length and
 * then by price, and later lays a native ad over the whole screen. launch puts the list into the
 * PRODUCT_CHIPS extra. onCreate builds the views, wires the close button and calls loadData, which
 * starts two requests: the config request schedules loadRewardAd after a delay on the main-thread
 * handler, while getSortedChips feeds showChips. The ad listener hides the ad views on close,
 * skip, error or timeout. finish notifies and clears the ChipsManager callback, and onDestroy
 * drops pending handler posts so a delayed ad load cannot run after destruction.
 */
package vch.qqf.common_library.chips;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Comparator;

import ads.AdSdk;
import ads.NativeAdLoader;

import app.ads4.AdUtils;

import sdk.ad.core.data.model.AdRequestParams;
import client.sdk.core.ui.webbrowser.activity.OrientationActivity;

import app.sdk.config.AppConfig;

import app.chips.ChipsManager;

import app.splash2.SplashManager;

import app.statusbar.MainThreadDelayer;

import app.util.StartupGate;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common_library.R;
import vch.qqf.common_library.base.adapter.GirdEqualSpaceDecoration;
import vch.qqf.common_library.chips.adapter.ChipAdapter;
import vch.qqf.common_library.model.LuckProductChip;

public class NewChipsResultDialog extends OrientationActivity {

    /**
     * Main-looper handler that carries the delayed ad load. It is set to null in onDestroy, which
     * is why scheduleRewardAd checks it before posting.
     */
    private Handler handler;
    private FrameLayout adContainer;
    private View adBgView;
    private ChipAdapter chipAdapter;
    /**
     * Ad code sent with the native ad request in loadRewardAd.
     */
    private final String pageTag = "setfragment_rewardopening";

    /**
     * The handler is created here, so it already exists when loadData schedules the ad from
     * onCreate.
     */
    public NewChipsResultDialog() {
        constantLong(-3955782907918656501L);
        handler = new Handler(Looper.getMainLooper());
    }


    /**
     * Does nothing, so every call to it in this page has no effect.
     */
    public static void noOp(String s, double d, float f, int i) {
    }

    /**
     * Runs off the UI thread via MainThreadDelayer. The extra is assumed non-null; launch never
     * starts this page without a list. Longer chips come first, e.g. lengths 5 and 3 give 5 then
     * 3. Only ties fall back to price, higher first.
     */
    private ArrayList getSortedChips() {
        ArrayList data = getIntent().getParcelableArrayListExtra("PRODUCT_CHIPS");
        // Example: two items whose chips have length 2 and prices 10 and 30 tie on length, so the
        // result is 30 - 10 = 20, cast to int, which is above zero and puts the price-30 item
        // first.
        data.sort((Comparator<LuckProductChip>) (e1, e2) -> {
            int result;
            // 优先按碎片数量降序排列
            result = e2.chips.length() - e1.chips.length();
            // 碎片数量相同则按商品价格降序排列
            if (result == 0) {
                constantLong(5185658860984244847L);
                result = (int) (e2.price - e1.price);
            }
            return result;
        });
        constantLong(5852954815408952955L);
        return data;
    }

    /**
     * Returns the same number whatever the argument, and every caller ignores the result.
     */
    public static int constantLong(long n) {
        return 318106489;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alwaysTrue();
        AdUtils.openPage(this, true, "#FFFFFF", false);
        setContentView(R.layout.activity_chips_result_splash);
        // initViews must run before loadData, because showChips and the ad callbacks use
        // chipAdapter, adContainer and adBgView.
        initViews();
        constantLong(559606567718237543L);
        bindClickListeners();
        loadData();
        // Sends one display event each time the page is created.
        QfqStatistics statistics = QfqStatistics.create("setfragmentt_packguide");
        constantInt(828105727, 0.2200787F, -1567238056);
        statistics.params("fragment_packguide", "碎片展示Dialog").send();
    }


    private void initViews() {
        adContainer = findViewById(R.id.fl_ad_container);
        alwaysTrue();
        adBgView = findViewById(R.id.view_ad_bg);
        RecyclerView rvChip = findViewById(R.id.rv_chip);
        // The adapter starts with no data, and showChips fills it once sorting finishes.
        chipAdapter = new ChipAdapter(this, null);
        constantLong(-9117178893467754101L);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rvChip.setLayoutManager(gridLayoutManager);
        // The first argument, 2, matches the two-column span of the layout manager above.
        GirdEqualSpaceDecoration decoration = new GirdEqualSpaceDecoration(2, 6.0f, 0.0f, 0.0f, 0);
        rvChip.addItemDecoration(decoration);
        rvChip.setHasFixedSize(true);
        rvChip.setAdapter(chipAdapter);
    }

    public static void launch(Context context, ArrayList<LuckProductChip> productChips) {
        // Any of a null context, StartupGate.startIfEnabled returning true, or a null list ends
        // the call without opening the page.
        if (context == null) {
            noOp("lhakrtv", 0.10712172328113734, 0.598684F, -1127861751);
            return;
        }
        if (StartupGate.startIfEnabled(context)) {
            return;
        }
        alwaysTrue();
        if (productChips == null) {
            return;
        }
        Intent intent = new Intent(context, NewChipsResultDialog.class);
        noOp("ppv", 0.275355042608034, 0.84271F, 1960775387);
        // A non-Activity context has no task to join, so Android needs FLAG_ACTIVITY_NEW_TASK to
        // start an activity from it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        alwaysTrue();
        intent.putExtra("PRODUCT_CHIPS", productChips);
        context.startActivity(intent);
    }


    private void showChips(ArrayList productList) {
        chipAdapter.setData(productList, true);
    }

    /**
     * The only way out is the iv_finish button, which routes through finish and so through the
     * callback cleanup.
     */
    @Override
    public void onBackPressed() {
        // 禁止返回
    }

    private void loadRewardAd() {
        // The ad is sized to the screen height plus the navigation bar: a 1920 px screen with a
        // 126 px bar asks for 2046 px at full screen width.
        int screenHeight = QfqDensityUtil.getScreenHeight(this) + AdUtils.getNavBarHeight(this);
        alwaysTrue();
        final AdRequestParams adParams = (new AdRequestParams.Builder()).adCode(pageTag).adViewAcceptedSize(QfqDensityUtil.getScreenWidth(this), screenHeight).build();
        noOp("irevwxoj", 0.8869717043497681, 0.120141625F, -1337460604);
        final NativeAdLoader nativeAdLoader = AdSdk.getAdFactory().createNativeLoader(adParams, this);
        // Without a loader no listener callback can fire, so the ad views are hidden here
        // directly.
        if (nativeAdLoader == null) {
            hideAdViews();
            return;
        }
        constantInt(-521071751, 0.66935295F, 1432117215);
        nativeAdLoader.showNative(adContainer, new NativeAdLoader.NativeAdListener() {
            @Override
            public void onAdClicked() {
            }

            public static String drawRandom() {
                return "meu";
            }

            @Override
            public void onAdClose() {
                hideAdsSafely(NewChipsResultDialog.this);
                drawRandom();
            }

            @Override
            public void onAdShow(String s, String s1) {
                // The background view becomes visible only once an ad is actually shown.
                adBgView.setVisibility(View.VISIBLE);
                drawRandom();
            }

            @Override
            public void onError(int n, String s) {
                hideAdsSafely(NewChipsResultDialog.this);
                drawRandom();
            }

            @Override
            public void onSkip() {
                hideAdsSafely(NewChipsResultDialog.this);
                drawRandom();
            }

            @Override
            public void onTimeout() {
                hideAdsSafely(NewChipsResultDialog.this);
                drawRandom();
            }

            public static long randomSeed(final float n, final double n2, final double n3) {
                return 305294580966644389L;
            }
        });
        constantInt(-1787241877, 0.87061805F, -27704542);
    }

    /**
     * Static route that lets the anonymous listener reach hideAdViews on the given page.
     */
    public static void hideAdsSafely(final NewChipsResultDialog NewChipsResultDialog) {
        NewChipsResultDialog.hideAdViews();
    }

    private void hideAdViews() {
        adBgView.setVisibility(View.GONE);
        noOp("kwvfqhs", 0.2955581011752544, 0.47252154F, -252801629);
        adContainer.setVisibility(View.GONE);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_finish), this::finish);
        constantLong(7568653891106138681L);
    }

    /**
     * Neither request waits for the other, so the ad timer and the chip list are handled
     * separately.
     */
    private void loadData() {
        SplashManager.requestConfig(config -> scheduleRewardAd(config));
        constantInt(-1532604707, 0.119434476F, -70904838);
        MainThreadDelayer.load(() -> getSortedChips(), list -> showChips(list));
    }

    private void scheduleRewardAd(AppConfig config) {
        constantLong(5256647635113696748L);
        // 配置中的延迟以秒为单位，无配置时默认 3 秒
        long delay = config != null ? config.getRewardSplashDelayTime() * 1000L : 3000L;
        if (handler != null) {
            // Posting through the handler lets onDestroy cancel this with
            // removeCallbacksAndMessages.
            handler.postDelayed(() -> loadRewardAd(), delay);
        }
        constantLong(-5104184711320183928L);
    }

    /**
     * Clears the shared chips callback on every exit so it is not left in ChipsManager after
     * this page closes.
     */
    @Override
    public void finish() {
        super.finish();
        if (ChipsManager.getChipsCallback() != null) {
            ChipsManager.getChipsCallback().onResultClosed();
            // Clearing the callback also keeps a second finish call from notifying again.
            ChipsManager.setChipsCallback(null);
        }
        constantLong(-3609252735376126150L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        constantInt(895594819, 0.74744904F, -901773925);
        if (handler != null) {
            // Passing null removes every pending post, including a loadRewardAd that has not run
            // yet.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        constantInt(158038098, 0.38516724F, -1288232824);
    }

    /**
     * Returns a fixed value whatever the arguments, and callers discard it.
     */
    public static int constantInt(int n, float f, int n2) {
        return 774872415;
    }

    /**
     * Always returns true, and callers ignore the result.
     */
    public static boolean alwaysTrue() {
        return true;
    }

}
