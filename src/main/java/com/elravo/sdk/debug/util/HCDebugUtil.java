/*
 * Stores debug overrides in one SharedPreferences file and turns them into the values that request
 * code asks for: a style id, a query-parameter map, API and scene checks, and two test-mode
 * switches. Setters write through one shared Editor and apply asynchronously, and several of them
 * also replace an in-memory copy. Getters for those copies fill them lazily from preferences with
 * double-checked locking on volatile fields, while the other getters read preferences on every
 * call. getHCStyleId and getHCDebugApiQueryParams are stateful: in their cycling modes each call
 * advances a stored position, so an extra call, even for logging, changes what the next real
 * request receives.
 */
package com.elravo.sdk.debug.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.adnview.DebugConfig;
import com.elravo.sdk.adnview.VersionedCache;
import com.elravo.sdk.dg.bean.ActionStyle;
import com.elravo.sdk.dg.bean.AdGroupBean;
import com.elravo.sdk.dg.bean.AdStyleItem;
import com.elravo.sdk.util.CollectionUtils;
import com.elravo.sdk.util.JsonUtil;
import com.elravo.sdk.util.SharedPrefsProvider;
import com.elravo.sdk.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HCDebugUtil {

    /**
     * Default returned by the int getters when nothing was stored. getHCStyleId treats it as no
     * selection and returns null.
     */
    public static final int                     UNSET          = -1;
    public static final int                     GET_WAY_POLL   = 0;    // 轮询获取样式
    public static final int                     GET_WAY_CUSTOM = 1;    // 自定义样式获取方式
    public static final int                     GET_WAY_INPUT  = 2;    // 手动输入样式获取方式

    private static final String                 LOG_TAG        = HCDebugUtil.class.getSimpleName();
    private static final String                 PREFS_NAME     = "sp_noah_hc_debug";
    private static final String                 VT_ENV_SWITCH_KEY = "key_hc_vt_env_switch";
    private static final String                 XSS_ENV_SWITCH_KEY = "key_hc_xss_env_switch";
    private static final String                 GET_WAY_KEY = "key_hc_ideas_get_way";
    private static final String                 POLL_STYLE_MODULE_KEY = "key_hc_sp_poll_style_module";
    private static final String                 POLL_STYLE_POSITION_KEY   = "key_hc_sp_poll_style_position";
    private static final String                 CUSTOM_STYLE_MODULE_KEY = "key_hc_sp_custom_style_module";
    private static final String                 CUSTOM_STYLE_SELECTED_KEY  = "key_hc_sp_custom_style_selected";
    private static final String                 INPUT_STYLE_KEY   = "key_hc_ed_input_style";

    private static final String                 AD_STYLE_ID_LIST_KEY = "key_debug_hc_ad_style_id_list";
    private static final String                 API_CONFIG_DATA_KEY = "key_debug_hc_api_config_data";
    private static final String                 API_INITIAL_QUERY_PARAMS_KEY =
            "key_debug_hc_api_initially_query_params";
    private static final String                 API_LOOP_DATA_KEY    = "key_debug_hc_api_loop_data";
    private static final String                 API_LOOP_POSITION_KEY    = "key_debug_hc_api_loop_position";
    private static final String                 API_TYPE_KEY         = "key_debug_hc_api_type";
    private static final String                 SELECT_OPTION_KEY    = "key_debug_hc_select_option";
    private static final String                 SCENE_TYPE_KEY       = "key_debug_hc_scene_type";
    private static final String                 MAPPING_DATA_KEY = "key_debug_hc_mapping_data";
    private static final String                 KEY_ACTION_FIRST_STYLE_LIST =
            "key_debug_hc_action_first_style_list";

    /**
     * Both are created once by obtainPreferences and obtainEditor and then shared by every setter
     * and getter. Once they are set, later Context arguments are ignored.
     */
    private static volatile SharedPreferences        prefs;
    private static volatile SharedPreferences.Editor prefsEditor;

    /**
     * Parsed style groups. They are read from preferences on first use by getHCStyleId, or
     * replaced by applyHCTestModeStyleDetails when its new string parses.
     */
    private static volatile AdGroupBean[]            adStyles;

    /**
     * In-memory copies that getHCDebugApiQueryParams reads instead of preferences. The matching
     * apply methods update them together with the stored value, and the init methods fill them on
     * first use.
     */
    private static volatile Map<String, String>      queryParams;
    private static volatile List<ActionStyle>        loopData;
    private static volatile JSONObject               mappingData;
    private static volatile String                   selectOption;

    private static volatile List<String> actionFirstStyles;

    public static SharedPreferences.Editor getPreferencesEditor(Context context) {
        return obtainEditor(context);
    }

    public static void applyHCCustomStyleModule(Context context, int module) {
        obtainEditor(context).putInt(CUSTOM_STYLE_MODULE_KEY, module);
        obtainEditor(context).apply();
    }

    public static void applyHCCustomStyleSelected(Context context, int selected) {
        obtainEditor(context).putInt(CUSTOM_STYLE_SELECTED_KEY, selected);
        obtainEditor(context).apply();
    }

    public static void applyHCDebugActionFirstStyleList(Context context,
                                                        @Nullable List<String> actionFirstStyleList) {
        // Stores the list as JSON but keeps the caller's own list object as the cache. Later
        // changes to that list therefore show up in getHCDebugApiQueryParams, but they reach
        // preferences only when the list is applied again.
        obtainEditor(context).putString(KEY_ACTION_FIRST_STYLE_LIST, JsonUtil.toJson(actionFirstStyleList));
        obtainEditor(context).apply();

        actionFirstStyles = actionFirstStyleList;
    }

    public static void applyHCDebugApiConfig(Context context, @Nullable String configData) {
        obtainEditor(context).putString(API_CONFIG_DATA_KEY, configData);
        obtainEditor(context).apply();
    }

    public static void applyHCDebugApiInitiallyQueryParams(Context context,
                                                           @Nullable Map<String, String> queryParams) {
        // A null map is replaced by an empty one, so the cache is non-null after this call and
        // getHCDebugApiQueryParams returns a map rather than null.
        if (queryParams == null) {
            queryParams = new HashMap<>(1);
        }
        obtainEditor(context).putString(API_INITIAL_QUERY_PARAMS_KEY, JsonUtil.toJson(queryParams));
        obtainEditor(context).apply();

        HCDebugUtil.queryParams = queryParams;
    }

    public static void applyHCDebugApiType(Context context, @Nullable String type) {
        obtainEditor(context).putString(API_TYPE_KEY, type);
        obtainEditor(context).apply();
    }

    public static void applyHCDebugLoopData(Context context, List<ActionStyle> loopData) {
        obtainEditor(context).putString(API_LOOP_DATA_KEY, JsonUtil.toJson(loopData));
        obtainEditor(context).apply();

        HCDebugUtil.loopData = loopData;
    }

    public static void applyHCDebugLoopPosition(Context context, int loopPosition) {
        obtainEditor(context).putInt(API_LOOP_POSITION_KEY, loopPosition);
        obtainEditor(context).apply();
    }

    public static void applyHCDebugMappingData(Context context, @Nullable JSONObject mappingData) {
        // A null object is stored as {} while the cache is set to null. The next loop-mode call to
        // getHCDebugApiQueryParams then reloads it through initMappingData as an empty object.
        obtainEditor(context).putString(MAPPING_DATA_KEY, null == mappingData ? "{}" : mappingData.toString());
        obtainEditor(context).apply();

        HCDebugUtil.mappingData = mappingData;
    }

    public static void applyHCDebugSceneType(Context context, @Nullable String sence) {
        obtainEditor(context).putString(SCENE_TYPE_KEY, sence);
        obtainEditor(context).apply();
    }

    public static void applyHCDebugSelectOption(Context context, @NonNull String type) {
        obtainEditor(context).putString(SELECT_OPTION_KEY, type);
        obtainEditor(context).apply();

        // Updating the cached mode makes getHCDebugApiQueryParams switch behaviour on its next
        // call; otherwise the mode read at first use would stay in effect.
        selectOption = type;
    }

    public static void applyHCInputStyle(Context context, String style) {
        obtainEditor(context).putString(INPUT_STYLE_KEY, style);
        obtainEditor(context).apply();
    }

    public static void applyHCNativeTestMode(Context context, boolean enableTestMode) {
        // The switch's Storage implementation, further down, is what reads and writes this flag in
        // the same preferences file.
        TestModeSwitches.nativeSwitch.setValue(enableTestMode);
    }

    public static void applyHCPollStyleModule(Context context, int module) {
        obtainEditor(context).putInt(POLL_STYLE_MODULE_KEY, module);
        obtainEditor(context).apply();
    }

    public static void applyHCPollStylePosition(Context context, int position) {
        obtainEditor(context).putInt(POLL_STYLE_POSITION_KEY, position);
        obtainEditor(context).apply();
    }

    public static void applyHCStyleGetWay(Context context, int ideasGetWay) {
        obtainEditor(context).putInt(GET_WAY_KEY, ideasGetWay);
        obtainEditor(context).apply();
    }

    public static void applyHCTestModeStyleDetails(Context context, String adStyleStr) {
        // The string is parsed first, and it is persisted and cached only when parsing returns a
        // non-null array. An empty string therefore leaves the previous styles in place.
        AdGroupBean[] styles = parseHCAdStyles(adStyleStr);
        if (styles != null) {
            obtainEditor(context).putString(AD_STYLE_ID_LIST_KEY, adStyleStr);
            obtainEditor(context).apply();
            adStyles = styles;
        }
    }

    public static void applyHCXssTestMode(int xssTestMode) {
        TestModeSwitches.xssSwitch.setValue(xssTestMode);
    }

    public static SharedPreferences getPreferences(Context context) {
        return obtainPreferences(context);
    }

    /**
     * 一次性获取并缓存
     */
    private static SharedPreferences obtainPreferences(Context context) {
        if (null == prefs) {
            // buildSyncKey returns an interned string, so every call with the same prefix and key
            // locks the same object. prefs is volatile, so the second null check sees a value
            // published by another thread.
            synchronized (buildSyncKey(LOG_TAG, "getSharedPreferences")) {
                if (null == prefs) {
                    prefs = SharedPrefsProvider.getSharedPreferences(context, PREFS_NAME);
                }
            }
        }
        return prefs;
    }

    private static SharedPreferences.Editor obtainEditor(Context context) {
        if (null == prefsEditor) {
            synchronized (buildSyncKey(LOG_TAG, "getEditor")) {
                if (null == prefsEditor) {
                    // One Editor is kept for the whole process, so puts from different setters
                    // accumulate in it until the next apply writes them together.
                    prefsEditor = obtainPreferences(context).edit();
                }
            }
        }
        return prefsEditor;
    }

    private static void initAdStyles(Context context) {
        if (null == adStyles) {
            synchronized (buildSyncKey(LOG_TAG, "initHCAdModuleStyles")) {
                if (null == adStyles) {
                    String adStylesStr = getAdStyleIdList(context);
                    // If nothing is stored, adStyles stays null and the next getHCStyleId call
                    // repeats this read.
                    if (!TextUtils.isEmpty(adStylesStr)) {
                        adStyles = parseHCAdStyles(adStylesStr);
                    }
                }
            }
        }
    }

    private static String getAdStyleIdList(Context context) {
        return obtainPreferences(context).getString(AD_STYLE_ID_LIST_KEY, null);
    }

    private static boolean isNativeApi(Context context) {
        return "native_api".equals(getHCDebugApiType(context));
    }

    public static int getHCCustomStyleModule(Context context) {
        return obtainPreferences(context).getInt(CUSTOM_STYLE_MODULE_KEY, UNSET);
    }

    public static int getHCCustomStyleSelected(Context context) {
        return obtainPreferences(context).getInt(CUSTOM_STYLE_SELECTED_KEY, UNSET);
    }

    public static List<String> getHCDebugActionFirstStyleList(Context context) {
        return JsonUtil.fromJsonList(
                obtainPreferences(context).getString(KEY_ACTION_FIRST_STYLE_LIST, null),
                String.class);
    }

    public static String getHCDebugApiConfig(Context context) {
        return obtainPreferences(context).getString(API_CONFIG_DATA_KEY, null);
    }

    /**
     * 请注意调用处, 循环模式下每次调用都会推进保存的循环位置
     */
    @Nullable
    public static Map<String, String> getHCDebugApiQueryParams(Context context) {
        // Loads the base map once. initQueryParams falls back to an empty map, so the cache is
        // populated after this.
        if (null == queryParams) {
            initQueryParams(context);

        }

        if (null != queryParams) {
            // The mode is read once and cached, and later changes arrive only through
            // applyHCDebugSelectOption. Any mode other than loop or action_first returns the base
            // map unchanged.
            if (selectOption == null) {
                initSelectOption(context);
            }
            // Loop mode example: with three entries and a stored position of 3, the position
            // resets to 0, entry 0 supplies action and style, and 1 is stored for the next call.
            // The action is translated through the mapping object first.
            if ("loop".equals(selectOption)) {
                if (null == loopData) {
                    initLoopData(context);
                }

                if (null == mappingData) {
                    initMappingData(context);
                }

                if (!CollectionUtils.isEmptyCollection(loopData)) {
                    int hcDebugLoopPosition = getHCDebugLoopPosition(context);
                    if (hcDebugLoopPosition < 0 || hcDebugLoopPosition >= loopData.size()) {
                        hcDebugLoopPosition = 0;
                    }
                    ActionStyle item = loopData.get(hcDebugLoopPosition);
                    // These puts change the cached map itself, so action and style stay in it and
                    // appear in later results, including after a switch to a mode that adds
                    // nothing.
                    queryParams.put("action", getMappingAction(mappingData, item.action));
                    queryParams.put("style", item.style);
                    hcDebugLoopPosition++;
                    applyHCDebugLoopPosition(context, hcDebugLoopPosition);

                }
            } else if ("action_first".equals(selectOption)) {
                if (null == actionFirstStyles) {
                    initActionFirstStyles(context);
                }

                if (!CollectionUtils.isEmptyCollection(actionFirstStyles)) {
                    // A new Random picks an index in [0, size) on each call, so successive
                    // requests may repeat the same style.
                    int randomIndex = new Random().nextInt(actionFirstStyles.size());
                    queryParams.put("style", String.valueOf(actionFirstStyles.get(randomIndex)));
                }
            }
            // Callers get a copy, so changing the returned map does not touch the cache.
            return new HashMap<>(queryParams);
        }
        return null;
    }

    public static String getHCDebugApiType(Context context) {
        return obtainPreferences(context).getString(API_TYPE_KEY, null);
    }

    public static List<ActionStyle> getHCDebugLoopData(Context context) {
        return JsonUtil.fromJsonList(obtainPreferences(context).getString(API_LOOP_DATA_KEY, null),
                ActionStyle.class);
    }

    public static int getHCDebugLoopPosition(Context context) {
        return obtainPreferences(context).getInt(API_LOOP_POSITION_KEY, 0);
    }

    public static JSONObject getHCDebugMappingData(Context context) {
        // A missing value defaults to {}, and unparsable JSON also falls back to an empty object,
        // so this never returns null.
        String value = obtainPreferences(context).getString(MAPPING_DATA_KEY, "{}");
        try {
            return new JSONObject(value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    public static String getHCDebugSceneType(Context context) {
        return obtainPreferences(context).getString(SCENE_TYPE_KEY, null);
    }

    public static String getHCDebugSelectOption(Context context) {
        // none is the default mode, which leaves the query parameters without loop or action_first
        // overrides.
        return obtainPreferences(context)
                .getString(SELECT_OPTION_KEY, "none");
    }

    public static String getHCInputStyle(Context context) {
        return obtainPreferences(context).getString(INPUT_STYLE_KEY, null);
    }

    public static int getHCPollStyleModule(Context context) {
        return obtainPreferences(context).getInt(POLL_STYLE_MODULE_KEY, UNSET);
    }

    public static int getHCPollStylePosition(Context context) {
        return obtainPreferences(context).getInt(POLL_STYLE_POSITION_KEY, UNSET);
    }

    public static int getHCStyleGetWay(Context context) {
        return obtainPreferences(context).getInt(GET_WAY_KEY, UNSET);
    }

    public static String getHCStyleId(Context context) {
        String id = null;
        // Styles are loaded once; an empty stored string leaves nothing to choose from.
        if (null == adStyles) {
            initAdStyles(context);
        }

        // Every mode, manual input included, needs a non-empty style array here, so the input
        // string is not returned while no styles are stored.
        if (null == adStyles || adStyles.length == 0) {
            return id;
        }

        int ideasGetWay = getHCStyleGetWay(context);
        if (ideasGetWay == UNSET) {
            NoahLog.debug("select not -> { id : null }");
            return id;
        }

        int moduleLength = adStyles.length;

        // Poll mode cycles through one group. For example, with 2 items and a stored position of 2
        // it restarts at item 0, returns that id and stores 1. A module index outside the array
        // returns null instead of wrapping.
        if (ideasGetWay == GET_WAY_POLL) {
            int styleModule = getHCPollStyleModule(context);
            if (styleModule < 0 || styleModule >= moduleLength) {
                return id;
            }
            AdGroupBean adStyleGroup = adStyles[styleModule];
            // Entries can be null because parseHCAdStyles sizes the array by key count and leaves
            // slots unfilled for skipped keys.
            if (adStyleGroup == null) {
                return id;
            }
            int stylePosition = getHCPollStylePosition(context);
            int length = adStyleGroup.getItems().length;
            if (stylePosition < 0 || stylePosition >= length) {
                NoahLog.debug("poll -> restart");
                stylePosition = 0;
            }
            AdStyleItem adStyle = adStyleGroup.getItems()[stylePosition];
            id = adStyle.getId();
            NoahLog.debug("poll -> { name : " + adStyle.getName() + " , id : " + id + " }");
            stylePosition++;
            applyHCPollStylePosition(context, stylePosition);
        }

        // Custom mode returns the chosen item without advancing anything. An out-of-range module
        // or item index gives null rather than a fallback.
        if (ideasGetWay == GET_WAY_CUSTOM) {
            int selectedStyleModule = getHCCustomStyleModule(context);
            if (selectedStyleModule < 0 || selectedStyleModule >= moduleLength) {
                return id;
            }
            AdGroupBean adStyleGroup = adStyles[selectedStyleModule];
            if (adStyleGroup == null) {
                return id;
            }
            int selectedStyleId = getHCCustomStyleSelected(context);
            int length = adStyleGroup.getItems().length;
            if (selectedStyleId < 0 || selectedStyleId >= length) {
                return id;
            }
            AdStyleItem adStyle = adStyleGroup.getItems()[selectedStyleId];
            id = adStyle.getId();
            NoahLog.debug("select -> { name : " + adStyle.getName() + " , id : " + id + " }");
        }

        if (ideasGetWay == GET_WAY_INPUT) {
            id = getHCInputStyle(context);
            NoahLog.debug("input -> { id : " + id + " }");
        }

        return id;
    }

    public static boolean isEnableHCNativeTestMode() {
        Boolean b = TestModeSwitches.nativeSwitch.getValue();
        // An unset switch value counts as disabled.
        return b == null ? Boolean.FALSE : b;
    }

    public static int getHCXssTestMode() {
        Integer v = TestModeSwitches.xssSwitch.getValue();
        return v == null ? 0 : v;
    }

    public static boolean isEnableHCXssTestMode() {
        // Only the value 1 enables the mode; 0 is the default, and any other number also counts as
        // disabled.
        return getHCXssTestMode() == 1;
    }

    public static String getHCXssTestServerUrl() {
        // Returns null when the mode is off; otherwise it returns whatever DebugConfig holds.
        if (HCDebugUtil.isEnableHCXssTestMode()) {
            return DebugConfig
                    .getInstance()
                    .getHCXssTestServerUrl();
        }

        return null;
    }

    @Nullable
    public static String getMappingAction(@Nullable JSONObject jsonObject, @Nullable String action) {
        // Looks the action up as a key in the mapping object. For example, with {"a":"b"} action a
        // becomes b. An unmapped action, an empty mapped value, a null object or an empty action
        // returns the action unchanged.
        if (jsonObject != null && StringUtils2.isNotEmpty(action)) {
            String tmp = jsonObject.optString(action);
            if (StringUtils2.isNotEmpty(tmp)) {
                return tmp;
            }
        }
        return action;
    }

    private static boolean isXssApi(Context context) {
        return "xss_api".equals(getHCDebugApiType(context));
    }

    private static void initActionFirstStyles(Context context) {
        if (null == actionFirstStyles) {
            synchronized (buildSyncKey(LOG_TAG, "sHCActionFirstStyleList")) {
                if (null == actionFirstStyles) {
                    actionFirstStyles = getHCDebugActionFirstStyleList(context);
                    if (null == actionFirstStyles) {
                        actionFirstStyles = new ArrayList<>();
                    }
                }
            }
        }
    }

    /**
     * Each scene check needs both the stored API type and the stored scene type to match, so a
     * scene stored under the other API type reads as false.
     */
    public static boolean isHCDebugNativeApiNativeEnable(Context context) {
        if (!isNativeApi(context)) {
            return false;
        }
        return "native_scene_native".equals(getHCDebugSceneType(context));
    }

    public static boolean isHCDebugNativeApiRewardVideoEnable(Context context) {
        if (!isNativeApi(context)) {
            return false;
        }
        return "native_scene_reward_video".equals(getHCDebugSceneType(context));
    }

    public static boolean isHCDebugNativeApiSplashEnable(Context context) {
        if (!isNativeApi(context)) {
            return false;
        }
        return "native_scene_splash".equals(getHCDebugSceneType(context));
    }

    public static boolean isHCDebugXssApiInfoFlowEnable(Context context) {
        if (!isXssApi(context)) {
            return false;
        }
        return "xss_scene_info_flow".equals(getHCDebugSceneType(context));
    }

    public static boolean isHCDebugXssApiUvcFullVideoEnable(Context context) {
        if (!isXssApi(context)) {
            return false;
        }
        return "xss_scene_uvc_full_video".equals(getHCDebugSceneType(context));
    }

    private static void initLoopData(Context context) {
        if (null == loopData) {
            synchronized (buildSyncKey(LOG_TAG, "sHCApiLoopData")) {
                if (null == loopData) {
                    // A null result is replaced by an empty list, so the cache counts as loaded
                    // and later calls do not read preferences again.
                    loopData = getHCDebugLoopData(context);
                    if (null == loopData) {
                        loopData = new ArrayList<>();
                    }
                }
            }
        }
    }

    private static void initMappingData(Context context) {
        if (null == mappingData) {
            synchronized (buildSyncKey(LOG_TAG, "sMappingData")) {
                if (null == mappingData) {
                    mappingData = getHCDebugMappingData(context);
                    // getHCDebugMappingData already falls back to an empty object; this keeps the
                    // field non-null either way.
                    if (null == mappingData) {
                        mappingData = new JSONObject();
                    }
                }
            }
        }
    }

    private static void initQueryParams(Context context) {
        if (null == queryParams) {
            synchronized (buildSyncKey(LOG_TAG, "sHCQueryParamMap")) {
                if (null == queryParams) {
                    String queryParamMapStr =
                            obtainPreferences(context).getString(API_INITIAL_QUERY_PARAMS_KEY, null);
                    // A null parse result becomes an empty map, so the cache is never left null
                    // after initialization.
                    queryParams = JsonUtil.fromJsonMap(queryParamMapStr, Map.class);
                    if (null == queryParams) {
                        queryParams = new HashMap<>(1);
                    }
                }
            }
        }
    }

    private static void initSelectOption(Context context) {
        if (selectOption == null) {
            synchronized (buildSyncKey(LOG_TAG, "sSelectOption")) {
                if (selectOption == null) {
                    // The getter returns none when nothing was saved, so the field is non-null
                    // afterwards and this runs once unless applyHCDebugSelectOption replaces the
                    // value.
                    selectOption = getHCDebugSelectOption(context);
                }
            }
        }
    }

    public static AdGroupBean[] parseHCAdStyles(String stylesStr) {
        if (TextUtils.isEmpty(stylesStr)) {
            return null;
        }

        AdGroupBean[] styles = null;
        try {
            JSONObject stylesObj = new JSONObject(stylesStr);
            // Sized by the number of keys. Groups are written from index 0 in iteration order, so
            // skipped keys leave null slots at the end.
            styles = new AdGroupBean[stylesObj.length()];

            Iterator<String> iterator = stylesObj.keys();
            int itemPosition = 0;
            while (iterator.hasNext()) {
                String key = iterator.next();
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                JSONArray styleJSONArray = stylesObj.optJSONArray(key);
                if (styleJSONArray == null || styleJSONArray.length() == 0) {
                    continue;
                }
                AdGroupBean adStyleGroup = new AdGroupBean();
                adStyleGroup.setGroupName(key);

                AdStyleItem[] items = new AdStyleItem[styleJSONArray.length()];
                for (int i = 0; i < styleJSONArray.length(); i++) {
                    // getJSONObject and getString throw if an item is not an object or lacks name
                    // or id. The catch below then logs the error and returns the array as filled
                    // so far, with later slots null.
                    JSONObject adStyleItem = styleJSONArray.getJSONObject(i);
                    AdStyleItem item = new AdStyleItem();
                    item.setName(adStyleItem.getString("name"));
                    item.setId(adStyleItem.getString("id"));
                    items[i] = item;
                }
                adStyleGroup.setItems(items);
                styles[itemPosition] = adStyleGroup;
                itemPosition++;
            }
        } catch (JSONException e) {
            NoahLog.error(e.getMessage());
        }

        return styles;
    }

    private static String buildSyncKey(String prefix, String key) {
        StringBuffer sb = new StringBuffer();
        sb.append(prefix).append("|").append(key);
        // intern makes equal keys resolve to one shared String instance, which lets the result
        // serve as a lock across calls.
        return sb.toString().intern();
    }

    /**
     * Holds the two process-wide switch objects. Their Storage implementations read and write the
     * switch values in this class's preferences file through the context held by DebugConfig.
     */
    public static final class TestModeSwitches {

        public static final NativeTestModeSwitch nativeSwitch = new NativeTestModeSwitch();
        public static final XssTestModeSwitch xssSwitch = new XssTestModeSwitch();

        private TestModeSwitches() {
        }

        public static class XssTestModeSwitch extends VersionedCache<Integer> {

            private XssTestModeSwitch() {
            }

            @NonNull
            @Override
            public Storage<Integer> createStore() {
                return new Storage<Integer>() {
                    @SuppressLint("ApplySharedPref")
                    @Override
                    public void save(Integer data) {
                        // Without a DebugConfig context the value is not persisted.
                        if (null == DebugConfig.getInstance().getContext()) {
                            return;
                        }

                        Context context = DebugConfig.getInstance().getContext().getAppContext();
                        HCDebugUtil.getPreferencesEditor(context).putInt(XSS_ENV_SWITCH_KEY, data);
                        HCDebugUtil.getPreferencesEditor(context).apply();
                    }

                    @Override
                    public Integer load() {
                        // Returns null without a context, which getHCXssTestMode turns into 0; a
                        // missing stored value also gives 0.
                        if (null == DebugConfig.getInstance().getContext()) {
                            return null;
                        }

                        Context context = DebugConfig.getInstance().getContext().getAppContext();
                        return HCDebugUtil.getPreferences(context).getInt(XSS_ENV_SWITCH_KEY,
                                0);
                    }
                };
            }
        }

        public static class NativeTestModeSwitch extends VersionedCache<Boolean> {

            private NativeTestModeSwitch() {
            }

            @NonNull
            @Override
            public Storage<Boolean> createStore() {
                return new Storage<Boolean>() {
                    @SuppressLint("ApplySharedPref")
                    @Override
                    public void save(Boolean data) {
                        if (null == DebugConfig.getInstance().getContext()) {
                            return;
                        }

                        Context context = DebugConfig.getInstance().getContext().getAppContext();
                        HCDebugUtil.getPreferencesEditor(context).putBoolean(VT_ENV_SWITCH_KEY, data);
                        HCDebugUtil.getPreferencesEditor(context).apply();
                    }

                    @Override
                    public Boolean load() {
                        // Unlike the Integer store, this one reports false rather than null when
                        // no context is set.
                        if (null == DebugConfig.getInstance().getContext()) {
                            return false;
                        }

                        Context context = DebugConfig.getInstance().getContext().getAppContext();
                        return HCDebugUtil.getPreferences(context).getBoolean(VT_ENV_SWITCH_KEY,
                                                                              false);
                    }
                };
            }
        }
    }
}
