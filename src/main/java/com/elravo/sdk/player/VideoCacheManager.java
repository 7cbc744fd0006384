/*
 * Downloads a video into the app's external cache directory so playback can use a local file.
 * preloadAsync hands the work to ThreadUtil.execute. cacheAndDownload names the file after
 * Md5Utils.hashString of the url, reuses a recent cached file of at least 100KB, and otherwise
 * downloads into a .temp file that is renamed once it is large enough. Every outcome ends in
 * reportSuccess or reportFailed, and both set the state to STATE_READY before calling back, so
 * STATE_READY means an attempt finished and STATE_LOADING means a download is running.
 */
package com.elravo.sdk.player;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.util.DownloadResultListener;
import com.elravo.sdk.util.DownloadUtils;
import com.elravo.sdk.util.Md5Utils;
import com.elravo.sdk.util.NumberUtils;
import com.elravo.sdk.util.StringUtils2;
import com.elravo.sdk.util.ThreadUtil;

import java.io.File;

/**
 * 处理视频缓存的下载和管理
 */
public class VideoCacheManager {
    public static final String TAG = "CustomVideoCacheManager"; // 日志标签
    private static final String SEPARATOR = "_";

    // 缓存相关常量
    private static final long MIN_CACHE_BYTES = 100 * 1024; // 100KB
    private static final String CACHE_DIR = "noah_ads/video_cache";

    // 缓存状态常量
    public static final int STATE_IDLE = -1;
    public static final int STATE_LOADING = 1;
    public static final int STATE_READY = 2;

    /**
     * Starts at STATE_IDLE; CustomMediaView reads it through getState to decide whether to wait
     * for the preload.
     */
    private int state = STATE_IDLE; // 当前缓存状态

    // 缓存下载回调接口
    public interface DownloadCallback {
        void onResult(boolean success, @Nullable String cachePath);
    }

    /**
     * 异步预加载视频
     *
     * @param context  上下文
     * @param videoUrl 视频URL
     * @param callback 下载结果回调
     */
    public void preloadAsync(@NonNull Context context, @Nullable String videoUrl, @NonNull DownloadCallback callback) {
        ThreadUtil.execute(new Runnable() {
            public void run() {
                preload(context, videoUrl, callback);
            }
        });
    }

    private void preload(Context context, String videoUrl, DownloadCallback callback) {
        cacheAndDownload(context, videoUrl, callback);
    }

    /**
     * 缓存和下载视频
     *
     * @param context  上下文
     * @param videoUrl 视频URL
     * @param callback 下载结果回调
     */
    private void cacheAndDownload(@NonNull final Context context, @Nullable final String videoUrl, @NonNull final DownloadCallback callback) {
        // 1. 验证视频URL有效性
        if (StringUtils2.isEmpty(videoUrl)) {
            // An empty url fails at once without touching the disk.
            reportFailed(callback);
            return;
        }

        // 2. 计算视频URL的哈希值作为文件名
        String fileName = Md5Utils.hashString(videoUrl);
        if (StringUtils2.isEmpty(fileName)) {
            reportFailed(callback);
            return;
        }

        // 3. 创建缓存目录
        File cacheDir = new File(context.getExternalCacheDir() + File.separator + CACHE_DIR);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        // 4. 检查是否已存在缓存文件
        File existingFile = findCachedFile(cacheDir, fileName);
        if (existingFile != null && existingFile.exists() && existingFile.length() >= 102400) {
            // 文件大小不小于100KB时认为缓存有效
            reportSuccess(callback, existingFile.getPath());
        } else {
            // 5. 删除旧的无效缓存文件
            if (existingFile != null && existingFile.exists()) {
                existingFile.delete();
            }

            // 6. 开始新的下载任务
            // 目标文件路径：时间戳_文件名
            final File targetFile = new File(cacheDir.getPath() + File.separator + System.currentTimeMillis() + SEPARATOR + fileName);
            // 临时文件路径：目标文件路径 + .temp
            final File tempFile = new File(targetFile.getPath() + ".temp");

            // Set only on this path; a reused file goes from STATE_IDLE straight to STATE_READY.
            state = STATE_LOADING;

            // 7. 执行异步下载
            DownloadUtils.downloadAsync(videoUrl, tempFile.getPath(), new DownloadResultListener() {
                @Override
                public void onDownloadResult(boolean success) {
                    // On success the file must exist and exceed 102400 bytes before it is renamed
                    // and targetFile's path reported.
                    if (success) {
                        // 下载成功，检查文件大小
                        if (tempFile.exists() && tempFile.length() > MIN_CACHE_BYTES) {
                            tempFile.renameTo(targetFile);
                            String message = "download success " + videoUrl + "," + targetFile.getPath();
                            notifySuccessCallback(VideoCacheManager.this, callback, targetFile.getPath());
                        } else {
                            // 文件太小，视为下载失败
                            tempFile.delete();
                            notifyFailedCallback(VideoCacheManager.this, callback);
                        }
                    } else {
                        notifyFailedCallback(VideoCacheManager.this, callback);
                    }
                }
            });
        }
    }

    /**
     * 获取当前缓存状态
     *
     * @return 缓存状态常量
     */
    public int getState() {
        return state;
    }

    /**
     * 查找已缓存的文件
     *
     * @param cacheDir 缓存目录
     * @param fileName 文件名（哈希值）
     * @return 缓存文件，如果不存在则返回null
     */
    @Nullable
    private File findCachedFile(@NonNull File cacheDir, @NonNull String fileName) {
        // Scans files named as a millisecond time, an underscore and a hash: those stamped more
        // than 20 minutes ago are deleted, the rest are matched against the hash.
        if (!cacheDir.isDirectory()) {
            return null;
        }

        // 列出缓存目录中的所有文件
        File[] files = cacheDir.listFiles();
        File validFile = null;

        if (files != null && files.length > 0) {
            // When several files match, the last one listed wins; listFiles gives no guaranteed
            // order.
            for(File file : files) {
                String name = file.getName();
                if (StringUtils2.isEmpty(name)) {
                    continue;
                }

                // 文件名格式：时间戳_文件名
                int separatorIndex = name.indexOf(SEPARATOR);
                // A name with no underscore, or starting with one, is skipped and never deleted.
                if (separatorIndex > 0) {
                    // 提取时间戳并检查文件是否过期（20分钟）
                    long timestamp = NumberUtils.parseLong(name.substring(0, separatorIndex));
                    // Only a positive parsed prefix counts; other names are left alone.
                    if (timestamp > 0) {
                        // 20 minutes is 1,200,000 ms: a file stamped 1,300,000 ms ago is deleted,
                        // one stamped 600,000 ms ago is kept and compared.
                        if (System.currentTimeMillis() - timestamp > 20 * 60 * 1000) {
                            // 文件超过20分钟，删除
                            file.delete();
                        } else if (fileName.equals(name.substring(separatorIndex + 1, name.length()))) {
                            // 找到匹配的文件
                            validFile = file;
                        }
                    }
                }
            }
        }
        return validFile;
    }

    /**
     * 通知下载失败
     *
     * @param callback 下载结果回调
     */
    private void reportFailed(@NonNull DownloadCallback callback) {
        // Failure still sets STATE_READY, which lets CustomMediaView stop waiting and fall back to
        // the remote url.
        state = STATE_READY;
        callback.onResult(false, null);
    }

    /**
     * 通知下载成功
     *
     * @param callback 下载结果回调
     * @param cachePath 缓存文件路径
     */
    private void reportSuccess(@NonNull DownloadCallback callback, @NonNull String cachePath) {
        state = STATE_READY;
        callback.onResult(true, cachePath);
    }

    /**
     * 通知下载失败的内部方法
     *
     * @param manager 调用对象
     * @param callback 下载结果回调
     */
    public static void notifyFailedCallback(VideoCacheManager manager, DownloadCallback callback) {
        // Static helpers let the anonymous download listener call the private report methods.
        manager.reportFailed(callback);
    }

    /**
     * 通知下载成功的内部方法
     *
     * @param manager 调用对象
     * @param callback 下载结果回调
     * @param cachePath 缓存文件路径
     */
    public static void notifySuccessCallback(VideoCacheManager manager, DownloadCallback callback, String cachePath) {
        manager.reportSuccess(callback, cachePath);
    }
}
