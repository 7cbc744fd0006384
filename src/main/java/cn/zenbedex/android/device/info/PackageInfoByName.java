package cn.zenbedex.android.device.info;

import android.content.Context;
import android.content.pm.PackageInfo;

import cn.zenbedex.android.shell.inter.InvokeHandler;

public class PackageInfoByName implements InvokeHandler {
    public final Context context;
    public final String packageName;

    public PackageInfoByName(final Context context, final String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public Object invoke() {
        return getPackageInfo();
    }

    /**
     * Any failure, including a package that is not installed, yields null rather than an
     * exception.
     */
    public PackageInfo getPackageInfo() {
        try {
            // Flags 0 ask only for the basic package fields.
            return this.context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            return null;
        }
    }
}
