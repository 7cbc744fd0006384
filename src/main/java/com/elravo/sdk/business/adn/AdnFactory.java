package com.elravo.sdk.business.adn;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.config.server.ServerAdnInfo;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.business.engine.AdRequest;

import java.lang.reflect.Constructor;
import java.util.List;

/**
 * Makes the adn of each configured network for a request. The class is the entry's own
 * "adn_class" if it names one, else the SDK's class for the network id and ad type (the SDK's
 * own ad server, id 0; Huichuan, id 1; the app's custom creators, id 100). Every class takes (ServerAdnInfo, AdRequest).
 */
public class AdnFactory {

    private static final String TAG = "AdnFactory";

    /** The mediation's own ad server. */
    public static final int ADN_ID_SSP = 0;
    public static final int ADN_ID_HUICHUAN = 1;
    public static final int ADN_ID_CUSTOM = 100;

    public interface OnAdnCreatedListener {
        /** Once per entry; null when the entry's adn cannot be made. */
        void onAdnCreated(@Nullable AdnContext adnContext);
    }

    /** Class name for a network id and ad type, or null when the SDK has none. */
    @Nullable
    public static String getAdnClassName(int adnId, int adType) {
        if (adnId == ADN_ID_SSP) {
            return "com.elravo.sdk.business.fetchad.ssp.SspAdn";
        }
        if (adnId == ADN_ID_HUICHUAN) {
            switch (adType) {
                case 1:
                case 2:
                case 7:
                    return "com.elravo.adn.huichuan.HcNativeAdn";
                case 5:
                    return "com.elravo.adn.huichuan.HcSplashAdn";
                case 3:
                case 4:
                case 6:
                    return "com.elravo.adn.huichuan.HcRewardedAdn";
                default:
                    return null;
            }
        }
        if (adnId == ADN_ID_CUSTOM) {
            switch (adType) {
                case 1:
                    return "com.elravo.adn.custom.CustomNativeAdn";
                case 5:
                    return "com.elravo.adn.custom.CustomSplashAdn";
                case 7:
                    return "com.elravo.adn.custom.CustomDrawAdn";
                default:
                    return null;
            }
        }
        return null;
    }

    @Nullable
    public static AdnContext createAdn(@NonNull AdRequest request, @NonNull ServerAdnInfo info) {
        String className = info.getAdnClass();
        if (className == null || className.isEmpty()) {
            int adType = info.getAdType() != 0 ? info.getAdType() : request.getAdType();
            className = getAdnClassName(info.getAdnId(), adType);
        }
        if (className == null) {
            RunLog.w(TAG, "no adn for %s", info.toString());
            return null;
        }
        try {
            Class<?> clazz = Class.forName(className, true, AdEngine.getClassLoader());
            if (!AdnContext.class.isAssignableFrom(clazz)) {
                RunLog.w(TAG, "%s is not an adn", className);
                return null;
            }
            Constructor<?> constructor = clazz.getDeclaredConstructor(ServerAdnInfo.class, AdRequest.class);
            constructor.setAccessible(true);
            return (AdnContext) constructor.newInstance(info, request);
        } catch (Throwable t) {
            RunLog.w(TAG, "cannot create %s: %s", className, t.toString());
            return null;
        }
    }

    public static void createAdns(@NonNull AdRequest request, @NonNull List<ServerAdnInfo> entries, @NonNull OnAdnCreatedListener listener) {
        for (ServerAdnInfo info : entries) {
            listener.onAdnCreated(createAdn(request, info));
        }
    }
}
