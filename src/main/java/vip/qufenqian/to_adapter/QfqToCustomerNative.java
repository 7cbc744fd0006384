/*
 * Loads one ATNative native ad for the mediation framework's native slot and hands it over wrapped
 * in a QfqToCustomerExpressFeed. load passes the work to TaskExecutor, which builds the ATNative
 * with a listener, attaches width and height extras and makes the request. When the ad arrives,
 * its ready status is attached to the wrapper, along with an eCPM-based price in bidding mode. A
 * one-element list then goes to callLoadSuccess.
 */
package vip.qufenqian.to_adapter;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.ScreenUtils;
import util.TaskExecutor;

/**
 * 穿山甲信息流广告对应ATNative
 */
public class QfqToCustomerNative extends MediationCustomNativeLoader {

    //待接入的广告SDK实例对象
    private NativeAd nativeAd;
    /**
     * Assigned before the request is made, so the load callback can read the loaded ad from it.
     */
    private ATNative nativeLoader = null;
    public QfqToCustomerNative() {
        nativeAd = null;
    }
    public boolean isBidding(){
        return getBiddingType() == 1;
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config) {
        //广告加载方法
        TaskExecutor.execute(()->{
            loadNative(context,config);
        });


    }
    private void loadNative(Context context,MediationCustomServiceConfig config){
        // A request is built only when isNativeAd() returns false; otherwise nothing is loaded and
        // no callback is made.
        if (!isNativeAd()) {
            nativeLoader = new ATNative(context, config.getADNNetworkSlotId(), new ATNativeNetworkListener() {
                @Override
                public void onNativeAdLoadFail(AdError adError) {
                    if (adError != null) {
                        String message = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                        //可根据實際情況修改
                        callLoadFail(ScreenUtils.parseCode(adError.getCode(),12000), message);
                    } else {
                        //可根據實際情況修改
                        callLoadFail(12000, "no ad");
                    }
                }

                @Override
                public void onNativeAdLoaded() {
                    if (nativeLoader != null) {
                        List<MediationCustomNativeAd> list = new ArrayList<>();
                        nativeAd = nativeLoader.getNativeAd();
                        if (nativeAd != null) {
                            // Ready status is read once here and fixed in the wrapper, which
                            // returns it from isReadyCondition.
                            boolean isReady = nativeLoader.checkAdStatus().isReady();

                            QfqToCustomerExpressFeed csjCustomNativeAd = new QfqToCustomerExpressFeed(nativeAd, context,isReady);
                            if(isBidding()){
                                ATAdInfo adInfo = nativeAd.getAdInfo();

                                if(adInfo!=null){
                                    //计算广告平台结算竞价
                                    double price = adInfo.getEcpm();
                                    // Same conversion as the other loaders: an eCPM of 2.0 becomes
                                    // a price of 200.0, and any negative value becomes 0. Without
                                    // ad info, no price is set.
                                    if(price<0d){
                                        price = 0d;
                                    }else{
                                        price *= 100d;
                                    }

                                    csjCustomNativeAd.setBiddingPrice(price);

                                }
                            }
                            list.add(csjCustomNativeAd);
                            callLoadSuccess(list);
                        } else {
                            callLoadFail(12000, "没广告返回");
                        }

                    } else {
                        callLoadFail(12000, "没广告返回");
                    }

                }
            });

            // Same size rule as the wrapper's renderAd: screen width minus 76 dp, and a height of
            // 80 percent of that width, truncated to int.
            int width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 76f);
            int height = (int) (width * 0.8);

            Map<String, Object> localExtra = new HashMap<>();
            localExtra.put("key_width", width);
            localExtra.put("key_height", height);
            localExtra.put("gdtad_height", -2);
            nativeLoader.setLocalExtra(localExtra);
            nativeLoader.makeAdRequest();
        }
    }


}
