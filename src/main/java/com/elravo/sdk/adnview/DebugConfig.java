/*
 * Stores the SDK's debug settings in one named SharedPreferences file and applies them to live ad
 * requests through the hook methods that SdkDebugEnvoy exposes. A static initializer installs the
 * single instance as SdkDebugEnvoy.sInstance, and getInstance casts it back. init must run with a
 * shell context first: until then prefs and prefsEditor are null, so preference getters return
 * fixed fallbacks and setters do nothing. Setters only stage values on one shared editor, and
 * nothing is written until commitPreferences or setEncryptRequest calls apply. The shield lists
 * live in memory, are mirrored as comma-joined strings, and are applied to the mediation JSON by
 * applyShieldToMediation.
 */
package com.elravo.sdk.adnview;

import com.elravo.sdk.business.config.server.ServerConfig;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.SdkConfig;
import com.elravo.api.SdkDebugEnvoy;
import com.elravo.api.delegate.Adn;
import com.elravo.api.delegate.IHookMaterialsListener;
import com.elravo.remote.ShellAdContext;
import com.elravo.remote.ShellAdTask;
import com.elravo.sdk.common.net.request.Callback;
import com.elravo.sdk.common.net.request.HttpClient;
import com.elravo.sdk.common.net.request.HttpException;
import com.elravo.sdk.common.net.request.HttpRequest;
import com.elravo.sdk.common.net.request.Response;
import com.elravo.sdk.debug.util.ActivityUtil;
import com.elravo.sdk.debug.util.BeanParser;
import com.elravo.sdk.debug.util.HCDebugUtil;
import com.elravo.sdk.dg.floating.DebugFloatingPage;
import com.elravo.sdk.dg.floating.DebugFloatingView;
import com.elravo.sdk.dg.floating.HcDebugFloatingProvider;
import com.elravo.sdk.dg.floating.LogFloatingProvider;
import com.elravo.sdk.dg.floating.MediationFloatingPage;
import com.elravo.sdk.dg.floating.core.FloatingController;
import com.elravo.sdk.util.LogUtils;
import com.elravo.sdk.util.SharedPrefsProvider;
import com.elravo.sdk.util.StringUtils2;
import com.elravo.sdk.util.ThreadUtil;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Noah SDK 调试配置管理器。
 * <p>
 * 负责调试开关、Mock 配置、流量路由、广告源屏蔽、日志开关等功能，
 * 并提供调试浮窗的入口管理。
 */
public class DebugConfig extends SdkDebugEnvoy {
    /**
     * Name of the preferences file. init opens it once and keeps it in prefs.
     */
    private static final String PREFS_NAME = "sp_noah_debug";

    /**
     * Read and written only through isSwitchOn and saveSwitch, which back
     * DebugSettings.debugSwitch. isDebugEnable reads the value through that cache, not from this
     * key directly.
     */
    private static final String KEY_SWITCH = "key_debug_switch";
    private static final String KEY_HC_AD_TEST_SERVER_URL = "key_debug_hc_ad_test_server_url";
    private static final String KEY_HC_XSS_AD_TEST_SERVER_URL = "key_debug_hc_xss_ad_test_server_url";
    private static final String KEY_ORIGINAL_APP_KEY = "key_debug_original_app_key";
    private static final String KEY_SHIELD_ADN = "key_debug_shield_adn";
    private static final String KEY_SHIELD_PID = "key_debug_shield_pid";
    /**
     * These keys are public so code outside this class can use them with putBooleanPref,
     * putStringPref and getStringPref. KEY_SW_MOCK_REALTIME_CONFIG gates
     * hookMockkRealTimeConfigUrl, and KEY_MOCK_REAL_TIME_CONFIG supplies the tag read by
     * buildRealtimeConfigUrl.
     */
    public static final String KEY_SW_MOCK_REALTIME_CONFIG = "key_debug_sw_mock_realtime_config";
    public static final String KEY_SP_MOCK_REAL_TIME_CONFIG = "key_debug_sp_mock_real_time_config";
    public static final String KEY_MOCK_REAL_TIME_CONFIG = "key_debug_mock_real_time_config";
    public static final String KEY_REAL_TIME_CONFIG = "key_debug_real_time_config";

    /**
     * Boolean toggles. hookMockkUrl needs KEY_SW_AD_TYPE together with KEY_SW_MOCK, and
     * hookSlotKey needs KEY_SW_AD_TYPE together with KEY_SW_SLOT_KEY.
     */
    private static final String KEY_SW_APP_KEY = "key_debug_sw_app_key";
    private static final String KEY_SW_AD_TYPE = "key_debug_sw_ad_type";
    private static final String KEY_SW_MOCK = "key_debug_sw_mock";
    private static final String KEY_SW_SLOT_KEY = "key_debug_sw_slot_key";

    /**
     * Holds an ad caller type as text and is compared with String.valueOf(getAdCallerType()). For
     * example, a stored "3" matches only tasks whose caller type is 3.
     */
    private static final String KEY_SP_AD_TYPE = "key_debug_sp_ad_type";
    private static final String KEY_SP_MOCK = "key_debug_sp_mock";
    /**
     * The position keys store UI selection indices. Their getters default to 0, except the
     * template position, which defaults to -1.
     */
    private static final String KEY_SP_APP_KEY_POSITION = "key_debug_sp_app_key_position";
    private static final String KEY_SP_AD_TYPE_POSITION = "key_debug_sp_ad_type_position";

    private static final String KEY_SP_AD_TYPE_NEW_POSITION = "key_debug_sp_ad_type_new_position";
    private static final String KEY_SP_MOCK_POSITION = "key_debug_sp_mock_position";
    /**
     * KEY_SP_MOCK fills the path placeholder of mockUrlFormat and KEY_MOCK fills its tag
     * placeholder.
     */
    private static final String KEY_MOCK = "key_debug_mock";
    private static final String KEY_SLOT_KEY = "key_debug_slot_key";
    private static final String KEY_GAME_APP_ID = "key_debug_game_app_id_key";
    private static final String KEY_GAME_ID = "key_debug_game_id_key";
    private static final String KEY_GAME_TYPE = "key_debug_game_type_key";
    private static final String KEY_TRAFFIC_TYPE = "key_debug_traffic_type";
    /**
     * When this key is absent, isNeedEncryptRequest returns true once prefs are open.
     */
    private static final String KEY_NEED_ENCRYPT_REQUEST = "is_need_encrypt_request";

    /**
     * Holds the hooked template as a JSON string. getHookTemplate parses it lazily into
     * hookTemplate.
     */
    private static final String KEY_TEMPLATE = "key_sp_template";
    private static final String KEY_TEMPLATE_POSITION = "key_sp_template_position";
    private static final String KEY_HOOK_TEMPLATE = "key_sp_hook_template";
    private static final String KEY_HOOK_MATERIALS = "key_sp_hook_materials";
    private static final String KEY_ENABLE_LOG = "key_debug_enable_log";
    private static final String KEY_LAST_SELECT_TAB_INDEX = "key_debug_last_select_tab_index";

    /**
     * A common request parameter. isTestModel treats only the value "1" as on, and setTestMode
     * writes "1" or "0".
     */
    private static final String TEST_MODE_PARAM = "test_mode";

    /**
     * The two %s placeholders are filled by String.format with the path first and the tag second.
     * buildMockUrl, buildRealtimeConfigUrl and buildUrl all format through this string.
     */
    private final String mockUrlFormat = ServerConfig.getServerUrl("mock/noah_sdk/%s?_tag=%s");
    private final String realtimeConfigUrl = ServerConfig.getServerUrl("mock/noah_sdk/realtime_config?_tag=uc_1");

    /** 日志开关缓存有效期 */
    private static final Long LOG_CHECK_INTERVAL_MS = 5 * 1000L;

    /**
     * Set on every init call. hasShellContext checks this field, and every method that reaches
     * into the SDK config bails out while it is null.
     */
    @Nullable private ShellAdContext adContext;
    /**
     * Created once in init together with prefsEditor. Edits staged on the editor stay invisible to
     * prefs until apply runs.
     */
    @Nullable private SharedPreferences prefs = null;
    /**
     * Shared by every setter, so one apply call writes all values staged so far, whichever setter
     * staged them.
     */
    @Nullable private SharedPreferences.Editor prefsEditor = null;
    /**
     * Stays null until loadShieldLists runs with open prefs. While it is null, add, remove and
     * clear calls do nothing.
     */
    @Nullable private List<String> shieldAdnList = null;
    /**
     * Same lifecycle as shieldAdnList, but matched against placement_id instead of adn_id.
     */
    private List<String> shieldPidList = null;

    /**
     * Last mediation JSON seen, taken from the context at init or from hookMediationData.
     * applyDebugConfig rewrites it in place.
     */
    @Nullable private JSONObject mediationConfig;
    /**
     * Parsed template cache. While it is null, getHookTemplate tries to parse the stored string
     * again on each call.
     */
    @Nullable private JSONObject hookTemplate;

    /**
     * Remaining retries for finding a foreground activity. It is never reset, so a later init call
     * starts from whatever count is left.
     */
    private int retryCount = 3;
    /**
     * Time in milliseconds of the last preference read done by isLogEnable. It starts at 0, so the
     * first call always reads.
     */
    private long lastLogCheckTime = 0;
    /**
     * Cached log flag, returned while the 5-second window is still open.
     */
    private boolean logEnabled = false;

    static {
        // Loading this class is enough to register the singleton. getInstance depends on sInstance
        // holding this exact type.
        SdkDebugEnvoy.sInstance = new DebugConfig();
    }

    /**
     * Private, so the static initializer is the only way an instance is created.
     */
    private DebugConfig() {
    }

    /**
     * 从 SharedPreferences 加载广告源屏蔽列表（adn 和 pid）。
     */
    private void loadShieldLists() {
        // Each list is loaded only while it is null, so a repeated init does not reread the stored
        // value. Splitting on commas turns "a,b" into [a, b], and a stored "" into a single empty
        // element.
        if (shieldAdnList == null && prefs != null) {
            String raw = prefs.getString(KEY_SHIELD_ADN, null);
            shieldAdnList = new ArrayList<>();
            if (raw != null) {
                String[] parts = raw.split(",");
                Collections.addAll(shieldAdnList, parts);
            }
        }
        if (shieldPidList == null && prefs != null) {
            String raw = prefs.getString(KEY_SHIELD_PID, null);
            shieldPidList = new ArrayList<>();
            if (raw != null) {
                String[] parts = raw.split(",");
                Collections.addAll(shieldPidList, parts);
            }
        }
    }

    /**
     * If there is no context, mediationConfig stays as it was.
     */
    private void loadMediationConfig() {
        if (adContext != null) {
            setMediationConfig(adContext.getMediationConfig());
        }
    }

    /**
     * Nothing is scheduled unless debug or logging is on. The first attempt runs after 5000 ms,
     * then retries every 1000 ms while no activity is found.
     */
    private void scheduleTriggerFloat() {
        if (isDebugEnable() || isLogEnable()) {
            ThreadUtil.postDelayed(0, new Runnable() {
                @Override
                public void run() {
                    Activity activity = ActivityUtil.getCurrentActivity();
                    if (activity != null) {
                        showTriggerFloat(activity);
                    } else {
                        // The count is tested before the decrement. Starting at 3, this allows
                        // three retries, giving four attempts in total, and leaves retryCount at
                        // -1 once it gives up.
                        if (retryCount > 0) {
                            ThreadUtil.postDelayed(0, this, 1000L);
                        }
                        --retryCount;
                    }
                }
            }, 5000L);
        }
    }

    /**
     * Holds the app key saved before the first debug override. resetAppKey restores it, then
     * clears it.
     */
    @Nullable
    private String getOriginalAppKey() {
        if (prefs != null) {
            return prefs.getString(KEY_ORIGINAL_APP_KEY, null);
        }
        return null;
    }

    private String getHcAdTestServerUrl() {
        if (prefs != null) {
            return prefs.getString(KEY_HC_AD_TEST_SERVER_URL, null);
        }
        return null;
    }

    private String getHcXssAdTestServerUrl() {
        if (prefs != null) {
            return prefs.getString(KEY_HC_XSS_AD_TEST_SERVER_URL, null);
        }
        return null;
    }

    private boolean isSwitchOn() {
        if (prefs != null) {
            return prefs.getBoolean(KEY_SWITCH, false);
        }
        return false;
    }

    /**
     * Uses reflection to read the static APP_KEY field of a demo-side class. If the class or field
     * is missing, the exception is swallowed and "" is returned.
     */
    private static String getDemoAppKey() {
        String appKey = "";
        try {
            @SuppressLint("PrivateApi") Class<?> noahDemoConstant = Class.forName("com.elravo.demo.inner.Constant");

            Field field = noahDemoConstant.getDeclaredField("APP_KEY");
            field.setAccessible(true);
            appKey = (String) field.get(null);
        } catch (Exception e) {

        }
        return appKey;
    }

    /**
     * 强制刷新加密请求开关。
     */
    public void forceUpdateEncryptRequest() {
        // Pushes the stored flag into SdkConfig only. setEncryptRequest also updates the global
        // config.
        if (hasShellContext()) {
            adContext.getSdkConfig().forceUpdateEncryptRequestForDebug(isNeedEncryptRequest());
        }
    }

    /**
     * 获取加密开关值。
     */
    public boolean isNeedEncryptRequest() {
        // Returns true when the key was never written, but false while prefs are still unopened.
        if (prefs != null) {
            return prefs.getBoolean(KEY_NEED_ENCRYPT_REQUEST, true);
        }
        return false;
    }

    /** 流量路由开关。 */
    public boolean isSwAdTypeEnabled() {
        if (prefs != null) {
            return prefs.getBoolean(KEY_SW_AD_TYPE, false);
        }
        return false;
    }

    /** Mock 开关。 */
    public boolean isSwMockEnabled() {
        if (prefs != null) {
            return prefs.getBoolean(KEY_SW_MOCK, false);
        }
        return false;
    }

    /** 实时配置 Mock 开关。 */
    public boolean isSwMockRealtimeConfigEnabled() {
        if (prefs != null) {
            return prefs.getBoolean(KEY_SW_MOCK_REALTIME_CONFIG, false);
        }
        return false;
    }

    /** Slot Key 开关。 */
    public boolean isSwSlotKeyEnabled() {
        if (prefs != null) {
            return prefs.getBoolean(KEY_SW_SLOT_KEY, false);
        }
        return false;
    }

    /**
     * 提交 SharedPreferences 变更。
     */
    public void commitPreferences() {
        // apply writes asynchronously, but it updates the in-memory preferences at once, so the
        // getters see staged values right after this call.
        if (prefsEditor != null) {
            prefsEditor.apply();
        }
    }

    /**
     * 关闭所有调试浮窗。
     */
    @Override
    public void dismissTriggerFloat() {
        // Dismisses three floats. Each controller is null-checked because getController may return
        // null here. releaseFloat tears down five providers instead.
        FloatingController triggerController = DebugFloatingView.getInstance().getController();
        if (triggerController != null) {
            triggerController.dismiss();
        }

        FloatingController logController = LogFloatingProvider.getInstance().getController();
        if (logController != null) {
            logController.dismiss();
        }

        FloatingController mediationController = MediationFloatingPage.getInstance().getController();
        if (mediationController != null) {
            mediationController.dismiss();
        }
    }

    /** 清空广告源屏蔽列表。 */
    public void clearShieldAdn() {
        // Persists "" for the adn list, which loadShieldLists will later read back as one empty
        // element.
        if (shieldAdnList != null && prefsEditor != null) {
            shieldAdnList.clear();
            prefsEditor.putString(KEY_SHIELD_ADN, "");
        }
    }

    /**
     * HC Native 测试服务器地址。
     */
    @Override
    public String getHCNativeTestServerUrl() {
        // Reads through the VersionedCache, whose store reads KEY_HC_AD_TEST_SERVER_URL through
        // readHcAdTestServerUrl.
        return DebugSettings.hcAdTestUrl.getValue();
    }

    /**
     * HC Xss 测试服务器地址。
     */
    @Override
    public String getHCXssTestServerUrl() {
        return DebugSettings.hcXssTestUrl.getValue();
    }

    /**
     * 获取 Hook 的分层模板数据。
     */
    @Override
    public JSONObject getHookTemplate() {
        // The parse runs only while the cache is empty. A JSONException leaves it null so the next
        // call tries again, and after a successful parse later changes to KEY_TEMPLATE are ignored
        // unless hookTemplate replaces the cache.
        if (prefs != null && hookTemplate == null) {
            String template = prefs.getString(KEY_TEMPLATE, null);
            if (StringUtils2.isNotEmpty(template)) {
                try {
                    hookTemplate = new JSONObject(template);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return hookTemplate;
    }

    /**
     * 清空 Pid 屏蔽列表。
     */
    public void clearShieldPid() {
        if (shieldPidList != null && prefsEditor != null) {
            shieldPidList.clear();
            prefsEditor.putString(KEY_SHIELD_PID, "");
        }
    }

    /**
     * Hook Adn 物料。
     */
    @Override
    public void hookMaterials(@NonNull final Adn adn, IHookMaterialsListener listener) {
        // The request is built for every adn, but only the single case listed in the switch is
        // enqueued. For any other adn no call is made and the listener gets no callback.
        HttpClient httpClient = new HttpClient();
        HttpRequest request = HttpRequest.builder().setUrl(adn.getHookUrl()).get().build();


        switch (adn) {
            case TENCENT:
                httpClient.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(HttpRequest request1, HttpException e) {
                        BeanParser.parseMaterials(adn, null, e, listener);
                    }

                    @Override
                    public void onResponse(Response response) {
                        try {
                            // A failure while reading the body is reported to the listener through
                            // the same parseMaterials path as a network failure, with null bytes.
                            byte[] result = response.getResponseBody().bytes();
                            BeanParser.parseMaterials(adn, result, null, listener);
                        } catch (IOException e) {
                            e.printStackTrace();
                            BeanParser.parseMaterials(adn, null, e, listener);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Hook 广告源配置数据（用于屏蔽）。
     */
    @Override
    public void hookMediationData(@NonNull JSONObject mediation) {
        // Shields are written into the caller's JSON object itself, and that object is then kept
        // so applyDebugConfig can reapply shields to it later.
        if (isDebugEnable() && mediation != null) {
            applyShieldToMediation(mediation);
            setMediationConfig(mediation);
        }
    }

    /**
     * Hook 实时配置 URL（mock 调试用）。
     */
    @Override
    public void hookMockkRealTimeConfigUrl(@NonNull ShellAdTask shellAdTask) {
        // Unlike hookMockkUrl, this override does not depend on the ad-type routing switch. It
        // only needs debug mode and the realtime mock switch.
        if (!isDebugEnable()) {
            return;
        }

        shellAdTask.getAdCallerType();
        if (isSwMockRealtimeConfigEnabled()) {
            // With prefs open this never yields null, because the tag falls back to a default and
            // the path is fixed.
            String url = buildRealtimeConfigUrl();
            if (!TextUtils.isEmpty(url)) {
                shellAdTask.getRequestInfo().debugFetchConfigRealTimeUrl = url;
            }
        }
    }

    /**
     * Hook 配置下载 URL（mock 调试用），随后处理实时配置 Hook。
     * <p>
     * 当 Mock 开关和流量路由开关都开启时，替换为自定义 Mock URL。
     */
    @Override
    public void hookMockkUrl(@NonNull ShellAdTask shellAdTask) {
        if (!isDebugEnable()) {
            return;
        }

        // For example, caller type 2 with a stored ad type of "2" passes the check, while a stored
        // null or "02" does not. A URL is set only when both the path and the tag are non-empty.
        int adCallerType = shellAdTask.getAdCallerType();
        if (isSwMockEnabled() && isSwAdTypeEnabled() && String.valueOf(adCallerType).equals(getSpAdType())) {
            String url = buildMockUrl();
            if (!TextUtils.isEmpty(url)) {
                shellAdTask.getRequestInfo().debugFetchConfigUrl = url;
            }
        }

        // The realtime hook runs whether or not the mock URL above was applied. It repeats the
        // debug check on its own.
        hookMockkRealTimeConfigUrl(shellAdTask);
    }

    /**
     * Hook Slot Key（用于调试切换广告位）。
     * <p>
     * 当 Slot Key 开关和流量路由开关都开启时，替换为自定义 Slot Key。
     */
    @Override
    public void hookSlotKey(@NonNull ShellAdTask shellAdTask) {
        if (!isDebugEnable()) {
            return;
        }

        // Uses the same ad-type match as hookMockkUrl. An empty stored slot key leaves the task's
        // slot key unchanged.
        int adCallerType = shellAdTask.getAdCallerType();
        if (isSwSlotKeyEnabled() && isSwAdTypeEnabled() && String.valueOf(adCallerType).equals(getSpAdType())) {
            String slotKey = getSlotKey();
            if (!TextUtils.isEmpty(slotKey)) {
                shellAdTask.forceUpdateSlotKey(slotKey);
            }
        }
    }

    @Override
    public void hookSlotKeyOnFetchSlotKey(ShellAdTask shellAdTask) {

    }

    /**
     * Hook 分层模板数据（用于 mock）。
     */
    @Override
    public void hookTemplate(JSONObject layerCustomParam) {
        // Replaces the in-memory cache at once, but only stages the string. Passing null stages
        // removal of KEY_TEMPLATE, because SharedPreferences.Editor treats putString with null as
        // remove.
        hookTemplate = layerCustomParam;
        String template = null;
        if (hookTemplate != null) {
            template = hookTemplate.toString();
        }

        if (prefsEditor != null) {
            prefsEditor.putString(KEY_TEMPLATE, template);
        }
    }

    /**
     * 重置 AppKey 到原始值或 Demo 默认值。
     */
    public void resetAppKey() {
        // With neither an original nor a current key, the demo default is applied. With an
        // original key, that key is restored. With only a current key, the config is left as it
        // is. In every branch, the demo-side custom key and the saved original are then cleared,
        // and those clears are only staged.
        if (!hasShellContext()) {
            return;
        }

        SdkConfig config = adContext.getSdkConfig();
        String appKey = config.getAppKey();
        String originalAppKey = getOriginalAppKey();
        if (TextUtils.isEmpty(originalAppKey) && TextUtils.isEmpty(appKey)) {
            String defaultAppKey = getDemoAppKey();
            config.forceUpdateAppKey(defaultAppKey);
        } else if (!TextUtils.isEmpty(originalAppKey)) {
            config.forceUpdateAppKey(originalAppKey);
        }
        setDemoAppKey(null);
        saveOriginalAppKey(null);
    }


    /**
     * 初始化调试配置。
     * 读取 SharedPreferences、加载屏蔽列表和广告源配置、触发浮窗。
     */
    @Override
    public void init(@NonNull ShellAdContext context) {
        // Opens prefs before the later steps because each of them reads prefs. Prefs are opened
        // only once, while adContext is replaced on every call. If appContext is null, prefs and
        // the shield lists stay null.
        this.adContext = context;

        Context appContext = context.getAppContext();
        if (appContext != null && prefs == null) {
            prefs = SharedPrefsProvider.getSharedPreferences(appContext, PREFS_NAME);
            prefsEditor = prefs.edit();
        }

        forceUpdateEncryptRequest();
        loadShieldLists();
        loadMediationConfig();
        scheduleTriggerFloat();
    }

    /**
     * 调试模式是否开启。
     */
    @Override
    public boolean isDebugEnable() {
        // A null value from the cache is treated as off.
        Boolean debugSwitch = DebugSettings.debugSwitch.getValue();
        return debugSwitch == null ? Boolean.FALSE : debugSwitch;
    }

    /**
     * 是否启用 HC Native 测试模式。
     */
    @Override
    public boolean isEnableHCNativeTestMode() {
        // Returns false whenever init has not supplied a context, regardless of what HCDebugUtil
        // reports.
        return hasShellContext() && HCDebugUtil.isEnableHCNativeTestMode();
    }

    /**
     * 是否开启物料 Hook。
     */
    @Override
    public boolean isHookMaterials() {
        if (prefs != null) {
            return prefs.getBoolean(KEY_HOOK_MATERIALS, false);
        }
        return false;
    }

    /**
     * 是否开启分层模板 Hook。
     */
    @Override
    public boolean isHookTemplate() {
        if (prefs != null) {
            return prefs.getBoolean(KEY_HOOK_TEMPLATE, false);
        }
        return false;
    }

    /**
     * 日志是否开启（带缓存，5秒内不重复读 SharedPreferences）。
     */
    @Override
    public boolean isLogEnable() {
        // Example: after a read at t=10000 ms, calls up to t=14999 return the cache and t=15000
        // reads again, so a change made through setEnableLog can take up to 5 seconds to show.
        // While prefs are null the timestamp is not updated, so each call checks again.
        long current = System.currentTimeMillis();
        if ((current - lastLogCheckTime) < LOG_CHECK_INTERVAL_MS) {
            return logEnabled;
        }

        if (prefs != null) {
            logEnabled = prefs.getBoolean(KEY_ENABLE_LOG, false);
            lastLogCheckTime = current;
            return logEnabled;
        }
        return false;
    }

    /**
     * 是否为测试模式。
     */
    @Override
    public boolean isTestModel() {
        if (hasShellContext()) {
            // Any value other than "1", including null, counts as off.
            return "1".equals(adContext.getCommonParamByKey(TEST_MODE_PARAM));
        }
        return false;
    }

    /** 调试用游戏 App ID。 */
    public String getGameAppId() {
        if (prefs != null) {
            return prefs.getString(KEY_GAME_APP_ID, null);
        }
        return null;
    }

    /**
     * 调试用 Game ID。
     */
    public String getGameId() {
        if (prefs != null) {
            return prefs.getString(KEY_GAME_ID, null);
        }
        return null;
    }

    /**
     * 调试用 Game Type。
     */
    public String getGameType() {
        if (prefs != null) {
            return prefs.getString(KEY_GAME_TYPE, null);
        }
        return null;
    }

    /**
     * 调试用流量类型。
     */
    public int getTrafficType() {
        // Returns 1 both when the key is unset and when prefs are unopened.
        if (prefs != null) {
            return prefs.getInt(KEY_TRAFFIC_TYPE, 1);
        }
        return 1;
    }

    /**
     * 获取调试用上层 slotKey。
     *
     * @return 广告位 Key
     */
    @Nullable
    public String getSlotKey() {
        if (prefs != null) {
            return prefs.getString(KEY_SLOT_KEY, null);
        }
        return null;
    }

    /** AppKey 选择位置。 */
    public int getSpAppKeyPosition() {
        if (prefs != null) {
            return prefs.getInt(KEY_SP_APP_KEY_POSITION, 0);
        }
        return 0;
    }

    /** 调试用上层 adType。 */
    @Nullable
    public String getSpAdType() {
        if (prefs != null) {
            return prefs.getString(KEY_SP_AD_TYPE, null);
        }
        return null;
    }

    /** 流量路由新输入位置。 */
    public int getSpAdTypeNewPosition() {
        if (prefs != null) {
            return prefs.getInt(KEY_SP_AD_TYPE_NEW_POSITION, 0);
        }
        return 0;
    }

    /**
     * 释放所有调试浮窗。
     */
    @Override
    public void releaseFloat() {
        LogFloatingProvider.getInstance().release();
        MediationFloatingPage.getInstance().release();
        DebugFloatingPage.getInstance().release();
        HcDebugFloatingProvider.getInstance().release();
        DebugFloatingView.getInstance().release();
    }

    /** 模板选择位置。 */
    public int getTemplatePosition() {
        if (prefs != null) {
            // Uses -1 as the fallback, unlike the other position getters, which use 0.
            return prefs.getInt(KEY_TEMPLATE_POSITION, -1);
        }
        return -1;
    }

    /**
     * 在指定 Activity 上显示触发浮窗和日志浮窗（根据开关）。
     */
    @Override
    public void showTriggerFloat(Context activity) {
        // For each enabled float, show is called on the provider and then on its controller. Each
        // float is shown independently, according to its own switch.
        if (isDebugEnable()) {
            DebugFloatingView.getInstance().show(activity);
            DebugFloatingView.getInstance().getController().show(activity);
        }
        if (isLogEnable()) {
            LogFloatingProvider.getInstance().show(activity);
            LogFloatingProvider.getInstance().getController().show(activity);
        }
    }

    /** Mock URL 的接口路径。 */
    @Nullable
    public String getSpMock() {
        if (prefs != null) {
            return prefs.getString(KEY_SP_MOCK, null);
        }
        return null;
    }

    /**
     * 延迟 2 秒以 Toast 显示 adn 和广告 ID。
     */
    @Override
    public void toastAdnShow(final String adn, final String placementId) {
        // Posting to the main looper lets callers on any thread reach Toast. After a 2000 ms delay
        // it shows, for example, "x::123" for adn "x" and placement "123".
        if (isDebugEnable() && adContext != null) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(adContext.getAppContext(), adn + "::" + placementId, Toast.LENGTH_LONG).show();
                }
            }, 2000L);
        }
    }

    /** Mock 接口路径选择位置。 */
    public int getSpMockPosition() {
        if (prefs != null) {
            return prefs.getInt(KEY_SP_MOCK_POSITION, 0);
        }
        return 0;
    }

    /** Mock URL 的 tag。 */
    @Nullable
    public String getMock() {
        if (prefs != null) {
            return prefs.getString(KEY_MOCK, null);
        }
        return null;
    }

    /** 上次选择的 Tab 位置。 */
    public int getLastSelectTabIndex() {
        if (prefs != null) {
            return prefs.getInt(KEY_LAST_SELECT_TAB_INDEX, 0);
        }
        return 0;
    }

    /**
     * 构建 Mock 配置 URL。
     *
     * @return mock URL，或 null（参数不足时）
     */
    @Nullable
    public String buildMockUrl() {
        // Both parts must be non-empty. For example, a tag of "t1" with a path of "cfg" fills the
        // format as path "cfg" and tag "t1", while a missing tag returns null.
        String mock = getMock();
        String spMock = getSpMock();
        if (!TextUtils.isEmpty(mock) && !TextUtils.isEmpty(spMock)) {
            return String.format(mockUrlFormat, spMock, mock);
        }
        return null;
    }

    public String buildRealtimeConfigUrl() {
        // The path is fixed, so only the tag decides the result. If nothing is stored under
        // KEY_MOCK_REAL_TIME_CONFIG the tag is "uc_1", and null is returned only while prefs are
        // unopened.
        String mock = getStringWithDefaultTag(KEY_MOCK_REAL_TIME_CONFIG);
        String spMock = "realtime_config";
        if (!TextUtils.isEmpty(mock) && !TextUtils.isEmpty(spMock)) {
            return String.format(mockUrlFormat, spMock, mock);
        }
        return null;
    }

    /**
     * AppKey 调试开关。
     */
    public boolean isSwAppKeyEnabled() {
        if (prefs != null) {
            return prefs.getBoolean(KEY_SW_APP_KEY, false);
        }
        return false;
    }

    /**
     * These static bridges let the DebugSettings stores reach private instance methods through
     * getInstance.
     */
    private static void setHcAdUrl(DebugConfig config, String url) {
        config.saveHcAdUrl(url);
    }

    private static void setHcXssAdUrl(DebugConfig config, String url) {
        config.saveHcXssAdUrl(url);
    }

    private static boolean checkSwitchOn(DebugConfig config) {
        return config.isSwitchOn();
    }

    private static String readHcAdTestServerUrl(DebugConfig config) {
        return config.getHcAdTestServerUrl();
    }

    private static String readHcXssAdTestServerUrl(DebugConfig config) {
        return config.getHcXssAdTestServerUrl();
    }

    @Nullable
    public ShellAdContext getContext() {
        return adContext;
    }

    /**
     * 获取广告源屏蔽列表。
     *
     * @return 屏蔽的 adn ID 列表
     */
    @Nullable
    public List<String> getShieldAdnList() {
        return shieldAdnList;
    }

    /**
     * 获取广告源 ID 屏蔽列表。
     *
     * @return 屏蔽的 pid 列表
     */
    @Nullable
    public List<String> getShieldPidList() {
        return shieldPidList;
    }

    /**
     * 重新应用屏蔽配置并刷新广告源配置；调试模式关闭时先清空屏蔽列表。
     */
    public void applyDebugConfig() {
        // Does nothing until a mediation config exists. With debug off, only the in-memory lists
        // are cleared, not the stored strings. Because loadShieldLists reloads only null lists,
        // they stay empty until the process restarts.
        if (mediationConfig != null) {
            if (!isDebugEnable()) {
                if (shieldAdnList != null) {
                    shieldAdnList.clear();
                }
                if (shieldPidList != null) {
                    shieldPidList.clear();
                }
            }
            // Because the shield pass first resets every state 0 to 1, clearing the lists and
            // reapplying re-enables every entry.
            applyShieldToMediation(mediationConfig);
            if (hasShellContext()) {
                adContext.updateAllConfigsForDebug();
            }
        }
    }

    private static void setDebugSwitch(DebugConfig config, boolean on) {
        config.saveSwitch(on);
    }

    private void saveHcAdUrl(String url) {
        if (prefsEditor != null) {
            prefsEditor.putString(KEY_HC_AD_TEST_SERVER_URL, url);
        }
    }

    private void saveHcXssAdUrl(String url) {
        if (prefsEditor != null) {
            prefsEditor.putString(KEY_HC_XSS_AD_TEST_SERVER_URL, url);
        }
    }

    // 保存用户在Demo侧设置的AppKey
    private static void setDemoAppKey(String appKey) {
        // Uses reflection to call the static setCustomAppKey method on a demo-side class. Any
        // failure, such as the class being absent, is silently ignored.
        try {
            @SuppressLint("PrivateApi")
            Class<?> demoSpUtils = Class.forName("com.elravo.demo.inner.SpUtils");
            Method setter = demoSpUtils.getDeclaredMethod("setCustomAppKey", String.class);
            setter.setAccessible(true);
            setter.invoke(null, appKey);
        } catch (Exception e) {

        }
    }

    public boolean hasShellContext() {
        return adContext != null;
    }

    /**
     * 从广告源屏蔽列表中移除指定 adn。
     *
     * @param adn 广告源标识
     */
    public void removeShieldAdn(@NonNull String adn) {
        // List.remove(Object) drops only the first match, so [a, b, a] minus "a" becomes [b, a]
        // and is stored as "b,a".
        if (shieldAdnList != null && prefsEditor != null) {
            shieldAdnList.remove(adn);
            String value = joinList(shieldAdnList);
            prefsEditor.putString(KEY_SHIELD_ADN, value);
        }
    }

    /**
     * 设置自定义 AppKey，自动保存原始值以便重置。
     *
     * @param appKey 新的 AppKey
     */
    public void setAppKey(@NonNull String appKey) {
        // The original key is saved only once, before the first override, falling back to the demo
        // key if the config has none. An empty argument records that original but changes nothing
        // else.
        if (!hasShellContext()) {
            return;
        }

        SdkConfig config = adContext.getSdkConfig();
        String cachedAppKey = config.getAppKey();
        // 首次修改前保存原始AppKey
        String originalAppKey = getOriginalAppKey();
        if (TextUtils.isEmpty(originalAppKey)) {
            if (TextUtils.isEmpty(cachedAppKey)) {
                String demoAppKey = getDemoAppKey();
                saveOriginalAppKey(demoAppKey);
            } else {
                saveOriginalAppKey(cachedAppKey);
            }
        }

        // 仅当输入了AppKey时，才进行赋值
        if (!TextUtils.isEmpty(appKey)) {
            config.forceUpdateAppKey(appKey);
            setDemoAppKey(appKey);
        }
    }

    private void saveOriginalAppKey(String appKey) {
        if (prefsEditor != null) {
            prefsEditor.putString(KEY_ORIGINAL_APP_KEY, appKey);
        }
    }

    /** 调试用游戏 App ID。 */
    public void setGameAppId(String appId) {
        if (prefsEditor != null) {
            prefsEditor.putString(KEY_GAME_APP_ID, appId);
        }
    }

    /**
     * 从 SharedPreferences 读取任意字符串值。
     *
     * @param key SP 键
     * @return 字符串值，或 null
     */
    @Nullable
    public String getPref(String key) {
        if (prefs != null) {
            return prefs.getString(key, null);
        }
        return null;
    }

    /**
     * 写入 Mock URL 的接口路径。
     *
     * @param spMock 接口路径
     */
    public void setSpMock(String spMock) {
        if (prefsEditor != null) {
            prefsEditor.putString(KEY_SP_MOCK, spMock);
        }
    }

    /**
     * 写入 Mock URL 的 tag。
     *
     * @param mock tag
     */
    public void setMock(String mock) {
        if (prefsEditor != null) {
            prefsEditor.putString(KEY_MOCK, mock);
        }
    }

    /**
     * 读取 SharedPreferences 字符串，默认值为 "uc_1"。
     */
    @Nullable
    public String getStringWithDefaultTag(String key) {
        // Falls back to "uc_1" only when prefs are open. It returns null while they are unopened.
        if (prefs != null) {
            return prefs.getString(key, "uc_1");
        }
        return null;
    }

    /**
     * 读取 SharedPreferences 字符串，默认值为空字符串。
     */
    @Nullable
    public String getStringWithEmptyDefault(String key) {
        // Returns "" for a missing key once prefs are open, and null before that.
        if (prefs != null) {
            return prefs.getString(key, "");
        }
        return null;
    }

    /**
     * 更新 HC Native 测试服务器地址。
     *
     * @param url 测试服务器 URL
     */
    public void setHcAdTestUrl(String url) {
        // The cache's store saves through saveHcAdUrl, which only stages the value on the shared
        // editor until commitPreferences runs.
        DebugSettings.hcAdTestUrl.setValue(url);
    }

    /**
     * 更新 HC Xss 测试服务器地址。
     *
     * @param url 测试服务器 URL
     */
    public void setHcXssAdTestUrl(String url) {
        DebugSettings.hcXssTestUrl.setValue(url);
    }

    /** 流量路由输入位置。 */
    public int getSpAdTypePosition() {
        if (prefs != null) {
            return prefs.getInt(KEY_SP_AD_TYPE_POSITION, 0);
        }
        return 0;
    }

    /**
     * The unchecked cast holds because the static initializer assigns a DebugConfig to sInstance.
     */
    public static DebugConfig getInstance() {
        return (DebugConfig) SdkDebugEnvoy.sInstance;
    }



    /**
     * 添加广告源 ID 到屏蔽列表。
     *
     * @param pid 广告源 ID
     */
    public void addShieldPid(@NonNull String pid) {
        // Duplicates are not checked. For example, adding "p1" and then "p2" to an empty list
        // stores "p1,p2".
        if (shieldPidList != null && prefsEditor != null) {
            shieldPidList.add(pid);
            String value = joinList(shieldPidList);
            prefsEditor.putString(KEY_SHIELD_PID, value);
        }
    }

    /** 调试用 Game Type。 */
    public void setGameType(String gameType) {
        if (prefsEditor != null) {
            prefsEditor.putString(KEY_GAME_TYPE, gameType);
        }
    }

    /**
     * 设置调试用上层 slotKey。
     *
     * @param slotKey Slot Key
     */
    public void setSlotKey(String slotKey) {
        if (prefsEditor != null) {
            prefsEditor.putString(KEY_SLOT_KEY, slotKey);
        }
    }

    private void saveSwitch(boolean on) {
        if (prefsEditor != null) {
            prefsEditor.putBoolean(KEY_SWITCH, on);
        }
    }

    /**
     * 添加广告源到屏蔽列表。
     *
     * @param adn 广告源标识
     */
    public void addShieldAdn(@NonNull String adn) {
        // Like addShieldPid, this appends without a duplicate check and stages the joined string
        // for later commit.
        if (shieldAdnList != null && prefsEditor != null) {
            shieldAdnList.add(adn);
            String value = joinList(shieldAdnList);
            prefsEditor.putString(KEY_SHIELD_ADN, value);
        }
    }

    /** 模板选择位置。 */
    public void setTemplatePosition(int index) {
        if (prefsEditor != null) {
            prefsEditor.putInt(KEY_TEMPLATE_POSITION, index);
        }
    }

    /**
     * 手动设置调试模式开关。
     */
    public void setDebugEnabled(boolean on) {
        DebugSettings.debugSwitch.setValue(on);
    }

    /** 上次选择的 Tab 位置。 */
    public void setLastSelectTabIndex(int index) {
        if (prefsEditor != null) {
            prefsEditor.putInt(KEY_LAST_SELECT_TAB_INDEX, index);
        }
    }

    /** Mock 开关。 */
    public void setSwMock(boolean enabled) {
        if (prefsEditor != null) {
            prefsEditor.putBoolean(KEY_SW_MOCK, enabled);
        }
    }

    /**
     * 开关物料 Hook。
     */
    public void setHookMaterials(boolean enabled) {
        if (prefsEditor != null) {
            prefsEditor.putBoolean(KEY_HOOK_MATERIALS, enabled);
        }
    }

    /**
     * AppKey 调试开关。
     */
    public void setSwAppKey(boolean enabled) {
        if (prefsEditor != null) {
            prefsEditor.putBoolean(KEY_SW_APP_KEY, enabled);
        }
    }

    /**
     * 对广告源配置应用屏蔽：将被屏蔽的广告源 state 改为 0。
     *
     * @param mediation 广告源配置 JSON
     */
    private void applyShieldToMediation(@NonNull JSONObject mediation) {
        // Walks slot_configs, then mediations, then adns, and expects the arrays at every level to
        // be present. The outcome depends only on the current lists: every entry is re-enabled
        // first, then matches are disabled.
        JSONArray slotConfigs = mediation.optJSONArray("slot_configs");

        int length = slotConfigs.length();
        for (int i = 0; i < length; i++) {
            JSONArray mediations = slotConfigs.optJSONObject(i).optJSONArray("mediations");

            int length1 = mediations.length();
            for (int j = 0; j < length1; j++) {
                JSONArray adns = mediations.optJSONObject(j).optJSONArray("adns");

                int length2 = adns.length();
                for (int k = 0; k < length2; k++) {
                    JSONObject obj = adns.optJSONObject(k);
                    String adn = obj.optString("adn_id");
                    String pid = obj.optString("placement_id");

                    // optInt returns 0 for a missing state, so entries without a state are also
                    // set to 1 here.
                    int state = obj.optInt("state");
                    if (state == 0) {
                        try {
                            obj.put("state", 1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // An entry whose adn_id equals a listed adn gets state 0, and a log line is
                    // written each time one matches.
                    if (shieldAdnList != null) {
                        for (String s : shieldAdnList) {
                            if (s.equals(adn)) {
                                try {
                                    obj.put("state", 0);
                                    LogUtils.logDebug("FetchConfigByDebugSlotManager", "hookMockData", "屏蔽adn = " + s);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    // An entry is disabled if its placement_id matches here, even when its adn_id
                    // is not shielded.
                    if (shieldPidList != null) {
                        for (String s : shieldPidList) {
                            if (s.equals(pid)) {
                                try {
                                    obj.put("state", 0);
                                    LogUtils.logDebug("FetchConfigByDebugSlotManager", "hookMockData", "屏蔽adn = " + s);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /** 流量路由输入框开关。 */
    public void setSwAdType(boolean enabled) {
        if (prefsEditor != null) {
            prefsEditor.putBoolean(KEY_SW_AD_TYPE, enabled);
        }
    }

    /**
     * Joins with commas and no trailing separator, so [a, b, c] gives "a,b,c" and an empty list
     * gives "".
     */
    public String joinList(List<String> appKeys) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < appKeys.size(); i++) {
            String key = appKeys.get(i);
            sb.append(key);
            if (i + 1 != appKeys.size()) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    /** 流量路由输入位置。 */
    public void setSpAdTypePosition(int index) {
        if (prefsEditor != null) {
            prefsEditor.putInt(KEY_SP_AD_TYPE_POSITION, index);
        }
    }

    /**
     * 写入任意字符串到 SharedPreferences。
     *
     * @param key   SP 键
     * @param value 字符串值
     */
    public void putPref(String key, String value) {
        if (prefsEditor != null) {
            prefsEditor.putString(key, value);
        }
    }

    /** 调试用 Game ID。 */
    public void setGameId(String gameId) {
        if (prefsEditor != null) {
            prefsEditor.putString(KEY_GAME_ID, gameId);
        }
    }

    /** 调试用上层 adType。 */
    public void setSpAdType(String spAdType) {
        if (prefsEditor != null) {
            prefsEditor.putString(KEY_SP_AD_TYPE, spAdType);
        }
    }

    /** Mock 接口路径选择位置。 */
    public void setSpMockPosition(int index) {
        if (prefsEditor != null) {
            prefsEditor.putInt(KEY_SP_MOCK_POSITION, index);
        }
    }

    /** Slot Key 输入框开关。 */
    public void setSwSlotKey(boolean enabled) {
        if (prefsEditor != null) {
            prefsEditor.putBoolean(KEY_SW_SLOT_KEY, enabled);
        }
    }

    /**
     * Keeps a reference to the object, not a copy, so later in-place edits by
     * applyShieldToMediation change this same JSON.
     */
    private void setMediationConfig(@NonNull JSONObject json) {
        this.mediationConfig = json;
    }

    /** 开启分层模板 hook。 */
    public void setHookTemplate(boolean enable) {
        if (prefsEditor != null) {
            prefsEditor.putBoolean(KEY_HOOK_TEMPLATE, enable);
        }
    }

    /**
     * 设置请求加密开关（同时影响 SdkConfig 和 GlobalConfig）。
     *
     * @param enable 是否加密
     */
    public void setEncryptRequest(boolean enable) {
        // Updates both the SdkConfig and the global config. Then apply runs at once, which also
        // writes every other edit staged on the shared editor.
        if (hasShellContext()) {
            adContext.getSdkConfig().forceUpdateEncryptRequestForDebug(enable);
            adContext.getShellGlobalConfig().forceUpdateEncryptRequestForDebug(enable);
        }
        if (prefsEditor != null) {
            prefsEditor.putBoolean(KEY_NEED_ENCRYPT_REQUEST, enable);
            prefsEditor.apply();
        }
    }

    /** 调试用流量类型。 */
    public void setTrafficType(int self_test) {
        if (prefsEditor != null) {
            prefsEditor.putInt(KEY_TRAFFIC_TYPE, self_test);
        }
    }

    /** 流量路由新输入框位置。 */
    public void setSpAdTypeNewPosition(int index) {
        if (prefsEditor != null) {
            prefsEditor.putInt(KEY_SP_AD_TYPE_NEW_POSITION, index);
        }
    }

    /**
     * 开关日志。
     */
    public void setEnableLog(boolean enabled) {
        if (prefsEditor != null) {
            prefsEditor.putBoolean(KEY_ENABLE_LOG, enabled);
        }
    }

    /**
     * 构建 Mock URL。
     *
     * @param spMock 接口路径
     * @param mock   tag
     * @return mock URL
     */
    public String buildUrl(String spMock, String mock) {
        // Same rule as buildMockUrl but with explicit arguments. It returns null if either
        // argument is empty.
        if (!TextUtils.isEmpty(mock) && !TextUtils.isEmpty(spMock)) {
            return String.format(mockUrlFormat, spMock, mock);
        }
        return null;
    }

    /**
     * 写入字符串到 SharedPreferences（通用）。
     *
     * @param key   SP 键
     * @param value 字符串值
     */
    public void putStringPref(String key, String value) {
        if (prefsEditor != null) {
            prefsEditor.putString(key, value);
        }
    }

    /**
     * 写入 boolean 到 SharedPreferences（通用）。
     *
     * @param key   SP 键
     * @param value boolean 值
     */
    public void putBooleanPref(String key, boolean value) {
        if (prefsEditor != null) {
            prefsEditor.putBoolean(key, value);
        }
    }

    /**
     * 设置广告请求通用参数 test_mode。
     *
     * @param enable 是否开启测试模式
     */
    public void setTestMode(boolean enable) {
        if (hasShellContext()) {
            // Has no effect before init supplies a context.
            adContext.setCommonParamByKey(TEST_MODE_PARAM, enable ? "1" : "0");
        }
    }

    /** AppKey 选择位置。 */
    public void setSpAppKeyPosition(int index) {
        if (prefsEditor != null) {
            prefsEditor.putInt(KEY_SP_APP_KEY_POSITION, index);
        }
    }

    /**
     * 从 SharedPreferences 读取字符串，支持指定默认值。
     *
     * @param key          SP 键
     * @param defaultValue 默认值
     * @return 字符串值
     */
    @Nullable
    public String getStringPref(String key, String defaultValue) {
        // Returns null while prefs are unopened, even when a non-null default is passed.
        if (prefs != null) {
            return prefs.getString(key, defaultValue);
        }
        return null;
    }

    /**
     * Holds three static VersionedCache settings. Their stores route loads and saves to private
     * members of the singleton through the static bridges.
     */
    public static final class DebugSettings {
        public static final BooleanSetting debugSwitch = new BooleanSetting();
        public static final HcAdUrlSetting hcAdTestUrl = new HcAdUrlSetting();
        public static final HcXssUrlSetting hcXssTestUrl = new HcXssUrlSetting();

        private DebugSettings() {
        }

        public static class BooleanSetting extends VersionedCache<Boolean> {
            private BooleanSetting() {
            }

            @Override
            @NonNull
            public Storage<Boolean> createStore() {
                // load reads KEY_SWITCH through isSwitchOn, and save stages the value through
                // saveSwitch.
                return new Storage<Boolean>() {
                    @Override
                    public void save(Boolean value) {
                        DebugConfig.setDebugSwitch(DebugConfig.getInstance(), value);
                    }

                    @Override
                    public Boolean load() {
                        return DebugConfig.checkSwitchOn(DebugConfig.getInstance());
                    }
                };
            }
        }

        public static class HcAdUrlSetting extends VersionedCache<String> {
            private HcAdUrlSetting() {
            }

            @Override
            @NonNull
            public Storage<String> createStore() {
                // load reads KEY_HC_AD_TEST_SERVER_URL, and save stages the new value on the
                // shared editor.
                return new Storage<String>() {
                    @Override
                    public void save(String value) {
                        DebugConfig.setHcAdUrl(DebugConfig.getInstance(), value);
                    }

                    @Override
                    public String load() {
                        return DebugConfig.readHcAdTestServerUrl(DebugConfig.getInstance());
                    }
                };
            }
        }

        public static class HcXssUrlSetting extends VersionedCache<String> {
            private HcXssUrlSetting() {
            }

            @Override
            @NonNull
            public Storage<String> createStore() {
                // Same pattern for KEY_HC_XSS_AD_TEST_SERVER_URL: reads come from prefs and writes
                // are only staged.
                return new Storage<String>() {
                    @Override
                    public void save(String value) {
                        DebugConfig.setHcXssAdUrl(DebugConfig.getInstance(), value);
                    }

                    @Override
                    public String load() {
                        return DebugConfig.readHcXssAdTestServerUrl(DebugConfig.getInstance());
                    }
                };
            }
        }
    }

}
