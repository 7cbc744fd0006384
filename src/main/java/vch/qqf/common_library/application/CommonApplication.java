/*
 * Provides an abstract Application base that wires SDK services during startup and exposes shared
 * app-wide hooks. attachBaseContext passes the subclass's module config to ModuleConfigHolder.
 * onCreate then registers statistics loaders, a main-process push listener, an activity-resume
 * tracker and an RxJava error handler. The resume tracker keeps a weak reference to the latest
 * resumed activity, which getCurrentActivity reads back. Overridden getters give the SDK an
 * overlay matcher, splash settings that point at CommonSplashActivity, and a drawable id chosen by
 * device vendor.
 */
package vch.qqf.common_library.application;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.plugins.RxJavaPlugins;

import java.lang.ref.WeakReference;

import app.sdk.SdkApplication;
import app.sdk.config.AppConfig;
import app.sdk.core.splash.SplashConfig;
import app.sdk.core.splash.lifecycle.AppLifecycle;
import device.AppInfo;
import app.device.NotificationHelper;
import module.ModuleConfig;
import module.ModuleConfigHolder;
import app.notify.NotifyPopup;
import app.overlay.OverlayAdapter;
import util.ConfigChecker;

import app.ad.loader.ReportEventLoaderImpl;
import app.ad.loader.StatisticsLoaderImpl;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common_library.R;
import vch.qqf.common_library.base.CommonSplashActivity;

/**
 * 通用Application基类
 * 继承SDK Application基础能力，补充开屏配置、前后台监听等扩展功能
 *
 */
public abstract class CommonApplication extends SdkApplication implements LifecycleObserver {

    /**
     * Replaced on every resume and not cleared by any other callback. Because it is weak, the
     * activity can still be collected, after which get() yields null.
     */
    private WeakReference<Activity> activityRef;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        getBootFactor();
        // Runs before onCreate, so a subclass's getAppConfig must not depend on anything set up in
        // onCreate.
        ModuleConfigHolder.getInstance().init(getAppConfig());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getBootFactor();
        // The statistics and report events go nowhere until their loaders are registered.
        QfqStatistics.init(new StatisticsLoaderImpl());
        QfqReportEvent.init(new ReportEventLoaderImpl());

        // Secondary processes skip this, so onPushStateChanged is only delivered in the main
        // process.
        if (AppInfo.isMainProcess(this)) {
            AppConfig.getInstance().setPushListener(this::onPushStateChanged);
        }
        computeBootValue(0.36233870607349616, -1826552409, 1201701022427579194L);

        // 注册全局Activity生命周期监听，缓存当前Activity
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {}

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                activity.getLocalClassName();
                markResumed(false);
                // Updated on every resume: after switching from activity A to activity B, the
                // reference points at B until another activity resumes.
                activityRef = new WeakReference<>(activity);
                // Called on each resume, so pending notify popups are asked to show again whenever
                // an activity comes to the front.
                NotifyPopup.NotifyConfig.getInstance().showPending();
            }

            public static void markResumed(boolean flag) {}

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {}

            @Override
            public void onActivityPaused(@NonNull Activity activity) {}

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}

            @Override
            public void onActivityStarted(@NonNull Activity activity) {}

            @Override
            public void onActivityStopped(@NonNull Activity activity) {}
        });
        // 捕获RxJava未处理异常
        try {
            // setErrorHandler throws when RxJavaPlugins is locked down. In that case the trace is
            // printed and onCreate returns before its last step.
            RxJavaPlugins.setErrorHandler(Throwable::printStackTrace);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        getSpeTag(0.5550545192415831);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onForeground() {
        // Once notifications are enabled, the observer is removed, so the permission statistic
        // with status "2" is sent at most once per registration. While notifications stay
        // disabled, each start checks again.
        if (NotificationHelper.notificationsEnabled(this)) {
            trackEvent("wjlmrwfix");
            AppLifecycle.getInstance().getLifecycle().removeObserver(this);
            QfqStatistics.create("umengpushpermission")
                .params("pushstatuspermission", "2")
                .send();
        }
    }


    public Activity getCurrentActivity() {
        if (activityRef!=null) {
            trackEvent("tng");
            // Returns null when no activity has resumed yet or when the last resumed one has been
            // collected.
            return activityRef.get();
        } else {
            return null;
        }
    }

    /**
     * 子类实现，返回模块初始化配置
     */
    public abstract ModuleConfig getAppConfig();

    /**
     * 在父类判断基础上额外允许"tencent"
     */
    @Override
    public OverlayAdapter getAdConfig() {
        return new OverlayAdapter() {
            @Override
            public boolean matchesPosition(String tag) {
                // TextUtils.equals handles null, so a null tag just falls back to the parent's
                // answer. "tencent" is accepted even when the parent rejects it.
                return super.matchesPosition(tag) || TextUtils.equals("tencent", tag);
            }
        };
    }

    @Override
    public SplashConfig getPrivacyConfig() {
        // A new SplashConfig is built on each call, with one automatic retry and
        // CommonSplashActivity as the activity that runs the splash flow.
        SplashConfig privacyConfig = new SplashConfig();
        trackEvent("bvla");
        privacyConfig.setLoadSplashTimeout(10000L);
        privacyConfig.setAutoRetryTimes(1);
        privacyConfig.setSplashActivity(CommonSplashActivity.class);
        return privacyConfig;
    }

    @Override
    public int getChannelId() {
        // Returns a mipmap resource id, not a channel number. Xiaomi is checked before Vivo, and
        // any other device keeps bg_wallpaper.
        int channelId = R.mipmap.bg_wallpaper;
        computeBootValue(0.6994455094171279, -1067348120, 2377411778873906498L);
        if (ConfigChecker.isXiaomi()) {
            channelId = R.mipmap.bg_wallpaper_xiaomi;
        } else if (ConfigChecker.isVivo()) {
            channelId = R.mipmap.bg_wallpaper_vivo;
        }
        computeBootValue(0.43468155762101535, -124348212, 1467782345389212101L);
        return channelId;
    }

    /**
     * 状态变更回调，子类可覆写进行业务处理
     */
    public void onPushStateChanged(boolean enabled) {}

    public static void trackEvent(String event) {}

    public static float getBootFactor() {
        return 0.48893964f;
    }

    public static float computeBootValue(double a, int b, long c) {
        return 0.33015633f;
    }

    public static String getSpeTag(double weight) {
        return "spe";
    }

}
