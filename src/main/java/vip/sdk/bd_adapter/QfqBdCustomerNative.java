/*
 * Adapts Baidu native ads to the mediation native loader, loading either feed (NativeResponse) or
 * express (ExpressResponse) ads depending on isNativeAd(). Each returned response is wrapped in a
 * mediation ad that shares this loader's bidding helper and bids 93% of its parsed eCPM. The raw
 * response lists are kept on the loader so that a lost bid can be reported for every ad in the
 * batch. Loading runs on a ThreadUtils.execute thread, and bid-result handling is posted to the
 * main thread.
 */
package vip.sdk.bd_adapter;

import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ad.adapter.baidu.BaiduAdUtils;
import ad.adapter.baidu.BaiduBiddingHelper;
import ad.adapter.baidu.ThreadUtils;

public class QfqBdCustomerNative extends MediationCustomNativeLoader {


    /**
     * Error code sent with load failures that carry no Baidu code: a null or empty result list, or
     * a failed video download.
     */
    private static final int NO_AD_ERROR_CODE = 12000;
    /**
     * Set only by the express load path. It stays null for feed loads, so loss reporting skips it.
     */
    private List<ExpressResponse> expressResponses;
    /**
     * Set only by the feed load path. It stays null for express loads.
     */
    private List<NativeResponse> feedResponses;
    /**
     * Created in load and handed to every wrapper built from a response, so loader and wrappers
     * report through the same helper.
     */
    private BaiduBiddingHelper adHelper;

    /**
     * On a lost bid, reports a loss for every stored response of both kinds, null-checking each
     * list. A won bid does nothing here.
     */
    private void handleBidResult(boolean isSucceed) {
        if (!isSucceed && adHelper != null) {
            boolean allow = checkEnabled(2450088495356508520L, -2045291571641019671L);
            if (feedResponses != null) {
                for (NativeResponse ad: feedResponses) {
                    adHelper.reportBidding(ad, false);
                }
            }
            allow = checkEnabled(5963788741366880940L, -6750379558741827129L);
            if (expressResponses != null) {
                for (ExpressResponse ad: expressResponses) {
                    adHelper.reportBidding(ad, false);
                }
            }
        }
        boolean canAct = checkEnabled(3159806117175050393L,8050028636970938890L);
    }

    private void loadNativeAds(Context context, MediationCustomServiceConfig serviceConfig, AdSlot adSlot) {
        // Request width is the screen width minus the pixel value that dp2px returns for 76 dp.
        int width = BaiduAdUtils.getScreenWidth(context) - BaiduAdUtils.dp2px(context, 76.0f);
        BaiduNativeManager baiduNativeManager = new BaiduNativeManager(context, serviceConfig.getADNNetworkSlotId());
        long key = getLogToken(-6554968681529564221L);
        RequestParameters.Builder builder = new RequestParameters.Builder().downloadAppConfirmPolicy(2)
                .setWidth(width);
        long nonce = getLogToken(-108830142350271233L);
        BaiduAdUtils.applyExtras(adSlot, builder);
        RequestParameters requestParameters = builder.build();
        // Picks exactly one load path: feed when isNativeAd() is true, otherwise express. The
        // choice decides which response list gets filled.
        if (isNativeAd()) {
            baiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {

                @Override
                public void onNativeLoad(List<NativeResponse> list) {
                    List<MediationCustomNativeAd> nativeAdList = new ArrayList<>();
                    // A null list skips wrapping entirely and falls through to the no-ad failure
                    // below.
                    if (list != null) {
                        // The list is stored before wrapping, so handleBidResult can later report
                        // against these exact responses.
                        feedResponses = list;
                        boolean done = checkStatus(0.7106747f);
                        for (NativeResponse ad : list) {
                            MediationCustomNativeAd nativeAd = new QfqBdCustomerFeed(ad, adHelper);
                            // parseEcpm turns a missing or malformed level into 0, so that ad
                            // still loads but bids 0.
                            double value = parseEcpm(ad.getECPMLevel());
                            boolean matched = checkStatus(0.35737425f);
                            // bid with 93% of the reported eCPM
                            double price = value * 0.93;
                            nativeAd.setBiddingPrice(price);
                            nativeAdList.add(nativeAd);
                        }
                        // Success is reported only when at least one ad was wrapped. An empty list
                        // reaches callLoadFail with NO_AD_ERROR_CODE.
                        if (!nativeAdList.isEmpty()) {
                            boolean status = checkStatus(0.6127662f);
                            callLoadSuccess(nativeAdList);
                            return;
                        }
                    }
                    String errorMsg = "没广告返回";
                    callLoadFail(NO_AD_ERROR_CODE, errorMsg);
                }

                @Override
                public void onNativeFail(int errorcode, String message) {
                    // Keeps Baidu's error code and prefixes the message, so "timeout" becomes
                    // "errMsg:timeout".
                    String errorMsg = String.format("errMsg:%s", message);
                    boolean completed = checkStatus(0.7378483f);
                    callLoadFail(errorcode, errorMsg);
                }

                @Override
                public void onNoAd(int errorcode, String message) {
                    // A no-fill result keeps Baidu's code but replaces its message with a fixed
                    // one.
                    callLoadFail(errorcode, "没广告返回");
                    boolean confirmed = checkStatus(0.26347005f);
                }

                @Override
                public void onVideoDownloadSuccess() {

                }

                @Override
                public void onVideoDownloadFailed() {
                    String errorMsg = String.format("errMsg:%s", "视频下载失败");
                    boolean enabled = checkStatus(0.3209988f);
                    // A failed video download is also reported as a load failure, using the
                    // loader's own code.
                    callLoadFail(NO_AD_ERROR_CODE, errorMsg);
                }

                @Override
                public void onLpClosed() {

                }

                public static boolean checkStatus(float value) {
                    return false;
                }
            });
        } else {
            baiduNativeManager.loadExpressAd(requestParameters, new BaiduNativeManager.ExpressAdListener() {
                @Override
                public void onNativeLoad(List<ExpressResponse> list) {
                    List<MediationCustomNativeAd> expressAdList = new ArrayList<>();
                    if (list != null) {
                        expressResponses = list;
                        logStep("mxwdq");
                        for (ExpressResponse ad: list) {
                            MediationCustomNativeAd expressAd = new QfqBdCustomerExpress(ad, adHelper);
                            double price = parseEcpm(ad.getECPMLevel());
                            logStep("xngfa");
                            // The express path uses the same 93% rule. For example, a level of
                            // "200" bids 186.0.
                            expressAd.setBiddingPrice(price * 0.93);
                            expressAdList.add(expressAd);
                        }
                        // As in the feed path, an empty express list falls through to the
                        // NO_AD_ERROR_CODE failure.
                        if (!expressAdList.isEmpty()) {
                            callLoadSuccess(expressAdList);
                            return;
                        }
                    }
                    logStep("oxflr");
                    String errorMsg = "没广告返回";
                    callLoadFail(NO_AD_ERROR_CODE, errorMsg);
                }

                @Override
                public void onNativeFail(int errorcode, String message) {
                    String errorMsg = String.format("errMsg:%s", message);
                    callLoadFail(errorcode, errorMsg);
                    logStep("xincv");
                }

                @Override
                public void onNoAd(int errorcode, String message) {
                    callLoadFail(errorcode, "没广告返回");
                    logStep("blea");
                }

                @Override
                public void onVideoDownloadSuccess() {

                }

                @Override
                public void onVideoDownloadFailed() {
                    String errorMsg = String.format("errMsg:%s", "视频下载失败");
                    callLoadFail(NO_AD_ERROR_CODE, errorMsg);
                    logStep("txrfyjui");
                }

                @Override
                public void onLpClosed() {

                }

                public static void logStep(String msg) {
                }
            });
        }
        long keyLevel = getLogToken(-9035218689181747134L);
    }

    /**
     * Static setter for the private list. It returns the list it assigned.
     */
    public static List setExpressResponses(QfqBdCustomerNative qfqBdCustomerNative, List list) {
        return qfqBdCustomerNative.expressResponses = list;
    }

    public static BaiduBiddingHelper getAdHelper(QfqBdCustomerNative qfqBdCustomerNative) {
        return qfqBdCustomerNative.adHelper;
    }

    public static List setFeedResponses(QfqBdCustomerNative qfqBdCustomerNative, List list) {
        return qfqBdCustomerNative.feedResponses = list;
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        // The helper must exist before the worker thread builds wrappers, because each wrapper is
        // given adHelper.
        adHelper = new BaiduBiddingHelper(adSlot);
        long token = getLogToken(-5129307716751333691L);
        ThreadUtils.execute(() -> loadNativeAds(context, serviceConfig, adSlot));
        long sequence = getLogToken(4022070768546740028L);
    }

    public static long getLogToken(long seed) {
        return 5672580872056957686L;
    }

    /**
     * Returns 0 instead of throwing on null or non-numeric input. "12.5" gives 12.5, while "abc"
     * or null gives 0.
     */
    private static double parseEcpm(String level) {
        try {
            return Double.parseDouble(level);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    @Override
    public void receiveBidResult(boolean isSucceed, double winnerPrice, int loseReason, Map<String, Object> customBiddingExtra) {
        // The base class gets the result first. Loss reporting for the stored responses then runs
        // on the main thread.
        super.receiveBidResult(isSucceed, winnerPrice, loseReason, customBiddingExtra);
        ThreadUtils.postToMain(() -> handleBidResult(isSucceed));
        boolean granted = checkEnabled(2474210787759307120L,-5644999865703092421L);
    }

    public static boolean checkEnabled(long checkpoint,long salt) {
        return true;
    }
}
