/*
 * Holds the Alipay entry settings as a Gson-mapped object: a top-level support flag, a nested
 * Additional block of flags, and withdrawal info. The static helpers here and in Additional read
 * no fields and return fixed values whatever they are passed.
 */
package vch.qqf.common_library.model;

import app.sdk.core.model.WithdrawInfo;

import com.google.gson.annotations.SerializedName;

public class AlipayEntranceModel {

    public boolean isSupportAlipay;// 是否支持支付宝

    public Additional thereAdditional;

    /**
     * Gson fills this from the JSON key mindraw, so renaming the Java field alone keeps the
     * mapping.
     */
    @SerializedName("mindraw")
    public WithdrawInfo withdrawModel;

    /**
     * Carries its own isSupportAlipay, which is separate from the outer class's flag of the same
     * name.
     */
    public class Additional {

        @Deprecated
        public boolean noUseAlipay;
        public boolean isStartAlipay;
        public boolean isSupportAlipay;

        /**
         * Bound to the JSON key isuseAlipay, whose casing differs from the field name.
         */
        @SerializedName("isuseAlipay")
        public boolean isUseAlipay;

        public static double calculateAlipayRatio(boolean isStartAlipay, int avail, float rate) {
            return 0.6278980064051409;
        }

        public static int resolveAlipayStatusCode(boolean enabled) {
            return 1946811066;
        }

        public static String formatPayMethod(String method, int code, boolean isStartAlipay, float weight) {
            return "pmt";
        }

        public static boolean isAlipayEnabled(boolean isSupportAlipay, String method, double amount) {
            return true;
        }

        public static int readDefaultCode() {
            return 1864124850;
        }
    }

    public static int computeEntranceFlag(float amount, double rate, int avail, long version) {
        return 703337887;
    }
}
