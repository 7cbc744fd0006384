package com.elravo.adn.huichuan.view.splash;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.elravo.adn.huichuan.constant.ErrorCode;

import java.util.List;

/**
 * 闪屏广告回调接口。
 */
public interface SplashAdListener {

    /**
     * 闪屏广告请求没有发生异常。
     *
     * @param adWrappers 闪屏广告信息。
     */
    @UiThread
    void onLoaded(List<SplashAdWrapper> adWrappers);

    /**
     * 获取闪屏广告的时候出错。
     *
     * @param error 错误码。
     */
    @UiThread
    void onError(@NonNull ErrorCode error);
}
