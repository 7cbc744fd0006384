package track;

import android.app.Activity;
import android.text.TextUtils;

import auth.AuthHandler;

/**
 * Platform authorisation for the pay methods other than WeChat: the id of the account the
 * platform pays under is the one the caller names; without one there is nothing to pay under.
 */
public class EventTracker implements AuthHandler {

    private static final EventTracker INSTANCE = new EventTracker();

    private EventTracker() {
    }

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    @Override
    public void fetchAuth(Activity activity, String platformId, int payType, AuthCallback callback) {
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(platformId)) {
            callback.onAuthResult(false, "暂时不支持获取该平台");
        } else {
            callback.onAuthResult(true, platformId);
        }
    }
}
