/*
 * Holds one ad event: the ad it concerns, a start and end time, an event type and an event time,
 * each set through the constructor or a setter and read back through a getter with no checks or
 * conversion.
 */
package com.huawei.openalliance.ad.inter.data;

import com.huawei.openalliance.ad.annotations.DataKeep;
import com.huawei.openalliance.ad.annotations.InnerApi;

@DataKeep
public class AdEventRecord {
    /**
     * 广告对象
     */
    private IAd ad;

    /**
     * 开始时间
     */
    private long startTime;

    /**
     * 结束时间
     */
    private long endTime;

    /**
     * 事件类型
     */
    private String eventType;

    /**
     * 事件时间
     */
    private Long eventTime;

    /**
     * Leaves the ad, event type and event time null and both start and end times at 0 until the
     * setters fill them.
     */
    @InnerApi
    public AdEventRecord() {
    }

    @InnerApi
    public AdEventRecord(BaseAd ad, long startTime, long endTime, String eventType, Long eventTime) {
        // The constructor accepts only a BaseAd, while setAd accepts any IAd.
        this.ad = ad;
        this.startTime = startTime;
        this.endTime = endTime;
        this.eventType = eventType;
        this.eventTime = eventTime;
    }

    /**
     * 获取事件时间
     *
     * @return 事件时间
     */
    public Long getEventTime() {
        // Because eventTime is a boxed Long, this returns null when it was never set, whereas the
        // start and end times default to 0.
        return eventTime;
    }

    /**
     * 获取广告
     *
     * @return 广告
     */
    public IAd getAd() {
        return ad;
    }

    /**
     * 获取结束时间
     *
     * @return 结束时间
     */
    public long getEndTime() {
        return endTime;
    }

    /**
     * 获取开始时间
     *
     * @return 开始时间
     */
    public long getStartTime() {
        return startTime;
    }

    /**
     * 获取事件类型
     *
     * @return 事件类型
     */
    public String getEventType() {
        return eventType;
    }

    @InnerApi
    public void setAd(IAd ad) {
        this.ad = ad;
    }

    @InnerApi
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    @InnerApi
    public void setEventTime(Long eventTime) {
        this.eventTime = eventTime;
    }

    @InnerApi
    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    @InnerApi
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
