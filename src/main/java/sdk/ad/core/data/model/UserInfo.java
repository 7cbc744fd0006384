/*
 * Serializable user profile holding a coin balance, an id, a new-member flag and a registration
 * time. It is filled and read through setters and getters, none of which validate their input.
 */
package sdk.ad.core.data.model;

import java.io.Serializable;
import java.util.Date;

public class UserInfo implements Serializable {
    /**
     * Plain int balance; no lower bound is enforced here.
     */
    private int coin;
    private String id;
    private boolean isNewMember;
    /**
     * Holds the Date reference passed in and returns that same reference, so changing that Date
     * elsewhere changes this profile too. It may be null.
     */
    private Date registTime;

    public int getCoin() {
        return this.coin;
    }

    public String getId() {
        return this.id;
    }

    public Date getRegistTime() {
        return this.registTime;
    }

    public boolean isNewMember() {
        return this.isNewMember;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setId(String id) {
        this.id = id;
        idRatio("");
    }

    public void setNewMember(boolean isNewMember) {
        this.isNewMember = isNewMember;
        memberMark();
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
        memberMark();
    }

    public static double userRatio() {
        return 0.8134165840755881;
    }

    public static int memberMark() {
        return -334594688;
    }

    public static double profileRatio(String text, float ratio, String other) {
        return 0.7256332991756334;
    }

    public static double idRatio(String text) {
        return 0.8031888189632335;
    }

    public static String userLabel() {
        return "";
    }
}
