package com.elravo.sdk.business.config.server;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import checkin.ApiEnvironment;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The mediation config the SDK's config server sends: global switches, and per slot its ad type,
 * its own switches and the list of ad networks that serve it. Values are looked up from the most
 * specific level (slot + network, slot) down to the global ones, then the caller's default.
 *
 * <p>Every server URL of the SDK is {@link #getServerUrl(String)}: the app's one server setting
 * (ApiEnvironment, the system property {@code qqf.server}) plus the SDK's path prefix "noah/".</p>
 */
public class ServerConfig {

    public static final String PATH_PREFIX = "noah/";

    /** Template of a slot's rendered ad (the reward video layouts). */
    public static final class TemplateType {
        public static final int DEFAULT = 0;
        public static final int REWARD_V1 = 1;
        public static final int REWARD_V2 = 2;
        public static final int REWARD_V3 = 3;
    }

    private final Map<String, String> global = new HashMap<>();
    private final Map<String, SlotConfig> slots = new HashMap<>();
    private String category = "";
    private String mediationServerIp = "";
    private final List<String> expIds = new ArrayList<>();
    private final List<String> trafficIds = new ArrayList<>();

    private static final class SlotConfig {
        int adType;
        int templateType;
        final Map<String, String> values = new HashMap<>();
        final List<ServerAdnInfo> adns = new ArrayList<>();
        final Map<Integer, Map<String, String>> adnValues = new HashMap<>();
    }

    /** Base URL of the SDK's servers, ending with "/": the app's one server setting plus "noah/". */
    @NonNull
    public static String getServerBaseUrl() {
        return ApiEnvironment.current() + PATH_PREFIX;
    }

    /** URL of one of the SDK's server paths, e.g. "mediations" or "ad_request". */
    @NonNull
    public static String getServerUrl(@NonNull String path) {
        return getServerBaseUrl() + (path.startsWith("/") ? path.substring(1) : path);
    }

    public ServerConfig() {
    }

    /** Parses the config server's answer; an unreadable part is skipped. */
    @NonNull
    public static ServerConfig fromJson(@Nullable JSONObject json) {
        ServerConfig config = new ServerConfig();
        if (json == null) {
            return config;
        }
        config.category = json.optString("category");
        config.mediationServerIp = json.optString("mediation_server_ip");
        readList(json.optJSONArray("exp_ids"), config.expIds);
        readList(json.optJSONArray("traffic_ids"), config.trafficIds);
        readMap(json.optJSONObject("global"), config.global);
        JSONObject slots = json.optJSONObject("slots");
        if (slots != null) {
            Iterator<String> keys = slots.keys();
            while (keys.hasNext()) {
                String slotKey = keys.next();
                JSONObject slotJson = slots.optJSONObject(slotKey);
                if (slotJson == null) {
                    continue;
                }
                SlotConfig slot = new SlotConfig();
                slot.adType = slotJson.optInt("ad_type");
                slot.templateType = slotJson.optInt("template_type");
                readMap(slotJson.optJSONObject("config"), slot.values);
                JSONArray adns = slotJson.optJSONArray("adns");
                if (adns != null) {
                    for (int i = 0; i < adns.length(); i++) {
                        JSONObject adnJson = adns.optJSONObject(i);
                        if (adnJson == null) {
                            continue;
                        }
                        ServerAdnInfo info = ServerAdnInfo.fromJson(slotKey, slot.adType, adnJson);
                        slot.adns.add(info);
                        Map<String, String> adnConfig = new HashMap<>();
                        readMap(adnJson.optJSONObject("config"), adnConfig);
                        slot.adnValues.put(info.getAdnId(), adnConfig);
                    }
                }
                config.slots.put(slotKey, slot);
            }
        }
        return config;
    }

    private static void readMap(@Nullable JSONObject json, Map<String, String> out) {
        if (json == null) {
            return;
        }
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            out.put(key, json.optString(key));
        }
    }

    private static void readList(@Nullable JSONArray json, List<String> out) {
        if (json == null) {
            return;
        }
        for (int i = 0; i < json.length(); i++) {
            out.add(json.optString(i));
        }
    }

    public boolean hasSlot(String slotKey) {
        return slotKey != null && slots.containsKey(slotKey);
    }

    /** The networks configured for a slot, in config order; empty for an unknown slot. */
    @NonNull
    public List<ServerAdnInfo> getAdnList(String slotKey) {
        SlotConfig slot = slotKey == null ? null : slots.get(slotKey);
        return slot == null ? Collections.<ServerAdnInfo>emptyList() : new ArrayList<>(slot.adns);
    }

    public int getAdType(String slotKey) {
        SlotConfig slot = slotKey == null ? null : slots.get(slotKey);
        return slot == null ? 0 : slot.adType;
    }

    public int getTemplateType(String slotKey) {
        SlotConfig slot = slotKey == null ? null : slots.get(slotKey);
        return slot == null ? TemplateType.DEFAULT : slot.templateType;
    }

    public String getCategory() {
        return category;
    }

    /** URL of the SDK's bidding server. */
    @NonNull
    public String getNoahBiddingServerUrl() {
        return getServerUrl("bidding_server/enquiry_price");
    }

    public String getMediationServerIp() {
        return mediationServerIp;
    }

    @NonNull
    public List<String> getExpIds() {
        return new ArrayList<>(expIds);
    }

    @NonNull
    public List<String> getTrafficIds() {
        return new ArrayList<>(trafficIds);
    }

    /** The slot's own "exp_ids" if its config has one, else the global ones, comma-joined. */
    @NonNull
    public String getExpIds(@Nullable String slotKey) {
        return slotValueOr(slotKey, "exp_ids", TextUtils.join(",", expIds));
    }

    /** The slot's own "mediation_server_ip" if its config has one, else the global one. */
    @NonNull
    public String getMediationServerIp(@Nullable String slotKey) {
        return slotValueOr(slotKey, "mediation_server_ip", mediationServerIp);
    }

    /** The slot's own "traffic_ids" if its config has one, else the global ones, comma-joined. */
    @NonNull
    public String getTrafficIds(@Nullable String slotKey) {
        return slotValueOr(slotKey, "traffic_ids", TextUtils.join(",", trafficIds));
    }

    @NonNull
    private String slotValueOr(@Nullable String slotKey, String key, @Nullable String fallback) {
        SlotConfig slot = slotKey == null ? null : slots.get(slotKey);
        if (slot != null && slot.values.containsKey(key)) {
            return slot.values.get(key);
        }
        return fallback == null ? "" : fallback;
    }

    @Nullable
    private String lookup(@Nullable String slotKey, int adnId, boolean withAdn, String key) {
        SlotConfig slot = slotKey == null ? null : slots.get(slotKey);
        if (slot != null) {
            if (withAdn) {
                Map<String, String> adnValues = slot.adnValues.get(adnId);
                if (adnValues != null && adnValues.containsKey(key)) {
                    return adnValues.get(key);
                }
            }
            if (slot.values.containsKey(key)) {
                return slot.values.get(key);
            }
        }
        return global.get(key);
    }

    private static int toInt(@Nullable String value, int defaultValue) {
        if (value == null || value.isEmpty()) {
            return defaultValue;
        }
        try {
            return (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    private static long toLong(@Nullable String value, long defaultValue) {
        if (value == null || value.isEmpty()) {
            return defaultValue;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    private static float toFloat(@Nullable String value, float defaultValue) {
        if (value == null || value.isEmpty()) {
            return defaultValue;
        }
        try {
            return Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    // ---- global values

    public String getString(String key, String defaultValue) {
        String value = global.get(key);
        return value != null ? value : defaultValue;
    }

    public String getValue(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return toInt(global.get(key), defaultValue);
    }

    public int getIntValue(String key, int defaultValue) {
        return getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return toLong(global.get(key), defaultValue);
    }

    public long getLongValue(String key, long defaultValue) {
        return getLong(key, defaultValue);
    }

    // ---- slot values (falling back to the global ones)

    public int getInt(String slotKey, String key, int defaultValue) {
        return toInt(lookup(slotKey, 0, false, key), defaultValue);
    }

    public int getIntValue(String slotKey, String key, int defaultValue) {
        return getInt(slotKey, key, defaultValue);
    }

    public int getSlotInt(String slotKey, String key, int defaultValue) {
        return getInt(slotKey, key, defaultValue);
    }

    public long getLongValue(String slotKey, String key, long defaultValue) {
        return toLong(lookup(slotKey, 0, false, key), defaultValue);
    }

    public float getFloat(String slotKey, String key, float defaultValue) {
        return toFloat(lookup(slotKey, 0, false, key), defaultValue);
    }

    public String getStringValue(String slotKey, String key, String defaultValue) {
        String value = lookup(slotKey, 0, false, key);
        return value != null ? value : defaultValue;
    }

    /** The slot's repeat-ad rule (JSON text with "interval" ...), "" when none. */
    public String getRepeatAdRule(String slotKey) {
        return getStringValue(slotKey, "repeat_ad_rule", "");
    }

    public String getSlotString(String slotKey, String key, String defaultValue) {
        return getStringValue(slotKey, key, defaultValue);
    }

    // ---- slot + network values (falling back to the slot, then the global ones)

    public int getInt(String slotKey, int adnId, String key, int defaultValue) {
        return toInt(lookup(slotKey, adnId, true, key), defaultValue);
    }

    public int getIntValue(String slotKey, int adnId, String key, int defaultValue) {
        return getInt(slotKey, adnId, key, defaultValue);
    }

    public int getAdnIntValue(String slotKey, int adnId, String key, int defaultValue) {
        return getInt(slotKey, adnId, key, defaultValue);
    }

    public int getSlotAdnInt(String slotKey, int adnId, String key, int defaultValue) {
        return getInt(slotKey, adnId, key, defaultValue);
    }

    public long getAdnLongValue(String slotKey, int adnId, String key, long defaultValue) {
        return toLong(lookup(slotKey, adnId, true, key), defaultValue);
    }

    /** A slot value kept per style ("key_style"), else the slot's plain value. */
    public int getInt(String slotKey, String key, int style, int defaultValue) {
        String value = lookup(slotKey, 0, false, key + "_" + style);
        return value != null ? toInt(value, defaultValue) : getInt(slotKey, key, defaultValue);
    }

    public long getLongValue(String slotKey, int adnId, String key, long defaultValue) {
        return getAdnLongValue(slotKey, adnId, key, defaultValue);
    }

    /**
     * Personal recommendation for a pre-initialised network stays on unless the config lists that
     * network under "personal_recommend_off".
     */
    public boolean isPersonalRecommendEnabled(String adnName) {
        String off = global.get("personal_recommend_off");
        if (off == null || off.isEmpty() || adnName == null) {
            return true;
        }
        for (String name : off.split(",")) {
            if (adnName.equals(name.trim())) {
                return false;
            }
        }
        return true;
    }
}
