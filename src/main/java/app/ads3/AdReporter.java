package app.ads3;

import org.json.JSONException;
import org.json.JSONObject;

import tracking.EventTracker;

/**
 * Ad show reports of the network adapters, and the ad type name that goes with an ad type
 * index (0 feed, 1 splash, 2 banner, 3 interstitial, 4 reward video, 5 full-screen video).
 */
public final class AdReporter {

    private static final String[] TYPE_NAMES = {
            "feed", "splash", "banner", "interstitial", "reward_video", "full_screen_video"
    };

    private AdReporter() {
    }

    /** The name of an ad type index; "" for an unknown index. */
    public static String typeOf(int type) {
        return type >= 0 && type < TYPE_NAMES.length ? TYPE_NAMES[type] : "";
    }

    /** Reports that an ad of the type was shown by the channel at the eCPM. */
    public static void reportShow(int type, String channel, String ecpm) {
        JSONObject data = new JSONObject();
        try {
            data.put("ad_type", typeOf(type));
            data.put("channel", channel == null ? "" : channel);
            data.put("ecpm", ecpm == null ? "" : ecpm);
        } catch (JSONException e) {
            return;
        }
        EventTracker.trackEvent("ad_show", data);
    }
}
