package com.elravo.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.delegate.IVideoLifeCallback;
import com.elravo.common.CacheAd;
import com.elravo.common.INativeAssets;
import com.elravo.common.Image;
import com.elravo.common.LiveInfo;
import com.elravo.common.NativeSimpleAd;
import com.elravo.logger.NHLogger;
import com.elravo.remote.AdView;
import com.elravo.remote.INativeAdRemote;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 信息流广告对象，用于展示开发者自渲染的广告样式
 */
public class NativeAd extends NoahAd implements IAdInteractionListener, INativeAdRemote {

    /**
     * 信息流广告监听器
     */
    public interface AdListener {
        /**
         * 广告加载成功
         */
        void onAdLoaded(final NativeAd ad);

        /**
         * 广告加载失败
         *
         * @param error 失败原因
         */
        void onAdError(final AdError error);

        /**
         * ad 视图展示
         */
        void onAdShown(final NativeAd ad);

        /**
         * ad 视图点击
         */
        void onAdClicked(final NativeAd ad);

        /**
         * ad 视图关闭
         */
        void onAdClosed(final NativeAd ad);

        /**
         * 下载状态变更
         * @param status 下载状态
         */
        public void onDownloadStatusChanged(final NativeAd ad, int status);

        /**
         * 通知事件接收回调
         *
         * @param event 事件类型
         * @param data 事件数据信息
         */
        void onAdEvent(final NativeAd ad, int event, Object data);

        /**
         * 加载多条信息流广告回调
         * @param ads 多条广告列表
         */
        void onAdLoaded(List<NativeAd> ads);
    }

    /**
     * 广告 Assets 对象，具体参考 {@link INativeAssets}
     */
    public static final class NativeAssets {

        /**
         * Getters read through to this object on every call. Nothing is cached, so values follow
         * the wrapped assets.
         */
        private INativeAssets mAssets;

        public NativeAssets(@NonNull INativeAssets assets) {
            mAssets = assets;
        }

        /**
         * 判断广告信息是否有效，不有效不可进行渲染
         * @return true:广告信息完整，false:需要跳过此广告渲染
         */
        public boolean isValid() {
            return mAssets.isValid();
        }

        /**
         * 当前广告是否为视频广告
         * @return true:视频广告，false:图文广告
         */
        public boolean isVideo() {
            return mAssets.isVideo();
        }

        /**
         * 广告展示标题
         * @return 标题
         */
        public String getTitle() {
            return mAssets.getTitle();
        }

        /**
         * 广告展示描述内容
         * @return 描述内容
         */
        public String getDescription() {
            return mAssets.getDescription();
        }

        /**
         * 广告行动点内容
         * @return 行动点文案
         */
        public String getCallToAction() {
            return mAssets.getCallToAction();
        }

        /**
         * 视频类广告封面图
         * @return 视频封面图
         */
        public @Nullable Image getCover() {
            return mAssets.getCover();
        }

        /**
         * 获取广告封面图集合
         * @return 封面图集合，数量不为 3 时返回 null
         */
        public @Nullable List<Image> getCovers() {
            List<Image> list = mAssets.getCovers();
            // Only a set of exactly three images is returned. Any other size, including an empty
            // list, becomes null, and a null list passes through. For example, 3 images come back
            // as is and 2 give null.
            if (list != null && list.size() != 3) {
                return null;
            }
            return list;
        }

        /**
         * 广告图标
         * @return 图标
         */
        public @Nullable Image getIcon() {
            return mAssets.getIcon();
        }

        /**
         * 广告评分
         * @return 评分
         */
        public Double getRating() {
            return mAssets.getRating();
        }

        /**
         * 广告来源
         * @return 来源文案
         */
        public String getSource() {
            return mAssets.getSource();
        }

        /**
         * 广告样式
         * @return 广告样式
         */
        public int getAdStyle() {
            return mAssets.getAdStyle();
        }

        /**
         * 获取广告 logo 信息
         */
        @Nullable
        public Bitmap getAdLogo(){
            return mAssets.getAdLogo();
        }

        /**
         * 返回 adchoices 图片
         */
        @Nullable
        public Image getAdChoicesIcon() {
            return mAssets.getAdChoicesIcon();
        }

        /**
         * 广告内容副标题
         * @return 副标题
         */
        public String getSubTitle() {
            return mAssets.getSubTitle();
        }

        /**
         * 是否由 sdk 渲染
         */
        public boolean isRenderBySdk() {
            return mAssets.isRenderBySdk();
        }

        /**
         * 是否开启 sdk 滑动触摸
         */
        public boolean openSdkSlideTouch() {
            return mAssets.openSdkSlideTouch();
        }

        /***
         * 获取 slotKey
         * @return String
         */
        public String getSlotKey() {
            return mAssets.getSlotKey();
        }

        /***
         * 获取 adnId
         * @return int
         */
        public int getAdnId() {
            return mAssets.getAdnId();
        }

        /***
         * 获取 adnId 版位 adnPlacementId
         * @return String
         */
        public String getAdnPlacementId() {
            return mAssets.getAdnPlacementId();
        }

        /**
         * 是否为蜂窝网络
         */
        public boolean isCellNetwork() {
            return mAssets.isCellNetwork();
        }

        /**
         * 获取广告 Id
         *
         * @return String
         */
        public String getAssetId() {
            return mAssets.getAssetId();
        }

        /**
         * 获取广告位类型
         *
         * @return int
         */

        public int getAdSourceType() {
            return mAssets.getAdSourceType();
        }

        /**
         * 获取优惠信息
         *
         * @return String
         */

        public String getDiscountInfo() {
            return mAssets.getDiscountInfo();
        }

        @NativeAdCreateType
        public int getCreateType() {
            return mAssets.getCreateType();
        }

        /**
         * 是否已经展示过 apk 表单
         *
         * @return true :已经展示过 apk 表单
         */
        public boolean isAlreadyShowApkForm() {
            // Reports isTemplateApkForm of the wrapped assets.
            return mAssets.isTemplateApkForm();
        }

        /**
         * 获取广告原始文案
         */
        public String getOriginCallToAction() {
            return mAssets.getOriginCallToAction();
        }


        /**
         * 获取服务端建议的广告展示时间
         * @return 开发者可选的广告展示时间
         */
        public int getSuggestAdShowDuration() {
            return mAssets.getSuggestAdShowDuration();
        }

        /**
         * 广告是否属于应用广告
         */
        public boolean isAppAd() {
            return mAssets.isAppAd();
        }

        /**
         * 自定义视频信息
         */
        @Nullable
        public CustomizeVideo getCustomizeVideo() {
            return mAssets.getCustomizeVideo();
        }

        /**
         * 获取当前eCpm缓存到期时间点
         * @return long
         */
        public long getExpiredTime() {
            return mAssets.getExpiredTime();
        }

        /**
         * 获取当前价格
         * @return double
         */
        public double getPrice() {
            return mAssets.getPrice();
        }

        @Nullable
        public LiveInfo getLiveInfo() {
            return mAssets.getLiveInfo();
        }
    }

    @Nullable
    private AdListener mAdListener;
    private INativeAdRemote mNativeRemote;
    @Nullable
    private IAdInteractionListener mInteractionListener;
    @NonNull
    private NativeAssets mNativeAssets;

    public NativeAd(@Nullable AdListener listener, INativeAdRemote nativeRemote) {
        // NoahAd keeps the same remote for the shared getters such as session, slot and price.
        super(nativeRemote);
        mAdListener = listener;
        mNativeRemote = nativeRemote;
        // The remote must be non-null. Its asset map is wrapped once, and every NativeAssets
        // getter reads through it later.
        mNativeAssets = new NativeAssets(nativeRemote.getRemoteMap());
        // Registered after both listener fields are set. From here on the remote reports through
        // this object's IAdInteractionListener methods, which fan each event out to both
        // listeners.
        mNativeRemote.setInteractionListener(this);
    }

    /**
     * 设置广告播放状态回调
     */
    @Override
    public void setVideoLifeCallBack(IVideoLifeCallback listener) {
        mNativeRemote.setVideoLifeCallBack(listener);
    }
    /**
     * 获取广告本体信息，广告本体为 {@link INativeAssets}
     *
     * @return 广告本体信息
     */
    @NonNull
    public NativeAssets getAdAssets() {
        return mNativeAssets;
    }

    /**
     * 设置广告监听者，详情见 {@link AdListener}
     *
     * @param listener 广告监听者
     */
    public void setAdListener(@Nullable AdListener listener) {
        mAdListener = listener;
    }

    /**
     * 注册 nativeAdView 每个触点响应事件
     *
     * @param nativeAdView 主体对象
     * @param view         点击触发主体
     */
    public void registerViewForInteraction(NativeAdView nativeAdView, View... view) {
        // The varargs are copied into a growable ArrayList, because Arrays.asList alone is fixed
        // size. No views gives an empty list, and close views are passed as null.
        registerViewForInteraction(nativeAdView, new ArrayList(Arrays.asList(view)), null);
    }

    /**
     * 注册 nativeAdView 每个触点响应事件
     *
     * @param nativeAdView 主体对象
     * @param view         点击触发主体
     * @param closeView    广告关闭按钮视图
     */
    public void registerViewForInteraction(NativeAdView nativeAdView, @NonNull List<View> view, @Nullable List<View> closeView) {
        registerViewForInteraction(nativeAdView, view, closeView, null);
    }

    /**
     *
     * @param nativeAdView 主体对象
     * @param uiView         点击触发主体
     * @param closeView    广告关闭按钮视图
     * @param noSenseView  不可点击视图
     */
    public void registerViewForInteraction(NativeAdView nativeAdView, @NonNull List<View> uiView, @Nullable List<View> closeView
            , @Nullable List<View> noSenseView) {
        // Every registration overload ends here. Close and non-clickable views may be null.
        mNativeRemote.remoteRegister(nativeAdView, uiView, closeView, noSenseView);
    }

    /**
     * 展示该条广告在 view 上，由 sdk 渲染
     */
    public AdView getView(Activity activity) {
        // renderBySdk defaults to true and no render parameters are passed.
        return getView(activity, true);
    }

    /**
     * 展示该条广告在 view 上
     *
     * @param renderBySdk 是否需要 sdk 做渲染（对于一些特殊类广告可以选择 false）
     */
    public AdView getView(Activity activity, boolean renderBySdk) {
        return getView(activity, renderBySdk, null);
    }

    /**
     * 展示该条广告在 view 上
     * @param activity 上下文
     * @param  param 展示参数 AdRenderParam 传入自定义view样式
     */
    public AdView getView(Activity activity, @Nullable AdRenderParam param) {
        return getView(activity, true, param);
    }

    @Nullable
    @Override
    public AdView getView(Activity activity, boolean renderBySdk, @Nullable AdRenderParam renderParam) {
        // Any Throwable from the remote is logged and swallowed, so callers must handle a null
        // view.
        try {
            return mNativeRemote.getView(activity, renderBySdk, renderParam);
        } catch (Throwable t) {
            NHLogger.sendException(t);
        }
        return null;
    }

    @Override
    public void startVideo() {
        mNativeRemote.startVideo();
    }

    @Override
    public void startVideoAuto() {
        mNativeRemote.startVideoAuto();
    }

    @Override
    public void pauseVideo() {
        mNativeRemote.pauseVideo();
    }

    /**
     * 重新播放视频
     */
    @Override
    public void replayVideo() {
        mNativeRemote.replayVideo();
    }

    /**
     * 检测是否需要暂停视频
     */
    @Override
    public void pauseVideoIfNeed(boolean activityStop) {
        mNativeRemote.pauseVideoIfNeed(activityStop);
    }

    /**
     * 设置声音模式
     */
    @Override
    public void setVideoMute(boolean isSilent) {
        mNativeRemote.setVideoMute(isSilent);
    }


    /**
     * 获取广告本体信息
     * @deprecated 请使用 getAdAssets 获取广告本体信息
     * @return 广告本体信息
     *
     */
    @Nullable
    @Override
    @Deprecated()
    public INativeAssets getRemoteMap() {
        // Always returns null. The assets are reached through getAdAssets.
        return null;
    }

    /**
     * 信息流启动广告触发注册行为
     *
     * @param nativeAdView 视图
     * @param view         点击视图
     * @param closeView    广告关闭按钮视图
     * @deprecated 请使用 registerViewForInteraction 代替
     */
    @Deprecated()
    @Override
    public void remoteRegister(View nativeAdView, @NonNull List<View> view, @Nullable List<View> closeView, @Nullable List<View> instertViews) {

    }

    @Override
    public void unregister() {
        mNativeRemote.unregister();
    }

    @Override
    public void recordCustomImpression() {
        mNativeRemote.recordCustomImpression();
    }

    @Override
    public void destroy() {
        mNativeRemote.destroy();
        // Listeners are cleared after the remote is destroyed. Any later event reaching onAdShown,
        // onAdClicked and the others is then dropped by their null checks.
        mAdListener = null;
        mInteractionListener = null;
    }

    @Override
    public void destroyNativeView() {
        mNativeRemote.destroyNativeView();
    }

    /**
     * 销毁媒体素材视图
     */
    @Override
    public void destroyMediaView(ViewGroup viewGroup) {
        mNativeRemote.destroyMediaView(viewGroup);
    }

    /**
     * 销毁大图标素材视图
     */
    @Override
    public void destroyIconView(ViewGroup viewGroup) {
        mNativeRemote.destroyIconView(viewGroup);
    }

    /**
     * 设置交互监听
     */
    @Override
    public void setInteractionListener(IAdInteractionListener listener) {
        mInteractionListener = listener;
    }

    @Override
    public void onAdShown() {
        // The interaction listener is notified before the ad listener, and a null one is skipped.
        // The other event methods follow the same order.
        if (mInteractionListener != null) {
            mInteractionListener.onAdShown();
        }
        if (mAdListener != null) {
            mAdListener.onAdShown(this);
        }
    }

    @Override
    public void onAdClicked() {
        if (mInteractionListener != null) {
            mInteractionListener.onAdClicked();
        }
        if (mAdListener != null) {
            mAdListener.onAdClicked(this);
        }
    }

    @Override
    public void onAdClosed() {
        if (mInteractionListener != null) {
            mInteractionListener.onAdClosed();
        }
        if (mAdListener != null) {
            mAdListener.onAdClosed(this);
        }
    }

    @Override
    public void onAdEvent(int event, Object data) {
        if (mInteractionListener != null) {
            mInteractionListener.onAdEvent(event, data);
        }
        if (mAdListener != null) {
            mAdListener.onAdEvent(this, event, data);
        }
    }

    @Override
    public void onDownloadStatusChanged(final int newStatus) {
        if (mInteractionListener != null) {
            mInteractionListener.onDownloadStatusChanged(newStatus);
        }
        if (mAdListener != null) {
            mAdListener.onDownloadStatusChanged(this, newStatus);
        }
    }

    @Override
    public View getBottomBannerView(Activity activity) {
        // Same as getView: a throw is logged and null is returned.
        try {
            return mNativeRemote.getBottomBannerView(activity);
        } catch (Throwable t) {
            NHLogger.sendException(t);
        }
        return null;

    }

    /**
     * 计算视图中不可见蒙层面积
     */
    @Override
    public void calculateFriendlyObstructions(View view) {
        mNativeRemote.calculateFriendlyObstructions(view);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // True means the remote consumed the event, and NativeAdView then skips normal dispatch.
        return mNativeRemote.dispatchTouchEvent(ev);
    }

    @Override
    public void setCustomView(View customView) {
        // NativeAdView.setNativeAd calls this before setNativeView.
        mNativeRemote.setCustomView(customView);
    }

    @Override
    public void setNativeView(ViewGroup nativeContainerView) {
        mNativeRemote.setNativeView(nativeContainerView);
    }

    @Override
    public void setMediaView(MediaViewInfo infos) {
        mNativeRemote.setMediaView(infos);
    }

    @Override
    public void setIconView(ViewGroup iconView) {
        mNativeRemote.setIconView(iconView);
    }

    /**
     * 版位拉去信息流广告接口
     *
     * @param activity {@link Activity}
     * @param slotKey  {@link String}
     * @deprecated 请使用 getAd(Context, slotId, adListener) 来获取广告
     */
    @Deprecated()
    public static void getAd(@NonNull Activity activity, @NonNull String slotKey
            , @NonNull AdListener listener) {
        // With an Activity argument the deprecated Activity overloads are picked at compile time.
        // They reach RpcSdk with the same arguments as the Context ones.
        getAd(activity, slotKey, null, listener);
    }

    /**
     * 版位拉取信息流广告接口
     *
     * @param context {@link Activity/Application}
     * @param slotKey {@link String}
     * @param listener {@link AdListener}
     */
    public static void getAd(@NonNull Context context, @NonNull String slotKey
            , @NonNull AdListener listener) {
        getAd(context, slotKey, null, listener);
    }

    /**
     * 版位拉去信息流广告接口
     *
     * @param activity {@link Activity}
     * @param slotKey  {@link String}
     * @param info   {@link RequestInfo}
     * @deprecated 请使用 getAd(Context, slotId, requestInfo, adListener) 来获取广告
     */
    @Deprecated()
    public static void getAd(@NonNull Activity activity, @NonNull String slotKey, @Nullable RequestInfo info
            , @NonNull AdListener listener) {
        // A throw is logged and swallowed here. The listener gets no onAdError from this path.
        try {
            RpcSdk.getNativeAd(activity, slotKey, info, listener);
        } catch (Throwable t) {
            NHLogger.sendException(t);
        }
    }

    /**
     * 版位拉取信息流广告接口
     *
     * @param context {@link Context}
     * @param slotKey  {@link String}
     * @param requestInfo   {@link RequestInfo}
     * @param listener {@link AdListener}
     */
    public static void getAd(@NonNull Context context, @NonNull String slotKey, @Nullable RequestInfo requestInfo
            , @NonNull AdListener listener) {
        try {
            RpcSdk.getNativeAd(context, slotKey, requestInfo, listener);
        } catch (Throwable t) {
            NHLogger.sendException(t);
        }
    }
    /**
     * 检查缓存
     *
     * @param activity 上下文
     * @param slotKey  SSP 后台分配的 slotKey id
     * @deprecated 请使用 checkCache(Context context, slotId, unitId, counts, listener) 接口
     */
    @Deprecated()
    public static void checkCache(@NonNull Activity activity, @NonNull String slotKey,@Nullable String adnPlacementId ,
                                  ArrayList<Integer> adnIdList, @NonNull CacheAd.CheckCacheListener listener) {
        // Unlike getAd, exceptions from RpcSdk are not caught here, nor in the cache, preload,
        // mock and adn entry points below.
        RpcSdk.checkCache(activity,slotKey,adnPlacementId,adnIdList,listener);
    }

    /**
     * 检查缓存
     *
     * @param context 上下文 {@link Context/Activity/Application}
     * @param slotKey  SSP 后台分配的 slotKey id
     * @param adnPlacementId 联盟维度多版位id {@link String} 可传null
     * @param adnIdList 可选 adnId过滤列表 返回指定adnList的缓存过滤列表
     * @param listener  回调 {@link com.elravo.common.CacheAd.CheckCacheListener}
     */
    public static void checkCache(@NonNull Context context, @NonNull String slotKey,
                                  @Nullable String adnPlacementId,
                                  ArrayList<Integer> adnIdList,
                                  @NonNull CacheAd.CheckCacheListener listener) {
        RpcSdk.checkCache(context,slotKey,adnPlacementId,adnIdList,listener);
    }

    public static void getAdByAdn(int adnId, String slotKey, String unitId, @NonNull Context context,
                                  boolean renderSdk, @Nullable RequestInfo requestInfo,
                                  @NonNull NativeSimpleAd.AdListener adListener) {
        RpcSdk.getNativeAdByAdn(adnId,slotKey,unitId,context,renderSdk,requestInfo,adListener);
    }

    public static void getMockAd(@NonNull Map<String, String> requestKV, @Nullable IRequestMonitorInfoListener listener) {
        RpcSdk.getMockAd(requestKV, listener);
    }

    /**
     * 版位当前是否有广告可用
     *
     * @param slotKey  {@link String}
     */
    public static boolean isReady(String slotKey) {
        return RpcSdk.isReady(slotKey);
    }

    /**
     * 预拉取，预拉取的广告不暴露给客户，本质为填充缓存
     *
     * @param context  {@link Context/Activity/Application}
     * @param slotKey  {@link String}
     * @param listener {@link IAdPreloadListener}
     * @deprecated 请使用 preloadAd(Context, slotId, listener) 来预拉取广告
     */
    @Deprecated()
    public static void preloadAd(@NonNull Activity context, @NonNull String slotKey, @Nullable IAdPreloadListener listener) {
        preloadAd(context, slotKey, null, listener);
    }

    /**
     * 预拉取，预拉取的广告不暴露给客户，本质为填充缓存
     *
     * @param context  {@link Context/Activity/Application}
     * @param slotKey  {@link String}
     * @param listener {@link IAdPreloadListener}
     */
    public static void preloadAd(@NonNull Context context, @NonNull String slotKey, @Nullable IAdPreloadListener listener) {
        // Passes a null RequestInfo and resolves to the Context overload below.
        preloadAd(context, slotKey, null, listener);
    }

    /**
     * 预拉取，预拉取的广告不暴露给客户，本质为填充缓存
     *
     * @param activity {@link Activity}
     * @param slotKey  {@link String}
     * @param requestInfo {@link RequestInfo}
     * @param listener {@link IAdPreloadListener}
     * @deprecated 请使用 preloadAd(Context, slotId, requestInfo, listener) 来预拉取广告
     */
    @Deprecated()
    public static void preloadAd(@NonNull Activity activity, @NonNull String slotKey, @Nullable RequestInfo requestInfo, @Nullable IAdPreloadListener listener) {
        RpcSdk.preloadNativeAd(activity, slotKey, requestInfo, listener);
    }

    /**
     * 预拉取，预拉取的广告不暴露给客户，本质为填充缓存
     *
     * @param context {@link Context}
     * @param slotKey {@link String}
     * @param requestInfo {@link RequestInfo}
     * @param listener {@link IAdPreloadListener}
     */
    public static void preloadAd(@NonNull Context context, @NonNull String slotKey, @Nullable RequestInfo requestInfo, @Nullable IAdPreloadListener listener) {
        RpcSdk.preloadNativeAd(context, slotKey, requestInfo, listener);
    }
}
