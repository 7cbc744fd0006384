package com.elravo.adn.huichuan.utils;

import androidx.annotation.Nullable;

import com.elravo.adn.huichuan.data.AdData;

/**
 * The kind of a Huichuan ad as a number.
 */
public class AdTypeUtils {

    /** The ad's type id as a number; 0 when it has none or it is not a number. */
    public static int getTypeCode(@Nullable AdData adData) {
        if (adData == null || adData.adTypeId == null) {
            return 0;
        }
        try {
            return Integer.parseInt(adData.adTypeId.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
