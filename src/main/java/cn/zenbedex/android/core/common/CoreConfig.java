package cn.zenbedex.android.core.common;

/**
 * How much the collection reports: 0 the standard set, 1 also the extended ids.
 */
public class CoreConfig {

    public static int mode = 0;
}
