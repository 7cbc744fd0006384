package app.ads;

import ads.init.AdInitializer;
import sdk.ad.core.data.model.AdConfigResponse;
import sdk.ad.core.data.model.UserInfoResponse;

/**
 * Values of the SDK session that its screens and reports branch on: the ad pop-up confirmation
 * switch of the ad config and the signed-in user's id.
 */
public final class SdkSession {

    private SdkSession() {
    }

    /** Whether the ad config asks to confirm an ad pop-up (adPopConfirm 1); false before it loads. */
    public static boolean isAdPopConfirmed() {
        AdConfigResponse.AdConfigModel config = AdInitializer.getInstance().getAdConfig();
        return config != null && config.getAdPopConfirm() == 1;
    }

    /** The id of the signed-in SDK user (its digits are drawn in the reward tips), or null. */
    public static String getModelId() {
        UserInfoResponse info = AdInitializer.getInstance().getUserInfo();
        return info == null || info.getModel() == null ? null : info.getModel().getId();
    }
}
