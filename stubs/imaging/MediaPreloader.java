// Stand-in for the phone maker's media (preload) SDK that the ad start-up loads with the media id
// of its config. No vendor service is reachable here: a load with a media id is taken at once
// (result code 0), one without is refused (code -1); both results come on the main thread.
package imaging;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.adsdk.model.AdErrorInfo;

public final class MediaPreloader {
    private static final MediaPreloader INSTANCE = new MediaPreloader();

    private final Handler main = new Handler(Looper.getMainLooper());

    private MediaPreloader() {
    }

    public static MediaPreloader getInstance() {
        return INSTANCE;
    }

    public void load(Context context, RequestParams params, PreloadCallback callback) {
        main.post(() -> {
            if (callback != null) {
                callback.onStart();
            }
            AdErrorInfo info = new AdErrorInfo();
            if (context == null || params == null || TextUtils.isEmpty(params.getMediaId())) {
                info.errorCode = -1;
                info.errorMessage = "no media id";
            } else {
                info.errorCode = 0;
                info.errorMessage = "ok";
            }
            if (callback != null) {
                callback.onResult(info);
            }
        });
    }
}
