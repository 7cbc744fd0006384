// Stand-in for the Sigmob (WindAd) SDK: CacheUtils, where the SDK keeps its cached ads.
package com.sigmob.sdk.base.utils;

import java.io.File;

public class CacheUtils {
    /** The file the next splash ad of a placement is kept in. */
    public static String splashCachePath(String placementId) {
        return new File(System.getProperty("java.io.tmpdir"), "sigmob_splash_" + placementId).getPath();
    }
}
