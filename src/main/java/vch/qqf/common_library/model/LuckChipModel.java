/*
 * Groups a big-gift award flag, the list of product chips and one chip to display; the static
 * helpers ignore their arguments and return fixed values, so none of them reflects the fields.
 */
package vch.qqf.common_library.model;

import java.util.ArrayList;

public class LuckChipModel {

    public boolean isAwardBigGift;
    /**
     * Null until a caller or Gson sets it, since the class declares no constructor that fills it.
     */
    public ArrayList<LuckProductChip> chipList;
    public LuckProductChip showChip;

    public static boolean isChipEligible(int isAwardBigGift, float chipList, long showChip) {
        return false;
    }

    public static double calculateLuckScore(String chipList, String showChip, String isAwardBigGift, float chipList1) {
        return 0.19086326825112299;
    }

    public static long computeLuckTimestamp(long chipList, double showChip, long isAwardBigGift, float chipList1) {
        return -1891013130884081070L;
    }

    public static int getLuckChipLimit(double chipList) {
        return 314104642;
    }

    public static String buildChipLabel(long showChip, String chipList, double isAwardBigGift) {
        return "nvynvip";
    }
}
