/*
 * Static helpers for the renderers: screen and density measures, checks that sort template ids and
 * create types into layout groups, string and int parsing, bitmap sample size, view tag names, and
 * the rule for showing the apk info form. Config values are read through the bridge in
 * SdkBridgeHolder, so the methods that read it need DynamicRenderService.init to have run.
 */
package com.elravo.sdk.business.render;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.elravo.api.DownloadApkInfo;
import com.elravo.api.RequestInfo;
import com.elravo.api.SdkRenderRequestInfo;
import com.elravo.api.bean.TemplateStyleBean;
import com.elravo.sdk.business.render.ui.PatternType;

import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class SdkRenderUtil {

    public static float getDeviceDpi(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int getDeviceWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating so positive results round to the nearest pixel; for example,
        // 3dp at density 1.5 is 4.5 + 0.5 = 5px.
        return (int) (dipValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        // Unlike getDeviceWidth, this reads the default display through WindowManager rather than
        // the context's resource metrics.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // 获取屏幕信息
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels; // 屏幕宽(像素，如：480px)
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // 获取屏幕信息
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels; // 屏幕高(像素，如：800px)
    }

    public static int getGroupImagePuzzleLayoutStyle(String slotKey, int createType) {
        // A missing or unparsable config falls back to the linear code. Puzzle is chosen only when
        // createType is 3 and the config equals the puzzle code, so puzzle config with createType
        // 2 still gives linear.
        String localConfig = SdkBridgeHolder.getBridge().getSdkConfigFromBridge(slotKey, "picview_showtype", "1");
        PatternType localStyle = PatternType.LINEAR;
        int localStyleCode = SdkRenderUtil.parseInt(localConfig, localStyle.getCode());
        if (createType == 3 && localStyleCode == PatternType.PUZZLE.getCode()) {
            localStyle = PatternType.PUZZLE;
        }
        return localStyle.getCode();
    }

    /**
     * Template ids are grouped by fixed numbers, and some ids belong to several groups. For
     * example, 13 is short-source, watch-out-only, TV and live, and 14 is short-source,
     * span-color, watch-out-only and live.
     */
    public static boolean isBannerThree(int templateId) {
        return templateId == 6;
    }

    public static boolean isShortSource(int templateId) {
        return templateId == 3 || templateId == 6 || templateId == 13 || templateId == 14;
    }

    public static boolean isSpanWatchOutColor(int templateId) {
        return templateId == 14;
    }

    public static boolean isOnlyShowWatchOut(int templateId) {
        return templateId == 13 || templateId == 14;
    }

    public static boolean isTvTemplate(int templateId) {
        return templateId == 13 || templateId == 11 || templateId == 12;
    }

    /**
     * Includes every TV id, so ids 5, 11, 12 and 13 center the shake view.
     */
    public static boolean isCenterShakeTemplate(int templateId) {
        return templateId == 5 || isTvTemplate(templateId);
    }

    public static boolean isLiveTemplate(int templateId) {
        return templateId == 13 || templateId == 9 || templateId == 14;
    }

    public static int getTvTemplateWidth(Context context) {
        // Screen width minus 12dp on each side; for example, 1080px at density 3 gives 1080 - 36 *
        // 2 = 1008px.
        return SdkRenderUtil.getDeviceWidth(context) - SdkRenderUtil.dip2px(context, 12.0f) * 2;
    }

    public static int getTvTemplateHeight(Context context) {
        // Uses 62% of the screen height, or 66% when density is above 2.25; for example, 2400px at
        // density 3 gives (int)(2400 * 0.66) = 1584.
        float scale = 0.62f;
        float density = SdkRenderUtil.getDeviceDpi(context);
        if (density > 2.25) {
            scale = 0.66f;
        }
        return (int) (SdkRenderUtil.getScreenHeight(context) * scale);
    }

    public static boolean isVerticalCreateType(int createType) {
        return createType == 9 ||
                createType == 5 ||
                createType == 13 ||
                createType == 14;
    }

    public static boolean isEmpty(@Nullable String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(@Nullable String str) {
        return !isEmpty(str);
    }

    /**
     * 获取输出缩放比例
     *
     * @param options   解析参数
     * @param reqWidth  输出的宽度
     * @param reqHeight 输出的高度
     * @return 缩放比例
     */
    public static int calculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Doubles the sample size while both half dimensions divided by it still exceed the
        // request, so the result is a power of two. For example, 4000x3000 requested at 1000x1000:
        // the halves are 2000x1500, and 2000 and 1500 both exceed 1000, so the size becomes 2.
        // Then 750 is not above 1000, so the loop stops and returns 2. Null options or a
        // non-positive request returns 1.
        int inSampleSize = 1;
        if (options != null && reqWidth > 0 && reqHeight > 0) {
            final int height = options.outHeight;
            final int width = options.outWidth;
            if (height > reqHeight || width > reqWidth) {
                final int halfHeight = height / 2;
                final int halfWidth = width / 2;
                while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                    inSampleSize *= 2;
                }
            }
        }

        return inSampleSize;
    }

    public static int parseInt(String str, int defaultValue) {
        if (isEmpty(str)) {
            return defaultValue;
        }
        // Null or empty input and text that is not an int both give defaultValue; a parse failure
        // is printed, not thrown.
        int parseResult = defaultValue;
        try {
            parseResult = Integer.parseInt(str);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return parseResult;
    }

    public static String getViewTagName(int tag) {
        // Maps view tag ids between 600 and 626 to readable names; ids without a case, such as 605
        // or 611, give an empty string.
        switch (tag) {
            case 602:
                return "title";
            case 601:
                return "icon";
            case 603:
                return "desc";
            case 610:
                return "source";
            case 604:
                return "media";
            case 600:
                return "cta";
            case 609:
                return "close";
            case 612:
                return "sub_desc";
            case 613:
                return "coupon";
            case 614:
                return "dynamic_desc";
            case 615:
                return "tv_table";
            case 616:
                return "tv_enter";
            case 620:
                return "apk_version";
            case 621:
                return "apk_privacy";
            case 622:
                return "apk_permission";
            case 623:
                return "apk_developer";
            case 624:
                return "apk_name";
            case 625:
                return "apk_source";
            case 626:
                return "apk_function_desc";
            default:
                return "";
        }
    }

    @Nullable
    public static TemplateStyleBean.ApkInfo generateDefaultApkInfo(int templateId) {
        // Only template 3 has a default apk-form style; any other id gives null.
        if (templateId == 3) {
            return generateLeftImageRightTextApkInfo();
        }
        return null;
    }

    @Nullable
    private static TemplateStyleBean.ApkInfo generateLeftImageRightTextApkInfo() {
        JSONObject apkStyleInfoJson = null;
        try {
            // Fixed style JSON for the apk-form fields app name, version, developer, privacy,
            // permission and source, each with visibility, text size, color and margins. A parse
            // failure is printed and yields null.
            String info =
                    "{\"app_name\":{\"visible\":\"1\",\"text_size\":\"14\",\"text_style\":\"bolid\",\"text_color\":\"#222222\",\"mar_top\":\"9\",\"mar_right\":\"8\",\"mar_bottom\":\"0\",\"mar_left\":\"8\"},\"version\":{\"visible\":\"1\",\"text_size\":\"10\",\"text_color\":\"#999999\",\"mar_top\":\"0\",\"mar_right\":\"4\",\"mar_bottom\":\"0\",\"mar_left\":\"8\"},\"developer\":{\"visible\":\"1\",\"text_size\":\"10\",\"text_color\":\"#999999\",\"mar_top\":\"0\",\"mar_right\":\"8\",\"mar_bottom\":\"0\",\"mar_left\":\"8\"},\"privacy\":{\"visible\":\"1\",\"text_size\":\"10\",\"text_color\":\"#999999\",\"mar_top\":\"0\",\"mar_right\":\"4\",\"mar_bottom\":\"0\",\"mar_left\":\"4\"},\"permission\":{\"visible\":\"1\",\"text_size\":\"10\",\"text_color\":\"#999999\",\"mar_top\":\"0\",\"mar_right\":\"8\",\"mar_bottom\":\"0\",\"mar_left\":\"4\"},\"source\":{\"visible\":\"1\",\"text_size\":\"8\",\"text_color\":\"#A6999999\",\"mar_top\":\"11\",\"mar_right\":\"8\",\"corner_r\":\"8\",\"bd_color\": \"#59999999\",\"pad_top\": \"0\",\"pad_left\": \"6\",\"pad_right\": \"6\",\"pad_bottom\": \"0\",\"mar_bottom\":\"0\",\"mar_left\":\"0\"}}";
            apkStyleInfoJson = new JSONObject(info);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (apkStyleInfoJson != null) {
            return new TemplateStyleBean.ApkInfo(apkStyleInfoJson);
        } else {
            return null;
        }
    }

    public static boolean canShowApkForm(SdkRenderRequestInfo requestInfo, int adnId) {
        if (requestInfo.templateId == 3) {
            // Template 3 shows the form only when the slot config sdk_template3_apk_form is
            // exactly "1" (default "0"); other templates skip this check.
            if (!"1".equals(SdkBridgeHolder.getBridge().getSdkConfigFromBridge(requestInfo.slotKey, "sdk_template3_apk_form", "0"))) {
                return false;
            }
        }

        DownloadApkInfo apkInfo = requestInfo.apkInfo;
        // After that check, the apk info must exist with a non-empty app name, and direct download
        // must be allowed for the platform id.
        return apkInfo != null &&
                SdkRenderUtil.isNotEmpty(apkInfo.appName) &&
                enableDirectDownload(requestInfo.adRequestInfo, adnId);
    }

    /**
     * 判断是否开启广告渲染直接下载能力
     *
     * @return true-开启
     */
    private static boolean enableDirectDownload(@Nullable RequestInfo requestInfo, int adnId) {
        // Direct download is allowed unless the request lists direct-download ids for ad views and
        // the id is not among them. A null request or a null set allows it, and an empty set
        // blocks every id.
        if (requestInfo != null) {
            HashSet<Integer> directDownloadAdnIds = requestInfo.directDownloadAdnIdsForAdView;
            if (directDownloadAdnIds != null) {
                return directDownloadAdnIds.contains(adnId);
            }
        }
        return true;
    }
}
