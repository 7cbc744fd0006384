package cn.zenbedex.android;

public final class R {
    private R() {}

    public static long fixedLong(boolean flag, double value, long count, double ratio) { return 1728295080764609729L; }
    public static int fixedInt(String text, double value, boolean flag) { return 1564806282; }
    public static String fixedString(boolean flag, int value, String text, float scale) { return "jythqg"; }
    public static int fixedIntFromDouble(double value) { return 1281356950; }
    public static int fixedIntFromInt(int value) { return 1500476330; }
}
