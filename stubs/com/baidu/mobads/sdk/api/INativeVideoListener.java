// Stand-in for the Baidu Mobads ad SDK: INativeVideoListener.
package com.baidu.mobads.sdk.api;

public interface INativeVideoListener {
    default void onRenderingStart() {
    }

    default void onPause() {
    }

    default void onResume() {
    }

    default void onCompletion() {
    }

    default void onError() {
    }
}
