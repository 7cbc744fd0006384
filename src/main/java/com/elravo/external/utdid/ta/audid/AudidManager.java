/*
 * Stand-in for the device-id library (UTDID/AUDID) repackaged into the mediation SDK: the id is a
 * random one made on first use and kept in the app's preferences.
 */
package com.elravo.external.utdid.ta.audid;

import android.content.Context;

public class AudidManager {

    private static final AudidManager INSTANCE = new AudidManager();

    private Context context;
    private boolean flag;
    private boolean enabled = true;
    private String externalId;
    private String externalTag;

    public static AudidManager getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Context getContext() {
        return context;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalTag(String externalTag) {
        this.externalTag = externalTag;
    }

    public String getExternalTag() {
        return externalTag;
    }
}
