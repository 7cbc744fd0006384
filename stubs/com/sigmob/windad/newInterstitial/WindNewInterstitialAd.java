// Stand-in for the Sigmob (WindAd) SDK: WindNewInterstitialAd, the public face of the SDK's new interstitial. Loads and shows go through
// the SDK's own loader (com.sigmob.sdk.newInterstitial.NewInterstitialAdLoader) over the stand-in ad server (one plain ad with the network's
// eCPM, or its no-fill error) and the stand-in show (the plain ad over the top activity: a tap is a click, the close button closes it).
package com.sigmob.windad.newInterstitial;

import com.sigmob.sdk.newInterstitial.NewInterstitialAdLoader;
import com.sigmob.sdk.videoAd.VideoAdEventListener;
import com.sigmob.sdk.videoAd.VideoAdListener;
import com.sigmob.windad.PlainWindAd;
import com.sigmob.windad.WindAdError;

import java.util.HashMap;
import java.util.Map;

public class WindNewInterstitialAd extends PlainWindAd {
    private final NewInterstitialAdLoader loader;
    private WindNewInterstitialAdListener listener;

    public WindNewInterstitialAd(WindNewInterstitialAdRequest request) {
        super(request);
        loader = new NewInterstitialAdLoader(request);
        loader.setAdLoadListener(new VideoAdListener() {
            @Override
            public void onAdPreLoadSuccess(String placementId) {
                if (listener != null) {
                    listener.onInterstitialAdPreLoadSuccess(placementId);
                }
            }

            @Override
            public void onAdPreLoadFail(WindAdError error, String placementId) {
                if (listener != null) {
                    listener.onInterstitialAdPreLoadFail(placementId);
                }
            }

            @Override
            public void onAdLoadSuccess(String placementId) {
                onLoaded(placementId);
            }

            @Override
            public void onAdLoadError(WindAdError error, String placementId) {
                onLoadError(error, placementId);
            }
        });
    }

    public void setWindNewInterstitialAdListener(WindNewInterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        loader.loadAd();
    }

    @Override
    public boolean isReady() {
        return loader.isReady();
    }

    @Override
    public String getEcpm() {
        return loader.getEcpm();
    }

    @Override
    protected void onLoaded(String placementId) {
        if (listener != null) {
            listener.onInterstitialAdLoadSuccess(placementId);
        }
    }

    @Override
    protected void onLoadError(WindAdError error, String placementId) {
        if (listener != null) {
            listener.onInterstitialAdLoadError(error, placementId);
        }
    }

    public void show(Map<String, String> options) {
        WindNewInterstitialAdListener l = listener;
        loader.show(options == null ? null : new HashMap<>(options), new VideoAdEventListener() {
            @Override
            public void onAdShow(String placementId) {
                if (l != null) {
                    l.onInterstitialAdShow(placementId);
                }
            }

            @Override
            public void onAdShowError(WindAdError error, String placementId) {
                if (l != null) {
                    l.onInterstitialAdShowError(error, placementId);
                }
            }

            @Override
            public void onAdClicked(String placementId) {
                if (l != null) {
                    l.onInterstitialAdClicked(placementId);
                }
            }

            @Override
            public void onVideoAdPlayEnd(String placementId) {
            }

            @Override
            public void onVideoAdPlayComplete(String placementId) {
            }

            @Override
            public void onAdClosed(String placementId) {
                if (l != null) {
                    l.onInterstitialAdClosed(placementId);
                }
            }
        });
    }

    @Override
    public void destroy() {
        loader.destroy();
    }
}
