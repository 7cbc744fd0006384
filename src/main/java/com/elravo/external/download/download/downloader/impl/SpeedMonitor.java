/*
 * Turns a stream of downloaded-byte deltas into two speeds in bytes per second. The current speed
 * is the larger of the rates over the last 3 and the last 7 samples, each sample lasting at least
 * one second. The average speed covers everything since the first delta. setProgress feeds the
 * samples into SampleRing and keeps running totals in two SpeedCounter windows, subtracting each
 * sample once it falls out of a window. A timer on TaskScheduler resets the current speed to 0 and
 * notifies the listener once 3 seconds pass with no progress.
 */
package com.elravo.external.download.download.downloader.impl;

import android.os.SystemClock;

import com.elravo.external.download.download.downloader.impl.util.TaskScheduler;

public class SpeedMonitor implements ISpeedMonitor {

    private static final int LONG_WINDOW_SIZE = 3;

    private static final int SHORT_WINDOW_SIZE = 7;

    private static final int MIN_SAMPLE_INTERVAL_MS = 1000;

    private static final int UPDATE_INTERVAL_MS = 3000;

    private ISpeedMonitor.Listener listener;

    private SampleRing samples = new SampleRing(SHORT_WINDOW_SIZE);//7个采样

    private SpeedCounter shortWindow = new SpeedCounter();//最近7个采样的平均速度

    // 最近3个采样的下载速度和总下载size
    private SpeedCounter longWindow = new SpeedCounter();//最近3个采样的平均速度

    // 取上次采样点时间
    private long lastSampleTime;//上次取样的时间

    // 总下载size
    private long downloadedBytes;//总共下载的长度

    // 采样中的下载size
    private long sampleBytes;//采样过程中的下载长度

    private long startTime;//取样开始的时间

    private long nextUpdateTime = 0;//下次更新速度的时间

    private int currentSpeed;

    private int averageSpeed;

    /**
     * Fires at or after nextUpdateTime. Each setProgress moves that time forward without
     * reposting, so an early firing reposts itself for the newer time, and only 3 s with no
     * progress reaches notifyDone.
     */
    private Runnable updateTask = new Runnable() {
        @Override
        public void run() {
            if (SystemClock.uptimeMillis() >= nextUpdateTime) {
                notifyDone();
                listener.onStateChanged();
            } else {
                TaskScheduler.getInstance().postAtTime(updateTask, nextUpdateTime);
            }
        }
    };

    public SpeedMonitor() {
    }

    private void scheduleUpdate() {
        // Zero means nothing is posted, so only then is the runnable posted; otherwise the pending
        // post picks up the new time, which avoids duplicate posts.
        if (nextUpdateTime == 0) {
            nextUpdateTime = SystemClock.uptimeMillis() + UPDATE_INTERVAL_MS;
            TaskScheduler.getInstance().postAtTime(updateTask, nextUpdateTime);
        } else {
            nextUpdateTime = SystemClock.uptimeMillis() + UPDATE_INTERVAL_MS;
        }
    }

    private void cancelUpdate() {
        TaskScheduler.getInstance().removeCallbacks(updateTask);
        nextUpdateTime = 0;
    }

    @Override
    public void addListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public int getProgress() {
        return currentSpeed;
    }

    @Override
    public int getTotal() {
        return averageSpeed;
    }

    @Override
    public void setProgress(int delta) {
        // Without a listener, deltas are dropped entirely and are not counted into any total.
        if (listener == null) {
            return;
        }
        long now;
        long sampleDuration;

        downloadedBytes += delta;
        sampleBytes += delta;

        // The first call only starts the clock; its delta is still counted in downloadedBytes and
        // sampleBytes and goes into the first sample.
        if (lastSampleTime == 0) {
            now = SystemClock.uptimeMillis();
            lastSampleTime = now;
            startTime = now;
            return;
        }
        now = SystemClock.uptimeMillis();
        sampleDuration = now - lastSampleTime;

        scheduleUpdate();
        updateAverageSpeed(now);

        // Shorter gaps keep accumulating into sampleBytes, so each sample spans at least 1000 ms;
        // averageSpeed and the idle timer were already updated above.
        if (sampleDuration < MIN_SAMPLE_INTERVAL_MS) {
            return;
        }
        // 添加采样数据到采样缓存
        samples.add(sampleDuration, sampleBytes);

        // 更新总速度缓存
        SpeedCounter.accumulate(shortWindow, sampleDuration, sampleBytes);
        SpeedCounter.accumulate(longWindow, sampleDuration, sampleBytes);

        lastSampleTime = now;
        sampleBytes = 0;

        // 从总速度缓存中减去过期数据
        int shortIndex = SampleRing.getSampleIndex(samples, SHORT_WINDOW_SIZE);
        // After the add, the sample at age 7 is the one just outside the 7-sample window. For
        // example, on the 8th sample it is the first, so subtracting it keeps the newest 7; age 3
        // does the same for the 3-sample window.
        if (shortIndex >= 0) {
            SpeedCounter.accumulate(shortWindow, -SampleRing.getElapsedTimes(samples)[shortIndex],
                    -SampleRing.getByteCounts(samples)[shortIndex]);
        }
        int longIndex = SampleRing.getSampleIndex(samples, LONG_WINDOW_SIZE);
        if (longIndex >= 0) {
            SpeedCounter
                    .accumulate(longWindow, -SampleRing.getElapsedTimes(samples)[longIndex],
                            -SampleRing.getByteCounts(samples)[longIndex]);
        }

        // 取两个窗口中的较大速度
        currentSpeed = (int) Math.max(SpeedCounter.getSpeed(shortWindow),
                SpeedCounter.getSpeed(longWindow));

        listener.onStateChanged();
    }

    private void updateAverageSpeed(long now) {
        long duration = now - startTime;
        if (duration > 0) {
            // Example: 5,000,000 bytes over 2,500 ms gives 5,000,000 / 2.5 = 2,000,000 B/s; the
            // duration check avoids dividing by zero seconds.
            averageSpeed = (int) (downloadedBytes / (duration / 1000f));
        }
    }

    @Override
    public void notifyDone() {
        currentSpeed = 0;
        cancelUpdate();
    }

    public static class SpeedCounter {

        private long totalBytes = 0;

        private long totalTime = 0;

        private SpeedCounter() {
        }

        private void accumulate(long elapsedTime, long deltaBytes) {
            totalBytes += deltaBytes;
            totalTime += elapsedTime;
        }

        private long computeSpeed() {
            // Bytes over seconds, for example 300,000 bytes in 3,000 ms is 100,000 B/s; a total
            // time of zero or below yields 0.
            return totalTime > 0 ? ((long) (totalBytes / (totalTime / 1000f))) : 0;
        }

        public static void accumulate(SpeedCounter speedCounter, long elapsedTime, long deltaBytes) {
            speedCounter.accumulate(elapsedTime, deltaBytes);
        }

        public static long getSpeed(SpeedCounter speedCounter) {
            return speedCounter.computeSpeed();
        }

    }

    public static class SampleRing {

        /**
         * Sample intervals.
         * 单位：毫秒 ms
         */
        private final long[] elapsedTimes;

        /**
         * Sample byte counts.
         * 即每采样一次记录一次下载长度
         */
        private final long[] byteCounts;

        /**
         * Size of the sample ring.
         * 不管窗口大小为几，存入的窗口大小都为窗口大小+1
         */
        private final int capacity;

        /**
         * 当前有效数据个数
         */
        private int size = 0;

        /**
         * 当前应该存入的索引位置
         */
        private int writeIndex = 0;

        public SampleRing(int buckets) {
            // One extra slot keeps the sample that leaves a window of the given size stored until
            // it is subtracted.
            capacity = buckets + 1;
            elapsedTimes = new long[capacity];
            byteCounts = new long[capacity];
        }

        /**
         * Gets the sample index from the present.
         *
         * @param age number of samples into the past
         * @return index of sample, or -1 if the sample hasn't been taken
         */
        private int computeSampleIndex(int age) {
            if (age >= size) {
                return -1;
            }

            // Adding capacity keeps the operand non-negative before the modulo. For example,
            // writeIndex 2, age 3, capacity 8 gives (2+8-1-3)%8 = 6. The newest sample sits at
            // writeIndex-1, which is age 0.
            return (writeIndex + capacity - 1 - age) % capacity;
        }

        public void add(long elapsedTime, long deltaBytes) {
            elapsedTimes[writeIndex] = elapsedTime;
            byteCounts[writeIndex] = deltaBytes;
            writeIndex = (writeIndex + 1) % (capacity);
            // size stops at capacity; once the ring is full, each add overwrites the oldest slot.
            if (size < capacity) {
                size++;
            }
        }

        public static int getSampleIndex(SampleRing sampleRing, int age) {
            return sampleRing.computeSampleIndex(age);
        }

        public static long[] getByteCounts(SampleRing sampleRing) {
            return sampleRing.byteCounts;
        }

        public static long[] getElapsedTimes(SampleRing sampleRing) {
            return sampleRing.elapsedTimes;
        }
    }
}
