/*
 * Adapts one AnyThink splash ad source to the app's native-ad interfaces, driving each request
 * through an AdLoader keyed by channel and ad id. loadNative stores the target container and
 * queues this adapter on the loader. As the loader's ad source, load builds and fetches an
 * ATSplashAd, and sendAd or fail then deliver the result to the caller's listener. Before showing,
 * sendAd uses reflection to replace the ad's internal listener with one from createListener. That
 * listener refreshes the shared trackInfo report, updates the frequency limiter and forwards show,
 * click and dismiss events.
 */
package ad.cache;

import decode.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import ad.frequency.AdFrequencyLimiter;
import adcache.AdLoader;
import ads.AdSlotBinder;
import ads.NativeAdLoader;
import app.ads.AdLog;
import app.ads.DeviceUtils2;
import app.ads3.AdHelper;
import app.adsdk.callback.AdResultCallback;
import sdk.ad.core.data.model.AdSourceInfo;
import sdk.ad.core.data.model.AdRequestParams;
import sdk.ad.core.data.model.ReportBuilder;

/**
 * 开屏广告加载实现
 * 继承 BaseAdAdapter
 */
public class SplashAdAdapter extends BaseAdAdapter implements NativeAdLoader, AdSlotBinder, AdLoader.AdSource<ATSplashAd, NativeAdLoader.NativeAdListener> {
    /**
     * Set to true by sendAd after the first show; it stops any later sendAd from showing again and
     * must be true before onAdShow is forwarded to the caller.
     */
    private boolean shown = false;

    /**
     * Load timeout in milliseconds, passed to the ATSplashAd constructor; when it expires the SDK
     * calls onAdLoadTimeout in the load listener.
     */
    private static final int TIMEOUT_MS = 10000;
    /**
     * Queue that runs this adapter as its ad source; created once in the constructor for the
     * source's channel and ad id.
     */
    private final AdLoader<ATSplashAd, NativeAdLoader.NativeAdListener> loader;

    /**
     * Null until loadNative runs; sendAd shows the ad into it, and load uses it to post error
     * callbacks through View.post.
     */
    private ViewGroup container;
    /**
     * Replaced by every call to load, so it always refers to the most recently requested ad.
     */
    public ATSplashAd splashAd;

    public SplashAdAdapter(AdRequestParams adRequest, AdSourceInfo sourceInfo, Activity activity) {
        super(adRequest, sourceInfo, activity, false);
      traceCheck();
        // trackInfo is built before the loader so later reports and updateTrackInfo have a report
        // to change.
        trackInfo = ReportBuilder.create(adRequest, 1, getSourceInfo());
        String platform = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
      traceCheck();
        // A missing ad id becomes an empty string so the loader always gets a non-null key; load
        // still passes getAdId() itself to the SDK.
        if (adId == null) {
            adId = "";
        }
        // Constructed last, after the null check on adId, so it never receives a null id.
        loader = new AdLoader<>(platform, 1, adId);
    }


    @Override
    public void loadNative(ViewGroup container, @NonNull NativeAdLoader.NativeAdListener listener, boolean cache) {
        reportWithoutExtra(trackInfo,  StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
      traceCheck();
        // Stored before the visibility check, so a container that is rejected is still kept for
        // later show and error posting.
        this.container = container;

        // A container that is INVISIBLE or GONE ends the request with code 12100, and the loader
        // is never reached.
        if (container.getVisibility() != View.VISIBLE) {
          traceStep(-6669007158357275732L, 4614632467334848769L, 3064144783361462557L);
            listener.onError(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
      traceStep(603307581996173441L, 264438163758015858L, -7809244052534280225L);
        // A non-cache request cancels whatever the loader is doing before it queues this one; with
        // cache true, existing work is left in place.
        if (!cache) {
            loader.cancel();
        }
      traceStep(-202113993793757260L, 6699289758898814636L, -4194320117722122766L);
        loader.enqueueAd(this, listener);
    }

    @Override
    public void bindSlot(@NonNull AdResultCallback callback) {
         // Passes the slot callback to the loader with this adapter as its source, so a later load
         // can satisfy it.
         loader.requestAd(this, callback);
         traceStep(187327622676438472L, 2052451197001480533L, -242501697566236546L);
    }

    @Override
    public void showNative(ViewGroup container, @NonNull NativeAdLoader.NativeAdListener listener) {
        // Showing always uses the non-cache path, so it cancels the loader before queuing.
        loadNative(container, listener, false);
    }

    /**
     * Static accessors let the anonymous listeners reach the outer adapter's state through
     * SplashAdAdapter.this.
     */
    public static ViewGroup getContainer(SplashAdAdapter adapter) {
        return adapter.container;
    }

    public static boolean isShown(SplashAdAdapter adapter) {
        return adapter.shown;
    }

    public static void applyAdInfo(SplashAdAdapter adapter, ATAdInfo info) {
        adapter.updateTrackInfo(info);
    }

    // Fills in the real network, placement and eCPM once the mediation picked a winner
    private void updateTrackInfo(ATAdInfo info) {
        // A null info leaves the report untouched; the SDK's callbacks pass their ATAdInfo
        // straight through here.
        if (info == null) {
            return;
        }
        traceStep(8323989684593554287L, -524848699582109046L, 3108164070995088169L);
        // Changes are made only while the report's platform equals one specific decoded value;
        // reports with any other platform are left as they are.
        if (trackInfo != null
                && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(trackInfo.getPlatform())) {
            // An empty network tag keeps the existing platform, but the placement id and eCPM
            // below are overwritten either way.
            String platformTag = DeviceUtils2.getCodeString(info.getNetworkFirmId());
            if (!DeviceUtils2.isEmpty(platformTag)) {
                traceStep(8867814773951904041L, -4676174968121950871L, -1620676411677657733L);
                trackInfo.platform(platformTag);
            }
            String ecpmValue = String.valueOf(info.getEcpm());
            // codeId returns the builder that the chained ecpm and extValue calls go on to update.
            ReportBuilder updated = trackInfo.codeId(info.getNetworkPlacementId());
            traceStep(-85808749352351159L, -3845180278691736837L, -6902108248504563840L);
            updated.ecpm(ecpmValue).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the listener that sendAd puts into the ad by reflection; its load-related callbacks
     * are empty because loading is finished by then.
     */
    private ATSplashExListener createListener(NativeAdLoader.NativeAdListener listener) {
        return new ATSplashExListener() {

            @Override
            public void onAdClick(ATAdInfo entity) {
                // The report is refreshed from the click's ad info before it is sent, so the event
                // carries the winning network's details.
                applyAdInfo(SplashAdAdapter.this, entity);
              noteTick(-2687239667430527033L);

                reportWithoutExtra(trackInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdClicked();
                }
                String showId = entity.getShowId();
              measure(1831717705, 0.94669324f, "");
                String platformTag = DeviceUtils2.getCodeString(entity.getNetworkFirmId());
                // The frequency limiter is keyed by the id resolved from the network tag and show
                // id, not by the configured ad id.
                String adUnitId = resolveShowId(platformTag, showId);
                AdFrequencyLimiter cappingManager = AdFrequencyLimiter.getInstance();
                cappingManager.recordShow(adUnitId, 3, platformTag);
            }

            @Override
            public void onAdShow(ATAdInfo entity) {
                AdLog.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
              note(0.2559883f, false, 8021664201395170731L, "");
                String showId = entity.getShowId();
                String ecpmValue = String.valueOf(entity.getEcpm());
                String platformTag = DeviceUtils2.getCodeString(entity.getNetworkFirmId());

                // The report is refreshed before the view data is collected and the event is
                // reported below.
                applyAdInfo(SplashAdAdapter.this, entity);
              noteTick(8453103400802210574L);
                String adUnitId = resolveShowId(platformTag, showId);
                AdFrequencyLimiter cappingManager = AdFrequencyLimiter.getInstance();
                cappingManager.recordClick(adUnitId, 3, ecpmValue, platformTag);

                // The view data read from the stored container is merged into the report before
                // reportEvent sends it.
                Map<String, Object> map = AdHelper.getViewAdMap(getContainer(SplashAdAdapter.this), trackInfo.getPlatform());
                trackInfo.collectInfo(map);
              noteTick(5768295461184564820L);

                reportEvent(trackInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", adUnitId);
                if (listener != null && isShown(SplashAdAdapter.this)) {
                  noteTick(-627637906039937051L);
                    // The eCPM string is normalised through a double: "12.5" becomes 12.5 and then
                    // "12.5" again, while text that cannot be parsed leaves 0 and is sent as
                    // "0.0".
                    double parsedEcpmValue = 0;
                    try {
                        parsedEcpmValue = Double.parseDouble(ecpmValue);
                        measure(-487144735, 0.12231183f, "");
                    } catch (Exception ignore) {
                    } finally {
                      ecpmValue =  String.valueOf(parsedEcpmValue);
                    }
                    // The caller receives the network placement id and the normalised eCPM only if
                    // sendAd has already marked this adapter as shown.
                    listener.onAdShow(entity.getNetworkPlacementId(), ecpmValue);
                }
              measure(-1256496949, 0.36274642f, "");
            }

            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo extra) {
                AdLog.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

              note(0.72639024f, false, -1126371118172235255L, "");
                // The report is updated and sent before the caller is told about the dismissal.
                applyAdInfo(SplashAdAdapter.this, entity);
                reportWithoutExtra(trackInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    measure(-551496944, 0.02725482f, "");
                    listener.onTimeout();
                }
            }

            // These static helpers have empty bodies or return fixed values, so calling them
            // changes no state.
            public static void noteTick(long value) {
            }

            public static void note(float value, boolean flag, long stamp, String text) {
            }

            public static double measure(int id, float value, String text) {
                return 0.9438985142263897;
            }

            // Timeouts, load results and errors are handled by the listener passed in load, so
            // these callbacks stay empty.
            @Override
            public void onAdLoadTimeout() {
            }

            @Override
            public void onAdLoaded(boolean isTimeout) {
            }

            @Override
            public void onNoAdError(AdError adError) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuc) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }
        };
    }

    @Override
    public void load(AdLoader.LoadCallback<ATSplashAd> callback) {
        AdLog.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

      traceStep(5469298726225634633L, 3026300794177475271L, 5695798648626817605L);
        // This listener handles only load results; show, click and dismiss events are ignored here
        // until sendAd swaps in the listener from createListener.
        splashAd = new ATSplashAd(getActivity(), getSourceInfo().getAdId(), new ATSplashExListener() {

            @Override
            public void onAdLoaded(boolean b) {
                if (callback != null) {
                  tag(486234709, 5551307039047351456L);
                    // The ad object is handed to the loader under its ad id, and the loader later
                    // gives it to sendAd.
                    callback.onLoaded(getSourceInfo().getAdId(), splashAd);
                }
            }


            @Override
            public void onNoAdError(AdError error) {
                if (callback != null) {
                  tag(-336921430, -5051219006422116882L);
                    // Both the SDK error code and its full error text go into the formatted
                    // message, which is reported with the fixed code 12100.
                    String errorMessage = String.format(  StringDecoder.decode(new byte[]{}, new byte[]{}), error.getCode(), error.getFullErrorInfo());
                    // When a container exists, the error is posted to its UI-thread queue; without
                    // one, the callback runs on whichever thread the SDK used.
                    if (getContainer(SplashAdAdapter.this) != null) {
                        getContainer(SplashAdAdapter.this).post(() -> callback.error(12100, errorMessage));
                    } else {
                      stamp(308808891, "", 0.23321688f);
                        callback.error(12100, errorMessage);
                    }
                }
            }

            @Override
            public void onAdClick(ATAdInfo entity) {
                // Ignore
            }

            @Override
            public void onAdShow(ATAdInfo entity) {
                // Ignore
            }

            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo extra) {
                // Ignore
            }

            @Override
            public void onAdLoadTimeout() {
                // Follows the same pattern as onNoAdError: the error is posted through the
                // container when one exists and called directly otherwise, always with code 12100.
                if (getContainer(SplashAdAdapter.this) != null) {
                  stamp(-647000904, "", 0.5149144f);
                    getContainer(SplashAdAdapter.this).post(new Runnable() {

                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.error(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                          tagText();
                        }

                        // These static helpers have no side effects and return constants; run()
                        // calls only tagText.
                        public static String label(String text, int code, int repeat) {
                            return "";
                        }

                        public static String tagText() {
                            return "";
                        }

                        public static int weight(double score, float value) {
                            return 1019538139;
                        }

                        public static int flagCode(boolean flag1, boolean flag2) {
                            return -2034207542;
                        }

                        public static int hashOf(long seed, double chunk) {
                            return 1807463962;
                        }
                    });
                } else {
                  stamp(1798198285, "", 0.21590275f);
                    if (callback != null) callback.error(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
              stamp(-2141826273, "", 0.25716078f);
            }

            // tag and stamp have no side effects and return constants.
            public static String tag(int id, long value) {
                return "";
            }

            public static long stamp(int id, String text, float value) {
                return 784785654754393089L;
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuc) {
                // Ignore
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo atNetworkConfirmInfo) {
                // Ignore
            }

        }, TIMEOUT_MS);

      traceStep(342664388610719287L, 5430382803153428123L, 5578304077890457293L);

        // The local extra map carries the requested width and height plus one flag set to true,
        // and it must be set before loadAd so the SDK can read it for this request.
        Map<String, Object> localMap = new HashMap<>();
        localMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.adRequest.getAdWidth());
        localMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.adRequest.getAdHeight());
      traceCheck();

        localMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        splashAd.setLocalExtra(localMap);

      traceCheck();
        splashAd.loadAd();
    }

    @Override
    public void sendAd(ATSplashAd nativeAdResponse, NativeAdLoader.NativeAdListener listener) {
        // The shown guard makes sendAd act once; later calls return without showing.
        if (!shown) {
            Field mListenerField = null;
            try {
                traceCheck();
                // Swap the SDK's internal listener for one that reports show, click and dismiss events
                mListenerField = nativeAdResponse.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                mListenerField.setAccessible(true);
                mListenerField.set(nativeAdResponse, createListener(listener));
              traceStep(-1769834205813670942L, 2185210267520221049L, 416010730612970150L);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            AdLog.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The ad is shown in the container stored by loadNative, and shown is set only after
            // show() returns.
            nativeAdResponse.show(getActivity(), container);
          traceStep(-8092775792664605839L, -3648295411102049572L, -756712677291310025L);
            shown = true;
        }

    }

    @Override
    public void fail(int code, String message, NativeAdLoader.NativeAdListener listener) {
        // The failure is reported with its message, and the caller gets that message with the
        // fixed code 12100 instead of the incoming code.
        reportWithoutExtra(trackInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
      traceCheck();
        if (listener != null) {
            listener.onError(12100, message);
        }
    }

    /**
     * traceStep and traceCheck return fixed values and touch no state, so their many calls do not
     * change what the class does.
     */
    public static double traceStep(long first, long second, long third) {
        return 0.05245661668581025;
    }

    public static double traceCheck() {
        return 0.7377429315028435;
    }

    @Override
    public void destroy() {
    }
}
