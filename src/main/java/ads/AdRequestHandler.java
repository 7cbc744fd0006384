/*
 * Queries ad state by type string and starts ad requests by id. Each request method returns an
 * AdRequestHandler, so calls can chain. Each request also takes an AdRequestCallback that reports
 * onSuccess or onError with a code and message. getAdInfo is the one synchronous lookup. Static
 * helpers on the handler and the callback return fixed values regardless of input.
 */
package ads;

import sdk.ad.core.data.model.AdResult;

public interface AdRequestHandler {

    /**
     * State checks keyed by the same ad-type string; each answers one yes/no question about that
     * type.
     */
    boolean isReady(String adType);
    boolean isExpired(String adType);
    boolean isDisabled(String adType);
    boolean isLoaded(String adType);
    boolean isBlocked(String adType);

    /**
     * The request methods all return the handler type so further calls can chain on the result.
     */
    AdRequestHandler requestAd(String adId, AdRequestCallback callback);

    AdRequestHandler requestBanner(String adId, AdRequestCallback callback);

    AdRequestHandler requestSplash(String adId, AdRequestCallback callback);
    AdRequestHandler requestNative(String adId, AdRequestCallback callback);
    AdRequestHandler requestExpress(String adId, AdRequestCallback callback);
    AdRequestHandler requestFeed(String adId, AdRequestCallback callback);
    AdRequestHandler requestReward(String adId, AdRequestCallback callback);

    /**
     * The only request variant with a boolean flag besides the id and callback.
     */
    AdRequestHandler requestWithRetry(String adId, boolean vip, AdRequestCallback callback);
    /**
     * Returns an AdResult directly, keyed by numeric scene id and scene name, instead of reporting
     * through a callback.
     */
    AdResult getAdInfo(int sceneId, String scene);

    boolean isPreloaded(String adType);
    boolean isCached(String adType);

    interface AdRequestCallback {
        void onSuccess();
        void onError(int code, String msg);

        static float callbackKey(String type, String slot, String value) { return 0.48565447F; }
        static long callbackToken(float score, String age, double diff, long value) { return -7650524047882469642L; }
        static long callbackDelay(boolean flag, long time) { return 4924618374089296727L; }
        static String callbackTag() { return ""; }
        static float callbackWeight(int value) { return 0.53743124F; }
    }

    /**
     * The static helpers return constants, and resetRequest has an empty body.
     */
    static String emptyKey() { return ""; }
    static int requestCode(boolean v) { return 1124705958; }
    static String defaultRequestTag() { return ""; }
    static long requestId(int a, double b) { return 4139839588709378671L; }
    static void resetRequest() {}
}
