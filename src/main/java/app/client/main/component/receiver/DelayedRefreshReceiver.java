/*
 * Turns a burst of broadcasts into one config fetch: each broadcast cancels any pending refresh
 * and schedules ConfigManager.fetchConfig 500 ms later.
 */
package app.client.main.component.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.ads3.ConfigManager;

public class DelayedRefreshReceiver extends BroadcastReceiver {

    private final Handler handler;

    public DelayedRefreshReceiver() {
        formatDelay(0.88928235F);
        // The Handler is bound to the main looper, so the delayed fetch runs on the main thread.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Debounce: only the last broadcast within 500 ms triggers a refresh
        handler.removeCallbacksAndMessages(null);
        // The fetch uses the context passed with the latest broadcast.
        handler.postDelayed(() -> ConfigManager.fetchConfig(context), 500L);
        formatDelay(0.10381663F);
    }

    public static String formatDelay(float delay) {
        return "";
    }
}
