/*
 * Base ad object that forwards each IBaseAdRemote call to the remote given to its constructor,
 * adding no state or checks of its own. Results, nulls and exceptions come straight from that
 * remote. setInteractionListener is an empty override, so a subclass that needs events must
 * override it, as NativeAd does.
 */
package com.elravo.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.remote.IBaseAdRemote;

public class NoahAd implements IBaseAdRemote {

    /**
     * Public and final, so subclasses share this object. NativeAd passes in the same remote it
     * keeps as mNativeRemote.
     */
    @NonNull
    public final IBaseAdRemote mRemote;

    public NoahAd(@NonNull IBaseAdRemote remote) {
        mRemote = remote;
    }

    @Override
    public String getSessionId() {
        return mRemote.getSessionId();
    }

    @Override
    public String getSlotKey() {
        return mRemote.getSlotKey();
    }

    @Override
    public String getAdnPlacementId() {
        return mRemote.getAdnPlacementId();
    }

    @Override
    public int getAdnId() {
        return mRemote.getAdnId();
    }

    @Override
    public boolean isValid() {
        return mRemote.isValid();
    }

    @Override
    public double getPrice() {
        return mRemote.getPrice();
    }

    /**
     * 设置媒体传入的下载确认弹窗监听
     */
    @Override
    public void setDownloadConfirmListener(@NonNull IDownloadConfirmListener listener) {
          mRemote.setDownloadConfirmListener(listener);
    }

    /**
     * Deliberately empty: a listener passed here is dropped unless a subclass overrides this
     * method.
     */
    @Override
    public void setInteractionListener(IAdInteractionListener listener) {

    }

    @Override
    public int getApkDownloadStatus() {
        return mRemote.getApkDownloadStatus();
    }

    @Override
    public void fetchDownloadApkInfo(@NonNull IFetchDownloadApkInfoCallback callback) {
          mRemote.fetchDownloadApkInfo(callback);
    }

    /***
     * 获取 adnName
     * @return String
     */
    @Override
    public String getAdnName() {
        return mRemote.getAdnName();
    }

    @Override
    public String getAdId() {
        return mRemote.getAdId();
    }

    @Override
    public NegativeFeedBackInfo getNegativeFeedBackInfo() {
        return mRemote.getNegativeFeedBackInfo();
    }

    @Override
    public String getAdnChineseName() {
        return mRemote.getAdnChineseName();
    }

    @Override
    public String getAdnAppKey() {
        return mRemote.getAdnAppKey();
    }

    @Override
    public DownloadApkInfo getDownloadApkInfo() {
        return mRemote.getDownloadApkInfo();
    }

    @Override
    @Nullable
    public RequestInfo getRequestInfo() {
        return mRemote.getRequestInfo();
    }

    /**
     * 广告是否为按钮拦截的等待弹起式广告
     */
    @Override
    public boolean isJumpOutBySensorStyle() {
        return mRemote.isJumpOutBySensorStyle();
    }

    /**
     * 获取广告类型
     */
    @Override
    public int getAdType() {
        return mRemote.getAdType();
    }

    /**
     * 发送 win 的通知
     */
    @Override
    public void sendWinNotification(int winEcmp) {
         // The value is forwarded unchanged; no range check is done here.
         mRemote.sendWinNotification(winEcmp);
    }

    /**
     * 发送 lose 的通知
     */
    @Override
    public void sendLossNotification(int bidEcpm, int loseEcmp) {
         // Both values go to the remote in the same order they were received.
         mRemote.sendLossNotification(bidEcpm,loseEcmp);
    }


    /**
     * NativeAd overrides this without calling super; its override destroys the same remote and
     * also clears its listeners.
     */
    @Override
    public void destroy() {
         mRemote.destroy();
    }

}
