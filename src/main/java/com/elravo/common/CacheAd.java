/*
 * Holds only a callback that reports a single boolean cache-check result.
 */
package com.elravo.common;

public class CacheAd {

    public interface CheckCacheListener {

        void onResult(boolean cache);

    }

}
