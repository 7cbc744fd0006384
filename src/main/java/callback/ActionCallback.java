package callback;

/**
 * Told what became of a splash ad (SplashAdManager): it showed (with the ad's code, id and the
 * request's id) and it went away, with the reason (0 skipped or ignored, 1 closed or timed out in
 * the SDK, 2 failed to load, 3 source blocked or ignored, 4 load timeout).
 */
public interface ActionCallback {

    void onShow(String adCode, String adId, String uuid);

    void onDismiss(int reason);
}
