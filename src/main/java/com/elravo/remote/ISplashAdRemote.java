/*
 * Remote side of a splash ad: it renders into a caller-supplied ViewGroup, gives a countdown in
 * milliseconds, and can show or close a separate top-view ad. It also exposes logo layout hints,
 * ad detail, raw JSON and a price.
 */
package com.elravo.remote;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.elravo.api.SdkAdDetail;
import com.elravo.common.INativeAssets;

import org.json.JSONObject;

public interface ISplashAdRemote extends IBaseAdRemote {

    void showSplashAd(ViewGroup container);


    long getCountDownTimeMillSecond();


    void closeTopViewAd();

    void showTopViewAd(ViewGroup container);

    boolean isFullScreen();

    boolean isCustomRender();

    SdkAdDetail getSdkAdDetail();

    boolean hasTopViewAd();

    @Nullable
    Object getTopViewAd();

    int getLogoBottomHeight(int logoHeight);

    float getBottomLogoHeight();

    boolean isLogoWhereonAdImage();

    INativeAssets getRemoteMap();

    @Nullable
    Bitmap getAdLogo();

    @Nullable
    JSONObject getOriginData();

    @Override
    double getPrice();
}
