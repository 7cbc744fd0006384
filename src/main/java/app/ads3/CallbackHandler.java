package app.ads3;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler on the main thread for the delayed UI steps of overlays, web pages and reward dialogs:
 * schedule runs a task after a delay, cancel(null) drops every task still waiting.
 */
public class CallbackHandler extends Handler {
    public CallbackHandler() {
        super(Looper.getMainLooper());
    }

    public boolean schedule(Runnable task, long delayMillis) {
        return postDelayed(task, delayMillis);
    }

    public void cancel(Object token) {
        removeCallbacksAndMessages(token);
    }
}
