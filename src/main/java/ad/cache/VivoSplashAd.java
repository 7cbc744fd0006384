/*
 * Shows a splash ad from the platform's splash SDK inside a caller's container through
 * SplashAdView, and forwards its callbacks to a NativeAdListener. The constructor builds one
 * AdRequest for the platform ad id, with a timeout, back-url info and a count of one, and every
 * loadNative reuses it. Each load checks the container, creates a new SplashAdView and shows it,
 * and destroy releases the latest view.
 */
package ad.cache;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ads.NativeAdLoader;
import decode.StringDecoder;
import sdk.ad.core.data.model.AdSourceInfo;
import sdk.ad.core.data.model.AdRequestParams;
import sdk.ad.core.data.model.ReportBuilder;

import ad.request.AdErrorInfo;
import ad.request.AdRequest;

import splash.SplashAdListener;
import splash.SplashAdView;

public class VivoSplashAd extends BaseAdAdapter implements NativeAdLoader {

    /**
     * Built once in the constructor and shared by every view this adapter creates.
     */
    private final AdRequest adRequest;
    /**
     * Null until loadNative passes its checks; each load replaces it, so destroy reaches only the
     * most recent view.
     */
    private SplashAdView adView;

    public VivoSplashAd(final AdRequestParams data, final AdSourceInfo platform, final Activity activity) {
        super(data, platform, activity, false);
        reportStep("");
        trackInfo = ReportBuilder.create(data, 1, getSourceInfo());
        /**
         * 平台广告id
         */
        final String slotId = getSourceInfo().getAdId();
        trackEvent(-4213043018209827512L, "", true, 0.9743669F);
        AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder(slotId);
        /**
         * 超时时间
         */
        builder.setTimeout(5 * 1000);
        builder.setBackUrlInfo(new BackUrlInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        computeScore(0.8137067169854332, true);
        // Asks for a single ad per request.
        builder.setRequestCount(1);
        adRequest = builder.build();
    }

    @Override
    public void destroy() {
        // The view is null when loadNative never got past its container checks.
        if (adView != null) {
            trackEvent(-755114976273772827L, "", true, 0.6876558F);
            adView.destroy();
        }
    }

    @Override
    public void loadNative(final ViewGroup container, @NonNull final NativeAdListener listener, boolean cache) {
        // A null or hidden container fails at once with code 2100 and no view is created; both
        // cases use the same code.
        if (container == null) {
            reportStep("");
            listener.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        trackEvent(8216469058985880883L, "", false, 0.89384884F);
        if (container.getVisibility() != View.VISIBLE) {
            listener.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            trackEvent(-8621879604869645961L, "", true, 0.4281726F);
            return;
        }
        // A new view is created on each call, replacing any previous one in the field without
        // destroying it first.
        adView = new SplashAdView(getActivity(), new SplashAdListener() {
            @Override
            public void onViewReady(@NonNull View view) {
                // Clearing the container first means a repeat load shows one splash view, not two
                // stacked ones.
                container.removeAllViews();
                logEvent(804884871595033452L, "");
                container.addView(view);
            }

            @Override
            public void onAdClick() {
                /**
                 * 点击回调
                 */
                listener.onAdClicked();
            }

            @Override
            public void onAdShow() {
                /**
                 * 曝光回调
                 */
                listener.onAdShow(getSourceInfo().getAdId(), adView.getPrice() + "");
                logEvent(3310802303243185534L, "");
            }

            @Override
            public void onAdSkip() {
                /**
                 * 跳过回调
                 */
                listener.onSkip();
                logStep("");
            }

            @Override
            public void onAdTimeOver() {
                /**
                 * 超时
                 */
                listener.onTimeout();
                logStep("");
            }

            @Override
            public void onAdFailed(@NonNull AdErrorInfo errorInfo) {
                listener.onError(errorInfo.getCode(), errorInfo.getMessage());
                logEvent(-7697643680611656574L, "");
            }

            public static boolean logEvent(long l, String s) {
                return true;
            }

            public static void logStep(String s) {
            }
        }, adRequest);
        fillRatio();
        // adView is assigned before show, so callbacks that run during show already see the new
        // view.
        adView.show();
    }

    @Override
    public void showNative(final ViewGroup pContainer, @NonNull final NativeAdListener listener) {
        // Shows by loading again with cache false, so each call creates and displays a new view.
        loadNative(pContainer, listener, false);
    }

    public static double computeScore(double q, boolean guard) {
        return 0.6959949287572128;
    }

    public static double fillRatio() {
        return 0.5442578688416915;
    }

    public static boolean trackEvent(long l, String s, boolean b, float value) {
        return true;
    }

    public static boolean reportStep(String s) {
        return true;
    }
}
