package cn.zenbedex.android.shell.common;

import android.os.Bundle;

import cn.zenbedex.android.keys.provider.KeyInfoProvider;

/**
 * Reads the fallbacks of the options out of the app's key information: the partner code from
 * the meta-data entry PARTNER_CODE, the app name from the app's label.
 */
public class KeyInfoReader {

    public static final String META_PARTNER_CODE = "PARTNER_CODE";

    public static String getPartnerCode(Bundle keyInfo) {
        Object value = keyInfo == null ? null : keyInfo.get(META_PARTNER_CODE);
        return value == null ? "" : value.toString();
    }

    public static String getAppName(Bundle keyInfo) {
        String name = keyInfo == null ? null : keyInfo.getString(KeyInfoProvider.KEY_APP_NAME);
        return name == null ? "" : name;
    }
}
