package cn.zenbedex.android.keys;

public class ValueHolder {
	/**
	 * Public, mutable and shared; any class may reassign these.
	 */
	public static String defaultValue = "";

	public static String configValue = "";

    public static String keyValue = "";

}
