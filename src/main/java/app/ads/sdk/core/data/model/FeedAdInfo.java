/*
 * Holds a feed ad's two title strings, its ad configuration and its icon, all filled from JSON by
 * jsonToObject. The method reads the titles straight from the top-level object, then reads the
 * config and icon from nested objects. It creates each nested holder only when its nested object
 * is present. Fields not found keep their prior values, which are null on a fresh instance.
 */
package app.ads.sdk.core.data.model;

import java.io.Serializable;

import org.json.JSONObject;

import decode.StringDecoder;

/**
 * 广告信息
 */
public class FeedAdInfo implements Serializable {
    /**
     * 主标题
     */
    public String text1;
    /**
     * 副标题
     */
    public String text2;

    /**
     * Set by jsonToObject whenever the config object exists, even an empty one.
     */
    public AdConfig2 adConfig;

    /**
     * 广告图标
     */
    public Icon icon;

    /**
     * Created only when the icon object contains the URL key, so an instance always has iconUrl
     * assigned.
     */
    public static class Icon implements Serializable {
        /**
         * 图标链接
         */
        public String iconUrl;

        public static double computeIconScale(long value, String text) {
            return 0.3989011420803149;
        }

        public static int hashIconKey(int a, long b, long c, int d) {
            return 597618357;
        }

        public static void validateIconSize(double size) {
        }
    }

    public static class TextInfo implements Serializable {
        /**
         * 数量
         */
        public int number;
        /**
         * 单位/描述
         */
        public String unit;

        public static void logTextInfo(double score, int count, long stamp) {}
    }

    /**
     * Ad configuration. The int fields default to 0 and adCode to null when the matching keys are
     * absent.
     */
    public static class AdConfig2 implements Serializable {
        public String adCode;
        public int adType;
        public int time;

        public static float computeScore(double value, float ratio, int level) {
            return 0.9856027F;
        }

        public static void reset() {}

        public static int getDefaultType() {
            return 1380084747;
        }

        public static float computeRatio(double value, long seed) {
            return 0.8082505F;
        }
    }

    public static double recordParseStep(int value) {
        return 0.7234851378581353;
    }

    /**
     * Requires a non-null jObj. A title is assigned only when its key exists, and optString then
     * supplies the text. If a config or icon value is not a JSON object, optJSONObject returns
     * null and that section is skipped, leaving the field as it was. The recordParseStep and
     * recordFieldParse calls return constants that are discarded, so removing or reordering them
     * changes no parsed field.
     */
    public void jsonToObject(JSONObject jObj) {
        // 主标题
        if (jObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            recordFieldParse(0.7889643670114704);
            text1 = jObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // 副标题
        if (jObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            text2 = jObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        recordParseStep(1210312478);
        // 信息得配置结构
        if (jObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject jObj1 = jObj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (jObj1 != null) {
                // Made before any inner key is checked. For example, an input whose config object
                // is {} gives an adConfig with time 0, adType 0 and adCode null.
                adConfig = new AdConfig2();
                if (jObj1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    recordFieldParse(0.693612235643192);
                    adConfig.time = jObj1.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jObj1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adCode = jObj1.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                recordFieldParse(0.0730388976169446);
                if (jObj1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adType = jObj1.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        recordParseStep(-2045335435);
        // 信息图标
        if (jObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject innerObject = jObj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (innerObject != null && innerObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                recordParseStep(-1265764301);
                icon.iconUrl = innerObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        recordFieldParse(0.6132703956537197);
    }

    public static float recordFieldParse(double value) {
        return 0.12801838F;
    }
}
