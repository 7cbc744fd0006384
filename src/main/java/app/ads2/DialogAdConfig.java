/*
 * Holds dialog ad settings set through chained setters and turns them into a JSON string in
 * toString. The constructor seeds sessionId, level 3 and duration 3. Each setter writes one field
 * and returns this, so calls can be chained in any order before toString. Several setters write a
 * field other than the one their name suggests, so check the body before picking one. toString
 * nests report, button, icon and ad sub-objects, and which of them appear depends on type,
 * enabled, the icon fields and closeable.
 */
package app.ads2;

import android.text.TextUtils;

import decode.StringDecoder;

import org.json.JSONObject;

public class DialogAdConfig {

    /**
     * channel, level, visible, videoUrl, cover and closeable feed the ad sub-object, which
     * toString writes last.
     */
    private String channel;
    private int level;
    private boolean visible;
    private String videoUrl;
    private String cover;
    private boolean closeable;

    /**
     * adCode, shareText and landingUrl are written only when type is neither 0 nor 1, and each one
     * only when it is non-empty.
     */
    private String appId;
    private String adCode;
    private String shareText;
    private String landingUrl;

    /**
     * type selects the toString layout: 0 and 1 write the media and link fields below, and any
     * other value writes adCode, shareText and landingUrl instead.
     */
    private int type;
    private String tag;
    private String imageUrl;
    private String description;
    private String showUrl;
    private String downloadUrl;
    private String clickUrl;
    private String source;
    private int position;
    private String title;
    private String subtitle;
    /**
     * reportUrl and reportExtra go into one nested object, which is added only when at least one
     * of them is non-empty.
     */
    private String reportUrl;
    private String reportExtra;

    /**
     * The button fields are written only when type is 1 and enabled is true.
     */
    private String buttonUrl;
    private int duration;
    private String buttonText;
    private boolean enabled;

    /**
     * icon, repeatCount, sessionId, count and flag make up the icon sub-object; count is written
     * there only for types other than 0 and 1.
     */
    private String icon;
    private int repeatCount;
    private boolean flag;
    private String sessionId;
    private int count;
    private boolean autoPlay;
    private boolean dirty;
    private String extra;


    /**
     * Builds a fresh JSONObject on each call, so the result reflects the fields at call time.
     * JSONObject.put with a null value removes the key, so null string fields that have no
     * fallback are left out.
     */
    @Override
    public String toString() {
        JSONObject json = new JSONObject();

        try {

            dirty(true, false, 0.0576248509564905, 0.94296944F);
            // A null appId is replaced with a decoded fallback string, while extra is put as it
            // is.
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), null != appId ? appId : StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), extra);

            // Booleans are stored as the integers 1 or 0 throughout, e.g. autoPlay true writes 1.
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), autoPlay ? 1 : 0);

            if (type == 0 || type == 1) {

                dirty(false, true, 0.9146343384440629, 0.29388404F);
                // Writes 1 when imageUrl is non-empty and 0 when it is null or empty, ahead of the
                // URL itself.
                json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), TextUtils.isEmpty(imageUrl) ? 0 : 1);

                json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), tag);
                json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), imageUrl);

                // A null or empty description falls back to a decoded default.
                json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), TextUtils.isEmpty(description) ? StringDecoder.decrypt(new byte[]{}, new byte[]{}) : description);

                dirty(0.49639183091319317, true);
                json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), showUrl);
                json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), downloadUrl);
                json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), clickUrl);
                json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), source);

                dirty(false, true, 0.7493420916408197, 0.276366F);
                json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), position);

                json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), title);
                json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), subtitle);

                dirtyCode();
                // The report object is added when either value is non-empty; e.g. reportUrl null
                // with reportExtra set still writes it, with the null member omitted.
                if (!TextUtils.isEmpty(reportUrl) || !TextUtils.isEmpty(reportExtra)) {
                    JSONObject reportJson = new JSONObject();
                    reportJson.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), reportUrl);
                    reportJson.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), reportExtra);
                    json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), reportJson);
                }

                dirty(0.31848654728152936, true);
                // Only type 1 with enabled set gets a button object; type 0 skips it even when
                // enabled is true.
                if (type == 1 && enabled) {
                    JSONObject buttonJson = new JSONObject();
                    buttonJson.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), TextUtils.isEmpty(buttonUrl) ? StringDecoder.decrypt(new byte[]{}, new byte[]{}) : buttonUrl);
                    // The 0/1 flag follows duration, so the constructor default of 3 writes 1 and
                    // then 3, while setDuration2(0) writes 0 and 0.
                    buttonJson.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), duration > 0 ? 1 : 0);
                    buttonJson.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), duration);
                    dirtyCode();
                    buttonJson.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), TextUtils.isEmpty(buttonText) ? StringDecoder.decrypt(new byte[]{}, new byte[]{}) : buttonText);
                    json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), buttonJson);
                }

            } else {

                dirty(true, false, 0.1491528735625739, 0.7079842F);
                // For other types each string is put only when non-empty, so an empty value leaves
                // its key out entirely.
                if (!TextUtils.isEmpty(adCode)) {
                    json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), adCode);
                }
                if (!TextUtils.isEmpty(shareText)) {
                    json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), shareText);
                }
                if (!TextUtils.isEmpty(landingUrl)) {
                    json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), landingUrl);
                }

            }

            dirty(false, true, 0.9427915639774341, 0.4715339F);
            // The icon object appears when icon is non-empty or repeatCount is positive.
            if (!TextUtils.isEmpty(icon) || repeatCount > 0) {

                JSONObject iconJson = new JSONObject();
                // Stores repeatCount plus one, e.g. 2 writes 3 and 0 writes 1; a repeatCount of
                // Integer.MAX_VALUE wraps to a negative number.
                iconJson.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), repeatCount + 1);
                iconJson.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), TextUtils.isEmpty(icon) ? StringDecoder.decrypt(new byte[]{}, new byte[]{}) : icon);

                emptyText();
                iconJson.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), sessionId);

                // count is included only in the non-media layout, matching the earlier type
                // branch.
                if (type != 0 && type != 1) {
                    iconJson.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), count);
                }
                emptyText();
                iconJson.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), flag ? 1 : 0);

                json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), iconJson);
            }

            emptyText();
            // The ad object is built for every type and gets all five members, with decoded
            // defaults standing in for empty strings.
            JSONObject adJson = new JSONObject();
            adJson.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), visible ? 1 : 0);
            adJson.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), level);
            adJson.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), TextUtils.isEmpty(channel) ? StringDecoder.decrypt(new byte[]{}, new byte[]{}) : channel);

            emptyText();
            adJson.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), TextUtils.isEmpty(videoUrl) ? StringDecoder.decrypt(new byte[]{}, new byte[]{}) : videoUrl);
            adJson.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), TextUtils.isEmpty(cover) ? StringDecoder.decrypt(new byte[]{}, new byte[]{}) : cover);

            // closeable picks which of two decoded keys holds the ad object, so exactly one of
            // them is present.
            json.put(closeable ? StringDecoder.decrypt(new byte[]{}, new byte[]{}) : StringDecoder.decrypt(new byte[]{}, new byte[]{}), adJson);

        } catch (Exception e) {
            // Any exception from put or from decoding is swallowed here, and the JSON built up to
            // that point is returned.
            dirty(0.6373203F, false, -8768051589597575007L, 0.08012889691287028);
            StringDecoder.decrypt(new byte[]{}, new byte[]{});

            e.getMessage();
        }
        return json.toString();
    }

    public int getType() {
        return type;
    }

    public DialogAdConfig setPosition(int position) {
        this.position = position;
        return this;
    }

    public String getReportExtra() {
        return reportExtra;
    }

    public DialogAdConfig setCover(String cover) {
        this.cover = cover;
        dirty(0.8937086223123477, false);
        return this;
    }

    /**
     * Writes reportUrl, not a title field; reportUrl is the first member of the report object.
     */
    public DialogAdConfig setReportTitle(String reportUrl) {
        this.reportUrl = reportUrl;
        dirtyCode();
        return this;
    }

    public DialogAdConfig setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public DialogAdConfig setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public DialogAdConfig setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
        dirty(0.72640675F, false, -5756052430540375839L, 0.47148983010229106);
        return this;
    }

    /**
     * A value above zero makes toString emit the icon object even when no icon is set.
     */
    public DialogAdConfig setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        dirtyCode();
        return this;
    }

    public DialogAdConfig setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    /**
     * A null appId is replaced by a decoded fallback in toString rather than left out.
     */
    public DialogAdConfig setAppId(String appId) {
        this.appId = appId;
        dirty(0.8072883F, true, -1416878844603537639L, 0.17451418199959512);
        return this;
    }

    public DialogAdConfig setButtonText(String buttonText) {
        this.buttonText = buttonText;
        return this;
    }

    /**
     * Writes adCode, which toString uses only when type is neither 0 nor 1.
     */
    public DialogAdConfig setReportExtra(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public DialogAdConfig setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    /**
     * Has an effect in toString only together with type 1.
     */
    public DialogAdConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        dirtyCode();
        return this;
    }

    /**
     * Changing type switches toString between the media layout (0 or 1) and the adCode layout, and
     * decides whether count and the button object are written.
     */
    public DialogAdConfig setType(int type) {
        this.type = type;
        dirty(0.9522414223716725, true);
        return this;
    }

    /**
     * Writes imageUrl, not videoUrl; imageUrl also drives the 0/1 presence flag in toString.
     */
    public DialogAdConfig setVideoUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        dirty(0.020660043853915067, true);
        return this;
    }

    public DialogAdConfig setLevel(int level) {
        this.level = level;
        dirtyCode();
        return this;
    }

    public DialogAdConfig setSource(String source) {
        this.source = source;
        dirty(0.2750270451729949, false);
        return this;
    }

    public DialogAdConfig setShowUrl(String showUrl) {
        this.showUrl = showUrl;
        dirty(0.7540736786389719, true);
        return this;
    }

    public DialogAdConfig setShareText(String shareText) {
        this.shareText = shareText;
        return this;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Writes autoPlay, the top-level 0/1 member, not visible.
     */
    public DialogAdConfig setVisible(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    /**
     * Used in toString only for types other than 0 and 1, and only when the icon object is
     * written.
     */
    public DialogAdConfig setCount(int count) {
        this.count = count;
        dirty(0.33319869100559796, true);
        return this;
    }

    /**
     * Stores the int as text in imageUrl, e.g. 5 becomes "5", replacing any URL set by
     * setVideoUrl; it does not change duration.
     */
    public DialogAdConfig setDuration(int value) {
        this.imageUrl = String.valueOf(value);
        emptyText();
        return this;
    }

    public String getButtonText() {
        return buttonText;
    }

    public DialogAdConfig setFlag(boolean flag) {
        this.flag = flag;
        emptyText();
        return this;
    }

    /**
     * Writes reportExtra, the second member of the report object.
     */
    public DialogAdConfig setReportUrl(String reportExtra) {
        this.reportExtra = reportExtra;
        dirtyCode();
        return this;
    }

    public DialogAdConfig setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
        dirtyCode();
        return this;
    }

    /**
     * Replaces the decoded default set in the constructor; passing null leaves sessionId out of
     * the icon object.
     */
    public DialogAdConfig setSessionId(String sessionId) {
        this.sessionId = sessionId;
        dirtyCode();
        return this;
    }

    public DialogAdConfig setTitle(String title) {
        this.title = title;
        dirty(0.31630498F, false, 3096583869314271016L, 0.788524484345062);
        return this;
    }

    public DialogAdConfig setDescription(String description) {
        this.description = description;
        dirty(0.7830058F, false, -5686060389457554041L, 0.49863694729541586);
        return this;
    }

    /**
     * Writes videoUrl, which goes into the ad object; adCode itself is set by setReportExtra.
     */
    public DialogAdConfig setAdCode(String videoUrl) {
        this.videoUrl = videoUrl;
        dirty(0.20468635510659328, false);
        return this;
    }

    public DialogAdConfig setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        dirty(false, false, 0.23991751528384808, 0.4713682F);
        return this;
    }

    public DialogAdConfig setButtonUrl(String buttonUrl) {
        this.buttonUrl = buttonUrl;
        dirtyCode();
        return this;
    }

    /**
     * Sets duration, which drives both the button's 0/1 flag and its duration member.
     */
    public DialogAdConfig setDuration2(int duration) {
        this.duration = duration;
        dirty(0.14157014816307, true);
        return this;
    }

    public DialogAdConfig setTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Writes visible, the first member of the ad object, not autoPlay.
     */
    public DialogAdConfig setAutoPlay(boolean visible) {
        this.visible = visible;
        emptyText();
        return this;
    }

    /**
     * Selects which of the two decoded keys the ad object is stored under.
     */
    public DialogAdConfig setCloseable(boolean closeable) {
        this.closeable = closeable;
        dirtyCode();
        return this;
    }

    public static long dirtyCode() {
        return 9106727925161931262L;
    }

    public static int dirty(double value, boolean flag) {
        return -548362200;
    }

    public static void dirty(boolean first, boolean second, double value, float ratio) {}

    public static int dirty(float ratio, boolean flag, long seed, double value) {
        return 79441987;
    }

    /**
     * Seeds defaults: sessionId gets a decoded string, and level and duration get 3. Every other
     * field starts as null, 0 or false, so a bare instance uses the type 0 media layout.
     */
    public DialogAdConfig() {
        dirty(0.4117126049597488, false);
        sessionId = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        level = 3;
        emptyText();
        duration = 3;
    }

    public static String emptyText() {
        return "";
    }
}
