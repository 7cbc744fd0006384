package com.elravo.sdk.business.subscribe;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.business.engine.AdEngine;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * App subscriptions from Huichuan landing pages ("download when released"): each request is kept
 * (up to the app's limit) in the SDK's preferences while the app allows it
 * (GlobalConfig.enableHcSubscribeApp); onInitCheck drops the ones past their end time.
 */
public enum SubscribeDownloadManager {
    INSTANCE;

    private static final String PREFS = "noah_sdk_subscribe";
    private static final String KEY = "requests";

    @Nullable
    private AdEngine engine;

    public void init(@NonNull AdEngine engine) {
        this.engine = engine;
    }

    private boolean enabled() {
        return engine != null && AdEngine.getContext() != null && AdEngine.getGlobalConfig().enableHcSubscribeApp();
    }

    private SharedPreferences prefs() {
        return AdEngine.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @NonNull
    public synchronized JSONArray getRequests() {
        if (AdEngine.getContext() == null) {
            return new JSONArray();
        }
        try {
            return new JSONArray(prefs().getString(KEY, "[]"));
        } catch (Exception e) {
            return new JSONArray();
        }
    }

    /** Drops the subscriptions whose "end_time" (ms) has passed. */
    public synchronized void onInitCheck() {
        if (!enabled()) {
            return;
        }
        JSONArray requests = getRequests();
        JSONArray kept = new JSONArray();
        long now = System.currentTimeMillis();
        for (int i = 0; i < requests.length(); i++) {
            JSONObject item = requests.optJSONObject(i);
            if (item != null && item.optLong("end_time", Long.MAX_VALUE) > now) {
                kept.put(item);
            }
        }
        prefs().edit().putString(KEY, kept.toString()).apply();
    }

    /** Keeps one subscription request unless the app's limit is reached. */
    public synchronized void onReceiveSubscribeRequest(@Nullable JSONObject request) {
        if (request == null || !enabled()) {
            return;
        }
        JSONArray requests = getRequests();
        if (requests.length() >= AdEngine.getGlobalConfig().getHcSubscribeAppMaxSize()) {
            return;
        }
        requests.put(request);
        prefs().edit().putString(KEY, requests.toString()).apply();
    }
}
