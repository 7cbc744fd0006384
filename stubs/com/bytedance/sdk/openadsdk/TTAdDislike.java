// Stand-in for the Pangle (CSJ) / GroMore mediation SDK: TTAdDislike, the "not interested" callbacks.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        default void onShow() {
        }

        default void onSelected(int position, String value, boolean enforce) {
        }

        default void onCancel() {
        }
    }

    void showDislikeDialog();
}
