package com.elravo.remote;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.DownloadApkInfo;
import com.elravo.api.IAdInteractionListener;
import com.elravo.api.IDownloadConfirmListener;
import com.elravo.api.IFetchDownloadApkInfoCallback;
import com.elravo.api.NegativeFeedBackInfo;
import com.elravo.api.RequestInfo;

/**
 * What every loaded ad offers across the shell/implementation line: the api wrappers (NoahAd and
 * its subclasses) forward to it, the sdk/remote classes implement it.
 */
public interface IBaseAdRemote {

    String getSessionId();

    String getSlotKey();

    String getAdnPlacementId();

    int getAdnId();

    boolean isValid();

    double getPrice();

    void setDownloadConfirmListener(@NonNull IDownloadConfirmListener listener);

    void setInteractionListener(IAdInteractionListener listener);

    int getApkDownloadStatus();

    void fetchDownloadApkInfo(@NonNull IFetchDownloadApkInfoCallback callback);

    String getAdnName();

    String getAdId();

    NegativeFeedBackInfo getNegativeFeedBackInfo();

    String getAdnChineseName();

    String getAdnAppKey();

    DownloadApkInfo getDownloadApkInfo();

    @Nullable
    RequestInfo getRequestInfo();

    boolean isJumpOutBySensorStyle();

    int getAdType();

    void sendWinNotification(int winPrice);

    void sendLossNotification(int winPrice, int lossReason);

    void destroy();
}
