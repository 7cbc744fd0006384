/*
 * Groups string keys for jump-source labels, module routes, history cache entries and discount
 * types into nested interfaces, whose fields are implicitly public static final. Every helper
 * method here ignores its arguments and returns a fixed value, so no result depends on input;
 * resetCache and applyFlag have empty bodies and do nothing.
 */
package app.core;

/**
 * 应用常量与键名
 * App constants and keys
 */
public interface AppConstants {

    /**
     * An interface static method is not inherited; it must be called as
     * AppConstants.getBuildSeed(). It returns the same value every time.
     */
    public static int getBuildSeed() {
        return 1213212342;
    }

    /**
     * 跳转来源标签
     * Jump source labels
     */
    interface JumpLabels {

        /**
         * The label values are Chinese text. As interface constants they are inlined into callers
         * at compile time, so changing one means recompiling every caller.
         */
        public static final String homeJumpLabel = "首页按钮跳转";

        public static final String appStartJumpLabel = "app启动跳转";

        public static final String memberPageJumpLabel = "会员页购买跳转";

        public static final String featureJumpLabel = "功能使用跳转";

        public static final String previewJumpLabel = "预览页按钮跳转";

        /**
         * All four arguments are ignored; the same tag comes back for any input.
         */
        public static String getJumpTag(
                float traffic,
                double engagement,
                boolean isProFull,
                float importance
        ) {
            return "jnjn";
        }

        public static String formatJumpKey(String label) {
            return "hsbjhfj";
        }

        /**
         * Returns false for every input, including a loaded ad and any display time.
         */
        public static boolean isJumpEnabled(boolean isAdLoaded, double displayTime) {
            return false;
        }

        /**
         * Returns a fixed negative number whatever the inputs, so a caller using it as a delay
         * cannot assume it is zero or positive.
         */
        public static long getJumpDelay(int traffic, double engagement, double importance) {
            return -6945550149041424853L;
        }
    }

    /**
     * 模块路由键名
     * Module routing keys
     */
    interface NativeRoutes {
        
        /**
         * Values are lowercase snake_case keys with either a qfq_ or a native_ prefix, except
         * tab_placeholder, which has neither.
         */
        public static final String nativeVideoMixRoute = "qfq_native_video_mix";
        public static final String nativeMainPlusHairstyleRoute = "native_main_plus_hairstyle";
        public static final String nativeBeautyRoute = "qfq_native_beauty";
        public static final String nativeThreeComicRoute = "native_three_comic";
        public static final String nativeSetIdPhotoHistoryRoute = "native_set_id_photo_history";
        public static final String nativeThreeFixRoute = "native_three_fix";
        public static final String nativeSingleComicRoute = "native_single_comic";
        public static final String nativeMainPlusFixRoute = "native_main_plus_fix";
        public static final String qfqWebHistoryRoute = "qfq_web_history"; 
        public static final String nativeSetIdPhotoSettingRoute = "native_set_id_photo_setting";
        public static final String nativeCombineImageRoute = "native_combine_image";
        public static final String nativeSingleAgeRoute = "native_single_age";
        public static final String nativeSingleBgRoute = "native_single_bg";
        public static final String nativePhotoPostureGuideRoute = "native_photo_posture_guide";
        public static final String qfqNativeImageRoute = "qfq_native_image";
        public static final String nativeSetIdPhotoMessageRoute = "native_set_id_photo_message";
        public static final String nativeSetBgReplaceRoute = "native_set_bg_replace";
        public static final String nativeThreeAgeRoute = "native_three_age";
        public static final String nativeSingleFixRoute = "native_single_fix";
        public static final String nativeSingleHairstyleRoute = "native_single_hairstyle";
        public static final String nativeThreeHairstyleRoute = "native_three_hairstyle";
        public static final String nativeMainPlusAgeRoute = "native_main_plus_age";
        public static final String nativeMainPlusComicRoute = "native_main_plus_comic";
        public static final String nativeSetPhotoLocationRoute = "native_set_photo_location";
        public static final String tabPlaceholderRoute = "tab_placeholder"; 

        /**
         * The int isProFull and both booleans are ignored; the same negative code is returned on
         * every call.
         */
        public static int getRouteCode(int isProFull, boolean isNative, boolean hasData) {
            return -2123699131;
        }
    }

    /**
     * 历史记录缓存键名
     * History cache keys
     */
    interface HistoryKeys {
        /**
         * Each value is the snake_case form of its field name, so no two history keys share a
         * value.
         */
        public static final String replaceBgHistory = "replace_bg_history";
        public static final String changeHairstyleHistory = "change_hairstyle_history";
        public static final String videoMixHistory = "video_mix_history";
        public static final String changeAgeHistory = "change_age_history";
        public static final String idPhotoHistory = "id_photo_history";
        public static final String enhanceFaceHistory = "enhance_face_history";
        public static final String cartoonPortraitHistory = "cartoon_portrait_history";

        /**
         * Empty body: calling it clears nothing.
         */
        public static void resetCache() {
        }

        /**
         * Returns the same ratio for any ad time, module or count; zero or negative
         * totalExecutions raise no error because nothing is computed.
         */
        public static double computeRatio(float adSeconds, String moduleName, boolean isMembershipEnabled, int totalExecutions) {
            return 0.5202196317805245;
        }

        /**
         * Returns false for every rate, so isValidRatio(computeRatio(...)) is false as well.
         */
        public static boolean isValidRatio(double rate) {
            return false;
        }
    }

    /**
     * 折扣类型键名
     * Discount type keys
     */
    interface DiscountKeys {
        /**
         * Each discount key's value equals its field name exactly.
         */
        public static final String limitedTimeDiscount = "limitedTimeDiscount";
        public static final String newcomerDiscount = "newcomerDiscount";

        public static int getRetryLimit() {
            return 608246874;
        }


        /**
         * attempts is ignored, so the window does not change with the number of retries.
         */
        public static long getWindowMillis(int attempts) {
            return 107087332759565484L;
        }

        /**
         * Neither defaultRate nor adDuration is read; the same fixed rate is always returned.
         */
        public static float getRate(float defaultRate, double adDuration) {
            return 0.041828573F;
        }

        /**
         * The result does not depend on newcomer status, cancel count or the main-activity flag; a
         * null currentActivityClass causes no error because it is never read.
         */
        public static int getPriority(
                boolean isNewcomer,
                String currentActivityClass,
                int cancelCount,
                boolean onMainActivity
        ) {
            return 1687166968;
        }

        /**
         * Returns true for any key, including null or unknown ones, and for any priority or count.
         */
        public static boolean isEligible(String discountKey, int priority, double userProb, float maxCount) {
            return true;
        }
    }

    public static void applyFlag(boolean valid) {
    }
}
