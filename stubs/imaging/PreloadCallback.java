// Stand-in for the load callback of the phone maker's media (preload) SDK: called when the load
// starts, then once with its result (error code 0 when the media was taken).
package imaging;

import app.adsdk.model.AdErrorInfo;

public interface PreloadCallback {
    void onStart();

    void onResult(AdErrorInfo errorInfo);
}
