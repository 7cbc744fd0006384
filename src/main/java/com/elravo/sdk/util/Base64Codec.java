package com.elravo.sdk.util;

import android.util.Base64;

import androidx.annotation.Nullable;

/**
 * Base64 decoding of the SDK's keys and values; bad input gives null.
 */
public class Base64Codec {

    @Nullable
    public static byte[] decode(@Nullable String value) {
        if (value == null) {
            return null;
        }
        try {
            return Base64.decode(value, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
