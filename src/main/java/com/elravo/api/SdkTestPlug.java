/*
 * Provides the test-plug singleton. getInstance first loads a helper class by name, whose static
 * initialization can assign sInstance. If sInstance is still null after that, it installs an
 * anonymous implementation whose methods do nothing. The method therefore never returns null and
 * callers need no null check. sConfigSwitch is a public static flag that no code here reads.
 */
package com.elravo.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.delegate.ISdkTestPlug;
import com.elravo.remote.ShellAd;
import com.elravo.remote.ShellAdContext;
import com.elravo.remote.ShellAdTask;

import org.json.JSONObject;

public abstract class SdkTestPlug implements ISdkTestPlug {

    /**
     * Public and writable; anything assigned before the first getInstance call is kept, because
     * getInstance only fills the field while it is null.
     */
    @Nullable
    public static ISdkTestPlug sInstance = null;
    public static boolean sConfigSwitch = false;

    @NonNull
    public static ISdkTestPlug getInstance() {
        if (sInstance == null) {
            try {
                // Class.forName runs the class's static initializer. Every exception, not only a
                // missing class, is swallowed so the fallback below still runs.
                Class.forName("com.elravo.sdk.plug.SdkTestPlugHelper");
            } catch (Exception ignored) {
            }
        }
        if (sInstance == null) {
            // In the fallback, both switch queries report false and the hooks and collectors do
            // nothing. getHookRequestResponseData returns "" and getCollectingHcAdId returns null.
            sInstance = new SdkTestPlug() {
                @Override
                public boolean isRepetitionSwitchOn() {
                    return false;
                }

                @Override
                public void addAdEvent(@NonNull ShellAdTask shellAdTask, int eventType) {
                }

                @Override
                public boolean isSlotTestSwitchOn() {
                    return false;
                }

                @Override
                public void hookSlotKey(@NonNull ShellAdTask shellAdTask) {
                }

                @Override
                public void hookMediationData(@NonNull JSONObject mediationData) {
                }

                @Override
                public void onMediationResponseFail() {
                }

                @Override
                public void collectRequestResponseData(String requestID, String requestData) {

                }

                @Override
                public String getHookRequestResponseData(String requestID) {
                    return "";
                }

                @Nullable
                @Override
                public String getCollectingHcAdId() {
                    return null;
                }

                @Override
                public void reportException(@NonNull ShellAd.ShellAdProduct product) {
                }

                @Override
                public void init(ShellAdContext adContext) {
                }
            };
        }
        return sInstance;
    }
}
