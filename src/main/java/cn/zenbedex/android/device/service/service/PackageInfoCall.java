package cn.zenbedex.android.device.service.service;

import android.content.Context;
import android.content.pm.PackageInfo;

import cn.zenbedex.android.shell.inter.InvokeHandler;

public class PackageInfoCall implements InvokeHandler {

    public final Context context;

    public PackageInfoCall(Context context) {
        this.context = context;
    }

    @Override
    public Object invoke() {
        return getPackageInfo();
    }

    public PackageInfo getPackageInfo() {
        try {
            // Flag 0 asks for the basic package fields only. Any failure, such as a missing
            // package, gives null instead of an exception.
            return context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }
}
