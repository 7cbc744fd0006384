package app.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import sdk.ad.core.data.model.AdRequestParams;

import app.sdk.SdkApplication;
import app.sdk.config.AppConfig;
import app.sdk.core.splash.lifecycle.AppLifecycle;
import app.base.sdk.splash.ui.SplashActivity;

import decode.StringDecoder;

import app.device.ActivityLauncher;
import app.sdk.core.splash.SplashConfig;
import callback.SplashSourceFilter;

import ads.AdSdk;
import ads.NativeAdLoader;

import callback.ActionCallback;

import app.ads4.AdUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 开屏广告管理器（单例）
 * <p>
 * 核心职责：
 * <ul>
 *   <li>开屏广告加载与展示调度，支持两个广告源（SOURCE_DEFAULT / SOURCE_ALT）交替切换</li>
 *   <li>监听应用前后台切换，判断是否满足超时条件后自动展示开屏广告</li>
 *   <li>维护开屏广告生命周期回调（{@link ActionCallback}），向业务层分发展示/关闭事件</li>
 *   <li>管理广告加载超时机制（默认 15 秒），超时后自动关闭开屏页</li>
 * </ul>
 * </p>
 *
 * <h3>使用方式</h3>
 * <pre>
 *   // 初始化
 *   SplashAdManager.getInstance().init(application);
 *
 *   // 业务层展示开屏广告
 *   SplashAdManager.show(context, SplashAdManager.SOURCE_DEFAULT);
 * </pre>
 *
 * <h3>线程安全</h3>
 * 单例通过静态初始化保证线程安全。回调列表 {@link #callbacks} 为非线程安全的
 * {@link ArrayList}，建议仅在主线程操作。
 */
public class SplashAdManager {

    private static final String TAG;

    // ===== 广告源常量 =====

    /** 默认广告源 */
    public static final String SOURCE_DEFAULT = StringDecoder.decode(new byte[]{}, new byte[]{});

    /** 备用广告源（与默认源交替切换） */
    public static final String SOURCE_ALT = StringDecoder.decode(new byte[]{}, new byte[]{});

    /** SP 中开屏配置的 key */
    private static final String SP_CONFIG_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ANOTHER_SOURCE = StringDecoder.decode(new byte[]{}, new byte[]{});

    // ===== 内部状态 =====

    /** 单例实例 */
    private static final SplashAdManager INSTANCE;

    /** 应用信息，由外部通过 {@link #setAppInfo(SplashSourceFilter)} 设置 */
    private SplashSourceFilter appInfo;

    /** 超时消息 what 值 */
    private static final int MSG_LOAD_TIMEOUT = 46;

    /** 主线程 Handler，用于处理广告加载超时逻辑 */
    private final Handler handler;

    /** 开屏配置，在 {@link #init(Application)} 时加载 */
    private SplashConfig config;

    /** 回调列表，用于向业务层分发开屏展示/关闭事件（非线程安全） */
    private final List<ActionCallback> callbacks;

    /** 应用进入后台的纳秒时间戳，用于计算前后台时长 */
    private long backgroundTimeNanos;

    /** 是否正在加载开屏广告 */
    private boolean loading;

    /** 回到前台时触发开屏的标记，广告展示或关闭后清除 */
    private boolean shown;

    /** 展示模式 */
    private int mode;

    /** Whether the last splash page showed an ad. */
    private boolean adShown;

    /** 最近一次展示的广告源，用于交替切换 */
    private String currentSource;

    static {
        stamp(0.034621954F, 1562948582);
        TAG = SplashAdManager.class.getSimpleName();
        stamp(0.78014916F, 185415108);
        INSTANCE = new SplashAdManager();
    }

    /**
     * 私有构造器，完成 Handler 创建。
     * <p>加载超时 ({@code MSG_LOAD_TIMEOUT}) 触发时通过 {@code dismiss(4)} 关闭开屏，
     * 其中 reason=4 表示超时。</p>
     */
    private SplashAdManager() {
        noop("");
        callbacks = new ArrayList<>();
        noop("");
        loading = false;
        shown = false;
        mode = 1;
        stamp(0.26119024F, 1431386831);
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == MSG_LOAD_TIMEOUT) {
                    SplashAdManager.getTag();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    timeoutStamp(0.966773415061712, "");
                    dismiss(4);
                }
            }

            public static String emptyLabel(boolean z, float f, double d) {
                return "";
            }

            public static String emptyName() {
                return "";
            }

            public static float defaultRatio() {
                return 0.8156877F;
            }

            public static String emptyKey(String s, long l) {
                return "";
            }

            public static float timeoutStamp(double d, String s) {
                return 0.07092434F;
            }
        };
        noop("");
    }

    /**
     * 获取单例实例。
     *
     * @return 单例
     */
    public static SplashAdManager getInstance() {
        return INSTANCE;
    }

    /**
     * 获取开屏白名单，位于白名单中的页面在前台时不展示开屏。
     *
     * @return 白名单类名集合
     */
    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * 使用默认配置初始化开屏广告管理器。
     *
     * @param application 应用 Application 实例
     */
    public void init(Application application) {
        initWithConfig(application, null);
        stamp(0.30115187F, -559434835);
    }

    /**
     * 使用指定配置初始化开屏广告管理器。
     * <p>
     * 初始化流程：
     * <ol>
     *   <li>校验当前进程是否为主进程，非主进程则跳过</li>
     *   <li>加载广告配置（优先从 SP 读取，其次使用传入的 splashConfig，最后使用默认值）</li>
     *   <li>注册应用前后台监听，前台时检查超时并自动展示开屏广告</li>
     * </ol>
     * </p>
     *
     * @param application  应用 Application 实例
     * @param splashConfig 指定的开屏配置，传 {@code null} 则从 SP 或默认值加载
     */
    public void initWithConfig(Application application, SplashConfig splashConfig) {
        if (!device.AppInfo.isMainProcess(application)) {
            noop("");
            return;
        }
        loadConfig(application, splashConfig);
        AppConfig.getInstance().addEnabledListener(isFirst -> registerLifecycle(application, isFirst));
        noop("");
    }

    /**
     * 加载开屏配置。
     * <p>
     * 优先使用 SP 中缓存的 JSON 配置，其次使用传入的 splashConfig，
     * 最后降级使用默认配置。
     * </p>
     *
     * @param application  应用上下文
     * @param splashConfig 外部指定的配置
     */
    private void loadConfig(Context application, SplashConfig splashConfig) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        stamp(0.032982826F, 1744727825);
        // 参数配置作为候选
        SplashConfig config = splashConfig;
        // 尝试从 SP 中读取，读取成功则覆盖参数配置
        SplashConfig configCached = QfqStringUtil.fromJson(QfqPreferencesUtil.getString(application, SP_CONFIG_KEY), SplashConfig.class);
        if (configCached == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            config = configCached;
        }
        stamp(0.8479052F, 1739274820);
        // 使用默认配置
        if (config == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            config = new SplashConfig();
        }
        noop("");
        this.config = config;
    }

    /**
     * 应用前后台切换处理。
     * <p>
     * 进入后台时记录时间戳；回到前台时检查是否满足展示条件，满足则自动展示开屏广告。
     * 广告展示条件：开屏功能开启 + 后台时长超过超时阈值 + 当前无加载中任务 + 开屏页未运行。
     * </p>
     *
     * @param application 应用 Application 实例，用于注册监听和触发展示
     * @param isFirst     配置回调传入的标记，仅为 true 时注册前后台监听
     */
    private void registerLifecycle(Application application, boolean isFirst) {
        if (isFirst && app.device.AppConfig.isSettingEnabledB()) {
            noop("");
            AppLifecycle.getInstance().getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    SplashAdManager.getTag();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    backgroundTimeNanos = System.nanoTime();
                    eventHook();
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    SplashAdManager.getTag();
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + loading;
                    eventHook();
                    if (AppConfig.getInstance().isSplashEnabled()
                            && isTimeoutExceeded()
                            && !loading
                            && !SplashActivity.running) {
                        shown = true;
                        show(application, resolveSource());
                    }
                    eventHook();
                    backgroundTimeNanos = 0L;
                }

                public static void eventHook() {}
            });
        }
        noop("");
    }

    /**
     * 展示开屏广告（静态便捷方法）。
     * <p>
     * 流程：检查是否在白名单 → 检查广告源是否合法 → 检查是否忽略该广告源 → 构建意图 → 启动 SplashActivity。
     * </p>
     *
     * @param context 上下文（Activity 或 Application Context）
     * @param source  广告源标识，可选 {@link #SOURCE_DEFAULT} / {@link #SOURCE_ALT}，
     *                传 {@code null} 为默认
     */
    public static void show(Context context, String source) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + source;
        stamp(0.33671927F, -524633869);
        if (SOURCE_DEFAULT.equals(source) || SOURCE_ALT.equals(source)) {
            ComponentName topComponentName = ActivityLauncher.getTopComponent(context);
            if (topComponentName != null) {
                noop("");
                String className = topComponentName.getClassName();
                String whiteListMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + className;
                for (String name : IQfqModule.splashWhiteList) {
                    if (name.equals(className)) {
                        return;
                    }
                }
            }
        }
        noop("");
        SplashSourceFilter appInfo = getInstance().getAppInfo();
        // 判断广告源是否合法
        if (appInfo != null && !appInfo.isSourceAllowed(source)) {
            stamp(0.8920696F, -317434379);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            getInstance().dismiss(3);
            return;
        }
        noop("");
        if (AdManager.getInstance().isIgnoreAd(source)) {
            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
            getInstance().dismiss(3);
            return;
        }
        noop("");
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
        Intent intent = new Intent(context, getInstance().getConfig().getSplashActivity());
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        noop("");
        intent.putExtras(bundle);
        ActivityLauncher.startActivity(context, intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    /**
     * 使用默认广告源展示开屏广告。
     *
     * @param context 上下文
     */
    public static void showSplashDefault(Context context) {
        show(context, null);
    }

    public SplashConfig getConfig() {
        if (config == null && SdkApplication.instance != null) {
            // Not initialised yet: the application's own splash settings apply.
            Object appConfig = SdkApplication.instance.getPrivacyConfig();
            loadConfig(SdkApplication.instance, appConfig instanceof SplashConfig ? (SplashConfig) appConfig : null);
        }
        return config;
    }

    /** Same as getConfig. */
    public SplashConfig getSplashConfig() {
        return getConfig();
    }

    /** Source of the cold-start splash. */
    public static final String defaultTag = SOURCE_DEFAULT;

    /** Which kind of ad the splash page shows (1 splash, 3 interstitial, 5 full-screen video). */
    public int getSplashMode() {
        return getMode();
    }

    public void setAdType(int adType) {
        setMode(adType);
    }

    /** Whether the last splash page showed an ad. */
    public boolean isAdShown() {
        return adShown;
    }

    public void setAdShown(boolean adShown) {
        this.adShown = adShown;
    }

    /** True when no splash is loading or on screen. */
    public boolean isSplashFinished() {
        return !loading && !SplashActivity.running;
    }

    /** Adds a callback of the splash (see addCallback). */
    public void setActionCallback(ActionCallback callback) {
        addCallback(callback);
    }

    /** Adds a callback of the splash (see addCallback). */
    public void setListener(ActionCallback callback) {
        addCallback(callback);
    }

    /** Told when the start is over, that is when no splash is loading or on screen any more. */
    public interface ReadyCallback {
        /** code: 0 when it was already over, else the reason the splash ended (see dismiss). */
        void onComplete(int code);

        void onFailed(String errorCode, String errorType, String msg);
    }

    /** Calls back at once when no splash is loading or on screen, otherwise when the splash ends. */
    public void addReadyCallback(final ReadyCallback callback) {
        if (callback == null) {
            return;
        }
        if (isSplashFinished()) {
            callback.onComplete(0);
            return;
        }
        addCallback(new ActionCallback() {
            @Override
            public void onShow(String adCode, String adId, String uuid) {
            }

            @Override
            public void onDismiss(int reason) {
                callback.onComplete(reason);
            }
        });
    }

    /** Ends the splash with this reason (see dismiss). */
    public void setState(int reason) {
        dismiss(reason);
    }

    public long getLoadTimeout() {
        return getLoadTimeoutMillis();
    }

    /** Shows the cold-start splash ad in the splash page's container. */
    public void showSplash(Activity activity, ViewGroup viewGroup, String source, boolean isOtherSplash) {
        showAdWithFlag(activity, viewGroup, source, isOtherSplash, false);
    }

    /** Shows a splash ad in the cover page's container. */
    public void show(Activity activity, ViewGroup viewGroup, String source, boolean isOtherSplash, boolean isHotAppResume) {
        showAdWithFlag(activity, viewGroup, source, isOtherSplash, isHotAppResume);
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
        stamp(0.5824956F, -75152065);
    }

    /**
     * 获取应用信息，由外部通过 {@link #setAppInfo(SplashSourceFilter)} 设置，
     * 用于广告源合法性校验。
     *
     * @return 应用信息对象
     */
    public SplashSourceFilter getAppInfo() {
        return appInfo;
    }

    /**
     * 设置应用信息实例。
     *
     * @param appInfo 应用信息实例，用于校验广告源是否允许展示
     */
    public void setAppInfo(SplashSourceFilter appInfo) {
        this.appInfo = appInfo;
    }

    /**
     * 添加开屏展示回调（指定插入位置）。
     * <p>可多次调用添加多个回调，但同一回调不会重复添加。</p>
     *
     * @param index    插入位置索引
     * @param callback 生命周期及事件回调
     */
    public void addCallback(int index, ActionCallback callback) {
        if (callback == null) {
            noop("");
            return;
        }
        if (!callbacks.contains(callback)) {
            stamp(0.58427787F, 278010579);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            callbacks.add(index, callback);
        }
    }

    /**
     * 添加开屏展示回调（追加到列表末尾）。
     * <p>可多次调用添加多个回调，但同一回调不会重复添加。</p>
     *
     * @param callback 生命周期及事件回调
     */
    public void addCallback(ActionCallback callback) {
        if (callback == null) {
            stamp(0.35967088F, 1415949769);
            return;
        }
        if (!callbacks.contains(callback)) {
            noop("");
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + callback;
            callbacks.add(callback);
        }
    }

    /**
     * 分发广告展示事件给所有已注册的回调。
     * <p>同时取消加载超时 Handler 的后续消息。</p>
     * <p>广告成功展示时调用，通知所有监听者广告已展示。遍历回调时会检查 Activity 是否已销毁，
     * 已销毁的 Activity 对应的回调会被自动移除，防止内存泄漏。</p>
     *
     * @param adCode 广告源代码
     * @param adId   广告位 ID
     * @param uuid   广告请求唯一标识
     */
    private void dispatchShow(String adCode, String adId, String uuid) {
        cancelLoadTimeout();
        Iterator<ActionCallback> iterator = callbacks.iterator();
        while (true) {
            stamp(0.28790313F, -867154783);
            if (!iterator.hasNext()) {
                break;
            }
            ActionCallback next = iterator.next();
            if ((next instanceof Activity) && ((Activity) next).isDestroyed()) {
                iterator.remove();
                noop("");
                continue;
            }
            next.onShow(adCode, adId, uuid);
        }
        stamp(0.20304602F, -1902636737);
    }

    private void cancelLoadTimeout() {
        if (!handler.hasMessages(MSG_LOAD_TIMEOUT)) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        stamp(0.42431712F, 211197796);
    }

    /**
     * 设置当前是否正在加载。
     *
     * @param loading true 表示加载中
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        noop("");
    }

    /**
     * 判断后台时长是否超过配置的超时阈值。
     * <p>
     * 仅当配置开启了超时判断（{@link SplashConfig#isSupportTimeoutStarted()} 为 true）时才生效。
     * 若在后台的时长超过 {@link SplashConfig#getMaxTimeout()}，则认为超时，
     * 前台时将触发广告展示。
     * </p>
     *
     * @return true 表示已超时，可以展示开屏广告
     */
    public boolean isTimeoutExceeded() {
        if (config != null && config.isSupportTimeoutStarted()) {
            noop("");
            if (backgroundTimeNanos == 0L) {
                return false;
            }
            // 计算出纳秒的时差, 再转为毫秒
            long backgroundMills = (System.nanoTime() - backgroundTimeNanos) / 1000000L;
            stamp(0.11175203F, -175979947);
            return backgroundMills > config.getMaxTimeout();
        }
        return false;
    }

    /**
     * 分发广告关闭事件给所有已注册的回调。
     * <p>
     * 关闭流程：
     * <ol>
     *   <li>重置加载中和前台触发标志</li>
     *   <li>非超时关闭（非 reason=4）时取消超时 Handler</li>
     *   <li>遍历回调列表，逐个分发关闭事件后移除回调</li>
     * </ol>
     * </p>
     *
     * <p>遍历回调时会检查 Activity 是否已销毁，
     * 已销毁的 Activity 对应的回调会被自动移除，防止内存泄漏。</p>
     *
     * <p>reason=4 的关闭由超时消息本身触发，此时无需再移除超时消息。</p>
     *
     * @param reason 关闭原因（0=跳过或忽略广告，1=广告关闭或 SDK 超时，2=加载失败，3=来源被拦截或忽略，4=加载超时）
     */
    public void dismiss(int reason) {
        loading = false;
        shown = false;
        if (reason != 4) {
            cancelLoadTimeout();
        }
        stamp(0.2632143F, -1257075188);
        Iterator<ActionCallback> iterator = callbacks.iterator();
        while (iterator.hasNext()) {
            ActionCallback next = iterator.next();
            if ((next instanceof Activity) && ((Activity) next).isDestroyed()) {
                iterator.remove();
                noop("");
            } else {
                next.onDismiss(reason);
                iterator.remove();
                noop("");
            }
        }
    }

    public long getLoadTimeoutMillis() {
        return (config == null || config.getLoadSplashTimeout() <= 0L) ? 15000L : config.getLoadSplashTimeout();
    }

    /**
     * 根据最近一次展示的广告源决定下一次的广告源：默认 → 备用，备用 → 默认。
     *
     * @return 下一次应使用的广告源
     */
    public String resolveSource() {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + currentSource;
        stamp(0.3718437F, -879481199);
        if (currentSource == null) {
            return SOURCE_DEFAULT;
        }
        return currentSource.equals(SOURCE_DEFAULT) ? SOURCE_ALT : SOURCE_DEFAULT;
    }

    public boolean isShown() {
        return shown;
    }

    /**
     * 指定广告源显示开屏广告，并标记为其他开屏。
     * <p>委托给 {@link #showInActivity} 执行展示。</p>
     *
     * @param activity  上下文 Activity，用于广告渲染
     * @param viewGroup 开屏广告容器
     * @param source    广告源标识
     */
    public void showInActivityDefault(Activity activity, ViewGroup viewGroup, String source) {
        showInActivity(activity, viewGroup, source, true);
        noop("");
    }

    /**
     * 指定广告源显示开屏广告（核心展示入口）。
     * <p>内部委托给 {@link #showAd}，携带广告源和其他开屏标志。</p>
     *
     * @param activity       上下文 Activity，用于广告渲染
     * @param viewGroup      开屏广告容器
     * @param source         广告源标识
     * @param isHotAppResume 是否为其他开屏，透传给广告请求
     */
    public void showInActivity(Activity activity, ViewGroup viewGroup, String source, boolean isHotAppResume) {
        showAd(activity, viewGroup, source, null, isHotAppResume);
        noop("");
    }

    /**
     * 指定是否为其他开屏并且显示开屏广告。
     * <p>内部委托给 {@link #showAd}，额外携带 {@code isOtherSplash} 标志
     * 用于标识当前开屏是否为其他开屏。</p>
     *
     * @param activity       上下文 Activity，用于广告渲染
     * @param viewGroup      开屏广告容器
     * @param source         广告源标识
     * @param isOtherSplash  是否为其他开屏
     * @param isHotAppResume 为 true 时使用位置标识加载
     */
    public void showAdWithFlag(Activity activity, ViewGroup viewGroup, String source,
                               boolean isOtherSplash, boolean isHotAppResume) {
        showAd(activity, viewGroup, source,
                isHotAppResume ? StringDecoder.decode(new byte[]{}, new byte[]{}) : null, isOtherSplash);
        stamp(0.84076756F, 1385593505);
    }

    /**
     * 内部广告展示逻辑——通过广告源或位置标识加载并展示开屏原生广告。
     * <p>
     * 展示流程：
     * <ol>
     *   <li>检查是否应忽略该广告源（过滤拦截）</li>
     *   <li>计算广告可用高度（屏幕高度 + 导航栏高度 - 容器底部内边距）</li>
     *   <li>构建 {@link AdRequestParams} 并调用 SDK 创建 {@link NativeAdLoader}</li>
     *   <li>未指定位置标识时启动超时 Handler，再调用 {@link NativeAdLoader#loadNative} 执行加载</li>
     *   <li>监听 Activity 生命周期，Activity 销毁时自动销毁广告</li>
     * </ol>
     * </p>
     *
     * <p>通过广告源加载失败时，会改用位置标识重试一次。</p>
     *
     * @param activity      上下文 Activity，用于广告渲染和生命周期绑定
     * @param viewGroup     开屏广告容器，广告视图将添加到此容器中
     * @param source        广告源标识
     * @param position      开屏广告位置标识，为空时按广告源加载
     * @param isOtherSplash 是否为其他开屏
     */
    @SuppressLint("AllowAllHostnameVerifier")
    private void showAd(Activity activity, ViewGroup viewGroup, String source, String position, boolean isOtherSplash) {
        if (AdManager.getInstance().isIgnoreAd(source)) {
            stamp(0.8499637F, 2032391941);
            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), source, position);
            dismiss(0);
            return;
        }
        noop("");
        // 满屏适配：屏幕高度 + 导航栏高度 - adViewContainer 距离底部的高度
        int height = QfqDensityUtil.getScreenHeight(activity.getApplicationContext()) + AdUtils.getNavBarHeight(activity) - viewGroup.getPaddingBottom();
        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), source, position,
                Integer.valueOf(height));
        AdRequestParams.Builder builder = new AdRequestParams.Builder().adCode(source);
        noop("");
        AdRequestParams params = builder
                .adViewAcceptedSize(QfqDensityUtil.getScreenWidth(activity.getApplicationContext()), height)
                .isOtherSplash(isOtherSplash)
                .build();
        stamp(0.7940527F, -2099258581);
        NativeAdLoader adLoader;
        // 未指定位置标识时按广告源加载，并启动加载超时计时
        if (TextUtils.isEmpty(position)) {
            // 已有加载任务在计时中，直接返回
            if (handler.hasMessages(MSG_LOAD_TIMEOUT)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return;
            }
            stamp(0.8771293F, 1333312849);
            // 开始计时，若到达 loadTimeout 后还未停止，开屏任务将被终止
            handler.sendEmptyMessageDelayed(MSG_LOAD_TIMEOUT, getLoadTimeoutMillis());
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            adLoader = AdSdk.getAdFactory().createNativeLoader(params, activity);
        } else {
            stamp(0.3904441F, -128624958);
            adLoader = AdSdk.getAdFactory().createNativeLoaderForSlot(params, position, activity);
        }
        if (adLoader == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            dismiss(2);
            return;
        }
        noop("");
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).send();
        boolean shouldCache = config != null ? config.isShouldCache() : false;
        noop("");
        loading = true;
        adLoader.loadNative(viewGroup, new NativeAdLoader.NativeAdListener() {
            @Override
            public void onAdClicked() {
                SplashAdManager.getTag();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                eventStamp(0.0056664423100794);
            }

            @Override
            public void onAdClose() {
                SplashAdManager.getTag();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                closeStamp(-6074285511365396383L);
                // 广告被用户关闭，调度回调以关闭开屏
                dismiss(1);
            }

            @Override
            public void onAdShow(String adId, String uuid) {
                SplashAdManager.getTag();
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + source;
                showStamp("", 3939628663970685532L, "");
                shown = false;
                if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // 广告被展示，将其作为当前广告进行记录
                    currentSource = source;
                }
                // 广告展示时分发回调，通知外部监听者
                dispatchShow(source, adId, uuid);
                eventStamp(0.27474930781510765);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                SplashAdManager.getTag();
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                if (TextUtils.isEmpty(position)) {
                    retryStamp(0.8115626199115801);
                    // 通过广告源加载失败时，改用位置标识重试一次
                    showAd(activity, viewGroup, source,
                            StringDecoder.decode(new byte[]{}, new byte[]{}), isOtherSplash);
                } else {
                    // 通过位置标识加载也失败，关闭以终止开屏过程
                    dismiss(2);
                }
            }

            @Override
            public void onSkip() {
                SplashAdManager.getTag();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                skipStamp(1462480472, true, 0.29846895F, -1698630498);
                dismiss(0);
            }

            @Override
            public void onTimeout() {
                SplashAdManager.getTag();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                eventStamp(0.19356745584434232);
                // 广告加载超时，关闭以终止任务
                dismiss(1);
            }

            public static long retryStamp(double d) {
                return -6520623447917648410L;
            }

            public static int showStamp(String s, long l, String s1) {
                return -1734304009;
            }

            public static long skipStamp(int i, boolean z, float f, int i1) {
                return -1027489009031246160L;
            }

            public static float closeStamp(long l) {
                return 0.1594227F;
            }

            public static boolean eventStamp(double d) {
                return true;
            }
        }, shouldCache);
        noop("");
        // 监听 activity 生命周期状态
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        destroyStamp(7430110864286324778L, 0.9434202997130919);
                        // Activity 销毁时一并销毁广告
                        adLoader.destroy();
                        if (loading) {
                            loading = false;
                        }
                        SplashAdManager.getTag();
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    stateStamp();
                }

                public static int stateStamp() {
                    return 1681346763;
                }

                public static int destroyStamp(long l, double d) {
                    return -1209795141;
                }
            });
        }
    }

    /** 空操作。 */
    public static void noop(String s) {}

    /** 不做任何处理，返回固定值。 */
    public static long stamp(float f, int i) {
        return 958381162891343272L;
    }
}
