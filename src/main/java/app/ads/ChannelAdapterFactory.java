/*
 * Chooses a feed-ad loader for one ad source. It returns a loader only when tracking is enabled
 * and the source has an ad id. The source's channel is then compared with two fixed channel
 * strings, and the matching loader is built from the request params, source info and activity. The
 * numeric helpers return constants.
 */
package app.ads;

import android.app.Activity;

import ad.cache.NativeAdAdapter;
import ad.cache.PangleFeedAd;
import ads.FeedAdLoader;
import decode.StringDecoder;
import sdk.ad.core.data.model.AdSourceInfo;
import sdk.ad.core.data.model.AdRequestParams;

public class ChannelAdapterFactory {


    /**
     * Returns null when tracking is off, when the source has no ad id, or when the channel matches
     * neither string. The first match is checked first, so PangleFeedAd wins if both strings
     * match.
     */
    public static FeedAdLoader createAdapter(AdSourceInfo adInfo, AdRequestParams params, Activity activity) {
        if (!DeviceUtils2.isTrackingEnabled()) {
            return null;
        }

        getDefaultRatio();
        if (DeviceUtils2.hasAdId(adInfo)) {
            if (
                    adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                getDefaultRatio();
                return new PangleFeedAd(params, adInfo, activity);
            } else if (adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                isFeatureEnabled(-744438531, 0.8707574017231);
                return new NativeAdAdapter(params, adInfo, activity);
            }
        }

        return null;
    }

    public static boolean isFeatureEnabled(int featureBitmap, double defaultValue) {
        return false;
    }


    public static float getDefaultRatio() {
        return 0.9294412F;
    }
}
