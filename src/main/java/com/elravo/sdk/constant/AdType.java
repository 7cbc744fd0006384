package com.elravo.sdk.constant;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Ad types of a slot, as the loaders and the config use them.
 */
public class AdType {

    public static final int NATIVE = 1;
    public static final int BANNER = 2;
    public static final int INTERSTITIAL = 3;
    public static final int REWARD = 4;
    public static final int SPLASH = 5;
    public static final int FULL_SCREEN = 6;
    public static final int DRAW = 7;
    /** A unified request whose answer may hold any type. */
    public static final int UNIFIED = 100;

    @IntDef({NATIVE, BANNER, INTERSTITIAL, REWARD, SPLASH, FULL_SCREEN, DRAW, UNIFIED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AdTypeDef {
    }
}
