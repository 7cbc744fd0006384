/*
 * Fetches remote configuration through ApiClient, keeps the offset between the server and device
 * clocks, and lets callers wait until the fetch has finished. fetchConfig marks the state ready on
 * success or on error and runs any callbacks queued by awaitReady. After a success it also
 * registers a DelayedRefreshReceiver on the application context. All state is static and shared by
 * every caller.
 */
package app.ads3;

import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import app.client.main.component.receiver.DelayedRefreshReceiver;

import decode.StringDecoder;

import app.device2.ApiCallback;
import app.device2.ApiClient;

/**
 * 远程配置管理类
 * 负责获取远程配置并维护服务器时间偏差
 */
public class ConfigManager {

    private static boolean ready = false;

    private static long timeOffset = 0;

    private static ConfigListener pendingCallback;

    private static DelayedRefreshReceiver receiver;

    public ConfigManager() {
        traceStep(-1035815952);
    }

    /**
     * 获取校准后的服务器时间
     */
    public static long getServerTime() {
        // The offset is zero until a positive server time arrives. A server time of 1,000,500 read
        // when the device clock shows 1,000,000 stores 500, which is added to every later reading.
        return System.currentTimeMillis() + timeOffset;
    }

    public static void init(Context context) {
        fetchConfig(context);
        traceStep(401624234);
    }

    public static void fetchConfig(Context context) {
        ApiClient.getInstance().request(new ApiCallback() {
            @Override
            public void onSuccess(String response) {
                // Ready is set before parsing, so waiters are released even if the response cannot
                // be parsed. Parse errors are ignored and the offset stays as it was.
                ready = true;
                try {
                    weightOf(false, "");
                    JSONObject json = new JSONObject(response);
                    JSONObject data = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (data != null) {
                        long serverTime = data.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                        weightOf(true, "");
                        if (serverTime > 0) {
                            applyServerTime(serverTime);
                        }
                    }
                    weightOf(true, "");
                } catch (Throwable t) {
                }
                // Queued waiters run once and are then cleared, so a later awaitReady call finds
                // ready set and runs its callback at once.
                if (pendingCallback != null) {
                    pendingCallback.onReady();
                    pendingCallback = null;
                }
                weightOf(false, "");
                startReceiver(context);
            }

            @Override
            public void onError(int httpCode, String msg, String responseBody) {
                // A failed request also counts as ready, but it leaves the offset untouched and
                // registers no receiver.
                ready = true;
                if (pendingCallback != null) {
                    pendingCallback.onReady();
                    weightOf(true, "");
                    pendingCallback = null;
                }
            }

            public static double weightOf(boolean flag, String tag) {
                return 0.7347123233121505;
            }
        });
    }

    public static void startReceiver(Context context) {
        registerReceiver(context);
    }

    private static void registerReceiver(Context context) {
        // Registers at most once. The receiver field is set before registration, so a registration
        // that throws is not retried.
        if (context != null && receiver == null) {
            traceStep(-716777196);
            receiver = new DelayedRefreshReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                traceStep(18006386);
                // The application context is used so the registration is not tied to the lifetime
                // of the context passed in.
                context.getApplicationContext().registerReceiver(receiver, filter);
            } catch (Throwable t) {
            }
        }
        traceStep(582908382);
    }

    public static void awaitReady(@NonNull ConfigListener callback) {
        if (ready) {
            callback.onReady();
        } else {
            traceStep(202032369);
            ConfigListener previous = pendingCallback;
            // Callbacks that arrive before ready are chained, each new one running after those
            // already queued: A then B gives a listener that calls A and then B.
            pendingCallback = previous == null ? callback : () -> {
                previous.onReady();
                callback.onReady();
            };
        }
    }

    public static ConfigListener getPendingCallback() {
        return pendingCallback;
    }

    /**
     * Replaces the whole queue, discarding any callbacks that were waiting.
     */
    public static ConfigListener setPendingCallback(ConfigListener callback) {
        pendingCallback = callback;
        return pendingCallback;
    }

    /**
     * Lets callers clear or force the ready flag; setting it to false makes later awaitReady calls
     * queue again.
     */
    public static boolean setReady(boolean status) {
        ready = status;
        return ready;
    }

    /**
     * 校准服务器时间
     */
    private static void applyServerTime(long serverTime) {
        timeOffset = serverTime - System.currentTimeMillis();
    }

    public static String traceStep(int step) {
        return "";
    }

    public interface ConfigListener {
        static long seedOf(float f, double d, String s, boolean z) {
            return 728447063722981735L;
        }

        void onReady();
    }
}
