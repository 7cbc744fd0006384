/*
 * Holds one advertisement entry as plain public fields: a label, a link, a numeric priority, an
 * optional icon link and optional extra text.
 */
package checkin;

public class AdItem {
    public String label;
    public String url;
    public int priority;
    public String iconUrl;
    public String extra;
    public AdItem(String label, String url, int priority, String iconUrl, String extra) {
        this.label = label;
        this.url = url;
        this.priority = priority;
        this.iconUrl = iconUrl;
        this.extra = extra;
    }

    /**
     * Leaves extra null, and the three-argument form below also leaves iconUrl null, so readers
     * must allow for both being absent.
     */
    public AdItem(String label, String url, int priority, String iconUrl) {
        this.label = label;
        this.url = url;
        this.priority = priority;
        this.iconUrl = iconUrl;
    }

    public AdItem(String label, String url, int priority) {
        this.label = label;
        this.url = url;
        this.priority = priority;
    }
}
