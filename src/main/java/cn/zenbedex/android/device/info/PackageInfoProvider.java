package cn.zenbedex.android.device.info;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

public class PackageInfoProvider implements InvokeHandler {

    public final Context appContext;
    /**
     * Package to look up, which need not be this app's own.
     */
    public final String packageName;

    public PackageInfoProvider(Context appContext, String packageName) {
        this.appContext = appContext;
        this.packageName = packageName;
    }

    @Override
    public Object invoke() {
        return packageInfo();
    }

    public PackageInfo packageInfo() {
        // any failure while querying the package manager yields null
        try {
            // The flag adds signing certificates to the result; an unknown package name throws
            // NameNotFoundException, caught below.
            return appContext.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);

        } catch (Exception e) {
            return null;
        }
    }

}
