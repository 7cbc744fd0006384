// Stand-in for the GroMore SDK's MediationCustomInitLoader: the mediation layer creates a subclass by the class name
// its config gives, calls initializeADN once, and waits for callInitSuccess.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.ads.PlainAds;

public abstract class MediationCustomInitLoader {
    private volatile boolean initSuccess;
    private final List<Runnable> pending = new ArrayList<>();

    public abstract void initializeADN(Context context, MediationCustomInitConfig config, Map<String, Object> extras);

    public abstract String getNetworkSdkVersion();

    public String getAdapterSdkVersion() {
        return "";
    }

    public final void callInitSuccess() {
        List<Runnable> ready;
        synchronized (pending) {
            initSuccess = true;
            ready = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable task : ready) {
            PlainAds.post(task);
        }
    }

    /** Runs the task (on the main thread) once the network has started. */
    public void whenInitialized(Runnable task) {
        synchronized (pending) {
            if (!initSuccess) {
                pending.add(task);
                return;
            }
        }
        PlainAds.post(task);
    }

    public boolean isInitSuccess() {
        return initSuccess;
    }
}
