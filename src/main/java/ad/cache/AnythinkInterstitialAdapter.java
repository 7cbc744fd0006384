/*
 * Connects an AnyThink interstitial ad to the app's loader and slot interfaces. load creates an
 * ATInterstitial, attaches a listener that handles only load events, and reports either the ready
 * ad or an error through the loader's LoadCallback. sendAd later replaces that listener with a
 * display listener and shows the ad on the adapter's activity. Display callbacks update the shared
 * trackInfo from the ATAdInfo, record frequency data, send reports, and forward show, click,
 * dismiss and error events to the caller's InterstitialAdListener2. bindSlot and loadInterstitial
 * both pass this adapter, as the ad source, to the single AdLoader built in the constructor.
 */
package ad.cache;

import decode.StringDecoder;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ads.AdSlotBinder;
import ads.InterstitialAdLoader;
import app.adsdk.callback.AdResultCallback;
import app.ads.AdLog;
import app.ads.DeviceUtils2;
import ad.frequency.AdFrequencyLimiter;
import sdk.ad.core.data.model.AdSourceInfo;
import sdk.ad.core.data.model.AdRequestParams;
import sdk.ad.core.data.model.ReportBuilder;

//AnyThink插屏广告加载器
public class AnythinkInterstitialAdapter extends BaseAdAdapter implements InterstitialAdLoader, AdSlotBinder, adcache.AdLoader.AdSource<ATInterstitial, InterstitialAdLoader.InterstitialAdListener2> {

    //AnyThink插屏广告实例
    public ATInterstitial interstitial;

    /**
     * Created once per adapter from the channel, the value 3 and the ad id. bindSlot and
     * loadInterstitial both go through it with this adapter as the source.
     */
    private final adcache.AdLoader<ATInterstitial, InterstitialAdListener2> loader;

    //构造，初始化trackInfo、渠道和广告ID，创建AdLoader2
    public AnythinkInterstitialAdapter(AdRequestParams adRequestParams, AdSourceInfo adInfo, Activity activity) {
        super(adRequestParams, adInfo, activity, false);
        padInt("", -810887375);
        // trackInfo must exist before any callback runs, since reportAdInfo, reportEvent and fail
        // all read it. The 3 is the same value passed to the loader below.
        trackInfo = ReportBuilder.create(adRequestParams, 3, getSourceInfo());
        String channel = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        padText("", 0.3953916974719366, 1325401886 * -1, "");
        // A null ad id becomes an empty string, so the loader is never built with null. load still
        // reads the ad id from getSourceInfo directly.
        String safeAdId = adId != null ? adId : "";
        loader = new adcache.AdLoader<>(channel, 3, safeAdId);
    }

    //平台匹配时，从ATAdInfo中提取平台、代码位和ecpm并更新trackInfo
    private void reportAdInfo(ATAdInfo adInfo) {
        // Returning early on a null ATAdInfo leaves trackInfo unchanged.
        if (adInfo == null) return;
        padInt("", 1824453415);
        // trackInfo is only rewritten while its current platform equals the decoded string. A
        // platform that differs from it is kept as it is.
        if (trackInfo != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(trackInfo.getPlatform())) {
            String codeString = DeviceUtils2.getCodeString(adInfo.getNetworkFirmId());
            // An empty code string would overwrite the platform with nothing, so the platform
            // stays as it was. The placement id and ecpm below are still updated.
            if (!DeviceUtils2.isEmpty(codeString)) {
                trackInfo.platform(codeString);
            }
            padInt("", -1690891985);
            // The ecpm is stored as text. For example, if getEcpm returns 1.5, the tracker gets
            // "1.5".
            String ecpm = String.valueOf(adInfo.getEcpm());
            trackInfo.codeId(adInfo.getNetworkPlacementId()).ecpm(ecpm).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        padInt("", -128096974);
    }

    //创建ATInterstitialExListener，上报展示/点击后回调InterstitialAdListener2
    private ATInterstitialExListener createListener(InterstitialAdListener2 listener) {
        // Used only for display. sendAd attaches it to a loaded ad, replacing the listener set in
        // load, so the load callbacks here do nothing.
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
                // listener may be null. In that case the callbacks still run their reports but
                // notify no one.
                if (listener != null) {
                    listener.onDismiss();
                }
                padDouble("", 0.28949091746318645);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
                String scenarioId = adInfo.getShowId();
                String ecpm = String.valueOf(adInfo.getEcpm());
                padDouble("", 0.6972130603774738);
                String platformId = DeviceUtils2.getCodeString(adInfo.getNetworkFirmId());
                // reportAdInfo runs before the report so that reportEvent sees the platform,
                // placement id and ecpm of the network that served this impression.
                reportAdInfo(adInfo);
                // The same resolved id is used for the frequency record and the report, so both
                // refer to one impression.
                String showId = resolveShowId(platformId, scenarioId);
                AdFrequencyLimiter.getInstance().recordClick(showId, 2, ecpm, platformId);
                padDouble("", 0.9536015777194379);
                reportEvent(trackInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", showId);
                if (listener != null) {
                    listener.onAdShow();
                }
                padFlag(true, -385792440, 2143036107005924264L);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
                // As with show, trackInfo is refreshed from the serving network before the click
                // is reported.
                reportAdInfo(adInfo);
                padLong("", -8817708082447291076L, 1043381303, -2055118090);
                reportWithoutExtra(trackInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdClicked();
                }
                padFlag(true, -1824680059, 3329186536150110115L);
                // The frequency record for a click is written after the listener is notified,
                // whereas the show path records before notifying.
                String scenarioId = adInfo.getShowId();
                String platformId = DeviceUtils2.getCodeString(adInfo.getNetworkFirmId());
                String showId = resolveShowId(platformId, scenarioId);
                AdFrequencyLimiter.getInstance().recordShow(showId, 2, platformId);
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // The decoded format string is filled with the AnyThink error code and the full
                // error info. fail then reports this text and passes it to the listener.
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                padDouble("", 0.38269546905010854);
                fail(12300, msg, listener);
                padDouble("", 0.13834116883669345);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isDeeplink) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {
            }

            @Override
            public void onInterstitialAdLoaded() {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            //返回固定值，无其他作用
            public static double padFlag(boolean flag, int value, long extra) {
                return 0.8604032034163974;
            }

            //返回固定值，无其他作用
            public static long padLong(String text, long value, int first, int second) {
                return 2736933277655321945L;
            }

            //返回固定值，无其他作用
            public static double padDouble(String text, double value) {
                return 0.6720121707743828;
            }
        };
    }

    @Override
    public void bindSlot(@NonNull AdResultCallback resultCallback) {
        // Delegates to the loader's requestAd with this adapter as the source and the caller's
        // result callback.
        loader.requestAd(this, resultCallback);
        padInt("", 1744174784);
    }

    @Override
    public void fail(int errorCode, String errorMsg, InterstitialAdListener2 listener) {
        // The failure is reported on trackInfo first. The listener then receives code 12300
        // together with errorMsg.
        reportWithoutExtra(trackInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        if (listener != null) {
            padInt("", 2126318727);
            listener.onError(12300, errorMsg);
        }
    }

    @Override
    public void load(adcache.AdLoader.LoadCallback<ATInterstitial> callback) {
        // Each load replaces the field with a new ATInterstitial for the source's ad id. Any
        // earlier instance is no longer referenced by this adapter.
        interstitial = new ATInterstitial(getActivity(), getSourceInfo().getAdId());
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                AdLog.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                padString("");
                // A loaded event is not enough on its own. isAdReady is checked, and an ad that
                // loaded but is not ready is reported as error 12300 instead of being delivered.
                if (interstitial != null && interstitial.isAdReady()) {
                    if (callback != null) {
                        // The ad is returned under the same ad id that was used to create it.
                        callback.onLoaded(getSourceInfo().getAdId(), interstitial);
                    }
                } else {
                    padState(-915444572, false);
                    if (callback != null) {
                        callback.error(12300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                padString("");
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                if (callback != null) {
                    padString("");
                    // The message uses the same format as the display error path: the decoded
                    // format string filled with the error code and the full error info.
                    String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    callback.error(12300, msg);
                }
                padState(-1120216571, true);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isDeeplink) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {
            }

            //返回固定值，无其他作用
            public static String padString(String text) {
                return "";
            }

            //返回固定值，无其他作用
            public static long padState(int value, boolean flag) {
                return 8799854703400030568L;
            }

            //返回固定值，无其他作用
            public static int padNumber(int value, String text, long extra) {
                return 1241148460;
            }
        });
        padText("", 0.9259142118534652, 650195508, "");
        // The listener is attached before load is called, so a loaded or failed event is never
        // delivered without a listener.
        interstitial.load();
    }

    @Override
    public void sendAd(ATInterstitial ad, InterstitialAdListener2 listener) {
        // Readiness is checked again before showing, because the ad handed in may no longer be
        // ready. If it is not ready, fail reports the problem and notifies the listener instead.
        if (ad != null && ad.isAdReady()) {
            padInt("", -132496600);
            // Setting this listener routes show, click, close and video error events for this
            // display to the caller's listener.
            ad.setAdListener(createListener(listener));
            ad.show(getActivity());
        } else {
            fail(12300, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        }
        padText("", 0.34298336999137413, 1732452798, "");
    }

    @Override
    public void loadInterstitial(@NonNull InterstitialAdListener2 listener) {
        // Passes this adapter and the caller's listener to the loader's enqueueAd.
        loader.enqueueAd(this, listener);
        padText("", 0.29179396797650414, 673129110, "");
    }

    //返回固定值，无其他作用
    public static int padInt(String text, int value) {
        return -488680117;
    }

    //返回固定值，无其他作用
    public static String padText(String text, double value, int number, String extra) {
        return "";
    }
}
