package com.elravo.sdk.business.config.server;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.business.fetchad.ssp.SspAdn;
import com.elravo.sdk.util.FileUtils3;

import org.json.JSONObject;

import java.io.File;

/**
 * Keeps the mediation config: the last answer of the config server is stored in the app's files
 * and read back on start (reload), and a fresh one is fetched from ServerConfig's "mediations"
 * URL when a request needs it. Until the first answer the config is empty, so slots have no
 * networks and requests fail with "no config".
 */
public class ServerConfigManager {

    private static final String TAG = "ServerConfigManager";
    private static final String CACHE_FILE = "noah_mediation_config.json";
    /** A fetched config is used for this long before the next request fetches again. */
    static final long REFRESH_INTERVAL_MS = 10 * 60 * 1000L;

    private static final ServerConfigManager sInstance = new ServerConfigManager();

    @NonNull
    private volatile ServerConfig config = new ServerConfig();
    @NonNull
    private volatile JSONObject rawConfig = new JSONObject();
    private volatile long fetchTime;

    public static ServerConfigManager getInstance() {
        return sInstance;
    }

    @NonNull
    public ServerConfig getConfig() {
        return config;
    }

    /** The config server's last answer as it came. */
    @NonNull
    public JSONObject getRawConfig() {
        return rawConfig;
    }

    public String getValue(String key, String defaultValue) {
        return config.getString(key, defaultValue);
    }

    /** Reads the stored config back, if there is one. */
    public void reload() {
        File file = getCacheFile();
        if (file == null) {
            return;
        }
        String text = FileUtils3.readText(file);
        if (text == null || text.isEmpty()) {
            return;
        }
        try {
            rawConfig = new JSONObject(text);
            config = ServerConfig.fromJson(rawConfig);
        } catch (Exception e) {
            RunLog.w(TAG, "stored config unreadable: %s", e.getMessage());
        }
    }

    public boolean isExpired() {
        return System.currentTimeMillis() - fetchTime > REFRESH_INTERVAL_MS;
    }

    /** Drops the fetch time, so that the next request fetches the config again. */
    public void invalidate() {
        fetchTime = 0;
    }

    /**
     * Fetches the config for a slot from the config server unless a fresh one holds that slot.
     * Returns the config in force afterwards; a failed fetch keeps the previous one.
     */
    @WorkerThread
    @NonNull
    public synchronized ServerConfig fetchIfNeeded(@Nullable String slotKey) {
        if (!isExpired() && (slotKey == null || config.hasSlot(slotKey))) {
            return config;
        }
        try {
            JSONObject body = new JSONObject();
            AdEngine engine = AdEngine.getInstance();
            if (engine.getSdkConfig() != null) {
                body.put("app_key", engine.getSdkConfig().getAppKey());
            }
            body.put("slot_key", slotKey == null ? "" : slotKey);
            body.put("sdk_ver", com.elravo.sdk.BuildConfig.SDK_VERSION_NAME);
            String answer = SspAdn.post(ServerConfig.getServerUrl("mediations"), body.toString());
            JSONObject json = new JSONObject(answer);
            config = ServerConfig.fromJson(json);
            rawConfig = json;
            fetchTime = System.currentTimeMillis();
            File file = getCacheFile();
            if (file != null) {
                FileUtils3.writeText(file, answer, false);
            }
        } catch (Exception e) {
            RunLog.w(TAG, "config fetch failed: %s", e.toString());
        }
        return config;
    }

    @Nullable
    private static File getCacheFile() {
        Context context = AdEngine.getContext();
        return context == null ? null : new File(context.getFilesDir(), CACHE_FILE);
    }
}
