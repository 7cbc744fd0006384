package app.ads3;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.List;

import ads.init.AdInitializer;
import sdk.ad.core.data.model.AdConfigResponse;
import sdk.ad.core.data.model.AdTemplate;

/**
 * The download guide of the SDK config (template "download"): when it is on, some seconds
 * (autoTime) after the config arrives it opens the page of the first listed app that is not
 * installed, at most ejectCount times and no sooner than interval minutes after the last one.
 */
public final class GuideManager {
    private static final String PREFS = "ad_download_guide";
    private static final String KEY_COUNT = "count";
    private static final String KEY_LAST = "last";

    private static final GuideManager INSTANCE = new GuideManager();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private GuideManager() {
    }

    public static GuideManager getInstance() {
        return INSTANCE;
    }

    public void startDelayedGuide(Context context) {
        if (context == null) {
            return;
        }
        AdTemplate.Download download = currentDownload();
        if (download == null || !download.isOnoff() || download.getList() == null || download.getList().isEmpty()) {
            return;
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        handler.postDelayed(() -> showGuide(app), Math.max(0, download.getAutoTime()) * 1000L);
    }

    private static AdTemplate.Download currentDownload() {
        AdConfigResponse.AdConfigModel config = AdInitializer.getInstance().getAdConfig();
        if (config == null || config.getTemplate() == null) {
            return null;
        }
        return config.getTemplate().getDownload();
    }

    private void showGuide(Context context) {
        AdTemplate.Download download = currentDownload();
        if (download == null || !download.isOnoff()) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        int count = prefs.getInt(KEY_COUNT, 0);
        long last = prefs.getLong(KEY_LAST, 0L);
        long now = System.currentTimeMillis();
        if (download.getEjectCount() > 0 && count >= download.getEjectCount()) {
            return;
        }
        if (last > 0 && now - last < download.getInterval() * 60_000L) {
            return;
        }
        AdTemplate.GuideInfo guide = firstNotInstalled(context, download.getList());
        if (guide == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(guide.getUrl()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            return;
        }
        prefs.edit().putInt(KEY_COUNT, count + 1).putLong(KEY_LAST, now).apply();
    }

    private static AdTemplate.GuideInfo firstNotInstalled(Context context, List<AdTemplate.GuideInfo> list) {
        if (list == null) {
            return null;
        }
        PackageManager pm = context.getPackageManager();
        for (AdTemplate.GuideInfo info : list) {
            if (info == null || TextUtils.isEmpty(info.getUrl())) {
                continue;
            }
            if (!TextUtils.isEmpty(info.getPackageName())) {
                try {
                    pm.getPackageInfo(info.getPackageName(), 0);
                    continue;
                } catch (PackageManager.NameNotFoundException notInstalled) {
                    // not installed: guide to it
                }
            }
            return info;
        }
        return null;
    }
}
