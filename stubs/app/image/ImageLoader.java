// Stand-in for the vivo ad SDK's template engine (imported here as app.image.ImageLoader): brings a URL's file into the file cache within
// a time limit. Answers reach the callback on the main thread.
package app.image;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import ad.request.AdErrorInfo;
import app.file.FileCache;
import app.image.callback.LoadCallback;

public class ImageLoader {
    private static final ExecutorService IO = Executors.newCachedThreadPool();

    /** Fetches the file (tag unused here); onReady once it is cached, onFail when it can't be had within the timeout. */
    public static void loadImage(Object tag, String url, long timeoutMs, LoadCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean ready;
            try {
                Future<Boolean> fetch = IO.submit(() -> FileCache.getInstance().fetch(url));
                ready = fetch.get(timeoutMs, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
                ready = false;
            }
            boolean done = ready;
            main.post(() -> {
                if (done) {
                    callback.onReady();
                } else {
                    callback.onFail(new AdErrorInfo(402, "image not loaded: " + url));
                }
            });
        }, "image-loader").start();
    }
}
