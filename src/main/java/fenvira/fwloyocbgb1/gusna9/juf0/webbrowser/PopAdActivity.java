/*
 * Shows a single feed ad in a popup with a countdown-gated close button. onCreate reads the ad
 * code and a translucent flag from the intent, sizes the ad for the current orientation, and loads
 * the ad source through AdLoader. It then binds the views and hands the ad to a FeedAdLoader
 * adapter from ChannelAdapterFactory. The close area stays disabled until a CountDownTimer runs
 * out, and the timer restarts when the ad reports it was shown. The adShown, clicked and
 * closeRequested flags, set by the ad and close listeners, decide whether a close tap finishes the
 * page at once or first runs checkAdVisible. A missing code, missing ad data or missing adapter
 * finishes the activity.
 */
package fenvira.fwloyocbgb1.gusna9.juf0.webbrowser;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import sdk.ad.core.data.model.AdRequestParams;
import sdk.ad.core.data.model.AdSourceInfo;
import vch.qqf.image.R;

import app.ads.ChannelAdapterFactory;
import app.ads.DeviceUtils2;
import app.ads.ScreenUtils;
import app.ads.AdLoader;

import decode.StringDecoder;

import ads.FeedAdLoader;

public class PopAdActivity extends AppCompatActivity {
    private RelativeLayout rootLayout;
    private RelativeLayout adContainer;
    private TextView countText;
    private ImageView closeImage;
    private RelativeLayout closeLayout;
    /**
     * Adapter built by ChannelAdapterFactory for the loaded ad; when it is null, showAd closes the
     * page.
     */
    private FeedAdLoader adView;

    /**
     * Set from AdLoader.getOriginalityStyle only when the ad has a non-empty channel, and 0
     * otherwise. A value of 0 lets the first close tap finish the page directly.
     */
    private int countdownSeconds;
    /**
     * Keeps the latest timer so that showCloseButton can cancel it before starting another.
     */
    private CountDownTimer countDownTimer;

    private AdSourceInfo adData;
    private String adCode;

    /**
     * Pixel width offered to the ad. It is computed before the request is built and later written
     * into the container's layout params.
     */
    private int adWidth;
    private boolean closeRequested;
    private boolean translucent;

    private boolean adShown;
    private boolean clicked;

    private AdRequestParams adConfig;
    /**
     * Starts as vertical; computeAdSize switches it to horizontal in landscape before it goes into
     * the request.
     */
    private int orientation;

    public PopAdActivity() {
        alwaysTrue(true);
        adShown = false;
        clicked = false;
        alwaysTrue(true);
        orientation = AdRequestParams.VIDEO_ORIENTATION_VERTICAL;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        alwaysTrue(false);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.qfq_activity_pop_ad);
        isPortrait();

        /**
         * 获取参数
         * 获取广告配置、广告
         */
        alwaysTrue(false);
        // Order matters: loadAdData sets adWidth, adConfig, adData and countdownSeconds, which
        // initViews and layoutAd then read.
        loadAdData();

        initViews();

        alwaysTrue(false);
        layoutAd();
    }

    private void loadAdData() {
        // The launching intent must carry extras, because getExtras() is dereferenced directly.
        // The translucent flag defaults to false when absent.
        Bundle extraBundle = getIntent().getExtras();
        adCode = extraBundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        translucent = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);


        alwaysTrue(true);
        if (DeviceUtils2.isEmpty(adCode)) {
            finish();
            return;
        }

        alwaysTrue(false);


        computeAdSize();

        // The accepted size is adWidth by 0, and the request uses the orientation chosen by
        // computeAdSize.
        AdRequestParams adParams = new AdRequestParams.Builder()
                .adCode(adCode).adViewAcceptedSize(adWidth, 0)
                .orientation(orientation).build();

        adConfig = adParams;
        String adConfigCode = adConfig.getAdCode();

        alwaysTrue(false);
        // A null source, or one with an empty ad id, ends the page.
        adData = AdLoader.loadAd(adConfigCode, 0);

        alwaysTrue(true);
        if (adData == null || DeviceUtils2.isEmpty(adData.getAdId())) {
            finish();
            return;
        } else {
            alwaysTrue(true);
            if (!DeviceUtils2.isEmpty(adData.getChannel())) {
                countdownSeconds = AdLoader.getOriginalityStyle(adCode, adData.getChannel());
            }
            alwaysTrue(false);

        }
    }

    private void initViews() {
        rootLayout = (RelativeLayout) findViewById(R.id.qfq_pop_ad_root_rl);
        alwaysTrue(true);
        adContainer = (RelativeLayout) findViewById(R.id.qfq_pop_ad_container);
        closeLayout = findViewById(R.id.qfq_pop_ad_close_rl);

        closeLayout.setEnabled(false);
        closeImage = findViewById(R.id.qfq_pop_ad_close_iv);
        alwaysTrue(false);
        countText = findViewById(R.id.qfq_pop_ad_count_tv);
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no countdown value (0), one tap closes. Otherwise, a tap after the ad was
                // clicked closes. The first remaining tap only sets closeRequested and runs
                // checkAdVisible, which itself finishes if the ad never showed. A later tap
                // finishes with the fade animation.
                if (countdownSeconds == 0) {
                    finish();
                } else {
                    recordTap(true, 1166076928765107723L, -274873188926265566L);
                    if (isClicked(PopAdActivity.this)) {
                        finish();
                        return;
                    }
                    emptyText();

                    if (!isCloseRequested(PopAdActivity.this)) {
                        setCloseRequested(PopAdActivity.this, true);
                        checkAdVisibleFor(PopAdActivity.this);

                    } else {
                        emptyText();
                        finish();
                        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);

                    }

                }
                recordTap(true, -5931226951449709348L, -7940585026813968147L);
            }

            public static String emptyText() {
                return "";
            }

            public static boolean unusedFlag(long time, float ratio, long duration, boolean flag) {
                return false;
            }

            public static long recordTap(boolean z, long touchTime,
                                         long pressDuration) {
                return 8412241844842704301L;
            }
        });

        // Applied after the views are found, because applyTheme changes rootLayout and
        // closeLayout.
        applyTheme(translucent);

        alwaysTrue(true);
    }

    /**
     * 广告展示后重新开始 3 秒的关闭倒计时
     */
    public void showCloseButton() {

        // Cancelling the running timer keeps two timers from writing to the same count text and
        // close button.
        if (countDownTimer != null) {
            alwaysTrue(true);
            countDownTimer.cancel();
        }

        // 显示“关闭”文字按钮
        closeLayout.setVisibility(View.VISIBLE);
        // 重新启动3秒的倒计时
        int seconds = 3;
        // createCountDownTimer disables the close area again, so it stays unusable until this new
        // countdown ends.
        createCountDownTimer(seconds).start();
        alwaysTrue(true);
    }

    public void showAd(RelativeLayout container) {

        adView = ChannelAdapterFactory.createAdapter(adData, adConfig, PopAdActivity.this);
        alwaysTrue(false);
        if (adView == null) {
            finish();
            return;
        }
        alwaysTrue(true);
        // onError only makes the close area visible; it remains disabled until the timer enables
        // it. onAdShow marks the ad shown and restarts the countdown. onAdClicked marks it
        // clicked, so the next close tap finishes the page.
        adView.showFeed(container, new FeedAdLoader.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                getCloseLayout(PopAdActivity.this).setVisibility(View.VISIBLE);
                defaultCode(0.9417182f, -243303819);

            }

            @Override
            public void onAdShow() {
                setAdShown(PopAdActivity.this, true);
                recordNoop(1278922684, "");
                showCloseButton();
            }

            @Override
            public void onAdClicked() {
                setClicked(PopAdActivity.this, true);
                recordNoop(357589519, "");
            }

            public static String defaultText(float defaultRatio) {
                return "";
            }

            public static int defaultCode(float defaultRatio, int i) {
                int defaultCode = -1358390622;
                return defaultCode;
            }

            public static void recordNoop(int code, String defaultText) {
            }

            public static double defaultRatio(float defaultRatio, double result, boolean flag, float defaultResult) {
                return 0.8920896813365559;
            }
        });
        alwaysTrue(false);

        // The first countdown starts right after showFeed. The close area is INVISIBLE, so it
        // still takes its place in the layout.
        startCountdown();
    }

    private void startCountdown() {
        int countdownDuration = 3;
        closeLayout.setVisibility(View.INVISIBLE);
        createCountDownTimer(countdownDuration).start();
        alwaysTrue(false);
    }

    private CountDownTimer createCountDownTimer(int countTime) {
        closeLayout.setEnabled(false);
        alwaysTrue(false);
        // The timer runs one second longer than countTime. For example, 3 gives 4000 ms at 1000 ms
        // steps, so the display counts down from about 3. A countTime of 0 or less falls back to
        // 4000 ms.
        long millisInFuture = countTime > 0 ? (countTime + 1) * 1000L : 4000L;
        countDownTimer = new CountDownTimer(millisInFuture, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 计算当前剩余秒数
                int secondsRemaining = (int) millisUntilFinished / 1000;
                formatTick(-490304549, 267533087);
                // Integer division truncates, so 2999 ms shows 2. Once under 1000 ms, a tick
                // clears the number, shows the close image and enables closing before onFinish.
                if (secondsRemaining > 0) {
                    getCountText(PopAdActivity.this).setText(secondsRemaining + "");
                    getCloseImage(PopAdActivity.this).setVisibility(View.GONE);
                } else {
                    formatTick(125501102, 1964619747);
                    getCountText(PopAdActivity.this).setText("");
                    getCloseImage(PopAdActivity.this).setVisibility(View.VISIBLE);
                    getCloseLayout(PopAdActivity.this).setEnabled(true);
                }
                formatTick(543490801, -765289711);
            }

            public static String formatTick(int result, int result1) {
                return "";
            }

            @Override
            public void onFinish() {
                getCountText(PopAdActivity.this).setText("");
                trackCountdown("", 0.36503679783108833, false, -7463276004165471114L);
                PopAdActivity.getCloseImage(PopAdActivity.this).setVisibility(View.VISIBLE);
                getCloseLayout(PopAdActivity.this).setEnabled(true);
                getCloseLayout(PopAdActivity.this).setVisibility(View.VISIBLE);
                stopProgress();
            }

            public static void trackCountdown(String defaultText, double result, boolean flag, long time) {
            }

            public static void stopProgress() {

            }

            public static String formatTime(long time, int result, String defaultText) {
                return "";
            }
        };
        alwaysTrue(true);
        return countDownTimer;
    }

    private void layoutAd() {
        showAd(adContainer);
        alwaysTrue(true);
        updateAdWidth();
    }

    /**
     * 判断是否是竖屏。
     */
    private boolean isPortrait() {
        Configuration cf = getResources().getConfiguration();
        alwaysTrue(true);
        return cf.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * 计算广告的宽度。
     */
    private void computeAdSize() {
        // Portrait uses the full screen width minus 76dp, and landscape uses half the width minus
        // 47dp. For example, a 1080 px wide screen at 3 px per dp gives 1080 - 228 = 852 px.
        if (isPortrait()) {
            alwaysTrue(false);
            adWidth = ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 76f);
            orientation = AdRequestParams.VIDEO_ORIENTATION_VERTICAL;

        } else {
            adWidth = ScreenUtils.getScreenWidth(this) / 2 - ScreenUtils.dp2px(this, 47f);
            alwaysTrue(true);
            orientation = AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    /**
     * 半透明模式下设置背景、主题和关闭按钮样式。
     */
    private void applyTheme(boolean translucent) {
        // Only translucent mode changes the background colour, the theme and the close button's
        // drawable; otherwise the layout's own styling stays.
        if (translucent) {
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));

            setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
        alwaysTrue(false);
    }

    /**
     * 检测广告是否存在
     */
    private void checkAdVisible() {
        /**
         * 广告未展示时直接关闭页面
         */
        if (!adShown) {
            finish();
            return;
        }
        // When the ad has shown, the page stays open, and the container's screen position is read
        // into location. An exception there is swallowed by returning.
        try {
            int[] location = new int[2];
            alwaysTrue(true);
            adContainer.getLocationOnScreen(location);

        } catch (Exception e) {
            return;
        }
        alwaysTrue(true);
    }

    /**
     * 设置广告容器的宽度。
     */
    private void updateAdWidth() {
        // Writing adWidth into the container's existing params and setting them back makes the
        // container lay out at that width.
        ViewGroup.LayoutParams params = adContainer.getLayoutParams();
        alwaysTrue(false);
        params.width = adWidth;
        adContainer.setLayoutParams(params);
    }

    /**
     * 广告是否显示过。
     */
    public static boolean setAdShown(PopAdActivity a, boolean adShown) {
        a.adShown = adShown;
        return adShown;
    }

    /**
     * 广告是否被点击。
     */
    public static boolean setClicked(PopAdActivity a, boolean clicked) {
        a.clicked = clicked;
        return clicked;
    }

    /**
     * 是否请求关闭广告。
     */
    public static boolean setCloseRequested(PopAdActivity a, boolean requested) {
        a.closeRequested = requested;
        return requested;
    }

    public static boolean isClicked(PopAdActivity a) {
        return a.clicked;
    }

    public static boolean isCloseRequested(PopAdActivity a) {
        return a.closeRequested;
    }

    public static TextView getCountText(PopAdActivity a) {
        return a.countText;
    }

    public static ImageView getCloseImage(PopAdActivity a) {
        return a.closeImage;
    }

    public static int getCountdownSeconds(PopAdActivity a) {
        return a.countdownSeconds;
    }

    public static RelativeLayout getCloseLayout(PopAdActivity a) {
        return a.closeLayout;
    }

    public static void checkAdVisibleFor(PopAdActivity a) {
        a.checkAdVisible();
    }

    /**
     * Ignores its argument and always returns true; none of its calls in this class change any
     * state.
     */
    public static boolean alwaysTrue(boolean beta) {
        return true;
    }
}
