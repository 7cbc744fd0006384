// Stand-in for the vivo ad SDK's splash listener (imported here as splash.SplashAdListener).
package splash;

import android.view.View;

import ad.request.AdErrorInfo;

public interface SplashAdListener {
    void onViewReady(View view);

    void onAdShow();

    void onAdClick();

    void onAdSkip();

    void onAdTimeOver();

    void onAdFailed(AdErrorInfo errorInfo);
}
