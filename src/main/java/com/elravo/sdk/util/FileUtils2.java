/*
 * Resolves the SDK's file locations under the app's private files directory and wraps common file
 * I/O so that most failures come back as null, false, empty or zero rather than as exceptions. The
 * adcache root is computed once, during class initialization, from the engine's Context, so
 * AdEngine must already hold a Context before any member here is first touched. The open and
 * create helpers first split the path with splitParentAndName and create the parent directory
 * through ensureDirectory, and only then open the file. Recursive listing returns children ahead
 * of their directories, which is the order deleteFilesRecursive relies on to empty folders before
 * removing them.
 */
package com.elravo.sdk.util;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.elravo.sdk.business.engine.AdEngine;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public final class FileUtils2 {

    /**
     * Built during class initialization: for a files directory F this is F/adcache. It runs before
     * appFilesDirPath is declared, which works because that field has no initializer and so keeps
     * the value cached by this call.
     */
    public static final String ADCACHE_DIR = joinPath(getAppFilesDirPath(), "adcache");
    public static final String ADCACHE_DIR_WITH_SEPARATOR = ADCACHE_DIR + File.separator;

    private static final String CACHE_DIR_NAME = "adcache";
    /**
     * Path segments under adcache that getOmsdkDir joins into the OM SDK folder.
     */
    private static final String JS_DIR_NAME = "js";
    private static final String OMSDK_DIR_NAME = "omsdk";
    public static final String TMP_SUFFIX = "-tmp";
    public static final String ASSETS_DIR_NAME = "assets";
    /**
     * Cache for the absolute files-dir path, filled on the first call to getAppFilesDirPath and
     * reused afterwards.
     */
    private static String appFilesDirPath;

    /**
     * Source selectors for openStreamByType: TYPE_FILE reads from the file system and TYPE_ASSETS
     * from the APK's assets; any other value yields null.
     */
    public static final int TYPE_FILE = 1;
    public static final int TYPE_ASSETS = 2;


    /**
     * Opens a plain file for reading, creating neither parent directories nor the file, so a
     * missing file gives null.
     */
    @Nullable
    public static InputStream openInputStream(String filepath) {
        return openStreamByType(TYPE_FILE, filepath);
    }

    /**
     * Opens for writing with truncation on open and no file lock; missing parent directories are
     * created first.
     */
    @Nullable
    public static FileOutputStream createOutputStream(String filepath) {
        return createOutputStream(filepath, false);
    }

    // 打开文件
    @Nullable
    public static RandomAccessFile openRandomAccessFile(String filepath) {
        if (StringUtils2.isEmpty(filepath)) {
            return null;
        }

        String[] parts = splitParentAndName(filepath);
        // An empty parent means there is no directory to create (for example 'a.txt' or '/a.txt');
        // otherwise a failed mkdirs aborts with null.
        if (!TextUtils.isEmpty(parts[0]) && !ensureDirectory(parts[0])) {
            return null;
        }

        try {
            return new RandomAccessFile(new File(filepath), "rw");
        } catch (Exception e) {

        }
        return null;
    }

    @Nullable
    public static FileInputStream openFileInputStream(String filepath) {
        if (StringUtils2.isEmpty(filepath)) {
            return null;
        }

        String[] parts = splitParentAndName(filepath);
        if (!TextUtils.isEmpty(parts[0]) && !ensureDirectory(parts[0])) {
            return null;
        }

        // Creating the file here keeps the FileInputStream below from throwing
        // FileNotFoundException on a first read.
        createFileIfAbsent(filepath);
        try {
            return new FileInputStream(filepath);
        } catch (Exception e) {

        }
        return null;
    }

    // 文件树遍历算法
    public static List<File> listFilesRecursive(String rootpath) {
        // Walks depth-first with an explicit stack and inserts each entry at index 0, so every
        // entry ends up before its parent directory. Example: root R holding file a and directory
        // D with file b yields [b, D, a, R]. A missing or empty path gives an empty list; a plain
        // file gives a list holding just that file.
        List<File> result = new ArrayList<>();
        if (StringUtils2.isEmpty(rootpath)) {
            return result;
        }

        File rootdir = new File(rootpath);
        if (!rootdir.exists()) {
            return result;
        }

        if (rootdir.isDirectory()) {
            Stack<File> container = new Stack<>();
            container.add(rootdir);
            while (!container.isEmpty()) {
                File file = container.pop();
                result.add(0, file);
                File[] children = file.listFiles();
                // listFiles returns null for unreadable directories or on I/O errors; the
                // directory itself has already been added to the result.
                if (null == children) {
                    continue;
                }
                for (File child : children) {
                    if (child.isDirectory()) {
                        container.push(child);
                    } else {
                        result.add(0, child);
                    }
                }
            }
        } else if (rootdir.isFile()) {
            result.add(rootdir);
        }
        return result;
    }

    /**
     * File.delete removes only files and empty directories; deleteFilesRecursive handles a whole
     * tree.
     */
    public static boolean deleteFile(String filepath) {
        if (StringUtils2.isEmpty(filepath)) {
            return false;
        }
        final File file = new File(filepath);
        return file.delete();
    }

    /**
     * Deletes in listFilesRecursive's children-first order, so each directory is already empty
     * when its turn comes. Every entry is tried even after a failure, and the result is true only
     * if all deletions succeed; a missing root gives an empty list and therefore true.
     */
    public static boolean deleteFilesRecursive(String rootpath) {
        if (StringUtils2.isEmpty(rootpath)) {
            return false;
        }

        boolean success = true;
        List<File> files = listFilesRecursive(rootpath);
        for (File delFile : files) {
            success &= delFile.delete();
        }
        return success;
    }

    public static boolean fileExists(String filepath) {
        if (StringUtils2.isEmpty(filepath)) {
            return false;
        }
        final File file = new File(filepath);
        return file.exists();
    }

    public static boolean isRegularFile(String filepath) {
        if (StringUtils2.isEmpty(filepath)) {
            return false;
        }
        final File file = new File(filepath);
        return file.isFile();
    }

    // 累计目录及其下所有文件的大小
    public static long getTotalSize(String rootpath) {
        if (StringUtils2.isEmpty(rootpath)) {
            return 0L;
        }
        final File file = new File(rootpath);
        if (!file.exists()) {
            return 0L;
        }
        Stack<File> container = new Stack<>();
        // The root's own length is counted, and each subdirectory's length is added alongside its
        // contents, so the total includes whatever File.length reports for directories. For a
        // plain file the result is just its length.
        long size = file.length();
        if (file.isDirectory()) {
            container.push(file);
        }
        while (!container.empty()) {
            File[] files = container.pop().listFiles();
            if (files == null) {
                continue;
            }
            for (File f : files) {
                if (f.isDirectory()) {
                    container.push(f);
                }
                size += f.length();
            }
        }
        return size;
    }

    /**
     * Returns true whenever the path already exists, even as a regular file; otherwise mkdirs
     * creates all missing ancestors.
     */
    public static boolean ensureDirectory(String path) {
        if (StringUtils2.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        if (!file.exists()) {
            return file.mkdirs();
        }
        return true;
    }

    @Nullable
    public static XmlResourceParser openXmlAsset(String filepath) throws IOException {
        if (StringUtils2.isEmpty(filepath)) {
            return null;
        }
        return AdEngine.getContext().getAssets().openXmlResourceParser(filepath);
    }

    public static String[] splitPath(String filepath) {
        return StringUtils2.splitAndFilter(filepath, File.separator, false, true);
    }

    /**
     * Returns the last name segment, e.g. 'c.txt' for 'a/b/c.txt', and an empty string for null or
     * empty input.
     */
    public static String getFileName(String filepath) {
        if (StringUtils2.isEmpty(filepath)) {
            return "";
        }
        File file = new File(filepath);
        return file.getName();
    }

    public static boolean touchPath(String filepath) {
        if (StringUtils2.isEmpty(filepath)) {
            return false;
        }
        return touchFile(new File(filepath));
    }

    @Nullable
    public static byte[] readFileBytes(String filepath) {
        if (StringUtils2.isEmpty(filepath)) {
            return null;
        }
        return readFileBytes(new File(filepath));
    }

    /**
     * Opening and closing a FileOutputStream leaves an empty file behind; an IOException is
     * swallowed, so the caller's next open fails on its own.
     */
    private static void createFileIfAbsent(String filepath) {
        if (StringUtils2.isEmpty(filepath)) {
            return;
        }
        File toCreate = new File(filepath);
        if (!toCreate.exists()) {
            try {
                new FileOutputStream(toCreate).close();
            } catch (IOException e) {
            }
        }
    }

    // 路径分割
    private static String[] splitParentAndName(String filepath) {
        // Returns {parent, name}: 'a/b/c.txt' gives {'a/b', 'c.txt'}, 'dir/' gives {'dir/', ''},
        // 'c.txt' gives {'', 'c.txt'}, and '/c.txt' gives {'', 'c.txt'} because the separator sits
        // at index 0.
        if (StringUtils2.isEmpty(filepath)) {
            return new String[]{"", ""};
        }

        if (filepath.endsWith(File.separator)) {
            return new String[]{filepath, ""};
        }

        final int pos = filepath.lastIndexOf(File.separator);
        if (pos < 0) {
            return new String[]{"", filepath};
        }
        return new String[]{filepath.substring(0, pos), filepath.substring(pos + 1)};
    }

    @Nullable
    public static InputStream openStreamByType(int fileType, String filepath) {
        if (StringUtils2.isEmpty(filepath)) {
            return null;
        }

        if (fileType == TYPE_FILE) {
            try {
                return new FileInputStream(filepath);
            } catch (Throwable ignore) {
                return null;
            }
        } else if (fileType == TYPE_ASSETS) {
            try {
                return AdEngine.getContext().getAssets().open(filepath);
            } catch (Throwable ignore) {
                return null;
            }
        }
        return null;
    }

    @Nullable
    public static FileOutputStream createOutputStream(String filepath, boolean lock) {
        if (StringUtils2.isEmpty(filepath)) {
            return null;
        }

        String[] parts = splitParentAndName(filepath);
        if (!TextUtils.isEmpty(parts[0]) && !ensureDirectory(parts[0])) {
            return null;
        }

        try {
            // Without a lock the file is truncated here, on open. With a lock it is truncated
            // only once the lock is held.
            FileOutputStream outputStream = new FileOutputStream(filepath, lock);
            if (lock) {
                // Polls every 100 ms with no upper bound, blocking the calling thread for as long
                // as the lock is held elsewhere. tryLock returns null while another process holds
                // the lock and throws OverlappingFileLockException if this JVM already does; both
                // cases simply retry.
                while (true) {
                    try {
                        if (outputStream.getChannel().tryLock() != null) {
                            break;
                        }
                    } catch (Exception ignored) {
                    }
                    // An interrupt here throws InterruptedException, which the outer catch turns
                    // into a null return.
                    Thread.sleep(100);
                }
                outputStream.getChannel().truncate(0);
            }
            return outputStream;
        } catch (Throwable ignore) {
        }
        return null;
    }

    @Nullable
    public static FileOutputStream openAppendStream(String filepath, boolean append) {
        if (StringUtils2.isEmpty(filepath)) {
            return null;
        }
        String[] parts = splitParentAndName(filepath);
        if (!TextUtils.isEmpty(parts[0]) && !ensureDirectory(parts[0])) {
            return null;
        }
        try {
            return new FileOutputStream(filepath, append);
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * Gives ADCACHE_DIR/js/omsdk with no trailing separator.
     */
    public static String getOmsdkDir() {
        return joinAdcachePath(JS_DIR_NAME, OMSDK_DIR_NAME);
    }

    /**
     * No trailing separator: ('a', 'b') gives ADCACHE_DIR/a/b, and no arguments give ADCACHE_DIR
     * itself. Parts are appended as given, so a part already ending in a separator produces a
     * doubled one.
     */
    public static String joinAdcachePath(String... parts) {
        if (0 == parts.length) {
            return ADCACHE_DIR;
        }
        final StringBuilder builder = new StringBuilder(ADCACHE_DIR_WITH_SEPARATOR);
        final int last = parts.length - 1;
        for (int i = 0; i < last; ++i) {
            builder.append(parts[i]).append(File.separator);
        }
        builder.append(parts[last]);
        return builder.toString();
    }

    /**
     * The first call needs AdEngine.getContext() to return a Context. Because ADCACHE_DIR calls
     * this during class initialization, the path is fixed the first time the class is used.
     */
    public static String getAppFilesDirPath() {
        if (appFilesDirPath == null) {
            appFilesDirPath = AdEngine.getContext().getFilesDir().getAbsolutePath();
        }
        return appFilesDirPath;
    }

    public static String getAdcacheDirWithSeparator() {
        return ADCACHE_DIR_WITH_SEPARATOR;
    }

    @Nullable
    public static FileLock tryLockFile(RandomAccessFile mLockFile) {
        try {
            return mLockFile.getChannel().tryLock();
        } catch (IOException e) {
        }
        return null;
    }


    /**
     * Unlike joinAdcachePath, every part is followed by a separator: ('js', 'omsdk') gives
     * ADCACHE_DIR/js/omsdk/, and no arguments give ADCACHE_DIR_WITH_SEPARATOR.
     */
    public static String buildAdcacheSubPath(String... subPathList) {
        if (0 == subPathList.length) {
            return ADCACHE_DIR_WITH_SEPARATOR;
        }

        final StringBuilder builder = new StringBuilder(ADCACHE_DIR_WITH_SEPARATOR);
        for (String subPath : subPathList) {
            builder.append(subPath).append(File.separator);
        }
        return builder.toString();
    }

    /**
     * Puts the separator only between parts, e.g. ('a', 'b', 'c') gives 'a/b/c'; null or no parts
     * give ''. A null element is appended as the text 'null'.
     */
    public static String joinPath(String... parts) {
        if (parts == null || 0 == parts.length) {
            return "";
        }

        final StringBuilder builder = new StringBuilder();
        final int last = parts.length - 1;
        for (int i = 0; i < last; ++i) {
            builder.append(parts[i]).append(File.separator);
        }
        builder.append(parts[last]);
        return builder.toString();
    }

    @Nullable
    public static String md5OfBytes(@Nullable byte[] buffer) {
        if (null == buffer) {
            return null;
        }

        try {
            java.security.MessageDigest md = java.security.MessageDigest.getInstance("MD5");
            return StringUtils2.bytesToHex(md.digest(buffer));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getAdcacheDir() {
        return ADCACHE_DIR;
    }

    /**
     * Appends a separator after every element, including the last: ('a', 'b') gives 'a/b/', and
     * null gives ''.
     */
    public static String joinWithSeparator(String... strings) {
        StringBuilder sb = new StringBuilder();

        if(strings != null) {
            for (String string : strings) {
                sb.append(string);
                sb.append(File.separator);
            }
        }

        return sb.toString();
    }


    @Nullable
    public static byte[] readFileBytes(File file) {
        InputStream inputStream = null;
        ByteArrayOutputStream outputStream = null;

        byte[] result;
        try {
            if (file != null) {
                inputStream = new FileInputStream(file);
                outputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];

                int read;
                while((read = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, read);
                }

                byte[] bytes = outputStream.toByteArray();
                return bytes;
            }

            // Reached only when file is null.
            result = null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        return result;
    }

    @Nullable
    public static String readFileText(File file) {
        return readFileText(file, "UTF-8");
    }

    /**
     * An existing file gets its modification time set to now, and a missing one is created empty.
     * Parent directories are not created, so a missing parent makes createNewFile throw and the
     * method return false.
     */
    public static boolean touchFile(File file) {
        if (file != null) {
            if (file.exists()) {
                return file.setLastModified(System.currentTimeMillis());
            }

            try {
                return file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    @Nullable
    public static String readFileText(File file, String charsetName) {
        StringBuilder builder = new StringBuilder("");
        BufferedReader reader = null;

        String result;
        try {
            if (file == null || !file.exists() || file.isDirectory()) {
                return null;
            }

            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), charsetName));

            String line;
            while((line = reader.readLine()) != null) {
                builder.append(line).append("\n");
            }

            result = builder.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

        return result;
    }

    /**
     * Reads from the given Context's assets rather than AdEngine's; a missing asset or null
     * Resources gives null.
     */
    public static InputStream openAsset(Context context, String assetPath) {
        Resources resources = context.getResources();
        if (resources != null) {
            try {
                return resources.getAssets().open(assetPath);
            } catch (IOException e) {
            }
        }

        return null;
    }

    /**
     * Lines are concatenated with their line breaks dropped, so 'a\nb' reads as 'ab', decoded with
     * the platform default charset. A null stream yields ''. The stream is closed after a
     * successful read, and an IOException from readLine goes to the caller.
     */
    public static String readStreamToString(InputStream inputStream) throws IOException {
        if (inputStream == null) {
            return "";
        } else {
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder builder = new StringBuilder();

            String line;
            while((line = reader.readLine()) != null) {
                builder.append(line);
            }

            try {
                inputStream.close();
                reader.close();
            } catch (Throwable e) {
            }

            return builder.toString();
        }
    }
}
