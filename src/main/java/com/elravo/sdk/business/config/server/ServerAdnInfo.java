package com.elravo.sdk.business.config.server;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * One ad network entry of a slot as the mediation config lists it: which network (id, name, the
 * class that serves it), its app and placement ids, and how it is priced (a fixed price from the
 * config, or bidding).
 */
public class ServerAdnInfo {

    /** Priced by the config's fixed price. */
    public static final int PRICE_TYPE_FIXED = 0;
    /** Priced by the network itself (client bidding). */
    public static final int PRICE_TYPE_BIDDING = 1;

    private String slotKey = "";
    private int adType;
    private int adnId;
    private String adnName = "";
    private String adnKey = "";
    private String chineseName = "";
    private String adnClass = "";
    private String placementId = "";
    private String appId = "";
    private String appKey = "";
    private String slotId = "";
    private int productId;
    private int priceFactor = 100;
    private double price;
    private int priceType;
    private int timeout;
    private boolean mockEnabled;
    private long showLimitPerHour = -1;
    private long showLimitPerDay = -1;
    private long sendLimitPerHour = -1;
    private long sendLimitPerDay = -1;
    private long showInterval = -1;
    private final Map<String, String> extras = new HashMap<>();

    public ServerAdnInfo() {
    }

    /** Reads one entry of a slot's "adns" list. */
    @NonNull
    public static ServerAdnInfo fromJson(@NonNull String slotKey, int adType, @NonNull JSONObject json) {
        ServerAdnInfo info = new ServerAdnInfo();
        info.slotKey = slotKey;
        info.adType = json.optInt("ad_type", adType);
        info.adnId = json.optInt("adn_id");
        info.adnName = json.optString("adn_name");
        info.adnKey = json.optString("adn_key", info.adnName);
        info.chineseName = json.optString("chinese_name", info.adnName);
        info.adnClass = json.optString("adn_class");
        info.placementId = json.optString("placement_id");
        info.appId = json.optString("app_id");
        info.appKey = json.optString("app_key");
        info.slotId = json.optString("slot_id", info.placementId);
        info.productId = json.optInt("product_id");
        info.priceFactor = json.optInt("price_factor", 100);
        info.price = json.optDouble("price", 0);
        info.priceType = json.optInt("price_type", PRICE_TYPE_FIXED);
        info.timeout = json.optInt("timeout", 0);
        info.mockEnabled = json.optInt("mock", 0) == 1;
        info.showLimitPerHour = json.optLong("show_limit_hour", -1);
        info.showLimitPerDay = json.optLong("show_limit_day", -1);
        info.sendLimitPerHour = json.optLong("send_limit_hour", -1);
        info.sendLimitPerDay = json.optLong("send_limit_day", -1);
        info.showInterval = json.optLong("show_interval", -1);
        JSONObject extra = json.optJSONObject("extra");
        if (extra != null) {
            Iterator<String> keys = extra.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                info.extras.put(key, extra.optString(key));
            }
        }
        return info;
    }

    public String getSlotKey() {
        return slotKey;
    }

    public int getAdType() {
        return adType;
    }

    public int getAdnId() {
        return adnId;
    }

    public String getAdnIdString() {
        return String.valueOf(adnId);
    }

    public String getAdnName() {
        return adnName;
    }

    public String getAdnKey() {
        return adnKey;
    }

    public String getChineseName() {
        return chineseName;
    }

    public int getId() {
        return adnId;
    }

    public String getName() {
        return adnName;
    }

    /** Source type of the entry: the price type (fixed or bidding). */
    public int getSourceType() {
        return priceType;
    }

    /** Sub type of the entry's ads (server extra "ad_sub_type"), 0 when not given. */
    public int getAdSubType() {
        String value = extras.get("ad_sub_type");
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Cache score below which a loaded ad is not kept in the splash cache. */
    public int getMinCacheScore() {
        String value = extras.get("min_cache_score");
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Class name of the network's adn; empty when the id's default class serves it. */
    public String getAdnClass() {
        return adnClass;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getAdnPlacementId() {
        return placementId;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getSlotId() {
        return slotId;
    }

    public int getProductId() {
        return productId;
    }

    /** Percentage applied to a network's own price (100 = unchanged). */
    public int getPriceFactor() {
        return priceFactor;
    }

    /** Fixed price (cents per thousand) of a non-bidding entry. */
    public double getPrice() {
        return price;
    }

    public int getPriceType() {
        return priceType;
    }

    public boolean isBidding() {
        return priceType == PRICE_TYPE_BIDDING;
    }

    /** Load timeout in ms, 0 = the slot's default. */
    public int getTimeout() {
        return timeout;
    }

    public boolean isMockEnabled() {
        return mockEnabled;
    }

    /** Most shows of this placement in an hour; negative = no limit. */
    public long getShowLimitPerHour() {
        return showLimitPerHour;
    }

    public long getShowLimitPerDay() {
        return showLimitPerDay;
    }

    /** Most requests to this placement in an hour; negative = no limit. */
    public long getSendLimitPerHour() {
        return sendLimitPerHour;
    }

    public long getSendLimitPerDay() {
        return sendLimitPerDay;
    }

    /** Least time (ms) between two shows of this placement; negative = none. */
    public long getShowInterval() {
        return showInterval;
    }

    @Nullable
    /** The entry takes a floor price from the request (its "floor_price" extra is "1"). */
    public boolean isFloorPriceEnabled() {
        return "1".equals(getExtra("floor_price"));
    }

    /** The entry's video tracking info (its "video_track" extra); null when none. */
    public String getVideoTrackInfo() {
        return getExtra("video_track");
    }

    public String getExtra(String key) {
        return extras.get(key);
    }

    @NonNull
    @Override
    public String toString() {
        return "ServerAdnInfo{" + adnName + "#" + adnId + ", pid=" + placementId + ", price=" + price + "}";
    }
}
