package com.elravo.adn.extend.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.base.utils.HashUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The widgets' image cache: each url is kept as one file in the app's cache folder, named by the
 * url's hash.
 */
public class ImageUtils {

    public interface DownloadCallback {
        void onResult(boolean success, @Nullable String localPath);
    }

    /** Where the url's file is (or would be) kept. */
    @NonNull
    public static String getLocalPath(@NonNull Context context, @NonNull String url) {
        File dir = new File(context.getCacheDir(), "noah_images");
        return new File(dir, HashUtils.getHash(url, false)).getPath();
    }

    /** The cached image of the url, or null when it is not cached (or not an image). */
    @Nullable
    public static Bitmap decodeLocalBitmap(@NonNull Context context, @Nullable String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        File file = new File(getLocalPath(context, url));
        return file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }

    /**
     * The image of the url: from the cache, else fetched into it first (on the caller's thread).
     */
    @Nullable
    public static Bitmap loadBitmap(@NonNull Context context, @Nullable String url) {
        Bitmap cached = decodeLocalBitmap(context, url);
        if (cached != null || url == null || url.isEmpty()) {
            return cached;
        }
        return download(context, url) ? decodeLocalBitmap(context, url) : null;
    }

    /** Fetches the url into the cache; false when the server does not answer 200. */
    public static boolean download(@NonNull Context context, @NonNull String url) {
        File target = new File(getLocalPath(context, url));
        HttpURLConnection connection = null;
        try {
            File dir = target.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                return false;
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            File temp = new File(target.getPath() + ".tmp");
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            return temp.renameTo(target);
        } catch (Exception e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
