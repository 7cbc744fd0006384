/*
 * Routes app ad requests to loaders made by the SDK factory in ads.AdSdk: feed, banner, native
 * splash, video, reward video, full-screen, interstitial and dialog ads, plus a content view. Most
 * entry points follow the same path. They build AdRequestParams from an ad code, an accepted size
 * and the device id from AdUtils.getOaid, then ask the factory for a loader. If no loader comes
 * back, they report an error and return. Otherwise they translate the loader's listener events
 * onto the caller's callback. Methods taking an AdConfigBuilder reset it and call themselves again
 * on error while isAnimated is true. Three static maps hold state shared across calls (cached
 * dialog loaders, pending business callbacks, activity classes already observed), and
 * ComponentActivity lifecycle observers clean up loaders or these maps on ON_DESTROY.
 */
package ad.dispatch;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import sdk.ad.core.data.model.AdRequestParams;

import app.device.DisplayUtils;
import app.device.ViewTracker;

import app.ads.AdLoader;

import app.ads2.ActionCallback;
import app.ads2.AdCallbackAdapter;
import app.ads2.AdConfigBuilder;
import adhelper.AdEventCallback;
import app.ads2.SplashAdListenerAdapter;
import app.ads2.RewardAdListenerAdapter;
import app.ads2.DialogAdConfig;
import adhelper.FeedViewBinder;
import app.ads2.FeedCallbackAdapter;
import app.ads2.VideoCallback;
import app.ads2.VideoShowCodeCallback;
import app.ads2.VideoShowCallback;

import ads.BannerAdLoader;
import ads.DialogAdLoader;
import ads.DialogAdPresenter;
import ads.FeedAdLoader;
import ads.InterstitialAdLoader;
import ads.NativeAdBinder;
import ads.NativeAdLoader;
import ads.RewardAdLoader;
import ads.RewardVideoLoader;
import ads.SplashAdLoader;

import app.ads4.AdUtils;

import checkin.DialogManager;

import decode.StringDecoder;

import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * 广告请求分发器
 * 负责将广告请求路由到合适的处理器
 */
public class AdDispatcher {
    /**
     * Returned unchanged by getTag.
     */
    private static final String TAG = "";

    // 对话框广告缓存
    private static Map<String, DialogAdLoader> sDialogAdCache = new HashMap<>();

    // 回调映射 - 用于处理对话框广告回调
    private static Map<String, ActionCallback> sCallbackMap = new HashMap<>();

    // Activity生命周期监听记录 - 防止重复监听
    private static Map<String, String> sActivityCacheKeyMap = new HashMap<>();

    /**
     * 加载Feed广告的核心方法
     * @param activity Activity实例
     * @param adLayoutType 广告布局类型
     * @param container 广告容器
     * @param autoShow 点击后是否清空容器
     * @param width 广告宽度
     * @param height 广告高度
     * @param adCode 广告代码
     * @param callback 回调接口
     */
    public static void loadFeedAdInternal(Activity activity, int adLayoutType, ViewGroup container,
                                               boolean autoShow, int width, int height, String adCode,
                                                QfqAdLoader.QfqFeedCallback callback) {
        // A null or finishing activity ends the call silently: the callback gets neither an error
        // nor a show event.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // 如果宽度为0，使用默认计算
        if (width <= 0) {
            // Default width leaves a 76dp margin; for example on a 1080px screen where 76dp
            // converts to 228px, width becomes 1080 - 228 = 852.
            int screenWidth = DisplayUtils.getScreenWidth(activity);
            int padding = DisplayUtils.dpToPx(activity, 76); // 屏幕宽度减去76dp
            width = screenWidth - padding;
        }

        // 如果高度为0，使用默认比例
        if (height <= 0) {
            // Integer halving gives a 2:1 box, so the 852 width above yields a height of 426; a
            // negative height passed in is replaced the same way.
            height = width / 2;
        }

        // 如果adCode为空，使用Activity名称
        if (TextUtils.isEmpty(adCode)) {
            // Falls back to the simple class name, for example MainActivity, so every request
            // carries a non-empty ad code.
            adCode = activity.getClass().getSimpleName();
        }

        // 构建请求参数
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(width, height)
                .userId(AdUtils.getOaid())
                .build();

        // 创建原生广告绑定器
        NativeAdBinder binder = ads.AdSdk.getAdFactory().createContentLoader(params, activity);
        // When the factory yields no binder, the caller gets error code 404 with a decoded
        // message, and neither the listener nor view tracking is set up.
        if (binder == null) {
            if (callback != null) {
                callback.onAdError(404, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 设置广告监听器
        binder.setAdListener(new NativeAdBinder.NativeAdListener() {
            // The scene object is cast to TTFeedAd, so the binder must deliver that type here or
            // the cast throws ClassCastException.
            @Override
            public <T> void onAdShow(T adScene) {
                // 确保容器可见
                if (container.getVisibility() != View.VISIBLE) {
                    // A container hidden before the ad arrived is made visible before the ad is
                    // bound into it.
                    container.setVisibility(View.VISIBLE);
                }
                // 绑定广告到视图
                FeedViewBinder.bindFeed(activity, adLayoutType, container, (TTFeedAd) adScene, binder, callback);
                // Binding and the overlay both run before any show callback, so the caller sees
                // onAdShow only once the container holds the ad views.
                AdLoader.addOverlayView(container);
                // 回调展示事件
                if (callback != null) {
                    // A QfqNativeFeedCallback receives two show events: first the no-argument
                    // onAdShow, then the overload that also carries the raw scene object.
                    callback.onAdShow();
                }
                // 如果是原生回调，额外回调展示事件
                if (callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                    ((QfqAdLoader.QfqNativeFeedCallback) callback).onAdShow(adScene);
                }
            }

            @Override
            public void onAdClicked() {
                // 如果配置了点击后移除，清空容器
                if (autoShow) {
                    // With autoShow true the ad disappears on its first click; loadFeedAdWithSize
                    // always passes true.
                    container.removeAllViews();
                }
                // Only callbacks that are FeedCallbackAdapter instances hear about clicks; a plain
                // QfqFeedCallback is not told.
                if (callback instanceof FeedCallbackAdapter) {
                    ((FeedCallbackAdapter) callback).onFeedClick();
                }
            }

            @Override
            public void onError(int code, String message) {
                // Errors from the binder are passed through with their original code and message.
                if (callback != null) {
                    callback.onAdError(code, message);
                }
            }
        });

        // Tracking is attached right after the listener is set, before any show or error event
        // arrives.
        ViewTracker.trackView(container);
    }

    /**
     * 通过广告代码加载Banner广告
     * @param activity Activity实例
     * @param container 广告容器
     * @param adCode 广告代码
     * @param callback 回调接口
     */
    public static void loadBannerByCode(Activity activity, ViewGroup container, String adCode, AdCallbackAdapter callback) {
        // Only the container and ad unit id are set; every other flag keeps AdConfigBuilder's
        // default before the call goes to showBannerAd.
        AdConfigBuilder adConfig = new AdConfigBuilder()
                .setContainer(container)
                .setAdUnitId(adCode);
        showBannerAd(activity, adConfig, callback);
    }


    /**
     * 加载闪屏广告
     * @param activity Activity实例
     * @param container 广告容器
     * @param adCode 广告代码
     * @param callback 回调接口
     */
    public static void loadSplashAd(Activity activity, ViewGroup container, String adCode, QfqAdLoader.QfqSplashGoCallback callback) {
        // Requests a fixed 1080x1920 size and sets no user id, unlike the feed, banner and video
        // requests.
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();

        // 创建原生广告加载器进行展示
        NativeAdLoader loader = ads.AdSdk.getAdFactory().createNativeLoader(params, activity);
        // A missing loader is reported through the no-argument onError, so the caller gets no code
        // or message.
        if (loader == null) {
            StringDecoder.decrypt(new byte[]{}, new byte[]{});
            if (callback != null){
                callback.onError();
            }
            return ;
        }

        // The native loader both loads and shows into the container; its listener is the only path
        // events take back to the caller.
        loader.showNative(container, new NativeAdLoader.NativeAdListener() {
            @Override
            public void onAdShow(String channel, String ecpm) {
                if (callback != null) {
                    // The requested adCode is reported with the serving channel; the ecpm value is
                    // not forwarded.
                    callback.onAdShow(adCode, channel);
                }
            }

            @Override
            public void onError(int code, String err) {
                // Load or show errors reach the caller only as onError, with the code and message
                // dropped.
                if (callback != null) {
                    callback.onError();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onClick();
                }
            }

            @Override
            public void onAdClose() {
                // Close, skip and timeout all map to onClose, so the caller cannot tell which of
                // the three ended the splash.
                if (callback != null) {
                    callback.onClose();
                }
            }

            @Override
            public void onSkip() {
                if (callback != null) {
                    callback.onClose();
                }
            }

            @Override
            public void onTimeout() {
                if (callback != null) {
                    callback.onClose();
                }
            }
        });

        // 如果传入的是ComponentActivity，添加生命周期监听
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // The observer removes itself before destroying the loader, so it runs at most
                    // once per activity. Activities that are not ComponentActivity get no observer
                    // and no automatic destroy.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // 移除监听并销毁加载器
                        source.getLifecycle().removeObserver(this);
                        loader.destroy();
                    }
                }
            });
        }
    }

    public static void showBannerAd(Activity activity, AdConfigBuilder adConfig, AdCallbackAdapter callback)
    {
        // A null config is treated like a missing container: the method returns without calling
        // back.
        ViewGroup container = adConfig == null ? null : adConfig.getContainer();
        if (activity == null || activity.isFinishing() ||  container == null) {
            return ;
        }
        String adUnitId = adConfig.getAdUnitId();
        // The result is not used further on.
        String adKey = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + adUnitId;
        // Same fallback as the feed path: an empty unit id is replaced by the activity's simple
        // class name.
        String adCode = TextUtils.isEmpty(adUnitId) ? activity.getClass().getSimpleName() : adUnitId;
        int screenWidth = DisplayUtils.getScreenWidth(activity);
        int padding =  DisplayUtils.dpToPx(activity, 76); // bannerW = 屏幕宽度 - 76dp
        // Banner width is screen width minus 76dp, and height 0 is sent in the request, leaving
        // the height open.
        int bannerW = screenWidth - padding;
        // 构建请求参数
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(bannerW, 0)
                .userId(AdUtils.getOaid())
                .build();

        // isEnabled picks between the two factory feed loaders, createFeedLoader when true and
        // createFeedLoaderAlt when false.
        FeedAdLoader  loader  =  adConfig.isEnabled()
                ? ads.AdSdk.getAdFactory().createFeedLoader(params, activity)
                : ads.AdSdk.getAdFactory().createFeedLoaderAlt(params, activity);

        // 创建加载回调包装器
        AdEventCallback eventCallback = new AdEventCallback(callback) {

            @Override
            public void onAdClicked() {
                // The wrapped callback hears the click through super before the container is
                // cleared.
                super.onAdClicked();
                // 如果配置了点击后移除广告，清空容器
                if (adConfig.isDismissable()) {
                    // isDismissable makes the banner vanish after one click.
                    container.removeAllViews();
                }
            }

            @Override
            public void onError(int code, String message) {
                // 检查是否可以重试
                if (adConfig.isAnimated()) {
                    // The config is reset before the retry, and the same container and callback
                    // are reused. Retries continue for as long as isAnimated still returns true
                    // after each reset; the caller only sees an error once it returns false.
                    adConfig.reset();

                    // 递归调用方法，重新加载广告
                    AdDispatcher.showBannerAd(activity, adConfig, callback);
                } else {
                    // 不能重试，调用父类方法通知错误
                    super.onError(code, message);
                }
            }
        };


        // 如果创建加载器失败，直接返回错误
        if (loader == null) {
            // The missing-loader error goes through eventCallback rather than straight to the
            // caller, so a config with isAnimated true resets and retries here too.
            eventCallback.onError(404, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        // 加载Feed广告
        loader.loadFeed(container, eventCallback, adConfig.isAutoPlay());
        // Tracking starts after loadFeed has been handed the container.
        ViewTracker.trackView(container);


        // 如果传入的是ComponentActivity，添加生命周期监听
        if (activity instanceof ComponentActivity) {

            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // 移除监听并销毁加载器
                        source.getLifecycle().removeObserver(this);
                        // destroyFeed runs once on ON_DESTROY; without a ComponentActivity the
                        // loader is never destroyed by this method.
                        loader.destroyFeed();
                    }
                }
            });
        }
    }


    /**
     * 处理展示广告的内部方法
     * @param activity Activity实例
     * @param adCode 广告代码，用于缓存
     * @param adType 广告类型
     * @param config 广告配置
     * @param callback 回调接口
     */
    public static void showAdWithCallback(Activity activity, String adCode, int adType, String config, final ActionCallback callback) {
        // Loaders are cached under activity class name plus ad code, for example
        // com.example.MainActivity plus task1. An empty adCode always gets a fresh loader that is
        // never cached. The config must be non-null, because its hashCode builds the callback key
        // below.
        final DialogAdLoader adLoader;
        // 尝试获取或创建对话框广告加载器
        if (!TextUtils.isEmpty(adCode)  && sDialogAdCache.containsKey(activity.getClass().getName() + adCode)) {
            // The cached loader for this activity class and code is reused, so repeated calls with
            // one code share one dialog loader.
            adLoader = sDialogAdCache.get(activity.getClass().getName() + adCode);
        } else {
            adLoader = AdUtils.newAdLoader();
        }
        if(!TextUtils.isEmpty(adCode)) {
            String cacheKey = activity.getClass().getName() + adCode;
            if (!sDialogAdCache.containsKey(cacheKey)) {
                // Only the first loader stored for a key is kept; a later fresh loader never
                // replaces it.
                sDialogAdCache.put(cacheKey, adLoader);
            }
            // 注册Activity生命周期监听，Activity销毁时清理缓存
            final String activityName = activity.getClass().getName();
            // Observation is tracked per activity class name, not per instance, so a second live
            // instance of the same class adds no observer of its own. The stored empty string is
            // only a presence marker.
            if (!sActivityCacheKeyMap.containsKey(activityName) && activity instanceof ComponentActivity) {
                sActivityCacheKeyMap.put(activityName, "");

                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            // Activity销毁时，清理相关缓存
                            source.getLifecycle().removeObserver(this);
                            // Removing the class name lets the next instance of that class
                            // register a fresh observer.
                            sActivityCacheKeyMap.remove(activityName);

                            // An explicit Iterator is used so entries can be removed while walking
                            // the map without a ConcurrentModificationException.
                            Iterator<Map.Entry<String, DialogAdLoader>> iterator = sDialogAdCache.entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry<String, DialogAdLoader> item = iterator.next();
                                // The prefix test removes every key starting with this class name.
                                // That also matches keys of classes whose names extend it, such as
                                // a class name with a suffix added.
                                if (item.getKey().startsWith(activityName)) {
                                    // Each cached dialog is dismissed before its entry is dropped,
                                    // so no dialog outlives the purge.
                                    item.getValue().dismissDialog();
                                    iterator.remove();
                                }
                            }
                        }
                    }
                });
            }
        }
        // 为当前请求生成回调key
        final String callbackKey =adCode + config.hashCode();
        // 缓存业务回调
        if(callback!= null && !sCallbackMap.containsKey(callbackKey)) {
            // The key is adCode plus the config's hashCode; a null adCode becomes the text null,
            // so the key reads null followed by the hash digits. If a key is already pending, the
            // earlier callback stays and this one is dropped.
            sCallbackMap.put(callbackKey, callback);
        }
        // 定义广告回调
        final DialogAdLoader.DialogAdListener adCallback = new DialogAdLoader.DialogAdListener() {
            @Override
            public void onDialogClose() {
                // 处理业务回调，回调空字符串并清理
                if (sCallbackMap.containsKey(callbackKey)) {
                    // The pending callback fires once with an empty string and is then removed, so
                    // a later close or event for the same key finds nothing.
                    ActionCallback currentCallback = sCallbackMap.get(callbackKey);
                    currentCallback.onCallback("");
                    sCallbackMap.remove(callbackKey);
                }
                // 关闭当前对话框（仅在未使用adCode缓存时）
                if(TextUtils.isEmpty(adCode)) {
                    // Only uncached loaders, those with an empty adCode, are dismissed on close;
                    // cached ones stay until their activity is destroyed.
                    if(adLoader!= null) {
                        adLoader.dismissDialog();
                    }
                }

            }

            @Override
            public void onDialogEvent(String eventType, String response) {
                // The event type is saved as the channel before the business callback runs, even
                // when no callback is pending.
                AdUtils.saveChannel(eventType);
                // 处理业务回调，传递响应并清理
                if (sCallbackMap.containsKey(callbackKey)) {
                    ActionCallback currentCallback = sCallbackMap.get(callbackKey);
                    // A null or empty response is normalized to an empty string, and the callback
                    // is then removed like in onDialogClose.
                    currentCallback.onCallback(TextUtils.isEmpty(response) ? "" : response);
                    sCallbackMap.remove(callbackKey);
                }
            }
        };


        // 显示对话框广告
        adLoader.showDialog(activity, adType, config, adCallback);
    }

    /**
     * 快速展示视频广告
     */
    public static void loadVideoAdByCode(Activity activity, String adCode, VideoCallback callback) {
        // A fresh config holds only the ad unit id, so isEnabled, isAnimated, isVertical and
        // isAutoPlay all take their defaults.
        loadVideoAd(activity, new AdConfigBuilder().setAdUnitId(adCode), callback);
    }

    /**
     * 快速展示激励视频广告
     */
    public static void loadRewardVideoByCode(Activity activity, String adCode, VideoCallback callback) {
        loadRewardVideoAd(activity, new AdConfigBuilder().setAdUnitId(adCode), callback);
    }

    /**
     * 按类型判断播放视频或激励视频，类型5为视频
     */
    public static void loadAdByType(Activity activity, int adType, String adCode, VideoCallback callback) {
        // Type 5 selects the plain video path; any other value, including 0, selects reward video.
        loadVideoOrReward(activity, adType == 5, adCode, callback);
    }

    /**
     * 按配置判断播放视频或激励视频
     */
    public static void loadAdAuto(Activity activity, AdConfigBuilder adConfig, VideoCallback callback) {
        // The config's gravity plays the same role here: 5 means video, anything else reward
        // video.
        if (adConfig.getGravity() == 5) {
            loadVideoAd(activity, adConfig, callback);
        } else {
            loadRewardVideoAd(activity, adConfig, callback);
        }
    }

    /**
     * 播放视频或激励视频
     * @param isVideo true为视频，false为激励视频
     */
    public static void loadVideoOrReward(Activity activity, boolean isVideo, String adCode, VideoCallback callback) {
        if (isVideo) {
            loadVideoAdByCode(activity, adCode, callback);
        } else {
            loadRewardVideoByCode(activity, adCode, callback);
        }
    }

    /**
     * 快速展示插屏广告
     */
    public static void loadInteractionAd(Activity activity, DialogAdConfig feedItem) {
        // A null adCode means the loader is not cached and is dismissed when the dialog closes; a
        // null callback means nothing is stored in the callback map.
        loadAdWithCallback(activity, null, feedItem, null);
    }

    /**
     * 快速展示插屏广告
     * @param activity Activity实例
     * @param adCode 广告代码
     * @param feedItem Feed广告数据
     * @param callback 回调接口
     */
    public static void loadAdWithCallback(Activity activity, String adCode, DialogAdConfig feedItem, final ActionCallback callback) {
        // 直接调用内部方法展示广告
        showAdWithCallback(activity, adCode,feedItem.getType(), feedItem.toString(), callback);
    }

    public static void openLandingPage(Activity context, String jumpTY, boolean closeWhenOpen) {
        // The jump target is handed to the SDK popup loader with the flag fixed to true.
        ads.AdSdk.getPopupLoader().showPopupWithFlag(context, jumpTY, true);
    }

    /**
     * 打开广告对话框（类型1）
     * @param activity Activity实例
     * @param eventType 事件类型
     * @param eventKey 事件键
     * @param adConfig 广告配置
     * @param adColor 数值参数
     * @param adType 字符串参数
     * @param callback 回调接口
     */
    public static void reportAdEvent(Activity activity, int eventType,
            String eventKey, String adConfig, int adColor, String adType, final VideoCallback callback) {
        // Type 1 dialogs carry adConfig, adColor and adType inside a nested extras object.
        openAdDialog(activity,1, eventType,eventKey,adConfig, adColor,adType,null,null, callback);
    }


    /**
     * 打开广告对话框（类型2）
     * @param activity Activity实例
     * @param eventType 事件类型
     * @param eventKey 事件键
     * @param adConfig 广告配置
     * @param gravity 附加参数
     * @param callback 回调接口
     */
    public static void reportAdEventWithExtras(Activity activity, int eventType,
            String eventKey, String adConfig, String gravity, final VideoCallback callback) {
        // Type 2 dialogs carry adConfig and gravity as top-level properties; the type 1 extras are
        // passed as null and 0 and are not used.
        openAdDialog(activity,2, eventType,eventKey,null, 0,null,adConfig,gravity, callback);
    }

    /**
     * Builds a JSON config for the dialog presenter and maps its two outcomes onto
     * VideoCallback.onResponse.
     */
    private static void openAdDialog(Activity activity,final int type, int adType, String adKey, String extra1, int extra2, String extra3, String extra4, String extra5, VideoCallback callback) {
        // The result is not used further on.
        final String cacheKey  = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + adKey;
        // A null activity is answered at once with onResponse(false, null), before any JSON is
        // built.
        if(activity == null) {
            if (callback != null) callback.onResponse(false,null);
            return ;
        }
        JsonObject configJson = new JsonObject();
        JsonObject baseJson = new JsonObject();
        // The base object holds a fixed 3, then adType and adKey, and is nested under its own
        // property.
        baseJson.addProperty(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 3);
        baseJson.addProperty(StringDecoder.decrypt(new byte[]{}, new byte[]{}), adType);
        baseJson.addProperty(StringDecoder.decrypt(new byte[]{}, new byte[]{}), adKey);
        configJson.add(StringDecoder.decrypt(new byte[]{}, new byte[]{}), baseJson);
        // Only types 1 and 2 add extra fields; any other type sends just the base and count
        // objects.
        if(type == 1) {
            JsonObject extraJson = new JsonObject();
            extraJson.addProperty(StringDecoder.decrypt(new byte[]{}, new byte[]{}), extra1);
            extraJson.addProperty(StringDecoder.decrypt(new byte[]{}, new byte[]{}), extra2);
            extraJson.addProperty(StringDecoder.decrypt(new byte[]{}, new byte[]{}), extra3);
            configJson.add(StringDecoder.decrypt(new byte[]{}, new byte[]{}), extraJson);
        }
        if(type == 2) {
            configJson.addProperty(StringDecoder.decrypt(new byte[]{}, new byte[]{}), extra4);
            configJson.addProperty(StringDecoder.decrypt(new byte[]{}, new byte[]{}), extra5);
        }
        JsonObject countJson = new JsonObject();
        // The show count is formatted twice, as is and divided by 10000 as a float; for example
        // 25000 gives 25000 and 2.5. Locale.ENGLISH keeps the decimal point a dot whatever the
        // device locale.
        int showCount = DialogManager.getInstance().getShowCount();
        String adData = String.format(Locale.ENGLISH, StringDecoder.decrypt(new byte[]{}, new byte[]{}), showCount, showCount / 10000f);
        countJson.addProperty(StringDecoder.decrypt(new byte[]{}, new byte[]{}), adData);
        configJson.add(StringDecoder.decrypt(new byte[]{}, new byte[]{}), countJson);
        // A new presenter is made for every call; none are cached, unlike the dialog loaders
        // above.
        DialogAdPresenter dialogAdProvider = AdUtils.newAdProvider();
        dialogAdProvider.showPresenter(activity, type, configJson.toString(), new DialogAdPresenter.DialogPresenterListener() {
            @Override
            public void onDialogClose() {
                // Closing the dialog counts as success: the presenter is dismissed, then
                // onResponse(true, null).
                dialogAdProvider.dismissPresenter();
                if (callback != null) callback.onResponse(true,null);
            }
            @Override
            public void onDialogResult(String adUnit) {
                // A result event dismisses the presenter and reports failure; the adUnit value is
                // not passed on.
                dialogAdProvider.dismissPresenter();
                if (callback != null){
                    callback.onResponse(false,null);
                }
            }

        });
    }

    /**
     * 加载视频广告（带回调）
     * @param activity Activity实例
     * @param adConfig 广告配置构建器
     * @param callback 回调接口
     */
    public static void loadVideoAd(Activity activity, AdConfigBuilder adConfig, VideoCallback callback) {
        // 参数校验
        if (activity == null || adConfig == null) {
            // Missing activity or config fails at once with onResponse(false, null).
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        String adUnitId = adConfig.getAdUnitId();

        // 构建请求参数
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adUnitId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getOaid())
                .orientation(adConfig.isVertical() ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        // isEnabled picks between the two factory splash loaders, createSplashLoader when true and
        // createPreloadSplashLoader when false.
        SplashAdLoader splashLoader  =  adConfig.isEnabled()
                ? ads.AdSdk.getAdFactory().createSplashLoader(params, activity)
                : ads.AdSdk.getAdFactory().createPreloadSplashLoader(params, activity);
        // With no loader the caller is told of failure and no callback is registered.
        if (splashLoader == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        // 注册广告回调
        splashLoader.registerCallback(new SplashAdListenerAdapter() {
            @Override
            public void onAdShow(String data) {
                super.onAdShow(data);
                if (callback != null) {
                    // A callback implementing both show interfaces only gets the no-argument
                    // VideoShowCallback form.
                    if (callback instanceof VideoShowCallback) {
                        ((VideoShowCallback) callback).onVideoShow();
                    } else if (callback instanceof VideoShowCodeCallback) {
                        ((VideoShowCodeCallback) callback).onVideoShow(data);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onError(int code, String message) {
                // super runs first, so the adapter's own error handling happens before any retry.
                super.onError(code, message);

                if (adConfig.isAnimated()) {
                    // On retry the same config object is reset and passed back in; the callback
                    // only learns of failure once isAnimated returns false.
                    adConfig.reset();
                    AdDispatcher.loadVideoAd(activity, adConfig, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(false, null);
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    // A skip is reported as onVideoSkip and not as a failed response.
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onSplashMessage(String data) {
                super.onSplashMessage(data);
                if (callback != null) {
                    // The splash message is the success signal: onResponse(true, data) with the
                    // data unchanged.
                    callback.onResponse(true, data);
                }
            }
        });
    }

    /**
     * 加载激励视频广告
     * @param activity Activity实例
     * @param adConfig 广告配置构建器
     * @param callback 回调接口
     */
    public static void loadRewardVideoAd(Activity activity, AdConfigBuilder adConfig, VideoCallback callback) {
        // 参数校验
        if (activity == null || adConfig == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        String adUnitId = adConfig.getAdUnitId();

        // 构建请求参数
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adUnitId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getOaid())
                .orientation(adConfig.getOrientation())
                .build();

        // isEnabled picks between createRewardAdLoader and createRewardAdLoaderAlt; orientation
        // comes straight from the config here, not from isVertical.
        RewardAdLoader rewardAdLoader  = adConfig.isEnabled()
                ? ads.AdSdk.getAdFactory().createRewardAdLoader(params, activity)
                : ads.AdSdk.getAdFactory().createRewardAdLoaderAlt(params, activity);
        // A missing reward loader fails at once with onResponse(false, null).
        if (rewardAdLoader == null) {
            StringDecoder.decrypt(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        // 广告监听器
        RewardAdListenerAdapter adListener = new RewardAdListenerAdapter() {
            @Override
            public void onAdShow(String data) {
                super.onAdShow(data);
                if (callback != null) {
                    // Same show dispatch as the video path: VideoShowCallback takes precedence
                    // over VideoShowCodeCallback.
                    if (callback instanceof VideoShowCallback) {
                        ((VideoShowCallback) callback).onVideoShow();
                    } else if (callback instanceof VideoShowCodeCallback) {
                        ((VideoShowCodeCallback) callback).onVideoShow(data);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (adConfig.isAnimated()) {
                    // This retry clears the labels with setLabels(null, null) instead of calling
                    // reset, so the config's other state carries into the next attempt.
                    adConfig.setLabels(null, null);
                    AdDispatcher.loadRewardVideoAd(activity, adConfig, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(false, null);
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onLoadError(int code, String message) {
                // A load error fails without retrying, unlike onError above.
                super.onLoadError(code, message);
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onShowMessage(String data) {
                super.onShowMessage(data);
                if (callback != null) {
                    // The show message is the success signal, passed on unchanged.
                    callback.onResponse(true, data);
                }
            }
        };

        // 开始展示广告
        rewardAdLoader.showAd(adListener, adConfig.isAutoPlay());
    }

    /**
     * 加载全屏插屏广告
     * @param activity Activity实例
     * @param adConfig 广告配置构建器
     * @param callback 回调接口
     */
    public static void loadInteractionAdCallback(Activity activity, AdConfigBuilder adConfig, IAdCallback.IInteractionAdCallback callback) {
        // 参数校验
        if (activity == null || adConfig == null) {
            // Missing activity or config fails at once with onResponse(false, null).
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        String adUnitId = adConfig.getAdUnitId();

        // 构建请求参数
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adUnitId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getOaid())
                .build();
        // There is no isEnabled choice here; the full-screen ad always uses
        // createRewardVideoLoader.
        RewardVideoLoader fullScreenAdLoader = ads.AdSdk.getAdFactory().createRewardVideoLoader(params, activity);
        if (fullScreenAdLoader == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        RewardVideoLoader.RewardVideoListener adListener = new RewardVideoLoader.RewardVideoListener() {
            @Override
            public void onAdShow(String data) {
                if (callback != null) {
                    callback.onAdShow(data);
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String message) {
                // Errors are not retried on this path, whatever the config's isAnimated value.
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onSkip() {
                if (callback != null) {
                    callback.onSkip();
                }
            }

            @Override
            public void onRewardMessage(String data) {
                if (callback != null) {
                    // The reward message is reported as success with its data.
                    callback.onResponse(true, data);
                }
            }
        };

        // isAutoPlay is the only config flag read after the request is built.
        fullScreenAdLoader.showRewardVideo(adListener, adConfig.isAutoPlay());
    }


    /**
     * 加载插屏广告或打开网页
     * @param activity Activity实例
     * @param eventType 事件类型
     * @param adUnitId 广告单元ID
     * @param forceSystem 为true时打开网页
     * @param callback 回调接口
     */
    public static void loadAdDispatch(final Activity activity, int eventType, String adUnitId, boolean forceSystem, final InterstitialAdLoader.InterstitialAdListener2 callback) {
        // The result is not used further on.
        String adRefKey = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + adUnitId;

        if(forceSystem){
            // The web view branch never touches the callback, so a caller waiting for onDismiss or
            // onError gets nothing.
            AdUtils.openWebView(activity, eventType, adUnitId);
        } else {
            // A fresh config holds only the unit id, so the default isEnabled and isAnimated
            // decide the loader and any retry.
            AdConfigBuilder adConfig = new AdConfigBuilder().setAdUnitId(adUnitId);
            loadInteractionAd(activity, eventType, adConfig, callback);
        }
    }

    /**
     * 加载插屏广告或打开网页（忽略回调）
     * @param activity Activity实例
     * @param eventType 事件类型
     * @param adUnitId 广告单元ID
     * @param forceSystem 为true时打开网页
     */
    public static void loadAdDispatch(Activity activity, int eventType, String adUnitId, boolean forceSystem) {
        // An empty listener is supplied so the callback is never null on the interstitial path.
        loadAdDispatch(activity, eventType, adUnitId, forceSystem, new InterstitialAdLoader.InterstitialAdListener2() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }

    /**
     * 加载插屏广告（带详细回调）
     * @param activity Activity实例
     * @param eventType 事件类型
     * @param adConfig 广告配置构建器
     * @param callback 回调接口
     */
    public static void loadInteractionAd(final Activity activity, int eventType, AdConfigBuilder adConfig, final InterstitialAdLoader.InterstitialAdListener2 callback) {
        // adConfig must be non-null; unlike the video paths, there is no null check on either
        // argument.
        String adUnitId = adConfig.getAdUnitId();


        // 构建请求参数
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adUnitId)
                .interactionType(eventType)
                .build();
        // isEnabled picks between createInterstitialLoader and createInterstitialLoaderAlt.
        InterstitialAdLoader  interstitialAdLoader = adConfig.isEnabled()
                ? ads.AdSdk.getAdFactory().createInterstitialLoader(params, activity)
                : ads.AdSdk.getAdFactory().createInterstitialLoaderAlt(params, activity);

        if (interstitialAdLoader == null) {
            if (callback != null) {
                // A missing interstitial loader is reported as error 404 with a decoded message.
                callback.onError(404, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 加载插屏广告（带重试逻辑）
        interstitialAdLoader.loadInterstitial( new InterstitialAdLoader.InterstitialAdListener2() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onDismiss();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String message) {
                // Retries reuse the same event type, config and callback, so the caller sees a
                // single onError only after isAnimated turns false.
                if (adConfig.isAnimated()) {
                    adConfig.reset();
                    AdDispatcher.loadInteractionAd(activity, eventType, adConfig, callback);
                } else {
                    if (callback != null) {
                        callback.onError(code, message);
                    }
                }
            }

        });
    }



    /**
     * 加载Feed广告（公开方法）
     * @param activity Activity实例
     * @param adLayoutType 广告布局类型
     * @param container 广告容器
     * @param autoShow 点击后是否清空容器
     * @param adCode 广告代码
     * @param callback 回调接口
     */
    public static void loadFeedAd(Activity activity, int adLayoutType, ViewGroup container,
                                            boolean autoShow, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // Width and height 0 make loadFeedAdInternal derive the default size.
        loadFeedAdInternal(activity,adLayoutType, container, autoShow, 0, 0, adCode, callback);
    }

    /**
     * 加载Feed广告（指定高度）
     * @param activity Activity实例
     * @param adLayoutType 广告布局类型
     * @param container 广告容器
     * @param height 广告高度
     * @param adCode 广告代码
     * @param callback 回调接口
     */
    public static void loadFeedAdDefault(Activity activity, int adLayoutType, ViewGroup container, int height, String adCode,QfqAdLoader.QfqFeedCallback callback) {
        // Width 0 keeps the screen-derived width while the caller fixes the height.
        loadFeedAdWithSize(activity,adLayoutType, container, 0, height, adCode,callback);
    }

    /**
     * 加载Feed广告（指定尺寸）
     * @param activity Activity实例
     * @param adLayoutType 广告布局类型
     * @param container 广告容器
     * @param width 广告宽度
     * @param height 广告高度
     * @param adCode 广告代码
     * @param callback 回调接口
     */
    public static void loadFeedAdWithSize(Activity activity, int adLayoutType, ViewGroup container,
                                                    int width, int height, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // autoShow is fixed to true, so every feed loaded through here clears its container on
        // click.
        loadFeedAdInternal(activity,adLayoutType, container, true, width, height, adCode,callback);
    }

    /**
     * 加载Feed广告（默认尺寸）
     * @param activity Activity实例
     * @param adLayoutType 广告布局类型
     * @param container 广告容器
     * @param adCode 广告代码
     * @param callback 回调接口
     */
    public static void loadFeedAdSimple(Activity activity, int adLayoutType, ViewGroup container, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // Both sizes 0 take the defaults, and the container is cleared on click.
        loadFeedAdWithSize(activity,adLayoutType, container, 0, 0, adCode,callback);
    }

    /**
     * 加载Feed广告（指定高度）
     * @param activity Activity实例
     * @param adLayoutType 广告布局类型
     * @param container 广告容器
     * @param autoShow 点击后是否清空容器
     * @param height 广告高度
     * @param adCode 广告代码
     * @param callback 回调接口
     */
    public static void loadFeedAdWithOffset(Activity activity, int adLayoutType, ViewGroup container, boolean autoShow, int height, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // Lets the caller choose the height and the clear-on-click behavior, with the width
        // derived from the screen.
        loadFeedAdInternal(activity,adLayoutType, container, autoShow, 0, height, adCode, callback);
    }

    /**
     * 获取Activity监听记录Map
     */
    public static Map getActivityCacheKeyMap() {
        // Returns the live static map, so any change a caller makes alters the dispatcher's
        // observation records.
        return sActivityCacheKeyMap;
    }

    /**
     * 获取广告回调Map
     */
    public static Map getCallbacks() {
        // Returns the live pending-callback map; removing an entry stops its callback from firing.
        return sCallbackMap;
    }

    /**
     * 获取广告缓存
     */
    public static Map getAdCache() {
        // Returns the live dialog loader cache that showAdWithCallback reads and the destroy
        // observer purges.
        return sDialogAdCache;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * 加载CPU广告
     */
    public static void loadCpuAd(Activity activity, ViewGroup container, String slotId, int width, QfqAdLoader.QfqCpuAdCallback callback) {
        // A new random id is made on every call, so each content view gets a different user id.
        // The id is cut to its first 16 characters, and substring throws if fewer remain after the
        // replace.
        String customUserId = UUID.randomUUID().toString().replace(StringDecoder.decrypt(new byte[]{}, new byte[]{}), "").substring(0, 16);
        // Landing page font size is fixed to REGULAR.
        CPUWebAdRequestParam param = new CPUWebAdRequestParam.Builder().setLpFontSize(CpuLpFontSize.REGULAR).setCustomUserId(customUserId).build();

        // The caller's width is passed straight to the view; loadCpuAdDefault supplies 1022.
        CpuAdView mCpuAdView = new CpuAdView(activity, slotId, width, param, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void onAdImpression(String str) {
                if (null != callback) {
                    // Only impressions reach the callback; clicks, content events and landing page
                    // exits are not forwarded.
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onLpContentStatus(Map<String, Object> map) {
                // Up to seven map entries are read: three appended when they are Strings and four
                // when they are Integers. Each one is preceded by its own decoded label, in a
                // fixed order. Entries that are missing or of another type are skipped without
                // error.
                if (null != map) {
                    Object firstTextValue = map.get(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    Object secondTextValue = map.get(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    Object thirdTextValue = map.get(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    Object firstIntValue = map.get(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    Object secondIntValue = map.get(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    Object thirdIntValue = map.get(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    Object fourthIntValue = map.get(StringDecoder.decrypt(new byte[]{}, new byte[]{}));

                    StringBuilder sb = new StringBuilder();
                    if (firstTextValue instanceof String) {
                        sb.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        sb.append(firstTextValue);
                    }
                    if (secondTextValue instanceof String) {
                        sb.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        sb.append(secondTextValue);
                    }
                    if (thirdTextValue instanceof String) {
                        sb.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        sb.append(thirdTextValue);
                    }
                    if (firstIntValue instanceof Integer) {
                        sb.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        sb.append(firstIntValue);
                    }
                    if (secondIntValue instanceof Integer) {
                        sb.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        sb.append(secondIntValue);
                    }
                    if (thirdIntValue instanceof Integer) {
                        sb.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        sb.append(thirdIntValue);
                    }
                    if (fourthIntValue instanceof Integer) {
                        sb.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        sb.append(fourthIntValue);
                    }
                    // The built status text gets a decoded prefix before the callback returns.
                    String contentStatus = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + sb.toString();
                }
            }

            @Override
            public void onExitLp() {
            }

            @Override
            public void loadDataError(String s) {
                if (null != callback) {
                    // Data errors reach the caller with code 0 and the view's message.
                    callback.onAdError(0, s);
                }
            }

            @Override
            public void onContentImpression(String s) {
            }

            @Override
            public void onContentClick() {
            }

        });

        // 请求数据并添加到容器
        mCpuAdView.requestData();
        // Existing children are removed so the container holds only this content view; the data
        // request has already started.
        container.removeAllViews();
        container.addView(mCpuAdView);
    }

    /**
     * 加载CPU广告（默认参数1022）
     */
    public static void loadCpuAdDefault(Activity activity, ViewGroup container, String slotId, QfqAdLoader.QfqCpuAdCallback callback) {
        // Uses a fixed width of 1022 for the content view.
        loadCpuAd(activity, container, slotId, 1022, callback);
    }

    /**
     * 加载Banner视图
     */
    public static void loadSplashView(Activity activity, String adUnitId, ViewGroup container, BannerAdLoader.BannerAdListener callback) {

        // Banner requests use the full screen width with height 0, unlike the 76dp-inset feed
        // banner.
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adUnitId)
                .adViewAcceptedSize(DisplayUtils.getScreenWidth(activity), 0)
                .userId(AdUtils.getOaid())
                .build();

        BannerAdLoader loader = ads.AdSdk.getAdFactory().createBannerLoader(params, activity);
        // A missing loader is reported as error 404 with a decoded message, and no lifecycle
        // observer is added.
        if (loader == null) {
            if (callback != null) {
                callback.onError(404, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 加载Banner广告
        loader.loadBanner(container, callback);

        // 如果传入的是ComponentActivity，添加生命周期监听
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // 移除监听并销毁加载器
                        source.getLifecycle().removeObserver(this);
                        // The loader is destroyed once on ON_DESTROY; without a ComponentActivity
                        // it is never destroyed here.
                        loader.destroyBanner();
                    }
                }
            });
        }
    }
}
