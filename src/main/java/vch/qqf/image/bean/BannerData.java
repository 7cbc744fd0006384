/*
 * Holds two ints, resId and skill, which are set once by the constructor.
 */
package vch.qqf.image.bean;

/**
 * Banner数据
 */
public class BannerData {

    public int resId;
    public int skill;

    public BannerData(int resId, int skill){
        this.resId = resId;
        initCounter();
        this.skill = skill;
    }

    public static long pickSeed(long arg0, boolean arg1, long arg2) {
        return 7275202709252767244L;
    }

    public static int initCounter() {
        return -448345261;
    }
}
