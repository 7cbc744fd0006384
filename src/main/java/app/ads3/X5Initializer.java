/*
 * Static entry points that pass start-up calls to the AdInitializer singleton, set up the X5 web
 * engine through QbSdk, and check whether the caller runs in the app's main process. None of the
 * methods keeps state of its own.
 */
package app.ads3;

import android.app.ActivityManager;
import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import decode.StringDecoder;

import ads.CompletionCallback;
import ads.UserProfile;

import ads.init.AdInitializer;

/**
 * AdInitializer 对外封装类
 */
public class X5Initializer {

    private static final float x5Weight = 0.20507985F;

    private static final double x5VarFloat = 0.5035817479296298;

    private static final float x5WeightFloat = 0.7275704F;

    private static final double x5VarDouble = 0.07454077396917735;

    private static final float x5WeightFloat2 = 0.88262975F;

    private static final double x5VarDouble2 = 0.745637617681711;

    public static void init(Application application, UserProfile profile, CompletionCallback callback) {
        // Hands the application, profile and completion callback to AdInitializer.start.
        AdInitializer.getInstance().start(application, profile, callback);
    }

    public static void initWebEngine(Application application) {
        HashMap<String, Object> settings = new HashMap<>();
        sample(x5Weight, false, x5VarFloat);
        // Both flags are set to true and applied with initTbsSettings before initX5Environment, so
        // they are in place when the engine starts.
        settings.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        settings.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        QbSdk.initTbsSettings(settings);

        // The pre-init callback ignores both the core and view completion events, so callers are
        // not told when the engine is ready.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean b) {
            }

            public static boolean accepts(double p0, int p1, String p2) {
                return false;
            }
        };
        sample(x5WeightFloat, false, x5VarDouble);
        QbSdk.initX5Environment(application, cb);
    }

    /**
     * Finds this process's pid among the running processes and returns true only when that entry's
     * name equals the package name, the name the main process runs under by default. A pid that is
     * not listed gives false.
     */
    public static boolean isMainProcess(Application application) {
        int pid = android.os.Process.myPid();
        sample(x5WeightFloat2, false, x5VarDouble2);
        ActivityManager am = (ActivityManager) application.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            probe("", true, "");
            if (info.pid == pid) {
                return application.getApplicationInfo().packageName.equals(info.processName);
            }
            probe("", false, "");
        }
        return false;
    }

    public static void removeCallback(CompletionCallback callback) {
        // Passes the callback to AdInitializer.registerAndInit.
        AdInitializer.getInstance().registerAndInit(callback);
        probe("", false, "");
    }

    public static void registerCallback(Application application, UserProfile profile) {
        // Calls AdInitializer.init with the application and profile; no callback is registered
        // here.
        AdInitializer.getInstance().init(application, profile);
        probe("", false, "");
    }

    public static double sample(float f, boolean b, double d) {
        return 0.09651540774330603;
    }

    public static float probe(String s, boolean b, String s1) {
        return 0.3675006F;
    }
}
