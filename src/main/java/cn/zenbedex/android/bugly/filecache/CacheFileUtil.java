package cn.zenbedex.android.bugly.filecache;

import android.content.Context;

import cn.zenbedex.android.bugly.util.IoUtils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class CacheFileUtil {
    private static final String ENCODED_1 = decodeString("4e4d5a6c4e4f46", 90);
    private static final String ENCODED_2 = decodeString("344d0212", 0);
    private static final String ENCODED_3 = decodeString("794c4e4f466a", 90);

    /**
     * Throws IOException when the cache directory is missing, so ensureCacheDir should run first;
     * a null fileId throws NullPointerException.
     */
    public static File createCacheFile(Context context, String fileId) throws IOException {
        String cachePath = getCacheDirPath(context);
        long timestamp = System.currentTimeMillis();
        String sanitizedId = fileId.replace(decodeString("34", 119), "");
        // The millisecond timestamp keeps names distinct across calls for the same id; two calls
        // within one millisecond get the same file.
        String filePath = cachePath + File.separator + decodeString("790002030a26", 22) + sanitizedId + decodeString("45", 69) + timestamp + decodeString("34612e3e", 44);
        File cacheFile = new File(filePath);
        // An existing file is returned as is, not truncated.
        if (!cacheFile.exists()) {
            cacheFile.createNewFile();
        }
        return cacheFile;
    }

    public static String getCacheDirPath(Context context) {
        return context.getCacheDir().getAbsolutePath() + File.separator + decodeString("4e2f380e2c2d24", 56);
    }

    //读取文件内容为字符串
    public static String readFileToString(File file) {
        StringBuilder content = new StringBuilder();
        FileInputStream fis = null;
        BufferedInputStream bis = null;

        try {
            fis = new FileInputStream(file);
            bis = new BufferedInputStream(fis);
            byte[] buffer = new byte[1024];
            int bytesRead;
            while ((bytesRead = bis.read(buffer)) != -1) {
                // Each chunk is decoded with the platform charset on its own, so a multi-byte
                // character split across two 1024-byte reads comes out garbled.
                content.append(new String(buffer, 0, bytesRead));
            }
        } catch (Throwable ignored) {
            // on failure, whatever was read so far is returned
        } finally {
            IoUtils.closeQuietly(fis);
            IoUtils.closeQuietly(bis);
        }

        return content.toString();
    }

    /**
     * Two hex characters per byte. The first byte is XORed with 26 and each later byte with the
     * previous decoded byte and (salt ^ 7); salt 90 gives key 93. Any failure returns "".
     */
    private static String decodeString(String hexStr, int salt) {
        try {
            int hexLength = hexStr.length() / 2;
            char[] hexChars = hexStr.toCharArray();
            byte[] decodedBytes = new byte[hexLength];

            for (int i = 0; i < hexLength; i++) {
                // Only lowercase hex digits are recognised; other characters give -1 and corrupt
                // the byte instead of throwing.
                int highNibble = "0123456789abcdef".indexOf(hexChars[i * 2]) << 4;
                int lowNibble = "0123456789abcdef".indexOf(hexChars[i * 2 + 1]);
                decodedBytes[i] = (byte) (highNibble | lowNibble);
            }

            byte xorKey = (byte) (salt ^ 7);
            decodedBytes[0] = (byte) (decodedBytes[0] ^ 26);

            // Each byte depends on the one decoded before it, so decoding must run in order.
            byte previousByte = decodedBytes[0];
            for (int i = 1; i < hexLength; i++) {
                decodedBytes[i] = (byte) (previousByte ^ decodedBytes[i] ^ xorKey);
                previousByte = decodedBytes[i];
            }

            return new String(decodedBytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static ArrayList listCacheFiles(String dirPath, String appId) {
        ArrayList cacheFiles = new ArrayList<File>();
        boolean match;
        File dir = new File(dirPath);
        // A missing directory, or a null listing, gives an empty list.
        if (dir.exists()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    // The prefix is rebuilt for every file; a null appId throws here, but only
                    // once the directory has files.
                    match = file.getName().startsWith(decodeString("790d0f0e072b", 27) + appId.replace(decodeString("34", 96), ""));
                    if (file.isFile() && match) {
                        // 只处理文件，跳过目录
                        cacheFiles.add(file);
                    }

                }
            }
        }
        return cacheFiles;
    }

    public static boolean hasExpectedSuffix(String fileName) {
        return fileName.endsWith(decodeString("3440070a0504", 10));

    }

    public static String readFileLines(File file) {
        StringBuilder content = new StringBuilder();
        BufferedReader reader = null;
        FileInputStream fis = null;
        InputStreamReader isr = null;
        try {
            fis = new FileInputStream(file);
            isr = new InputStreamReader(fis);
            reader = new BufferedReader(isr);

            String line;
            while ((line = reader.readLine()) != null) {
                content.append(line).append(decodeString("10", 37));

                // The check runs after appending, so the result can pass 61440 characters by up to
                // one line.
                if (content.length() > 60 * 1024) {
                    break;
                }
            }
        } catch (Throwable ignored) {
            // on failure, whatever was read so far is returned
        } finally {
            IoUtils.closeQuietly(fis);
            IoUtils.closeQuietly(isr);
            IoUtils.closeQuietly(reader);
        }
        return content.toString();
    }

    public static void ensureCacheDir(Context context) {
        String cacheDirPath = getCacheDirPath(context);
        File cacheDir = new File(cacheDirPath);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }
}
