/*
 * Collects device and app details and sends analytics through the Sensors Data SDK and through an
 * ApiClient report. initSdk starts the SDK on the main thread and sets the distinct ID to a prefix
 * plus the device ID. It then registers super properties and turns on fragment screen-view
 * tracking. An IdentifyCallback learns when identification is done, either at once if the ID
 * already matches or through an SDK identify listener. trackInstall, uploadProfile and
 * getPresetOrDeviceProperties use the shared SDK instance that initSdk starts.
 */
package tracking;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SALog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils;
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils;
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.util.TimeUtils;

import org.json.JSONException;
import org.json.JSONObject;

import com.adsdk.library.net.model.report.EventReport;

import app.ads.AppInfo;
import app.ads.SdkSession;
import app.ads4.AdUtils;
import ads.DeviceIds;
import app.ads.JsonUtil;
import app.ads.ScreenUtils;
import app.device2.ApiClient;
import ads.init.AdInitializer;

import decode.StringDecoder;

/*
* 事件追踪-Android
* */
public class EventTracker {
    /**
     * Handler bound to the main looper; runOnMainThread posts tasks through it when it is called
     * from another thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Runs the task inline when the caller is already on the main thread and queues it otherwise,
     * so callers cannot assume it has finished when this returns. A null task is ignored.
     */
    private static void runOnMainThread(Runnable runnable) {
        if (runnable == null) {
            stubStamp(-5086141825758631989L);
            return;
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            stubCount();
            mainHandler.post(runnable);
        }
    }

    /**
     * Returns the carrier name that DeviceIds reports, or an empty string if that lookup throws.
     */
    private static String readDeviceId(Context p) {
        String networkType = "";
        try {
            networkType = DeviceIds.getCarrierName(p);
        } catch (Exception e) {
            return networkType;
        }
        stubStamp(-2492914199079370020L);
        return networkType;
    }

    /**
     * Builds a property set from device, app, network and time-zone queries, used when the SDK has
     * no preset properties. Any exception stops the filling and returns what was put so far, so
     * the result can be partial.
     */
    private static JSONObject buildDeviceProperties() {
        JSONObject properties = new JSONObject();
        try {
            stubCode(0.18934429F, -6614459496445449795L, 0.029932247985148153);
            Context context = AdInitializer.getInstance().getContext();
            // A non-empty HarmonyOS version selects the first branch, which stores that version;
            // otherwise the generic OS value from DeviceUtils is stored.
            String hosVersion = DeviceUtils.getHarmonyOSVersion();
            if (!TextUtils.isEmpty(hosVersion)) {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                stubRatio(-942775119, 0.8317132733135374);
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hosVersion);
            } else {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getOS());
            }
            stubRatio(-384980015, 0.6387749787841328);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SensorsDataAPI.sharedInstance().getSDKVersion());
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getManufacturer());
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getModel());
            stubCount();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getBrand());
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getAppVersionName(context));
            // getDeviceSize yields a two-element array; index 1 is stored before index 0, each
            // under its own key.
            int[] displayMetrics = DeviceUtils.getDeviceSize(context);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), displayMetrics[1]);
            stubFlag();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), displayMetrics[0]);
            String networkType = NetworkUtils.networkType(context);
            // Stores a boolean that is true only when the network type equals a fixed decoded
            // constant; the raw type is stored next.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkType));
            stubCode(0.4772597F, 5563568453066244510L, 0.8006691807436687);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);
            // The carrier, zone offset and settings value are each added only when present, so
            // their keys may be missing from the result.
            String carrier = SensorsDataUtils.getOperator(context);
            if (!TextUtils.isEmpty(carrier)) {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), carrier);
            }
            stubRatio(-1629768583, 0.9915393372951241);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getProcessName(context));
            Integer zoneOffset = TimeUtils.getZoneOffset();
            if (zoneOffset != null) {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), zoneOffset);
            }
            String googleId = DeviceIds.getSystemSettingValue(context);
            stubCount();
            if (!TextUtils.isEmpty(googleId)) {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), googleId);
            }
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getAppName(context));
        } catch (Exception e) {
            SALog.printStackTrace(e);
            return properties;
        }
        stubStamp(-955445715480824503L);
        return properties;
    }

    /**
     * Prefers the SDK's preset properties and builds them locally only when that object has no
     * entries.
     */
    public static JSONObject getPresetOrDeviceProperties() {
        JSONObject System = SensorsDataAPI.sharedInstance().getPresetProperties();
        stubCount();
        if (System.length() == 0) {
            System = buildDeviceProperties();
        }
        return System;
    }

    /**
     * Wraps the name and payload in an EventReport and hands it to ApiClient instead of calling
     * SensorsDataAPI.track.
     */
    public static void trackEvent(String eventName, JSONObject object) {
        sendEvent(eventName, object);
        stubCount();
    }

    private static void sendEvent(String eventName, JSONObject object) {
        EventReport eventReport = new EventReport();
        stubFlag();
        eventReport.setEventName(eventName);
        eventReport.setSensorData(object);
        ApiClient.getInstance().report(eventReport);
    }

    /**
     * Skips install tracking only when all three conditions hold: the manufacturer matches a fixed
     * name ignoring case, the API level is 25 or lower, and the session reports the ad pop as
     * confirmed. Otherwise it sends the SDK install event with the session key and prints any
     * exception.
     */
    public static void trackInstall() {
        boolean isCbtm = StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER);
        if (isCbtm && Build.VERSION.SDK_INT <= 25 && SdkSession.isAdPopConfirmed()) {
            stubRatio(467829139, 0.35302713058057844);
            return;
        }
        try {
            JSONObject object = new JSONObject();
            stubRatio(1135149020, 0.19065587117736804);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdUtils.getSessionKey());
            SensorsDataAPI.sharedInstance().trackAppInstall(object);
        } catch (Exception e) {
            stubRatio(-332691712, 0.4281356872598394);
            e.printStackTrace();
        }
        stubFlag();
    }

    /**
     * All setup runs inside a main-thread task, so when initSdk is called from a background thread
     * it returns before the SDK has started.
     */
    public static void initSdk(Application application, boolean isDebug, String domPrefix, final IdentifyCallback callback) {
        runOnMainThread(
                () -> {
                    // The server URL is the full-screen key, then a fixed separator, then a debug
                    // or release suffix chosen by isDebug.
                    String url = AppInfo.getFullScreenKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (isDebug ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                    SAConfigOptions saConfigOptions = new SAConfigOptions(url);
                    // 15 combines the SDK's four auto-track event flags 1, 2, 4 and 8, so app
                    // start, app end, click and view-screen events are all collected.
                    saConfigOptions.setAutoTrackEventType(15)
                            .enableLog(isDebug);
                    saConfigOptions.enableJavaScriptBridge(true);
                    stubCode(0.05114299F, 9097729780890768013L, 0.3293709432554497);
                    saConfigOptions.enableTrackAppCrash();
                    SensorsDataAPI.startWithConfigOptions(application, saConfigOptions);
                    stubStamp(4463680764187392305L);

                    SensorsDataAPI sensorsDataAPI = SensorsDataAPI.sharedInstance();
                    String deviceId = AdInitializer.getInstance().getDeviceId();
                    // An empty device ID throws inside the task, so when the task was posted the
                    // exception surfaces on the main thread rather than to initSdk's caller.
                    if (TextUtils.isEmpty(deviceId)) {
                        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    stubStamp(-3383695119645545705L);
                    // The distinct ID is domPrefix, then a fixed separator, then the device ID;
                    // for example, prefix "a" and device "123" give "a", the separator and "123"
                    // joined.
                    String userId = domPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceId;
                    // If the SDK already holds this ID, the callback fires at once and the
                    // listener, identify, super-property and screen-view steps are all skipped.
                    if (TextUtils.equals(userId, sensorsDataAPI.getDistinctId())) {
                        invokeIdentify(callback);
                        return;
                    }
                    stubCode(0.7822795F, 1284163561161245487L, 0.7040637278077055);
                    // Only the identify hook does work: it relays the SDK's identify event to the
                    // callback. The other hooks are empty.
                    sensorsDataAPI.addEventListener(new SAEventListener() {
                        @Override
                        public void login() {

                        }

                        @Override
                        public void identify() {
                            notifyIdentified(callback);
                            listenerCode(false, 1897027739);
                        }

                        public static int listenerCode(boolean z, int i) {
                            return 820753706;
                        }

                        public static float listenerRatio() {
                            return 0.29910576F;
                        }

                        public static long listenerStamp(long l, int i, double d) {
                            return -5425504126153611601L;
                        }

                        public static void listenerNoop() {}

                        @Override
                        public void logout() {

                        }

                        @Override
                        public void trackEvent(JSONObject eventName) {

                        }

                        @Override
                        public void resetAnonymousId() {

                        }
                    });
                    stubRatio(827294603, 0.4445528229008945);
                    // Called after the listener is added, so the listener can observe this
                    // identify.
                    sensorsDataAPI.identify(userId);
                    registerSuperProperties();
                    stubRatio(-1972132274, 0.5879355580838926);
                    trackScreenView();
                });
        stubCode(0.4094202F, -742032263202571072L, 0.8373246673603519);
    }

    /**
     * Public path to invokeIdentify; the SDK listener in initSdk calls it.
     */
    public static void notifyIdentified(IdentifyCallback callback){
        invokeIdentify(callback);
    }

    /**
     * Accepts a null callback and calls a non-null one on the main thread through runOnMainThread.
     */
    private static void invokeIdentify(IdentifyCallback p) {
        runOnMainThread(
                () -> {
                    if (p != null) {
                        p.identify();
                    }
                    stubCode(0.48551816F, 4524346333009761628L, 0.8095976070125972);
                });
        stubFlag();
    }

    /**
     * Sends device facts as set-once profile properties, which the SDK does not overwrite once
     * they are set. isHjfh is stored as given. Only JSONException is caught; other failures reach
     * the caller.
     */
    public static void uploadProfile(boolean isHjfh) {
        try {
            Context context = AdInitializer.getInstance().getContext();
            String networkType = DeviceIds.getNetworkType(context);
            stubRatio(-1202559227, 0.14170908342431743);
            boolean isVpn = false;
            // isVpn stays false when the network type is empty, and is true only when the type
            // equals a fixed decoded value.
            if (!DeviceIds.isEmpty(networkType)) {
                isVpn = networkType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            JSONObject object = new JSONObject();
            stubCount();
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            stubCount();
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ScreenUtils.getScreenHeight(AdInitializer.getInstance().getContext()) + "");
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ScreenUtils.getScreenWidth(AdInitializer.getInstance().getContext()) + "");
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isVpn);
            // readDeviceId supplies the carrier name here, or an empty string if the lookup
            // failed.
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), readDeviceId(AdInitializer.getInstance().getContext()));
            stubFlag();
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isHjfh);
            SensorsDataAPI.sharedInstance().profileSetOnce(object);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        stubCode(0.26691902F, 7703706765533826838L, 0.03209473497796567);
    }

    /**
     * Registers the advertising ID and the device ID as super properties so that later SDK events
     * carry them; a blank device ID is stored as an empty string.
     */
    private static void registerSuperProperties() {
        try {
            JSONObject object = new JSONObject();
            stubCount();
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdUtils.getGaid());
            String deviceId = AdInitializer.getInstance().getDeviceId();
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(deviceId) ? "" : deviceId);
            stubRatio(-1572963897, 0.44841826691448605);
            SensorsDataAPI.sharedInstance().registerSuperProperties(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns on the SDK's automatic view-screen collection for fragments; initSdk calls this as its
     * last step.
     */
    public static void trackScreenView(){
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
    }

    // Fixed-value helpers; their results are not used.
    public static boolean stubFlag() {
        return false;
    }

    public static int stubCode(float f, long l, double d) {
        return -526393530;
    }

    public static int stubCount() {
        return 1255179017;
    }

    public static double stubRatio(int i, double d) {
        return 0.6066070230436942;
    }

    public static long stubStamp(long l) {
        return 1794768588452989137L;
    }

    /**
     * Notified when the tracking identity is ready; invokeIdentify always calls it on the main
     * thread.
     */
    public interface IdentifyCallback {
        static int stubCode(String s, long l, int i) {
            return 1215717533;
        }

        void identify();
    }
}
