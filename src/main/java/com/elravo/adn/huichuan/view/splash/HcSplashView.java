/*
 * A full-screen splash ad container that stacks a background bitmap, an optional tip overlay, one
 * interaction widget picked from the ad's interaction style, an info strip, a top-left widget and
 * a skip button with a countdown. Every clickable child shares one click listener. That listener
 * classifies the source by its view tag, resolves the jump URL, and then either hands the click to
 * the host through onInterceptClick or calls performClickOnView, which packs all click state into
 * a ClickInfo for AdViewClickUtil. Widget callbacks, the multi-button selection, shake readings
 * and recorded touch points all feed the next click through shared fields such as clickExtras,
 * clickIndex, shakeParams and touchPoints. The countdown starts only when the owner calls
 * addSkipArea. It pauses while a download confirmation dialog is showing and restarts from the
 * remaining seconds when the dialog is dismissed.
 */
package com.elravo.adn.huichuan.view.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.base.utils.ScreenUtils;
import com.elravo.adn.extend.EmptyInteractiveCallback;
import com.elravo.adn.extend.ExtendBaseCreateParams;
import com.elravo.adn.extend.SdkAdverConfigManager;
import com.elravo.adn.extend.ShakeParams;
import com.elravo.adn.extend.constant.InteractionConstants.InteractionType;
import com.elravo.adn.extend.view.multiplebtn.MultipleBtnConfig;
import com.elravo.adn.extend.view.rotaion.RotationConfig;
import com.elravo.adn.extend.view.slidelp.SlideLpConfig;
import com.elravo.adn.extend.view.slideunlock.SlideUnlockBtnConfig;
import com.elravo.adn.huichuan.api.ApiConfig;
import com.elravo.adn.huichuan.api.AdSlot;
import com.elravo.adn.huichuan.data.AdData;
import com.elravo.adn.huichuan.utils.ClickUtil;
import com.elravo.adn.huichuan.utils.DownloadStatDispatcher;
import com.elravo.adn.huichuan.view.SplashViewListener;
import com.elravo.adn.huichuan.view.AdViewClickUtil;
import com.elravo.adn.huichuan.view.splash.view.SplashInfoView;
import com.elravo.adn.huichuan.view.splash.stat.SplashStatReporter;
import com.elravo.adn.huichuan.view.ui.dialog.DownloadDialogs;
import com.elravo.adn.huichuan.view.ui.widget.TipWidget;
import com.elravo.adn.huichuan.view.ui.widget.TopLeftWidget;
import com.elravo.api.IDownloadConfirmCallBack;
import com.elravo.api.IDownloadConfirmListener;
import com.elravo.api.IDownloadConfirmListenerV2;
import com.elravo.external.player.view.VideoView;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.ad.BaseAdView;
import com.elravo.sdk.business.ad.TouchHandler;
import com.elravo.sdk.download.HCDownloadAdListener;
import com.elravo.sdk.util.ResourceUtil;
import com.elravo.sdk.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * useBottomLayout, getVideoView and onContextReady return defaults here and are public and
 * non-final, so a subclass can change the layout path, the video fade and early setup without
 * touching the click flow.
 */
public class HcSplashView extends FrameLayout {

    public static String TAG = "HCSplashView";

    /**
     * First child added, so it sits beneath every other child. It draws backgroundBitmap,
     * getDecorateViews leaves it out, and the slide-to-landing-page flow fades it out.
     */
    public View backgroundView;

    /**
     * Created only when useBottomLayout() returns true, which this class never does, so it stays
     * null unless a subclass overrides that method.
     */
    @Nullable
    public LinearLayout bottomLayout;
    public Bitmap backgroundBitmap;

    /**
     * Source crop and destination rectangles for drawing backgroundBitmap. They are recomputed
     * with bitmapPaint on every measure pass while a bitmap is set.
     */
    public Rect bitmapSrcRect;
    public Rect bitmapDestRect;
    public Paint bitmapPaint;

    @NonNull
    public AdData adData;
    @NonNull
    public AdSlot adConfig;
    @Nullable
    public SplashViewListener adListener;
    @Nullable
    public IDownloadConfirmListener downloadConfirmListener;
    @Nullable
    public TopLeftWidget topLeftWidget;
    /**
     * Captures useBottomLayout() once, at construction time.
     */
    public boolean hasBanner;

    /**
     * Returned by isVideoAdPlayed; this class only reads it.
     */
    public boolean videoAdPlayed;

    public Context context;

    public boolean isReady = false;

    /**
     * Sees every touch event before the children do; when it reports a touch as handled,
     * dispatchTouchEvent consumes it.
     */
    public TouchHandler touchHandler = new TouchHandler();
    /**
     * Single click entry point shared by the whole splash, the tip overlay and every interaction
     * widget, including clicks that widget callbacks simulate by calling onClick(adView).
     */
    public final OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            clickArea = "";
            // clickable is false when the landing page is empty or the template id is 86 or 88, so
            // every click is then ignored and clickExtras are left untouched.
            if (clickable && view != null) {
                // A widget callback may already have stored "slither" or a button index before
                // calling onClick; the plain "click" value is filled in only when nothing set the
                // action.
                if (clickExtras.get("click_action") == null) {
                    clickExtras.put("click_action", "click");
                }
                Object tag = view.getTag();
                // clicks on the splash itself and clicks the host intercepts are handled apart
                boolean fromSplashView = false;
                boolean interceptByHost = false;
                if ("splash_view".equals(tag)) {
                    clickTag = "splash_view";
                    clickIndex = -1;
                    fromSplashView = true;
                } else if ("click_banner".equals(tag) || "default_banner_tag".equals(tag)) {
                    clickTag = "click_banner";
                } else if ("shake_view".equals(tag)) {
                    clickTag = "shake_view";
                } else if ("shake_rotation_view".equals(tag)) {
                    clickTag = "shake_rotation_view";
                } else if ("slide_unlock_view".equals(tag)) {
                    clickTag = "slide_unlock_view";
                } else if ("slide_lp_view".equals(tag)) {
                    clickTag = "slide_lp_view";
                } else if ("multiple_btn_view".equals(tag)) {
                    clickTag = "multiple_btn_view";
                } else if ("slide_unlock_btn_view".equals(tag)) {
                    clickTag = "slide_unlock_btn_view";
                } else if ("interact_view".equals(tag)) {
                    clickTag = "interact_view";
                    interceptByHost = true;
                } else if ("fellow_view".equals(tag)) {
                    clickTag = "fellow_view";
                    interceptByHost = true;
                } else if ("icon_falling_rain".equals(tag)) {
                    clickTag = "icon_falling_rain";
                } else {
                    clickTag = "";
                    return;
                }
                // Resolved on every click because the multi-button callback may have just
                // rewritten the ad's landing URLs or live URL before calling onClick.
                String ucLink = resolveJumpUrl(adData);
                boolean hasUcLink = parseUcLink(ucLink);
                // Works on a copy so that the clickExtras.clear() at the end cannot empty the map
                // already passed to the host.
                HashMap<String, String> tempExtra = new HashMap<>();
                if (clickExtras != null && !clickExtras.isEmpty()) {
                    tempExtra.putAll(clickExtras);
                }
                if ("icon_falling_rain".equals(clickTag)) {
                    clickArea = "";
                } else {
                    clickArea = fromSplashView ? "" : "";
                }
                tempExtra.put("click_area", clickArea);
                // Host-intercepted views get code 44 with uc_link attached when the URL is a uc
                // link; the click stops here, without onAdClick and without clearing clickExtras.
                if (interceptByHost && adListener != null) {
                    if (hasUcLink) {
                        tempExtra.put("uc_link", ucLink);
                    }
                    adListener.onInterceptClick(44, tempExtra);
                    return;
                }
                boolean valid = true;
                if (!hasUcLink
                        || "wechat_mini_app".equals(ClickUtil.getUrlParam(ucLink, "action"))
                        || ucLink.startsWith("uclink://minigame")) {
                } else {
                    if (adListener != null) {
                        tempExtra.put("uc_link", ucLink);
                        adListener.onInterceptClick(43, tempExtra);
                        AdViewClickUtil.reportClickDefault(adData, adData.landingUrls.size() == 1 ? -1 : 0);
                    }
                    valid = false;
                }
                // Every other case is a normal click: the host is told first, then
                // performClickOnView builds ClickInfo and runs the click action.
                if (valid) {
                    if (adListener != null) {
                        adListener.onAdClick();
                    }
                    performClickOnView(view);
                }
                // Cleared only after a click is dispatched, so extras set by a widget callback
                // belong to exactly one click.
                clickExtras.clear();
            }
        }
    };
    /**
     * Extras written by widget callbacks ("click_action", "button") and read by the next click.
     * The live map is also handed out through getClickExtraMap.
     */
    private final Map<String, String> clickExtras;
    private boolean clickable = true;
    @Nullable
    private TipWidget tipWidget;
    /**
     * Fixed in the constructor; it decides whether the tip overlay is added and whether the shake
     * and rotation widgets receive tip text.
     */
    private final boolean hasTipView;
    /**
     * Created by addSkipArea, so it is null until that call. refreshSkipText and the landing-page
     * fade both use it.
     */
    private Button skipButton;
    /**
     * Exists only when addSkipArea was called with showDiv true; it is hidden at once when the
     * slide landing page opens.
     */
    private LinearLayout skipRowLayout;
    /**
     * The one interaction widget built by setupInteractionView. It stays null when clickable is
     * false or no style branch produces a view.
     */
    @Nullable
    private View adView;

    /**
     * Taken from the ad's app info; the value "1" lets the whole splash and some widgets accept
     * clicks even in banner mode.
     */
    @Nullable
    private final String bannerClickFlag;
    /**
     * Prefix of the skip button text, followed by the remaining seconds.
     */
    private final String skipLabel;

    /**
     * Runs performClickOnView directly, bypassing the tag logic of clickListener. clickTag keeps
     * whatever the last click set, and the host gets no onAdClick.
     */
    private final Runnable clickCallback = new Runnable() {
        @Override
        public void run() {
            performClickOnView(null);
        }
    };

    /**
     * Holds down X, down Y, up X, up Y in view coordinates. dispatchTouchEvent fills it and
     * ClickInfo.updateViewMetrics receives it on each click.
     */
    private int[] touchPoints = new int[4];

    private CountDownTimer countDownTimer;

    /**
     * Updated on every timer tick so a countdown cancelled by the download dialog can restart from
     * the same second.
     */
    private int remainSeconds;
    /**
     * Last readings from a shake or rotation callback; they are copied into ClickInfo so the click
     * carries acceleration and turn values.
     */
    @Nullable
    private ShakeParams shakeParams;

    @Nullable
    private String clickTag;

    /**
     * Zero-based index of the chosen button in multi-button style, and -1 for a click on the
     * splash itself; reportFeedbackUrl uses it to pick per-button feedback URLs.
     */
    private int clickIndex;

    /**
     * Result of SplashInfoView.bindData, forwarded to ClickInfo.infoShown.
     */
    private boolean infoShown;
    @Nullable
    private SplashInfoView infoView;

    /**
     * Set once when the slide landing page opens. It keeps the open animation from repeating and
     * keeps the countdown end from firing onAdTimeOver.
     */
    private boolean animStarted;

    /**
     * Stays "-1" until the first click resets it.
     */
    private String clickArea = "-1";

    /**
     * Hook called from the constructor and setupInteractionView; returning false puts the
     * interaction widget straight into this frame rather than into bottomLayout.
     */
    public boolean useBottomLayout() {
        return false;
    }

    /**
     * Reset from config at each startCountdown; refreshSkipText reads it only when the count
     * reaches 0.
     */
    private boolean skipVisible = true;

    /**
     * Children are added in a fixed order that also fixes their z-order: background, tip overlay,
     * interaction widget, info strip, top-left widget. clickable must be settled before
     * setupInteractionView, which returns early without it. hasTipView must be computed before the
     * tip and widget callbacks read it.
     */
    public HcSplashView(@NonNull Context context,
                        @Nullable SplashViewListener adViewCallback,
                        @NonNull AdData adData,
                        String skipLabel,
                        @NonNull AdSlot adConfig) {
        super(context);
        this.context = context;
        this.adListener = adViewCallback;
        this.adData = adData;
        this.adConfig = adConfig;
        this.skipLabel = skipLabel;
        this.hasBanner = useBottomLayout();
        this.clickExtras = new HashMap<>();
        bannerClickFlag = adData.appInfo != null ? adData.appInfo.bannerClickFlag : null;
        if ("86".equalsIgnoreCase(this.adData.templateId) || "88".equalsIgnoreCase(this.adData.templateId)) {
            this.clickable = false;
        }
        // With no first landing URL nothing is clickable, so no interaction widget is built
        // either.
        if (TextUtils.isEmpty(getLandingPage())) {
            this.clickable = false;
        }
        hasTipView = checkTipEligible();
        onContextReady(context);
        createBackgroundView();
        addInteractTip();
        setupInteractionView();
        initInfoView(adData);
        addTopLeftWidget();
        initStatListener();
        // This tag makes clicks on the frame itself fall into the splash_view branch of
        // clickListener.
        setTag("splash_view");
        // The frame accepts clicks outside banner mode, or in banner mode only when the ad's
        // banner click flag is "1".
        if (!ApiConfig.isBannerMode() || "1".equals(bannerClickFlag)) {
            setOnClickListener(clickListener);
        }
    }

    /**
     * Returns the app-supplied value for areaKey when present, otherwise the slot default. For
     * example, a default of 2 and an app param of "3" gives "3". A missing request info, missing
     * params or a value of "-1" gives "2".
     */
    @NonNull
    private String resolveAreaFor(@NonNull String areaKey) {
        String defaultArea = String.valueOf(adConfig.getSlideArea(areaKey));
        String cdArea = adConfig.getRequestInfo() != null && adConfig.getRequestInfo().appParams != null
                ? adConfig.getRequestInfo().appParams.get(areaKey) : "-1";
        String marker = "" + defaultArea + " cdArea:" + cdArea;
        return (cdArea == null || "-1".equals(cdArea)) ? defaultArea : cdArea;
    }

    /**
     * Does nothing when no tip overlay was added.
     */
    public void setTipText(@Nullable String txt) {
        if (tipWidget != null) {
            tipWidget.setTipText(txt);
        }
    }

    /**
     * The overlay covers the whole frame and uses the shared click listener, so its clicks are
     * classified by whatever tag the widget carries.
     */
    private void addInteractTip() {
        if (hasTipView) {
            tipWidget = new TipWidget(getContext(), ClickUtil.getTipConfig(adConfig));
            addView(tipWidget, new FrameLayout.LayoutParams(-1, -1));
            tipWidget.setOnClickListener(clickListener);
        }
    }

    /**
     * All three must hold: tips enabled for the slot, the ad supports tips, and the ad has not
     * disabled them.
     */
    private boolean checkTipEligible() {
        if (!ClickUtil.isTipEnabled(adConfig)) {
            return false;
        }
        if (!adData.supportsTip()) {
            return false;
        }
        return !adData.isTipDisabled();
    }

    /**
     * Crops the bitmap to the view's aspect ratio and stretches the crop over the whole view. For
     * a 1080x1920 view (ratio 0.5625) and a 1080x2400 bitmap, the bitmap is taller, so the crop is
     * the top 1080x1920. A 1440x1920 bitmap is wider, so the width is cut to 1080 and centred at
     * left 180, giving (180,0,1260,1920).
     */
    public void initBitmapRects(Bitmap bmp) {
        bitmapPaint = new Paint();
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setAntiAlias(true);
        bitmapSrcRect = new Rect();
        bitmapDestRect = new Rect();

        int bmpWidth = bmp.getWidth();
        int bmpHeight = bmp.getHeight();
        int viewWidth = getMeasuredWidth();
        int viewHeight = getMeasuredHeight();

        // Skipped when the view or bitmap height is 0, which avoids dividing by zero; both rects
        // then stay empty.
        if (viewHeight > 0 && bmpHeight > 0) {
            float viewRatio = viewWidth * 1.0f / viewHeight;
            float bmpRatio = bmpWidth * 1.0f / bmpHeight;
            int left = 0;
            int clipHeight = bmpHeight;
            int clipWidth = bmpWidth;
            if (viewRatio > bmpRatio) {
                clipHeight = (int) (bmpWidth / viewRatio);
            } else {
                clipWidth = (int) (bmpHeight * viewRatio);
                left = (bmpWidth - clipWidth) / 2;
            }
            bitmapSrcRect.set(left, 0, left + clipWidth, clipHeight);
            bitmapDestRect.set(0, 0, viewWidth, viewHeight);
        }
    }

    /**
     * Rects depend on the measured size, so they are rebuilt here rather than when the bitmap is
     * set; without a bitmap the background is plain white.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (backgroundBitmap != null) {
            initBitmapRects(backgroundBitmap);
        } else {
            backgroundView.setBackgroundColor(0xFFFFFFFF);
        }
    }

    /**
     * Coordinates are recorded before touchHandler can consume the event, so clicks triggered by
     * the handler still carry down and up points.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchPoints[0] = (int) ev.getX();
                touchPoints[1] = (int) ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                touchPoints[2] = (int) ev.getX();
                touchPoints[3] = (int) ev.getY();
                break;
            default:
                break;
        }
        if (touchHandler.handleTouch(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Only stores the bitmap; no layout or redraw is requested, so the crop rects appear on the
     * next measure pass.
     */
    public void setBitmapDrawable(Bitmap bmp) {
        backgroundBitmap = bmp;
    }

    public void setCustomDownLoadListener(@Nullable IDownloadConfirmListener listener) {
        downloadConfirmListener = listener;
    }

    /**
     * Reads the angle from the config that matches the rotation type. It falls back to 35 when the
     * style is not rotation or the type is unknown.
     */
    private int getRotationAngle() {
        if (isRotationStyle()) {
            InteractionType type = getRotationType();
            if (type != null) {
                switch (type) {
                    case SHAKE_ROTATION_TURN:
                        return SplashConfigParser.getSecondValueOrDefault(adConfig.getRotationTurnConfig());
                    case SHAKE_ROTATION_TWIST:
                        return SplashConfigParser.getSecondValueOrDefault(adConfig.getRotationTwistConfig());
                    case SHAKE_ROTATION_FALL:
                        return SplashConfigParser.getSecondValueOrDefault(adConfig.getRotationFallConfig());
                    default:
                        break;
                }
            }
        }
        // 返回默认值
        return 35;
    }

    /**
     * Feeds RotationConfig.Params.clickEnabled and also allows tap clicks on the rotation widget
     * in banner mode.
     */
    private boolean isRotationReady() {
        if (isRotationStyle()) {
            InteractionType type = getRotationType();
            if (type != null) {
                switch (type) {
                    case SHAKE_ROTATION_TURN:
                        return SplashConfigParser.isThirdFlagEnabled(adConfig.getRotationTurnConfig());
                    case SHAKE_ROTATION_TWIST:
                        return SplashConfigParser.isThirdFlagEnabled(adConfig.getRotationTwistConfig());
                    case SHAKE_ROTATION_FALL:
                        return SplashConfigParser.isThirdFlagEnabled(adConfig.getRotationFallConfig());
                    default:
                        break;
                }
            }
        }

        return false;
    }

    /**
     * Read fresh on every call, so the style rewrite in isSlideUnlockStyle changes the result of
     * every later style check.
     */
    @NonNull
    private String getInteractionStyleValue() {
        return adData.getInteractionStyle();
    }

    /**
     * Maps the style string to one of the three rotation types, or null for any other style.
     */
    @Nullable
    private InteractionType getRotationType() {
        if (InteractionType.SHAKE_ROTATION_FALL.value.equals(getInteractionStyleValue())) {
            return InteractionType.SHAKE_ROTATION_FALL;
        } else if (InteractionType.SHAKE_ROTATION_TURN.value.equals(getInteractionStyleValue())) {
            return InteractionType.SHAKE_ROTATION_TURN;
        } else if (InteractionType.SHAKE_ROTATION_TWIST.value.equals(getInteractionStyleValue())) {
            return InteractionType.SHAKE_ROTATION_TWIST;
        }
        return null;
    }

    /**
     * First landing URL, or an empty string when the list is null or empty.
     */
    private String getLandingPage() {
        return adData.landingUrls != null && !adData.landingUrls.isEmpty() ? adData.landingUrls.get(0) : "";
    }

    /**
     * Always three entries in button order; entries 1 and 2 stay null when the ad has no app info.
     */
    private String[] getMultipleJumpArray() {
        String[] jumpUrls = new String[3];
        jumpUrls[0] = getLandingPage();
        if (adData.appInfo != null) {
            jumpUrls[1] = adData.appInfo.secondJumpUrl;
            jumpUrls[2] = adData.appInfo.thirdJumpUrl;
        }
        return jumpUrls;
    }

    /**
     * All three labels stay null when the ad has no app info.
     */
    private String[] getMultipleShowArray() {
        String[] showTexts = new String[3];
        if (adData.appInfo != null) {
            showTexts[0] = adData.appInfo.firstBtnText;
            showTexts[1] = adData.appInfo.secondBtnText;
            showTexts[2] = adData.appInfo.thirdBtnText;
        }
        return showTexts;
    }

    /**
     * TopLeftWidget.create may return null, in which case nothing is added; otherwise the widget
     * sits 10dp from the left and 30dp from the top.
     */
    private void addTopLeftWidget() {
        topLeftWidget = TopLeftWidget.create(getContext(), adConfig);
        if (topLeftWidget != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.TOP | Gravity.LEFT;
            params.leftMargin = ScreenUtils.dpToPx(getContext(), 10);
            params.topMargin = ScreenUtils.dpToPx(getContext(), 30);
            this.addView(topLeftWidget, params);
        }
    }

    private static boolean parseUcLink(@Nullable String url) {
        if (StringUtils2.isEmpty(url)) {
            return false;
        }
        try {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if ("".equalsIgnoreCase(scheme) && !TextUtils.isEmpty(uri.getQueryParameter("__uclink__"))) {
                return true;
            }
            if ("uclink".equalsIgnoreCase(scheme)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Registered with DownloadStatDispatcher on each click so download events from that click are
     * reported under this ad.
     */
    private SplashEventListener statListener;

    private void initStatListener() {
        if (statListener == null) {
            // Each event becomes one "sdk_download" report that carries fixed sdk_type 1, sub_type
            // 4, the ad id, request id and ad type, plus the event's own key and value; nothing is
            // sent when no reporter is registered.
            statListener = new SplashEventListener() {
                @Override
                public void onEvent(@NonNull String key, @NonNull String value) {
                    Map<String, String> stats = new HashMap<>();
                    stats.put("sdk_type", "1");
                    stats.put("", adData.adId);
                    stats.put("reqid", adData.extraInfo.get(""));
                    stats.put("sdk_adtype", adConfig.getAdType());
                    stats.put("sub_type", "4");
                    stats.put(key, value);
                    "[sdk_hc] invokeClick 打点统计:".concat(stats.toString());
                    if (SplashStatReporter.getReporter() != null) {
                        SplashStatReporter.getReporter().report("sdk_download", stats);
                    }
                }
            };
        }
    }

    /**
     * The else-if chain builds at most one widget, checked in this priority: shake, rotation,
     * slide unlock, slide button, slide landing page, multiple buttons, banner. Each branch's
     * space getter fills marginConfig, whose entry 0 is the bottom margin for video ads and entry
     * 1 the margin otherwise.
     */
    private void setupInteractionView() {
        if (!clickable) {
            return;
        }
        int[] marginConfig = new int[4];
        // Same rule as for the frame's own click listener, passed to the slide widgets so they can
        // decide whether their banner area takes taps.
        boolean bannerClickEnabled = !ApiConfig.isBannerMode() || "1".equals(bannerClickFlag);
        // whether the interaction view fills the parent's width and height
        boolean widthMatch = false;
        boolean heightMatch = false;
        if (isShakeInteraction()) {
            SdkAdverConfigManager.getInstance().getShakeViewSpace(context, marginConfig);
            // Lets only the first shake trigger a click, however many shake callbacks follow. It
            // is a one-element array because the anonymous callback can only capture an
            // effectively final local.
            final boolean[] triggered = {false};
            adView = SdkAdverConfigManager.getInstance().getShakeView(context, new EmptyInteractiveCallback() {
                @Override
                @Nullable
                public String getInteractTipText() {
                    return HcSplashView.this.hasTipView ? "摇摇手机或点击下落图标，开启惊喜" : null;
                }

                @Override
                public void onShake(ShakeParams shakeParams) {
                    HcSplashView.this.storeShakeParams(shakeParams);
                    if (adView != null && clickListener != null && !triggered[0]) {
                        triggered[0] = true;
                        clickListener.onClick(adView);
                    }
                }
            }, adConfig.getShakeConfig(), SplashAdWrapper.matchesVideoAdType(adData));
            adView.setTag("shake_view");
            // Tap clicks on the shake widget follow the same banner-mode rule as the frame.
            if (!ApiConfig.isBannerMode() || "1".equals(bannerClickFlag)) {
                adView.setOnClickListener(clickListener);
            }
            widthMatch = true;
        } else if (isRotationStyle()) {
            SdkAdverConfigManager.getInstance().getRotationViewSpace(context, marginConfig);
            final boolean[] triggered = {false};
            RotationConfig.Params params = new RotationConfig.Params();
            params.rotationType = getRotationType();
            params.angle = getRotationAngle();
            params.clickEnabled = isRotationReady();
            adView = SdkAdverConfigManager.getInstance().getRotationView(context, new EmptyInteractiveCallback() {
                @Override
                @Nullable
                public String getInteractTipText() {
                    if (HcSplashView.this.hasTipView) {
                        return "";
                    }
                    return null;
                }

                @Override
                public void onShake(ShakeParams shakeParams) {
                    HcSplashView.this.storeShakeParams(shakeParams);
                    if (adView != null && !triggered[0]) {
                        triggered[0] = true;
                        clickListener.onClick(adView);
                    }
                }
            }, params, SplashAdWrapper.matchesVideoAdType(adData));
            adView.setTag("shake_rotation_view");
            // The rotation widget also takes taps in banner mode when its config enables clicks.
            if (!ApiConfig.isBannerMode() || "1".equals(bannerClickFlag) || isRotationReady()) {
                adView.setOnClickListener(clickListener);
            }
            widthMatch = true;
        } else if (isSlideUnlockStyle()) {
            SdkAdverConfigManager.getInstance().getSlideUnlockViewSpace(context, marginConfig);
            ExtendBaseCreateParams params2 = new ExtendBaseCreateParams();
            params2.context = getContext();
            params2.verticalSlideArea = resolveAreaFor("splash_vertical_slide_area");
            params2.horizontalSlideArea = resolveAreaFor("splash_horizontal_slide_area");
            params2.isFullScreen = SplashAdWrapper.matchesVideoAdType(adData);
            params2.slideThreshold = adConfig.getSlideThreshold();
            params2.slideUnlockType = getInteractionStyleValue();
            params2.bannerCanClick = bannerClickEnabled;
            // Storing "slither" before calling onClick makes the click listener keep it instead of
            // its default "click".
            params2.callback = new EmptyInteractiveCallback() {
                @Override
                public void onSlideUnlock() {
                    if (clickListener != null && adView != null) {
                        clickExtras.put("click_action", "slither");
                        clickListener.onClick(adView);
                    }
                }
            };
            // No click listener is set on this widget, so it produces clicks only through its
            // slide callback.
            adView = SdkAdverConfigManager.getInstance().getSlideUnlockView(params2);
            adView.setTag("slide_unlock_view");
            widthMatch = true;
            heightMatch = true;
        } else if (isSlideButtonStyle()) {
            SdkAdverConfigManager.getInstance().getSlideUnlockBtnViewSpace(marginConfig);
            SlideUnlockBtnConfig.Params btnParams = new SlideUnlockBtnConfig.Params();
            btnParams.context = getContext();
            btnParams.verticalSlideArea = resolveAreaFor("splash_click_slide_area");
            btnParams.bannerText = adData.appInfo != null ? adData.appInfo.bannerText : "";
            btnParams.isFullScreen = SplashAdWrapper.matchesVideoAdType(adData);
            btnParams.bannerCanClick = bannerClickEnabled;
            btnParams.slideThreshold = adConfig.getSlideThreshold();
            btnParams.callback = new EmptyInteractiveCallback() {
                @Override
                public void onSlideUnlock() {
                    if (clickListener != null && adView != null) {
                        clickExtras.put("click_action", "slither");
                        clickListener.onClick(adView);
                    }
                }
            };
            adView = SdkAdverConfigManager.getInstance().getSlideUnlockBtnView(btnParams);
            adView.setTag("slide_unlock_btn_view");
            adView.setOnClickListener(clickListener);
            widthMatch = true;
            heightMatch = true;
        } else if (isSlideLpInteraction()) {
            SdkAdverConfigManager.getInstance().getSlideUnlockViewSpace(context, marginConfig);
            final SlideLpConfig.Params params3 = new SlideLpConfig.Params();
            params3.context = getContext();
            params3.isFullScreen = SplashAdWrapper.matchesVideoAdType(adData);
            params3.verticalSlideArea = resolveAreaFor("splash_lp_slide_area");
            params3.slideThreshold = adConfig.getSlideThreshold();
            params3.bannerCanClick = bannerClickEnabled;
            params3.preload = adConfig.isLpPreload();
            params3.landingUrl = adData.landingUrls != null && !adData.landingUrls.isEmpty() ? adData.landingUrls.get(0) : "";
            // Brand name wins over the app title when it is present.
            params3.title = StringUtils2.isEmpty(adData.appInfo.brandName) ? adData.appInfo.title : adData.appInfo.brandName;
            params3.description = adData.appInfo.description;
            params3.iconUrl = adData.appInfo.iconUrl;
            params3.extraConfig = adConfig.getSlideLpExtra();
            params3.callback = new EmptyInteractiveCallback() {
                @Override
                public void onSlideUnlock() {
                    if (clickListener != null && adView != null) {
                        clickExtras.put("click_action", "slither");
                        clickListener.onClick(adView);
                    }
                }
            };
            params3.lpCallback = new SlideLpConfig.LpCallback() {
                @Override
                public void onPageLoadFinished(boolean isSuc, long preloadCost, long loadCost) {
                    if (adListener != null) {
                        adListener.onSplashLpShow(false);
                        adListener.onAdSkip();
                        String result;
                        if (isSuc && preloadCost > 0) {
                            result = "complete";
                        } else if (isSuc) {
                            result = "fail";
                        } else {
                            result = "interrupt";
                        }
                        Map<String, String> statExtra = new HashMap<>();
                        statExtra.put("result", result);
                        statExtra.put("cost", String.valueOf(loadCost));
                        statExtra.put("preload", params3.preload ? "1" : "0");
                        statExtra.put("reqid", adData.extraInfo.get(""));
                        adListener.onAdExtraStat(19999, "sdk_page_load", statExtra);
                        // A separate preload stat is sent only when preloading was enabled for
                        // this widget.
                        if (params3.preload) {
                            Map<String, String> preloadExtra = new HashMap<>();
                            preloadExtra.put("result", isSuc ? "succ" : "fail");
                            preloadExtra.put("cost", String.valueOf(preloadCost));
                            preloadExtra.put("reqid", adData.extraInfo.get(""));
                            adListener.onAdExtraStat(19999, "sdk_page_preload", preloadExtra);
                        }
                    }
                }

                @Override
                public void onSlideLpOpen(float scaleFactor) {
                    if (!animStarted && adListener != null) {
                        animStarted = true;
                        if (skipRowLayout != null) {
                            skipRowLayout.setVisibility(INVISIBLE);
                        }
                        ObjectAnimator bgFade = ObjectAnimator.ofFloat(backgroundView, "alpha", 1.0f, 0.0f);
                        ObjectAnimator btnFade = ObjectAnimator.ofFloat(skipButton, "alpha", 1.0f, 0.0f);
                        ObjectAnimator videoFade = null;
                        if (getVideoView() != null) {
                            videoFade = ObjectAnimator.ofFloat(getVideoView(), "alpha", 1.0f, 0.0f);
                        }
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.setDuration(1000L);
                        if (videoFade != null) {
                            animatorSet.playTogether(bgFade, btnFade, videoFade);
                        } else {
                            animatorSet.playTogether(bgFade, btnFade);
                        }
                        animatorSet.start();
                        animatorSet.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                backgroundView.setVisibility(INVISIBLE);
                                backgroundView.setVisibility(INVISIBLE);
                                if (getVideoView() != null) {
                                    getVideoView().setVisibility(INVISIBLE);
                                }
                            }
                        });
                        // The landing-page open is reported as a click directly, without
                        // performClickOnView, and is followed by a "start" page-load stat.
                        adListener.onSplashLpShow(true);
                        clickExtras.put("click_action", "slither");
                        clickArea = "";
                        adListener.onAdClick();
                        AdViewClickUtil.reportClickDefault(adData, adData.landingUrls.size() == 1 ? -1 : 0);
                        Map<String, String> showStat = new HashMap<>();
                        showStat.put("result", "start");
                        showStat.put("preload", params3.preload ? "1" : "0");
                        showStat.put("reqid", adData.extraInfo.get(""));
                        adListener.onAdExtraStat(19999, "sdk_page_load", showStat);
                    }
                    if (infoView != null) {
                        infoView.onLpShow();
                    }
                }
            };
            adView = SdkAdverConfigManager.getInstance().getSlideLpView(params3);
            adView.setTag("slide_lp_view");
            widthMatch = true;
            heightMatch = true;
        } else if (isMultipleButtonStyle()) {
            SdkAdverConfigManager.getInstance().getMultipleBtnViewSpace(marginConfig);
            MultipleBtnConfig.Params params4 = new MultipleBtnConfig.Params();
            params4.context = getContext();
            params4.isFullScreen = SplashAdWrapper.matchesVideoAdType(adData);
            params4.title = adData.appInfo != null ? adData.appInfo.btnTitle : "";
            params4.showTexts = getMultipleShowArray();
            params4.jumpUrls = getMultipleJumpArray();
            // TWO_BUTTON gives 2 buttons; THREE_BUTTON, the only other style that reaches here,
            // gives 3.
            params4.buttonCount = InteractionType.TWO_BUTTON.value.equals(getInteractionStyleValue()) ? 2 : 3;
            params4.callback = new EmptyInteractiveCallback() {
                @Override
                public void onMultipleBtnClick(String url, int index) {
                    "[sdk_hc] 触发多按钮样式点击:".concat(url == null ? "" : url);
                    if (parseUcLink(url) && adData.appInfo != null) {
                        adData.appInfo.liveUrl = url;
                    } else if (!TextUtils.isEmpty(url)) {
                        adData.landingUrls.clear();
                        adData.landingUrls.add(url);
                    }
                    if (clickListener != null && adView != null) {
                        clickIndex = index;
                        clickExtras.put("button", String.valueOf(index + 1));
                        clickListener.onClick(adView);
                    }
                }
            };
            adView = SdkAdverConfigManager.getInstance().getMultipleBtnView(params4);
            adView.setTag("multiple_btn_view");
            widthMatch = true;
        } else if (ApiConfig.isBannerMode()) {
            if (adData.appInfo == null || !"1".equals(bannerClickFlag) || !"".equals(adData.appInfo.bannerText)) {
                SdkAdverConfigManager.getInstance().getBannerViewSpace(context, marginConfig);
                String landingUrl = adData.appInfo != null && !TextUtils.isEmpty(adData.appInfo.bannerText) ? adData.appInfo.bannerText : null;
                // The banner receives the ad's banner text when it is non-empty, otherwise null,
                // and always carries the click_banner tag that clickListener recognises.
                adView = SdkAdverConfigManager.getInstance().getBannerContainerStrategy(getContext(), ApiConfig.getBannerStrategy(), "click_banner", landingUrl);
                adView.setOnClickListener(clickListener);
            }
        }

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. Styles that set widthMatch or heightMatch
        // stretch the widget in that direction, and all widgets sit bottom-centre.
        if (adView != null) {
            // Wraps the widget in a vertical bottomLayout that is anchored to the bottom of the
            // frame.
            if (useBottomLayout()) {
                LinearLayout.LayoutParams adViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                adViewParams.gravity = Gravity.CENTER | Gravity.BOTTOM;
                if (SplashAdWrapper.matchesVideoAdType(adData)) {
                    adViewParams.bottomMargin = marginConfig[0];
                } else {
                    adViewParams.bottomMargin = marginConfig[1];
                }
                bottomLayout = new LinearLayout(getContext());
                bottomLayout.setOrientation(LinearLayout.VERTICAL);
                LayoutParams containerParams = new LayoutParams(-1, -2);
                containerParams.gravity = Gravity.CENTER | Gravity.BOTTOM;
                addView(bottomLayout, containerParams);
                bottomLayout.addView(adView, adViewParams);
            } else {
                LayoutParams adViewParams2 = new LayoutParams(widthMatch ? -1 : -2,
                        heightMatch ? -1 : -2);
                adViewParams2.gravity = Gravity.CENTER | Gravity.BOTTOM;
                if (SplashAdWrapper.matchesVideoAdType(adData)) {
                    adViewParams2.bottomMargin = marginConfig[0];
                } else {
                    adViewParams2.bottomMargin = marginConfig[1];
                }
                addView(adView, adViewParams2);
            }
        }
    }

    /**
     * Returns every child except the background, in child order, so the tip overlay, widget, info
     * strip, top-left widget and skip controls are all included.
     */
    public List<View> getDecorateViews() {
        List<View> decorateViews = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != backgroundView) {
                decorateViews.add(child);
            }
        }
        return decorateViews;
    }

    /**
     * Hook returning null here; when a subclass supplies a view, the slide landing-page fade
     * includes it.
     */
    @Nullable
    public VideoView getVideoView() {
        return null;
    }

    /**
     * Needs both the shake style on the ad and shake enabled in the slot config.
     */
    private boolean isShakeInteraction() {
        return InteractionType.SHAKE.value.equals(getInteractionStyleValue()) && adConfig.isShakeEnabled();
    }

    /**
     * Has a side effect. A vertical landing-page style is switched to vertical slide unlock when
     * the ad has a download URL or a download action, or when its landing host ends with an entry
     * of the comma-separated whitelist. For example, "shop.a.com" matches the whitelist
     * "a.com,b.org". A host that fails to parse, or an empty whitelist, gives no match.
     */
    private boolean isSlideUnlockStyle() {
        if (InteractionType.SLIDE_UNLOCK_VERTICAL_LP.value.equals(getInteractionStyleValue())) {
            boolean matchesLpDomain = false;
            if (adData.landingUrls != null && !adData.landingUrls.isEmpty()) {
                String landingUrl = adData.landingUrls.get(0);
                String host = null;
                try {
                    host = Uri.parse(landingUrl).getHost();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                String domainRules = adConfig.getLpHostWhitelist();
                if (!TextUtils.isEmpty(domainRules)) {
                    String[] rules = domainRules.split(",");
                    if (host != null && rules != null && rules.length > 0) {
                        for (String rule : rules) {
                            if (host.endsWith(rule)) {
                                matchesLpDomain = true;
                                break;
                            }
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(adData.appInfo.downloadUrl)
                    || TextUtils.equals("download", adData.action.type)
                    || matchesLpDomain) {
                adData.appInfo.interactionStyle = InteractionType.SLIDE_UNLOCK_VERTICAL.value;
            }
        }
        return InteractionType.SLIDE_UNLOCK_VERTICAL.value.equals(getInteractionStyleValue())
                || InteractionType.SLIDE_UNLOCK_HORIZONTAL.value.equals(getInteractionStyleValue());
    }

    private boolean isSlideButtonStyle() {
        return InteractionType.SLIDE_UNLOCK_VERTICAL_BUTTON.value.equals(getInteractionStyleValue());
    }

    private boolean isSlideLpInteraction() {
        return InteractionType.SLIDE_UNLOCK_VERTICAL_LP.value.equals(getInteractionStyleValue());
    }

    private boolean isMultipleButtonStyle() {
        return InteractionType.TWO_BUTTON.value.equals(getInteractionStyleValue())
                || InteractionType.THREE_BUTTON.value.equals(getInteractionStyleValue());
    }

    /**
     * Delegates to the ad data; getRotationType then decides which of the three rotation configs
     * applies.
     */
    private boolean isRotationStyle() {
        return adData.isRotationStyle();
    }

    public final String getClickArea() {
        return clickArea;
    }

    @Nullable
    public LinearLayout getBottomLayout() {
        return bottomLayout;
    }

    /**
     * Minimum sizes are zeroed so the 24dp height set by addSkipArea is honoured. Tapping only
     * tells the host to skip; the countdown is not cancelled here.
     */
    private void createSkipButton() {
        skipButton = new Button(context);
        skipButton.setMinimumHeight(0);
        skipButton.setMinimumWidth(0);
        skipButton.setMinWidth(0);
        skipButton.setMinHeight(0);
        skipButton.setBackgroundResource(ResourceUtil.getDrawableId("noah_shape_hc_splash_skip"));
        skipButton.setTextSize(12);
        skipButton.setTextColor(Color.WHITE);
        skipButton.setPadding(ScreenUtils.dpToPx(context, 12), 0, ScreenUtils.dpToPx(context, 12), 0);
        skipButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adListener != null) {
                    adListener.onAdSkip();
                }
            }
        });
    }

    /**
     * setWillNotDraw(false) makes sure onDraw runs, and onDraw paints the bitmap using the rects
     * from the last measure pass.
     */
    private void createBackgroundView() {
        backgroundView = new View(context) {
            @Override
            public void onDraw(Canvas canvas) {
                super.onDraw(canvas);
                if (backgroundBitmap != null) {
                    canvas.drawBitmap(backgroundBitmap, bitmapSrcRect, bitmapDestRect, bitmapPaint);
                }
            }
        };
        backgroundView.setWillNotDraw(false);
        LayoutParams bgParams = new LayoutParams(-1, -1);
        addView(backgroundView, bgParams);
    }

    /**
     * Leaves remainSeconds as it is so onDismiss can restart from that value.
     */
    private void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * In multi-button style, the per-button feedback URLs for clickIndex replace the ad's list
     * when that list is non-empty; this must run before ClickInfo takes adData.
     */
    private void reportFeedbackUrl() {
        if (isMultipleButtonStyle()) {
            List<String> urls = ClickUtil.getFeedbackUrls(adData, clickIndex);
            if (urls != null && urls.size() > 0) {
                adData.feedbackUrls = urls;
            }
        }
        if (adData.feedbackUrls != null) {
            "[sdk_hc] feedBack url: ".concat(adData.feedbackUrls.toString());
        }
    }

    public boolean isVideoAdPlayed() {
        return videoAdPlayed;
    }

    /**
     * Called by the constructor before any child view is added; empty here.
     */
    public void onContextReady(Context context) {
    }

    /**
     * Gathers view, ad, slot, tag, download mode, touch points and shake readings into one
     * ClickInfo and hands it to AdViewClickUtil.handleClickAction. Callers go through
     * clickListener or clickCallback, so clickTag and clickIndex already reflect the current
     * click.
     */
    private void performClickOnView(View clickedView) {
        reportFeedbackUrl();
        AdViewClickUtil.ClickInfo clickInfo = new AdViewClickUtil.ClickInfo();
        clickInfo.context = getContext();
        clickInfo.view = clickedView;
        clickInfo.adData = adData;
        clickInfo.adApi = adConfig;
        clickInfo.slotKey = adConfig.getSlotKey();
        clickInfo.adType = "splash";
        clickInfo.viewType = clickTag;
        clickInfo.downloadMode = adConfig.getDownloadMode();
        clickInfo.confirmListener = downloadConfirmListener;
        clickInfo.infoShown = infoShown;
        clickInfo.appName = getInteractionStyleValue();
        clickInfo.dialogTheme = DownloadDialogs.getDialogTheme(clickInfo.adApi);
        clickInfo.updateViewMetrics(getRootView(), touchPoints);

        // Shake readings from the most recent shake or rotation callback; without one the
        // ClickInfo fields keep their defaults.
        if (shakeParams != null) {
            clickInfo.maxAccX = shakeParams.shackMaxAccX;
            clickInfo.maxAccY = shakeParams.shackMaxAccY;
            clickInfo.maxAccZ = shakeParams.shackMaxAccZ;
            clickInfo.turnX = shakeParams.turnX;
            clickInfo.turnY = shakeParams.turnY;
            clickInfo.turnZ = shakeParams.turnZ;
            clickInfo.turnTime = shakeParams.turnTime;
        }
        DownloadStatDispatcher.setListener(statListener);

        // Only idle, failed and finished download states reach the host; active, paused and
        // installed are ignored.
        clickInfo.downloadListener = new HCDownloadAdListener() {
            @Override
            public void onIdle() {
                if (adListener != null) {
                    adListener.onApkDownloadIdle();
                }
            }

            @Override
            public void onDownloadActive(long totalBytes, long loadedBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadPaused(long totalBytes, long loadedBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(String url, int errorCode, long totalBytes, long loadedBytes, String fileName, String appName) {
                if (adListener != null) {
                    adListener.onApkDownloadFailed(totalBytes, loadedBytes, fileName, appName);
                }
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                if (adListener != null) {
                    adListener.onApkDownloadFinished(totalBytes, fileName, appName);
                }
            }

            @Override
            public void onInstalled(String fileName, String appName) {
            }
        };
        // Keeps the countdown from running out behind the confirmation dialog. For example, with 3
        // seconds left when the dialog shows, dismissing it starts a new 3-second timer.
        clickInfo.confirmListenerV2 = new IDownloadConfirmListenerV2() {
            @Override
            public void onDownloadConfirm(Context context, IDownloadConfirmCallBack callBack) {
            }

            @Override
            public void onShow() {
                RunLog.i(TAG, "onShow");
                HcSplashView.this.cancelCountdown();
            }

            @Override
            public void onDismiss() {
                RunLog.i(TAG, "onDismiss");
                HcSplashView.this.startCountdown(remainSeconds);
            }
        };
        AdViewClickUtil.handleClickAction(clickInfo);
    }

    private void storeShakeParams(ShakeParams params) {
        shakeParams = params;
    }

    /**
     * Uses the live URL only in bottom-layout mode when it is a uc link; otherwise it uses the
     * ad's click URL. It returns an empty string when there is no app info, which parseUcLink
     * treats as not a uc link.
     */
    private String resolveJumpUrl(AdData adData2) {
        if (adData2 != null && adData2.appInfo != null) {
            if (useBottomLayout() && parseUcLink(adData.appInfo.liveUrl)) {
                String ucLinkUrl = "" + adData2.appInfo.liveUrl;
                return adData.appInfo.liveUrl;
            }
            String msg = "[sdk_hc] 不支持直播协议或没有获取到直播地址, 准备跳转广告下发的落地页, url : "
                    + adData2.appInfo.liveUrl;
            String landingUrl = adData2.getClickUrl();
            String landingMsg = "[sdk_hc] 落地页是普通的页面, 需要检查是否是uc link, url: " + landingUrl;
            return landingUrl;
        }
        return "";
    }

    /**
     * Each call creates and starts a new timer that ticks every 100 ms; cancelling any earlier
     * timer is left to cancelCountdown. remainSeconds rounds up, so 2350 ms left shows 3 and
     * exactly 1000 ms shows 1.
     */
    private void startCountdown(int i) {
        skipVisible = adConfig.isSkipVisibleAtEnd();
        countDownTimer = new CountDownTimer(i * 1000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainSeconds = (int) Math.ceil(millisUntilFinished / 1000f);
                refreshSkipText(remainSeconds);
            }

            @Override
            public void onFinish() {
                // When the timer ends, the button shows 0 and the host gets onAdTimeOver, unless
                // the slide landing page has already opened.
                refreshSkipText(0);
                if (adListener != null && !animStarted) {
                    adListener.onAdTimeOver();
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * With showDiv, the button sits in a horizontal row after a divider text; otherwise it is
     * added alone. Either way it sits 32dp from the top and 14dp from the right. The starting
     * value is shown at once, then the countdown starts, so this call is what arms the timer.
     */
    public void addSkipArea(Context context, int timeout, boolean showDiv) {
        if (showDiv) {
            skipRowLayout = new LinearLayout(context);
            skipRowLayout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(-2, -2);
            textParams.gravity = Gravity.CENTER_VERTICAL;
            TextView dividerText = new TextView(getContext());
            dividerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.dpToPx(this.context, 12));
            dividerText.setTextColor(Color.WHITE);
            dividerText.setText("");
            dividerText.setPadding(0, 0, ScreenUtils.dpToPx(this.context, 8), 0);
            skipRowLayout.addView(dividerText, textParams);

            createSkipButton();
            LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(-2, ScreenUtils.dpToPx(this.context, 24));
            skipRowLayout.addView(skipButton, btnParams);

            LayoutParams container = new LayoutParams(-2, -2);
            container.gravity = Gravity.TOP | Gravity.RIGHT;
            container.rightMargin = ScreenUtils.dpToPx(this.context, 14);
            container.topMargin = ScreenUtils.dpToPx(this.context, 32);

            addView(skipRowLayout, container);
        } else {
            createSkipButton();
            LayoutParams btnContainer = new LayoutParams(-2, ScreenUtils.dpToPx(this.context, 24));
            btnContainer.topMargin = ScreenUtils.dpToPx(this.context, 32);
            btnContainer.rightMargin = ScreenUtils.dpToPx(this.context, 14);
            btnContainer.gravity = Gravity.TOP | Gravity.RIGHT;
            addView(skipButton, btnContainer);
        }

        refreshSkipText(timeout);
        startCountdown(timeout);
    }

    /**
     * The strip is always added as a 30dp bottom bar, even when bindData reports nothing to show;
     * only then does it get its background drawable.
     */
    private void initInfoView(@NonNull AdData data) {
        infoShown = false;
        infoView = new SplashInfoView(context);
        infoShown = infoView.bindData(data);
        if (infoShown) {
            infoView.setBackground(ResourceUtil.getDrawable("noah_hc_splash_info_layout_bg"));
        }
        "[sdk_hc] 是否开屏展示六要素信息:".concat(String.valueOf(infoShown));
        LayoutParams textContainer = new LayoutParams(-1, ScreenUtils.dpToPx(this.context, 30));
        textContainer.gravity = Gravity.CENTER | Gravity.BOTTOM;
        addView(infoView, textContainer);
    }

    /**
     * Expects skipButton to exist, which addSkipArea ensures. At 0 the button is shown or hidden
     * according to skipVisible, and the text is always the label plus the count, such as "Skip 3".
     */
    private void refreshSkipText(int i) {
        if (i == 0) {
            int visibility;
            if (skipVisible) {
                visibility = VISIBLE;
            } else {
                visibility = INVISIBLE;
            }
            skipButton.setVisibility(visibility);
        }
        skipButton.setText(skipLabel + " " + i);
    }

    @NonNull
    public Runnable getClickCallback() {
        return clickCallback;
    }

    /**
     * Returns the live map rather than a copy, so entries a caller adds are sent with the next
     * click and then cleared.
     */
    @Nullable
    public Map<String, String> getClickExtraMap() {
        return clickExtras;
    }

    /**
     * The listener is stored on touchHandler, which sees every touch in dispatchTouchEvent.
     */
    public void setBaseViewListener(BaseAdView.BaseViewListener listener) {
        touchHandler.setListener(listener);
    }

    /**
     * False when clickable was false or no interaction style produced a widget.
     */
    public boolean hasAdView() {
        return adView != null;
    }
}
