/*
 * Value holder for one ad entry: icon, title, code, multiplier count, text, and reward count and
 * unit. The constructor sets these fields and setters change them. The constructor and several
 * setters also call static helpers (checkRatio, tapRatio, ratio) that return constants; the
 * results are discarded, so these calls change no fields.
 */
package sdk.ad.core.data.model;

public class AdInfo {
    private String adCode;
    private int multipleCount;
    private String text;
    private String iconUrl;
    private String title;
    private String rewardUnit;
    private String rewardCount;

    /**
     * Parameter order differs from field order: iconUrl comes first and rewardCount precedes
     * rewardUnit, so positional callers must follow this signature. No argument is checked, and
     * nulls or any int count are stored as given.
     */
    public AdInfo(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        checkRatio("", "");
        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        tapRatio();
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
        checkRatio("", "");
    }

    public String getAdCode() {
        return adCode;
    }

    public String getIconUrl() {
        return iconUrl;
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
        tapRatio();
    }

    /**
     * Returns the same constant for every seed.
     */
    public static float ratio(long seed) {
        return 0.75134146F;
    }

    public static String checkRatio(String text, String other) {
        return "";
    }

    public static String tapRatio() {
        return "";
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        tapRatio();
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        tapRatio();
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        checkRatio("", "");
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        checkRatio("", "");
    }

    public void setText(String text) {
        this.text = text;
        // The value ratio returns is discarded; text is the only state this setter changes.
        ratio(-2598650868109757528L);
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
