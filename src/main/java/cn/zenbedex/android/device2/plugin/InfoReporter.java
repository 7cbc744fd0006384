package cn.zenbedex.android.device2.plugin;

import android.app.ActivityManager;
import android.content.Context;

/**
 * An optional plug-in that knows more about the device: an id and names by context.
 */
public interface InfoReporter {

    String getId();

    String getName(Context context);

    String getName(Context context, ActivityManager activityManager);
}
