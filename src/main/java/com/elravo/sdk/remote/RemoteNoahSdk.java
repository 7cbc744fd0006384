/*
 * Static entry point that starts the SDK once and then serves remote calls. initSdkIfNeed moves
 * initStatus from none to initializing and sets up the engine, server config, logger and helper
 * managers. It then marks success or failure and flushes the queued InitCallbacks. Callbacks wait
 * in initCallbacks under initLock, and registerInitCallback either answers at once from a final
 * status or queues. The logger callbacks and detectiveAutoClick check isInitSuccess before
 * touching AdEngine, and the other methods delegate readiness, preloading and watching to engine
 * classes.
 */
package com.elravo.sdk.remote;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.base.utils.DebugUtil;
import com.elravo.adn.extend.IAdverConfigManager;
import com.elravo.api.BaseAd;
import com.elravo.api.GlobalConfig;
import com.elravo.api.InitCallback;
import com.elravo.api.NoahSdkConfig;
import com.elravo.api.PreIniitSdkInfo;
import com.elravo.api.SdkDebugEnvoy;
import com.elravo.api.SdkTestPlug;
import com.elravo.apm.GlobalCtManager;
import com.elravo.apm.model.CtType;
import com.elravo.common.ISdkWatcher;
import com.elravo.dev.LogCollectHelper;
import com.elravo.logger.AbsNHLoggerConfigure;
import com.elravo.logger.NHLogger;
import com.elravo.logger.excptionpolicy.AbsExceptionHandlePolicy;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.BuildConfig;
import com.elravo.sdk.business.ad.ActivityLifecycleMonitor;
import com.elravo.sdk.business.adn.AdnSdkInitializer;
import com.elravo.sdk.business.config.local.LocalConfig;
import com.elravo.sdk.business.config.server.ServerConfigManager;
import com.elravo.sdk.business.detective.AutoClickDetector;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.business.engine.AdRequestRunner;
import com.elravo.sdk.business.engine.AdRequest;
import com.elravo.sdk.business.exception.ExceptionPolicyA;
import com.elravo.sdk.business.exception.ExceptionPolicyB;
import com.elravo.sdk.business.exception.ExceptionPolicyC;
import com.elravo.sdk.business.negative.NegativeFeedbackManager;
import com.elravo.sdk.business.subscribe.SubscribeDownloadManager;
import com.elravo.sdk.dao.AdFrequencyDao;
import com.elravo.sdk.service.ServiceInitializer;
import com.elravo.sdk.stats.wa.AdReadyStats;
import com.elravo.sdk.util.PreferenceStore;
import com.elravo.sdk.util.RemoteFileCleaner;
import com.elravo.sdk.util.StringUtils2;
import com.elravo.sdk.util.ThreadUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public class RemoteNoahSdk {

    private static final String TAG = "RemoteNoahSdk";
    /**
     * Lifecycle values for initStatus. It starts at STATUS_NONE and becomes STATUS_INITING only in
     * the call that wins the compare-and-set. That same call then sets STATUS_SUCCESS or
     * STATUS_FAILED, and nothing here changes it afterward.
     */
    private static final int STATUS_NONE = 0;
    private static final int STATUS_INITING = 1;
    private static final int STATUS_SUCCESS = 2;
    private static final int STATUS_FAILED = 3;
    // init stats
    private static final AtomicInteger initStatus = new AtomicInteger(STATUS_NONE);

    /**
     * Callbacks waiting for the init outcome. The list is guarded by initLock and emptied by
     * notifyInitCallbacks, which hands each callback the final status.
     */
    @NonNull
    private static final List<InitCallback> initCallbacks = new ArrayList<>();
    private static final ReentrantLock initLock = new ReentrantLock();


    /**
     * Called only from initSdkIfNeed while status is initializing, so unlike registerInitCallback
     * it does not check status. A null callback is ignored.
     */
    private static void queueInitCallback(@Nullable InitCallback callback) {
        if (callback != null) {
            initLock.lock();
            initCallbacks.add(callback);
            initLock.unlock();
        }
    }


    @Keep
    public static void initSdkIfNeed(@NonNull Application application, @NonNull NoahSdkConfig sdkConfig, @NonNull GlobalConfig config,
                                     @NonNull IAdverConfigManager adverConfigManager, @Nullable final InitCallback callback) {
        // Only the first caller wins this compare-and-set and runs the body. Later or concurrent
        // calls return at once, and the callback passed with them is neither queued nor invoked;
        // registerInitCallback is how such callers learn the outcome.
        if (initStatus.compareAndSet(STATUS_NONE, STATUS_INITING)) {
            try {

                //将callback添加到队列
                RemoteNoahSdk.queueInitCallback(callback);

                // The callback was queued just above, before any setup step, so a throw from any
                // step below still reaches it through the catch block.
                long start = SystemClock.uptimeMillis();
                // The monitoring switch is set before the first monitor start call, so the
                // noahSdkInit timing follows the host config from its beginning.
                GlobalCtManager.mEnable = config.isEnableCt();
                GlobalCtManager.INSTANCE.getMonitor().start(CtType.noahSdkInit);

                //初始化配置
                AdEngine.init(application, config, adverConfigManager);

                // Server config is reloaded before initNHLogger because the logger's
                // exception-handler switch reads nhlog_excep_enable from ServerConfigManager.
                ServerConfigManager.getInstance().reload();

                // 初始化logger
                initNHLogger(application, sdkConfig.getAppKey(), config.isDebug(), config.enableExceptionHandler(), config.enableCatchMainLoop());

                // AdEngine.init above runs before every AdEngine.getInstance call in this body;
                // the SDK config is stored before the debug, test, cleanup and manager steps
                // receive the engine.
                AdEngine.getInstance().setNoahSdkConfig(sdkConfig);

                SdkDebugEnvoy.getInstance().init(AdEngine.getInstance());

                SdkTestPlug.getInstance().init(AdEngine.getInstance());

                RemoteFileCleaner.clean(AdEngine.getInstance());

                // 初始化负反馈管理器
                NegativeFeedbackManager.INSTANCE.init(AdEngine.getInstance());

                // 初始化主动订阅下载功能
                SubscribeDownloadManager.INSTANCE.init(AdEngine.getInstance());

                // Placed after SdkDebugEnvoy.init, so the log switch is read from the envoy after
                // it has been initialized.
                DebugUtil.setLogEnable(SdkDebugEnvoy.getInstance().isLogEnable());

                ServiceInitializer.init();

                // The collection config is refreshed on a background thread unless upload is
                // disabled, which keeps that work off the init path.
                if (!LogCollectHelper.isOssUploadDisabled()) {
                    ThreadUtil.execute(new Runnable() {
                        @Override
                        public void run() {
                            LogCollectHelper.updateCollectConfig();
                        }
                    });
                }

                String initFinishLog = "noah sdk init finish: " + (SystemClock.uptimeMillis() - start);

                //设置初始化状态为成功
                initStatus.set(STATUS_SUCCESS);
            } catch (Throwable throwable) {
                // Any throwable marks init failed for good. Queued callbacks receive fail(), the
                // error is reported, and the method returns before the network pre-init, lifecycle
                // registration and frequency load below.
                initStatus.set(STATUS_FAILED);
                RemoteNoahSdk.notifyInitCallbacks();
                NHLogger.sendException(throwable);
                return;
            }
            // Status is already STATUS_SUCCESS here, so each queued callback receives success().
            // The steps below run only after the callbacks return, so a callback runs before them.
            RemoteNoahSdk.notifyInitCallbacks();

            // Timed pre-init of a third-party ad network SDK, which only acts when GlobalConfig
            // supplies its pre-init value.
            GlobalCtManager.INSTANCE.getMonitor().start(CtType.preInitUCPangolinSdk);
            RemoteNoahSdk.preInitPangolinSdk(application, config, sdkConfig);
            GlobalCtManager.INSTANCE.getMonitor().end(CtType.preInitUCPangolinSdk.type);

            // Lifecycle monitoring is registered only on the success path.
            application.registerActivityLifecycleCallbacks(ActivityLifecycleMonitor.getInstance());

            // Frequency records load on a background thread, so they may still be loading when
            // this method returns.
            ThreadUtil.execute(new Runnable() {
                @Override
                public void run() {
                    AdFrequencyDao.getInstance().load();
                }
            });

            GlobalCtManager.INSTANCE.getMonitor().end(CtType.noahSdkInit.type);
            RunLog.d("Noah-Debug", "noah sdk init finish, utdid:%s", AdEngine.getInstance().getDeviceInfo().getUtdid());
        }
    }

    /**
     * Does nothing unless the pre-init value from GlobalConfig is non-empty. The filled
     * PreIniitSdkInfo, with sdk id 2 and the host's location and extra-data choices, goes to
     * AdnSdkInitializer along with the host's adapter-creation notifier.
     */
    public static void preInitPangolinSdk(Application application, GlobalConfig config, NoahSdkConfig sdkConfig) {
        if (StringUtils2.isNotEmpty(config.enableUCPreInitPangolin())) {
            String dataSetting = "";
            // The same pre-init value is the key for the remote personal-recommend check. That
            // check runs only when the host enables personal recommendation, and if either answer
            // is no, dataSetting carries the personal_ads_type JSON setting.
            if (config.enablePersonalRecommend() && AdEngine.getInstance().getRemoteConfig().isPersonalRecommendEnabled(config.enableUCPreInitPangolin())) {
                dataSetting = "";
            } else {
                dataSetting = "[{\"name\":\"personal_ads_type\",\"value\":\"0\"}]";
            }
            PreIniitSdkInfo preIniitSdkInfo = new PreIniitSdkInfo();
            preIniitSdkInfo.context = application.getApplicationContext();
            preIniitSdkInfo.sdkId = 2;
            preIniitSdkInfo.sdkName = "Pangolin";
            preIniitSdkInfo.appId = "YOUR_PANGOLIN_APP_ID";
            preIniitSdkInfo.appName = "DemoApp";
            preIniitSdkInfo.useLocation = sdkConfig.useLocation();
            preIniitSdkInfo.dataSetting = dataSetting;
            preIniitSdkInfo.extraDataString = sdkConfig.getExtraDataString();

            AdnSdkInitializer.preInitWithNotify(preIniitSdkInfo, config.getSdkCreateAdnNotify());
        }
    }

    /**
     * 初始化 NHLogger
     */
    private static void initNHLogger(Application application, String appKey, boolean debug, boolean enableExceptionalHandler, boolean enableCatchMainLoop) {

        // The logger is set up while status is still INITING, before AdEngine has its
        // config. The callbacks below return "", false or null until init succeeds instead of
        // reaching AdEngine early.
        AbsNHLoggerConfigure logCfg = new AbsNHLoggerConfigure() {
            @Override
            public List<AbsExceptionHandlePolicy> getExceptionHandlePolicies() {
                // A new list is built on each call, holding the three policies in C, A, B order.
                List<AbsExceptionHandlePolicy> exceptionHandlePolicies = new ArrayList<>();

                AbsExceptionHandlePolicy handlePolicyC = new ExceptionPolicyC();
                exceptionHandlePolicies.add(handlePolicyC);

                AbsExceptionHandlePolicy handlePolicyA = new ExceptionPolicyA();
                exceptionHandlePolicies.add(handlePolicyA);
                AbsExceptionHandlePolicy handlePolicyB = new ExceptionPolicyB();
                exceptionHandlePolicies.add(handlePolicyB);

                return exceptionHandlePolicies;
            }

            @Override
            public String getLastVerName() {
                // Returns the version stored by the previous run and, when it differs, stores the
                // current version string in its place. After a version change, the first call
                // returns the old value once and later calls return the current one.
                String lastVerName = PreferenceStore.getInstance().getLastIniVer();
                if (!StringUtils2.equalsNullSafe(lastVerName, "7.7.4004")) {
                    PreferenceStore.getInstance().setLastIniVer("7.7.4004");
                }

                return lastVerName;
            }

            @Override
            public String getUtdid() {
                String utdid = "";

                if (isInitSuccess()) {
                    utdid = AdEngine.getInstance().getDeviceInfo().getUtdid();
                }
                return utdid;
            }

            @Override
            public boolean isLogEnable() {
                boolean logEnable = false;
                if (isInitSuccess()) {
                    // Logging is on when the remote switch nhlog_enable_log equals "1" (default
                    // "0") or when the debug envoy enables it. For example, remote "0" with the
                    // envoy off yields false.
                    String logRemoteControl = AdEngine.getInstance().getRemoteConfig().getString("nhlog_enable_log", "0");
                    boolean enableLogByRemoteControl = "1".equals(logRemoteControl);
                    boolean enableLogByDebug = SdkDebugEnvoy.getInstance().isLogEnable();
                    logEnable = enableLogByRemoteControl || enableLogByDebug;
                }
                return logEnable;
            }

            @Override
            public String remoteConfigs(String key) {
                String value = null;
                if (isInitSuccess()) {
                    // Once init has succeeded, a missing key comes back as the empty default
                    // rather than null.
                    value = AdEngine.getInstance().getRemoteConfig().getString(key, "");
                }
                return value;
            }
        };

        // Both switches must agree: the host flag and the server value nhlog_excep_enable, which
        // defaults to "1". A server value of "0" therefore disables the handler even when the host
        // asks for it.
        boolean enableExceptionHandler = enableExceptionalHandler
                && StringUtils2.equalsNullSafe(ServerConfigManager.getInstance().getValue("nhlog_excep_enable", "1"), "1");

        // Debug mode is on if either the local build constant or the host flag is set.
        logCfg.setAppKey(appKey)
                .setVerName("7.7.4004")
                .setVerCode(77)
                .setThirdSDK(BuildConfig.PLUGIN_DEPENDENCIES)
                .setDebug(LocalConfig.DEBUG || debug)
                .setEnableExceptionHandler(enableExceptionHandler)
                .setEnableCatchMainLoop(enableCatchMainLoop);
        NHLogger.init(application, logCfg);
    }

    @Keep
    public static boolean isReady(String slotId) {
        // Readiness is judged against the shared engine instance, and this method itself makes no
        // init-status check.
        return BaseAd.isReady(slotId, AdEngine.getInstance());
    }

    @Keep
    public static void preInitThirdPartySdk(PreIniitSdkInfo preIniitSdkInfo) {
        // A null info is ignored. Unlike preInitPangolinSdk, this path passes no adapter-creation
        // notifier.
        if (null == preIniitSdkInfo) {
            return;
        }
        AdnSdkInitializer.preInit(preIniitSdkInfo);
    }

    @Keep
    public static void preloadAdConfig(String slotId) {
        // The config-preload request carries only the slot id and the engine locator.
        AdRequest request = new AdRequest.AdRequestBuilder()
                .setSlotId(slotId)
                .setServiceLocator(AdEngine.getInstance())
                .build();
        AdRequestRunner.getInstance().preloadConfig(request);
    }

    @Keep
    public static void sdkWatchAd(@NonNull ISdkWatcher sdkWatcher, String slotId, Map<String, String> params) {
        AdReadyStats.watchAd(sdkWatcher, slotId, params);
    }

    /**
     * Status is checked under initLock, so this cannot interleave with notifyInitCallbacks taking
     * its snapshot. A finished init calls the callback right away after unlocking, while a pending
     * or never-started init queues it for the later flush.
     */
    public static void registerInitCallback(@NonNull final InitCallback callback) {
        RemoteNoahSdk.initLock.lock();
        if (isInitFailed()) {
            RemoteNoahSdk.initLock.unlock();
            callback.fail();
            return;
        }

        if (isInitSuccess()) {
            RemoteNoahSdk.initLock.unlock();
            callback.success();
            return;
        }
        RemoteNoahSdk.initCallbacks.add(callback);

        RemoteNoahSdk.initLock.unlock();
    }

    /**
     * 通知所有的listeners
     */
    private static void notifyInitCallbacks() {
        // The list is copied and cleared while locked, and the callbacks then run without the
        // lock, so a slow callback does not hold up other threads. A throwing callback ends the
        // loop, leaves the rest of the copy uncalled, and the throwable goes to NHLogger.
        try {
            RemoteNoahSdk.initLock.lock();
            List<InitCallback> initCallbacks = new ArrayList<>(RemoteNoahSdk.initCallbacks);
            RemoteNoahSdk.initCallbacks.clear();
            RemoteNoahSdk.initLock.unlock();

            for (InitCallback callback : initCallbacks) {
                // Both call sites set a final status before calling this method, so exactly one
                // branch runs for each callback.
                if (isInitFailed()) {
                    callback.fail();
                } else if (isInitSuccess()) {
                    callback.success();
                }
            }
        } catch (Throwable throwable) {
            NHLogger.sendException(throwable);
        }
    }

    /**
     * 是否已经成功初始化
     */
    public static boolean isInitSuccess() {
        return initStatus.get() == STATUS_SUCCESS;
    }

    /**
     * 是否已经初始化失败
     */
    public static boolean isInitFailed() {
        return initStatus.get() == STATUS_FAILED;
    }

    @Keep
    public static void detectiveAutoClick(Intent intent, Bundle bundle) {
        // Detection runs only for a non-null intent after a successful init; otherwise the call
        // does nothing, and the bundle is passed along as given.
        if (null != intent && isInitSuccess()) {
            AutoClickDetector.getInstance().detect(intent, bundle);
        }
    }

}
