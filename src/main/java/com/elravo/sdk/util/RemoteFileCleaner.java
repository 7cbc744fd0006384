package com.elravo.sdk.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.elravo.sdk.business.engine.AdEngine;

import java.io.File;

/**
 * Deletes the SDK's cached files (ad materials, downloaded images and videos under the app's
 * cache folder "noah") that are older than a week, on a worker thread.
 */
public class RemoteFileCleaner {

    public static final String CACHE_DIR = "noah";
    public static final long EXPIRE_MS = 7L * 24 * 3600 * 1000;

    public static void clean(@NonNull AdEngine engine) {
        final Context context = AdEngine.getContext();
        if (context == null) {
            return;
        }
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                FileUtils3.deleteExpired(new File(context.getCacheDir(), CACHE_DIR), EXPIRE_MS);
            }
        });
    }
}
