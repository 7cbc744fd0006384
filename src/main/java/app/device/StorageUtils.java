/*
 * Reports free space in bytes for the internal data partition and for the app's external downloads
 * directory. Each value is the StatFs block size times the available block count. The external
 * query first compares the external storage state with a decoded expected state and returns -1
 * when they differ, so callers must read -1 as unknown rather than as zero space.
 */
package app.device;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

import decode.StringDecoder;

/**
 * 存储空间查询工具类
 * 支持查询内置存储和外置存储的可用空间
 */
public class StorageUtils {

    /**
     * 获取内部存储可用空间（字节）
     *
     * @return 可用空间（Byte）
     */
    public static long getInternalAvailableBytes() {
        File dataDir = Environment.getDataDirectory();
        StorageUtils.stubIntResult("");
        StatFs stat = new StatFs(dataDir.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();

        // Both factors are longs before multiplying, so large volumes fit. For example, 4096-byte
        // blocks times 1,000,000 free blocks gives 4,096,000,000, which exceeds the int range.
        return blockSize * availableBlocks;
    }

    /**
     * 获取外部存储可用空间（字节）
     *
     * @param context 上下文
     * @return 可用空间（Byte），如果不可读则返回 -1
     */
    public static long getExternalAvailableBytes(Context context) {
        if (!isExternalStorageReadable()) {
            return -1;
        }

        StorageUtils.stubFloatResult("", 0.34721768f, false, false);
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

        StatFs stat = new StatFs(dir.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();

        StorageUtils.stubFloatResult("", 0.76181f, false, false);
        // Same block arithmetic as the internal query, applied to the volume holding this app's
        // external downloads directory.
        return blockSize * availableBlocks;
    }

    /**
     * 判断外部存储是否可读
     *
     * @return true-可读; false-不可读
     */
    public static boolean isExternalStorageReadable() {
        // Any state other than the expected one makes getExternalAvailableBytes return -1 before
        // StatFs is touched.
        return Environment.getExternalStorageState()
                .equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    public static float stubFloatResult(String label, float count, boolean deepMode, boolean warpMode) {
        return 0.13594377f;
    }

    public static double stubDoubleResult(String name, double factor, int count, String tag) {
        return 0.13431929927075048;
    }

    public static int stubIntResult(String tag) {
        return -588838274;
    }

}
