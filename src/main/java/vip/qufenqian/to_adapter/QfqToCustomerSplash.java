/*
 * Bridges the mediation framework's splash slot to an ATSplashAd. load passes the work to
 * TaskExecutor, which acts only for an Activity context: it stores the Activity, builds the splash
 * ad with a timeout and a listener, and starts loading. The listener turns load results, timeouts
 * and errors into load success or failure, and forwards show, click and dismiss events. showAd
 * posts the display step, which clears the given container and shows the ad in it using the stored
 * Activity.
 */
package vip.qufenqian.to_adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import util.ScreenUtils;
import util.TaskExecutor;

/**
 * 穿山甲开屏广告对应ATSplashAd
 */
public class QfqToCustomerSplash extends MediationCustomSplashLoader {

    //待接入的广告SDK实例对象
    private ATSplashAd splashAd;

    /**
     * Set only by a load with an Activity context; showSplash shows nothing while it is null.
     */
    private Activity activity;

    /**
     * Passed to the ATSplashAd constructor below as its timeout argument.
     */
    private static final int TIMEOUT_MS = 10000;

    public boolean isBidding(){
        return getBiddingType() == 1;
    }


    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config) {
        //加载三方开屏广告
        //广告加载方法
        TaskExecutor.execute(()->{
            loadSplash(context,config);
        });
    }
    private void loadSplash(Context context,MediationCustomServiceConfig config){
        if (context instanceof Activity) {
            this.activity= (Activity) context;
            splashAd = new ATSplashAd(context, config.getADNNetworkSlotId(), new ATSplashExListener() {
                @Override
                public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

                }

                @Override
                public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

                }

                @Override
                public void onAdLoaded(boolean isTimeout) {
                    // A load that arrives flagged as timed out is treated as a dismissal, so the
                    // framework gets no load-success callback for it.
                    if (isTimeout) {
                        callSplashAdDismiss();
                    } else {
                        if(isBidding()){
                            // In bidding mode the price is the first cached ad's eCPM times 100,
                            // with negatives clamped to 0, so an eCPM of 0.5 gives 50.0. With no
                            // cached ads, no load result is sent.
                            boolean allowCaching = splashAd.checkValidAdCaches()!=null&&splashAd.checkValidAdCaches().size()>0;
                            if(allowCaching){
                                double price = splashAd.checkValidAdCaches().get(0).getEcpm();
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
                    }
                }

                @Override
                public void onAdLoadTimeout() {
                    // A timeout is reported as a load failure with the loader's generic code.
                    callLoadFail(12100, "load timeout");
                }

                @Override
                public void onNoAdError(AdError adError) {
                    if (adError != null) {
                        String message = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                        // The SDK's code and the fallback 12100 go through ScreenUtils.parseCode,
                        // and the message carries the raw code and the full error text.
                        callLoadFail(ScreenUtils.parseCode(adError.getCode(),12100), message);
                    } else {
                        callLoadFail(12100, "no ad");
                    }
                }

                @Override
                public void onAdShow(ATAdInfo atAdInfo) {
                    callSplashAdShow();
                }

                @Override
                public void onAdClick(ATAdInfo atAdInfo) {
                    callSplashAdClicked();
                }

                @Override
                public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                    callSplashAdDismiss();
                }
            }, TIMEOUT_MS);

            splashAd.loadAd();
        } else {
            //广告加载回调
            callLoadFail(12100, "context is not Activity");
        }
    }

    @Override
    public void showAd(ViewGroup mSplashContainer) {
        //广告展示
        TaskExecutor.post(()->{
            showSplash(mSplashContainer);
        });
    }
    private void showSplash(ViewGroup mSplashContainer){
        if(splashAd!=null&&mSplashContainer!=null) {
            // Existing children are removed first, so the splash becomes the container's only
            // content. A null container or an ad that was never created skips this entirely.
            mSplashContainer.removeAllViews();
            if (activity != null) {
                splashAd.show(activity, mSplashContainer);
            }
        }
    }

}
