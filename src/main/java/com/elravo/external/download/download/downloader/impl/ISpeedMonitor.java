package com.elravo.external.download.download.downloader.impl;

/**
 * 下载速度统计
 */
public interface ISpeedMonitor {
    /**
     * Get current progress.
     *
     * @return current progress
     */
    int getProgress();

    /**
     * Get total progress.
     *
     * @return total progress
     */

    int getTotal();

    void setProgress(int i);

    void notifyDone();

    /**
     * 任务状态变化的回调
     */
    public interface Listener {
        /**
         * Takes no arguments, so listeners read progress and total from the task itself.
         */
        public void onStateChanged();
    }

    /**
     * Add listener to this request.
     *
     * @param listener listener to add
     */
    public void addListener(Listener listener);
}
