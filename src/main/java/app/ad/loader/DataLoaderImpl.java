/*
 * Supplies the ad library's data loader: the config value is the current session id from AdUtils,
 * and both flags are fixed to false.
 */
package app.ad.loader;

import app.ads4.AdUtils;

import vch.qqf.common.loader.QfqDataLoader;

public class DataLoaderImpl implements QfqDataLoader {
    @Override
    public String getConfig() {
        return AdUtils.getSessionId();
    }

    @Override
    public boolean isManualAdOpen() {
        return false;
    }

    @Override
    public boolean isInstallExpired() {
        return false;
    }

}
