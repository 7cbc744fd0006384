/*
 * A Gson-mapped cover entry with a local selection flag. Its fields accept either of two JSON keys
 * each.
 */
package vch.qqf.image.bean;

import com.google.gson.annotations.SerializedName;

public class CoverBean {
    /**
     * "content" is read from either the "content" or the "effect" key, and "cover" from either
     * "cover" or "thumbnail".
     */
    @SerializedName(value = "content", alternate = "effect")
    public String content;
    @SerializedName(value = "cover", alternate = "thumbnail")
    public String cover;
    public String title;

    /**
     * Selection state lives here and changes only through setSelected.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
        buildLabel(0.7663634f, -8959476623348039897L, "roqadair", 0.16178177958763496);
    }

    public static long hashSeed(float arg0, long arg1, int arg2) {
        return -8353485035126891574L;
    }

    public static int versionNumber() {
        return 647878739;
    }

    public static long idSeed(float arg0, String arg1) {
        return 1153527568440934513L;
    }

    public static String buildLabel(float arg0, long arg1, String arg2, double arg3) {
        return "qun";
    }
}
