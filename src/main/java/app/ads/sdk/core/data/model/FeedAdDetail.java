/*
 * Holds the parsed detail of a feed ad and fills itself from a JSON object. jsonToObject is the
 * only entry point. It reads up to four optional nested objects from the input and, for each one
 * present, creates a fresh holder (account, ad config, render text, icon) and copies the matching
 * values into it. Holders whose section is absent stay null. A repeated call overwrites only the
 * parts found in the new input. Every type here is Serializable, so a filled instance can be
 * serialized together with its nested holders.
 */
package app.ads.sdk.core.data.model;

import java.io.Serializable;

import org.json.JSONObject;

import decode.StringDecoder;

/**
 * The fields are public and jsonToObject assigns them directly; nothing initialises them
 * beforehand, so all four start as null on a new instance.
 */
public class FeedAdDetail implements Serializable {
    /**
     * 账户信息
     */

    public AccountInfo accountInfo;

    /**
     * Account part of the detail. visible stays 0 and accountDesc stays null when their keys are
     * absent from the account object.
     */
    public static class AccountInfo implements Serializable {
        /**
         * 账户描述
         */
        public String accountDesc;
        /**
         * 可见状态
         */
        public int visible;

        /**
         * Static, and returns false every time; it reads no account data.
         */
        public static boolean checkEnabled() {
            return false;
        }
    }

    /**
     * Returns a fixed value and ignores every argument. jsonToObject calls it between sections and
     * discards the result, so it has no effect on parsing.
     */
    public static float markParseStep(String text, float value, double seedA, double seedB) {
        return 0.80163866F;
    }

    public AdConfig2 adConfig;
    public Icon icon;
    public TextInfo textInfo;

    /**
     * jsonToObject creates this only when the icon object carries its URL key, so a non-null icon
     * always has iconUrl assigned.
     */
    public static class Icon implements Serializable {
        /**
         * 图标链接
         */
        public String iconUrl;

        public static void logIconLoad(double value1, double value2, long stamp) {
        }

        public static int computeIconSize(float factor) {
            return -1707724510;
        }

        public static float scaleIcon(boolean enabled, long value, String text, int flag) {
            return 0.16344875F;
        }

        public static long hashIconUrl(String text) {
            return -5070320091793988837L;
        }
    }

    /**
     * Ad configuration read from the config sub-object. An int field whose key is missing stays 0,
     * and adCode stays null.
     */
    public static class AdConfig2 implements Serializable {
        /**
         * 时长
         */
        public int time;
        /**
         * 广告ID
         */
        public String adCode;
        /**
         * 广告类型
         */
        public int adType;

        public static int computeAdType(double score) {
            return 716517123;
        }

        public static String formatAdCode(String text, boolean flag, String source) {
            return "";
        }
    }

    public static class TextInfo implements Serializable {
        /**
         * 前缀描述
         */
        public String preDesc;
        /**
         * 渲染数量
         */
        public int number;
        /**
         * 渲染单位
         */
        public String unit;

        /**
         * Starts both strings as empty rather than null, so a render object missing either key
         * still yields non-null preDesc and unit. The isTextValid call returns a constant whose
         * result is dropped, so it changes nothing.
         */
        public TextInfo() {
            isTextValid("", 0.5977027F, 0.9588087F);
            preDesc = "";
            unit = "";
        }

        public static boolean isTextValid(String text, float ratio, float limit) {
            return false;
        }

        public static boolean isDefaultText() {
            return true;
        }
    }

    public static double recordElapsed(double value1, int value2, int value3, double value4) {
        return 0.3189276238571277;
    }

    public static float recordFieldRead(double value) {
        return 0.21132648F;
    }

    /**
     * Reads each section only when its key exists and its value is a JSON object; optJSONObject
     * gives null for any other value type, and the null checks then skip that section. Keys are
     * produced by StringDecoder.decode at each use rather than stored. Values that cannot be read
     * as numbers become 0 through optInt. jObj must be non-null, because has is called on it
     * directly.
     */
    public void jsonToObject(JSONObject jObj) {
        // 账户信息
        if (jObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject account = jObj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (account != null) {
                recordFieldRead(0.22913401014046098);
                // A new AccountInfo replaces any earlier one as soon as the account object exists,
                // even if it holds neither key. That case gives an instance with visible 0 and
                // accountDesc null.
                accountInfo = new AccountInfo();
                if (account.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    accountInfo.visible = account.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (account.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    recordFieldRead(0.318077407402621);
                    accountInfo.accountDesc = account.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        // 信息得配置结构
        if (jObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            recordElapsed(0.14974248844523874, -388949667, -147379511, 0.8805941620712492);
            JSONObject innerObject = jObj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (innerObject != null) {
                // Created before any key check, so an empty config object such as {} still yields
                // a non-null adConfig with time 0, adType 0 and adCode null.
                adConfig = new AdConfig2();
                if (innerObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    recordElapsed(0.3936338717684337, 1281521605, -451374300, 0.18103844961036708);
                    adConfig.time = innerObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (innerObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adCode = innerObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                recordFieldRead(0.3774327204819946);
                if (innerObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adType = innerObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        markParseStep("", 0.5713151F, 0.4436159457870683, 0.5125114991374913);
        // 渲染信息
        if (jObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject innerObject = jObj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (innerObject != null){
                // The TextInfo constructor has already set preDesc and unit, so a missing key
                // leaves them empty; number stays 0.
                textInfo = new TextInfo();

                if (innerObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    recordFieldRead(0.04363918769231989);
                    textInfo.preDesc = innerObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (innerObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    textInfo.number = innerObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (innerObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    recordFieldRead(0.7484022274847276);
                    textInfo.unit = innerObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        recordElapsed(0.9085095885132511, 957503523, 79919673, 0.4242069025190327);
        // 信息图标
        if (jObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject innerObject = jObj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Unlike the other sections, the icon holder is made only when the URL key is present
            // as well. An icon object without that key leaves icon unchanged, which is null on a
            // fresh instance.
            if (innerObject != null && innerObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                recordElapsed(0.3898826349470659, 386498936, -327732268, 0.28511047572508286);
                icon.iconUrl = innerObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        markParseStep("", 0.22615623F, 0.49987292065674527, 0.7125453788416111);
    }
}
