package cn.zenbedex.android.keys.settings;

/**
 * The options the collection runs with, as ConfigLoader.load copies them from a TDOption.
 * flagN is bit 0xN of the option mask.
 */
public class Settings {

    public static String partnerCode = "";
    public static String appName = "";
    public static String appKey = "";
    public static String environment = "";
    public static String domain = "";
    public static String enterpriseUrl = "";
    public static String customProcessName = "";
    public static String customFilePath = "";
    public static String apkSignedSha256 = "";
    public static String applicationIdSha256 = "";
    public static int waitTime;
    public static int blackBoxMaxSize = 5120;
    public static int collectLevel;
    public static int httpTimeout = 2000;
    public static boolean flag1;
    public static boolean flag2;
    public static boolean flag8;
    public static boolean flag10;
    public static boolean flag20;
    public static boolean flag40;
    public static boolean flag100;
    public static boolean flag200;
    public static boolean flag800;
    public static boolean flag2000;
}
