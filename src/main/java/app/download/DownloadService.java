package app.download;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载新版本安装包的服务（UpdateDialog 启动）。
 * <p>
 * The Intent carries the APK link as a String extra (an http or https URL). The file is saved as
 * update.apk in the app's own files, then the system installer is opened on it through the app's
 * FileProvider. One download runs at a time; a second start while it runs is ignored.
 */
public class DownloadService extends Service {
    private static final String TAG = "DownloadService";
    public static final String APK_NAME = "update.apk";

    private volatile boolean downloading;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final String url = findUrl(intent);
        if (url == null) {
            Log.w(TAG, "no download link in the intent");
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        if (downloading) {
            return START_NOT_STICKY;
        }
        downloading = true;
        new Thread(() -> {
            try {
                File apk = download(url, new File(getFilesDir(), APK_NAME));
                openInstaller(apk);
            } catch (IOException e) {
                Log.w(TAG, "download failed: " + e.getMessage());
            } finally {
                downloading = false;
                stopSelf(startId);
            }
        }, TAG).start();
        return START_NOT_STICKY;
    }

    /** The first String extra that is an http(s) link, or null. */
    static String findUrl(Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            return null;
        }
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String) {
                String s = ((String) value).trim();
                if (s.startsWith("http://") || s.startsWith("https://")) {
                    return s;
                }
            }
        }
        return null;
    }

    /** Fetches the link into target (replacing it); fails on an HTTP status other than 2xx. */
    static File download(String url, File target) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15_000);
        connection.setReadTimeout(30_000);
        try {
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code);
            }
            File part = new File(target.getPath() + ".part");
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            if (target.exists() && !target.delete()) {
                throw new IOException("cannot replace " + target);
            }
            if (!part.renameTo(target)) {
                throw new IOException("cannot move " + part);
            }
            return target;
        } finally {
            connection.disconnect();
        }
    }

    private void openInstaller(File apk) {
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk);
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(uri, "application/vnd.android.package-archive");
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(install);
    }
}
