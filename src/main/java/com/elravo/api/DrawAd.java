package com.elravo.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.logger.NHLogger;
import com.elravo.remote.IDrawAdRemote;

import java.util.List;

/**
 * {@link NoahAd} 类型的子类。
 */
public class DrawAd extends NoahAd implements IAdInteractionListener, IDrawAdRemote {

    private static final String TAG = "DrawAd";

    /**
     * Set only in the constructor. All show and render calls go straight to it.
     */
    private IDrawAdRemote mDrawRemote;

    /**
     * May be null, and it is cleared by destroy. Callbacks read it once into a local.
     */
    @Nullable
    private AdListener mAdListener;

    public DrawAd(@Nullable AdListener adListener, IDrawAdRemote drawAdRemote) {
        super(drawAdRemote);
        this.mAdListener = adListener;
        this.mDrawRemote = drawAdRemote;
        // Registered after both fields are set, so an early callback already sees the listener.
        drawAdRemote.setInteractionListener(this);
    }

    /**
     * 请求广告获取一个广告
     *
     * @param context       上下文, 建议传入 Activity
     * @param drawSlotKey     广告位 id
     * @param listener      广告请求回调
     * @deprecated 请使用 {@link #getAd(Context, String, AdListener)}
     */
    @Deprecated
    public static void getAd(@NonNull Activity context, @NonNull String drawSlotKey, @NonNull AdListener listener) {
        getAd(context, drawSlotKey, null, listener);
    }

    /**
     * 请求广告获取一个广告
     *
     * @param context       上下文
     * @param drawSlotKey     广告位 id
     * @param adRequestInfo 广告请求信息
     * @param listener      广告请求回调
     * @deprecated 请使用 {@link #getAd(Context, String, RequestInfo, AdListener)}
     */
    @Deprecated
    public static void getAd(@NonNull Activity context, @NonNull String drawSlotKey, @Nullable RequestInfo adRequestInfo, @NonNull AdListener listener) {
        // Request failures are reported through NHLogger rather than thrown. A failure while
        // reporting reaches the caller.
        try {
            RpcSdk.getDrawAd(context, drawSlotKey, adRequestInfo, listener);
        } catch (Throwable t) {
            try {
                NHLogger.sendException(t);
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * 请求广告获取一个广告
     *
     * @param context       上下文, 建议传入 Activity
     * @param drawSlotKey     广告位 id
     * @param listener      广告请求回调
     */
    public static void getAd(@NonNull Context context, @NonNull String drawSlotKey, @NonNull AdListener listener) {
        getAd(context, drawSlotKey, null, listener);
    }

    /**
     * 请求广告获取一个广告
     *
     * @param context       上下文, 建议传入 Activity
     * @param drawSlotKey     广告位 id
     * @param adRequestInfo 广告请求信息
     * @param listener      广告请求回调
     */
    public static void getAd(@NonNull Context context, @NonNull String drawSlotKey, @Nullable RequestInfo adRequestInfo, @NonNull AdListener listener) {
        // Same handling as the Activity overload: failures are reported and swallowed, unless
        // reporting itself throws.
        try {
            RpcSdk.getDrawAd(context, drawSlotKey, adRequestInfo, listener);
        } catch (Throwable t) {
            try {
                NHLogger.sendException(t);
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * 预加载广告
     *
     * @param context        当前 Activity
     * @param drawSlotKey      广告位 id
     * @param adRequestInfo  广告请求信息
     * @param preloadListener 预加载回调
     * @deprecated 使用 {@link #preloadAd(Context, String, RequestInfo, IAdPreloadListener)} 替代
     */
    @Deprecated
    public static void preloadAd(@NonNull Activity context, @NonNull String drawSlotKey, @Nullable RequestInfo adRequestInfo, @Nullable IAdPreloadListener preloadListener) {
        // Preloading is not wrapped in a try, so exceptions from RpcSdk propagate.
        RpcSdk.preloadDrawAd(context, drawSlotKey, adRequestInfo, preloadListener);
    }

    /**
     * 预加载广告
     *
     * @param context       建议传入 Application
     * @param drawSlotKey     广告位 id
     * @param adRequestInfo 广告请求信息
     * @param preloadListener 预加载回调
     */
    public static void preloadAd(@NonNull Context context, @NonNull String drawSlotKey, @Nullable RequestInfo adRequestInfo, @Nullable IAdPreloadListener preloadListener) {
        RpcSdk.preloadDrawAd(context, drawSlotKey, adRequestInfo, preloadListener);
    }

    /**
     * 广告是否准备就绪
     *
     * @param drawSlotKey 广告位 id
     */
    public static boolean isReady(String drawSlotKey) {
        return RpcSdk.isReady(drawSlotKey);
    }

    /**
     * 设置广告监听
     *
     * @param adListener 广告监听
     */
    public void setAdListener(@Nullable AdListener adListener) {
        // Applies from the next callback on. Null silences all of them, video events included.
        this.mAdListener = adListener;
    }

    /**
     * 展示广告
     *
     * @param container 容器
     */
    @Override
    public void show(@NonNull ViewGroup container) {
        // Not wrapped in a try, unlike FullScreenVideoAd.show, so exceptions reach the caller.
        mDrawRemote.show(container);
    }

    /**
     * 渲染广告
     */
    @Override
    public void render() {
        mDrawRemote.render();
    }

    /**
     * 释放广告资源
     */
    @Override
    public void destroy() {
        // The remote is released before the listener is dropped. Later callbacks then find null
        // and are ignored.
        mRemote.destroy();
        mAdListener = null;
    }

    /**
     * 广告点击回调
     */
    @Override
    public void onAdClicked() {
        // Read once into a local so that clearing the listener on another thread cannot cause a
        // NullPointerException between the check and the call.
        AdListener adListener = mAdListener;
        if (adListener != null) {
            adListener.onAdClicked(this);
        }
    }

    /**
     * 广告关闭回调
     */
    @Override
    public void onAdClosed() {
        AdListener adListener = mAdListener;
        if (adListener != null) {
            adListener.onAdClosed(this);
        }
    }

    /**
     * 广告展示回调
     */
    @Override
    public void onAdShown() {
        AdListener adListener = mAdListener;
        if (adListener != null) {
            adListener.onAdShown(this);
        }
    }

    /**
     * 广告事件回调
     *
     * @param type 广告事件类型
     * @param args 参数
     */
    @Override
    public void onAdEvent(int type, Object args) {
        // With no listener, every event is dropped. Only types 1 and 4 are forwarded. Other types,
        // and args in every case, are ignored.
        AdListener adListener = mAdListener;
        if (adListener == null) {
            return;
        }
        switch (type) {
            case 1: // 视频开始播放
                adListener.onVideoStart(this);
                break;
            case 4: // 视频播放结束
                adListener.onVideoEnd(this);
                break;
            default:
                break;
        }
    }

    /**
     * 广告下载状态改变回调
     *
     * @param status 下载状态,
     *               {@link ApkDownloadStatus#notStart} ：未开始
     *               {@link ApkDownloadStatus#downloading} :下载中
     *               {@link ApkDownloadStatus#downloaded}:已下载
     *               {@link ApkDownloadStatus#installed}:已安装
     *               {@link ApkDownloadStatus#paused}:已暂停
     */
    @Override
    public void onDownloadStatusChanged(int status) {
    }


    /**
     * 广告回调
     */
    public interface AdListener {
        /**
         * 广告加载完成
         */
        void onAdLoaded(@Nullable List<DrawAd> ad);

        /**
         * 广告加载失败
         */
        void onAdError(AdError adError);

        /**
         * 广告被点击
         */
        void onAdClicked(DrawAd DrawAd);

        /**
         * 广告被关闭
         */
        void onAdClosed(DrawAd DrawAd);

        /**
         * 广告已展示
         */
        void onAdShown(DrawAd DrawAD);

        /**
         * 广告视频播放开始
         */
        void onVideoStart(DrawAd DrawAd);

        /**
         * 广告视频播放结束
         */
        void onVideoEnd(DrawAd DrawAd);
    }
}
