package com.elravo.api.customadn.nativead;

import androidx.annotation.NonNull;

/**
 * Returns a native-ad loader for the given non-null ad type.
 */
public interface ICustomNativeAdLoaderCreator {

    /**
     * 通过广告类型进行对应的广告工厂的创建。
     * @param adType 广告类型
     * @return 对应类型的广告工厂实例
     */
    ICustomNativeAdLoader createNativeAdLoader(@NonNull String adType);
}
