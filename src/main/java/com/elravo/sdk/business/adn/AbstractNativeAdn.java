package com.elravo.sdk.business.adn;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.huichuan.view.feed.FeedAdView;
import com.elravo.api.AdError;
import com.elravo.api.delegate.SimpleImageDecodeListener;
import com.elravo.common.Image;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.adn.adapter.AdnRenderedNativeAdapter;
import com.elravo.sdk.business.config.server.ServerAdnInfo;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.business.engine.AdRequest;
import com.elravo.sdk.common.glide.SdkImgLoader;
import com.elravo.sdk.constant.ClickType;
import com.elravo.sdk.util.ThreadUtil;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the native adns of the SDK's own networks. A load (or a bidding entry's price request,
 * {@link #requestAds}) turns the network's ads into adapters with {@link #buildAdapters}; they wait
 * in {@link #pendingAdapters} until the engine's load takes them.
 */
public abstract class AbstractNativeAdn extends BaseAdn<Object> {

    /** Whether the network had ads cached for this entry when the adn was made. */
    public static class AdnCache {
        private boolean cached;
        @Nullable
        private ServerAdnInfo adnInfo;

        public void register(boolean hasCache, @Nullable ServerAdnInfo info) {
            cached = hasCache;
            adnInfo = info;
        }

        public boolean isCached() {
            return cached;
        }
    }

    /** The request whose time budget the network's requests share. */
    @NonNull
    protected final AdRequest timeoutContext;
    @NonNull
    protected final AdnCache adnCache = new AdnCache();
    /** Adapters built but not yet taken by a load (the same list as adapterQueue). */
    @NonNull
    protected final List<AdnAdapter> pendingAdapters = adapterQueue;
    /** The network's ad of each adapter. */
    @NonNull
    protected final Map<AdnAdapter, FeedAdView> feedAdViews = new ConcurrentHashMap<>();

    protected AbstractNativeAdn(@NonNull ServerAdnInfo adnInfo, @NonNull AdRequest adRequest) {
        super(adnInfo, adRequest);
        this.timeoutContext = adRequest;
    }

    @Override
    public boolean fetchPrice() {
        return requestAds();
    }

    /** Asks the network for ads and their prices; true when the answer will come. */
    public boolean requestAds() {
        return false;
    }

    /** Turns the network's ads into adapters (pendingAdapters); nothing in the base. */
    public void buildAdapters(@Nullable List feedAds) {
    }

    /** The adapters built earlier (for a price) answer this load. */
    protected void reuseCachedAds() {
        notifyAdLoaded(true, false);
    }

    protected void notifyRequestAd() {
        notifyAdRequestSent();
    }

    protected void notifyLoadError(@NonNull AdError error) {
        notifyAdError(error);
    }

    protected void setPriceInfo(@NonNull PriceInfo info) {
        notifyPriceReceived(info);
    }

    protected void onNoPriceAd() {
        notifyPriceFailed();
    }

    protected void notifyShow(@Nullable AdnAdapter adapter) {
        notifyAdShown(adapter);
    }

    protected void notifyClick(@Nullable AdnAdapter adapter, @Nullable ClickType clickType) {
        if (adapter instanceof AdnRenderedNativeAdapter) {
            ((AdnRenderedNativeAdapter) adapter).setClickCta(clickType == ClickType.CTA);
        }
        notifyAdClicked(adapter);
    }

    /** An event of the ad (1 video start, 4 video end, 5-7 download idle, failed, finished ...). */
    protected void updateAdStateWithData(@Nullable AdnAdapter adapter, int what, @Nullable Object data) {
        notifyAdEvent(adapter, what, data);
    }

    /** The download state of the app ad changed; the app hears the new state. */
    protected void updateAdState(@Nullable AdnAdapter adapter, int adStyle) {
        if (adapter != null) {
            adapter.notifyDownloadStatus(adapter.getApkDownloadStatus());
        }
    }

    /** Forgets a released ad. */
    public void destroy(@Nullable AdnAdapter adapter) {
        if (adapter != null) {
            adapterQueue.remove(adapter);
        }
    }

    /** The media view of an image ad: its picture, fetched from its URL. */
    @Nullable
    protected View createMediaView(@NonNull Context viewContext, @Nullable Object mediaInfo, @NonNull AdnRenderedNativeAdapter adapter) {
        String url = mediaInfo instanceof Image ? ((Image) mediaInfo).getUrl() : mediaInfo instanceof String ? (String) mediaInfo : null;
        if (url == null || url.isEmpty()) {
            return null;
        }
        final ImageView imageView = new ImageView(viewContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        SdkImgLoader.getInstance().decodeNetImage(url, new SimpleImageDecodeListener() {
            @Override
            public void onImageDecoded(String imageUrl, boolean isSuccess, final Bitmap bitmap) {
                if (isSuccess && bitmap != null) {
                    ThreadUtil.runOnThread(ThreadUtil.TYPE_MAIN, new Runnable() {
                        @Override
                        public void run() {
                            imageView.setImageBitmap(bitmap);
                        }
                    });
                }
            }
        });
        return imageView;
    }

    // ---- settings

    @NonNull
    public Context getContext() {
        return context;
    }

    @NonNull
    public AdEngine getAdContext() {
        return adRequest.getAdContext();
    }

    public String getSlotKey() {
        return adRequest.getSlotKey();
    }

    @NonNull
    public ServerAdnInfo getAdnConfig() {
        return adnInfo;
    }

    /** The render template of a display mode; none without the SDK's templates. */
    @Nullable
    public JSONObject getTemplateJson(int displayMode) {
        return null;
    }

    /** The app renders through the SDK's templates. */
    public boolean isTemplateRequired() {
        return adRequest.getRequestInfo() != null && adRequest.getRequestInfo().useSDKCustomRender;
    }

    public boolean isNativeTemplateEnabled() {
        return getAdContext().getConfig().getInt(getSlotKey(), "hc_native_template", 0) == 1;
    }

    /** Video ads play as videos (else their cover shows). */
    public boolean isVideoEnabled() {
        return getAdContext().getConfig().getInt(getSlotKey(), "hc_native_video", 1) == 1;
    }

    /** When videos play: 2 on Wi-Fi only, 3 never on its own, 4 always. */
    public int getVideoPlayPolicy() {
        return getAdContext().getConfig().getInt(getSlotKey(), "video_play_policy", 2);
    }

    public boolean isDownloadConfirmEnabled() {
        return adRequest.getRequestInfo() != null && adRequest.getRequestInfo().needDownloadConfirm;
    }

    // ---- the ad's values, asked with the network's own ad object

    /** The price the ad bids with before the entry's factor. */
    public double getRealBidPrice(@Nullable Object ad) {
        return getBidPrice(ad);
    }

    /** The token the network's win notice carries; empty when it has none. */
    @NonNull
    public String getBidToken(@Nullable Object ad) {
        return "";
    }

    public int getImpressionMode(@Nullable Object ad) {
        return -1;
    }

    @NonNull
    public String getAdTitle(@Nullable Object ad) {
        return "";
    }

    @NonNull
    public String getInteractType(@Nullable Object ad) {
        return "";
    }

    public int getPriority(@Nullable Object ad) {
        return -1;
    }

    public int getPosition(@Nullable Object ad) {
        return -1;
    }
}
