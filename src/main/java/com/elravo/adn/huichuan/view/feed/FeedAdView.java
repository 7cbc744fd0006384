package com.elravo.adn.huichuan.view.feed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.huichuan.api.AdSlot;
import com.elravo.adn.huichuan.data.AdAppInfo;
import com.elravo.adn.huichuan.data.AdData;
import com.elravo.adn.huichuan.data.ImageInfo;
import com.elravo.adn.huichuan.view.AdViewClickUtil;
import com.elravo.adn.huichuan.view.splash.SplashDownloadTask;
import com.elravo.api.DownloadApkInfo;
import com.elravo.api.IDownloadConfirmListener;
import com.elravo.api.IFetchDownloadApkInfoCallback;
import com.elravo.sdk.constant.ClickType;
import com.elravo.sdk.download.HCDownloadAdListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A feed ad the SDK binds to the app's views: clicks on them open the ad, its first sight is its
 * show. Its values (title, images, price ...) come from the ad's data.
 */
public class FeedAdView extends NativeFeedAd {

    @Nullable
    private HCDownloadAdListener downloadListener;
    @Nullable
    private VideoListener videoListener;
    @Nullable
    private IDownloadConfirmListener downloadConfirmListener;
    @Nullable
    private SplashDownloadTask downloadTask;
    private boolean mute = true;
    private int videoPlayMode;
    private boolean autoDestroy;
    private boolean winSent;
    private boolean shown;
    private boolean impressionRecorded;
    private int displayCount;
    private final long loadTime = System.currentTimeMillis();

    public FeedAdView(@NonNull AdSlot adSlot, @NonNull AdData adData) {
        super(adSlot, adData);
    }

    @NonNull
    private AdAppInfo info() {
        AdAppInfo info = adData.adInfo != null ? adData.adInfo : adData.appInfo;
        return info != null ? info : new AdAppInfo();
    }

    @NonNull
    public AdData getAdInfo() {
        return adData;
    }

    public String getAdId() {
        return adData.adId;
    }

    public String getSearchId() {
        return adData.searchId;
    }

    public String getTitle() {
        return info().title;
    }

    /** The title as the ad's own (its brand name when it has one). */
    public String getAdTitle() {
        AdAppInfo info = info();
        return info.brandName != null && !info.brandName.isEmpty() ? info.brandName : info.title;
    }

    public String getDescription() {
        return info().description;
    }

    public String getIconUrl() {
        return info().iconUrl;
    }

    /** Where the ad comes from (its advertiser). */
    public String getAdSource() {
        return adData.getSourceName();
    }

    /** The ad's category as the server names it ("app" for an app ad). */
    public String getAdCategory() {
        return info().downloadUrl != null && !info().downloadUrl.isEmpty() ? "app" : "web";
    }

    public String getCoverUrl() {
        ImageInfo cover = info().getCoverImage();
        return cover != null ? cover.url : info().imageUrl;
    }

    /** The ad's images; with custom impression, only the first (the app shows one). */
    @NonNull
    public List<FeedImage> getImages(boolean customImpression) {
        List<FeedImage> images = new ArrayList<>();
        AdAppInfo info = info();
        if (info.images != null) {
            for (ImageInfo image : info.images) {
                if (image != null && image.url != null && !image.url.isEmpty()) {
                    images.add(new FeedImage(image.url, image.width, image.height));
                }
            }
        }
        if (images.isEmpty() && info.imageUrl != null && !info.imageUrl.isEmpty()) {
            images.add(new FeedImage(info.imageUrl, adData.width, adData.height));
        }
        if (customImpression && images.size() > 1) {
            return new ArrayList<>(images.subList(0, 1));
        }
        return images;
    }

    /** Shape of the creative (see AdConstants.getDisplayMode). */
    public String getStyle() {
        return adData.adStyle;
    }

    public int getCreativeType() {
        return adData.creativeType;
    }

    /** "download" for an app ad, else the ad's click action. */
    public String getInteractType() {
        if (adData.action != null && adData.action.type != null) {
            return adData.action.type;
        }
        return "";
    }

    public int getPriority() {
        return parseInt(adData.extraInfo.get("priority"), 0);
    }

    public int getPosition() {
        return parseInt(adData.extraInfo.get("position"), -1);
    }

    /** The second price the server would have charged; -1 when it gives none. */
    public double getPrimeValue() {
        try {
            String value = adData.extraInfo.get("prime_price");
            return value != null ? Double.parseDouble(value) : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** When the ad expires (epoch ms): its own expiry, else the cache time after its load. */
    public long getExpireTime() {
        return adData.expireTime > 0 ? adData.expireTime : loadTime + getCacheTime();
    }

    /** Seconds of the ad's video; 0 for an image ad. */
    public long getDuration() {
        double duration = info().getVideoDuration();
        return duration > 0 ? (long) duration : 0;
    }

    /** The ad's data is complete enough to show (an id and an image or video). */
    public boolean isCompleted() {
        return adData.isValid();
    }

    public int getDisplayCount() {
        return displayCount;
    }

    /** The ad's extra render settings (its server extras). */
    @Nullable
    public Object getExtra() {
        return adData.extraInfo.isEmpty() ? null : new org.json.JSONObject(adData.extraInfo);
    }

    // ---- downloads and listeners

    public void setDownloadListener(@Nullable HCDownloadAdListener listener) {
        downloadListener = listener;
    }

    public void setVideoListener(@Nullable VideoListener listener) {
        videoListener = listener;
    }

    public void setDownloadConfirmListener(@Nullable IDownloadConfirmListener listener) {
        downloadConfirmListener = listener;
    }

    public void setDownloadTask(@Nullable SplashDownloadTask task) {
        downloadTask = task;
        if (task != null) {
            task.loadApkInfo();
        }
    }

    @Nullable
    public DownloadApkInfo getDownloadApkInfo() {
        return downloadTask != null ? downloadTask.getApkInfo() : null;
    }

    public void fetchApkInfo(@NonNull IFetchDownloadApkInfoCallback callback) {
        callback.onFinish(getDownloadApkInfo());
    }

    // ---- video

    /** The ad's video view; a feed ad of this network plays no video here, so none. */
    @Nullable
    public View getVideoView() {
        return null;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setVideoPlayMode(int mode) {
        videoPlayMode = mode;
    }

    public void setAutoDestroy(boolean autoDestroy) {
        this.autoDestroy = autoDestroy;
    }

    // ---- showing

    /** The ad is ready to show (its data bound). */
    public void show() {
        displayCount++;
    }

    public void recordImpression() {
        impressionRecorded = true;
    }

    public void setWinSent(boolean winSent) {
        this.winSent = winSent;
    }

    public void onAdDetached() {
    }

    public void setShakeLogoConfig(boolean showLogo, int logoStart, int shakeStart) {
    }

    /** A "shake to open" hint over the ad. */
    @NonNull
    public View createShakeView(@NonNull Context context, int shakeType, long shakeTime, int degree, float acceleration) {
        TextView hint = new TextView(context);
        hint.setText("摇一摇 了解更多");
        hint.setTextColor(Color.WHITE);
        hint.setBackgroundColor(0x99000000);
        return hint;
    }

    /** A note that the ad has won its auction (debug builds). */
    @NonNull
    public View createWinNoticeView(@NonNull Context context) {
        TextView notice = new TextView(context);
        notice.setText(winSent ? "win" : "");
        return notice;
    }

    /**
     * Binds the app's views: clicks on the clickable and creative views open the ad and are
     * reported; the ad's show is reported once its view is on screen.
     */
    public void bindInteraction(@NonNull final Context context, @Nullable final ViewGroup adView, @Nullable List clickableViews,
                                @Nullable List creativeViews, @Nullable List closeViews, @NonNull final InteractionListener listener,
                                boolean repeatShow, boolean checkImpression, int visibleCheckInterval) {
        bindClicks(context, clickableViews, listener, false);
        bindClicks(context, creativeViews, listener, true);
        if (adView == null) {
            return;
        }
        if (adView.isAttachedToWindow()) {
            reportShow(listener);
        } else {
            adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    reportShow(listener);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (autoDestroy) {
                        release();
                    }
                }
            });
        }
    }

    private void reportShow(@NonNull InteractionListener listener) {
        if (!shown) {
            shown = true;
            listener.onAdShow(this);
        }
    }

    private void bindClicks(@NonNull final Context context, @Nullable List views, @NonNull final InteractionListener listener,
                            final boolean creative) {
        if (views == null) {
            return;
        }
        for (Object item : views) {
            if (!(item instanceof View)) {
                continue;
            }
            ((View) item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String url = adData.getClickUrl();
                    if (creative) {
                        listener.onAdCreativeClick(view, url, FeedAdView.this, ClickType.CREATIVE);
                    } else {
                        listener.onAdClicked(view, url, FeedAdView.this, ClickType.CTA);
                    }
                    openAd(context, view);
                }
            });
        }
    }

    /** Opens what the click leads to (landing page, app, download) and reports the click. */
    private void openAd(@NonNull Context context, @NonNull View view) {
        AdViewClickUtil.ClickInfo info = new AdViewClickUtil.ClickInfo();
        info.context = context;
        info.view = view;
        info.adData = adData;
        info.adApi = adSlot;
        info.slotKey = adSlot.getSlotKey();
        info.adType = "feed";
        info.downloadListener = downloadListener;
        info.confirmListener = downloadConfirmListener;
        info.downloadMode = adSlot.getDownloadMode();
        info.updateViewMetrics(view, null);
        AdViewClickUtil.handleClickAction(info);
    }

    /** Drops the listeners; the ad no longer reports. */
    public void release() {
        downloadListener = null;
        videoListener = null;
        downloadConfirmListener = null;
    }

    private static int parseInt(@Nullable String value, int defaultValue) {
        if (value == null || value.isEmpty()) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
