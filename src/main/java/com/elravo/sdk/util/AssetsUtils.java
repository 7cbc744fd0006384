/*
 * Copies bundled assets to the file system and reads assets as text lines or raw bytes.
 * copyAssetDir walks an asset tree by recursion and hands each leaf to copyAssetFile, which
 * streams it into place. Every method swallows I/O failures instead of throwing, so a caller sees
 * a partial copy, a partial line list or a null byte array rather than an exception.
 */
package com.elravo.sdk.util;

import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Assets资源的相关辅助方法
 */
public class AssetsUtils {

    private static final String TAG = "AssetsUtils";

    private static final boolean DEBUG = false;

    private static final int BUFFER_SIZE = 2 * 1024;

    /**
     * A path whose list() result has no entries is treated as a file. Otherwise the destination
     * directory is created and each child is copied recursively. An IOException from list() ends
     * this level silently.
     */
    public static void copyAssetDir(AssetManager mg, String srcFile, String dstFile) {
        try {
            String[] files = mg.list(srcFile);
            if (files.length == 0) {
                copyAssetFile(mg, srcFile, dstFile);
            } else {
                File f = new File(dstFile);
                if (!f.exists()) {
                    f.mkdirs();
                }
                for (int i = 0; i < files.length; i++) {
                    // Child paths are joined with "/" on both sides, so srcFile and dstFile should
                    // not end with a separator.
                    copyAssetDir(mg, srcFile + "/" + files[i], dstFile + "/" + files[i]);
                }
            }
        } catch (IOException e) {
        }
    }

    public static void copyAssetFile(AssetManager mg, String srcFile, String dstFile) {
        InputStream in = null;
        FileOutputStream fos = null;
        try {
            in = mg.open(srcFile);
            File destFile = new File(dstFile);
            File destDir = destFile.getParentFile();
            // Missing parent directories are created before the stream is opened, so a nested
            // destination such as dst/a/b.txt can be written on a fresh path.
            if (!destDir.exists()) {
                destDir.mkdirs();
            }
            destFile.deleteOnExit();
            fos = new FileOutputStream(dstFile);
            byte[] buff = new byte[1024];
            int len = 0;
            // Copies in 1024-byte chunks until read() returns -1. Any exception leaves whatever
            // was already written in the destination.
            while ((len = in.read(buff)) != -1) {
                fos.write(buff, 0, len);
            }
            fos.flush();
        } catch (Exception e) {
        } finally {
            IoUtils.closeQuietly((Closeable) in);
            IoUtils.closeQuietly(fos);
        }
    }

    /**
     * 读取 asset 中的文件行。
     *
     * @param assetPath 要使用默认编码读取的 asset 路径。
     * @return 已读取的文件各行，读取失败时为已读到的部分。
     */
    public static String[] listAssetLines(AssetManager assets, String assetPath) {

        List<String> lines = new ArrayList<>();

        BufferedReader reader = null;
        try {
            InputStream is = assets.open(assetPath);
            reader = new BufferedReader(new InputStreamReader(is));
            String line;

            // Lines come without terminators. An IOException keeps the lines read so far.
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } catch (IOException ignored) {
        } finally {
            IoUtils.closeQuietly(reader);
        }

        return lines.toArray(new String[lines.size()]);
    }


    /**
     * 读取 asset 的内容。
     *
     * @param assetPath 要读取内容的 asset 路径。
     * @return asset 的内容，如果不存在则为 null。
     */
    public static byte[] readAssetBytes(AssetManager assets, String assetPath) {
        InputStream is = null;

        try {
            is = assets.open(assetPath);
            // The return inside try still runs the finally block, so the stream is closed before
            // the bytes reach the caller. Any exception falls through to return null.
            return IoUtils.readAllBytesQuietly(is);
        } catch (Exception ignored) {
        } finally {
            IoUtils.closeQuietly((Closeable) is);
        }

        return null;
    }

}
