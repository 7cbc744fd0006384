/*
 * Stand-in for the split-install plugin library repackaged into the mediation SDK (Qigsaw). No plugin
 * module exists in this app: the SDK's classes and resources are the app's own, so no split is ever
 * loaded; split configs and the files they name are still read and stored as given.
 */
package com.elravo.plugin.api.core;

import android.content.Context;
import android.content.res.Resources;

import com.elravo.plugin.api.common.FileUtil;
import com.elravo.plugin.api.download.Downloader;
import com.elravo.plugin.api.report.SplitUpdateReporter;
import com.elravo.plugin.api.request.SplitDetails;
import com.elravo.plugin.api.request.SplitInfoManager;
import com.elravo.plugin.api.request.SplitInfoManagerService;
import com.elravo.plugin.api.request.SplitUpdateReporterManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Qigsaw {

    private static Context context;
    private static Downloader downloader;
    private static SplitConfiguration configuration;

    private Qigsaw() {
    }

    public static void install(Context ctx, Downloader splitDownloader, SplitConfiguration splitConfiguration) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        downloader = splitDownloader;
        configuration = splitConfiguration;
        if (splitConfiguration != null && splitConfiguration.updateReporter != null) {
            SplitUpdateReporterManager.install(splitConfiguration.updateReporter);
        }
        if (SplitInfoManagerService.getInstance() == null) {
            SplitInfoManagerService.setSplitInfoManager(SplitInfoManagerService.createSplitInfoManager(context, true));
        }
    }

    public static void onApplicationCreated() {
        // no split to load at start: the app holds the SDK itself
    }

    public static void preloadInstalledSplits(Collection<String> splitNames) {
        // no split class loaders to build
    }

    public static void onApplicationGetResources(Resources resources) {
        // no split resources to add
    }

    /**
     * Takes the split config at the path as the new version: stores it under the version's name,
     * makes it current and tells the update reporter.
     */
    public static boolean updateSplits(Context ctx, String newVersion, String configPath) {
        SplitInfoManager manager = SplitInfoManagerService.getInstance();
        if (manager == null) {
            manager = SplitInfoManagerService.createSplitInfoManager(ctx, true);
            SplitInfoManagerService.setSplitInfoManager(manager);
        }
        SplitUpdateReporter reporter = SplitUpdateReporterManager.getReporter();
        String oldVersion = manager.getCurrentSplitInfoVersion();
        try {
            SplitDetails details = manager.createSplitDetailsForJsonFile(configPath);
            if (details == null) {
                if (reporter != null) {
                    reporter.onUpdateFailed(oldVersion, newVersion, -301);
                }
                return false;
            }
            File target = new File(manager.getSplitInfoVersionManager().getRootDir(), "qigsaw_" + newVersion + ".json");
            FileUtil.copyFile(new File(configPath), target);
            manager.getSplitInfoVersionManager().setCurrentVersion(newVersion);
            if (reporter != null) {
                reporter.onNewSplitInfoVersionLoaded(newVersion);
                List<String> names = new ArrayList<>(details.getSplitInfoListing().getSplitInfoMap().keySet());
                reporter.onUpdateOK(oldVersion, newVersion, names);
            }
            return true;
        } catch (Exception e) {
            if (reporter != null) {
                reporter.onUpdateFailed(oldVersion, newVersion, -302);
            }
            return false;
        }
    }
}
