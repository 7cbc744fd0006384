/*
 * Gives callers one entry point for native feed ads. The constructor builds the loader from the
 * caller's context, config and listener. Later calls for delay, placement id, server responses,
 * loading and rendering all reach that same loader instance, so they act on its shared state.
 */
package ad.nativead;

import android.content.Context;

import ad.config.NativeAdConfig;
import sdk.ad.core.data.model.AdResponse;

import com.vivo.ad.model.b;

import java.util.List;

/**
 * 信息流广告管理器
 *
 * 功能：
 * 封装信息流广告加载器的创建和调用
 * 通过内部持有 NativeAdLoader 来统一管理信息流广告的加载、渲染等操作
 */
public class NativeAdManager {
    /**
     * This is always a VivoNativeAdLoader. Every public method only forwards to it.
     */
    private NativeAdLoader adLoader;

    public NativeAdManager(Context context, NativeAdConfig config, NativeAdListener adListener) {
        adLoader = new VivoNativeAdLoader(context, config, adListener);
    }

    public void setDelay(long delay) {
        adLoader.setDelay(delay);
    }

    public void handleResponse(AdResponse adResponse) {
        adLoader.handleResponse(adResponse);
    }

    public void setPlacementId(String placeId) {
        adLoader.setPlacementId(placeId);
    }

    public void load() {
        adLoader.load();
    }

    public void renderAds(List<b> adsList) {
        adLoader.renderAds(adsList);
    }

}
