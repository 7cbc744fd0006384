/*
 * Holds one recorded ad action: slot, placement, action type, timestamp, a random UUID id and a
 * hash of the network info and ad id. The short constructor stamps a fresh id, the current time
 * and the computed hash; the full constructor rebuilds a record from stored values.
 */
package com.elravo.sdk.database;

import androidx.annotation.Nullable;

import com.elravo.sdk.util.StringUtils2;

import java.util.UUID;

public class ActionRecord {

    private String id;
    private String slotId;
    private String placementId;
    private String actionType;
    private int hash;
    private long time;

    public ActionRecord(String slotId, String actionType, String placementId, @Nullable String adnInfo, @Nullable String adsId) {
        this(generateId(), slotId, actionType, placementId, System.currentTimeMillis(), computeHash(adnInfo, adsId));
    }

    public static String generateId() {
        return UUID.randomUUID() + "";
    }

    public ActionRecord(String id, String slotId, String actionType, String placementId, long time, int hash) {
        this.slotId = slotId;
        this.actionType = actionType;
        this.placementId = placementId;
        this.time = time;
        this.id = id;
        this.hash = hash;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getActionType() {
        return actionType;
    }

    public long getTime() {
        return time;
    }

    public String getPlacementId() {
        return placementId;
    }

    public int getHash() {
        return hash;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return "slot_id=" + slotId +
                ", hash=" + hash +
                ", time=" + time +
                ", action_type=" + actionType;
    }

    /**
     * The hash is produced only when both parts are non-empty; otherwise -1 marks it as absent.
     * Example: "a" and "b" give the hashCode of "a-b".
     */
    public static int computeHash(@Nullable String adnInfo, @Nullable String adsId) {
        if (StringUtils2.isNotEmpty(adnInfo) && StringUtils2.isNotEmpty(adsId)) {
            return (adnInfo + "-" + adsId).hashCode();
        }
        return -1;
    }
}
