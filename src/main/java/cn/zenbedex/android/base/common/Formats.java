package cn.zenbedex.android.base.common;

/**
 * Labels of stored values.
 */
public class Formats {

    public static final String TIME = "time";
}
