package com.elravo.api.customadn.drawad;

import androidx.annotation.NonNull;

/**
 * Returns a draw-ad loader for the given non-null ad type.
 */
public interface ICustomDrawAdLoaderCreator {

    /**
     * 通过广告类型进行对应的广告工厂的创建。
     * @param adType 广告类型
     * @return 对应类型的广告工厂实例
     */
    ICustomDrawAdLoader createDrawAdLoader(@NonNull String adType);
}
