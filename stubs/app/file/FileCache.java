// Stand-in for the vivo ad SDK's template engine (imported here as app.file.FileCache): the ads' image files, fetched once from their
// URLs (file:, http: on this machine) and decoded at the size asked for. Answers reach the listener on the main thread.
package app.file;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.image.listener.BitmapListener;

public class FileCache {
    private static final FileCache INSTANCE = new FileCache();
    private static final ExecutorService IO = Executors.newCachedThreadPool();

    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static FileCache getInstance() {
        return INSTANCE;
    }

    /** Whether the URL's file is held. */
    public boolean contains(String url) {
        return url != null && files.containsKey(url);
    }

    /** Fetches the URL's file unless it is held; true when it is held afterwards. Runs on the calling thread. */
    public boolean fetch(String url) {
        if (url == null) {
            return false;
        }
        if (files.containsKey(url)) {
            return true;
        }
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            files.put(url, out.toByteArray());
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    /** The width to decode the URL's image at for a view of this size: the larger side (at least 1). */
    public int resolveSize(String url, int width, int height) {
        return Math.max(1, Math.max(width, height));
    }

    /** Decodes the URL's image no wider than the width (fetching it first when needed); null when it can't be had. */
    public void load(String url, int width, BitmapListener listener) {
        IO.execute(() -> {
            Bitmap bitmap = fetch(url) ? decode(files.get(url), width) : null;
            main.post(() -> listener.onBitmapLoaded(url, bitmap));
        });
    }

    private static Bitmap decode(byte[] data, int width) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outWidth / (options.inSampleSize * 2) >= width) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
