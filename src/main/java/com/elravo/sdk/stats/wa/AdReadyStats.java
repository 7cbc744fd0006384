package com.elravo.sdk.stats.wa;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.AdError;
import com.elravo.common.ISdkWatcher;
import com.elravo.sdk.business.adn.AdnContext;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.business.engine.AdRequest;
import com.elravo.sdk.stats.StatsLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stats of the ad flow (ready checks, bidding, ads loaded, downloads and installs), written to
 * the SDK's stat records.
 */
public class AdReadyStats {

    /** What a tap on the download manager's card did. */
    public enum ClickAction {
        CLICK_ACTION_DOWNLOAD,
        CLICK_ACTION_PAUSE,
        CLICK_ACTION_INSTALL,
        CLICK_ACTION_OPEN
    }

    private static Map<String, Object> args(@Nullable AdRequest request) {
        Map<String, Object> args = new HashMap<>();
        if (request != null) {
            args.put("session_id", request.getSessionId());
            args.put("slot_key", request.getSlotKey());
        }
        return args;
    }

    /** A ready check of a slot and its answer. */
    public static void report(@NonNull AdEngine engine, String slotKey, boolean ready) {
        Map<String, Object> args = new HashMap<>();
        args.put("slot_key", slotKey);
        args.put("ready", ready);
        StatsLog.record("ad_ready", args);
    }

    public static void reportAdReady(Context context, String slotKey, String appName) {
        Map<String, Object> args = new HashMap<>();
        args.put("slot_key", slotKey);
        args.put("app_name", appName);
        StatsLog.record("ad_ready_app", args);
    }

    public static void statBiddingStart(@NonNull AdRequest request, int biddingType) {
        Map<String, Object> args = args(request);
        args.put("bidding_type", biddingType);
        StatsLog.record("bidding_start", args);
    }

    public static void statBiddingResult(@NonNull AdRequest request, int result, @Nullable List<AdnContext> adns) {
        Map<String, Object> args = args(request);
        args.put("result", result);
        args.put("adn_count", adns == null ? 0 : adns.size());
        StatsLog.record("bidding_result", args);
    }

    /** A network left out of a request by the frequency checks, and why. */
    public static void statAdnFiltered(@NonNull AdRequest request, @Nullable AdnContext adn, @NonNull AdError reason) {
        Map<String, Object> args = args(request);
        if (adn != null) {
            args.put("adn_id", adn.getAdnInfo().getAdnId());
            args.put("placement_id", adn.getAdnInfo().getPlacementId());
        }
        args.put("error_code", reason.getErrorCode());
        args.put("error_msg", reason.getErrorMessage());
        StatsLog.record("adn_filtered", args);
    }

    public static void statPriceRequest(@NonNull AdRequest request, String requestId, int biddingType) {
        Map<String, Object> args = args(request);
        args.put("request_id", requestId);
        args.put("bidding_type", biddingType);
        StatsLog.record("price_request", args);
    }

    public static void statPriceResult(@NonNull AdRequest request, String requestId, int result, String bidId, int biddingType, long costMs, int statusCode) {
        Map<String, Object> args = args(request);
        args.put("request_id", requestId);
        args.put("result", result);
        args.put("bid_id", bidId);
        args.put("bidding_type", biddingType);
        args.put("cost", costMs);
        args.put("status_code", statusCode);
        StatsLog.record("price_result", args);
    }

    public static void statAdEvent(@Nullable AdRequest request, @NonNull AdEngine engine, @NonNull String event, @Nullable List<AdnAdapter> adapters, @Nullable Map<String, Object> extra) {
        Map<String, Object> args = args(request);
        if (extra != null) {
            args.putAll(extra);
        }
        if (adapters != null && !adapters.isEmpty()) {
            args.put("slot_key", adapters.get(0).getAdnInfo().getSlotKey());
            args.put("ad_count", adapters.size());
        }
        StatsLog.record(event, args);
    }

    /** Reports the slot's ready state to an app watcher when it watches. */
    public static void watchAd(@NonNull ISdkWatcher watcher, String slotKey, @Nullable Map<String, String> params) {
        Map<String, Object> args = new HashMap<>();
        args.put("watch_id", watcher.getWatchId());
        args.put("slot_key", slotKey);
        args.put("render_time", watcher.getRenderTime());
        args.put("entry_time", watcher.getEntryTime());
        args.put("exit_time", watcher.getExitTime());
        if (params != null) {
            args.putAll(params);
        }
        StatsLog.record("ad_watch", args);
    }

    private static void download(String event, Object task) {
        Map<String, Object> args = new HashMap<>();
        args.put("task", String.valueOf(task));
        StatsLog.record(event, args);
    }

    public static void statDlTaskCreate(AdEngine engine, Object task) {
        download("dl_create", task);
    }

    public static void statDlSuc(AdEngine engine, Object task) {
        download("dl_success", task);
    }

    public static void statDlFail(AdEngine engine, Object task) {
        download("dl_fail", task);
    }

    public static void reportClickAction(AdEngine engine, Object task, @Nullable ClickAction action) {
        Map<String, Object> args = new HashMap<>();
        args.put("task", String.valueOf(task));
        args.put("action", action == null ? "" : action.name());
        StatsLog.record("dl_click", args);
    }

    private static void install(String event, String adId, String title) {
        Map<String, Object> args = new HashMap<>();
        args.put("ad_id", adId);
        args.put("title", title);
        StatsLog.record(event, args);
    }

    public static void statInstallStart(AdEngine engine, String adId, String title) {
        install("install_start", adId, title);
    }

    public static void statInstalled(AdEngine engine, String adId, String title) {
        install("installed", adId, title);
    }

    public static void statsAppInstalled(AdEngine engine, String pid, String title) {
        install("app_installed", pid, title);
    }
}
