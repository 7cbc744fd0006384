// Stand-in for the Sigmob (WindAd) SDK: AdUnitStore, the loaded ads by request id, and the loading of their files (the plain ads have
// none: a load starts and ends at once).
package com.sigmob.sdk.base.common;

import com.sigmob.sdk.base.models.BaseAdUnit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdUnitStore {
    private static final AdUnitStore INSTANCE = new AdUnitStore();
    private static final Map<String, List<BaseAdUnit>> UNITS = new HashMap<>();

    public static AdUnitStore getInstance() {
        return INSTANCE;
    }

    public void cacheAdUnit(BaseAdUnit unit) {
        synchronized (AdUnitStore.class) {
            UNITS.computeIfAbsent(unit.getUuid(), k -> new java.util.ArrayList<>()).add(unit);
        }
    }

    public static synchronized List<BaseAdUnit> getAdUnits(String uuid) {
        return UNITS.get(uuid);
    }

    /** Told when an ad unit's files start and end loading (error null on success). */
    public interface LoadListener {
        default void onLoadStart(BaseAdUnit adUnit) {
        }

        void onLoadEnd(BaseAdUnit adUnit, String error);
    }

    private static final Map<String, List<BaseAdUnit>> BY_REQUEST = new HashMap<>();
    private final Map<String, Integer> placements = new HashMap<>();
    private final java.util.Set<BaseAdUnit> held = new java.util.HashSet<>();
    private String lastCampId;
    private String lastCrid;

    public synchronized void register(String placementId, int adType) {
        placements.put(placementId, adType);
    }

    /** Keeps the unit from being cleared while its placement may still show it. */
    public synchronized void holdAdUnit(BaseAdUnit unit) {
        held.add(unit);
    }

    public synchronized void releaseAdUnit(BaseAdUnit unit) {
        held.remove(unit);
    }

    public static synchronized void cacheAdUnits(List<BaseAdUnit> units) {
        for (BaseAdUnit unit : units) {
            BY_REQUEST.computeIfAbsent(unit.getRequestId(), k -> new java.util.ArrayList<>()).add(unit);
        }
    }

    public static synchronized void clearRequest(String requestId) {
        BY_REQUEST.remove(requestId);
    }

    public static synchronized void removeAdUnit(BaseAdUnit unit) {
        if (unit == null) {
            return;
        }
        UNITS.remove(unit.getUuid());
        List<BaseAdUnit> units = BY_REQUEST.get(unit.getRequestId());
        if (units != null) {
            units.remove(unit);
        }
    }

    /** A shown unit is not shown again. */
    public static void onAdUnitShown(BaseAdUnit unit) {
        removeAdUnit(unit);
    }

    public synchronized String getLastCampId() {
        return lastCampId;
    }

    public synchronized void setLastCampId(String campId) {
        lastCampId = campId;
    }

    public synchronized String getLastCrid() {
        return lastCrid;
    }

    public synchronized void setLastCrid(String crid) {
        lastCrid = crid;
    }

    /** The MD5 of the file (hex), or null when it cannot be read. */
    public String getFileMd5(String path) {
        byte[] bytes = path == null ? null : com.czhj.sdk.common.utils.FileUtil.readBytes(path);
        if (bytes == null) {
            return null;
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** Loads the unit's files: the plain ad has none, so the load starts and ends at once. */
    public void loadAdUnit(BaseAdUnit unit, LoadListener listener) {
        listener.onLoadStart(unit);
        listener.onLoadEnd(unit, null);
    }
}
