/*
 * Shows a feed ad in a popup whose close control is held back by a countdown. The four-argument
 * constructor runs in a fixed order: loadAd works out width and orientation and asks AdLoader for
 * ad info, hiding the view when the code or ad id is empty; initViews inflates the layout and
 * wires the close handler; layoutAd creates the channel adapter and starts the feed in the
 * container. The feed listener and the close handler share the adLoaded, adShown and adClicked
 * flags, which decide whether a tap on close removes the view from its parent at once.
 */
package com.adsdk.core.module.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adsdk.core.R;
import sdk.ad.core.data.model.AdSourceInfo;
import sdk.ad.core.data.model.AdRequestParams;

import app.ads.ChannelAdapterFactory;
import app.ads.DeviceUtils2;
import app.ads.ScreenUtils;
import app.ads.AdLoader;

import decode.StringDecoder;

import ads.FeedAdLoader;

public class PopAdView extends FrameLayout {
    private Context context;
    /** 广告宽度 **/
    private int adWidth;
    /**
     * Read by applyTheme to choose the full-screen background, theme and close icon.
     */
    private boolean showClose;
    /** 广告已回调展示 **/
    private boolean adLoaded;
    /** 广告已被点击 **/
    private boolean adShown;
    /** 关闭按钮已点击过一次 **/
    private boolean adClicked;
    /** 广告方向 default:竖向 **/
    private int orientation;

    /**
     * Holds the most recent timer; createCountdownTimer overwrites it, so showCloseButton can
     * cancel only the latest one.
     */
    private CountDownTimer countDownTimer;
    /** 渠道标识 **/
    private int adChannel;

    /**
     * Stays null when loadAd returns at the empty-code check; it is also null when AdLoader
     * returns null.
     */
    private AdSourceInfo adInfo;
    private FeedAdLoader adView;
    private AdRequestParams adRequest;

    private RelativeLayout rootLayout;
    private RelativeLayout containerLayout;
    private RelativeLayout closeLayout;
    private ImageView closeImage;
    private TextView countText;

    private String adCode;

    public PopAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adShown = false;
        adLoaded = false;
        // Vertical until computeAdSize chooses from the current configuration.
        orientation = AdRequestParams.VIDEO_ORIENTATION_VERTICAL;
    }

    public PopAdView(Context context, AttributeSet attrs, String code, boolean show) {
        this(context, attrs);
        // Must be set before loadAd, because computeAdSize passes this field to ScreenUtils.
        this.context = context;
        isPortrait();
        loadAd(code, show);
        // Has to run before layoutAd, which uses containerLayout and closeLayout that are looked
        // up here.
        initViews();
        layoutAd();
    }

    /**
     * 加载广告
     */
    private void loadAd(String code, boolean show) {
        adCode = code;
        showClose = show;
        // An empty code hides the view and returns before adRequest and adInfo are set.
        if (DeviceUtils2.isEmpty(code)) {
            //禁止加载
            setVisibility(GONE);
            return;
        }

        computeAdSize();

        adRequest = new AdRequestParams.Builder().adCode(code)
                .adViewAcceptedSize(adWidth, 0)
                .orientation(orientation)
                .build();
        adInfo = AdLoader.loadAd(adRequest.getAdCode(), 0);

        if (adInfo == null || DeviceUtils2.isEmpty(adInfo.getAdId())) {
            //禁止加载
            setVisibility(GONE);
            return;
        }

        // With no channel, adChannel keeps its default 0, which the close handler treats as
        // "remove at once".
        if (!DeviceUtils2.isEmpty(adInfo.getChannel())) {
            adChannel = AdLoader.getOriginalityStyle(code, adInfo.getChannel());
        }
    }

    /**
     * 初始化子项
     */
    private void initViews() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.qfq_activity_pop_ad, this);

        rootLayout = rootView.findViewById(R.id.qfq_pop_ad_root_rl);
        containerLayout = rootView.findViewById(R.id.qfq_pop_ad_container);
        closeLayout = rootView.findViewById(R.id.qfq_pop_ad_close_rl);
        // Starts disabled; a countdown tick at zero or onFinish enables it.
        closeLayout.setEnabled(false);
        closeImage = rootView.findViewById(R.id.qfq_pop_ad_close_iv);
        countText = rootView.findViewById(R.id.qfq_pop_ad_count_tv);

        closeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adChannel == 0) {
                    ((ViewGroup) PopAdView.this.getParent()).removeView(PopAdView.this);
                    return;
                }

                // adShown is set by onAdClicked, so after a click on the ad one tap on close
                // removes the view.
                if (adShown) {
                    ((ViewGroup) PopAdView.this.getParent()).removeView(PopAdView.this);
                    return;
                }
                // The first tap here only sets adClicked and calls dismiss, which removes the view
                // when onAdShow has not fired yet; when it has fired, the view stays and the next
                // tap takes the else branch and removes it.
                if (!adClicked) {
                    adClicked = true;

                    dismiss();
                } else {
                    ((ViewGroup) PopAdView.this.getParent()).removeView(PopAdView.this);
                }
            }
        });

        applyTheme(showClose);
    }

    private void layoutAd() {
        // The adapter is attached first, then the container width is set to adWidth.
        showAd(containerLayout);
        updateContainerWidth();
    }

    private void updateContainerWidth() {
        // Relies on containerLayout already having layout params from the inflated layout.
        ViewGroup.LayoutParams layoutParams = containerLayout.getLayoutParams();
        layoutParams.width = adWidth;
        containerLayout.setLayoutParams(layoutParams);
    }

    /**
     * 开始展示广告
     */
    public void showAd(final RelativeLayout container) {
        // context must be an Activity, or this cast throws ClassCastException.
        adView = ChannelAdapterFactory.createAdapter(adInfo, adRequest, (Activity) context);
        if (adView == null) {
            setVisibility(GONE);
            return;
        }

        adView.showFeed(container, new FeedAdLoader.FeedAdListener() {
            @Override
            public void onAdShow() {
                adLoaded = true;
                // Cancels the running timer and starts a fresh 3-second one, with close shown but
                // disabled until it ends.
                showCloseButton();
            }

            @Override
            public void onAdClicked() {
                adShown = true;
            }

            @Override
            public void onError(int code, String message) {
                // Shows the close control on error; it stays disabled until the running timer
                // enables it.
                closeLayout.setVisibility(VISIBLE);
            }
        });

        // Started right after showFeed, so onFinish makes close visible and usable even if no
        // callback arrives.
        resetCountdown();
    }

    private void dismiss() {
        if (!adLoaded) {
            ((ViewGroup) this.getParent()).removeView(this);
        } else {
            try {
                Math.random();
                Math.random();
                int[] currentPoint = new int[2];
                containerLayout.getLocationOnScreen(currentPoint);
            } catch (Exception ex) {

            }
        }
    }

    private boolean isPortrait() {
        Configuration mConfiguration = this.getResources().getConfiguration();
        int ori = mConfiguration.orientation;
        return ori == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * 计算广告尺寸
     */
    private void computeAdSize() {
        // Portrait uses full width minus 76dp; landscape uses half width minus 47dp. With a 1080px
        // width and dp2px(76) equal to 228, the portrait width is 852.
        if (isPortrait()) {
            adWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 76f);
            orientation = AdRequestParams.VIDEO_ORIENTATION_VERTICAL;
        } else {
            adWidth = ScreenUtils.getScreenWidth(context) / 2 - ScreenUtils.dp2px(context, 47f);
            orientation = AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    /**
     * 根据是否全屏应用不同主题
     */
    private void applyTheme(boolean full) {
        // When the flag is false, the colors, theme and close icon from the layout are kept.
        if (full) {
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[] {}, new byte[] {})));
            context.setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(context.getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private void resetCountdown() {
        // INVISIBLE keeps the close control's space in the layout while the countdown runs.
        closeLayout.setVisibility(INVISIBLE);
        createCountdownTimer(3).start();
    }

    public void showCloseButton() {
        // Cancelling first keeps two timers from both updating countText and the close state.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (closeLayout != null) {
            closeLayout.setVisibility(VISIBLE);
            createCountdownTimer(3).start();
        }
    }

    private CountDownTimer createCountdownTimer(final int time) {
        closeLayout.setEnabled(false);
        // A time of 3 gives (3+1)*1000 = 4000ms, and any time of 0 or less also gives 4000ms, with
        // one tick each second.
        long duration = 4 * 1000;
        if (time > 0) {
            duration = (time + 1) * 1000;
        }
        countDownTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division; for example 3500ms shows 3, and 800ms
                // gives 0, which shows the close image and enables it.
                int num = (int) millisUntilFinished / 1000;
                if (num > 0) {
                    countText.setText(num + "");
                    closeImage.setVisibility(GONE);
                } else {
                    countText.setText("");
                    closeImage.setVisibility(VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                countText.setText("");
                closeImage.setVisibility(VISIBLE);
                closeLayout.setEnabled(true);
                // Also sets VISIBLE, which covers the resetCountdown path where close was left
                // INVISIBLE.
                closeLayout.setVisibility(VISIBLE);
            }
        };
        return countDownTimer;
    }
}
