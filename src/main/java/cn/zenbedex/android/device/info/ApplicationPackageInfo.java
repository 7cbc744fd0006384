package cn.zenbedex.android.device.info;

import android.content.Context;
import android.content.pm.PackageInfo;

import cn.zenbedex.android.shell.inter.InvokeHandler;

public class ApplicationPackageInfo implements InvokeHandler {
    public final Context context;

    public ApplicationPackageInfo(final Context context) {
        this.context = context;
    }

    @Override
    public Object invoke() {
        return getPackageInfo();
    }

    /**
     * Looks up this app's own package through the application context; any failure returns null.
     */
    public PackageInfo getPackageInfo() {
        try {
            return this.context.getApplicationContext().getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }

    }
}
