/*
 * Runs the second reward-video layout. It binds a top banner and a bottom banner, sends every
 * click to onAdActionClick with a numeric action code, and adds an end card and a blurred
 * first-frame background. String codes in actionList choose the extras: a timed shake or rotation
 * gesture, the sliding top banner, and tap zones over the banners and the end card. Repeating CTA
 * animations are Runnables posted through ThreadUtil that repost themselves after each run. They
 * live in static fields, so clearTasks on detach cancels them for every instance.
 * onRewardViewReady must run before the shake, banner and effect setup, because those read the
 * views it looks up.
 */
package com.elravo.adn.huichuan.view.rewardvideo.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.base.utils.ScreenUtils;
import com.elravo.adn.extend.ShakeParams;
import com.elravo.adn.extend.constant.InteractionConstants;
import com.elravo.adn.huichuan.api.AdSlot;
import com.elravo.adn.huichuan.constant.AdConstants;
import com.elravo.adn.huichuan.data.AdData;
import com.elravo.adn.huichuan.view.HcNativeShakeView;
import com.elravo.adn.huichuan.view.rewardvideo.dialog.RewardVideoDialog;
import com.elravo.api.BitmapOption;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.config.server.constant.ServerTemplateType;
import com.elravo.sdk.ui.MediaBackgroundView;
import com.elravo.sdk.util.ResourceUtil;
import com.elravo.sdk.util.ThreadUtil;

import java.util.List;

/**
 * 激励视频的V2版本
 * 和v1版本共有UI逻辑放到父类。
 */
public class HcRewardVideoView extends RewardVideoView {

    /**
     * Bound in onRewardViewReady and the same object as topBanner. Every top-banner child view
     * below is looked up inside it.
     */
    public HCRewardVideoBannerViewV1 topBannerView;
    /**
     * Same instance as topBannerView, typed for data binding and progress updates.
     */
    public RewardBannerView topBanner;
    public View topCtaButton;
    /**
     * Relabelled with the browser text in updateBrowserText when the landing page opens as a tab.
     */
    public TextView topDownloadTips;
    public View topProgressBar;
    public View topAdTitle;
    public View topAdDesc;
    public View topAppLogo;

    //底部区域
    public TextView bottomDownloadTips;
    /**
     * Found inside mBannerView with the same ids as the top views, so only the container searched
     * decides which banner a view belongs to.
     */
    public View bottomCtaButton;
    public View bottomAdTitle;
    public View bottomAdDesc;
    public View bottomAppLogo;

    //摇一摇区域
    private View shakeContainer;
    /**
     * Set to null by releaseShakeView; after that, every shake call that checks it does nothing.
     */
    private HcNativeShakeView shakeView;
    /**
     * Created in setupDevLogging. Its tip visibility gates the end-card click code 43.
     */
    private RewardVideoEndViewV2 endCard;
    private final static String TAG3 = "HCRewardVideoViewV2";

    /**
     * Each task is created once and reused, so removeRunnable can cancel a pending post of the
     * same object before it is posted again.
     */
    private Runnable shakeShowTask;
    private Runnable shakeStopTask;
    private Runnable hideLogoTask;
    /**
     * Action code reported for shake clicks, chosen in getShakeInitParams as 31 to 34. It stays 0
     * when no gesture code applies.
     */
    private int shakeType;
    /**
     * True from the moment the shake prompt shows until shakeStopTask runs. While true, a tap
     * anywhere on this view also reports shakeType.
     */
    private boolean shakeActive;

    /**
     * Cached screen height; 0 means it has not been read yet.
     */
    private int windowHeight;
    /**
     * Blurred first-frame view kept behind the content. It is removed and its bitmaps recycled
     * when the countdown pauses in the background.
     */
    private MediaBackgroundView blurBackground;

    /**
     * Static, so these animation loops are shared by all instances of this view. The create
     * methods build a new Runnable only when the field is null.
     */
    private static Runnable topScaleTask;
    private static Runnable bottomScaleTask;
    private static Runnable topPulseTask;
    private static Runnable bottomPulseTask;

    private static final int EFFECT_PULSE = 1; // 心跳
    private static final int EFFECT_SCALE = 2; // 缩放



    public HcRewardVideoView(Context context, @NonNull AdData adData, @NonNull AdSlot adSlot,
                             @Nullable View preLoadedView) {
        super(context, adData, adSlot, preLoadedView);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clearTasks();
    }

    /**
     * Removes and nulls each static task. Nulling lets the next create call build a fresh Runnable
     * bound to the new CTA view and delay, because the create methods reuse any non-null task.
     */
    public static void clearTasks() {
        if (topScaleTask != null) {
            ThreadUtil.removeRunnable(topScaleTask);
            topScaleTask = null;
        }
        if (bottomScaleTask != null) {
            ThreadUtil.removeRunnable(bottomScaleTask);
            bottomScaleTask = null;
        }
        if (topPulseTask != null) {
            ThreadUtil.removeRunnable(topPulseTask);
            topPulseTask = null;
        }
        if (bottomPulseTask != null) {
            ThreadUtil.removeRunnable(bottomPulseTask);
            bottomPulseTask = null;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        RunLog.i(TAG3, "onWindowFocusChanged" + hasWindowFocus);
        // Only loss of focus is handled. The shake view is stopped, and nothing here restarts it
        // when focus returns.
        if (!hasWindowFocus) {
            pauseShake();
        }
    }

    @Override
    public void setData(long mInitialCountDownTime) {
        super.setData(mInitialCountDownTime);
        // Relies on topBanner having been assigned in onRewardViewReady.
        topBanner.bindData(adData, adRequest);
    }

    @Override
    public int getLayoutId(Context context) {
        return ResourceUtil.getLayoutId("noah_adn_rewardvideo_layout_v2");
    }

    @Override
    public RewardVideoEndView createEndView(@NonNull Context context, @NonNull ViewGroup container, @NonNull AdData adData, @Nullable RewardVideoEndView.EndViewListener endViewListener) {
        // Uses the same createEndCard path as setupDevLogging.
        return createEndCard(context, container, adData, endViewListener);
    }

    /**
     * 非网络错误时，将首帧图片进行高斯模糊后作为背景显示
     */

    @Override
    public void loadFirstFrame(String url, boolean isNetError) {
        // Index 0 puts the blur under every other child of container. Each non-error call adds
        // another such view, and blurBackground keeps only the latest one.
        super.loadFirstFrame(url, isNetError);
        if (!isNetError) {
            BitmapOption bitmapOption = new BitmapOption();
            bitmapOption.useStackBoxBlur = true;
            blurBackground = new MediaBackgroundView(getContext());
            blurBackground.loadImage(getContext(), url, bitmapOption);
            container.addView(blurBackground, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public void pauseCountDownOnBackground() {
        super.pauseCountDownOnBackground();
        // Besides pausing, this detaches the shake view and frees the blurred bitmaps. Both fields
        // become null, so later null checks skip them.
        releaseShakeView();
        releaseBlurBackground();
    }

    @Override
    public void setupDevLogging() {
        // Horizontal material gets a white backdrop behind the content.
        if (AdConstants.isHorizontalStyle(adData.materialType)) {
            this.setBackgroundColor(Color.WHITE);
        }
        // Click codes: 41 for the end-card button. For the end-card body it is 43 while action 7
        // is on and the tip shows; otherwise it is 42, and only if the request allows end-view
        // clicks.
        endCard = createEndCard(activity, container, adData, new RewardVideoEndView.EndViewListener() {
            @Override
            public void onActionBnClick(View v) {
                onAdActionClick(41, v);
            }

            @Override
            public void onEndViewClick(View v) {
                if (isEndCardClickable()) {
                    onAdActionClick(43, v);
                } else {
                    if (adRequest.isEndViewClickEnabled()) {
                        onAdActionClick(42, v);
                    }
                }
            }
        });
        if (endCard != null) {
            // Config values are in seconds. With the defaults, 1 and 10 become 1000 ms and 10000
            // ms before they are passed to showTipsDelayed.
            long delay = getConfigLong("noah_hc_endcfullclick", 1) * 1000;
            long limitTime = getConfigLong("noah_hc_endcfullclickdur", 10) * 1000;
            endCard.showTipsDelayed(delay, limitTime);
        }
    }

    @Override
    public void onVideoPlayComplete() {
        super.onVideoPlayComplete();
        // The top banner is hidden once playback finishes.
        topBannerView.setVisibility(GONE);
    }

    @Override
    public boolean notifyRewardOnce() {
        return false;
    }

    @Override
    public void setProgress(int progress) {
        // Progress goes to the top banner and, once it exists, to the end card.
        super.setProgress(progress);
        topBanner.updateProgress(progress);
        if(endCard != null){
            endCard.updateProgress(progress);
        }
    }

    @Override
    public void showExitDialog() {
        // The dialog shows the countdown's remaining time. Cancel leads to onExitCancelled, and
        // continue resumes playback through continueVideo.
        RewardVideoDialog.showRewardDialog(activity, countDownView.getTimeLeft(), new RewardVideoDialog.RewardVideoCloseListener() {
            @Override
            public void onCancel() {
                onExitCancelled();
            }

            @Override
            public void onContinueVideo() {
                continueVideo();
            }

        });
    }

    @Override
    public void onRewardViewReady(Context context, AdData adData, AdSlot adSlot, @Nullable View preLoadedView) {
        super.onRewardViewReady(context, adData, adSlot, preLoadedView);
        // The banner itself takes clicks as well as its children, and every view found here routes
        // to onClick.
        topBannerView = (HCRewardVideoBannerViewV1) findViewById(ResourceUtil.getIdRes("noah_hc_rewardvideo_banner_view_top"));
        topBannerView.setOnClickListener(this);

        topCtaButton = topBannerView.findViewById(ResourceUtil.getIdRes("noah_hc_banner_cta"));
        topCtaButton.setOnClickListener(this);

        topDownloadTips = topBannerView.findViewById(ResourceUtil.getIdRes("noah_hc_download_tips"));
        topDownloadTips.setOnClickListener(this);

        topProgressBar = topBannerView.findViewById(ResourceUtil.getIdRes("noah_hc_progressbar"));
        topProgressBar.setOnClickListener(this);

        topAdTitle = topBannerView.findViewById(ResourceUtil.getIdRes("noah_hc_ad_title"));
        topAdTitle.setOnClickListener(this);

        topAdDesc = topBannerView.findViewById(ResourceUtil.getIdRes("noah_hc_ad_desc"));
        topAdDesc.setOnClickListener(this);

        topAppLogo = topBannerView.findViewById(ResourceUtil.getIdRes("noah_hc_app_logo"));
        topAppLogo.setOnClickListener(this);
        topBanner = topBannerView;
        // Bottom children are searched inside mBannerView with the same ids used for the top
        // banner.
        bottomDownloadTips = mBannerView.findViewById(ResourceUtil.getIdRes("noah_hc_download_tips"));
        bottomDownloadTips.setOnClickListener(this);

        bottomCtaButton = mBannerView.findViewById(ResourceUtil.getIdRes("noah_hc_banner_cta"));
        bottomCtaButton.setOnClickListener(this);
        bottomAdTitle = mBannerView.findViewById(ResourceUtil.getIdRes("noah_hc_ad_title"));
        bottomAdTitle.setOnClickListener(this);

        bottomAdDesc = mBannerView.findViewById(ResourceUtil.getIdRes("noah_hc_ad_desc"));
        bottomAdDesc.setOnClickListener(this);

        bottomAppLogo = mBannerView.findViewById(ResourceUtil.getIdRes("noah_hc_app_logo"));
        bottomAppLogo.setOnClickListener(this);

        // These steps read the fields found above, so they must follow the lookups. startEffect
        // animates the bottom CTA only if it is visible at this moment, using the bottom banner's
        // effect type and delay.
        initShake();
        initTopBanner();
        startEffect(bottomCtaButton, getBottomBannerEffect(), getBottomBannerEffectTime());
        updateBrowserText(context);
    }

    @Override
    public void onClick(View v) {
        // The close button is checked first, so neither the extra action nor any other code ever
        // applies to it.
        if (v.getId() == ResourceUtil.getIdRes("noah_hc_close_button")) {
            handleCloseClick();
            return;
        }
        // With action 9 on, every other click reports code 20 and skips the per-view codes.
        if (isExtraAction()) {
            onAdActionClick(20, v);
            return;
        }
        // Top-banner views map to codes 11 to 15 and bottom-banner views to 2 to 6. A CTA and its
        // download tip share one code.
        if (v == topBannerView) {
            onAdActionClick(11, v);
        } else if (v == topAppLogo) {
            onAdActionClick(15, v);
        } else if (v == topAdTitle) {
            onAdActionClick(12, v);
        } else if (v == topAdDesc) {
            onAdActionClick(13, v);
        } else if (v == topCtaButton || v == topDownloadTips) {
            onAdActionClick(14, v);
        } else if (v == mBannerView) {
            onAdActionClick(6, v);
        } else if (v == bottomDownloadTips || v == bottomCtaButton) {
            onAdActionClick(4, v);
        } else if (v == bottomAppLogo) {
            onAdActionClick(5, v);
        } else if (v == bottomAdTitle) {
            onAdActionClick(2, v);
        } else if (v == bottomAdDesc) {
            onAdActionClick(3, v);
        } else if (v == shakeView || v == shakeContainer) {
            // A tap on the shake view or its container reports the current gesture code whether or
            // not the prompt is active.
            onAdActionClick(shakeType, v);
        } else if (v == this) {
            // Taps on the view itself run independent checks, not an else chain, so one tap can
            // report several codes. For example, it reports shakeType and then 9 when the prompt
            // is active and the touch lies in the bottom zone.
            if (shakeActive) {
                onAdActionClick(shakeType, v);
            }
            if (isTopBannerClickable()) {
                RunLog.i(TAG3, "TopBannerExtendAreaClick");
                onAdActionClick(19, v);
            }
            if (isBottomBannerClickable()) {
                RunLog.i(TAG3, "isBottomBannerExtendAreaClickable");
                onAdActionClick(9, v);
            }
            if (isEndCardClickable()) {
                onAdActionClick(43, v);
            }
        }
    }

    private void initShake() {
        shakeContainer = findViewById(ResourceUtil.getIdRes("noah_shake_container"));
        shakeContainer.setOnClickListener(this);
        shakeView = (HcNativeShakeView) findViewById(ResourceUtil.getIdRes("noah_shake_view"));
        HcNativeShakeView.ShakeConfig config = getShakeInitParams();
        // When no gesture matched, setup stops here. The container still takes clicks, but the
        // shake view gets no config, no callback and no schedule.
        if (config.type == null) {
            RunLog.i(TAG3, "no rotationType, return");
            return;
        }
        // Thresholds come from server config, defaulting to acc 0, angle 35 and time 0.
        config.accThreshold = getConfigFloat("noah_nativeshake_acc", 0);
        config.angleThreshold = getConfigInt("noah_nativeshake_angle", 35);
        config.accDurationMs = getConfigInt("noah_nativeshake_time", 0);
        shakeView.setBackground(null);
        shakeView.setShakeConfig(config);
        // A detected shake reports the same code as a click on the shake view.
        shakeView.setShakeCallBack(new HcNativeShakeView.ShakeListener() {
            @Override
            public void onShake(ShakeParams shakeParams) {
                RunLog.i(TAG3, "hc native on shake happen mShakeType =" + shakeType);
                onAdActionClick(shakeType, shakeView);
            }
        });
        scheduleShake();
    }

    private void scheduleShake() {
        // Times are configured in seconds. With the defaults, the prompt shows at 4000 ms, and
        // hideLogoTask hides it 2000 ms later, at 6000 ms. hasLogo is true only when the config
        // value is 1.
        final long shakeStartTime = getConfigInt("noah_hc_shakestarttime", 4) * 1000L;
        final boolean hasLogo = getConfigInt("noah_reward_shake_logo", 1) == 1;
        final long shakeDuration = getConfigInt("noah_hc_shakeduration", 2) * 1000L;

        if (shakeView != null) {
            shakeView.startShakeTimed(hasLogo, shakeStartTime, shakeStartTime, shakeDuration);
        }
        // The task is built once; any pending copy is then removed before reposting, so calling
        // scheduleShake again restarts the countdown instead of queuing a second show.
        shakeShowTask = shakeShowTask == null ?
                new Runnable() {
                    @Override
                    public void run() {
                        if (shakeView != null) {
                            shakeView.startRotationAnimation();
                        }
                        if (shakeContainer != null) {
                            shakeContainer.setVisibility(VISIBLE);
                        }
                        shakeActive = true;
                        scheduleHideLogo(shakeDuration);
                        scheduleShakeStop();
                    }
                } : shakeShowTask;

        ThreadUtil.removeRunnable(shakeShowTask);
        ThreadUtil.postDelayed(2, shakeShowTask, shakeStartTime);
    }

    private void scheduleShakeStop() {
        // The action window defaults to 2000 ms from when the prompt shows. After it, shakeActive
        // is false and taps on the whole view no longer count as shakes.
        final long shakeActionDuration = getConfigInt("noah_hc_shakeactionduration", 2) * 1000L;
        shakeStopTask = shakeStopTask == null ?
                new Runnable() {
                    @Override
                    public void run() {
                        shakeActive = false;
                    }
                } : shakeStopTask;
        ThreadUtil.removeRunnable(shakeShowTask);
        ThreadUtil.postDelayed(2, shakeStopTask, shakeActionDuration);
    }

    /**
     * Hides the shake container after delay. Reposting replaces any pending hide.
     */
    private void scheduleHideLogo(long delay) {
        hideLogoTask = hideLogoTask == null ?
                new Runnable() {
                    @Override
                    public void run() {
                        if (shakeContainer != null) {
                            shakeContainer.setVisibility(GONE);
                        }
                    }
                } : hideLogoTask;
        ThreadUtil.removeRunnable(hideLogoTask);
        ThreadUtil.postDelayed(2, hideLogoTask, delay);
    }

    /**
     * Stops the shake view's detection. shakeActive and the posted tasks are left unchanged.
     */
    private void pauseShake() {
        if (shakeView != null) {
            shakeView.updateVisibility(this);
            shakeView.stop();
        }
    }

    /**
     * Only the shake view is detached; shakeContainer stays in the layout.
     */
    private void releaseShakeView() {
        if (shakeView != null) {
            ViewParent viewParent = shakeView.getParent();
            if (viewParent instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) viewParent;
                parent.removeView(shakeView);
            }
            shakeView = null;
        }
    }

    /**
     * The view is removed from its parent before its bitmaps are recycled, then the field is
     * cleared.
     */
    private void releaseBlurBackground() {
        if (blurBackground != null) {
            ViewParent viewParent = blurBackground.getParent();
            if (viewParent instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) viewParent;
                parent.removeView(blurBackground);
            }
            blurBackground.recycleBitmaps();
            blurBackground = null;
        }
    }


    /**
     * A tap counts as a top-banner tap when config enables the zone, the banner is visible, and
     * the fourth touch value lies between 0 and the banner's bottom edge.
     */
    private boolean isTopBannerClickable() {
        if (getConfigInt("noah_hc_upbannerclickarea", ServerTemplateType.ENABLED) == ServerTemplateType.ENABLED) {
            return topBannerView != null && topBannerView.getVisibility() == VISIBLE
                    && getTouchLocation()[3] < topBannerView.getBottom() && getTouchLocation()[3] > 0;
        }
        return false;
    }

    /**
     * The bottom zone is everything past windowHeight times getBottomClickableAreaPercentage. With
     * the default 25 on a 2000 px screen, touch values above 1500 count.
     */
    private boolean isBottomBannerClickable() {
        if (getConfigInt("noah_hc_downbannerclickarea", ServerTemplateType.ENABLED) == ServerTemplateType.ENABLED) {
            return mBannerView != null && mBannerView.getVisibility() == VISIBLE
                    && getTouchLocation()[3] > getWindowHeight() * getBottomClickableAreaPercentage();
        }
        return false;
    }

    /**
     * Only the pulse or scale type starts a loop; any other value does nothing. The Runnable is
     * kept in topPulseTask or topScaleTask and posted at once, and it reposts itself delay ms
     * after each animation ends.
     */
    public void startEffect(View ctaView, int effectType, long delay) {
        if (ctaView == null || ctaView.getVisibility() != VISIBLE) {
            return;
        }
        if (effectType == EFFECT_PULSE) {
            topPulseTask = createTopPulseTask(ctaView, delay);
            ThreadUtil.removeRunnable(topPulseTask);
            // Posted with no delay, so the first animation starts right away. The delay only
            // separates later runs.
            ThreadUtil.post(2, topPulseTask);
        } else if (effectType == EFFECT_SCALE) {
            topScaleTask = createTopScaleTask(ctaView, delay);
            ThreadUtil.removeRunnable(topScaleTask);
            ThreadUtil.post(2, topScaleTask);
        }
    }

    /**
     * Default effect types come from ServerTemplateType constants and are compared against
     * EFFECT_PULSE and EFFECT_SCALE.
     */
    private int getTopBannerEffect() {
        return getConfigInt("noah_hc_upbannereff", ServerTemplateType.ENABLED);
    }

    private int getBottomBannerEffect() {
        return getConfigInt("noah_hc_downbannereff", ServerTemplateType.DISABLED);
    }

    private long getTopBannerEffectTime() {
        // Gaps are configured in seconds and returned in milliseconds. Casting to long before the
        // multiply keeps large values from overflowing int.
        return (long) getConfigInt("noah_hc_upbannerefftime", ServerTemplateType.DISABLED) * 1000;
    }

    private long getBottomBannerEffectTime() {
        return (long) getConfigInt("noah_hc_downbannerefftime", ServerTemplateType.DISABLED) * 1000;
    }

    private float getBottomClickableAreaPercentage() {
        // Turns the configured percent of screen height into the fraction past which taps count.
        // For example, 25 gives 1 - 0.25 = 0.75. A value of 100 or more clamps to 0, so any
        // positive touch value qualifies.
        float percent = (1 - getConfigFloat("noah_hc_downbannerclickareahight", 25) / 100F);
        return (percent > 0) ? percent : 0;
    }

    @NonNull
    private HcNativeShakeView.ShakeConfig getShakeInitParams() {
        // Checks run in the order shake (3), turn (4), twist (5), fall (6); the first match sets
        // config.type and shakeType 31 to 34. If none match, config.type stays null and shakeType
        // is not changed.
        HcNativeShakeView.ShakeConfig config = new HcNativeShakeView.ShakeConfig();
        if (isShake()) {
            config.type = InteractionConstants.InteractionType.SHAKE;
            shakeType = 31;
        } else if (isRotationTurn()) {
            config.type = InteractionConstants.InteractionType.SHAKE_ROTATION_TURN;
            shakeType = 32;
        } else if (isRotationTwist()) {
            config.type = InteractionConstants.InteractionType.SHAKE_ROTATION_TWIST;
            shakeType = 33;
        } else if (isRotationFall()) {
            config.type = InteractionConstants.InteractionType.SHAKE_ROTATION_FALL;
            shakeType = 34;
        }
        // When turn, twist and fall are all present, this overrides the earlier pick with plain
        // shake, moveToTrigger on, and code 31.
        if (isRotationTurn() && isRotationTwist() && isRotationFall()) {
            config.type = InteractionConstants.InteractionType.SHAKE;

            config.moveToTrigger = true;
            shakeType = 31;
        }
        return config;
    }

    private int getWindowHeight() {
        if (windowHeight == 0) {
            windowHeight = ScreenUtils.getScreenHeight(getContext());
        }
        return windowHeight;
    }

    private boolean isSensorJumpEnabled() {
        // Sensor gestures need the request's enableJumpOutBySensor flag. A missing ad task counts
        // as disabled.
        return adRequest.getAdTask() != null && adRequest.getAdTask().getRequestInfo().enableJumpOutBySensor;
    }

    // 通用方法
    private boolean isShakeEnabled() {
        // actionList holds string codes. Each check below tests one code, and a null list means
        // none is on.
        return actionList != null && actionList.contains("1");
    }

    public boolean isShake() {
        // Gesture codes 3 to 6 also require the sensor jump flag.
        return actionList != null && actionList.contains("3") && isSensorJumpEnabled();
    }

    public boolean isRotationTurn() {
        return actionList != null && actionList.contains("4") && isSensorJumpEnabled();
    }

    public boolean isRotationTwist() {
        return actionList != null && actionList.contains("5") && isSensorJumpEnabled();
    }

    public boolean isRotationFall() {
        return actionList != null && actionList.contains("6") && isSensorJumpEnabled();
    }

    public boolean isExtraAction() {
        // Code 9 sends every non-close click to action 20.
        return actionList != null && actionList.contains("9");
    }

    public boolean isTopBannerEnabled() {
        return actionList != null && actionList.contains("2");
    }

    public boolean isEndCardClickable() {
        // Code 7 alone is not enough: the end card must exist and its tip must be visible.
        return actionList != null && actionList.contains("7") && endCard != null && endCard.isTipsVisible();
    }

    private void initTopBanner() {
        if (!isTopBannerEnabled()) {
            return;
        }
        // Config values are seconds. With the defaults, the banner starts at 2000 ms and is given
        // 200000 ms.
        final long startDelay = getConfigLong("noah_hc_upbannerstarttime", 2) * 1000;
        final long duration = getConfigLong("noah_hc_upbannerduration", 200) * 1000;
        // When the banner finishes showing and its CTA is visible, the top CTA gets its own effect
        // loop. These tasks are stored in bottomPulseTask and bottomScaleTask, apart from the
        // fields startEffect fills, so both CTAs can animate at once.
        topBannerView.setCallback(new HCRewardVideoBannerViewV1.BannerV1Listener() {
            @Override
            public void onShowEnd() {
                if (topCtaButton != null && topCtaButton.getVisibility() == VISIBLE) {
                    int effectType = getTopBannerEffect();
                    if (effectType == EFFECT_PULSE) {
                        bottomPulseTask = createBottomPulseTaskFor(HcRewardVideoView.this, topCtaButton, getTopBannerEffectTime());
                        ThreadUtil.removeRunnable(bottomPulseTask);
                        ThreadUtil.post(2, bottomPulseTask);
                    } else if (effectType == EFFECT_SCALE) {
                        bottomScaleTask = createBottomScaleTask(topCtaButton, getTopBannerEffectTime());
                        ThreadUtil.removeRunnable(bottomScaleTask);
                        ThreadUtil.post(2, bottomScaleTask);
                    }
                }

            }
        });
        topBannerView.showTopBanner(startDelay, duration);
    }

    private Runnable createTopPulseTask(final View ctaView, final long delay) {
        // The task is built only when the field is null, so a loop bound to an earlier view and
        // delay is returned unchanged until clearTasks nulls it. Each run plays the pulse and,
        // when it ends, reposts itself after delay.
        topPulseTask = topPulseTask == null ?
                new Runnable() {
                    @Override
                    public void run() {
                        playPulseAnimation(ctaView, new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                ThreadUtil.postDelayed(2, topPulseTask, delay);
                            }

                        });
                    }
                } : topPulseTask;
        return topPulseTask;
    }

    public Runnable createTopScaleTask(final View ctaView, final long delay) {
        // Same reuse-and-repost pattern as the pulse task, driving playScaleAnimation instead.
        topScaleTask = topScaleTask == null ?
                new Runnable() {
                    @Override
                    public void run() {

                        playScaleAnimation(ctaView, new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                ThreadUtil.postDelayed(2, topScaleTask, delay);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }
                } : topScaleTask;
        return topScaleTask;

    }

    public Runnable createBottomScaleTask(final View ctaView, final long delay) {
        // Same pattern as createTopScaleTask, but stored in bottomScaleTask, which initTopBanner
        // uses for the top CTA.
        bottomScaleTask = bottomScaleTask == null ?
                new Runnable() {
                    @Override
                    public void run() {

                        playScaleAnimation(ctaView, new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                ThreadUtil.postDelayed(2, bottomScaleTask, delay);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }
                } : bottomScaleTask;
        return bottomScaleTask;
    }

    /**
     * Static bridge to the private createBottomPulseTask of the given view.
     */
    public static Runnable createBottomPulseTaskFor(HcRewardVideoView hcRewardVideoView, View topCtaButton, long topBannerEffectTime) {
        return hcRewardVideoView.createBottomPulseTask(topCtaButton, topBannerEffectTime);
    }

    private Runnable createBottomPulseTask(final View ctaView, final long delay) {
        // Same reuse-and-repost pattern as createTopPulseTask, kept in bottomPulseTask.
        bottomPulseTask = bottomPulseTask == null ?
                new Runnable() {
                    @Override
                    public void run() {
                        playPulseAnimation(ctaView, new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                ThreadUtil.postDelayed(2, bottomPulseTask, delay);
                            }

                        });
                    }
                } : bottomPulseTask;
        return bottomPulseTask;
    }

    public void playPulseAnimation(View target, Animator.AnimatorListener listener) {
        if (target == null) {
            return;
        }
        // Scale dips to 0.9, rises to 1.1 and returns to 1, while rotation swings between -7 and 7
        // degrees. At 600 ms with two repeats, three plays take 1800 ms before the listener's end
        // call starts the repost delay.
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(target,
                PropertyValuesHolder.ofKeyframe(View.SCALE_X, Keyframe.ofFloat(0f, 1F), Keyframe.ofFloat(0.25f, 0.9F), Keyframe.ofFloat(0.5f, 1.1F),
                        Keyframe.ofFloat(0.75f, 1.1F), Keyframe.ofFloat(1f, 1F)),
                PropertyValuesHolder.ofKeyframe(View.SCALE_Y, Keyframe.ofFloat(0f, 1F), Keyframe.ofFloat(0.25f, 0.9F), Keyframe.ofFloat(0.5f, 1.1F),
                        Keyframe.ofFloat(0.75f, 1.1F), Keyframe.ofFloat(1f, 1F)),
                PropertyValuesHolder.ofKeyframe(View.ROTATION, Keyframe.ofFloat(0f, 0f), Keyframe.ofFloat(0.1f, -7f), Keyframe.ofFloat(0.2f, 7f),
                        Keyframe.ofFloat(0.3f, -7f), Keyframe.ofFloat(0.4f, 7f), Keyframe.ofFloat(0.5f, -7f), Keyframe.ofFloat(0.6f, 7f),
                        Keyframe.ofFloat(0.7f, -7f), Keyframe.ofFloat(0.8f, 7f), Keyframe.ofFloat(0.9f, -7f), Keyframe.ofFloat(1f, 0f)));
        objectAnimator.setDuration(600);
        objectAnimator.setRepeatCount(2);
        objectAnimator.setRepeatMode(ValueAnimator.RESTART);
        objectAnimator.addListener(listener);
        objectAnimator.start();
    }

    public void playScaleAnimation(View target, Animation.AnimationListener listener) {
        if (target == null) {
            return;
        }
        AnimationSet animationSet = new AnimationSet(true);
        // Shrinks the view to 80 percent around its centre with a bounce.
        ScaleAnimation animation = new ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new BounceInterpolator());
        animation.setRepeatCount(2);
        animation.setRepeatMode(Animation.REVERSE);
        // The set's 600 ms duration is applied to its scale child.
        animationSet.setDuration(600);
        animationSet.addAnimation(animation);
        animationSet.setAnimationListener(listener);
        target.startAnimation(animationSet);
    }

    private void updateBrowserText(Context context) {
        // Only when the landing openType equals "tab" are both download tips relabelled; otherwise
        // their layout text stays.
        if (adData.landingInfo != null && TextUtils.equals("tab", adData.landingInfo.openType)) {
            String tipText = ResourceUtil.getString("noah_adn_btn_browser");
            topDownloadTips.setText(tipText);
            bottomDownloadTips.setText(tipText);
        }
    }

    /**
     * Takes container out of its parent and inserts the end card as that parent's first child.
     * Horizontal material fills the parent below a margin of 57 dp plus the status bar; other
     * material is vertically centred with wrap-content height. If container has no ViewGroup
     * parent, the card is returned unattached.
     */
    public RewardVideoEndViewV2 createEndCard(@NonNull Context context, @NonNull ViewGroup container, @NonNull AdData adData, @Nullable RewardVideoEndView.EndViewListener endViewListener) {
        RewardVideoEndViewV2 endCard = new RewardVideoEndViewV2(context, adData);
        endCard.setOnRewardVideoEndListener(endViewListener);
        ViewParent parent = container.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) parent;
            viewGroup.removeView(container);
            int statusBarHeight = ScreenUtils.getStatusBarHeight(context);
            FrameLayout.LayoutParams endParams = null;
            //根据ad类型添加到frameLayout中
            if (AdConstants.isHorizontalStyle(adData.materialType)) {
                endParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                endParams.topMargin = ScreenUtils.dip2px(context, 57.0F) + statusBarHeight;
            } else {
                endParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL);
            }
            viewGroup.addView(endCard, 0, endParams);
        }
        return endCard;
    }

    /**
     * The static accessors and setters below expose the shared tasks and a given view's private
     * state to code outside this class.
     */
    public static Runnable getTopScaleTask(){
        return topScaleTask;
    }

    public static Runnable getTopPulseTask(){
        return topPulseTask;
    }

    public static Runnable getBottomScaleTask(){
        return bottomScaleTask;
    }

    public static Runnable getBottomPulseTask(){
        return bottomPulseTask;
    }

    public static int getTopBannerEffectOf(HcRewardVideoView view){
        return view.getTopBannerEffect();
    }

    public static long getTopBannerEffectTimeOf(HcRewardVideoView view){
        return view.getTopBannerEffectTime();
    }

    public static int getShakeType(HcRewardVideoView view){
        return view.shakeType;
    }

    public static HcNativeShakeView getShakeView(HcRewardVideoView view){
        return view.shakeView;
    }

    public static View getShakeContainer(HcRewardVideoView view){
        return view.shakeContainer;
    }

    /**
     * Static bridge that schedules the given view's container hide after the given delay.
     */
    public static void scheduleHideLogoOf(HcRewardVideoView hcRewardVideoView, long duriation){
        hcRewardVideoView.scheduleHideLogo(duriation);
    }

    public static void triggerShakeStop(HcRewardVideoView hcRewardVideoView) {
        hcRewardVideoView.scheduleShakeStop();
    }

    /**
     * Returns the value it has just set.
     */
    public static boolean setShakeActive(HcRewardVideoView view, boolean active){
        view.shakeActive = active;
        return active;
    }

    /**
     * Replaces the shared task without cancelling any pending post of the previous one.
     */
    public static Runnable setBottomPulseTask(Runnable task){
        bottomPulseTask = task;
        return task;
    }

    public static Runnable setBottomScaleTask(Runnable task){
        bottomScaleTask = task;
        return task;
    }
}
