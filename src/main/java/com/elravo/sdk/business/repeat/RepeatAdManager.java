/*
 * Tracks which ads have already been shown so later fills can drop repeats. recordRepeatModel
 * builds a key from server-configured ad fields and stores a RepeatModel, grouped by the ad scene
 * key or, for the default scene, by the slot key. findRepeatModel counts how many of that key's
 * show times fall within the rule's interval and returns the model once the count reaches the
 * limit. filterRepeatAds applies this to a candidate list, stripping repeats or signalling that
 * filling should stop. The single shared map is reached through the singleton, and the record,
 * find and sweep methods synchronize on it.
 */
package com.elravo.sdk.business.repeat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.AdScene;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.config.server.ServerConfig;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.util.StringUtils2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RepeatAdManager {

    private static final String LOG_TAG = "RepeatAdManager";

    /**
     * Cap per scope list; addModel evicts from the front once a list reaches this size.
     */
    private static final int MAX_MODEL_COUNT = 500;

    /**
     * Maps a scope key to its models in insertion order; the lists are plain ArrayLists, so they
     * rely on this object's lock rather than on the map.
     */
    private final Map<String, List<RepeatModel>> repeatModels = new ConcurrentHashMap<>();

    private RepeatAdManager() {
    }

    public static RepeatAdManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Does nothing for ineligible adapters or when no key can be built. Otherwise it adds a new
     * model, whose constructor records the first show, or appends a show time to the existing
     * model with the same key.
     */
    public synchronized void recordRepeatModel(@Nullable AdnAdapter adapter) {
        if (!isRepeatEligible(adapter)) {
            return;
        }
        // Sweeping first means an expired model with the same key has already been removed, so a
        // fresh model replaces it instead of the old one being reused.
        removeExpiredModels();

        final String scene = getScopeKey(adapter);
        List<RepeatModel> models = repeatModels.get(scene);
        String elementKey = buildElementKey(adapter);
        if (StringUtils2.isEmpty(elementKey)) {
            return;
        }
        // The rule is captured when the model is created; later config changes affect
        // findRepeatModel but not this model's expiry.
        RepeatModel newModel = new RepeatModel(elementKey, parseRule(adapter));

        if (models == null || models.isEmpty()) {
            RunLog.i(LOG_TAG, scene + " " + adapter.getAdnInfo().getSourceType() + " " + adapter.getAdnInfo().getPlacementId() + " add new repeat model: " + newModel.getKey());
            ArrayList<RepeatModel> arrayList = new ArrayList<>();
            addModel(arrayList, newModel);
            repeatModels.put(scene, arrayList);
            return;
        }

        RepeatModel existModel = null;
        for (RepeatModel model : models) {
            if (newModel.getKey().equals(model.getKey())) {
                existModel = model;
                break;
            }
        }
        if (existModel == null) {
            RunLog.i(LOG_TAG, scene + " " + adapter.getAdnInfo().getSourceType() + " " + adapter.getAdnInfo().getPlacementId() + " add new repeat model: " + newModel.getKey());
            addModel(models, newModel);
        } else {
            RunLog.i(LOG_TAG, scene + " " + adapter.getAdnInfo().getSourceType() + " " + adapter.getAdnInfo().getPlacementId() + " exist repeat model: " + newModel.getKey());
            existModel.recordShow();
        }
    }

    @Nullable
    public synchronized RepeatModel findRepeatModel(AdnAdapter adapter) {
        if (!isRepeatEligible(adapter)) {
            return null;
        }
        String elementKey = buildElementKey(adapter);
        if (StringUtils2.isEmpty(elementKey)) {
            return null;
        }
        final String scene = getScopeKey(adapter);
        List<RepeatModel> models = repeatModels.get(scene);
        if (models == null || models.isEmpty()) {
            return null;
        }
        RepeatModel repeatModel = null;
        for (RepeatModel model : models) {
            if (elementKey.equals(model.getKey())) {
                repeatModel = model;
                break;
            }
        }
        if (repeatModel == null) {
            return null;
        }

        RepeatRule rule = parseRule(adapter);
        if (rule == null || rule.interval < 0 || rule.limit < 0) {
            return null;
        }

        List<Long> timestamps = repeatModel.getTimestamps();
        // Worked example: with interval 600 and limit 2 and shows 100 s and 700 s ago, only one
        // timestamp is at or after now minus 600000 ms, and 1 < 2 gives null; a third show 50 s
        // ago raises the count to 2 and the model is returned. A limit of 0 makes any model with
        // timestamps a repeat.
        long limitTimestamp = System.currentTimeMillis() - rule.interval * 1000;
        if (timestamps == null || timestamps.isEmpty()) {
            return null;
        }
        int matchCount = 0;
        for (long timestamp : timestamps) {
            if (timestamp >= limitTimestamp) {
                matchCount++;
            }
        }
        if (matchCount >= rule.limit) {
            return repeatModel;
        }
        return null;
    }

    /**
     * Evicts index 0, the oldest insert, until there is room; with 500 entries one is removed
     * before the new model is added.
     */
    private void addModel(List<RepeatModel> repeatModels, RepeatModel repeatModel) {
        while (repeatModels.size() >= MAX_MODEL_COUNT) {
            repeatModels.remove(0);
        }
        repeatModels.add(repeatModel);
    }

    /**
     * INSTANCE is created when this holder class is initialized, which the JVM does once, on the
     * first getInstance call.
     */
    public static class SingletonHolder {

        private static final RepeatAdManager INSTANCE = new RepeatAdManager();

        private SingletonHolder() {
        }

        public static RepeatAdManager getInstance() {
            return INSTANCE;
        }

    }

    /**
     * Reads a JSON object from the slot's noah_repeatedad_element config that maps an ADN id, or
     * "default" as fallback, to comma-separated field codes: 1 ADN id, 2 asset id, 3 image URL, 4
     * logo URL, 5 title. Unknown codes are ignored. Returns "" when the config is empty,
     * unparsable or has no matching entry, and callers treat that as no key.
     */
    private static String buildElementKey(AdnAdapter adapter) {
        ServerConfig config = adapter.getAdTask().getSdkContext().getConfig();
        String params = config.getStringValue(adapter.getAdnInfo().getSlotId(), "noah_repeatedad_element", "");
        JSONObject object = null;
        if (StringUtils2.isNotEmpty(params)) {
            try {
                object = new JSONObject(params);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String adnId = "", assetId = "", picurl = "", logourl = "", adTitle = "";
        if (object != null) {
            String adnIdString = String.valueOf(adapter.getAdnProduct().getAdnId());
            String keys = object.optString(adnIdString);
            if (StringUtils2.isEmpty(keys)) {
                keys = object.optString("default");
            }
            if (StringUtils2.isNotEmpty(keys)) {
                String[] split = keys.split(",");
                for (String key : split) {
                    if ("1".equals(key)) {
                        adnId = String.valueOf(adapter.getAdnProduct().getAdnId());
                    }
                    if ("2".equals(key)) {
                        assetId = adapter.getAdnProduct().getAssetId();
                    }
                    if ("3".equals(key)) {
                        picurl = adapter.getAdnProduct().getImageUrl();
                    }
                    if ("4".equals(key)) {
                        logourl = adapter.getAdnProduct().getLogoUrl();
                    }
                    if ("5".equals(key)) {
                        adTitle = adapter.getAdnProduct().getTitle();
                    }
                }
                // Debug mode keeps the fields readable and space-joined. Otherwise the fields are
                // concatenated without separators and reduced to String.hashCode, so two ads get
                // the same key whenever those concatenations or their hashes are equal.
                if (AdEngine.getGlobalConfig().isDebug()) {
                    return adnId + " " + assetId + " " + picurl + " " + logourl + " " + adTitle;
                } else {
                    String total = adnId + assetId + picurl + logourl + adTitle;
                    return String.valueOf(total.hashCode());
                }
            }
        }
        return "";
    }

    /**
     * Each model drops the timestamps older than its rule's interval, and models left empty are
     * removed; emptied scope lists stay in the map. Models with no rule, or a negative interval,
     * lose all their timestamps and are removed on the next sweep.
     */
    public synchronized void removeExpiredModels() {
        Iterator<Map.Entry<String, List<RepeatModel>>> iterator = repeatModels.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, List<RepeatModel>> entry = iterator.next();
            List<RepeatModel> models = entry.getValue();
            if (models != null) {
                Iterator<RepeatModel> modelIterator = models.iterator();
                while (modelIterator.hasNext()) {
                    RepeatModel repeatModel = modelIterator.next();
                    if (repeatModel.isExpired()) {
                        RunLog.i(LOG_TAG, "remove repeat model: " + repeatModel.getKey());
                        modelIterator.remove();
                    }
                }
            }
        }
    }

    /**
     * Only a config value of exactly 1 enables the feature; the default 0 leaves it off.
     */
    private boolean isRepeatSwitchOn(String slotId) {
        ServerConfig config = AdEngine.getInstance().getConfig();
        int value = config.getIntValue(slotId, "noah_repeatedad_switch", 0);
        return value == 1;
    }

    private boolean isVideoRepeatEnabled(String slotId) {
        ServerConfig config = AdEngine.getInstance().getConfig();
        int value = config.getIntValue(slotId, "noah_repeatedad_video", 0);
        return value == 1;
    }

    /**
     * Non-default scenes share history across slots under the scene key; the default scene falls
     * back to per-slot history.
     */
    private String getScopeKey(AdnAdapter adapter) {
        final AdScene adScene = adapter.getAdTask().getRequestInfo().scene;
        if (adScene != AdScene.DEFAULT) {
            return adScene.getKey();
        } else {
            return adapter.getAdTask().getSlotKey();
        }
    }

    /**
     * Eligible only when the adapter is non-null and its source type is not 16. Video ads also
     * need noah_repeatedad_video on. Finally the sub type must be 1 or 8 and the slot switch must
     * be on.
     */
    private boolean isRepeatEligible(AdnAdapter adapter) {
        if (adapter == null) {
            return false;
        }
        if (adapter.getAdnInfo().getSourceType() == 16) {
            return false;
        }
        if (!isVideoRepeatEnabled(adapter.getAdnInfo().getSlotId()) && adapter.getAdnProduct().isVideo()) {
            return false;
        }
        if ((adapter.getAdnInfo().getAdSubType() == 1 ||
                adapter.getAdnInfo().getAdSubType() == 8) && isRepeatSwitchOn(adapter.getAdnInfo().getSlotId())) {
            return true;
        }
        return false;
    }

    @Nullable
    private static RepeatRule parseRule(AdnAdapter adapter) {
        ServerConfig config = adapter.getAdTask().getSdkContext().getConfig();
        String params = config.getRepeatAdRule(adapter.getAdnInfo().getSlotId());
        if (StringUtils2.isNotEmpty(params)) {
            try {
                JSONObject object = new JSONObject(params);
                long interval = object.optLong("interval", -1);
                int maxCount = object.optInt("limit", -1);
                return new RepeatRule(interval, maxCount);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * Mutates adapters in place. If every candidate is a repeat, noah_repeatedad_stopfill (default
     * 1) decides: 1 returns stopFill true and leaves the list intact, while any other value
     * empties the list. Otherwise the repeats are removed and the rest kept; for example, three
     * candidates with one repeat leave two, with stopFill false and repeatAds holding the one.
     */
    public RepeatFillResult filterRepeatAds(String slotId ,@NonNull List<AdnAdapter> adapters) {
        List<AdnAdapter> repeatAds = new ArrayList<>();
        if (adapters.isEmpty()) {
            return new RepeatFillResult(false, repeatAds);
        }
        if (!isRepeatSwitchOn(slotId)) {
            return new RepeatFillResult(false, repeatAds);
        }
        for (AdnAdapter adapter : adapters) {
            RepeatModel repeatModel = findRepeatModel(adapter);
            if (repeatModel != null) {
                RunLog.i(LOG_TAG, getScopeKey(adapter) + " " + adapter.getAdnInfo().getSourceType() + " " + adapter.getAdnInfo().getPlacementId() + " is repeat ad: " + repeatModel.getKey());
                repeatAds.add(adapter);
            }
        }
        if (repeatAds.size() >= adapters.size()) {
            ServerConfig config = AdEngine.getInstance().getConfig();
            int isStopFill = config.getIntValue(slotId, "noah_repeatedad_stopfill", 1);
            if (isStopFill == 1) {
                return new RepeatFillResult(true, repeatAds);
            } else {
                adapters.clear();
                return new RepeatFillResult(false, repeatAds);
            }
        } else {
            Iterator<AdnAdapter> iterator = adapters.iterator();
            while (iterator.hasNext()) {
                AdnAdapter adapter = iterator.next();
                if (repeatAds.contains(adapter)) {
                    iterator.remove();
                }
            }
            return new RepeatFillResult(false, repeatAds);
        }
    }

    /**
     * stopFill asks the caller to stop filling; repeatAds lists the adapters judged repeats, in
     * candidate order.
     */
    public static class RepeatFillResult {
        public boolean stopFill;
        public List<AdnAdapter> repeatAds;

        public RepeatFillResult(boolean stopFill, List<AdnAdapter> repeatAds) {
            this.stopFill = stopFill;
            this.repeatAds = repeatAds;
        }
    }

    /**
     * interval is in seconds, multiplied by 1000 against millisecond timestamps; limit is the
     * number of shows inside that window that marks a repeat; -1 in either means unset.
     */
    public static class RepeatRule {
        public long interval;
        public int limit;

        public RepeatRule(long interval, int limit) {
            this.interval = interval;
            this.limit = limit;
        }
    }
}
