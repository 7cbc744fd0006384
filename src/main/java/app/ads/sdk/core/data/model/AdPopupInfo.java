/*
 * Fills a popup description from a JSONObject. jsonToObject copies the title, text1 to text3 and
 * adCode strings, then builds a TopButtonInfo and a CloseButton from nested child objects. Each
 * field is written only when its key is present, so an absent key leaves the field as it was,
 * which is null or 0 on a fresh instance. Every key is produced by StringDecoder.decode at the
 * point of use. fromUrl is never written by jsonToObject.
 */
package app.ads.sdk.core.data.model;

import java.io.Serializable;

import org.json.JSONObject;

import decode.StringDecoder;

public class AdPopupInfo implements Serializable {

    public String title;
    public String text1;
    public String text2;
    public String text3;
    public String adCode;
    public String fromUrl;

    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;

    /**
     * jsonObject must not be null, because has is called on it first. Strings are read with
     * optString and numbers with optInt, and a present value that is not numeric reads as 0
     * instead of throwing.
     */
    public void jsonToObject(JSONObject jsonObject){
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {int length = readDelay();
            title = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            text1 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }matchSection(false, -7860696481043231015L, "");

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            text2 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            text3 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }checkPoint("", false);

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adCode = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // topButtonInfo is replaced only when the key is present and maps to a JSON object. If the
        // key holds any other kind of value, optJSONObject returns null and the previous
        // topButtonInfo is kept.
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject buttonJ = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            checkPoint("", false);
            if (buttonJ != null) {
                // A new TopButtonInfo starts with able and isVideo at 0 and data and text at null,
                // so sub-keys missing from buttonJ leave those defaults.
                topButtonInfo = new TopButtonInfo();
                if (buttonJ.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    checkPoint("", true);
                    topButtonInfo.data = buttonJ.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (buttonJ.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.text = buttonJ.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (buttonJ.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    matchSection(false, 4078387620730751011L, "");
                    // able and isVideo are stored as ints, not booleans, so a JSON true or a
                    // non-numeric string ends up as 0 here.
                    topButtonInfo.able = buttonJ.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (buttonJ.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.isVideo = buttonJ.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        checkSection("");

        // The close button follows the same rule as the top button: it is rebuilt only for a
        // present key that holds an object, and each of its sub-fields is set only if its own key
        // exists.
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject closeJ = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (closeJ != null) {
                closeButton = new CloseButton();
              checkPoint("", false);

                if (closeJ.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // visible and time are copied as plain ints. No unit or range is applied to
                    // time here.
                    closeButton.visible = closeJ.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (closeJ.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    int pageCount = readDelay();
                    closeButton.time = closeJ.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (closeJ.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.data = closeJ.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        double holeRadius = computeScale(-1382824341, true, 5706559748238378912L, 1748375675);
    }

    public static void matchSection(boolean offset, long featIdx, String length) {
    }

    public static void checkPoint(String key, boolean enabled) {
    }

    public static  double computeScale(int textLen, boolean isChar, long rotate, int shear) {
        return 0.7963816222241519;
    }

    public static int readDelay() {
        return 1794031484;
    }

    public static boolean checkSection(String seed) {
        return false;
    }

    /**
     * Holder for the top button that jsonToObject fills. able and isVideo hold whatever int the
     * JSON supplied.
     */
    public static class TopButtonInfo implements Serializable {
        public int able;
        public String data;
        public String text;
        public int isVideo;

        public static  float scaleTopSize(float leftSize, long delay, long outerSize) {
            return 0.73456454f;
        }

        public static  long readTopDelay() {
            return -3815769671879836839L;
        }
    }

    /**
     * Holder for the close button. visible and time are ints taken straight from the JSON, and
     * data is a string.
     */
    public static class CloseButton implements Serializable {
        public int time;
        public String data;
        public int visible;

        public static long calcCloseDelay(String size, boolean inverse, double castRadius, boolean duration) {
            return -5488821649325468980L;
        }

        public static float scaleCloseSize(double delay) {
            return 0.7955385f;
        }

        public static String buildCloseLabel(long carouselSize, String offset) {
            return "";
        }
    }
}
