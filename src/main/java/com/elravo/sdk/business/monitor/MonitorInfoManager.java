/*
 * Sends ad creative info to a monitor endpoint, either one request per ad or one batched "v2"
 * request per call. scheduleUpload hands the work to ThreadUtil. Each path then runs the random
 * sampling gate in shouldUpload, builds JSON, AES-encrypts the bytes and POSTs them
 * asynchronously. On success, MonitorUploadCallback records the uploaded ad ids in per-adn
 * MonitorInfoModel caches reached through getModel. Only the batch path reads those caches (in
 * buildMonitorInfo) to skip ads already reported within the validity window.
 */
package com.elravo.sdk.business.monitor;

import com.elravo.sdk.business.config.server.ServerConfig;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.ad.AdData;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.config.server.ServerAdnInfo;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.common.net.request.HttpCall;
import com.elravo.sdk.common.net.request.HttpRequest;
import com.elravo.sdk.common.net.request.MediaType;
import com.elravo.sdk.common.net.request.RequestBody;
import com.elravo.sdk.common.net.request.Response;
import com.elravo.sdk.util.CollectionUtils;
import com.elravo.sdk.util.CryptoUtils;
import com.elravo.sdk.util.LogUtils;
import com.elravo.sdk.util.StringUtils2;
import com.elravo.sdk.util.ThreadUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class MonitorInfoManager {
    private static final String TAG = "MonitorInfoManager";

    /**
     * Default endpoint, read once when the class loads. getUploadUrl prefers the config key
     * "monitor_upload_url" over it.
     */
    private static final String UPLOAD_URL = ServerConfig.getServerUrl("sdk_monitor_info");

    private static final MonitorInfoManager INSTANCE = new MonitorInfoManager();

    /**
     * Per-adn upload caches keyed by adn id string, filled lazily by obtainModel and shared by the
     * upload code and the upload callback.
     */
    private Map<String, MonitorInfoModel> modelMap = new HashMap<>();

    private MonitorInfoManager() {
    }

    /**
     * 单例
     */
    public static MonitorInfoManager getInstance() {
        return INSTANCE;
    }

    /**
     * 调度广告上报到服务端
     */
    public void scheduleUpload(
            @NonNull final AdEngine engine,
            @NonNull final ServerAdnInfo serverAdnInfo,
            @Nullable final List<AdnAdapter> adAdapters,
            final boolean isBatch) {
        // A null or empty list returns before anything is posted.
        if (adAdapters == null || adAdapters.isEmpty()) {
            return;
        }
        // Uploads run later through ThreadUtil with zero delay, so this method returns before any
        // request is built.
        ThreadUtil.post(0, new Runnable() {
            @Override
            public void run() {
                if (isBatch) {
                    uploadAdInfoList(engine, serverAdnInfo, adAdapters);
                } else {
                    for (AdnAdapter adAdapter : adAdapters) {
                        uploadAdInfo(engine, serverAdnInfo, adAdapter);
                    }
                }
            }
        });
    }

    /**
     * Single-ad path. It returns early on an empty asset id, an empty creative ("{}" and "[]"
     * count as empty), a failed encoding, or a lost sampling draw. Unlike the batch path, it does
     * not consult the upload cache.
     */
    private void uploadAdInfo(@NonNull AdEngine engine,
                              @NonNull ServerAdnInfo serverAdnInfo,
                              @NonNull AdnAdapter adAdapter) {
        LogUtils.logDebug("Noah-Debug", TAG, "try upload monitor info start");
        AdData adData = adAdapter.getAdData();
        String adId = adData.getAssetId();
        if (StringUtils2.isEmpty(adId)) {
            return;
        }

        LogUtils.logDebug("Noah-Debug", TAG, "try upload monitor info, adnId: " + serverAdnInfo.getAdnId() + " adId: " + adId);

        final String creativeInfo = adData.getCreativeInfo();
        if (StringUtils2.isEmpty(creativeInfo) || "{}".equals(creativeInfo) || "[]".equals(creativeInfo)) {
            return;
        }

        RunLog.lazyLog(1, "Noah-Debug", new RunLog.LogMessage() {
            @Override
            public String getMessage() {
                return "try upload monitor info, creative info: " + creativeInfo;
            }

            @Override
            public String getFormat() {
                return TAG;
            }
        });

        String finalContent = null;
        try {
            // The creative is URL-encoded as UTF-8 before it goes into "content". The whole JSON
            // object is then serialized and encrypted again in encodeContent.
            finalContent = URLEncoder.encode(creativeInfo, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (StringUtils2.isEmpty(finalContent)) {
            return;
        }

        // The draw comes after the content checks, so every ad without a creative is skipped
        // without drawing.
        if (!shouldUpload(engine, serverAdnInfo.getSlotId(), serverAdnInfo.getAdnId())) {
            return;
        }

        JSONObject info = new JSONObject();
        try {
            info.put("session_id", adAdapter.getSessionId());
            info.put("slot_id", serverAdnInfo.getSlotId());
            info.put("placement_id", serverAdnInfo.getPlacementId());
            info.put("idea_id", adId);
            info.put("adn_id", serverAdnInfo.getAdnId());
            info.put("ad_type", serverAdnInfo.getAdType());
            info.put("creative_type", adData.getCreativeType());
            info.put("content", finalContent);
            info.put("timestamp", String.valueOf(System.currentTimeMillis()));

            // Maps the adn id string to the ad ids in this request. The callback uses it to mark
            // those ids as uploaded once the server accepts them.
            Map<String, List<String>> ids = new HashMap<>(3);
            List<String> adIds = new ArrayList<>();
            adIds.add(adId);
            ids.put(serverAdnInfo.getAdnIdString(), adIds);
            sendMonitorInfo(engine, ids, info);
        } catch (Throwable t) {
            t.printStackTrace();
            LogUtils.logDebug("Noah-Debug", TAG, "upload monitor info error, adnId: " +
                    serverAdnInfo.getAdnId() + " adId: " + adId + " , error msg: " + Log.getStackTraceString(t));
        }
    }

    /**
     * Batch path: one sampling draw decides for the whole list. Each adapter that survives
     * buildMonitorInfo becomes one element of a JSON array sent as "content".
     */
    private void uploadAdInfoList(@NonNull AdEngine engine,
                                  @NonNull ServerAdnInfo serverAdnInfo,
                                  @NonNull List<AdnAdapter> adAdapters) {
        LogUtils.logDebug("Noah-Debug", TAG, "try upload monitor info start");
        if (adAdapters.isEmpty()) {
            LogUtils.logDebug("Noah-Debug", TAG, "try upload monitor info, adAdapter list is empty");
            return;
        }

        if (!shouldUpload(engine, serverAdnInfo.getSlotId(), serverAdnInfo.getAdnId())) {
            return;
        }

        JSONArray infoList = new JSONArray();
        Map<String, List<String>> idMap = new HashMap<>(4);
        for (AdnAdapter adAdapter : adAdapters) {
            JSONObject info = buildMonitorInfo(engine, serverAdnInfo, adAdapter);
            if (info == null) {
                continue;
            }
            infoList.put(info);
            // buildMonitorInfo sets "ad_id" to the asset id, so this is the id recorded in the
            // cache on success.
            String adId = info.optString("ad_id", null);
            // The key is the adn id string from the one serverAdnInfo of this call, so idMap ends
            // up with a single entry holding every ad id.
            String slotId = serverAdnInfo.getAdnIdString();
            List<String> adIds = idMap.get(slotId);
            if (adIds == null) {
                adIds = new ArrayList<>();
                idMap.put(slotId, adIds);
            }
            // Two adapters carrying the same asset id add it only once.
            if (!adIds.contains(adId)) {
                adIds.add(adId);
            }
        }

        // If every adapter was filtered out (empty id, already cached, or empty creative), no
        // request is sent.
        if (infoList.length() <= 0) {
            return;
        }

        String finalContent = null;
        try {
            // Inner entries carry the raw creative under "ad_content". The serialized array as a
            // whole is what gets URL-encoded here.
            finalContent = URLEncoder.encode(infoList.toString(), "UTF-8");
        } catch (Throwable t) {
            t.printStackTrace();
        }
        if (StringUtils2.isEmpty(finalContent)) {
            return;
        }

        JSONObject info = new JSONObject();
        try {
            info.put("slot_id", serverAdnInfo.getSlotId());
            info.put("placement_id", serverAdnInfo.getPlacementId());
            info.put("adn_id", serverAdnInfo.getAdnId());
            info.put("content", finalContent);
            info.put("protocol_version", "v2");
            info.put("timestamp", String.valueOf(System.currentTimeMillis()));
            // Per-ad fields are sent as empty strings at the top level. Their real values live
            // inside each element of "content".
            info.put("session_id", "");
            info.put("idea_id", "");
            info.put("ad_type", "");
            info.put("ad_id", "");
            info.put("creative_type", "");

            sendMonitorInfo(engine, idMap, info);
        } catch (Throwable t) {
            t.printStackTrace();
            LogUtils.logDebug("Noah-Debug", TAG, "upload monitor info error, idMap: " +
                    idMap + " , error msg: " + Log.getStackTraceString(t));
        }
    }

    /**
     * Returns null to mean "skip this adapter", either because of missing data or because the ad
     * is already in the cache.
     */
    @Nullable
    private JSONObject buildMonitorInfo(@NonNull AdEngine engine,
                                        @NonNull ServerAdnInfo serverAdnInfo,
                                        @NonNull AdnAdapter adAdapter) {
        AdData adData = adAdapter.getAdData();
        String adId = adData.getAssetId();
        if (StringUtils2.isEmpty(adId)) {
            return null;
        }

        int adnId = serverAdnInfo.getAdnId();
        // The cache is per adn, so the same ad id under two adn ids is tracked separately.
        MonitorInfoModel model = obtainModel(engine, String.valueOf(adnId));
        // An ad recorded after a successful upload within the configured hour window is not sent
        // again.
        if (model.isValid(adId)) {
            LogUtils.logDebug("Noah-Debug", TAG, "dont upload monitor info because cache has the data, adnId: " +
                    adnId + " adId: " + adId);
            return null;
        }

        final String creativeInfo = adData.getCreativeInfo();
        if (StringUtils2.isEmpty(creativeInfo) || "{}".equals(creativeInfo) || "[]".equals(creativeInfo)) {
            return null;
        }

        RunLog.lazyLog(1, "Noah-Debug", new RunLog.LogMessage() {
            @Override
            public String getMessage() {
                return "try upload monitor info, creative info: " + creativeInfo;
            }

            @Override
            public String getFormat() {
                return TAG;
            }
        });

        JSONObject info = new JSONObject();
        try {
            info.put("session_id", adAdapter.getSessionId());
            info.put("slot_id", serverAdnInfo.getSlotId());
            info.put("placement_id", serverAdnInfo.getPlacementId());
            info.put("idea_id", adId);
            info.put("ad_id", adId);
            info.put("adn_id", serverAdnInfo.getAdnId());
            info.put("ad_type", serverAdnInfo.getAdType());
            info.put("creative_type", adData.getCreativeType());
            info.put("ad_content", creativeInfo);
            info.put("timestamp", String.valueOf(System.currentTimeMillis()));

            // Extras are written after the fixed fields, so an extra with a key such as
            // "timestamp" overwrites the fixed value.
            final Map<String, String> extras = adData.getMonitorExtras();
            if (!CollectionUtils.isEmptyMap(extras)) {
                for (Map.Entry<String, String> entry : extras.entrySet()) {
                    info.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
            LogUtils.logDebug("Noah-Debug", TAG, "create monitor content error, adnId: " +
                    adnId + " adId: " + adId + " , error msg: " + Log.getStackTraceString(t));
            return null;
        }

        return info;
    }

    /**
     * Uploads with probability 1/maxRandom. The per-adn key "monitor_random_max_byadn" wins, with
     * Integer.MIN_VALUE marking it as absent. Otherwise "monitor_random_max" applies, defaulting
     * to 10, which gives a 1 in 10 chance.
     */
    private boolean shouldUpload(@NonNull AdEngine engine, @NonNull String slotKey, int adnId) {
        int maxRandom = engine.getConfig().getAdnIntValue(slotKey, adnId, "monitor_random_max_byadn", Integer.MIN_VALUE);
        if (maxRandom == Integer.MIN_VALUE) {
            maxRandom = engine.getConfig().getAdnIntValue(slotKey, adnId, "monitor_random_max", 10);
        }
        // A zero or negative setting becomes 1. nextInt needs a positive bound, and nextInt(1) is
        // always 0, so every call then uploads.
        if (maxRandom <= 0) {
            maxRandom = 1;
        }

        int result = new Random().nextInt(maxRandom);
        if (result == 0) {
            return true;
        }

        LogUtils.logDebug("Noah-Debug", TAG,
                "dont upload monitor info because random not match, adnId: " + adnId + " random result: " + result);
        return false;
    }

    /**
     * Encodes the payload, drops the upload if encoding yields nothing, and enqueues an
     * asynchronous POST with 5 s connect and read timeouts. The ids map travels to the callback
     * untouched.
     */
    private void sendMonitorInfo(@NonNull final AdEngine engine,
                                 @NonNull final Map<String, List<String>> ids,
                                 @NonNull final JSONObject info) {
        RunLog.lazyLog(1, "Noah-Debug", new RunLog.LogMessage() {
            @Override
            public String getMessage() {
                return "do upload monitor info, ids: " + ids + " ,info: " + info;
            }

            @Override
            public String getFormat() {
                return TAG;
            }
        });

        byte[] content = encodeContent(engine, info);
        if (content == null || content.length <= 0) {
            return;
        }

        HttpRequest.Builder builder = HttpRequest.builder();
        builder.post(RequestBody.create(MediaType.parse("application/json"), content));
        builder.setUrl(getUploadUrl(engine));
        builder.setConnectTimeout(5 * 1000L);
        builder.setReadTimeout(5 * 1000L);
        // The header value follows shouldEncrypt: "1" when the body was produced by aesEncrypt.
        builder.addHeader("Trans-Type", shouldEncrypt() ? "1" : "0");

        HttpCall call = new HttpCall();
        call.newCall(builder.build()).enqueue(new MonitorUploadCallback(this, ids, engine));
    }

    @Nullable
    private byte[] encodeContent(@NonNull AdEngine engine, @NonNull JSONObject info) {
        byte[] content = null;
        try {
            content = info.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (content == null || content.length <= 0) {
            return null;
        }

        if (shouldEncrypt()) {
            // If encryption returns null or an empty array, sendMonitorInfo drops the upload.
            return CryptoUtils.aesEncrypt(content, engine);
        }
        return content;
    }

    /**
     * Always true, so every body is encrypted and every request carries Trans-Type "1".
     */
    private boolean shouldEncrypt() {
        return true;
    }

    @NonNull
    private String getUploadUrl(@NonNull AdEngine engine) {
        return engine.getConfig().getString("monitor_upload_url", UPLOAD_URL);
    }

    @NonNull
    private MonitorInfoModel obtainModel(@NonNull AdEngine engine, @NonNull String adnId) {
        MonitorInfoModel model = modelMap.get(adnId);
        if (model == null) {
            model = new MonitorInfoModel(engine, adnId);
            modelMap.put(adnId, model);
        }
        return model;
    }

    /**
     * Package-level static entry point that lets MonitorUploadCallback reach the private
     * obtainModel and share this instance's modelMap.
     */
    static MonitorInfoModel getModel(MonitorInfoManager manager, AdEngine engine, String adnId) {
        return manager.obtainModel(engine, adnId);
    }

    /**
     * Success needs Response.isSuccessful and a body starting with "retcode=0". A body that
     * cannot be read counts as failure.
     */
    boolean isSuccessResponse(@NonNull Response response) {
        if (!response.isSuccessful()) {
            return false;
        }

        String ret = null;
        try {
            ret = response.getResponseBody().string();
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }

        // A prefix match: a body of "retcode=0&msg=ok" passes, while "retcode=1" fails.
        return StringUtils2.isNotEmpty(ret) && ret.startsWith("retcode=0");
    }
}
