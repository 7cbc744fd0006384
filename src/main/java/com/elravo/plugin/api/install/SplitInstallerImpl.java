/*
 * Stand-in for the split-install plugin library repackaged into the mediation SDK (Qigsaw). No plugin
 * module exists in this app: the SDK's classes and resources are the app's own, so no split is ever
 * loaded; split configs and the files they name are still read and stored as given.
 */
package com.elravo.plugin.api.install;

import android.content.Context;

import com.elravo.plugin.api.request.SplitInfo;
import com.elravo.plugin.api.request.SplitPathManager;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Installs a split whose apk files are all in place (right size); the installed names are kept. */
public class SplitInstallerImpl {

    private static final Set<String> INSTALLED = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());

    private final Context context;

    public SplitInstallerImpl(Context context, boolean verifySignature) {
        this.context = context;
    }

    public static Set<String> getInstalledSplits() {
        return Collections.unmodifiableSet(INSTALLED);
    }

    public boolean install(boolean startInstall, SplitInfo info) {
        SplitPathManager.install(context);
        SplitPathManager paths = SplitPathManager.require();
        List<SplitInfo.ApkData> apks = info.getApkDataList(context);
        if (apks != null) {
            for (SplitInfo.ApkData apk : apks) {
                File dir = "master".equals(apk.getAbi()) ? paths.getSplitMasterDir(info) : paths.getSplitAbiDir(context, info);
                File file = dir == null ? null : new File(dir, info.getSplitName() + "-" + apk.getAbi() + ".apk");
                if (file == null || !file.isFile() || file.length() != apk.getSize()) {
                    return false;
                }
            }
        }
        INSTALLED.add(info.getSplitName());
        return true;
    }
}
