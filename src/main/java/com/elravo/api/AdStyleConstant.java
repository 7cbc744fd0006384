/*
 * Defines integer creative-type and display-style codes, a few aspect ratios, and a table mapping
 * creative types to text descriptions. AdStyle.getInstance turns a type code into its table entry
 * by using the code as the array index, with -1 moved to index 0, so the table order must match
 * the type values. Types outside -1 to 14, including the splash variants 15 to 18, get null.
 */
package com.elravo.api;

/**
 * Desc: 广告展示类型制定规范
 */
public class AdStyleConstant {

    /**
     * 广告创意类型 对应于广告位的展示形式
     */
    public static final int CREATE_TYPE_UNKNOWN = -1;// 未知
    /**
     * For 1 to 14 each value equals its index in sAdStyleArray, which getInstance relies on.
     */
    public static final int CREATE_TYPE_HOR_LARGE = 1;// 横向大图
    public static final int CREATE_TYPE_HOR_SMALL = 2;// 横向小图
    public static final int CREATE_TYPE_GROUP = 3;// 组图
    public static final int CREATE_TYPE_HOR_VIDEO = 4;// 横向视频
    public static final int CREATE_TYPE_VER_VIDEO = 5;// 纵向视频
    public static final int CREATE_TYPE_REWARD = 6;// 激励视频
    public static final int CREATE_TYPE_SPLASH = 7;// 闪屏
    public static final int CREATE_TYPE_BANNER = 8;// Banner广告
    public static final int CREATE_TYPE_VER_LARGE = 9;// 纵向大图
    public static final int CREATE_TYPE_FULL_VIDEO_SCREEN = 10;// 全屏视频
    public static final int CREATE_TYPE_INTERSTITIAL = 11;// 插屏广告
    public static final int CREATE_TYPE_DRAW = 12;// 沉浸式信息流
    public static final int CREATE_TYPE_LIVE_RT = 13;// 直播拉流广告
    public static final int CREATE_TYPE_LIVE = 14;// 直播样式广告
    /**
     * These four splash types have no entry in sAdStyleArray, so AdStyle.getInstance returns null
     * for them.
     */
    public static final int CREATE_TYPE_SPLASH_HALF_IMAGE = 15; //半屏闪屏图片
    public static final int CREATE_TYPE_SPLASH_FULL_IMAGE = 16; //全屏闪屏图片
    public static final int CREATE_TYPE_SPLASH_HALF_VIDEO = 17; //半屏闪屏视频
    public static final int CREATE_TYPE_SPLASH_FULL_VIDEO = 18; //全屏闪屏视频

    /**
     * Each ratio is the first number divided by the second, e.g. 16.0 / 9 ≈ 1.778 and 2.0 / 3 ≈
     * 0.667; the divisions use doubles so integer division does not truncate them to 1 and 0.
     */
    public static final double DEFAULT_2_1_RATE = 2.0;
    public static final double DEFAULT_3_2_RATE = 1.5;
    public static final double DEFAULT_2_3_RATE = 2.0 / 3;
    public static final double DEFAULT_16_9_RATE = 16.0 / 9;
    public static final double DEFAULT_9_16_RATE = 9.0 / 16;

    /**
     * 广告创意的展示样式
     */
    public static final int STYLE_INTEGRATION_BROWSER = 1;// 整合样式 + 打开
    public static final int STYLE_INTEGRATION_DOWNLOAD = 2;// 整合样式 + 下载
    public static final int STYLE_SMALL_IMAGE_BROWSER = 3;// 标准样式（小图、组图、大图等） + 打开
    public static final int STYLE_SMALL_IMAGE_DOWNLOAD = 4;// 标准样式（小图、组图、大图等） + 下载

    /**
     * 广告创意类型及描述，下标为类型值（未知对应 0）
     */
    public static final AdStyle[] sAdStyleArray = {
            new AdStyle(CREATE_TYPE_UNKNOWN, "未知"),
            new AdStyle(CREATE_TYPE_HOR_LARGE, "横向大图"),
            new AdStyle(CREATE_TYPE_HOR_SMALL, "横向小图"),
            new AdStyle(CREATE_TYPE_GROUP, "组图"),
            new AdStyle(CREATE_TYPE_HOR_VIDEO, "横向视频"),
            new AdStyle(CREATE_TYPE_VER_VIDEO, "纵向视频"),
            new AdStyle(CREATE_TYPE_REWARD, "激励视频"),
            new AdStyle(CREATE_TYPE_SPLASH, "闪屏"),
            new AdStyle(CREATE_TYPE_BANNER, "banner"),
            new AdStyle(CREATE_TYPE_VER_LARGE, "纵向大图"),
            new AdStyle(CREATE_TYPE_FULL_VIDEO_SCREEN, "视频全屏"),
            new AdStyle(CREATE_TYPE_INTERSTITIAL, "插屏广告"),
            new AdStyle(CREATE_TYPE_DRAW, "沉浸流广告"),
            new AdStyle(CREATE_TYPE_LIVE_RT, "直播拉流广告"),
            new AdStyle(CREATE_TYPE_LIVE, "直播样式广告")
    };

    public static class AdStyle {
        private int mType;
        private String mDesc;

        public AdStyle(int type, String desc) {
            mType = type;
            mDesc = desc;
        }

        /**
         * The range check runs before indexing: type 15 or -2 returns null. For type 5 the lookup
         * is sAdStyleArray[5], the vertical-video entry, and for -1 the index becomes 0.
         */
        public static AdStyle getInstance(int type) {
            if (type < CREATE_TYPE_UNKNOWN || type > CREATE_TYPE_LIVE) {
                return null;
            }

            // -1 对应数组的 0
            if (type == CREATE_TYPE_UNKNOWN) {
                type = 0;
            }
            // Returns the shared array element, not a copy.
            return sAdStyleArray[type];
        }

        public String getDesc() {
            return mDesc;
        }

        public int getType() {
            return mType;
        }

        @Override
        public String toString() {
            return "AdStyle{" +
                    "mType=" + mType +
                    ", mDesc='" + mDesc + '\'' +
                    '}';
        }
    }
}
