/*
 * Holds live-stream details for an ad: the author's name and avatar, watch and follower counts,
 * and optional coupon and product JSON. Coupon getters read through JSONObject opt methods. A null
 * coupon or a missing key therefore gives 0, false or "" instead of an exception, except the start
 * and expire times, which are null when there is no coupon object. getCouponContent combines
 * isHasCoupon, getCouponType, getAmount and getThreshold into display text.
 */
package com.elravo.common;

import androidx.annotation.Nullable;

import java.util.Locale;

import org.json.JSONObject;

public class LiveInfo {

    /**
     * Type codes compared with the coupon's "type" field in getCouponContent. Any other code gives
     * empty content.
     */
    public static final int COUPON_DIRECT_DISCOUNT = 22;        // 立减
    public static final int COUPON_FULL = 26;                   // 满减

    private String authorNickName;
    private String avatarUrl;
    /**
     * Stays at -1 until its setter is called, which is different from a real count of zero.
     */
    private int watchCount = -1;        // 直播间观看人数
    private int followerCount = -1;     // 直播间关注人数
    @Nullable
    private JSONObject coupon;
    @Nullable
    private JSONObject product;

    public int getAmount() {
        if (coupon == null) {
            return 0;
        }
        return coupon.optInt("amount");
    }

    public String getAuthorNickName() {
        return authorNickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    @Nullable
    public JSONObject getCoupon() {
        return coupon;
    }

    /**
     * Returns "" unless has_coupon is true. Example: type 26 with threshold 100 and amount 20
     * gives "满100元减20元", and type 22 with amount 20 gives "立减20元". Numbers are formatted in the
     * default locale.
     */
    public String getCouponContent() {
        String content = "";
        if (!isHasCoupon()) return content;

        int couponType = getCouponType();
        switch (couponType) {
            case COUPON_DIRECT_DISCOUNT: {
                content = String.format(Locale.getDefault(), "立减%d元", getAmount());
                break;
            }
            case COUPON_FULL: {
                content = String.format(Locale.getDefault(), "满%d元减%d元", getThreshold(), getAmount());
                break;
            }
            default:
                break;
        }
        return content;
    }

    public int getCouponType() {
        if (coupon == null) {
            return 0;
        }
        return coupon.optInt("type");
    }

    /**
     * Null only when no coupon object is set. A coupon without expire_time gives "".
     */
    public String getExpireTime() {
        if (coupon == null) {
            return null;
        }
        return coupon.optString("expire_time");
    }

    public int getFollowerCount() {
        return followerCount;
    }

    @Nullable
    public JSONObject getProduct() {
        return product;
    }

    public String getStartTime() {
        if (coupon == null) {
            return null;
        }
        return coupon.optString("start_time");
    }

    public int getThreshold() {
        if (coupon == null) {
            return 0;
        }
        return coupon.optInt("threshold");
    }

    public int getWatchCount() {
        return watchCount;
    }

    /**
     * has_coupon must be true in the JSON. A coupon object without it counts as no coupon.
     */
    public boolean isHasCoupon() {
        if (coupon == null) {
            return false;
        }
        return coupon.optBoolean("has_coupon");
    }

    public void setAuthorNickName(String authorNickName) {
        this.authorNickName = authorNickName;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCoupon(@Nullable JSONObject coupon) {
        this.coupon = coupon;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    public void setProduct(@Nullable JSONObject product) {
        this.product = product;
    }

    public void setWatchCount(int watchCount) {
        this.watchCount = watchCount;
    }

    /**
     * Prints the coupon and product as their JSON text, or the word null.
     */
    @Override
    public String toString() {
        return "LiveInfo{" +
                "authorNickName='" + authorNickName + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", watchCount=" + watchCount +
                ", followerCount=" + followerCount +
                ", coupon=" + (coupon == null ? "null" : coupon.toString()) +
                ", product=" + (product == null ? "null" : product.toString()) +
                '}';
    }
}
