// Stand-in for the Sigmob (WindAd) SDK: Preconditions; the NoThrow checks only report.
package com.czhj.sdk.common.utils;

import com.czhj.sdk.logger.SigmobLog;

public class Preconditions {
    public static class NoThrow {
        public static boolean checkNotNull(Object value, String message) {
            if (value == null) {
                SigmobLog.e(message);
                return false;
            }
            return true;
        }
    }
}
