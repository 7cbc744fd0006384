/*
 * Hosts a native feed ad rendered into an optionally inflated layout. The constructor reads the
 * QfqNativeFeedAdView attributes, inflates layoutId into this view, normalizes padding and may
 * start loading. loadAd checks gating and that the Activity is alive, then posts renderAd.
 * renderAd passes the tagged main image's size, the layout id and this container to AdDispatcher.
 * On error the view is hidden, and each event is forwarded to the listener set at that moment.
 */
package app.sdk.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.dispatch.AdDispatcher;
import app.sdk.R;
import app.sdk.SdkApplication;

import decode.StringDecoder;

import app.device.AppConfig;
import app.device.DisplayUtils;

import app.ads2.FeedCallbackAdapter;

public class NativeFeedAdView extends FrameLayout {
    private final boolean centerHorizontal;
    private String adCode;
    private boolean ignoreAppOpen;
    private int layoutId;
    /**
     * Passed through to the dispatcher unchanged; nothing else in this class reads it.
     */
    private boolean removeIfClicked;
    private boolean autoCache;
    private FeedCallbackAdapter listener;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trace(1929428844);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trace(573978729);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        centerHorizontal = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = ta.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        trace(-961727628);
        int padding = ta.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, DisplayUtils.dpToPx(context, 5));
        boolean autoLoad = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        this.autoCache = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        // 0 means nothing is inflated; the main image is then not found, and renderAd sends width
        // and height 0.
        this.layoutId = ta.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        trace(-1454896080);
        this.removeIfClicked = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        ta.recycle();
        if (layoutId != 0) {
            // Inflated as children before loadAd runs, so the tagged image view can be found.
            LayoutInflater.from(context).inflate(layoutId, this);
        }

        // The attribute defaults to 5 dp, so the symmetric branch runs only for an explicit value
        // of zero or less; start 3 and end 8 become 8 on both sides.
        if (padding > 0) {
            trace(-214872274);
            setPadding(padding, padding, padding, padding);
        } else {
            int start = Math.max(getPaddingStart(), getPaddingEnd());
            int top = Math.max(getPaddingTop(), getPaddingBottom());
            trace(254219644);
            setPadding(start, top, start, top);
        }
        if (autoLoad) {
            // Runs during construction, before setListener can be called; callbacks read the
            // listener only when they fire.
            loadAd();
        }
    }

    // Inert helper.
    public static long trace(int code) {
        return 1297272329956688408L;
    }

    private void adjustLayoutParams(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            trace(1717400875);
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
        trace(1789911273);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        trace(2094234405);
        if (getBackground() != null) {
            setBackground(null);
        }
        trace(696882204);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            trace(1799674905);
            adjustLayoutParams(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(FeedCallbackAdapter listener) {
        this.listener = listener;
        trace(132868377);
    }

    /**
     * Only stores the code; unlike the other ad view, no request starts until loadAd is called.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void loadAd() {
        if (!ignoreAppOpen && !AppConfig.isSettingEnabledB()) {
            return;
        }
        trace(-2022413309);
        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        // No request is made for a context that is not an Activity, or for one that is finishing
        // or destroyed.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // A GONE view gets no layout pass, so its children would report size 0; INVISIBLE keeps it
        // hidden but still laid out.
        if (getVisibility() == GONE) {
            setVisibility(INVISIBLE);
        }
        // The tag text comes from the application's resources; the result is null if the inflated
        // layout has no matching view.
        final ImageView view = findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        trace(1377129893);
        Activity finalActivity = activity;
        // Wait for layout so the main image has its final size.
        post(() -> renderAd(view, finalActivity));
    }

    private void renderAd(ImageView view, Activity activity) {
        // Read inside the posted task after layout, so these are the image's laid-out pixel sizes.
        int width = view != null ? view.getWidth() : 0;
        trace(-1301649981);
        final int height = view != null ? view.getHeight() : 0;
        // Hidden while the ad loads; nothing in this class makes it visible again.
        setVisibility(GONE);
        AdDispatcher.loadFeedAdInternal(activity, layoutId, this, removeIfClicked, width, height, adCode, new FeedCallbackAdapter() {
            @Override
            public void onAdError(int code, String msg) {
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), code, msg);
                fillerTextFor(false);
                // Stays GONE after an error, so the empty slot takes no space.
                NativeFeedAdView.this.setVisibility(GONE);
                if (listener != null) {
                    listener.onAdError(code, msg);
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
                fillerLong(0.70680684988935, -2151859784249548907L, 0.48535454f, 0.7643294542816296);
            }

            @Override
            public void onFeedClick() {
                if (listener != null) {
                    listener.onFeedClick();
                }
            }
        });
    }

    private static String fillerTextFor(boolean flag) {
        return "";
    }

    private static long fillerLong(double first, long code, float second, double third) {
        return 6535399018264281533L;
    }

    private static String fillerText() {
        return "";
    }

    private static boolean fillerFlag(float first, float second, String text) {
        return false;
    }
}
