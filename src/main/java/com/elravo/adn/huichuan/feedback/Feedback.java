package com.elravo.adn.huichuan.feedback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.huichuan.constant.ErrorCode;
import com.elravo.adn.huichuan.data.AdData;
import com.elravo.sdk.player.PlayProgressTracker;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One report to the Huichuan ad server about an ad: what happened (type, subType, event ...),
 * where, and how far its video had played. Built with builder.FeedbackBuilder, sent with
 * FeedbackReporter.
 */
public class Feedback {

    @Nullable
    public AdData adData;
    public int type;
    public int subType;
    public int event;
    public int scene;
    public int actionType;
    public int position;
    @Nullable
    public Object extra;
    @Nullable
    public FeedbackParams params;
    @Nullable
    public ErrorCode errorCode;
    @Nullable
    public PlayProgressTracker playTracker;

    /** The report as query parameters (only what is set). */
    @NonNull
    public Map<String, String> toParams() {
        Map<String, String> map = new LinkedHashMap<>();
        if (adData != null) {
            map.put("ad_id", String.valueOf(adData.adId));
            if (adData.slotId != null) {
                map.put("slot_id", adData.slotId);
            }
        }
        map.put("type", String.valueOf(type));
        map.put("sub_type", String.valueOf(subType));
        map.put("event", String.valueOf(event));
        map.put("scene", String.valueOf(scene));
        map.put("action_type", String.valueOf(actionType));
        map.put("position", String.valueOf(position));
        if (extra != null) {
            map.put("extra", String.valueOf(extra));
        }
        if (params != null) {
            map.put("result_code", String.valueOf(params.resultCode));
            map.put("click_steps", String.valueOf(params.clickSteps));
        }
        if (errorCode != null) {
            map.put("error_code", String.valueOf(errorCode.getCode()));
        }
        if (playTracker != null) {
            map.put("played_ms", String.valueOf(playTracker.getTotalPlayed()));
        }
        return map;
    }
}
