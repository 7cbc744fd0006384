/*
 * Holds process-wide remote configuration state and sends fetched config entries to typed
 * callbacks. fetchConfig either asks SplashManager for the AppConfig directly (negative key) or
 * sends the key through ConfigRequest, whose JSON result goes to fetchData. With no handler,
 * fetchData only updates hideInteractionFlag. With a handler, applyConfig either writes the entry
 * into the AppConfig from SplashManager and passes that object on, or extracts the "parameters"
 * value in the handler's type. The singleton also caches the channel id, which isValidChannel
 * combines with session-key and flag checks.
 */
package app.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.hume.readapk.HumeSDK;

import org.json.JSONObject;

import app.ads4.AdUtils;
import app.sdk.SdkApplication;
import app.sdk.config.AppConfig;
import app.splash2.SplashManager;

import remoteconfig.ConfigRequest;

import vch.qqf.common.utils.QfqSystemUtil;

public class ConfigManager {
    public static final boolean DEBUG_MODE = false;
    private static ConfigManager instance;
    private final String TAG;
    private String cachedParam;
    private String lastParam;
    public boolean hideInteractionFlag = false;
    public static final int CODE_172 = 172;
    public static final int CODE_224 = 224;
    public static final int CODE_168 = 168;
    public static final int CODE_142 = 142;//set out视频自动播放到次日
    public static final int CODE_225 = 225;
    public static final int CODE_215 = 215;
    public static final int CODE_173 = 173;
    public static final int CODE_223 = 223;
    public static final int CODE_212 = 212;
    public static final int CODE_169 = 169;
    public static final int CODE_152 = 152;//the new comer ad
    public static final int CODE_143 = 143;//the fragment pack ad
    public static final int CODE_153 = 153;//the splash2 data config
    public static final int CODE_211 = 211;
    public static final int CODE_205 = 205;
    private String channelId;
    private boolean initialized;
    private boolean adEnabled;
    private boolean debugFlag;

    private ConfigManager() {
        TAG = ConfigManager.class.getSimpleName();
        hideInteractionFlag = false;
        initialized = true;
        adEnabled = false;
        debugFlag = false;
    }

    /**
     * Returns the shared instance, creating it on first call inside a class-level lock.
     */
    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * A null handler means the caller wants only the side effect, so the entry goes to
     * parseShareFlag instead of applyConfig.
     */
    private void fetchData(final TypedHandler handler, final int key, JSONObject data) {
        String message = " fetchData()>> " + data;
        if (handler == null) {
            parseShareFlag(key, data);
            return;
        }
        applyConfig(key, data, handler);
    }

    /**
     * Only keys 168, 169 and 172 change state. Each sets hideInteractionFlag to true when
     * parameters is exactly "b" and to false otherwise. Other keys, or a null payload, leave the
     * flag unchanged, and isValidChannel reads it.
     */
    private void parseShareFlag(int key, JSONObject data) {
        if (data == null) return;
        switch (key) {
            case CODE_168:
            case CODE_169:
            case CODE_172:
                String hideResult = data.optString("parameters");
                this.hideInteractionFlag = TextUtils.equals(hideResult, "b");
                break;
        }
    }

    /**
     * isTargetType picks between two paths: the AppConfig path and the raw-value path. The casts
     * to T are unchecked, so the handler's type must match what the chosen path produces for that
     * key.
     */
    private <T> void applyConfig(final int key, final JSONObject data, @NonNull final TypedHandler<T> typedHandler) {
        if (typedHandler.isTargetType()) {
            // The switch runs inside the callback, so the AppConfig is changed only once
            // SplashManager supplies it. The handler still receives that object when data is null
            // or no case matches.
            SplashManager.requestConfig(appConfig -> {
                if (data != null && appConfig != null)
                    switch (key) {
                        case CODE_173:
                            // Only "b" turns the tips off; any other value leaves the current
                            // setting as it is rather than setting it to true.
                            if (TextUtils.equals(data.optString("parameters"), "b")) {
                                appConfig.setShowReceivePacketTips(false);
                            }
                            break;
                        case CODE_143:
                            // Falls back to "reward" when parameters is absent.
                            String fragmentPackAdCode = data.optString("parameters", "reward");
                            appConfig.setFragmentPackAdCode(fragmentPackAdCode);
                            break;
                        case CODE_152:
                            String newParams = data.optString("parameters");
                            // For example, "playvideo" gives "answeringpackage_reward", and any
                            // other value sets the code to an empty string.
                            String adCode = TextUtils.equals("playvideo", newParams) ? "answeringpackage_reward" : "";
                            appConfig.setNewcomerAdCode(adCode);
                            break;
                        case CODE_142:
                            // optBoolean yields false when parameters is absent or not
                            // boolean-like.
                            boolean isAutoPlayVideoTheNextDay = data.optBoolean("parameters");
                            appConfig.setAutoPlayVideoTheNextDay(isAutoPlayVideoTheNextDay);
                            break;
                        case CODE_153:
                            try {
                                // parameters holds a nested JSON object as a string. If it fails
                                // to parse, the error is logged and nothing is set. Otherwise each
                                // field is applied only when present, so absent fields keep their
                                // current values.
                                JSONObject jsonObject = new JSONObject(data.optString("parameters"));

                                if (jsonObject.has("splash2Time")) {
                                    appConfig.setSplash2Time(jsonObject.optInt("splash2Time"));
                                }

                                if (jsonObject.has("autoShowWithdrawDialog")) {
                                    appConfig.setAutoShowWithdrawDialog(jsonObject.optBoolean("autoShowWithdrawDialog", true));
                                }

                                if (jsonObject.has("showInteractionAfterSplash")) {
                                    appConfig.setShowInteractionAfterSplash(jsonObject.optBoolean("showInteractionAfterSplash"));
                                }

                                if (jsonObject.has("hideInteractionAfterSigning")) {
                                    appConfig.setHideInteractionAfterSigning(jsonObject.optBoolean("hideInteractionAfterSigning"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;


                    }
                typedHandler.handle((T) appConfig);
            });
            return;
        }
        // On the raw path a null payload is still reported, as null, so the handler gets a
        // callback either way.
        if (data == null) {
            typedHandler.handle(null);
            return;
        }

        T result = null;
        // Keys 205 and 215 also cache their string in lastParam or cachedParam. Keys 223 and 224
        // give an Integer defaulting to 1, and 225 one defaulting to 4. Any other key gets the raw
        // opt value, which may be null, a String, a number, or a JSON object or array. Case labels
        // match by value, so 225 reaches its own case even though it follows default.
        switch (key) {
            case CODE_205:
                lastParam = data.optString("parameters");
                result = (T) lastParam;
                break;
            case CODE_215:
                cachedParam = data.optString("parameters");
                result = (T) cachedParam;
                break;
            case CODE_224:
            case CODE_223:
                result = (T) Integer.valueOf(data.optInt("parameters", 1));
                break;
            default:
                result = (T) data.opt("parameters");
                break;
            case CODE_225:
                result = (T) Integer.valueOf(data.optInt("parameters", 4));
                break;

        }

        typedHandler.handle(result);
    }


    /**
     * A negative key skips ConfigRequest and serves only the AppConfig path, calling back with
     * null for other handler types. A non-negative key always issues a request, even when handler
     * is null.
     */
    public <T> void fetchConfig(int key, TypedHandler<T> handler) {
        if (key < 0) {
            if (handler != null) {
                if (handler.isTargetType()) {
                    SplashManager.requestConfig(appConfig -> {
                        handler.handle((T) appConfig);
                    });
                } else {
                    handler.handle(null);
                }
            }
            return;
        }
        new ConfigRequest()
                .fetch(key, obj -> fetchData(handler, key, obj));
    }

    /**
     * Checks in this order: first the app name, compared ignoring case, then users with zero
     * registration days, and finally the general setting.
     */
    public boolean isHideInteractionAfterSigning(AppConfig appConfig) {
        String appChannel = AdUtils.getAppName();
        if ("tencent".equalsIgnoreCase(appChannel)) {//优量汇
            return appConfig.isGdtHideInteractionAfterSigning();
        } else if (AdUtils.getRegisterDays() == 0) {//新用户
            return appConfig.isHideInteractionAfterSigningNew();
        } else {
            return appConfig.isHideInteractionAfterSigning();
        }
    }

    public boolean isInitialized() {
        return initialized;
    }


    /**
     * Resolves once and caches the result. A meta-data value of "0" switches to a second channel
     * lookup, whose result is used only when it is non-empty. Because the cache check tests for
     * emptiness, an empty result is looked up again on every call.
     */
    public String getChannelId() {
        if (TextUtils.isEmpty(channelId)) {
            channelId = QfqSystemUtil.getMetaData(SdkApplication.instance, "UMENG_CHANNEL");
            if ("0".equals(channelId)) {
                String hume = HumeSDK.getChannel(SdkApplication.instance);
                if (!TextUtils.isEmpty(hume)) {
                    channelId = hume;
                }
            }
        }
        String message = " getChannelId()>> " + channelId;
        return channelId;
    }

    public boolean isValidChannel() {
        // True when any of the four checks holds. hideInteractionFlag is set only by
        // parseShareFlag, so it stays false until one of its keys has been fetched without a
        // handler.
        return TextUtils.equals("21000", getChannelId()) ||
                TextUtils.equals("20002", AdUtils.getSessionKey())
                || TextUtils.equals("20004", AdUtils.getSessionKey())
                || hideInteractionFlag;
    }

    public boolean isDebugFlag() {
        return debugFlag;
    }

    public void setDebugFlag(boolean debugFlag) {
        this.debugFlag = debugFlag;
    }

    public String getLastParam() {
        return lastParam;
    }

    public boolean isAdEnabled() {
        return adEnabled;
    }

    public void setAdEnabled(boolean adEnabled) {
        this.adEnabled = adEnabled;
    }
}
