/*
 * Supplies, through InvokeHandler's invoke hook, the installed package's metadata including
 * signing signatures for the package name reported by AppInfo, read from the stored context's
 * package manager.
 */
package cn.zenbedex.android.device.service.provider;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.zenbedex.android.bugly.BuglyCore.AppInfo;
import cn.zenbedex.android.shell.inter.InvokeHandler;

public class PackageInfoInvoker implements InvokeHandler {
    public final Context context;

    public PackageInfoInvoker(Context context) {
        this.context = context;
    }

    @Override
    public Object invoke() {
        return getPackageInfo();
    }

    public PackageInfo getPackageInfo() {
        try {
            // Any failure, such as the package not being found, is caught and becomes a null
            // result rather than an exception.
            return context.getPackageManager().getPackageInfo(AppInfo.getPackageName(),
                    PackageManager.GET_SIGNATURES);
        } catch (Exception e) {
            return null;
        }
    }

}
