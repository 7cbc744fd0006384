package com.elravo.sdk.util;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * File helpers taking a path or a File. Failures are swallowed and reported through the return
 * value (false, null or 0).
 */
public class FileUtils3 {

    public static boolean isFileExists(@Nullable String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    public static boolean isFileExists(@Nullable File file) {
        return file != null && file.exists();
    }

    /** Creates the directory itself (and its parents). */
    public static boolean createDirs(@Nullable File dir) {
        if (dir == null) {
            return false;
        }
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * Creates the parent directories of a file path; a path that ends with a separator is taken
     * as a directory and created itself.
     */
    public static boolean createParentDirs(@Nullable String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        File file = new File(path);
        File dir = path.endsWith(File.separator) ? file : file.getParentFile();
        return dir == null || createDirs(dir);
    }

    public static boolean deleteFile(@Nullable String path) {
        return path != null && deleteFile(new File(path));
    }

    /** Deletes a file or a whole directory tree. */
    public static boolean deleteFile(@Nullable File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        return file.delete();
    }

    /** Deletes every empty directory under dir (dir itself is kept). */
    public static void deleteEmptyDirs(@Nullable String dir) {
        if (dir != null) {
            deleteEmptyDirs(new File(dir), false);
        }
    }

    private static void deleteEmptyDirs(File dir, boolean self) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteEmptyDirs(child, true);
            }
        }
        children = dir.listFiles();
        if (self && children != null && children.length == 0) {
            dir.delete();
        }
    }

    /** Deletes the files under dir last modified more than expireMillis ago. */
    public static void deleteExpired(@Nullable String dir, long expireMillis) {
        if (dir != null) {
            deleteExpired(new File(dir), expireMillis);
        }
    }

    public static void deleteExpired(@Nullable File dir, long expireMillis) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        long now = System.currentTimeMillis();
        for (File child : children) {
            if (child.isDirectory()) {
                deleteExpired(child, expireMillis);
            } else if (now - child.lastModified() > expireMillis) {
                child.delete();
            }
        }
    }

    public static String getFileName(@Nullable String path) {
        if (path == null) {
            return "";
        }
        int index = path.lastIndexOf(File.separatorChar);
        return index >= 0 ? path.substring(index + 1) : path;
    }

    public static long getSize(@Nullable String path) {
        return path == null ? 0 : getSize(new File(path));
    }

    /** Size of a file, or the total of a directory tree. */
    public static long getSize(@Nullable File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += getSize(child);
            }
        }
        return total;
    }

    @Nullable
    public static byte[] readBytes(@Nullable String path) {
        if (!isFileExists(path)) {
            return null;
        }
        try (InputStream in = new FileInputStream(path)) {
            return IoUtils2.readAll(in);
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean writeBytes(@Nullable String path, @Nullable byte[] bytes) {
        if (path == null || bytes == null || !createParentDirs(path)) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(path)) {
            out.write(bytes);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Nullable
    public static String readText(@Nullable String path) {
        return path == null ? null : readText(new File(path));
    }

    @Nullable
    public static String readText(@Nullable File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            return new String(IoUtils2.readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean writeText(@Nullable String path, @Nullable String text, boolean append) {
        return path != null && writeText(new File(path), text, append);
    }

    public static boolean writeText(@Nullable File file, @Nullable String text, boolean append) {
        if (file == null || text == null) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !createDirs(parent)) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(file, append)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean renameFile(@Nullable String from, @Nullable String to) {
        if (from == null || to == null) {
            return false;
        }
        File target = new File(to);
        if (target.exists()) {
            target.delete();
        }
        return new File(from).renameTo(target);
    }

    /** Copies a file, or a directory tree, to dest. */
    public static boolean copyFileOrDir(@Nullable String src, @Nullable String dest) {
        if (src == null || dest == null) {
            return false;
        }
        return copy(new File(src), new File(dest));
    }

    private static boolean copy(File src, File dest) {
        if (src.isDirectory()) {
            if (!createDirs(dest)) {
                return false;
            }
            File[] children = src.listFiles();
            boolean ok = true;
            if (children != null) {
                for (File child : children) {
                    ok &= copy(child, new File(dest, child.getName()));
                }
            }
            return ok;
        }
        byte[] bytes = readBytes(src.getPath());
        return bytes != null && writeBytes(dest.getPath(), bytes);
    }

    private static final class IoUtils2 {
        static byte[] readAll(InputStream in) throws IOException {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
