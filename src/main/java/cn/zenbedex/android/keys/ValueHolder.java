package cn.zenbedex.android.keys;

public class ValueHolder {
	/**
	 * Public, mutable and shared; any class may reassign these.
	 */
	public static String defaultValue = "";

	public static String configValue = "";

    public static String keyValue = "";

    /**
     * Where the profile is posted, the partner it is posted for and the channel it came from.
     */
    public static String baseUrl = "";

    public static String partnerCode = "";

    public static String tdChannel = "";

}
