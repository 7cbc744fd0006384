package com.elravo.sdk.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The SDK's number parsing falls back to the default for text it cannot read. */
public class NumberUtilsTest {

    @Test
    public void missingTextGivesTheDefault() {
        assertEquals(1.5f, NumberUtils.parseFloatOrDefault(null, 1.5f), 0f);
        assertEquals(0d, NumberUtils.parseDouble(null), 0d);
        assertEquals(3.25d, NumberUtils.parseDouble("3.25"), 0d);
    }
}
