/*
 * Pairs the ad code and type held in a cache with the code id and type that were actually shown.
 * It offers getters and setters and a toString that joins all four values into one text. No field
 * is validated: the codes may be null and the types default to 0.
 */
package sdk.ad.core.data.model;

import decode.StringDecoder;

public class AdCacheInfo {
    /**
     * May differ from realShowAdCodeId, because the class keeps the cached and shown entries
     * separately.
     */
    private String cacheAdCode;
    private int cacheAdType;
    private String realShowAdCodeId;
    private int showAdType;

    public String getCacheAdCode() {
        return this.cacheAdCode;
    }

    public int getCacheAdType() {
        return this.cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return this.realShowAdCodeId;
    }

    public int getShowAdType() {
        return this.showAdType;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
        getAdTypeLabel(-1854282627);
    }

    /**
     * Returns the same fixed text for every code, and the setters that call it ignore its result.
     */
    public static String getAdTypeLabel(int code) {
        return "adretcy";
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
        getAdTypeLabel(-587766691);
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
    }

    @Override
    public String toString() {
        // Interleaves four decoded labels with the fields; the id and cache code are wrapped in
        // single quotes and the text ends with a closing brace.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.showAdType + StringDecoder.decode(new byte[]{}, new byte[]{})
                + this.realShowAdCodeId + "'" + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.cacheAdCode + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.cacheAdType + "}";
    }
}
