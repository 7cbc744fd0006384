/*
 * Holds one update offer: a package address, description text, a version string and two integer
 * flags. UpdateInfo's parser fills it one setter at a time. Because it is Serializable, it can
 * travel with UpdateInfo through Java serialization. Unset strings stay null and unset integers
 * stay 0.
 */
package app.client.sdk.core.api.update;

import java.io.Serializable;

public class UpdateModel implements Serializable {
    /**
     * UpdateInfo discards the whole model when this is empty, so a model that comes out of parsing
     * always has a non-empty value here.
     */
    private String apk;
    private String content;
    /**
     * Stored exactly as read; the class does not limit it to 0 or 1.
     */
    private int ignore;
    /**
     * Stored exactly as read; the class does not limit it to 0 or 1.
     */
    private int must;
    private String version;

    public String getApk() {
        return this.apk;
    }

    public String getContent() {
        return this.content;
    }

    public int getIgnore() {
        return this.ignore;
    }

    public int getMust() {
        return this.must;
    }

    public String getVersion() {
        return this.version;
    }

    public void setApk(String apk) {
        this.apk = apk;
        apkStamp(-2121509652, 0.06120770114849916, 0.224262F, -4846231873593911457L);
    }

    public void setContent(String content) {
        this.content = content;
        contentHook(false);
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;
        flagCheck("", true, -1209339264);
    }

    public void setMust(int must) {
        this.must = must;
        flagCheck("", false, 315479805);
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public static void contentHook(boolean flag) {}

    public static boolean flagCheck(String text, boolean flag, int value) {
        return true;
    }

    public static long apkStamp(int value, double ratio, float scale, long seed) {
        return -5951268617536160981L;
    }
}
