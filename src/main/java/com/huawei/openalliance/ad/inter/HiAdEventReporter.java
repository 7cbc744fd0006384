/*
 * Keeps one process-wide reporter that takes a list of ad event records and forwards each one to
 * EventProcessor according to its type. Records are skipped unless they carry an ad whose ID is on
 * the white list. Impression records report a show-start and then an impression, while show-start,
 * click and intent-success records report a single matching event.
 */
package com.huawei.openalliance.ad.inter;

import android.content.Context;

import com.huawei.openalliance.ad.annotations.InnerApi;
import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.inter.data.AdEventRecord;
import com.huawei.openalliance.ad.inter.data.IAd;
import com.huawei.openalliance.ad.processor.EventProcessor;
import com.huawei.openalliance.ad.utils.TimeUtil;
import com.huawei.openalliance.ad.utils.ListUtil;

import java.util.List;

/**
 * 提供广告事件上报功能
 *
 */
@InnerApi
public class HiAdEventReporter {

    private Context appContext;

    private HiAdEventReporter(Context context){
        // The application context is kept instead of the caller's context, because the shared
        // instance lives for the whole process.
        this.appContext = context.getApplicationContext();
    }

    private static HiAdEventReporter instance = null;

    private static final byte[] lock = new byte[0];

    /**
     * Only the context from the first call is used; later calls get the same instance whatever
     * context they pass.
     */
    private static HiAdEventReporter obtainInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new HiAdEventReporter(context);
            }
            return instance;
        }
    }

    private void reportAdContentEvent(AdContentData ad, Long eventTime, boolean sendImmediate) {
        if (ad == null) {
            return;
        }
        // The content's timestamp is always reset to the current time, even when the record
        // supplies its own event time.
        ad.setTimestamp(String.valueOf(TimeUtil.now()));
        EventProcessor.reportShowStart(appContext, ad, null, eventTime, Boolean.valueOf(sendImmediate));
    }

    private void reportAdEvent(IAd ad, long startTime, long endTime, Long eventTime, boolean sendImmediate) {
        reportAdContentEvent(ad.getAdContentData(), eventTime, sendImmediate);
        // The duration is capped at the ad's minimum effective show time, e.g. start 1000 and end
        // 4000 give 3000, which a minimum of 1000 cuts to 1000.
        long duration = Math.min(endTime - startTime, ad.getMinEffectiveShowTime());
        EventProcessor.reportImp(appContext, ad.getAdContentData(), duration, ad.getMinEffectiveShowRatio(),
                7, eventTime, Boolean.valueOf(sendImmediate));
    }

    /**
     * 广告事件上报入口
     *
     * @param context 上下文对象
     * @return 上报类的实例
     */
    @InnerApi
    public static HiAdEventReporter getInstance(Context context) {
        // The lock in obtainInstance ensures that concurrent first calls all get one shared
        // reporter.
        return obtainInstance(context);
    }

    /**
     * 上报广告事件
     *
     * @param eventRecords 广告上报事件列表
     */
    @InnerApi
    public void reportEvent(List<AdEventRecord> eventRecords) {
        // A null or empty list reports nothing.
        if (ListUtil.isEmpty(eventRecords)) {
            return;
        }
        int size = eventRecords.size();
        for (int i = 0; i < size; i++) {
            AdEventRecord event = eventRecords.get(i);
            if (event != null) {
                IAd ad = event.getAd();
                // Records with no ad, or with an ad not on the white list, are dropped silently.
                if (ad != null && ad.isAdIdInWhiteList()) {
                    String eventType = event.getEventType();
                    // A missing event time defaults to the current time.
                    Long eventTime = event.getEventTime() == null ? TimeUtil.now() : event.getEventTime();
                    // only the last record of the list is flagged
                    boolean sendImmediate = i >= (size - 1);
                    // Event types are matched case-insensitively, and any other type is ignored.
                    if ("imp".equalsIgnoreCase(eventType)) {
                        reportAdEvent(ad, event.getStartTime(), event.getEndTime(), eventTime.longValue(), sendImmediate);
                    } else if ("showStart".equalsIgnoreCase(eventType)) {
                        reportAdContentEvent(ad.getAdContentData(), eventTime.longValue(), sendImmediate);
                    } else if ("click".equalsIgnoreCase(eventType)) {
                        // Clicks are reported with zero coordinates and a fixed source tag.
                        EventProcessor.reportClick(appContext, ad.getAdContentData(), null, 0,  0,
                                "adcontentinterface", 12, null, eventTime, Boolean.valueOf(sendImmediate));
                    } else if ("intentSuccess".equalsIgnoreCase(eventType)) {
                        EventProcessor.reportIntentResult(appContext, ad.getAdContentData(), "intentSuccess",
                                1, null, eventTime, Boolean.valueOf(sendImmediate));
                    }
                }
            }
        }
    }
}
