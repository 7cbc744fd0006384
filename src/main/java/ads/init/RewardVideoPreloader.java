package ads.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.List;

import ads.RewardVideoLoader;
import sdk.ad.core.data.model.AdConfigResponse;

/**
 * Warms the reward video of the SDK config at start: once the config has arrived (it is asked for
 * at the same time; checked once a second for up to 30 s) the first reward slot of its platforms
 * is loaded, so that the network has the creative cached when the app first shows a reward video.
 */
public final class RewardVideoPreloader {
    private static final RewardVideoPreloader INSTANCE = new RewardVideoPreloader();
    private static final int MAX_WAIT_SECONDS = 30;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loading;

    private RewardVideoPreloader() {
    }

    public static RewardVideoPreloader getInstance() {
        return INSTANCE;
    }

    /** Loads once; the listener (may be null) hears of a failure. */
    public void load(Context context, RewardVideoLoader.RewardVideoListener listener) {
        if (context == null || loading) {
            return;
        }
        loading = true;
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        handler.post(() -> loadWhenConfigured(app, listener, MAX_WAIT_SECONDS));
    }

    private void loadWhenConfigured(Context context, RewardVideoLoader.RewardVideoListener listener, int triesLeft) {
        AdConfigResponse.AdConfigModel config = AdInitializer.getInstance().getAdConfig();
        if (config == null) {
            if (triesLeft > 0) {
                handler.postDelayed(() -> loadWhenConfigured(context, listener, triesLeft - 1), 1000L);
            } else {
                fail(listener, -1, "no ad config");
            }
            return;
        }
        String code = rewardCode(config.getPlatform());
        if (TextUtils.isEmpty(code)) {
            fail(listener, -2, "no reward slot");
            return;
        }
        AdSlot slot = new AdSlot.Builder().setCodeId(code).setUserID(AdInitializer.getInstance().getDeviceId()).build();
        TTAdSdk.getAdManager().createAdNative(context).loadRewardVideoAd(slot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int errorCode, String message) {
                fail(listener, errorCode, message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                loading = false;
            }
        });
    }

    private static String rewardCode(List<AdConfigResponse.PlatformBean> platforms) {
        if (platforms == null) {
            return null;
        }
        for (AdConfigResponse.PlatformBean platform : platforms) {
            if (platform != null && !TextUtils.isEmpty(platform.getReward())) {
                return platform.getReward();
            }
        }
        return null;
    }

    private void fail(RewardVideoLoader.RewardVideoListener listener, int code, String message) {
        loading = false;
        if (listener != null) {
            listener.onError(code, message);
        }
    }
}
