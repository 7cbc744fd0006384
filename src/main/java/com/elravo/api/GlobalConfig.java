/*
 * Collects SDK-wide settings in one Params store keyed by the int INIT_* constants. A Builder from
 * newBuilder() fills the store through chained setters, build() hands that same store to a
 * GlobalConfig, and the getters read values back, with a default where one is passed. The config
 * keeps the Builder's store rather than a copy. So setter calls made on the Builder after build(),
 * and calls to forceUpdateEncryptRequestForDebug, change what every config built from that Builder
 * returns. Some setters drop a null argument so an earlier value survives, while the rest store
 * whatever they receive. Custom template containers all collect in one manager object, created on
 * the first add.
 */
package com.elravo.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.customadn.drawad.ICustomDrawAdLoaderCreator;
import com.elravo.api.customadn.nativead.ICustomNativeAdLoaderCreator;
import com.elravo.api.customadn.splashad.ICustomSplashAdLoaderCreator;
import com.elravo.api.delegate.IExceptionHandlerCallback;
import com.elravo.api.delegate.IHttpConnectDelegate;
import com.elravo.api.delegate.IImageLoaderAdapter;
import com.elravo.api.delegate.ISdkTemplateContainer;
import com.elravo.common.Params;
import com.elravo.remote.INativeRender;
import com.elravo.ulink.UlinkFactory;

import java.util.Map;

/**
 * SDK 全局配置，通过 {@link Builder} 构建
 */
public class GlobalConfig {

    /**
     * Debug 模式
     */
    public static final int INIT_DEBUG = 1006;
    /**
     * 图片加载器
     * 优先使用客户提供的加载能力，未设置的情况下使用 SDK 默认提供的
     */
    public static final int INIT_IMG_LOADER = 1001;

    /**
     * 视频播放的控制类
     */
    public static final int INIT_PLAYER_CREATOR = 1002;

    /**
     * 点击相关的回调类
     */
    public static final int INIT_CLICK_HANDLER = 1003;

    /**
     * 外部为 SDK 提供的 NativeRender
     */
    public static final int INIT_NATIVE_RENDER = 1004;
    /**
     * 加密辅助类
     */
    public static final int INIT_HC_ENCRYPT_HELPER = 1005;
    /**
     * 让 SDK 感知变现三方创建信息的回调类，不是必须
     */
    public static final int INIT_CREATE_ADN_NOTIFY = 1007;
    /**
     * 提供 SDK 内部分享信息的回调，不是必须
     */
    public static final int INIT_SHARE_NOTIFY = 1008;
    /**
     * 外部为 SDK 提供开屏创建逻辑
     */
    public static final int INIT_EXTERNAL_SPLASH_AD_LOADER_CREATOR = 1009;
    /**
     * 外部为 SDK 提供原生信息流创建逻辑
     */
    public static final int INIT_EXTERNAL_NATIVE_AD_LOADER_CREATOR = 1010;
    /**
     * 外部为 SDK 聚合功能提供公参
     */
    public static final int INIT_APP_COMMON_PARAMS = 1011;
    /**
     * 外部为 SDK 提供网络能力，非必须
     */
    public static final int INIT_HTTP_DELEGATE = 1012;
    /**
     * 是否开启授权情况下获取个性化推荐信息，可关闭选项
     */
    public static final int INIT_ENABLE_PERSONAL_RECOMMEND = 1013;
    /**
     * 获取 SDK 动态获取到的实时数据的回调
     */
    public static final int INIT_REALTIME_DATA_CALLBACK = 1014;
    /**
     * 业务侧外部为 SDK 提供 UA
     */
    public static final int INIT_UA = 1015;
    /**
     * 开屏转开屏时，是否检测前一屏 View 是否展示
     */
    public static final int INIT_ENABLE_SPLASH_BANNER_DETECT = 1018;
    /**
     * 为预加载数据文件提供存储目录
     */
    public static final int INIT_HC_PRELOAD_AD_STORE_DIR_GETTER = 1019;
    /**
     * 显示下载类广告时，是否优先打开存量的下载好的应用
     */
    public static final int INIT_HC_DIRECT_OPEN_EXIST_DOWNLOAD_APP = 1020;
    /**
     * 决定发送请求时，是否对用户行为数据进行加密，默认加密。
     * 该功能使用过程中需要配置 {@link Builder#setHcEncryptHelper}
     */
    public static final int INIT_HC_ENCRYPT_REQUEST = 1021;
    /**
     * 外部为 SDK 提供 Draw 广告创建逻辑
     */
    public static final int INIT_EXTERNAL_DRAW_AD_LOADER_CREATOR = 1022;
    /**
     * Key for the string passed to setPreInitUCPangolin. enableUCPreInitPangolin reads it back.
     */
    public static final int INIT_PRE_INIT_UC_PANGOLIN = 1023;
    /**
     * Key for the IUcLinkHelper. setUcLinkHelper ignores null, so an earlier helper stays in
     * place.
     */
    public static final int INIT_UC_LINK_HELPER = 1024;

    /**
     * 存在变现伴侣对应 UA 配置的参数
     */
    public static final int INIT_UA_FOR_UCLINK = 1025;
    /**
     * 外部为聚合提供自定义模版展示服务类
     */
    public static final int INIT_CUSTOM_TEMPLATE_MANAGER = 1026;
    /**
     * 并行请求多个广告位控制
     */
    public static final int INIT_ENABLE_LOAD_AD_CONCURRENTLY = 1027;
    /**
     * 翻页控制
     */
    public static final int INIT_GLOBAL_AD_TURN_PAGE = 1028;
    /**
     * 异常处理回调
     */
    public static final int INIT_EXCEPTION_HANDLER_CALLBACK = 1029;
    /**
     * 是否开启异常处理
     */
    public static final int INIT_ENABLE_EXCEPTION_HANDLER = 1030;
    /**
     * 是否开启主线程 Loop 异常捕获
     */
    public static final int INIT_ENABLE_CATCH_MAIN_LOOP = 1031;
    /**
     * HC 相关的订阅应用开关
     */
    public static final int INIT_HC_ENABLE_SUBSCRIBE_APP = 1032;


    /**
     * HC 相关的订阅应用存储最大值。默认是 3
     */
    public static final int INIT_HC_SUBSCRIBE_APP_MAX_SIZE = 1033;
    /**
     * 为 SDK 提供自定义下载
     */
    public static final int INIT_CUSTOM_DOWNLOADER = 1034;
    /**
     * Whether Clickdetectiv click detection is open, default true
     */
    public static final int INIT_OPEN_CLICK_DECT = 1035;
    /**
     * Key for the flag written by setEnableCt and read by isEnableCt, which is off unless set.
     */
    public static final int INIT_ENABLE_CT = 1036;

    /**
     * 是否启用读写锁
     */
    public static final int INIT_ENABLE_READ_WRITE_LOCK = 1037;

    /**
     * Key for the flag written by setEnableReplaceHcUrlParams and read by
     * shouldReplaceHcUrlParams, which is off unless set.
     */
    public static final int INIT_REPLACE_HC_URL_PARAMS = 1038;

    /**
     * bridge 是否绑定父 ClassLoader
     */
    public static final int INIT_BIND_PARENT = 1039;
    /**
     * TT 直播插件开关设置，默认 -1
     */
    public static final int INIT_TT_LIVE_PLUGIN_SWITCH = 1040;
    /**
     * 是否必须走动态加载
     */
    public static final int INIT_MUST_USE_DYNAMIC_LOAD = 1042;

    /**
     * Key for a boxed long delay. getUseDynamicLoadDelay reports -1 when nothing was stored.
     */
    public static final int INIT_DYNAMIC_LOAD_DELAY = 1043;
    /**
     * Key for the IGlideLoader. getGlideLoader reads it with a null default.
     */
    public static final int INIT_GLIDE_LOADER = 1044;

    /**
     * 将前后台监听交由业务实现
     */
    public static final int INIT_APP_STATE_HELPER = 1045;
    /**
     * 实时数据的初始化黑名单
     */
    public static final int INIT_REALTIME_INIT_BLACK_LIST = 1046;
    /**
     * 实时数据的发送黑名单
     */
    public static final int INIT_REALTIME_SEND_BLACK_LIST = 1047;
    /**
     * 是否同步加载 ADN 依赖
     */
    public static final int INIT_LOAD_ADN_DEPEND_SYNC = 1048;
    /**
     * 任务在调用线程上执行
     */
    public static final int INIT_SUBMIT_TASK_AT_CALLER_THREAD = 1049;
    /**
     * 是否启用 HC 新的 scheme 协议，默认开启
     */
    public static final int INIT_ENABLE_HC_NEW_SCHEME_PROTOCOL = 1050;
    /**
     * 下载插件是否使用代理
     */
    public static final int INIT_DOWNLOAD_PLUGIN_USE_DELEGATE = 1051;

    /**
     * This is the very Params instance the Builder filled, so later writes through that Builder or
     * through forceUpdateEncryptRequestForDebug show up here.
     */
    private final Params mOptions;

    /**
     * Each call starts a separate, empty option store.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Accumulates options into one Params keyed by the INIT_* constants. Every setter returns this
     * for chaining. None validates its value beyond the null checks that a few of them make.
     */
    public static class Builder {
        private final Params mOption;

        /**
         * Params.create() gives each Builder its own store, which build() later passes on
         * unchanged.
         */
        public Builder() {
            mOption = Params.create();
        }

        /**
         * A null adapter is skipped rather than stored, so the previously set adapter, or
         * getImgLoaderAdapter's backup argument, stays in effect.
         */
        public Builder setImageLoader(IImageLoaderAdapter adapter) {
            if (adapter != null) {
                mOption.put(INIT_IMG_LOADER, adapter);
            }
            return this;
        }

        /**
         * Null is ignored here too, leaving any earlier creator for getPlayerCreator.
         */
        public Builder setPlayerCreator(@Nullable UlinkFactory creator) {
            if (creator != null) {
                mOption.put(INIT_PLAYER_CREATOR, creator);
            }
            return this;
        }


        /**
         * Unlike the null-checked setters, this one writes the argument as given, null included.
         */
        public Builder setSdkShareNotify(ISdkShareNotify notify) {
            mOption.put(INIT_SHARE_NOTIFY, notify);
            return this;
        }

        /**
         * Null is skipped, leaving any earlier render in place.
         */
        public Builder setNativeRender(@Nullable INativeRender render) {
            if (render != null) {
                mOption.put(INIT_NATIVE_RENDER, render);
            }
            return this;
        }

        /**
         * Null is skipped. The INIT_HC_ENCRYPT_REQUEST doc ties request encryption to this helper.
         * That flag has no Builder setter and reads as true by default.
         */
        public Builder setHcEncryptHelper(IEncryptHelper helper) {
            if (helper != null) {
                mOption.put(INIT_HC_ENCRYPT_HELPER, helper);
            }
            return this;
        }


        public Builder setExternalSplashAdCreator(@NonNull ICustomSplashAdLoaderCreator creator) {
            mOption.put(INIT_EXTERNAL_SPLASH_AD_LOADER_CREATOR, creator);
            return this;
        }

        public Builder setExternalNativeAdCreator(@NonNull ICustomNativeAdLoaderCreator creator) {
            mOption.put(INIT_EXTERNAL_NATIVE_AD_LOADER_CREATOR, creator);
            return this;
        }

        /**
         * The map is stored without a null check or any check of its entries.
         */
        public Builder setAppCommonParams(Map<String, String> map) {
            mOption.put(INIT_APP_COMMON_PARAMS, map);
            return this;
        }

        /**
         * Stored even when null. The key's doc marks the delegate as optional, and
         * getHttpConnector is nullable.
         */
        public Builder setHttpDelegate(IHttpConnectDelegate delegate) {
            mOption.put(INIT_HTTP_DELEGATE, delegate);
            return this;
        }

        /**
         * enablePersonalRecommend defaults to true, so only an explicit false turns this off.
         */
        public Builder setEnablePersonalRecommend(boolean enable) {
            mOption.put(INIT_ENABLE_PERSONAL_RECOMMEND, enable);
            return this;
        }

        /**
         * Stored without a null check. getRealTimeDataCallback reads it with an explicit null
         * default.
         */
        public Builder setRealTimeDataCallback(IRealTimeDataCallback callback) {
            mOption.put(INIT_REALTIME_DATA_CALLBACK, callback);
            return this;
        }

        /**
         * getUa is nullable for the case where this was never called.
         */
        public Builder setUa(String ua) {
            mOption.put(INIT_UA, ua);
            return this;
        }

        /**
         * enableSplashBannerDetect defaults to false.
         */
        public Builder setEnableSplashBannerDetect(boolean enable) {
            mOption.put(INIT_ENABLE_SPLASH_BANNER_DETECT, enable);
            return this;
        }

        /**
         * Set the directory of downLoading ad file
         *
         * @param getter 空，使用广告 SDK 默认目录
         */
        public Builder setHcAdStoreDir(@Nullable IAdStoreFileDirGetter getter) {
            mOption.put(INIT_HC_PRELOAD_AD_STORE_DIR_GETTER, getter);
            return this;
        }

        /**
         * 展示下载应用时，优先打开存量的已成功下载好的应用
         * <p>
         * Prioritize the built app from downLoaded store if it exists
         */
        public Builder setDirectOpenExistDownloadApp(boolean directOpenExistDownloadApp) {
            mOption.put(INIT_HC_DIRECT_OPEN_EXIST_DOWNLOAD_APP, directOpenExistDownloadApp);
            return this;
        }

        public Builder setUcLinkHelper(IUcLinkHelper helper) {
            if (helper != null) {
                mOption.put(INIT_UC_LINK_HELPER, helper);
            }
            return this;
        }

        /**
         * This is a separate key from setUa, and each value is read by its own getter.
         */
        public Builder setUaForUCLINK(String ua) {
            mOption.put(INIT_UA_FOR_UCLINK, ua);
            return this;
        }

        /**
         * The first call creates a SdkCustomTemplateContainerManager and stores it under
         * INIT_CUSTOM_TEMPLATE_MANAGER. Later calls reuse it. For example, adding containers with
         * ids A then B leaves one manager holding both, registered under their getTemplateId()
         * values.
         */
        public Builder addCustomTemplateContainer(@NonNull ISdkTemplateContainer container) {
            // The generic get treats whatever sits under this key as the bridge type. In this
            // class only this method writes that key.
            ISdkCustomTemplateBridge manager = mOption.get(INIT_CUSTOM_TEMPLATE_MANAGER);
            if (manager == null) {
                manager = new SdkCustomTemplateContainerManager();
                mOption.put(INIT_CUSTOM_TEMPLATE_MANAGER, manager);
            }
            manager.addTemplateContainer(container.getTemplateId(), container);
            return this;
        }

        /**
         * shouldLoadAdConcurrently defaults to false.
         */
        public Builder enableLoadAdConcurrently(boolean enable) {
            mOption.put(INIT_ENABLE_LOAD_AD_CONCURRENTLY, enable);
            return this;
        }

        public Builder setPreInitUCPangolin(String uc) {
            mOption.put(INIT_PRE_INIT_UC_PANGOLIN, uc);
            return this;
        }

        public Builder setAdTurnPage(IAdTurnPage adTurnPage) {
            mOption.put(INIT_GLOBAL_AD_TURN_PAGE, adTurnPage);
            return this;
        }

        public Builder setExceptionHandlerCallback(IExceptionHandlerCallback callback) {
            mOption.put(INIT_EXCEPTION_HANDLER_CALLBACK, callback);
            return this;
        }

        /**
         * isDebug defaults to false.
         */
        public Builder setDebug(boolean debug) {
            mOption.put(INIT_DEBUG, debug);
            return this;
        }

        /**
         * enableExceptionHandler defaults to true, so pass false to turn it off.
         */
        public Builder setEnableExceptionHandler(boolean enableExceptionHandler) {
            mOption.put(INIT_ENABLE_EXCEPTION_HANDLER, enableExceptionHandler);
            return this;
        }

        /**
         * enableCatchMainLoop defaults to false.
         */
        public Builder setEnableCatchMainLoop(boolean catchMainLoop) {
            mOption.put(INIT_ENABLE_CATCH_MAIN_LOOP, catchMainLoop);
            return this;
        }

        /**
         * enableHcSubscribeApp defaults to false. The maximum size below is a separate option.
         */
        public Builder setEnableHcSubscribeStorage(boolean enableHcSubscribeStorage) {
            mOption.put(INIT_HC_ENABLE_SUBSCRIBE_APP, enableHcSubscribeStorage);
            return this;
        }

        /**
         * Stored as an Integer with no range check, so zero or negative sizes pass through.
         * getHcSubscribeAppMaxSize returns 3 until this is called.
         */
        public Builder setHcSubscribeStorageMaxSize(int maxSize) {
            mOption.put(INIT_HC_SUBSCRIBE_APP_MAX_SIZE, maxSize);
            return this;
        }

        /**
         * Null is skipped, keeping an earlier downloader.
         */
        public Builder setCustomDownloader(ICustomDownloader customDownloader) {
            if (customDownloader != null) {
                mOption.put(INIT_CUSTOM_DOWNLOADER, customDownloader);
            }
            return this;
        }

        /**
         * isOpenClickDectiv defaults to true, so only false changes behaviour.
         */
        public Builder setOpenCickDetectiv(boolean open) {
            mOption.put(INIT_OPEN_CLICK_DECT, open);
            return this;
        }

        public Builder setExternalDrawAdCreator(@NonNull ICustomDrawAdLoaderCreator creator) {
            mOption.put(INIT_EXTERNAL_DRAW_AD_LOADER_CREATOR, creator);
            return this;
        }

        public Builder setEnableCt(boolean enableCt) {
            mOption.put(INIT_ENABLE_CT, enableCt);
            return this;
        }

        /**
         * isEnableReadWriteLock defaults to false.
         */
        public Builder setEnableReadWriteLock(boolean enableReadWriteLock) {
            mOption.put(INIT_ENABLE_READ_WRITE_LOCK, enableReadWriteLock);
            return this;
        }

        public Builder setEnableReplaceHcUrlParams(boolean enable) {
            mOption.put(INIT_REPLACE_HC_URL_PARAMS, enable);
            return this;
        }

        public Builder setBindParentClassLoader(boolean bind) {
            mOption.put(INIT_BIND_PARENT, bind);
            return this;
        }

        /**
         * getTTLivePluginSwitch returns -1 until this is called, so passing -1 looks the same as
         * never setting it.
         */
        public Builder setTTLivePluginSwitch(int ttLivePluginSwitch) {
            mOption.put(INIT_TT_LIVE_PLUGIN_SWITCH, ttLivePluginSwitch);
            return this;
        }

        /**
         * isMustUseDynamicLoad defaults to false.
         */
        public Builder setMustUseDynamicLoad(boolean mustDynamicLoad) {
            mOption.put(INIT_MUST_USE_DYNAMIC_LOAD, mustDynamicLoad);
            return this;
        }

        /**
         * The long parameter boxes to Long, which matches the -1L default that the getter reads
         * with.
         */
        public Builder setDynamicLoadDelay(long delay) {
            mOption.put(INIT_DYNAMIC_LOAD_DELAY, delay);
            return this;
        }

        public Builder setGlideLoader(IGlideLoader glideLoader) {
            mOption.put(INIT_GLIDE_LOADER, glideLoader);
            return this;
        }

        public Builder setAppStateHelper(IAppStateHelper appStateHelper) {
            mOption.put(INIT_APP_STATE_HELPER, appStateHelper);
            return this;
        }

        /**
         * Stored as a single string. Both black-list getters return an empty string when their key
         * is unset.
         */
        public Builder setRealTimeBlockInitBlackList(String blackList) {
            mOption.put(INIT_REALTIME_INIT_BLACK_LIST, blackList);
            return this;
        }

        public Builder setRealTimeBlockSendBlackList(String blackList) {
            mOption.put(INIT_REALTIME_SEND_BLACK_LIST, blackList);
            return this;
        }

        public Builder setLoadAdnDependSync(boolean dependSync) {
            mOption.put(INIT_LOAD_ADN_DEPEND_SYNC, dependSync);
            return this;
        }

        public Builder setSubmitTaskAtCallerThread(boolean callerThread) {
            mOption.put(INIT_SUBMIT_TASK_AT_CALLER_THREAD, callerThread);
            return this;
        }

        /**
         * enableHcNewSchemeProtocol defaults to true.
         */
        public Builder setEnableHCNewSchemeProtocol(boolean enable){
            mOption.put(INIT_ENABLE_HC_NEW_SCHEME_PROTOCOL, enable);
            return this;
        }


        /**
         * Stored without a null check, unlike the helper setters above.
         */
        public Builder setSdkCreateAdnNotify(ISdkCreateAdnNotify notify) {
            mOption.put(INIT_CREATE_ADN_NOTIFY, notify);
            return this;
        }

        public Builder setDownloadPluginUseDelegate(boolean useDelegate) {
            mOption.put(INIT_DOWNLOAD_PLUGIN_USE_DELEGATE, useDelegate);
            return this;
        }

        /**
         * No validation happens here. Each call wraps the same Params, so two configs built from
         * one Builder share every option.
         */
        public GlobalConfig build() {
            return new GlobalConfig(this);
        }
    }


    /**
     * Private, so a config can only come from Builder.build().
     */
    private GlobalConfig(Builder builder) {
        mOptions = builder.mOption;
    }

    /**
     * INIT_HC_ENCRYPT_REQUEST has no Builder setter. It stays true unless
     * forceUpdateEncryptRequestForDebug stores false.
     */
    public boolean isEncryptRequest() {
        return mOptions.get(INIT_HC_ENCRYPT_REQUEST, true);
    }

    /**
     * Writes into the store shared with the Builder, so the change is seen by every config built
     * from it.
     */
    public void forceUpdateEncryptRequestForDebug(boolean encryptRequest) {
        mOptions.put(INIT_HC_ENCRYPT_REQUEST, encryptRequest);
    }

    /**
     * 如果没有设置图片加载器，返回传入的默认图片加载器。
     *
     * @param backup 默认图片加载器
     */
    @NonNull
    public IImageLoaderAdapter getImgLoaderAdapter(IImageLoaderAdapter backup) {
        // setImageLoader never stores null, so the backup is used only when no adapter was ever
        // set.
        return mOptions.get(INIT_IMG_LOADER, backup);
    }

    @Nullable
    public UlinkFactory getPlayerCreator() {
        return mOptions.get(INIT_PLAYER_CREATOR);
    }

    @NonNull
    public INativeRender getNativeRender() {
        return mOptions.get(INIT_NATIVE_RENDER);
    }

    @Nullable
    public ISdkCreateAdnNotify getSdkCreateAdnNotify() {
        return mOptions.get(INIT_CREATE_ADN_NOTIFY);
    }

    @Nullable
    public ISdkShareNotify getSdkShareNotify() {
        return mOptions.get(INIT_SHARE_NOTIFY);
    }

    @Nullable
    public ICustomSplashAdLoaderCreator getCustomSplashAdLoaderCreator() {
        return mOptions.get(INIT_EXTERNAL_SPLASH_AD_LOADER_CREATOR);
    }

    @Nullable
    public ICustomNativeAdLoaderCreator getCustomNativeAdLoaderCreator() {
        return mOptions.get(INIT_EXTERNAL_NATIVE_AD_LOADER_CREATOR);
    }

    /**
     * getter for common app params
     */
    @Nullable
    public Map<String, String> getAppCommonParams() {
        return mOptions.get(INIT_APP_COMMON_PARAMS);
    }

    /**
     * getter for http connector
     *
     * @return http connector
     */
    @Nullable
    public IHttpConnectDelegate getHttpConnector() {
        return mOptions.get(INIT_HTTP_DELEGATE);
    }

    public boolean enablePersonalRecommend() {
        return mOptions.get(INIT_ENABLE_PERSONAL_RECOMMEND, true);
    }

    @Nullable
    public IRealTimeDataCallback getRealTimeDataCallback() {
        return mOptions.get(INIT_REALTIME_DATA_CALLBACK, null);
    }

    @Nullable
    public String getUa() {
        return mOptions.get(INIT_UA);
    }

    public boolean enableSplashBannerDetect() {
        return mOptions.get(INIT_ENABLE_SPLASH_BANNER_DETECT, false);
    }

    @Nullable
    public IAdStoreFileDirGetter getAdStoreFileDirGetter() {
        return mOptions.get(INIT_HC_PRELOAD_AD_STORE_DIR_GETTER);
    }

    public boolean isDirectOpenExistDownloadApp() {
        return mOptions.get(INIT_HC_DIRECT_OPEN_EXIST_DOWNLOAD_APP, false);
    }

    @Nullable
    public IEncryptHelper getHcEncryptHelper() {
        return mOptions.get(INIT_HC_ENCRYPT_HELPER);
    }

    @Nullable
    public IUcLinkHelper getUcLinkHelper() {
        return mOptions.get(INIT_UC_LINK_HELPER);
    }

    @Nullable
    public String getUaForUCLINK() {
        return mOptions.get(INIT_UA_FOR_UCLINK);
    }

    @Nullable
    public ICustomDrawAdLoaderCreator getCustomDrawAdLoaderCreator() {
        return mOptions.get(INIT_EXTERNAL_DRAW_AD_LOADER_CREATOR);
    }

    @Nullable
    public ISdkCustomTemplateBridge getSdkCustomTemplateManager() {
        return mOptions.get(INIT_CUSTOM_TEMPLATE_MANAGER);
    }

    public boolean shouldLoadAdConcurrently() {
        return mOptions.get(INIT_ENABLE_LOAD_AD_CONCURRENTLY, false);
    }

    public String enableUCPreInitPangolin() {
        // Returns the string given to setPreInitUCPangolin, or an empty string when unset.
        return mOptions.get(INIT_PRE_INIT_UC_PANGOLIN, "");
    }

    @Nullable
    public IAdTurnPage getAdTurnPage() {
        return mOptions.get(INIT_GLOBAL_AD_TURN_PAGE);
    }

    @Nullable
    public IExceptionHandlerCallback getExceptionHandlerCallback() {
        return mOptions.get(INIT_EXCEPTION_HANDLER_CALLBACK);
    }

    public boolean isDebug() {
        return mOptions.get(INIT_DEBUG, false);
    }

    public boolean enableExceptionHandler() {
        return mOptions.get(INIT_ENABLE_EXCEPTION_HANDLER, true);
    }

    public boolean enableCatchMainLoop() {
        return mOptions.get(INIT_ENABLE_CATCH_MAIN_LOOP, false);
    }

    public boolean enableHcSubscribeApp() {
        return mOptions.get(INIT_HC_ENABLE_SUBSCRIBE_APP, false);
    }

    public int getHcSubscribeAppMaxSize() {
        // 3 matches the default named in the INIT_HC_SUBSCRIBE_APP_MAX_SIZE doc.
        return mOptions.get(INIT_HC_SUBSCRIBE_APP_MAX_SIZE, 3);
    }

    @Nullable
    public ICustomDownloader getCustomDownloader() {
        return mOptions.get(INIT_CUSTOM_DOWNLOADER);
    }

    /**
     * Get whether Clickdetectiv is open
     *
     * @return default true
     */
    public boolean isOpenClickDectiv() {
        return mOptions.get(INIT_OPEN_CLICK_DECT, true);
    }

    public boolean isEnableCt() {
        return mOptions.get(INIT_ENABLE_CT, false);
    }

    public boolean isEnableReadWriteLock() {
        return mOptions.get(INIT_ENABLE_READ_WRITE_LOCK, false);
    }

    public boolean shouldReplaceHcUrlParams() {
        return mOptions.get(INIT_REPLACE_HC_URL_PARAMS, false);
    }

    public boolean isBindParentClassLoader() {
        return mOptions.get(INIT_BIND_PARENT, false);
    }

    public int getTTLivePluginSwitch() {
        // -1 when setTTLivePluginSwitch was never called.
        return mOptions.get(INIT_TT_LIVE_PLUGIN_SWITCH, -1);
    }

    public boolean isMustUseDynamicLoad() {
        return mOptions.get(INIT_MUST_USE_DYNAMIC_LOAD, false);
    }

    public long getUseDynamicLoadDelay() {
        // The -1L literal keeps the default a Long, the type setDynamicLoadDelay stores. A plain
        // -1 would box to Integer.
        return mOptions.get(INIT_DYNAMIC_LOAD_DELAY, -1L);
    }

    public IGlideLoader getGlideLoader() {
        return mOptions.get(INIT_GLIDE_LOADER, null);
    }

    public IAppStateHelper getAppStateHelper() {
        return mOptions.get(INIT_APP_STATE_HELPER, null);
    }

    public String getRealTimeBlockInitBlackList() {
        // An empty string when unset. The send black list below behaves the same way.
        return mOptions.get(INIT_REALTIME_INIT_BLACK_LIST, "");
    }

    public String getRealTimeBlockSendBlackList() {
        return mOptions.get(INIT_REALTIME_SEND_BLACK_LIST, "");
    }

    public boolean isLoadAdnDependSync() {
        return mOptions.get(INIT_LOAD_ADN_DEPEND_SYNC, false);
    }

    public boolean getSubmitTaskAtCallerThread() {
        return mOptions.get(INIT_SUBMIT_TASK_AT_CALLER_THREAD, false);
    }

    public boolean enableHcNewSchemeProtocol(){
        // On unless setEnableHCNewSchemeProtocol(false) was called.
        return mOptions.get(INIT_ENABLE_HC_NEW_SCHEME_PROTOCOL, true);
    }

    public boolean useDelegateDownLoadPlugin() {
        return mOptions.get(INIT_DOWNLOAD_PLUGIN_USE_DELEGATE, false);
    }
}
