// Stand-in for the vivo ad SDK's template engine (imported here as app.image.callback.LoadCallback): told whether a URL's file is in the
// file cache.
package app.image.callback;

import ad.request.AdErrorInfo;

public interface LoadCallback {
    void onReady();

    void onFail(AdErrorInfo error);
}
