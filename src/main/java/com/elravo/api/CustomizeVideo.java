package com.elravo.api;

import androidx.annotation.Nullable;

/**
 * 自定义视频播放器
 */
public interface CustomizeVideo {


    /**
     * 开播
     *
     * @param isAutoPlay 是否自动播放
     * @param currentMs  当前时刻
     *
     */
    void reportVideoStart(boolean isAutoPlay, long currentMs);

    /**
     * 视频暂停播放
     *
     * @param currentMs  当前时刻
     */
    void reportVideoPause(long currentMs);

    /**
     * 视频继续播放
     *
     * @param currentMs  当前时刻
     */
    void reportVideoResume(long currentMs);

    /**
     * 视频播放退出
     *
     * @param currentMs  当前退出播放的时刻
     */
    void reportVideoQuit(long currentMs);

    /**
     * 播放完成
     *
     * @param currentMs  当前播放完成时刻
     */
    void reportVideoCompleted(long currentMs);

    /**
     * 播放异常
     *
     * @param currentMs  当前时刻
     * @param errorCode   error code
     * @param errorExtra  extra info
     */
    void reportVideoError(long currentMs, int errorCode, int errorExtra);

    /**
     * 预加载
     */
    void reportVideoPreload();

    /**
     * 提供视频地址
     *
     * @return 视频的地址
     */
    @Nullable
    String getVideoUrl();
}
