package app.ads.splash;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AppExecutor;
import app.device2.ApiCallback;
import app.sdk.SdkApplication;
import checkin.ApiEnvironment;
import http.HttpManager;

/**
 * Ad risk state of this device and user. The server's state (ads blocked, limited, paused) is
 * loaded from the SDK server ("sdk/risk/state"); the frequency limiter reports a hit limit through
 * {@link #show(boolean, String, String)}, which limits ads (and pauses them when the user must
 * leave now) and tells the user. Ad loaders are not created while ads are blocked, limited,
 * paused or while the state is being loaded.
 */
public class AdRiskState {
    private static final String STATE_PATH = "risk/state";

    private volatile boolean loaded;
    private volatile boolean running;
    private volatile boolean blocked;
    private volatile boolean limited;
    private volatile boolean paused;
    private String pendingMessage;
    private String pendingDetail;

    /**
     * Whether ads are blocked for this device; with {@code loadIfNeeded} the server's state is
     * loaded first when it is not there yet (the answer then holds what is known so far).
     */
    public boolean checkEnabled(boolean loadIfNeeded) {
        if (loadIfNeeded && !loaded && !running) {
            load();
        }
        return blocked;
    }

    public boolean isLimited() {
        return limited;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isRunning() {
        return running;
    }

    /** Loads the risk state from the server. */
    public void load() {
        synchronized (this) {
            if (running) {
                return;
            }
            running = true;
        }
        HttpManager.getInstance().postRequest(ApiEnvironment.current() + "sdk/", STATE_PATH, null, new JSONObject(),
                new ApiCallback() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject body = new JSONObject(response);
                            JSONObject data = body.optJSONObject("data");
                            if (body.optInt("code", 0) == 0 && data != null) {
                                blocked = data.optBoolean("blocked", false);
                                limited = limited || data.optBoolean("limited", false);
                                paused = paused || data.optBoolean("paused", false);
                                loaded = true;
                            }
                        } catch (JSONException ignored) {
                        } finally {
                            running = false;
                        }
                    }

                    @Override
                    public void onError(int code, String message, String errorBody) {
                        running = false;
                    }
                });
    }

    /**
     * A frequency limit was hit: ads are limited from now on, and paused when the user has to
     * leave now; the message (with its detail) is shown to the user.
     */
    public void show(boolean exitNow, String message, String detail) {
        limited = true;
        if (exitNow) {
            paused = true;
        }
        synchronized (this) {
            pendingMessage = message;
            pendingDetail = detail;
        }
        tryShow(exitNow);
    }

    /**
     * Shows the pending limit message, if there is one; {@code longNotice} shows it for longer.
     * Returns whether one was shown.
     */
    public boolean tryShow(boolean longNotice) {
        final String text;
        synchronized (this) {
            if (TextUtils.isEmpty(pendingMessage) && TextUtils.isEmpty(pendingDetail)) {
                return false;
            }
            text = TextUtils.isEmpty(pendingDetail) ? pendingMessage
                    : TextUtils.isEmpty(pendingMessage) ? pendingDetail : pendingMessage + "\n" + pendingDetail;
            pendingMessage = null;
            pendingDetail = null;
        }
        final Context context = SdkApplication.context != null ? SdkApplication.context : SdkApplication.appContext;
        if (context != null) {
            AppExecutor.runOnMain(() -> Toast.makeText(context.getApplicationContext(), text,
                    longNotice ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show());
        }
        return true;
    }
}
