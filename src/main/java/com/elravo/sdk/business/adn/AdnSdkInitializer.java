package com.elravo.sdk.business.adn;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.ISdkCreateAdnNotify;
import com.elravo.api.PreIniitSdkInfo;
import com.elravo.logger.util.RunLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Pre-initialisation of third-party network SDKs before their first request. Those SDKs are not
 * part of this build, so a request is only recorded; with a notify, the app is asked to load the
 * network's dependency first.
 */
public class AdnSdkInitializer {

    private static final String TAG = "AdnSdkInitializer";
    private static final List<PreIniitSdkInfo> sRequests = new ArrayList<>();

    public static synchronized void preInit(@NonNull PreIniitSdkInfo info) {
        sRequests.add(info);
        RunLog.i(TAG, "pre init %s (%d) requested", info.sdkName, info.sdkId);
    }

    public static void preInitWithNotify(@NonNull final PreIniitSdkInfo info, @Nullable ISdkCreateAdnNotify notify) {
        if (notify == null) {
            preInit(info);
            return;
        }
        notify.notifyCreateAdn(info.sdkId, info.sdkName, new ISdkCreateAdnNotify.ILoadAdnDependResult() {
            @Override
            public void loadDependComplete(boolean loadSuccess, boolean buildEveryTime) {
                if (loadSuccess) {
                    preInit(info);
                }
            }
        });
    }

    @NonNull
    public static synchronized List<PreIniitSdkInfo> getRequests() {
        return new ArrayList<>(sRequests);
    }
}
