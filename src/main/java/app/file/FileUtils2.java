/*
 * File helpers for deleting directory trees, creating missing directories and files, and
 * extracting a zip stream into a directory. unzip uses createDirs and createFile to build each
 * entry's path and closeQuietly to release streams. deleteInBackground hands deleteRecursively to
 * TaskExecutor and holds the class lock during each deletion.
 */
package app.file;

import android.os.Build;
import android.text.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Stack;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import android.util.Log;

import util.TaskExecutor;

public class FileUtils2 {

    /**
     * 交给任务执行器删除文件（含子文件）
     */
    public static void deleteInBackground(String path){
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if(!TextUtils.isEmpty(path)){
                        // The class lock keeps two background deletions from running at the same
                        // time. Direct calls to deleteRecursively do not take it.
                        synchronized (FileUtils2.class) {
                            deleteRecursively(new File(path));
                        }
                    }
                } catch (Throwable e) {
                    // Any Throwable is logged and swallowed, so the executor task does not throw.
                    Log.e("SafeRunnable", e.getMessage());
                }
            }
        });
    }

    public static void deleteRecursively(File path) {
        // Deletes depth-first, because a directory can be deleted only once it is empty. The
        // results of delete are not checked.
        if(path == null || !path.exists())return;
        if (path.isDirectory()) {
            File[] files = path.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    deleteRecursively(file);
                }
            }
        }
        path.delete();
    }

    private static boolean createDirs(final File dir) {
        try {
            Stack<File> createdDirs = new Stack<>();
            File tmp = dir;
            // Collects each missing ancestor, nearest first, and then pops the stack to create
            // them from the outermost down. For a/b/c where only a exists, b is made before c.
            // Returns true when nothing was missing, and false on the first mkdir failure or on an
            // exception.
            while (tmp != null && !tmp.exists()) {
                createdDirs.push(tmp);
                tmp = tmp.getParentFile();
            }
            boolean success = true;
            while (createdDirs.size() > 0 && success) {
                File next = createdDirs.pop();
                success = success && next.mkdir();
            }
            return success;
        } catch (Exception e) {
            return false;
        }
    }

    private static boolean createFile(final File file) throws IOException {
        final File parentFile = file.getParentFile();
        if(parentFile != null) {
            if(!parentFile.exists()) {
                createDirs(parentFile);
            }
        }
        try {
            // Returns false when the file already exists.
            return file.createNewFile();
        } catch (IOException ex) {
            throw ex;
        }
    }

    private static void closeQuietly(Closeable closeable) {
        if(closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ex) {
                //ignore this trivial exception
            }
        }
    }

    /**
     * 将 zip 输入流解压到目标目录
     * @param destFilePath 目标目录
     * @param srcis zip 输入流
     */
    public static boolean unzip(final String destFilePath,final InputStream srcis) {
        File destFile = new File(destFilePath);
        ZipInputStream zis = null;
        OutputStream outputStream = null;
        try {
            if(!destFile.exists()) {
                createDirs(destFile);
            }

            String destFilePathTmp = destFile.getAbsolutePath() + "/";

            // From API 24 entry names are decoded as GBK. Earlier versions use ZipInputStream's
            // default charset.
            if (Build.VERSION.SDK_INT >= 24) {
                Charset GBK = Charset.forName("gbk");
                zis = new ZipInputStream(srcis, GBK);
            } else {
                zis = new ZipInputStream(srcis);
            }
            ZipEntry ze = null;
            while ((ze = zis.getNextEntry()) != null) {
                String zeName = ze.getName();
                File realFile = new File(destFilePathTmp + ze.getName());
                // An entry name containing ".." stops extraction and returns false. Entries
                // already written stay on disk.
                if(zeName.contains("..")) {
                    return false;
                }
                if (ze.isDirectory()) {
                    createDirs(realFile);
                } else {
                    //create sub file.
                    try{
                        // An existing file is deleted first so createFile can make it fresh.
                        if(realFile.exists()){
                            realFile.delete();
                        }
                    }catch (Exception e){}

                    createFile(realFile);
                    outputStream = new FileOutputStream(realFile);
                    byte buffer[] = new byte[20480];
                    // Reads at most 4096 bytes at a time into the larger buffer, and -1 ends the
                    // entry. A 0-byte read is retried once; a second 0 throws, and the outer catch
                    // turns that into false.
                    int iLen = zis.read(buffer, 0, 4096);
                    // 读到 0 字节时只重试一次
                    if (iLen == 0) {
                        iLen = zis.read(buffer, 0, 4096);
                    }
                    while (iLen >= 0) {
                        if (iLen == 0) {
                            closeQuietly(outputStream);
                            throw new IOException("can't read when unzip inputstream");
                        } else {
                            outputStream.write(buffer, 0, iLen);
                        }
                        iLen = zis.read(buffer, 0, 4096);
                        if (iLen == 0) {
                            iLen = zis.read(buffer, 0, 4096);
                        }
                    }
                    closeQuietly(outputStream);
                }
            }
            return true;
        } catch (Exception e) {
            Log.e("vivoAd_FileUtils",e.getMessage());
            return false;
        } finally {
            // Closes a stream left open when an exception stops an entry. A second close of an
            // already closed stream is swallowed by closeQuietly.
            if (outputStream != null) {
                try {outputStream.flush();} catch (Exception e) {}
                closeQuietly(outputStream);
            }
            if (zis != null) {
                closeQuietly(zis);
            }
        }
    }
}
