package com.elravo.sdk.business.detective;

import androidx.annotation.NonNull;

import com.elravo.sdk.business.config.server.ServerAdnInfo;

/**
 * One touch on an ad view: its type (TOUCH_DOWN, TOUCH_UP) and the ad source it belongs to.
 */
public class DetectiveEvent {

    public static final int TOUCH_DOWN = 2;
    public static final int TOUCH_UP = 3;

    private final int type;
    @NonNull
    private final ServerAdnInfo adnInfo;
    private final long time = System.currentTimeMillis();

    public DetectiveEvent(int type, @NonNull ServerAdnInfo adnInfo) {
        this.type = type;
        this.adnInfo = adnInfo;
    }

    public int getType() {
        return type;
    }

    @NonNull
    public ServerAdnInfo getAdnInfo() {
        return adnInfo;
    }

    public long getTime() {
        return time;
    }
}
