/*
 * Wraps one already loaded NativeAd as an express-style native ad for the mediation framework. The
 * constructor creates the ATNativeAdView that getExpressView hands out, and registers a listener
 * that forwards impressions, clicks and video start and end to the framework's callbacks. render
 * posts work to TaskExecutor that fills the view, sizes it and prepares it. onDestroy posts work
 * that destroys the view and clears the field.
 */
package vip.qufenqian.to_adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;

import util.ScreenUtils;
import util.TaskExecutor;

/**
 * 穿山甲信息流广告对应ATNative
 */
public class QfqToCustomerExpressFeed extends MediationCustomNativeAd {
    private ATNativeAdView adView;

    private final NativeAd nativeAd;
    /**
     * Ready state captured by the loader at load time; nothing updates it afterwards, so
     * isReadyCondition keeps returning this snapshot.
     */
    private final boolean ready;
    public QfqToCustomerExpressFeed(NativeAd nativeAd, Context context, boolean ready) {
        this.nativeAd = nativeAd;
        this.ready = ready;
        adView = new ATNativeAdView(context);
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {

                //广告展示回调
                callAdShow();
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {

                //广告被点击回调
                callAdClick();

            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {

                callVideoStart();
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {

                callVideoCompleted();
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo entity, boolean isSuccess) {

            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {

            }
        });


    }

    @Override
    public View getExpressView() {

        //自定义的adview
        return adView;
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {

        if (ready) {
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }

        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public boolean hasDislike() {
        // 是否展示关闭按钮
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        //释放广告
        TaskExecutor.post(()->{
            destroyAdView();
        });


    }
    private void destroyAdView(){
        if (adView != null) {

            adView.destory();
            // Clearing the field makes a second destroy call a no-op.
            adView = null;
        }
    }

    @Override
    public void render() {
        //渲染view和数据
        //如有自定义渲染 则去掉callRenderSuccess或callRenderFail 需要渲染的地方回调
        TaskExecutor.post(()->{
            renderAd();
        });
    }
    private void renderAd() {
        // Width is the screen width less 76 dp, and height is 80 percent of it. For a 1080 px
        // screen where 76 dp gives 228 px, width is 852 and height is (int) 681.6 = 681, the same
        // size the loader passes in its request extras.
        final int width = ScreenUtils.getScreenWidth(adView.getContext()) - ScreenUtils.dp2px(adView.getContext(),76f);
        final int height = (int) (width * 0.8);
        try {
            // The container is rendered before the layout params and prepare are applied, so the
            // view already holds the ad content when it is sized and passed to prepare. The
            // outcome is reported the same way whether or not these steps throw.
            nativeAd.renderAdContainer(adView, null);
            adView.setVisibility(View.VISIBLE);
            adView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
            nativeAd.prepare(adView, null);
        } catch (Exception e) {
            //渲染结论回抛
            callRenderSuccess(0f,0f);
            return;
        }
        //渲染结论回抛
        callRenderSuccess(0f,0f);
    }

}
