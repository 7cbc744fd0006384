/*
 * Forwards package-added and package-replaced broadcasts to one IPkgInstallListener as a bare
 * package name. Other actions, null intents and empty names are dropped.
 */
package com.elravo.sdk.download.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elravo.sdk.util.StringUtils2;

public class PkgInstallReceiver extends BroadcastReceiver {

    public interface IPkgInstallListener {

        void onPkgInstalled(String pkgName);
    }

    private IPkgInstallListener listener;

    public PkgInstallReceiver(IPkgInstallListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Without a listener the broadcast is dropped.
        if (intent == null || listener == null) {
            return;
        }
        String action = intent.getAction();
        if (Intent.ACTION_PACKAGE_ADDED.equals(action) || Intent.ACTION_PACKAGE_REPLACED.equals(action)) {
            String pkgName = extractPackageName(intent.getDataString());
            if (StringUtils2.isNotEmpty(pkgName)) {
                listener.onPkgInstalled(pkgName);
            }
        }
    }

    private String extractPackageName(String dataStr) {
        // "package:abc" gives "abc"; data without the prefix is returned unchanged, null included.
        if (StringUtils2.isNotEmpty(dataStr) && dataStr.startsWith("package:")) {
            return dataStr.substring("package:".length()).trim();
        }
        return dataStr;
    }
}
