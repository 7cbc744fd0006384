// Stand-in for the Sigmob (WindAd) SDK: SplashAdBroadcastReceiver, which hands a splash ad's broadcasts (by its id) to the splash listener.
package com.sigmob.sdk.splash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sigmob.sdk.ActivityTracker;
import com.sigmob.sdk.base.common.BaseBroadcastReceiver;

public class SplashAdBroadcastReceiver extends BroadcastReceiver {
    public static final String ACTION_SHOW = "action.interstitial.show";
    private final SplashAdController.SplashAdListener listener;
    private final String identifier;
    private Context context;

    public SplashAdBroadcastReceiver(SplashAdController.SplashAdListener listener, String identifier) {
        this.listener = listener;
        this.identifier = identifier;
    }

    public void register(BroadcastReceiver receiver) {
        context = ActivityTracker.getContext();
        if (context != null) {
            LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter(ACTION_SHOW));
        }
    }

    public void unregister(BroadcastReceiver receiver) {
        if (context != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        }
    }

    @Override
    public void onReceive(Context c, Intent intent) {
        if (identifier != null && identifier.equals(intent.getStringExtra(BaseBroadcastReceiver.IDENTIFIER))
                && ACTION_SHOW.equals(intent.getAction())) {
            listener.onSplashAdShowed();
        }
    }
}
