package adsupport;

import com.kwad.sdk.api.KsCustomController;

/**
 * Privacy switches handed to the Kuaishou SDK: it may not read the location, the phone state, the
 * MAC address or the installed packages.
 */
public class CustomController extends KsCustomController {

    @Override
    public boolean canReadLocation() {
        return false;
    }

    @Override
    public boolean canUsePhoneState() {
        return false;
    }

    @Override
    public boolean canUseMacAddress() {
        return false;
    }

    @Override
    public boolean canReadInstalledPackages() {
        return false;
    }
}
