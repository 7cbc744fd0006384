// Stand-in for the Huawei HMS Ads (PPS) SDK: EventProcessor, which reports ad events to the PPS server. No server here: the events are kept in memory.
package com.huawei.openalliance.ad.processor;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.AdContentData;

import java.util.ArrayList;
import java.util.List;

public class EventProcessor {
    private static final List<String> EVENTS = new ArrayList<>();

    private static synchronized void keep(String type, AdContentData ad) {
        EVENTS.add(type + ":" + (ad == null ? "" : ad.getContentId()));
    }

    public static void reportShowStart(Context context, AdContentData ad, String extra, Long eventTime, Boolean sendImmediate) {
        keep("showStart", ad);
    }

    public static void reportImp(Context context, AdContentData ad, long duration, int ratio, int source, Long eventTime, Boolean sendImmediate) {
        keep("imp " + duration, ad);
    }

    public static void reportClick(Context context, AdContentData ad, String extra, int x, int y, String destination,
                                   int source, String clickInfo, Long eventTime, Boolean sendImmediate) {
        keep("click", ad);
    }

    public static void reportIntentResult(Context context, AdContentData ad, String result, int source, String extra,
                                          Long eventTime, Boolean sendImmediate) {
        keep(result, ad);
    }

    /** The events kept so far, each as "type:contentId" (an impression's type carries its duration). */
    public static synchronized List<String> getEvents() {
        return new ArrayList<>(EVENTS);
    }

}
