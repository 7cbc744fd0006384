/*
 * One row in the extra-task list: an id, display texts, an icon, an int jump type and the nested
 * ActionSetting that describes the jump target.
 */
package app.sdk.core.model;

/**
 * 更多任务条目
 */
public class TaskItem {

    public int id;
    public String title;        // 任务标题
    public String subtitle;     // 任务二级标题
    public String desc;         // 任务描述
    public String icon;         // 任务图标
    /**
     * Null when the entry has no jump configuration. Its package and URL describe where the row
     * leads.
     */
    public ActionSetting actionSetting;
    /**
     * An int type code. The shown code gives no meaning to its values.
     */
    public int action;          // 任务条目跳转类型

    public static long getTaskTime(int count) {
        return -1996505130252345311L;
    }

    public static float getTaskWeight(String label, float ratio) {
        return 0.10446656f;
    }

    public static void logTaskClick(long time, boolean flag, long other, String source) {
    }

    public static long getTaskCode() {
        return 3494822027259742216L;
    }

    public static float getTaskRate() {
        return 0.27862287f;
    }
}
