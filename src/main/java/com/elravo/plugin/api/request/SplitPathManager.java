/*
 * Stand-in for the split-install plugin library repackaged into the mediation SDK (Qigsaw). No plugin
 * module exists in this app: the SDK's classes and resources are the app's own, so no split is ever
 * loaded; split configs and the files they name are still read and stored as given.
 */
package com.elravo.plugin.api.request;

import android.content.Context;

import java.io.File;

/** Where each split's files are kept: qigsaw/splits/NAME/VERSION/{master,lib}. */
public class SplitPathManager {

    private static volatile SplitPathManager instance;

    private final File splitsDir;

    private SplitPathManager(File splitsDir) {
        this.splitsDir = splitsDir;
    }

    public static void install(Context context) {
        if (instance == null) {
            instance = new SplitPathManager(new File(context.getDir("qigsaw", Context.MODE_PRIVATE), "splits"));
        }
    }

    public static SplitPathManager require() {
        if (instance == null) {
            throw new IllegalStateException("SplitPathManager.install(context) was not called");
        }
        return instance;
    }

    private File splitDir(SplitInfo info) {
        return new File(new File(splitsDir, info.getSplitName()), info.getSplitVersion());
    }

    public File getSplitMasterDir(SplitInfo info) {
        return mkdirs(new File(splitDir(info), "master"));
    }

    public File getSplitAbiDir(Context context, SplitInfo info) {
        return mkdirs(new File(splitDir(info), "lib"));
    }

    private static File mkdirs(File dir) {
        return dir.isDirectory() || dir.mkdirs() ? dir : null;
    }
}
