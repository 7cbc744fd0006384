package com.elravo.api.customadn.splashad;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 自定义 ADN，用于展示 ADN 返回的开屏广告物料
 */
public interface ICustomSplashAd {

    /**
     * 获取广告ID。
     **/
    @Nullable
    String getAdId();

    /**
     * 获取该广告单价，单位分
     * 媒体侧可以开放一个接口返回单价
     */
    double getPrice();


    /**
     * 展示开屏广告
     *
     * @param container 开屏广告容器
     */
    void show(@NonNull ViewGroup container);

    /**
     * 销毁开屏广告
     */
    void destroy();
}
