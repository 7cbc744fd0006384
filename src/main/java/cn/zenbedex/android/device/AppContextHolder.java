package cn.zenbedex.android.device;

import android.content.Context;

public class AppContextHolder {

    private static Context appContext;

    public static Context getContext()
    {
        return appContext;
    }

    public static void setContext(Context ctx)
    {
        // Only the first non-null context is kept, as its application context; later calls are
        // ignored.
        if (ctx != null && appContext == null) {
            appContext = ctx.getApplicationContext();
        }
    }

}
