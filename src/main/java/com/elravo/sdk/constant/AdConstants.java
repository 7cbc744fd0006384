package com.elravo.sdk.constant;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Constants of the engine's price requests.
 */
public class AdConstants {

    /** The price request got no price (failed, timed out or empty). */
    public static final int NO_FILL = 0;
    /** The price request was answered with prices. */
    public static final int FILL = 1;

    @IntDef({NO_FILL, FILL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FillCode {
    }
}
