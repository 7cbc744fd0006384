package com.elravo.api.customadn.splashad;

import androidx.annotation.NonNull;

/**
 * Returns a splash-ad loader for the given non-null ad type.
 */
public interface ICustomSplashAdLoaderCreator {

    /**
     * 通过广告类型进行对应的广告工厂的创建。
     * @param adType 广告类型
     * @return 对应类型的广告工厂实例
     */
    ICustomSplashAdLoader createSplashAdLoader(@NonNull String adType);
}
