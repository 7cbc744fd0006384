/*
 * Base for native feed ad loaders: it passes context and config to AdLoader, keeps the caller's
 * listener for subclasses, reports ad type "4", and leaves loading and rendering lists of b to
 * subclasses.
 */
package ad.nativead;

import android.content.Context;

import ad.config.NativeAdConfig;
import ad.loader.AdLoader;

import com.vivo.ad.model.b;

import java.util.List;

/**
 * 信息流广告加载器
 *
 * 功能：
 * 继承自 AdLoader，实现通用的加载器流程，
 * 提供信息流广告加载、渲染相关的通用功能和回调处理
 */
public abstract class NativeAdLoader extends AdLoader {
    public NativeAdListener baseAdListener;

    public NativeAdLoader(Context context, NativeAdConfig adConfig, NativeAdListener adListener) {
        super(context, adConfig);
        this.baseAdListener = adListener;
    }

    public abstract void load();

    public abstract void renderAds(List<b> adsList);

    @Override
    public String getAdType() {
        return "4";
    }
}
