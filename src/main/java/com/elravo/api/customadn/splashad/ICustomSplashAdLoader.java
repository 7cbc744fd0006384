package com.elravo.api.customadn.splashad;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * Unlike the draw and native loaders, preloadAd here takes the same placement, listener and
 * extra-info arguments as loadAd, so preload results can come back through that listener.
 */
public interface ICustomSplashAdLoader {
    /**
     * 若 noah 配置了此 adn 需要提前进行初始化，则在 SDK 初始化时会回调此方法，
     * extraInfo 里面包含相关配置信息，如果有无需初始化的 APPID 信息则为空对象。
     *
     * @param extraInfo 包含所有初始化所需数据
     */
    void init(@Nullable Map<String, Object> extraInfo);


    /**
     * 在广告过期后，可以通过预加载方法重新进行预加载。
     * 媒体侧应该判断一下当前是否已经有了广告缓存，若有则不预加载，若无则进行预加载。
     *
     * @param placementId 广告位ID
     * @param listener    广告加载监听器
     * @param extraInfo   自定义数据包
     */
    void preloadAd(@NonNull String placementId, @NonNull ICustomSplashAdListener listener, @Nullable Map<String, Object> extraInfo);

    /**
     * @param placementId 广告位ID
     * @param listener    广告加载监听器
     * @param extraInfo   自定义数据包
     */
    void loadAd(@NonNull String placementId, @NonNull ICustomSplashAdListener listener, @Nullable Map<String, Object> extraInfo);
}
