package com.elravo.sdk.util;

import androidx.annotation.NonNull;

import com.elravo.sdk.business.config.server.ServerAdnInfo;
import com.elravo.sdk.business.engine.AdRequest;

/**
 * Helpers shared by the networks' adns.
 */
public class AdnUtils {

    /**
     * Whether the network's win notice (client-to-server win URL) is to be reported for this
     * slot: the config's "c2s_win_report" for the slot and network, on by default.
     */
    public static boolean handleWinUrlReport(@NonNull AdRequest request, @NonNull ServerAdnInfo adnInfo) {
        return request.getEngine().getConfig().getInt(request.getSlotKey(), adnInfo.getAdnId(), "c2s_win_report", 1) == 1;
    }

    /** Bidder token of the Facebook network: that network is not in this build, so none. */
    @NonNull
    public static String fetchFacebookBidderToken() {
        return "";
    }
}
