// Stand-in for the Pangle (CSJ) / GroMore mediation SDK: TTAdNative, the loader. Every load goes through the mediation waterfall (MediationRunner): the custom adapters
// the config names for the code id, or Pangle's own plain ad; results come back on the main thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.MediationRunner;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    private final Context context;

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        default void onRewardVideoCached() {
        }

        default void onRewardVideoCached(TTRewardVideoAd ad) {
        }
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        default void onFullScreenVideoCached() {
        }

        default void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        }
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        MediationRunner.load(context, slot, new MediationRunner.Result() {
            @Override
            public void onSuccess(MediationRunner.Winner winner) {
                TTRewardVideoAd ad = new TTRewardVideoAd(winner);
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
            }

            @Override
            public void onFail(int code, String message) {
                listener.onError(code, message);
            }
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        MediationRunner.load(context, slot, new MediationRunner.Result() {
            @Override
            public void onSuccess(MediationRunner.Winner winner) {
                TTFullScreenVideoAd ad = new TTFullScreenVideoAd(winner);
                listener.onFullScreenVideoAdLoad(ad);
                listener.onFullScreenVideoCached();
                listener.onFullScreenVideoCached(ad);
            }

            @Override
            public void onFail(int code, String message) {
                listener.onError(code, message);
            }
        });
    }

    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        MediationRunner.load(context, slot, new MediationRunner.Result() {
            @Override
            public void onSuccess(MediationRunner.Winner winner) {
                CSJSplashAd ad = new CSJSplashAd(context, winner);
                listener.onSplashLoadSuccess(ad);
                listener.onSplashRenderSuccess(ad);
            }

            @Override
            public void onFail(int code, String message) {
                listener.onSplashLoadFail(new CSJAdError(code, message));
            }
        });
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        MediationRunner.load(context, slot, new MediationRunner.Result() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(MediationRunner.Winner winner) {
                List<TTFeedAd> ads = new ArrayList<>();
                if (winner.ads instanceof List) {
                    for (Object custom : (List<Object>) winner.ads) {
                        ads.add(new TTFeedAd(context, winner, (MediationCustomNativeAd) custom));
                    }
                } else {
                    ads.add(new TTFeedAd(context, winner, null));
                }
                for (TTFeedAd ad : ads) {
                    ad.getMediationManager().markExpress(slot.getExpressViewAcceptedWidth() > 0);
                }
                listener.onFeedAdLoad(ads);
            }

            @Override
            public void onFail(int code, String message) {
                listener.onError(code, message);
            }
        });
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener);
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener);
    }

    private void loadExpress(AdSlot slot, NativeExpressAdListener listener) {
        MediationRunner.load(context, slot, new MediationRunner.Result() {
            @Override
            public void onSuccess(MediationRunner.Winner winner) {
                List<TTNativeExpressAd> ads = new ArrayList<>();
                ads.add(new TTNativeExpressAd(context, winner));
                listener.onNativeExpressAdLoad(ads);
            }

            @Override
            public void onFail(int code, String message) {
                listener.onError(code, message);
            }
        });
    }
}
