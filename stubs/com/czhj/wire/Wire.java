// Stand-in for the Sigmob (WindAd) SDK (its repackaged Wire): Wire.get, a value or its default.
package com.czhj.wire;

public class Wire {
    public static <T> T get(T value, T defaultValue) {
        return value != null ? value : defaultValue;
    }
}
