// Stand-in for the GroMore mediation SDK's waterfall: for an ad request it reads the waterfall of the code id from
// the local config given at start-up (MediationConfig.Builder.setCustomLocalConfig), starts each custom network once
// through the init class the config names, creates the custom adapter of each entry by its class name and loads
// through it; the best eCPM wins (bidding entries hear win/loss). A code id without custom entries is filled by
// Pangle itself with a plain ad. Without a local config, start fetches the app's config from the GroMore config
// server (qqf.server + "gromore/config?app_id=", on this machine), as GroMore reads the publisher's setup; then it
// starts the custom networks the config lists. Config:
//   {"adn_list":[{"adn_name":"gdt","class_name":"...InitLoader","app_id":"..","app_key":".."}],
//    "slots":{"<code id>":[{"adn_name":"gdt","class_name":"...Loader","slot_id":"..","bidding_type":1,"express":false}]}}
package com.bytedance.sdk.openadsdk.mediation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;

import standin.ads.PlainAds;

public final class MediationRunner {
    public static final String PANGLE = "pangle";
    /** How long the waterfall waits for its networks. */
    public static final long TIMEOUT_MS = 10_000;
    private static final Map<String, MediationCustomInitLoader> INITS = new HashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile JSONObject served;

    private MediationRunner() {
    }

    /** Receives the adapter's events after it won. */
    public interface EventSink {
        void onEvent(String event, Object data);
    }

    /** The filled ad: the winning custom adapter (null when Pangle filled it) and what the mediation layer knows. */
    public static final class Winner {
        public final MediationCustomBaseLoader loader;
        public final MediationAdEcpmInfo ecpmInfo;
        public final List<MediationAdEcpmInfo> cacheList;
        public final Object ads;
        public volatile EventSink sink;

        Winner(MediationCustomBaseLoader loader, MediationAdEcpmInfo ecpmInfo, List<MediationAdEcpmInfo> cacheList, Object ads) {
            this.loader = loader;
            this.ecpmInfo = ecpmInfo;
            this.cacheList = cacheList;
            this.ads = ads;
        }
    }

    public interface Result {
        void onSuccess(Winner winner);

        void onFail(int code, String message);
    }

    /** Forgets the started networks (a new start reads the config again). */
    public static synchronized void reset() {
        INITS.clear();
        served = null;
    }

    /** Fetches the app's mediation config from the config server (waits up to 3 s; none when it can't be had). */
    public static void fetchConfig(String appId) {
        served = null;
        Thread fetch = new Thread(() -> {
            try {
                URL url = new URL(System.getProperty("qqf.server", "http://127.0.0.1:18080/") + "gromore/config?app_id="
                        + URLEncoder.encode(appId, "UTF-8"));
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout(2000);
                connection.setReadTimeout(2000);
                try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A")) {
                    served = new JSONObject(in.hasNext() ? in.next() : "{}");
                }
            } catch (Exception e) {
                served = null;
            }
        });
        fetch.start();
        try {
            fetch.join(3000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Starts every custom network the config lists, as GroMore does at its start. */
    public static void startNetworks(Context context) {
        JSONObject config = localConfig();
        JSONArray adnList = config == null || context == null ? null : config.optJSONArray("adn_list");
        for (int i = 0; adnList != null && i < adnList.length(); i++) {
            JSONObject adn = adnList.optJSONObject(i);
            if (adn != null) {
                initLoader(context, config, adn.optString("adn_name"));
            }
        }
    }

    public static void load(Context context, AdSlot slot, Result result) {
        PlainAds.post(() -> run(context, slot, result));
    }

    private static JSONObject localConfig() {
        TTAdConfig config = TTAdSdk.getConfig();
        MediationConfig mediation = config == null ? null : config.getMediationConfig();
        JSONObject local = mediation == null ? null : mediation.getCustomLocalConfig();
        return local != null ? local : served;
    }

    private static void run(Context context, AdSlot slot, Result result) {
        if (!TTAdSdk.isSdkReady()) {
            result.onFail(40000, "sdk not started");
            return;
        }
        String codeId = slot == null ? null : slot.getCodeId();
        JSONObject config = localConfig();
        JSONArray entries = null;
        if (config != null && codeId != null && config.optJSONObject("slots") != null) {
            entries = config.optJSONObject("slots").optJSONArray(codeId);
        }
        if (entries == null || entries.length() == 0) {
            fillWithPangle(codeId, result);
            return;
        }
        new Waterfall(context, slot, config, entries, result).start();
    }

    private static void fillWithPangle(String codeId, Result result) {
        Integer code = PlainAds.noFillCode(PANGLE);
        if (code != null) {
            result.onFail(code, PlainAds.noFillMessage(PANGLE));
            return;
        }
        String ecpm = String.valueOf(PlainAds.ecpm(PANGLE));
        MediationAdEcpmInfo info = new MediationAdEcpmInfo(PANGLE, PANGLE, codeId, ecpm, UUID.randomUUID().toString(), 0);
        result.onSuccess(new Winner(null, info, Collections.singletonList(info), null));
    }

    private static synchronized MediationCustomInitLoader initLoader(Context context, JSONObject config, String adnName) {
        MediationCustomInitLoader loader = INITS.get(adnName);
        if (loader != null) {
            return loader;
        }
        JSONArray adnList = config.optJSONArray("adn_list");
        if (adnList == null) {
            return null;
        }
        for (int i = 0; i < adnList.length(); i++) {
            JSONObject adn = adnList.optJSONObject(i);
            if (adn == null || !adnName.equals(adn.optString("adn_name"))) {
                continue;
            }
            String className = adn.optString("class_name");
            try {
                loader = (MediationCustomInitLoader) Class.forName(className).getDeclaredConstructor().newInstance();
            } catch (Throwable t) {
                return null;
            }
            INITS.put(adnName, loader);
            MediationConfig mediation = TTAdSdk.getConfig().getMediationConfig();
            Map<String, Object> extra = mediation == null || mediation.getLocalExtra() == null ? new HashMap<>() : mediation.getLocalExtra();
            loader.initializeADN(context, new MediationCustomInitConfig(adnName, adn.optString("app_id"), adn.optString("app_key"), className), extra);
            return loader;
        }
        return null;
    }

    private static final class Waterfall implements MediationCustomBaseLoader.Bridge {
        private final Context context;
        private final AdSlot slot;
        private final JSONObject config;
        private final JSONArray entries;
        private final Result result;
        private final List<MediationCustomBaseLoader> loaders = new ArrayList<>();
        private final Map<MediationCustomBaseLoader, Object> filled = new HashMap<>();
        private final String requestId = UUID.randomUUID().toString();
        private int pending;
        private int lastCode = 20001;
        private String lastMessage = "no fill";
        private boolean done;
        private Winner winner;

        Waterfall(Context context, AdSlot slot, JSONObject config, JSONArray entries, Result result) {
            this.context = context;
            this.slot = slot;
            this.config = config;
            this.entries = entries;
            this.result = result;
        }

        void start() {
            pending = entries.length();
            for (int i = 0; i < entries.length(); i++) {
                JSONObject entry = entries.optJSONObject(i);
                String adnName = entry == null ? "" : entry.optString("adn_name");
                MediationCustomInitLoader init = entry == null ? null : initLoader(context, config, adnName);
                MediationCustomBaseLoader loader = null;
                if (entry != null) {
                    try {
                        loader = (MediationCustomBaseLoader) Class.forName(entry.optString("class_name")).getDeclaredConstructor().newInstance();
                    } catch (Throwable t) {
                        loader = null;
                    }
                }
                if (init == null || loader == null) {
                    onLoadFail(null, 40001, "adapter of " + adnName + " not found");
                    continue;
                }
                MediationCustomServiceConfig serviceConfig = new MediationCustomServiceConfig(adnName,
                        entry.optString("slot_id"), entry.optString("class_name"), entry.optInt("bidding_type"), entry.toString());
                loader.attach(serviceConfig, this);
                if (loader instanceof MediationCustomNativeLoader) {
                    ((MediationCustomNativeLoader) loader).setNativeAd(!entry.optBoolean("express"));
                }
                synchronized (this) {
                    loaders.add(loader);
                }
                MediationCustomBaseLoader started = loader;
                init.whenInitialized(() -> started.load(context, slot, serviceConfig));
            }
            MAIN.postDelayed(this::finish, TIMEOUT_MS);
        }

        @Override
        public void onLoadSuccess(MediationCustomBaseLoader loader, double ecpm, Object ads) {
            synchronized (this) {
                if (done || filled.containsKey(loader)) {
                    return;
                }
                filled.put(loader, ads == null ? Boolean.TRUE : ads);
                pending--;
            }
            checkDone();
        }

        @Override
        public void onLoadFail(MediationCustomBaseLoader loader, int code, String message) {
            synchronized (this) {
                if (done) {
                    return;
                }
                lastCode = code;
                lastMessage = message;
                pending--;
            }
            checkDone();
        }

        @Override
        public void onEvent(MediationCustomBaseLoader loader, String event, Object data) {
            Winner w = winner;
            if (w != null && w.loader == loader && w.sink != null) {
                EventSink sink = w.sink;
                MAIN.post(() -> sink.onEvent(event, data));
            }
        }

        private void checkDone() {
            boolean all;
            synchronized (this) {
                all = pending <= 0;
            }
            if (all) {
                MAIN.post(this::finish);
            }
        }

        private void finish() {
            MediationCustomBaseLoader best = null;
            List<MediationAdEcpmInfo> cache = new ArrayList<>();
            Map<MediationCustomBaseLoader, MediationAdEcpmInfo> infos = new HashMap<>();
            synchronized (this) {
                if (done) {
                    return;
                }
                done = true;
                for (MediationCustomBaseLoader loader : loaders) {
                    if (!filled.containsKey(loader)) {
                        continue;
                    }
                    MediationCustomServiceConfig sc = loader.getServiceConfig();
                    double ecpm = Math.max(loader.getEcpm(), 0);
                    MediationAdEcpmInfo info = new MediationAdEcpmInfo("custom", sc.getADNName(), sc.getADNNetworkSlotId(),
                            String.valueOf(ecpm), requestId, sc.getBiddingType());
                    infos.put(loader, info);
                    cache.add(info);
                    if (best == null || ecpm > Math.max(best.getEcpm(), 0)) {
                        best = loader;
                    }
                }
            }
            if (best == null) {
                result.onFail(lastCode, lastMessage);
                return;
            }
            double winPrice = Math.max(best.getEcpm(), 0);
            double second = 0;
            for (MediationCustomBaseLoader loader : infos.keySet()) {
                if (loader != best) {
                    second = Math.max(second, Math.max(loader.getEcpm(), 0));
                }
            }
            for (MediationCustomBaseLoader loader : infos.keySet()) {
                if (loader.getBiddingType() == 1) {
                    if (loader == best) {
                        loader.receiveBidResult(true, second, 0, null);
                    } else {
                        loader.receiveBidResult(false, winPrice, 1, null);
                    }
                }
            }
            Object ads = filled.get(best);
            winner = new Winner(best, infos.get(best), cache, ads instanceof Boolean ? null : ads);
            result.onSuccess(winner);
        }
    }
}
