/*
 * Static facade that forwards device-identifier calls: the timestamp goes to AudidDeviceHelper,
 * the external id, tag, context, flag and enabled state go to the AudidManager singleton, and
 * identifier reads go to UtdidProvider.
 */
package com.elravo.external.utdid.ut.device;

import android.content.Context;

import com.elravo.external.utdid.ta.audid.AudidManager;
import com.elravo.external.utdid.ta.audid.device.AudidDeviceHelper;
import com.elravo.external.utdid.ta.utdid2.device.UtdidProvider;

public class UTDevice {
    public static void setTimestamp(long timestamp) {
        AudidDeviceHelper.setTimestamp(timestamp);
    }

    public static void setExternalId(String externalId) {
        AudidManager.getInstance().setExternalId(externalId);
    }

    public static void setExternalTag(String externalTag) {
        AudidManager.getInstance().setExternalTag(externalTag);
    }

    public static String getUtdid(Context context) {
        return UtdidProvider.getUtdid(context);
    }

    @Deprecated
    public static void initialize(Context context, boolean flag) {
        // A null context is ignored entirely, so the flag is not stored in that case either.
        if (context != null) {
            AudidManager.getInstance().setContext(context);
            AudidManager.getInstance().setFlag(flag);
        }
    }

    @Deprecated
    public static void setEnabled(boolean enabled) {
        AudidManager.getInstance().setEnabled(enabled);
    }

    @Deprecated
    public static String getLegacyUtdid(Context context) {
        return UtdidProvider.getLegacyUtdid(context);
    }

    /**
     * Has an empty body, so nothing is requested and the callback is never invoked.
     */
    @Deprecated
    public static void requestUtdidAsync(String first, String second, Context context, UtdidCallback callback) {
    }

    @Deprecated
    public static String getLegacyUtdidForKey(String first, String second, Context context) {
        // Returns an empty string whatever the arguments.
        return "";
    }
}
