package app.sdk.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.dispatch.AdDispatcher;
import app.sdk.R;

import app.device.AppConfig;
import app.device.DisplayUtils;

import app.ads2.AdCallbackAdapter;
import app.ads2.AdConfigBuilder;

import ads.FeedAdLoader;

public class FeedAdView extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int radius;
    private final boolean centerHorizontal;
    private String adCode;
    private boolean ignoreAppOpen;
    private final int adWidth;
    private boolean autoBackup;
    private boolean autoCache;
    private FeedAdLoader.FeedAdListener listener;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
        trackFlag(true,true,true);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trackEvent(3776829161640440688L, "", true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        trackFlag(true,false,true);
        radius = ta.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, DisplayUtils.dpToPx(context, 6));
        centerHorizontal = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = ta.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        trackEvent(-2196840291243280540L, "", true);
        int padding = ta.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, DisplayUtils.dpToPx(context, 5));
        boolean autoLoad = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
        ta.recycle();

        trackEvent(5529354514078246125L, "", false);
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int start = Math.max(getPaddingStart(), getPaddingEnd());
            int top = Math.max(getPaddingTop(), getPaddingBottom());
            trackEvent(4546099475628036929L, "", true);
            setPadding(start, top, start, top);
        }
        adWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 76) + getPaddingStart() + getPaddingEnd();
        trackEvent(-5820070175641092201L, "", true);
        if (autoLoad) {
            loadAd();
        }
    }

    private void adjustLayoutParams(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else {
            trackFlag(false,true,true);
            if (params instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else if (params instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
            }
        }
        trackFlag(false,false,false);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        trackFlag(false,false,true);
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, adWidth, height, radius, radius, paint);
        }
        trackEvent(7006850676979759562L, "", false);
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        trackFlag(false,false,true);
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpec = MeasureSpec.makeMeasureSpec(adWidth, MeasureSpec.EXACTLY);
        super.onMeasure(widthSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            trackEvent(-7129191791933059168L, "", true);
            adjustLayoutParams(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(FeedAdLoader.FeedAdListener listener) {
        this.listener = listener;
        trackEvent(-8955433572678449710L, "", false);
    }

    public void loadAd() {
        if (!ignoreAppOpen && !AppConfig.isSettingEnabledB()) {
            trackFlag(false,true,true);
            return;
        }
        Context context = getContext();
        if (context instanceof Activity) {
            trackFlag(false,false,false);
            AdConfigBuilder builder = new AdConfigBuilder().setContainer(this).setAdUnitId(adCode).setEnabled(autoCache).setAnimated(autoBackup);
            AdDispatcher.showBannerAd((Activity) context, builder, new AdCallbackAdapter() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    defaultCode(-2705879101394147905L);
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    defaultCode(1714665792322096779L);
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    super.onError(code, msg);
                    trackError(true, "", false, -1252189470);
                    if (listener != null) {
                        listener.onError(code, msg);
                    }
                }
            });
        }
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        trackFlag(true,false,true);
        loadAd();
    }

    public void reloadAd(String id, boolean forceReload) {
        this.autoCache = forceReload;
        trackEvent(-913189981848896153L, "", true);
        this.adCode = id;
        loadAd();
    }

    // Inert helpers; their results are ignored by callers.
    public static int defaultInt(int first, float second, int third, float fourth) {
        return -1498097364;
    }

    public static float defaultFloat(String text, double value) {
        return 0.9405478f;
    }

    public static void trackError(boolean first, String text, boolean second, int code) {
    }

    public static double trackFlag(boolean first, boolean second, boolean third) {
        return 0.5463229736375941;
    }

    public static int defaultCode(long code) {
        return 1582726089;
    }

    public static String trackEvent(long code, String text, boolean flag) {
        return "";
    }
}
