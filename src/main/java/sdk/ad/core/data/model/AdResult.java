/*
 * Immutable outcome of one ad request: whether it succeeded, the price text as received and the ad
 * type. The price stays a string and is only converted to a number when getEcpm is called.
 */
package sdk.ad.core.data.model;

import decode.StringDecoder;

public class AdResult {
    private final int adType;
    /**
     * Kept as text and may be null or non-numeric; getEcpm handles both cases.
     */
    private final String ecpm;
    private final boolean success;

    public AdResult(boolean success, String ecpm, int adType) {
        initMark(false);
        this.success = success;
        this.ecpm = ecpm;
        this.adType = adType;
    }

    public int getAdType() {
        return this.adType;
    }

    /**
     * Parses on every call. Example: "12.5" gives 12.5. A null value throws NullPointerException
     * and "abc" throws NumberFormatException; both are caught, so the result is 0.0.
     */
    public double getEcpm() {
        try {
            return Double.parseDouble(this.ecpm);
        } catch (Exception e) {
            parseFallback(true);
            return 0.0d;
        }
    }

    public boolean isSuccess() {
        return this.success;
    }

    @Override
    public String toString() {
        // Joins decoded labels with the fields, quoting the price text and ending with a closing
        // brace.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.success
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.ecpm + '\''
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adType + '}';
    }

    public static int initMark(boolean flag) {
        return -1113860947;
    }

    public static double parseFallback(boolean flag) {
        return 0.09800391110987494;
    }
}
