package com.elravo.sdk.business.ad;

/**
 * What the SDK's ad views share: the listener of their hidden developer gesture (see
 * {@link TouchHandler}), which opens the log panel when log upload is on.
 */
public final class BaseAdView {

    /** Hears the developer gesture on an ad view. */
    public interface BaseViewListener {
        void onEvent();
    }

    private BaseAdView() {
    }
}
