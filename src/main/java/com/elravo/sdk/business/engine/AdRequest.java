package com.elravo.sdk.business.engine;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.AdError;
import com.elravo.api.INoahConfig;
import com.elravo.api.RequestInfo;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.config.local.LocalNoahConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * One ad request: which slot, which ad type, how many ads, for whom (the activity and the app's
 * RequestInfo) and who hears the result. Built through {@link AdRequestBuilder}; every request has
 * its own session id. It also keeps the steps and events of its run (logStep / trackEvent), which
 * the logs and stats read.
 */
public class AdRequest {

    private static final String TAG = "AdRequest";

    /** Request scene: the app asks for an ad to show now. */
    public static final int SCENE_LOAD = 1;
    /** Request type: load for showing now. */
    public static final int TYPE_LOAD = 1;
    /** Request type: preload into the cache. */
    public static final int TYPE_PRELOAD = 2;

    public interface AdRequestListener {
        void onAdLoaded(List<AdnAdapter> adnAdapters);

        void onAdError(AdError adError);
    }

    /** One recorded step of the request's run. */
    public static final class Step {
        public final int code;
        public final String adnName;
        public final String placementId;
        public final long time;

        Step(int code, String adnName, String placementId) {
            this.code = code;
            this.adnName = adnName;
            this.placementId = placementId;
            this.time = System.currentTimeMillis();
        }
    }

    private final String sessionId = UUID.randomUUID().toString();
    private String slotKey = "";
    private int adType;
    private int requestType = TYPE_LOAD;
    private int requestScene = SCENE_LOAD;
    private int count = 1;
    private int width = -1;
    private int height = -1;
    private String appKey;
    @Nullable
    private WeakReference<Activity> activityRef;
    @Nullable
    private RequestInfo requestInfo;
    @NonNull
    private AdEngine engine = AdEngine.getInstance();
    @Nullable
    private AdRequestListener listener;
    private int biddingType;
    private boolean switchResult;
    private volatile boolean loading;
    @Nullable
    private com.elravo.sdk.business.fetchad.FloorPriceInfo floorPriceInfo;
    private final long createTime = System.currentTimeMillis();
    private final List<Step> steps = Collections.synchronizedList(new ArrayList<Step>());
    private final List<String> events = Collections.synchronizedList(new ArrayList<String>());
    private INoahConfig debugConfig;
    @Nullable
    private WeakReference<android.view.ViewGroup> containerRef;

    private AdRequest() {
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSlotKey() {
        return slotKey;
    }

    public String getSlotId() {
        return slotKey;
    }

    public String getSlotName() {
        return slotKey;
    }

    public int getAdType() {
        return adType;
    }

    public int getRequestType() {
        return requestType;
    }

    public boolean isPreload() {
        return requestType == TYPE_PRELOAD;
    }

    public int getRequestScene() {
        return requestScene;
    }

    public int getCount() {
        return count;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public long getCreateTime() {
        return createTime;
    }

    /** The app key of the request, or the SDK config's. */
    public String getAppKey() {
        if (appKey != null) {
            return appKey;
        }
        return engine.getSdkConfig() != null ? engine.getSdkConfig().getAppKey() : "";
    }

    /** The activity the request was made from, while it lives. */
    @Nullable
    public Activity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }

    @Nullable
    public WeakReference<Activity> getContextRef() {
        return activityRef;
    }

    /** The activity if there is one, else the application. */
    public Context getContext() {
        Activity activity = getActivity();
        return activity != null ? activity : AdEngine.getContext();
    }

    /** The app's request info; an empty one when the app gave none. */
    @NonNull
    public RequestInfo getRequestInfo() {
        if (requestInfo == null) {
            requestInfo = new RequestInfo();
        }
        return requestInfo;
    }

    /** The container a splash ad shows in, while it lives. */
    @Nullable
    public android.view.ViewGroup getContainer() {
        return containerRef != null ? containerRef.get() : null;
    }

    @NonNull
    public AdEngine getEngine() {
        return engine;
    }

    @NonNull
    public AdEngine getSdkContext() {
        return engine;
    }

    @NonNull
    public AdEngine getAdContext() {
        return engine;
    }

    @NonNull
    public AdEngine getService() {
        return engine;
    }

    @Nullable
    public AdRequestListener getListener() {
        return listener;
    }

    /** 0 = waterfall by configured prices, 1 = client bidding first. */
    public int getBiddingType() {
        return biddingType;
    }

    public void setBiddingType(int biddingType) {
        this.biddingType = biddingType;
    }

    public int getTemplateType() {
        return engine.getConfig().getTemplateType(slotKey);
    }

    public boolean getSwitchResult() {
        return switchResult;
    }

    /** A network of the request is still loading. */
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /** The floor prices of the request's networks; null when none take one. */
    @Nullable
    public com.elravo.sdk.business.fetchad.FloorPriceInfo getFloorPriceInfo() {
        return floorPriceInfo;
    }

    public void setFloorPriceInfo(@Nullable com.elravo.sdk.business.fetchad.FloorPriceInfo info) {
        floorPriceInfo = info;
    }

    public void setSwitchResult(boolean switchResult) {
        this.switchResult = switchResult;
    }

    /** The debug/mock switches; the SDK's own (all off) unless the app's debug envoy gives others. */
    @NonNull
    public INoahConfig getDebugService() {
        if (debugConfig == null) {
            debugConfig = new LocalNoahConfig();
        }
        return debugConfig;
    }

    @NonNull
    public INoahConfig getDebugConfig() {
        return getDebugService();
    }

    /**
     * Keys of the cache pools this request reads for a given ad count: the app's own pool key if it
     * named one, else the slot key, and for more than one ad also slot#count.
     */
    @NonNull
    public ArrayList<String> getCacheKeys(Integer adCount) {
        ArrayList<String> keys = new ArrayList<>();
        String base = requestInfo != null && requestInfo.customCachePoolSlotKey != null && !requestInfo.customCachePoolSlotKey.isEmpty()
                ? requestInfo.customCachePoolSlotKey : slotKey;
        if (base == null || base.isEmpty()) {
            return keys;
        }
        keys.add(base);
        if (adCount != null && adCount > 1) {
            keys.add(base + "#" + adCount);
        }
        return keys;
    }

    // ---- run log

    /** Records a step of the run (network asked, loaded, failed ...). */
    public void logStep(int code, String adnName, String placementId) {
        steps.add(new Step(code, adnName, placementId));
        RunLog.d(TAG, "[%s][%s] step %d %s %s", sessionId, slotKey, code, adnName, placementId);
    }

    public void trackStage(int code, String adnName, String placementId) {
        logStep(code, adnName, placementId);
    }

    public void reportEvent(int code, String adnName, int adnId) {
        logStep(code, adnName, String.valueOf(adnId));
    }

    public void trackEvent(int code, String... args) {
        logStep(code, args.length > 0 ? args[0] : "", args.length > 1 ? args[1] : "");
    }

    /** Records a named event with its arguments. */
    public void trackEvent(String event, @Nullable Map<String, Object> args) {
        events.add(event);
        RunLog.d(TAG, "[%s][%s] event %s %s", sessionId, slotKey, event, args == null ? "" : args.toString());
    }

    public void reportStat(String event, @Nullable Map<String, Object> args) {
        trackEvent(event, args);
    }

    @NonNull
    public List<Step> getSteps() {
        synchronized (steps) {
            return new ArrayList<>(steps);
        }
    }

    @NonNull
    public List<String> getEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    @NonNull
    public Map<String, Object> getStatsExtraMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("session_id", sessionId);
        map.put("slot_key", slotKey);
        map.put("ad_type", adType);
        return map;
    }

    /** Tells the listener once; later results are dropped. */
    private boolean delivered;

    public void deliverLoaded(@NonNull List<AdnAdapter> adapters) {
        AdRequestListener l;
        synchronized (this) {
            if (delivered) {
                return;
            }
            delivered = true;
            l = listener;
        }
        if (l != null) {
            l.onAdLoaded(adapters);
        }
    }

    public void deliverError(@NonNull AdError error) {
        AdRequestListener l;
        synchronized (this) {
            if (delivered) {
                return;
            }
            delivered = true;
            l = listener;
        }
        if (l != null) {
            l.onAdError(error);
        }
    }

    public synchronized boolean isDelivered() {
        return delivered;
    }

    public static class AdRequestBuilder {
        private final AdRequest request = new AdRequest();

        public AdRequestBuilder setSlotKey(String slotKey) {
            request.slotKey = slotKey == null ? "" : slotKey;
            return this;
        }

        public AdRequestBuilder setSlotId(String slotId) {
            return setSlotKey(slotId);
        }

        public AdRequestBuilder setAdType(int adType) {
            request.adType = adType;
            return this;
        }

        public AdRequestBuilder setRequestType(int requestType) {
            request.requestType = requestType;
            return this;
        }

        public AdRequestBuilder setRequestScene(int requestScene) {
            request.requestScene = requestScene;
            return this;
        }

        public AdRequestBuilder setCount(int count) {
            request.count = Math.max(1, count);
            return this;
        }

        public AdRequestBuilder setSize(int width, int height) {
            request.width = width;
            request.height = height;
            return this;
        }

        public AdRequestBuilder setAppKey(String appKey) {
            request.appKey = appKey;
            return this;
        }

        public AdRequestBuilder setActivity(@Nullable Activity activity) {
            request.activityRef = activity != null ? new WeakReference<>(activity) : null;
            return this;
        }

        public AdRequestBuilder setRequestInfo(@Nullable RequestInfo requestInfo) {
            request.requestInfo = requestInfo;
            return this;
        }

        public AdRequestBuilder setAdEngine(@Nullable AdEngine engine) {
            if (engine != null) {
                request.engine = engine;
            }
            return this;
        }

        public AdRequestBuilder setServiceLocator(@Nullable AdEngine engine) {
            return setAdEngine(engine);
        }

        public AdRequestBuilder setSdkContext(@Nullable AdEngine engine) {
            return setAdEngine(engine);
        }

        /** The app's container a splash ad will show in. */
        public AdRequestBuilder setContainer(@Nullable android.view.ViewGroup container) {
            request.containerRef = container != null ? new WeakReference<>(container) : null;
            return this;
        }

        public AdRequestBuilder setListener(@Nullable AdRequestListener listener) {
            request.listener = listener;
            return this;
        }

        public AdRequest build() {
            return request;
        }
    }
}
