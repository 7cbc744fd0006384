/*
 * Adapts a splash-screen SDK view to the NativeAdLoader interface. The constructor prepares a
 * slot-parameter builder, and loadNative checks the container and slot availability, then creates
 * the splash view, attaches a listener and starts loading inside the container. SDK callbacks
 * become listener calls, and the adLoaded flag means a dismissal is forwarded only after a
 * successful load. showNative reruns the same load path, and destroy releases the view created
 * last.
 */
package ad.cache;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.HiAdSplash;
import com.huawei.openalliance.ad.inter.listeners.AdListener;
import com.huawei.openalliance.ad.views.PPSSplashView;

import java.util.ArrayList;
import java.util.List;

import ads.NativeAdLoader;

import sdk.ad.core.data.model.AdSourceInfo;
import sdk.ad.core.data.model.AdRequestParams;
import sdk.ad.core.data.model.ReportBuilder;

import decode.StringDecoder;

/**
 * 华为 PPS 开屏广告适配器
 * 处理开屏广告的加载和展示
 */
public class HuaweiSplashAd extends BaseAdAdapter implements NativeAdLoader {

    private PPSSplashView splashView;
    private AdSlotParam.Builder slotParamBuilder;
    private boolean adLoaded;

    /**
     * The slot builder must be built here, since loadNative calls slotParamBuilder.build() without
     * a null check; a request orientation of 0 maps to slot orientation 1, and any other value
     * maps to 0.
     */
    public HuaweiSplashAd(AdRequestParams adRequestParams, AdSourceInfo sourceInfo, Activity activity) {
        super(adRequestParams, sourceInfo, activity, false);

        trackInfo = ReportBuilder.create(adRequestParams, 1, getSourceInfo());
        buildSlotParam();
    }

    /**
     * 构建广告位参数
     */
    private void buildSlotParam() {
        // 设置横竖屏
        int orientation = (adRequest.getOrientation() == 0)
                ? 1
                : 0;

        // 设置广告ID列表
        List<String> adIds = new ArrayList<>(1);
        // The ID list holds exactly one entry, the configured ad id of this source.
        adIds.add(getSourceInfo().getAdId());

        // 设置广告位参数
        (slotParamBuilder = new AdSlotParam.Builder())
                .setAdIds(adIds)
                .setDeviceType(4)
                .setOrientation(orientation);

        // 标语默认展示时间设为 0
        HiAdSplash.getInstance(getActivity()).setSloganDefTime(0);
    }

    @Override
    public void destroy() {
        // splashView stays null until a loadNative call passes all three checks, so destroy does
        // nothing before that.
        if (splashView != null) {
            splashView.destroyView();
        }
    }

    @Override
    public void loadNative(ViewGroup adContainer, @NonNull NativeAdListener listener, boolean isWrapContent) {
        // 检查容器是否有效
        if (adContainer == null) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // 检查容器是否可见
        if (adContainer.getVisibility() != View.VISIBLE) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // 检查广告是否可用
        HiAdSplash splash = HiAdSplash.getInstance(getActivity());
        // Each build() call produces a fresh parameter object from the same builder, so the
        // availability check and the view use identical ids and orientation.
        if (!splash.isAvailable(slotParamBuilder.build())) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // 创建广告视图
        splashView = new PPSSplashView(adContainer.getContext());
        splashView.setAdSlotParam(slotParamBuilder.build());
        splashView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The flag is only ever set to true here, so once any load succeeds it stays set
                // for this adapter.
                adLoaded = true;
                // 回调广告展示
                listener.onAdShow(getSourceInfo().getAdId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                listener.onError(errorCode, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdDismissed() {
                // 广告已加载时回调超时
                if (adLoaded) {
                    // A dismissal before any successful load produces no listener call.
                    listener.onTimeout();
                }
            }
        });

        // 添加到容器并加载广告
        adContainer.removeAllViews();
        adContainer.addView(splashView);
        splashView.loadAd();
    }

    @Override
    public void showNative(ViewGroup adContainer, @NonNull NativeAdListener listener) {
        // The wrap-content flag is passed as false; loadNative never reads it.
        loadNative(adContainer, listener, false);
    }
}
