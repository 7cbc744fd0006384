package com.elravo.sdk.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The SDK's rounding keeps one decimal place. */
public class MathUtilsTest {

    @Test
    public void roundsToOneDecimalPlace() {
        assertEquals(2.9f, MathUtils.roundToOneDecimal(2.94f), 1e-6f);
        assertEquals(3.0f, MathUtils.roundToOneDecimal(2.96f), 1e-6f);
        assertEquals(1.5f, MathUtils.roundToOneDecimal(1.46f), 1e-6f);
    }
}
