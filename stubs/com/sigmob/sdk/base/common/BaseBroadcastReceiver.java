// Stand-in for the Sigmob (WindAd) SDK: BaseBroadcastReceiver, which sends an ad's events (by its broadcast identifier) as local broadcasts.
package com.sigmob.sdk.base.common;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.HashMap;
import java.util.Map;

public class BaseBroadcastReceiver {
    public static final String IDENTIFIER = "broadcastIdentifier";

    public static void broadcastAction(Context context, String identifier, String action) {
        broadcastAction(context, identifier, null, action, 0);
    }

    public static void broadcastAction(Context context, String identifier, String action, int delay) {
        broadcastAction(context, identifier, null, action, delay);
    }

    public static void broadcastAction(Context context, String identifier, Map<String, Object> extras, String action, int delay) {
        if (context == null || action == null) {
            return;
        }
        Intent intent = new Intent(action);
        intent.putExtra(IDENTIFIER, identifier);
        if (extras != null) {
            intent.putExtra("extras", new HashMap<>(extras));
        }
        Context app = context.getApplicationContext();
        Runnable send = () -> LocalBroadcastManager.getInstance(app).sendBroadcast(intent);
        if (delay > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(send, delay);
        } else {
            send.run();
        }
    }
}
