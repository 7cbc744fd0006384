/*
 * Bridges the mediation framework's full-screen video slot to an ATInterstitial. load hands off to
 * TaskExecutor, which builds the interstitial only when the context is an Activity and attaches a
 * listener. That listener reports load success (with an eCPM-based price when bidding) or load
 * failure, plus show, click, close and completion events. showAd posts the show call, and
 * isReadyCondition queries the interstitial through TaskExecutor and waits at most 500 ms. All
 * three paths share the interstitial field, which stays null until a load has started.
 */
package vip.qufenqian.to_adapter;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import util.ScreenUtils;
import util.TaskExecutor;

/**
 * 穿山甲全屏视频对应ATInterstitial
 */
public class QfqToCustomerFullVideo extends MediationCustomFullVideoLoader {

    //待接入的广告SDK实例对象
    private ATInterstitial interstitial;

    /**
     * Bidding type 1 is treated as bidding; any other value takes the plain load-success path.
     */
    public boolean isBidding(){
        return getBiddingType() == 1;
    }




    @Override
    public void load(Context context, AdSlot adSlot, final MediationCustomServiceConfig config) {
        //广告加载方法
        TaskExecutor.execute(()->{
            loadInterstitial(context,config);
        });
    }

    private void loadInterstitial(Context context,MediationCustomServiceConfig config){
        // A non-Activity context fails the load at once with code 12500 and creates no
        // interstitial, so later show and ready checks see a null field.
        if (context instanceof Activity) {
            interstitial = new ATInterstitial(context, config.getADNNetworkSlotId());
            interstitial.setAdListener(new ATInterstitialExListener() {
                @Override
                public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

                }

                @Override
                public void onDownloadConfirm(Context context, ATAdInfo atAdInfo,
                                              ATNetworkConfirmInfo atNetworkConfirmInfo) {

                }

                @Override
                public void onInterstitialAdLoaded() {
                    // Only an interstitial that reports itself ready produces a load result.
                    if (interstitial != null && interstitial.isAdReady()) {
                        if(isBidding()){
                            //竞价
                            boolean allowCaching = interstitial.checkValidAdCaches()!=null&&interstitial.checkValidAdCaches().size()>0;
                            if(allowCaching) {
                                // The price is the first cached ad's eCPM times 100, with
                                // negatives clamped to 0. An eCPM of 1.5 is reported as 150.0, and
                                // -1 as 0.0.
                                double price = interstitial.checkValidAdCaches().get(0).getEcpm();
                                if(price<0d){
                                    price = 0d;
                                }else{
                                    price *= 100d;
                                }
                                callLoadSuccess(price);
                            }
                        }else{
                            callLoadSuccess();
                        }

                        // Cache completion is reported after the load result in both bidding and
                        // non-bidding modes.
                        callAdVideoCache();
                    }
                }

                @Override
                public void onInterstitialAdLoadFail(AdError adError) {
                    if (adError != null) {
                        // The SDK's code and the fallback 12500 go through ScreenUtils.parseCode,
                        // while the message keeps the raw code and the full error text.
                        int code = ScreenUtils.parseCode(adError.getCode(), 12500);
                        String message = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                        callLoadFail(code, message);
                    } else {
                        // A null error is reported as code 12500 with the message "no ad".
                        callLoadFail(12500, "no ad");
                    }
                }


                @Override
                public void onInterstitialAdClicked(ATAdInfo atAdInfo) {

                    callFullVideoAdClick();
                }

                @Override
                public void onInterstitialAdShow(ATAdInfo atAdInfo) {

                    callFullVideoAdShow();
                }

                @Override
                public void onInterstitialAdClose(ATAdInfo atAdInfo) {

                    callFullVideoAdClosed();
                }

                @Override
                public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

                }

                @Override
                public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

                    callFullVideoComplete();
                }

                @Override
                public void onInterstitialAdVideoError(AdError adError) {
                    // A playback error goes through the load-failure callback, with the same code
                    // and message format as a load failure.
                    int code = ScreenUtils.parseCode(adError.getCode(), 12500);
                    String message = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    callLoadFail(code, message);
                }
            });

            //加载广告
            interstitial.load();
        } else {
            //广告加载回调
            callLoadFail(12500, "context is not Activity");
        }
    }


    @Override
    public void showAd(Activity activity) {
        //广告展示
        TaskExecutor.post(()->{
            showInterstitial(activity);
        });
    }
    private void showInterstitial(Activity activity){
        // Showing before a load has created the interstitial does nothing.
        if (interstitial != null) {
            interstitial.show(activity);
        }
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        
        Future<MediationConstant.AdIsReadyStatus> future = TaskExecutor.submit(()->{
            return queryAdStatus();
        });
        try{
            // The query waits up to 500 ms. A timeout, an interruption, any thrown exception and a
            // null result are all reported as not ready.
            MediationConstant.AdIsReadyStatus status = future.get(500, TimeUnit.MILLISECONDS);
            if (status != null) {
                return status;
            }
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }catch (Exception e){
            e.printStackTrace();
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }

    }

    private MediationConstant.AdIsReadyStatus queryAdStatus() throws Exception{
        if (interstitial != null && interstitial.isAdReady()) {

            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

}
