/*
 * Wraps a rendering engine behind one process-wide object that loads splash, feed and interstitial
 * ad views and forwards per-view controls to it. Each load method first runs lazy initialization
 * with the caller's context, then hands the JSON, the click-area map, the position and the info
 * map to the renderer, and returns the view it produces. A caller-supplied AdCallback receives the
 * renderer's events, and this class calls onAdError itself when a load throws. The init, load and
 * view-control calls share the adRenderer and appContext fields, and release() clears both along
 * with the singleton reference.
 */
package com.wrapper;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * A single shared object comes from getInstance(); its renderer is built on the first load call
 * rather than in the constructor.
 */
public class ZkViewSDK {
    /**
     * Null until initRenderer succeeds and again after release(); every forwarding method checks
     * it and does nothing, or returns null, while it is null.
     */
    private RenderCore.AdRenderer adRenderer;
    /**
     * Also serves as the "already initialized" flag: initRenderer returns early once it is
     * non-null.
     */
    private Context appContext;
    private static ZkViewSDK instance;

    public static final String AD_VIEW_TAG ="ad_view";//adView
    public static final String AD_RES_TAG = "adres";//ad_res

    //渲染模式
    public static final int MODE_DEFAULT = 0;//默认或者聚合
    /**
     * Only loadFeedAd passes a caller-chosen mode and length through; the splash and interstitial
     * loaders always send MODE_DEFAULT with length 0.
     */
    public static final int MODE_SINGLE = 1;//本地单平台
    public static final int MODE_MULTI = 2;//本地多平台

    public static final int COUNT_FOUR= 4;//多平台个数
    public static final int COUNT_FIVE = 5;
    public static final int COUNT_SIX= 6;
    //view缩放显示位置
    public static final int POS_TOP = 0;//上
    public static final int POS_CENTER = 1;//中
    public static final int POS_BOTTOM = 2;//下

    //亮点用户行为创意
    public static final String ACTION_CLOSE = "useraction_close";//关闭
    public static final String ACTION_SKIP = "useraction_skip";//跳过
    public static final String ACTION_COUNTDOWN="useraction_countdown";//倒计时
    public static final String ACTION_SHAKE="useraction_shake";//摇摇摇
    public static final String ACTION_AD_IMAGE_SHOW = "useraction_adimageshow";//达尔文标准化物料区域
    public static final String ACTION_CLICK_HOT_ZONE = "useraction_clickhotzone";//热区
    public static final String ACTION_OPEN_AD_SHOW = "useraction_openadshow";//开都
    public static final String ACTION_TURNTABLE_SHOW = "useraction_turntableshow";//大转盘
    public static final String CLICK_BTN_SHAKE= "adclick_btn_shake";//摇一摇按钮点击事件
    public static final String ACTION_SHOW_PRIVACY = "useraction_showprivacy";//点击隐私图标
    public static final String ACTION_SHOW_PERMISSIONS = "useraction_showpermissions";//点击权限图标
    public static final String CLICK_BTN_HOT_ZONE = "adclick_btn_clickhotzone";//热区点击

    //view 上面view的tag
    public static final String SKIP_AREA = "skip_area";
    public static final String CLOSE_AREA = "close_area";
    public static final String HOT_ZONE_AREA = "hot_zone_area";

    //广告展示方式
    public static final int TYPE_NONE = 0;
    public static final int TYPE_SPLASH = 1;//开屏
    public static final int TYPE_BANNER = 2;//banner
    /**
     * Shares the value 2 with TYPE_BANNER, so the renderer receives the same number for either;
     * loadInterstitialAd sends this one.
     */
    public static final int TYPE_DIALOG = 2;//弹窗
    public static final int TYPE_INTERSTITIAL = 3;//插屏

    /**
     * Synchronized, so concurrent first calls still create just one object; after release() has
     * cleared the reference, the next call builds a fresh one.
     */
    public static synchronized ZkViewSDK getInstance(){
        if(instance == null){
            instance = new ZkViewSDK();
        }
        return instance;
    }


    /**
     * Runs at the start of every load call, but only the first call after construction or
     * release() does any work, so the context passed to later loads is ignored.
     */
    private void initRenderer(Context context){
        try {
            if(appContext != null){
                return;
            }
            appContext = context;
            // Prefers the application context, which lives as long as the process, so the
            // long-lived renderer doesn't keep the passed Activity or other short-lived context
            // reachable.
            if(context.getApplicationContext() != null){
                appContext = context.getApplicationContext();
            }

            // init() receives the same stored context, so the renderer and this class refer to one
            // object.
            adRenderer = new RenderCore.AdRenderer();
            adRenderer.init(appContext);
        }catch (Throwable t){

        }
    }

    /**
     *
     SDK 释放资源
     */
    public void release(){
        // Destroys the renderer before dropping it, so later view calls on this object become
        // no-ops until a load initializes it again.
        if(adRenderer != null){
            adRenderer.destroy();
            adRenderer = null;
        }
        // Code that still holds the old object can keep using it: because appContext is also
        // cleared, its next load call initializes a new renderer on that object.
        if(instance != null){
            instance = null;
        }
        appContext = null;
    }


    /**
     *
     adName: 类型define的key，对应转化成内部的参数
     value: 参数值
     */
    public enum KEY
    {
        /**
         * Each constant pairs a parameter key string from AdParams with its value-type code; for
         * example, KEY_AD_TITLE carries "ad_title" with TYPE_STRING (1), and KEY_AD_VIEW carries
         * "ad_view" with VIEW_TYPE (3).
         */
        KEY_AD_TITLE(AdParams.adTitleKey,AdParams.TYPE_STRING), //标题
        KEY_AD_DESC(AdParams.adDescriptionKey,AdParams.TYPE_STRING), //描述
        KEY_AD_IMAGE(AdParams.adImageKey,AdParams.OBJECT_TYPE), //物料
        KEY_AD_ICON(AdParams.adIconKey,AdParams.OBJECT_TYPE), //ICON
        KEY_AD_LOGO(AdParams.adLogoKey,AdParams.OBJECT_TYPE), //LOGO
        KEY_AD_ACTION(AdParams.adActionKey,AdParams.TYPE_STRING), //行为，下载/APP/网页
        KEY_SHOW_HOT_AREA(AdParams.showHotZoneKey,AdParams.TYPE_NUMBER), //是否显示热区
        KEY_HOT_ZONE_DESC(AdParams.hotZoneDescKey,AdParams.TYPE_STRING), //热区描述
        KEY_TURNTABLE_IMAGE(AdParams.turntableImageKey,AdParams.OBJECT_TYPE), //大转盘图片
        KEY_ADIMAGE_FILE_NAME(AdParams.adImageFileNameKey,AdParams.OBJECT_TYPE),//达尔文合成图存储名称
        KEY_ROTATE_ANGLE(AdParams.rotateAngleKey,AdParams.TYPE_NUMBER), //旋转1圈对应角度
        KEY_ROTATE_ANGLE_MULTI(AdParams.rotateAngleMultiKey,AdParams.TYPE_NUMBER), //旋转圈数
        KEY_SHAKE_DESC(AdParams.shakeDescKey,AdParams.TYPE_STRING), //摇一摇描述
        KEY_SKIP_TIME(AdParams.skipTimeKey,AdParams.TYPE_NUMBER), //跳过时间
        KEY_VIDEO_PROGRESS_STEP(AdParams.videoProgressStepKey,AdParams.TYPE_NUMBER), //视频进度步长
        KEY_AD_VIEW(AdParams.adViewKey,AdParams.VIEW_TYPE), //原生view

        KEY_SHAKE_ENABLE(AdParams.shakeEnableKey,AdParams.TYPE_NUMBER), //是否使用摇一摇diaog
        KEY_SHAKE_RANGE(AdParams.shakeRangeKey,AdParams.TYPE_NUMBER), //摇一摇幅度
        KEY_SHAKE_WAIT(AdParams.shakeWaitKey,AdParams.TYPE_NUMBER), //摇一摇间隔
        KEY_TT_AUTO_SKIP_TIME(AdParams.ttSkipTimeKey,AdParams.TYPE_NUMBER),//自动跳过时间
        KEY_SHOW_SKIP_TIME(AdParams.showSkipTimeKey,AdParams.TYPE_NUMBER),//显示跳过按钮时间
        //system info
        KEY_ADRES_ID(AdParams.adResIdKey,AdParams.TYPE_NUMBER), //ad res id
        KEY_ADRES_NAME(AdParams.adResNameKey,AdParams.TYPE_STRING), //广告资源名称
        /**
         * Carries the same key text, "ad_action", as KEY_AD_ACTION, because AdParams.actionKey and
         * AdParams.adActionKey hold equal strings.
         */
        KEY_ACTION(AdParams.actionKey,AdParams.TYPE_STRING), //广告行为，点击等
        KEY_SHOW_TIME(AdParams.showTimeKey,AdParams.TYPE_NUMBER), //当前播放时间
        KEY_TOTAL_TIME(AdParams.totalTimeKey,AdParams.TYPE_NUMBER), //视频总时长
        KEY_TYPE_CODE(AdParams.typeCodeKey,AdParams.TYPE_STRING), //广告类型
        KEY_TARGET_URL(AdParams.targetUrlKey,AdParams.TYPE_STRING), //下载/WebView地址
        KEY_DEEPLINK(AdParams.deeplinkKey,AdParams.TYPE_STRING), //Deeplink地址
        KEY_INSTANTAPP_URL(AdParams.instantAppUrlKey,AdParams.TYPE_STRING), //InstantApp地址
        KEY_WXAPPLET_ID(AdParams.wxAppletIdKey,AdParams.TYPE_STRING), //微信小程序ID
        KEY_WXAPPLET_PATH(AdParams.wxAppletPathKey,AdParams.TYPE_STRING), //微信小程序path

        KEY_AD_ID(AdParams.adIdKey,AdParams.TYPE_STRING), //后台ad id
        KEY_USER_ID(AdParams.userIdKey,AdParams.TYPE_STRING); //后台user id

        /**
         * Copied from the AdParams statics when the enum is initialized, so reassigning an
         * AdParams field afterwards does not change a constant that already exists.
         */
        public String key;
        public int keyType;
        KEY(String k, int type){
            key = k;
            keyType = type;
        }
    };


    /**
     * 点击事件信息结构定义
     */
    public static class TouchInfo
    {
        /**
         * Plain holder for one touch gesture: screen coordinates, timestamps and the raw down and
         * up MotionEvents, handed to onAdRender, onAdTouch and onAdShake.
         */
        public int touchDownX;
        public int touchDownY;
        public int touchUpX;
        public int touchUpY;
        public long touchDownTime;
        public long touchUpTime;
        public MotionEvent touchDownEvent;
        public MotionEvent touchUpEvent;
    }

    /**
     * 回调接口
     */
    public interface AdCallback {
        //状态定义
        int STATE_IDLE = 0;//闲置状态
        /**
         * Lifecycle states reported through the state argument of onAdRender.
         */
        int STATE_READY = 1;//准备状态
        int STATE_ACTIVE = 2;//展示状态

        //是否需要事件回调
        int EVENT_UNKNOWN = -1;
        /**
         * Flags passed as eventFlag to tell whether the event needs handling; EVENT_UNKNOWN is -1
         * so it cannot clash with the non-negative values.
         */
        int EVENT_NONE = 0;
        int EVENT_SHOW = 1;

        //view加载完成
        void onAdLoaded(Map adInfo,
                        Map extra);
        //view加载标记的广告显示区域
        void onAdRender(Map adInfo,
                        String renderTag,
                        TouchInfo touchInfo,
                        int eventFlag,
                        String jsonArrayStr,
                        int state,
                        Map extra);
        /**
         * The one callback this class calls directly: when a load throws, adInfo is the informMap
         * given to the load and extra is null.
         */
        void onAdError(Map adInfo,
                       String errMsg,
                       Map extra);

        void onAdClick(Map adInfo,
                       String hitPoint,
                       int touchX,
                       int touchY,
                       int eventFlag,
                       Map extra);
        void onAdClose(Map adInfo,
                       String hitPoint,
                       int touchX,
                       int touchY,
                       int eventFlag,
                       Map extra);
        void onAdExpose(Map adInfo,
                        String hitPoint,
                        int elementX,
                        int elementY,
                        Map extra);

        void onAdSkip(Map adInfo, //跳过
                      String hitPoint,
                      int touchX,
                      int touchY,
                      int eventFlag,
                      Map extra);

        void onAdDeepLink(Map adInfo,
                          String skipUrl,
                          String errMsg,
                          int eventFlag,
                          Map extra);

        /**
         * Covers one complete gesture from down to up, with both ends in touchInfo.
         */
        void onAdTouch(Map adInfo, //一次触摸，以down开始，up 结束
                       String hitPoint,
                       TouchInfo touchInfo,
                       int eventFlag,
                       Map extra);

        void onAdShow(Map adInfo,//展示成功触发
                      String hitPoint,
                      int eventFlag,
                      Map extra);

        void onAdShake(Map adInfo,
                       String hitPoint,
                       TouchInfo touchInfo,
                       String errMsg,
                       int eventFlag,
                       Map extra);
    }

    /**
     * Forwards a style change for a view that is already loaded; nothing happens before
     * initialization.
     */
    public void updateViewType(View adView, int styleType){
        if(adRenderer != null){
            adRenderer.updateViewType(adView,styleType);
        }
    }

    /**
     * Fixed version text and number, returned even when no renderer exists.
     */
    public String getSdkVersion(){
        return "3.10.20221108.release";
    }

    public int getSdkVersionCode(){
        return 310;
    }

    public void setViewVisible(View adView,boolean visible){
        if(adRenderer != null){
            adRenderer.setViewVisible(adView,visible);
        }
    }

    /**
     * The context argument is used only to initialize the renderer, while the activity is what
     * loadAd receives, so both are needed on the first call.
     */
    public View loadSplashAd(Activity activity,
                             Context context,
                             String json,
                             final boolean lockable,
                             HashMap<KEY, Object> clickArea,
                             int postion,
                             final Map informMap,
                             final AdCallback callback){

        View resultView = null;
        // Splash ads always use default mode with length 0, and TYPE_SPLASH (1) is sent as the
        // display type.
        final int length_ = 0;
        final int mode = MODE_DEFAULT;

        //begin初始化
        try
        {
            initRenderer(context);
            if (adRenderer != null) {
                resultView = adRenderer.loadAd(
                        activity,
                        json,
                        mode,
                        length_,
                        lockable,
                        clickArea,
                        callback,
                        postion,
                        informMap,
                        TYPE_SPLASH);
            }
        }catch (Throwable t){
            // Appending "" makes the message non-null: an exception with no message is reported as
            // the text "null". No callback means a failure just yields a null return.
            if(callback != null){
                callback.onAdError(informMap,t.getMessage()+"",null);
            }
        }
        //end初始化
        return resultView;
    }

    /**
     * The only loader that forwards the caller's mode and length, such as MODE_MULTI with
     * COUNT_FIVE for a five-platform layout.
     */
    public View loadFeedAd(Activity activity,
                           Context context,
                           String json,
                           final int mode,
                           final int length,
                           final boolean lockable,
                           HashMap<KEY, Object> clickArea,
                           int postion,
                           final Map informMap,
                           final AdCallback callback){

        View resultView = null;

        //begin初始化
        try
        {

            initRenderer(context);
            if (adRenderer != null) {
                // The last argument is the literal 1, the same value as TYPE_SPLASH.
                resultView = adRenderer.loadAd(
                        activity,
                        json,
                        mode,
                        length,
                        lockable,
                        clickArea,
                        callback,
                        postion,
                        informMap,
                        1);
            }
        }catch (Throwable t){
            if(callback != null){
                callback.onAdError(informMap,t.getMessage()+"",null);
            }
        }
        //end初始化
        return resultView;
    }

    /**
     * Unlike the other two loaders, this goes through the renderer's loadDialogAd rather than
     * loadAd.
     */
    public View loadInterstitialAd(Activity activity,//插屏
                                   Context context,
                                   String json,
                                   final boolean lockable,
                                   HashMap<KEY, Object> clickArea,
                                   int postion,
                                   final Map informMap,
                                   final AdCallback callback){

        View resultView = null;
        final int mode = MODE_DEFAULT;
        final int length = 0;
        //begin初始化
        try
        {
            initRenderer(context);
            if (adRenderer != null) {
                // Sends TYPE_DIALOG, whose value is 2, with mode and length fixed just as in
                // loadSplashAd.
                resultView = adRenderer.loadDialogAd(
                        activity,
                        json,
                        mode,
                        length,
                        lockable,
                        clickArea,
                        callback,
                        postion,
                        informMap,
                        TYPE_DIALOG);
            }
        }catch (Throwable t){
            if(callback != null){
                callback.onAdError(informMap,t.getMessage()+"",null);
            }
        }
        //end初始化
        return resultView;
    }


    /**
     * 绑定广告view到指定层上
     */
    public void bindView(View adView, HashMap<KEY, Object> clickArea){
        // Attaches an already loaded view with a click-area map, in the same HashMap<KEY, Object>
        // form that the load methods accept.
        if(adRenderer != null){
            adRenderer.bindView(adView,clickArea);
        }
    }


    /**
     *
     * 取消绑定
     */
    public void releaseView(View adView){
        // Only forwarded while a renderer exists; after release() the renderer was already
        // destroyed, so this call does nothing.
        if(adRenderer != null){
            adRenderer.releaseView(adView);
        }
    }

    /**
     * pauseView and resumeView are forwarded the same way, letting the host tie an ad view to its
     * own lifecycle; both are silent no-ops before initialization.
     */
    public void pauseView(View adView){
        if(adRenderer != null){
            adRenderer.pauseView(adView);
        }
    }

    public void resumeView(View adView){
        if(adRenderer != null){
            adRenderer.resumeView(adView);
        }
    }


    /**
     *
     AD SDK 触屏事件SET方法.
     用于更新原生广告的DOWN/UP坐标，并任意底层获取
     原生如果不需要此功能可不调用
     x,y: 坐标值，可根据ViewGroup的处理逻辑进行自己的处理，传递给SDK
     */
    public void setTouchPoint(View adView,int x,int y){
        // Coordinates are passed through unchanged, so the caller must convert them to whatever
        // space its ViewGroup uses before calling.
        if(adRenderer != null){
            adRenderer.setTouchPoint(adView,x,y);
        }
    }

    /**
     * Returns null both when no renderer exists and when the renderer finds nothing, so callers
     * cannot tell these cases apart.
     */
    public View findViewByTag(View layout,String tag){
        View view = null;
        if(adRenderer != null){
            view = adRenderer.findViewByTag(layout,tag);
        }
        return view;
    }

    /**
     * Holds a single listener: a new call replaces the previous one, and passing null turns
     * dispatch off.
     */
    public void setEventListener(EventListener listener){
        eventListener = listener;
    }

    /**
     * Runs synchronously on the calling thread and drops the event when no listener is set.
     */
    public void dispatchEvent(Map adInfo, String actionType){
        if(eventListener != null){
            eventListener.onEvent(adInfo,actionType);
        }
    }

    public interface EventListener{

        void onEvent(Map adInfo, String actionType);

    }

    /**
     * Unlike adRenderer, this listener is not cleared by release(), so it stays on the old object
     * after release.
     */
    private EventListener eventListener;

    /**
     * Mutable static key strings and type codes, read once by the KEY enum; the keys are grouped
     * as template data, extended settings, delivery data and compatibility fields.
     */
    public static class AdParams {
        /**
         * Value-type codes attached to each KEY: OBJECT_TYPE 0, TYPE_STRING 1, TYPE_NUMBER 2,
         * VIEW_TYPE 3.
         */
        public static int TYPE_STRING = 1;
        public static int TYPE_NUMBER = 2;
        public static int OBJECT_TYPE = 0;
        public static int VIEW_TYPE = 3;

        //模板数据
        public static String adTitleKey = "ad_title";
        public static String adDescriptionKey = "ad_description";
        public static String adImageKey = "ad_image";
        public static String adIconKey = "ad_icon";
        public static String adLogoKey = "ad_logo";
        public static String adActionKey = "ad_action";
        public static String showHotZoneKey = "show_hot_zone";
        public static String hotZoneDescKey = "hot_zone_desc";
        public static String turntableImageKey = "turntalbe_image";
        public static String adImageFileNameKey = "adimage_file_name";
        public static String rotateAngleKey = "rotate_angle";
        public static String rotateAngleMultiKey = "rotate_angle_multi";
        public static String shakeDescKey = "shake_desc";
        public static String skipTimeKey = "skip_time";
        public static String videoProgressStepKey = "video_progress_step";
        public static String adViewKey = "ad_view";

        //扩展数据
        public static String shakeEnableKey = "shake_enable";
        public static String shakeRangeKey = "shake_range";
        public static String shakeWaitKey = "shake_wait";
        public static String ttSkipTimeKey = "tt_skip_time";
        public static String showSkipTimeKey = "show_skip_time";

        //投放数据
        public static String adResIdKey = "ad_res_id";
        public static String adResNameKey = "ad_res_name";
        /**
         * Same text as adActionKey, so both KEY_ACTION and KEY_AD_ACTION resolve to "ad_action".
         */
        public static String actionKey = "ad_action";
        public static String showTimeKey = "show_time";
        public static String totalTimeKey = "total_time";
        /**
         * The delivery keys from here on use camelCase text rather than the snake_case used above,
         * so any lookup must match that exact spelling.
         */
        public static String typeCodeKey = "typeCode";
        public static String targetUrlKey = "targetUrl";
        public static String deeplinkKey = "deeplink";
        public static String instantAppUrlKey = "instantAppUrl";
        public static String wxAppletIdKey = "wxAppletId";
        public static String wxAppletPathKey = "wxAppletPath";

        //兼容数据
        public static String adIdKey = "ad_id";
        /**
         * Compatibility keys for the back-end user and ad identifiers, both string-typed in KEY.
         */
        public static String userIdKey = "user_id";

    }

}
