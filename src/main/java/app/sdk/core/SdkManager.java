package app.sdk.core;

import app.ads4.AdUtils;

/**
 * Whether the third-party SDKs may run: only once the user has accepted the privacy terms.
 */
public final class SdkManager {

    private static final SdkManager INSTANCE = new SdkManager();

    private SdkManager() {
    }

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return AdUtils.isPrivacyAccepted();
    }
}
