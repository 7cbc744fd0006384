/*
 * Reads and writes small files, with charset names, regex patterns, a path format and a reflective
 * method name produced at run time by decode. Every reader catches its own exceptions and returns
 * null, an empty value or partial data instead of throwing. readProcessLines fills a static list
 * once per process and keeps returning it until clearCache empties it, so callers holding the
 * returned list see that reset. Streams are closed in finally blocks, so a failed read still
 * releases its file handle.
 */
package cn.zenbedex.android.core.config;

import android.os.Build;
import android.system.Os;
import android.system.OsConstants;

import cn.zenbedex.android.device.IoUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 文件读写操作
 *
 */

public class FileUtils {
    /**
     * Shared line cache for readProcessLines; each add copies the backing array, so a large fill
     * costs one array copy per line.
     */
    private static final List cache = new CopyOnWriteArrayList<>();

    /**
     * 读取指定文件内容
     */
    public static String readFile(File f) {
        FileInputStream fis = null;
        try {
            if (f.exists() && f.canRead()) {
                fis = new FileInputStream(f);
                byte[] buffer = new byte[1024];
                // Only one read of at most 1024 bytes is made, so longer files come back truncated
                // and a read may return fewer bytes than the file holds.
                int l = fis.read(buffer);
                if (l == -1)
                    return null;
                // Decodes only the l bytes read; the rest of the buffer is left out.
                return new String(buffer, 0, l, decode("5d76653c62", 23));
            }
        } catch (Exception e) {
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                }
            }
        }
        // Reached for a missing or unreadable file and after any exception.
        return null;
    }

    public static String readFile(String path) {
        File f = new File(path);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        FileInputStream fis = null;
        try {
            if (f.exists() && f.canRead()) {
                fis = new FileInputStream(f);
                byte[] buffer = new byte[1024];
                int l;
                // Loops to end of stream, so unlike readFile(File) the whole file is read.
                while ((l = fis.read(buffer)) != -1) {
                    baos.write(buffer, 0, l);
                }

                byte[] data = baos.toByteArray();
                // An empty file yields "" while a missing one yields null; both decoded patterns
                // are stripped from the text.
                return data == null || data.length == 0 ? "" : new String(data, decode("5d60732a74", 1)).replaceAll(decode("7423", 113), "").replaceAll(decode("08", 25), "");
            }
        } catch (Exception e) {
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                }
            }

            try {
                baos.close();
            } catch (IOException e) {
            }

        }
        return null;
    }

    /**
     * 在指定文件写入内容
     */
    public static boolean writeFile(final File file, String content) {

        FileOutputStream fos = null;
        boolean result = false;
        try {
            // Creates the file first so that the canWrite check below can pass for a new path; if
            // creation fails, canWrite stays false and nothing is written.
            File f = new File(file.toString());
            if(!f.exists()){
                f.createNewFile();
            }

            if (file.canWrite()) {
                fos = new FileOutputStream(file);
                // With null content the stream is still opened, which empties the file, yet the
                // method returns false.
                if (content != null) {
                    fos.write(content.getBytes(decode("5d21326b35", 64)));
                    if (CompatUtil.isSdkAtLeast(9)) {
                        // Asks for read access for all users; when that fails on Lollipop or
                        // later, the mode is set to read-only for owner, group and others.
                        if (!file.setReadable(true, false)) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                                Os.chmod(file.getAbsolutePath(), OsConstants.S_IRUSR | OsConstants.S_IRGRP | OsConstants.S_IROTH);
                        }
                    } else {
                        // Makes the same setReadable call through reflection for the older branch.
                        file.getClass().getMethod(decode("5b2e291e0f3c3d3d3b3631", 88), boolean.class, boolean.class).invoke(file, true, false);

                    }
                    result = true;
                }
            }
        } catch (Exception e) {
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
        }
        return result;
    }

    // Decodes a hex string whose bytes are XOR-chained with the given key
    private static String decode(String encoded, int key) {
        try {
            // Two hex digits form one byte, so "0a" gives the single byte 10 and an odd trailing
            // digit is ignored.
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            String hexDigits = "0123456789abcdef";
            byte[] bytes = new byte[length];

            for (int i = 0; i < length; ++i) {
                int pos = i * 2;
                int value = hexDigits.indexOf(chars[pos]) << 4 | hexDigits.indexOf(chars[pos + 1]);
                bytes[i] = (byte) value;
            }

            // With key 0 the mask is 96; each later byte is XORed with the already decoded
            // previous byte and this mask.
            byte mask = (byte) ((byte) key ^ 96);
            // For the byte 10, the first output is 10 ^ 40 = 34, which then seeds the chain.
            byte previous = (byte) (bytes[0] ^ 40);
            bytes[0] = previous;

            for (int i = 1; i < length; ++i) {
                byte current = bytes[i];
                bytes[i] = (byte) (previous ^ current ^ mask);
                previous = bytes[i];
            }

            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            // Empty input fails on bytes[0] and lands here, so an empty string is returned rather
            // than an exception.
            return "";
        }
    }

    public static List  readProcessLines() {
        // A non-empty cache is returned without touching the file, so changes on disk are not seen
        // until clearCache runs.
        if (cache.size() > 0) {
            return cache;
        }
        BufferedReader reader = null;
        try {
            // The decoded format string is filled with this process's pid under Locale.US, which
            // keeps the digits ASCII.
            String filePath = String.format(Locale.US, decode("072d706f7e3e783339307e6371", 18), android.os.Process.myPid());
            reader = new BufferedReader(new FileReader(filePath));
            String line;
            int i = 0;
            // At most 10240 lines are kept; the rest of the file is not read.
            while ((line = reader.readLine()) != null && i < 10240) {
                cache.add(line);
                i++;
            }
            return cache;
        } catch (Throwable e) {
        } finally {
            IoUtils.closeQuietly(reader);
        }
        // After an error the cache may hold only the lines read before the failure, or none.
        return cache;
    }

    //清除缓存
    public static void clearCache(){
        if(cache != null){
            cache.clear();
        }
    }

    /**
     * Collects lines of a file that match itemList; a missing file or a null argument gives an
     * empty map, never null.
     */
    public static Map<String, String> readMatches(String filePath, List<String> itemList, String split) {
        Map<String, String> result = new HashMap<String, String>();

        if (filePath == null || itemList == null || !new File(filePath).exists()) {
            return result;
        }
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(filePath), decode("5d50431a44", 49)));
            String line = "";
            while ((line = reader.readLine()) != null) {
                // With no separator, any line containing an item is stored whole under that item,
                // and a later matching line replaces an earlier one.
                if (StringUtils.isBlank(split)) {
                    for (String item : itemList) {
                        if (line.contains(item)) {
                            result.put(item, line);
                        }
                    }
                } else {
                    List<String> item = StringUtils.split(line, split);
                    if (item.isEmpty()) continue;

                    String key = item.get(0).trim();
                    if (key.length() == 0) continue;

                    // Only the second field is kept as the value; lines with just a key are
                    // skipped, and a repeated key keeps its last value.
                    if (itemList.contains(key) && item.size() > 1) {
                        result.put(key, item.get(1).trim());
                    }
                }
            }
            reader.close();
        } catch (Exception e) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ex) {
                }
            }
        }
        return result;
    }

    public static byte[] readBytes(String filePath) {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        FileInputStream input = null;
        try {
            input = new FileInputStream(filePath);
            byte[] arr = new byte[4 * 1024];
            int len = 0;
            while ((len = input.read(arr)) != -1) {
                buffer.write(arr, 0, len);
            }
        } catch (Exception e) {
        } finally {
            IoUtils.closeQuietly(input);
            IoUtils.closeQuietly(buffer);
        }
        // Never null: a missing file gives an empty array and a read error gives the bytes read
        // before it.
        return buffer.toByteArray();
    }
}
