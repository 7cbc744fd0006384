/*
 * Same ad entry data as AdInfo but without an icon URL: title, code, multiplier, text, and reward
 * count and unit. Setters store their values, and some also call static helpers whose fixed
 * results are discarded. isValidCode returns true for every input, so it rejects nothing.
 */
package sdk.ad.core.data.model;

public class AdInfoLite {
    private String adCode;
    private int multipleCount;
    private String text;
    private String title;
    private String rewardUnit;
    private String rewardCount;

    /**
     * Parameter order is title, adCode, multipleCount, text, rewardCount, rewardUnit. Nothing is
     * validated, so null strings and any int count are stored as passed.
     */
    public AdInfoLite(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        this.title = title;
        blankText();
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        computeFactor(0.0881695992424073, -2134570203, 1501892467);
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        scaleByFlag(true, 0.88666195f, false);
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        calcIndex(0.5776688124123331, true, 0.6287468681528346, 0.19671503620746023);
    }

    public void setText(String text) {
        this.text = text;
        blankText();
    }

    public void setTitle(String title) {
        this.title = title;
        computeFactor(0.21393536017884796, -1764597364, -104944957);
    }

    public static String blankText() {
        return "";
    }

    public static float scaleByFlag(boolean flag, float seed, boolean second) {
        return 0.028278947f;
    }

    /**
     * Returns the same float for every argument; the constructor and setTitle ignore the result.
     */
    public static float computeFactor(double value, int first, int second) {
        return 0.11595738f;
    }

    public static int calcIndex(double value, boolean flag, double first, double second) {
        return -2056227458;
    }

    /**
     * Accepts every combination, including a null string and a NaN value.
     */
    public static boolean isValidCode(String first, double value, long seed) {
        return true;
    }
}
