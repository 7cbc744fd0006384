/*
 * Tracks one ad view by timestamps for render, entry and exit. Each event has a notify method in
 * two forms, one of which takes a tracking map. getWatchId and getSlotKey identify what is being
 * watched.
 */
package com.elravo.common;

import java.util.Map;

/**
 * 监测接口
 */
public interface ISdkWatcher {

    public String getWatchId();

    public String getSlotKey();

    /**
     * 广告view真实被展示到屏幕上的时间戳
     */
    public long getRenderTime();

    /**
     * 接入方调用广告view的进入回调的时间戳
     */
    public long getEntryTime();

    /**
     * 接入方调用广告view的退出回调的时间戳(离开屏幕)
     */
    public long getExitTime();

    /**
     * 通知sdk广告可见
     */
    public void notifySdkAdRender();

    public void notifySdkAdRender(Map<String, String> trackMap);

    /**
     * 通知sdk广告进入屏幕
     */
    public void notifySdkAdEntry();

    public void notifySdkAdEntry(Map<String, String> trackMap);

    /**
     * 通知sdk广告离开屏幕
     */
    public void notifySdkAdExit();

    public void notifySdkAdExit(Map<String, String> trackMap);
}
