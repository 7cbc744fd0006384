package app.ads3;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import java.util.HashMap;
import java.util.Map;

import ad.collect.ViewDataCollector;
import ad.collect.ViewInfoCollector;
import ad.collect.ViewPayloadCollector;
import ad.collect.ViewTagInfoCollector;

/**
 * Reads what an ad network put on its ad view (advertiser type, media id, scene, excluded tag)
 * through the view collectors of ad/collect, for the show report of the ad.
 */
public final class AdHelper {

    private static final ViewInfoCollector[] COLLECTORS = {
            new ViewDataCollector(), new ViewPayloadCollector(), new ViewTagInfoCollector()
    };

    private AdHelper() {
    }

    /**
     * The data found on the ad view of the given platform: the first collector whose reading
     * finds a value wins; with none, the reading of the last one (its keys with empty values).
     */
    public static Map<String, Object> getViewAdMap(View adView, String platform) {
        Map<String, Object> last = new HashMap<>();
        if (adView == null) {
            return last;
        }
        for (ViewInfoCollector collector : COLLECTORS) {
            Map<String, Object> info;
            try {
                info = collector.collectInfo(adView);
            } catch (RuntimeException e) {
                continue;
            }
            if (info == null) {
                continue;
            }
            last = info;
            if (hasData(info)) {
                return info;
            }
        }
        return last;
    }

    /** The data found on the window content of the activity that shows a full-screen ad. */
    public static Map<String, Object> getActivityAdMap(Activity activity, String platform) {
        if (activity == null) {
            return new HashMap<>();
        }
        Window window = activity.getWindow();
        return getViewAdMap(window != null ? window.getDecorView() : null, platform);
    }

    private static boolean hasData(Map<String, Object> info) {
        for (Object value : info.values()) {
            if (value instanceof String && !((String) value).isEmpty()) {
                return true;
            }
        }
        return false;
    }
}
