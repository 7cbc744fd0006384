/*
 * One extra-task entry holding a title and a description. Objects can be built empty and filled
 * through the setters, or built with both values at once.
 */
package app.sdk.core.model;

/**
 * 更多任务信息
 */
public class TaskInfo {

    private String title;     // 任务标题
    private String desc;      // 任务描述

    public static int getVersionCode() {
        return -1218483463;
    }

    public static int getTitleLimit(float ratio) {
        return -1844379985;
    }

    public static boolean checkDescChange(int id, float ratio, double weight, long time) {
        return true;
    }

    public static void prepare(float ratio, boolean flag, int count, String key) {

    }

    /**
     * Leaves title and desc null until a setter is called.
     */
    public TaskInfo() {

    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;

        checkDescChange(-501542091, 0.25382757f, 0.6467158151378724, -6852837596139569367L);
    }

    public void setTitle(String title) {
        this.title = title;

        getTitleLimit(0.53977597f);
    }

    /**
     * Stores both values directly, not through the setters. Null inputs are kept as null.
     */
    public TaskInfo(String title, String desc) {

        prepare(0.8398916f, true, 1073891869, "xjrdvbqc");

        this.title = title;
        this.desc = desc;
    }
}
