/*
 * Stand-in for the split-install plugin library repackaged into the mediation SDK (Qigsaw). No plugin
 * module exists in this app: the SDK's classes and resources are the app's own, so no split is ever
 * loaded; split configs and the files they name are still read and stored as given.
 */
package com.elravo.plugin.api.library.core.splitinstall;

import android.content.Context;

import com.elravo.plugin.api.install.SplitInstallerImpl;
import com.elravo.plugin.api.load.listener.OnSplitLoadListener;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SplitInstallManager {

    private final Context context;

    SplitInstallManager(Context context) {
        this.context = context;
    }

    /** The splits installed so far. */
    public Set<String> getInstalledModules() {
        return SplitInstallerImpl.getInstalledSplits();
    }

    /** Loads the named splits that are installed and reports which were and which were not. */
    public void loadInstalledSplitsSync(List<String> splitNames, OnSplitLoadListener listener) {
        Set<String> installed = getInstalledModules();
        Set<String> loaded = new HashSet<>();
        Set<String> others = new HashSet<>();
        if (splitNames != null) {
            for (String name : splitNames) {
                if (installed.contains(name)) {
                    loaded.add(name);
                } else {
                    others.add(name);
                }
            }
        }
        if (listener != null) {
            listener.onCompleted(loaded, others, others.isEmpty() ? 0 : -1);
        }
    }
}
