/*
 * Static helpers that start ad requests through the ad SDK and keep them retrying. Each public
 * request method gets a new AdRequestHandler from the SDK factory and asks it one state question
 * about the type (cached, preloaded, loaded, ready, expired or blocked). If the answer is false,
 * it issues one request kind with a new AdCallback. When a request fails, the callback posts a
 * retry on a shared main-thread Handler after the shared retryDelayMs, up to its own limit.
 * Separately, canShow(Activity), attachView and detachView recognise ad-network screens by class
 * name and place overlay views in their content frame.
 */
package app.device;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import ads.AdFactory;
import ads.AdRequestHandler;
import ads.AdSdk;
import decode.StringDecoder;

public class AdHelper {

    /**
     * 异步广告回调
     */
    public static class AdCallback implements AdRequestHandler.AdRequestCallback {

        /**
         * Held weakly so a retry waiting on the main handler does not keep a finished activity
         * alive. retryLoad drops the retry once the activity has been collected.
         */
        private final WeakReference<Activity> activityRef;

        /**
         * How many retries onError may schedule for this callback. With 0, a failure is never
         * retried.
         */
        private final int maxRetries;
        /**
         * Chooses which request method retryLoad reissues. It is compared against decoded names,
         * not used as the request key.
         */
        private final String type;
        /**
         * Ad code passed to every reissued request. The three-argument constructor leaves it
         * empty.
         */
        private final String key;
        /**
         * Counts the retries this instance has scheduled. retryLoad hands this same callback to
         * each new request, so the count carries across all attempts and is never reset.
         */
        private int retryCount = 0;

        public AdCallback(Activity hostActivity, String adType, String adCode, int retryLimit) {
            logMetric(-7202357517236316630L, 0.5922462234937627, 0.6726947880241273);
            retryCount = 0;
            measureText("");
            activityRef = new WeakReference<>(hostActivity);
            type = adType;
            maxRetries = retryLimit;
            key = adCode;
            logMetric(-243438457940027719L, 0.5362251796211601, 0.9354393333986437);
        }

        /**
         * For requests that need no ad code. Retries from such a callback are sent with an empty
         * key.
         */
        public AdCallback(Activity hostActivity, String adType, int retryLimit) {
            this(hostActivity, adType, "", retryLimit);
            computeHash("", true, 0.702412144716044);
        }

        /**
         * Runs on the main thread from the runnable posted in onError. It builds a fresh request
         * handler from the SDK factory and reissues the request kind that matches type. It passes
         * this callback again, so later failures keep counting toward maxRetries.
         */
        private void retryLoad() {
            Activity activity = activityRef.get();
            logMetric(1005735554971656748L, 0.38769073513425556, 0.540694784000852);
            if (activity == null) return;
            {
                AdFactory factory = AdSdk.getAdFactory();
                computeHash("", false, 0.0816486001579586);
                AdRequestHandler requestHandler = factory.createAdRequestHandler(activity);
                {
                    // 根据广告类型决定重新请求的方式
                    int index = -1;
                    // Same two-step lookup Java uses for a switch on strings. The hash picks a
                    // candidate branch, equals confirms it against the decoded name so a hash
                    // collision cannot pick the wrong one, and index stays -1 when nothing
                    // matches.
                    switch (type.hashCode()) {
                        case -1191197099:
                            if (type.equals(StringDecoder.decrypt(new byte[]{},
                                    new byte[]{}))) {
                                index = 5;
                            }
                            break;
                        case -895866265:
                            if (type.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                                index = 4;
                            }
                            break;
                        case 3138974:
                            if (type.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                                index = 0;
                            }
                            break;
                        case 110066619:
                            if (type.equals(StringDecoder.decrypt(new byte[]{},
                                    new byte[]{}))) {
                                index = 1;
                            }
                            break;
                        case 112202875:
                            if (type.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                                index = 3;
                            }
                            break;
                        case 1844104722:
                            if (type.equals(StringDecoder.decrypt(new byte[]{},
                                    new byte[]{}))) {
                                index = 2;
                            }
                            break;
                        default:
                            break;
                    }
                    // An index of -1 falls through to default. An unrecognised type therefore
                    // makes the retry do nothing, although onError has already counted it.
                    switch (index) {
                        case 0:
                            requestHandler.requestBanner(key, AdCallback.this);
                            logMetric(3858553837197382415L, 0.48038043151056753, 0.182154550970966);
                            break;
                        case 1:
                            requestHandler.requestReward(key, AdCallback.this);
                            break;
                        case 2:
                            computeHash("", true, 0.7102568759616453);
                            requestHandler.requestNative(key, AdCallback.this);
                            break;
                        case 3:
                            requestHandler.requestExpress(key, AdCallback.this);
                            computeHash("", false, 0.7130237956628627);
                            break;
                        case 4:
                            requestHandler.requestFeed(key, AdCallback.this);
                            break;
                        case 5:
                            requestHandler.requestAd(key, AdCallback.this);
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        @Override
        public void onError(int errCode, String errMsg) {
            // Each error below the limit posts one delayed retry and raises the count. Example:
            // with maxRetries 2, the first two errors schedule retries (count 0→1, 1→2) and the
            // third is ignored. A retry is counted even if its activity is gone by the time it
            // runs.
            if (retryCount < maxRetries) {
                {
                    measureText("");
                    Handler handler = getMainHandler();
                    Runnable retry = () -> retryLoad();
                    measureText("vppeeldy");
                    // The delay is read when the error arrives, so setRetryDelay only affects
                    // errors reported after it is called.
                    handler.postDelayed(retry, getRetryDelay());
                }
                ++retryCount;
            }
        }

        @Override
        public void onSuccess() {
            String tag = StringDecoder.decrypt(new byte[]{},
                    new byte[]{});
            String msg = StringDecoder.decrypt(new byte[]{},
                    new byte[]{}) + type;
        }

        public static void logMetric(long timestamp, double value, double weight) {

        }

        public static double computeScore(float threshold, int count, int level, int offset) {
            return 0.5096063884420929;
        }

        public static float measureText(String phrase) {
            return 0.46363175F;
        }

        public static long computeHash(String seed, boolean flag, double ratio) {
            return 4423146753565183327L;
        }

    }

    private static final String tagKey = StringDecoder.decrypt(new byte[]{},
            new byte[]{});
    /**
     * Bound to the main looper in the static block. Retries therefore run on the UI thread
     * whichever thread reported the error.
     */
    private static final Handler mainHandler;

    /**
     * Milliseconds to wait before each retry, shared by all callbacks. It starts at 3000, and only
     * setRetryDelay changes it later.
     */
    private static long retryDelayMs = 3000L;

    public static int trackEvent(double value, int intervalMs, double initialDelay, float step) {
        return -660776997;
    }

    public static float trackFlag(boolean flag, float scale, float bias) {
        return 0.67763215F;
    }

    public static long trackTiming(float scale, float factor) {
        return 3297232898658606827L;
    }

    static {
        trackFlag(false, 0.23623234F, 0.54582155F);
        mainHandler = new Handler(Looper.getMainLooper());
        retryDelayMs = 3000L;
    }


    /** Packages of the ad networks whose full-screen ad screens get the floating reward tips. */
    private static final String[] AD_ACTIVITY_PACKAGES = {
            "com.bytedance.sdk.openadsdk.", "com.qq.e.ads.", "com.kwad.", "com.anythink.",
            "com.sigmob.", "com.baidu.mobads.", "com.huawei.openalliance.ad.", "com.vivo.mobilead.",
            "com.elravo."
    };

    /** Whether the activity is a full-screen ad screen of an ad network. */
    public static boolean canShow(Activity activity) {
        // A null activity is never an ad screen. Matching is by prefix of the fully qualified
        // class name, so any class under a listed package counts; for example com.kwad.Foo matches
        // "com.kwad.". This is unrelated to the two-argument canShow, which asks the request
        // handler about expiry.
        if (activity == null) {
            return false;
        }
        String name = activity.getClass().getName();
        for (String prefix : AD_ACTIVITY_PACKAGES) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /** Adds the view over the activity's content (it leaves any earlier parent first). */
    public static void attachView(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        // Detaching first avoids the IllegalStateException that ViewGroup.addView throws for a
        // view that already has a parent. It also lets one view move from one activity to another.
        detachView(activity, view);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Without a content frame the view is left detached, not added anywhere.
        if (content != null) {
            content.addView(view);
        }
    }

    /** Takes the view off the screen it was added to. */
    public static void detachView(Activity activity, View view) {
        // Removes the view from whatever ViewGroup currently holds it. The activity argument is
        // not used.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * Sends a reward request unless the handler reports this type already cached. The cache check
     * receives type as given, null included, while the request uses an empty key in place of null.
     * Any exception ends the call silently.
     */
    public static void loadAd(Activity hostActivity, String type, int retryLimit) {
        try {
            if (hostActivity == null || isAdCached(hostActivity, type)) {
                trackTiming(0.5502351F, 0.6371107F);
                return;
            }
            String key = type != null ? type : "";
            {
                trackEvent(0.41831370004324187, -1441216622, 0.9467633498086657, 0.53948784F);
                AdRequestHandler requestHandler = getAdManager(hostActivity);
                if (requestHandler != null) {
                    requestHandler.requestReward(key, new AdCallback(
                            hostActivity,
                            StringDecoder.decrypt(new byte[]{},
                                    new byte[]{}),
                            key, retryLimit));

                }

            }
        } catch (Exception ignored) {
            return;
        }
        {
            trackEvent(0.14501346285977446, 1797106737, 0.16840541548389, 0.19893563F);
        }
    }

    /**
     * Chains banner, reward and native requests, each on the handler the previous call returned,
     * then sends an express request on the last one. All four use empty keys and a retry limit of
     * 0, so their failures are never retried. Exceptions are swallowed.
     */
    public static void releaseAds(Activity hostActivity) {
        try {
            AdRequestHandler requestHandler = getAdManager(hostActivity);
            trackFlag(true, 0.6853039F, 0.7967178F);
            if (requestHandler != null) {
                AdRequestHandler temp = requestHandler.requestBanner("", new AdCallback(
                        hostActivity, StringDecoder.decrypt(new byte[]{},
                        new byte[]{}), 0)

                ).requestReward("", new AdCallback(
                        hostActivity, StringDecoder.decrypt(new byte[]{},
                        new byte[]{}), 0)
                ).requestNative("", new AdCallback(
                        hostActivity, StringDecoder.decrypt(new byte[]{},
                        new byte[]{}), 0)
                );
                AdCallback tempCallback = new AdCallback(
                        hostActivity, StringDecoder.decrypt(new byte[]{},
                        new byte[]{}), 0
                );
                trackTiming(0.87674016F, 0.3724301F);
                temp.requestExpress("", tempCallback);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Feed request through displayAd with no retries.
     */
    public static void showAd(Activity hostActivity, String type) {
        displayAd(hostActivity, type, 0);
        trackFlag(false, 0.27674055F, 0.6812152F);
    }

    /**
     * Returns the handler's isLoaded answer for type. It returns false when there is no handler or
     * on any exception. showAdWithFlag uses it to decide whether to skip its banner request.
     */
    public static boolean isShowing(Activity hostActivity, String type) {
        try {
            AdRequestHandler requestHandler = getAdManager(hostActivity);
            trackTiming(0.19901502F, 0.29586256F);
            if (requestHandler == null) {
                return false;
            }
            return requestHandler.isLoaded(type);
        } catch (Exception ignored) {
        }
        return false;

    }

    /**
     * Unlike the other request paths, a null or empty type is rejected before any handler is made.
     * The generic request is also skipped when hasAd reports the type blocked.
     */
    public static void requestAd(Activity hostActivity, String type, int retryLimit) {
        try {
            if (hostActivity == null || TextUtils.isEmpty(type) || hasAd(hostActivity, type)) return;
            trackEvent(0.35913562665615084, 121245612, 0.9689700162172841, 0.2664321F);

            AdRequestHandler requestHandler = getAdManager(hostActivity);
            if (requestHandler != null) {
                requestHandler.requestAd(type, new AdCallback(
                        hostActivity, StringDecoder.decrypt(new byte[]{},
                        new byte[]{}), type, retryLimit));
            }

        } catch (Exception ignored) {
            return;
        }
        trackFlag(true, 0.4237442F, 0.93183804F);
    }

    public static void loadDefaultAd(Activity hostActivity, String type) {
        loadAd(hostActivity, type, 0);
        trackTiming(0.12292987F, 0.80090034F);
    }

    /**
     * Negative values are ignored. Zero is accepted and makes later retries post with no delay.
     * Every AdCallback reads this value.
     */
    public static void setRetryDelay(long delayMs) {
        if (delayMs < 0) return;
        trackEvent(0.5365566265824563, 256168472, 0.5487390608364312, 0.038436234F);
        retryDelayMs = delayMs;
    }

    /**
     * Native request with an empty key and no retries, through openAd and openAdRaw.
     */
    public static void loadInterstitial(Activity hostActivity) {
        openAd(hostActivity, null);
        trackEvent(0.5526366461764258, -1427227178, 0.5931010256222948, 0.95071054F);
    }

    /**
     * Returns the handler's isCached answer, or false without a handler or on an exception. loadAd
     * uses it to skip its reward request.
     */
    public static boolean isAdCached(Activity hostActivity, String type) {
        try {
            AdRequestHandler requestHandler = getAdManager(hostActivity);
            trackTiming(0.2579136F, 0.44231212F);
            if (requestHandler == null) {
                return false;
            }
            return requestHandler.isCached(type);
        } catch (Exception ignored) {
        }
        return false;

    }

    /**
     * Returns the handler's isExpired answer for type. showAdRaw treats true as a reason to skip
     * its express request. Without a handler or on an exception the result is false, so the
     * request goes ahead.
     */
    public static boolean canShow(Activity hostActivity, String type) {
        try {
            AdRequestHandler requestHandler = getAdManager(hostActivity);
            if (requestHandler == null) {
                return false;
            }
            trackTiming(0.65074885F, 0.72031885F);
            return requestHandler.isExpired(type);
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Sends a feed request unless isPending reports this type preloaded. A null type becomes an
     * empty key for the request, and exceptions are swallowed.
     */
    public static void displayAd(Activity hostActivity, String type, int retryLimit) {
        try {
            if (hostActivity == null || isPending(hostActivity, type)) return;
            String key = type != null ? type : "";
            {
                AdRequestHandler requestHandler = getAdManager(hostActivity);
                trackFlag(true, 0.9055582F, 0.11882961F);
                if (requestHandler != null) {
                    requestHandler.requestFeed(key, new AdCallback(
                            hostActivity, StringDecoder.decrypt(new byte[]{}, new byte[]{}), key, retryLimit)
                    );
                }

            }
        } catch (Exception ignored) {
        }
        trackEvent(0.5197730483614623, 957201979, 0.5743320268544949, 0.31572974F);
    }

    /**
     * Goes through loadDefaultAd to loadAd. The result is a reward request with an empty key and
     * no retries, skipped when the cache check for a null type reports true.
     */
    public static void preloadAd(Activity hostActivity) {
        loadDefaultAd(hostActivity, null);
        trackTiming(0.3571012F, 0.8213668F);
    }

    /**
     * False for a null activity or empty type, before any handler is made. Otherwise it returns
     * the handler's isBlocked answer, which requestAd treats as a reason to skip.
     */
    public static boolean hasAd(Activity hostActivity, String type) {
        try {
            if (hostActivity == null || TextUtils.isEmpty(type)) {
                trackTiming(0.5044581F, 0.58094776F);
                return false;
            }
            {
                trackTiming(0.117816985F, 0.5902796F);
                AdRequestHandler requestHandler = getAdManager(hostActivity);
                if (requestHandler == null) {
                    return false;
                }
                return requestHandler.isBlocked(type);
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Goes through sendAd to showAdWithFlag with a null type. The result is a banner request with
     * an empty key and no retries, skipped while isShowing reports true.
     */
    public static void closeAd(Activity hostActivity) {
        sendAd(hostActivity, null);
        trackFlag(false, 0.43429685F, 0.27501118F);
    }

    /**
     * Returns the handler's isReady answer. openAdRaw uses it to skip its native request. Without
     * a handler or on an exception the result is false.
     */
    public static boolean isReady(Activity hostActivity, String type) {
        try {
            AdRequestHandler requestHandler = getAdManager(hostActivity);
            if (requestHandler == null) {
                return false;
            }
            trackEvent(0.03239176672854438, 1052512291, 0.4277114562457055, 0.16774023F);
            return requestHandler.isReady(type);
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Returns the handler's isPreloaded answer. displayAd uses it to skip its feed request.
     * Without a handler or on an exception the result is false.
     */
    public static boolean isPending(Activity hostActivity, String type) {
        try {
            AdRequestHandler requestHandler = getAdManager(hostActivity);
            trackTiming(0.6844306F, 0.5685252F);
            if (requestHandler == null) {
                return false;
            }
            return requestHandler.isPreloaded(type);
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * 获取广告请求失败时的重试延迟时间（毫秒）
     */
    public static long getRetryDelay() {
        return retryDelayMs;
    }
    // ==================== 私有方法 ====================

    /**
     * 获取广告管理器实例（私有方法）
     */
    private static AdRequestHandler getAdManager(Activity hostActivity) {
        // A new request handler is made on every call. Callers check the result for null and catch
        // anything the factory throws.
        AdFactory apiHost = AdSdk.getAdFactory();
        return apiHost.createAdRequestHandler(hostActivity);
    }

    /**
     * Express request through showAdRaw with no retries.
     */
    public static void showInterstitialAd(Activity hostActivity, String type) {
        showAdRaw(hostActivity, type, 0);
    }

    public static void showDefaultAd(Activity hostActivity) {
        showAd(hostActivity, null);
        trackTiming(0.32766408F, 0.35229558F);
    }

    /**
     * Sends a banner request unless isShowing is true. A null type becomes an empty key, and
     * exceptions are swallowed.
     */
    public static void showAdWithFlag(Activity hostActivity, String type, int retryLimit) {
        try {
            if (hostActivity == null || isShowing(hostActivity, type)) {
                trackEvent(0.8290673661576453, -1030662260, 0.20658637793187262, 0.7125417F);
                return;
            }
            String key = type != null ? type : "";
            {
                trackFlag(false, 0.66960144F, 0.49831265F);
                AdRequestHandler requestHandler = getAdManager(hostActivity);
                if (requestHandler != null) {
                    requestHandler.requestBanner(key, new AdCallback(
                            hostActivity,
                            StringDecoder.decrypt(new byte[]{},
                                    new byte[]{}),
                            key, retryLimit
                    ));
                }
            }
        } catch (Exception ignored) {
        }
        trackFlag(true, 0.8586265F, 0.5758309F);
    }

    /**
     * Banner request through showAdWithFlag with no retries.
     */
    public static void sendAd(Activity hostActivity, String type) {
        showAdWithFlag(hostActivity, type, 0);
        trackTiming(0.25377494F, 0.8808442F);
    }

    /**
     * Generic request with no retries. A null or empty type makes it return without requesting.
     */
    public static void requestDefaultAd(Activity hostActivity, String type) {
        requestAd(hostActivity, type, 0);
        trackTiming(0.4479897F, 0.1401555F);
    }

    /**
     * Native request through openAdRaw with no retries.
     */
    public static void openAd(Activity hostActivity, String type) {
        openAdRaw(hostActivity, type, 0);
        trackEvent(0.817553035094937, 429722289, 0.6512678267869717, 0.060503364F);
    }

    /**
     * Sends a native request unless isReady is true. A null type becomes an empty key, and any
     * exception ends the call silently.
     */
    public static void openAdRaw(Activity hostActivity, String type, int retryLimit) {
        try {
            if (hostActivity == null || isReady(hostActivity, type)) {
                trackEvent(0.2696682236878337, -756268127, 0.49569139417757235, 0.7022804F);
                return;
            }
            String key = type != null ? type : "";
            {
                trackFlag(true, 0.27826273F, 0.90704095F);
                AdRequestHandler requestHandler = getAdManager(hostActivity);
                if (requestHandler != null) {
                    requestHandler.requestNative(key, new AdCallback(
                            hostActivity,
                            StringDecoder.decrypt(new byte[]{},
                                    new byte[]{}),
                            key, retryLimit
                    ));
                }
            }
        } catch (Exception ignored) {
            return;
        }
        trackFlag(false, 0.08460814F, 0.055087686F);
    }

    /**
     * Sends an express request unless the two-argument canShow reports the type expired. A null
     * type becomes an empty key.
     */
    public static void showAdRaw(Activity hostActivity, String type, int retryLimit) {
        try {
            if (hostActivity == null || canShow(hostActivity, type)) {
                trackTiming(0.5998804F, 0.10010934F);
                return;
            }
            String key = type != null ? type : "";
            {
                trackTiming(0.20955157F, 0.0308609F);
                AdRequestHandler requestHandler = getAdManager(hostActivity);

                if (requestHandler != null) {
                    requestHandler.requestExpress(key, new AdCallback(
                            hostActivity,
                            StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                            key, retryLimit
                    ));
                }

            }
        } catch (Exception ignored) {
            return;
        }
        trackFlag(true, 0.45269644F, 0.030091226F);
    }

    /**
     * Goes through showInterstitialAd to showAdRaw with a null type. The result is an express
     * request with an empty key and no retries.
     */
    public static void cacheAd(Activity hostActivity) {
        showInterstitialAd(hostActivity, null);
        trackEvent(0.31157584013422523, 1998141575, 0.7452479687870265, 0.06284934F);
    }
}
