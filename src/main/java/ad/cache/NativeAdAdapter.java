/*
 * Adapts a native feed ad source to the app's feed and slot interfaces by routing every request
 * through one AdLoader that receives this object as its ad source. loadFeed and showFeed store the
 * target container and enqueue a request, and bindSlot asks the same loader for a result. load,
 * sendAd and fail are the AdSource callbacks this object offers to that loader. load builds a
 * native ad request sized to the screen, and sendAd attaches one reusable ad view to the stored
 * container and renders the ad into it. The event listeners update tracking data, report
 * impressions and clicks, feed the frequency limiter and notify the feed listener.
 */
package ad.cache;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

import ad.frequency.AdFrequencyLimiter;
import app.ads.DeviceUtils2;
import app.ads.ScreenUtils;
import app.adsdk.callback.AdResultCallback;
import sdk.ad.core.data.model.AdSourceInfo;
import sdk.ad.core.data.model.AdRequestParams;
import sdk.ad.core.data.model.ReportBuilder;
import decode.StringDecoder;
import ads.AdSlotBinder;
import ads.FeedAdLoader;

public class NativeAdAdapter extends BaseAdAdapter implements FeedAdLoader, AdSlotBinder, adcache.AdLoader.AdSource<NativeAd, FeedAdLoader.FeedAdListener> {
    /**
     * Built once from the channel and ad id and reused for every feed and slot request on this
     * adapter.
     */
    private final adcache.AdLoader<NativeAd, FeedAdLoader.FeedAdListener> adHelper;
    /**
     * Created once and reused across renders; sendAd clears it and adds it to the container only
     * when it has no parent, so repeated sendAd calls never attach it twice.
     */
    private final ATNativeAdView adView;
    public ATNative atNative;
    /**
     * Set by loadFeed and read by sendAd and the close-button listener; sendAd needs it non-null
     * whenever the ad view has no parent yet.
     */
    private ViewGroup container;

    public NativeAd nativeAd;

    public NativeAdAdapter(AdRequestParams adRequest, AdSourceInfo sourceInfo, Activity activity) {
        super(adRequest, sourceInfo, activity, false);
        atNative = null;
        nativeAd = null;
        trackInfo = ReportBuilder.create(adRequest, 0, getSourceInfo());
        adView = new ATNativeAdView(getActivity());
        String platform = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        // A null ad id becomes an empty string so the loader always receives a non-null id.
        if (adId == null) {
            adId = "";
        }
        this.adHelper = new adcache.AdLoader<>(platform, 0, adId);
    }

    private void updateAdInfo(ATAdInfo atAdInfo) {
        if (atAdInfo == null) {
            return;
        }
        // Tracking data is rewritten only when the tracked platform matches the decoded value, so
        // other platforms keep the fields they were created with.
        if (trackInfo != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(trackInfo.getPlatform())) {
            String nativePlatform = DeviceUtils2.getCodeString(atAdInfo.getNetworkFirmId());
            // An empty network code keeps the existing platform, but the placement id, eCPM and
            // extra value are still overwritten.
            if (!DeviceUtils2.isEmpty(nativePlatform)) {
                trackInfo.platform(nativePlatform);
            }
            trackInfo.codeId(atAdInfo.getNetworkPlacementId())
                    .ecpm(String.valueOf(atAdInfo.getEcpm()))
                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void bindAdListeners(NativeAd ad, FeedAdListener feedAdCallBack) {
        ad.setNativeEventListener(new ATNativeEventExListener() {
            public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo info, boolean isSuccess) {
            }

            public void onAdVideoEnd(ATNativeAdView view) {
            }

            public void onAdVideoProgress(ATNativeAdView view, int progress) {
            }

            public void onAdVideoStart(ATNativeAdView view) {
            }

            public void onAdImpressed(ATNativeAdView view, ATAdInfo info) {
                String showId = info.getShowId();
                String ecpm = String.valueOf(info.getEcpm());
                String platform = DeviceUtils2.getCodeString(info.getNetworkFirmId());
                // Tracking is refreshed from the impression info before reporting, so the report
                // carries the network's placement id and eCPM.
                updateAdInfo(info);
                // resolveShowId turns the platform and show id into the key that the frequency
                // limiter records this event under.
                String k = resolveShowId(platform, showId);
                AdFrequencyLimiter.getInstance().recordClick(k, 5, ecpm, platform);
                reportWithoutExtra(trackInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (feedAdCallBack != null) {
                    feedAdCallBack.onAdShow();
                }
            }

            public void onAdClicked(ATNativeAdView view, ATAdInfo info) {
                updateAdInfo(info);
                reportWithoutExtra(trackInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (feedAdCallBack != null) {
                    feedAdCallBack.onAdClicked();
                }
                String showId = info.getShowId();
                String platform = DeviceUtils2.getCodeString(info.getNetworkFirmId());
                String k = resolveShowId(platform, showId);
                AdFrequencyLimiter.getInstance().recordShow(k, 5, platform);
            }
        });
        ad.setDislikeCallbackListener(new ATNativeDislikeListener() {
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo info) {
                // Closing the ad clears the whole container, removing the ad view and anything
                // else placed in it.
                if (container != null) {
                    container.removeAllViews();
                }
            }
        });
    }

    @Override
    public void loadFeed(ViewGroup vg, @NonNull FeedAdListener feedAdListener, boolean isCache) {
        this.container = vg;
        // Unless the request is for caching, pending work in the loader is cancelled before this
        // one is queued.
        if (!isCache) {
            adHelper.cancel();
        }
        adHelper.enqueueAd(this, feedAdListener);
    }

    @Override
    public void showFeed(ViewGroup vg, @NonNull FeedAdListener feedAdListener) {
        // Showing is always a non-cached load into vg.
        loadFeed(vg, feedAdListener, false);
    }

    @Override
    public void destroyFeed() {
    }

    @Override
    public void bindSlot(@NonNull AdResultCallback listener) {
        adHelper.requestAd(this, listener);
    }

    @Override
    public void fail(int code, String msg, FeedAdListener listener) {
        reportWithoutExtra(trackInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        if (listener != null) {
            listener.onError(code, msg);
        }
    }

    @Override
    public void load(adcache.AdLoader.LoadCallback<NativeAd> callback) {
        atNative = new ATNative(getActivity(), getSourceInfo().getAdId(), new ATNativeNetworkListener() {
            public void onNativeAdLoaded() {
                // The ad is read back through the field; if atNative has been cleared, the load is
                // reported as error 12000 instead of returning an ad.
                if (atNative != null) {
                    nativeAd = atNative.getNativeAd();
                    if (callback != null) {
                        callback.onLoaded(getSourceInfo().getAdId(), nativeAd);
                    }
                } else {
                    if (callback != null) {
                        callback.error(12000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            public void onNativeAdLoadFail(AdError adError) {
                // The SDK error code and full error info are formatted into the message passed on
                // with error code 12000.
                String errorMessage = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                if (callback != null) {
                    callback.error(12000, errorMessage);
                }
            }
        });
        // Width is the screen width minus 76dp; height is 80% of the width.
        int adContentWidth = ScreenUtils.getScreenWidth(getActivity()) - ScreenUtils.dp2px(getActivity(), 76.0f);
        Map<String, Object> localExtra = new HashMap();
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adContentWidth);
        // Example: a 1080 px wide screen at density 3 gives 1080 - 228 = 852 px wide and (int)(852
        // * 0.8) = 681 px high, with the fraction truncated.
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) (adContentWidth * 0.8));
        // -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT.
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -2);
        atNative.setLocalExtra(localExtra);
        // Local extras are set before makeAdRequest so they apply to this request.
        atNative.makeAdRequest();
    }

    @Override
    public void sendAd(NativeAd ad, FeedAdListener feedAdListener) {
        if (adView != null) {
            adView.removeAllViews();
            // The layout uses the same width and 80% height that load sent with the request.
            if (adView.getParent() == null) {
                int adContentWidth = ScreenUtils.getScreenWidth(getActivity()) - ScreenUtils.dp2px(getActivity(), 76.0f);
                container.addView(adView, new ViewGroup.LayoutParams(adContentWidth, (int) (adContentWidth * 0.8)));
            }
        }
        // Listeners are bound to this ad before rendering so impression and click events reach
        // feedAdListener.
        bindAdListeners(ad, feedAdListener);
        try {
            // Rendering exceptions are swallowed, so the view is still made visible and prepared
            // even if rendering threw.
            ad.renderAdContainer(adView, null);
        } catch (Exception ignored) {
        }
        if (adView != null) {
            adView.setVisibility(View.VISIBLE);
            // prepare runs last, after rendering and after the view is made visible.
            ad.prepare(adView, null);
        }
    }
}
