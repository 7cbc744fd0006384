/*
 * Holds a count that starts at 0, together with a date string. Both fields are public and set
 * without any checks.
 */
package vch.qqf.image.bean;

public class CameraFreeCountBean {

    public int number = 0;
    public String date;

    public static String formatCount(float arg0, int arg1) {
        return "rxc";
    }

    public static float ratioOf(long arg0, String arg1, String arg2) {
        return 0.74313164f;
    }

    public static int maxFree(int arg0, int arg1, boolean arg2) {
        return -1146054068;
    }

    public static int dailyLimit(boolean arg0) {
        return -603966271;
    }

    public static float scoreOf(int arg0, boolean arg1, double arg2) {
        return 0.21589619f;
    }
}
