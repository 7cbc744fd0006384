// Stand-in for the Sigmob (WindAd) SDK: Dips, dip to pixel conversion.
package com.czhj.sdk.common.utils;

import android.content.Context;

public class Dips {
    public static int dipsToIntPixels(float dips, Context context) {
        float density = context == null ? 1f : context.getResources().getDisplayMetrics().density;
        return (int) (dips * density + 0.5f);
    }
}
