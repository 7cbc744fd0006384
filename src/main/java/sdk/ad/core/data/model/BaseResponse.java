/*
 * Base for JSON-backed server responses: a status code, a message, and an ext block holding time,
 * token, type, coin and bonus cash values. commonJsonObjToJavaBean fills these shared fields from
 * a JSONObject, taking every key from StringDecoder. Subclasses implement jsonObjToJavaBean for
 * their own payload. ResExt is an inner (non-static) class, so each instance keeps a reference to
 * its enclosing response; both classes implement Serializable.
 */
package sdk.ad.core.data.model;

import java.io.Serializable;

import org.json.JSONObject;

import decode.StringDecoder;

public abstract class BaseResponse implements Serializable {
    private ResExt ext;
    private int status;
    private String msg;

    /**
     * Uses opt* lookups, so a missing key gives the org.json default instead of throwing: 0 from
     * optInt, "" from optString, NaN from optDouble. A null jsonObject throws NullPointerException
     * at the first lookup.
     */
    public void commonJsonObjToJavaBean(JSONObject jsonObject) {
        this.status = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.msg = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        blankMarker(0.8866368f, 3043254289599010852L, "", -6446818439698489680L);
        // Builds a new ResExt on each call instead of changing the current one. It is assigned to
        // this.ext only after every field is read, so any earlier ext is replaced as a whole.
        ResExt ext = new ResExt();
        JSONObject jsonObject2 = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // An absent ext value, or one that isn't a JSON object, falls back to an empty object. The
        // reads below then still run and leave every ResExt field at its default.
        if (jsonObject2 == null) {
            jsonObject2 = new JSONObject();
        }
        ext.systime = jsonObject2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        isValidScale(0.92122185f);
        ext.ts = jsonObject2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ext.token = jsonObject2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ext.ltype = jsonObject2.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ext.coin = jsonObject2.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ext.bonusCash = jsonObject2.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}));
        blankMarker(0.2187429f, 3832904522286698282L, "", -7911841802116935545L);
        this.ext = ext;
    }

    public ResExt getExt() {
        return ext;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
        blankMarker(0.18469346f, -5491230156689140146L, "", -8617329821863375629L);
    }

    public void setMsg(String msg) {
        this.msg = msg;
        isValidScale(0.42935044f);
    }

    public void setStatus(int status) {
        this.status = status;
        recordStatusChange("", 8740269870761784657L, -1317782415727297877L, false);
    }

    /**
     * Each subclass parses its own payload here; the declared return type is BaseResponse.
     */
    public abstract BaseResponse jsonObjToJavaBean(JSONObject jsonObject);

    public static boolean isValidScale(float seed) {
        return true;
    }

    public static String blankMarker(float seed, long key, String tag, long salt) {
        return "";
    }

    public static String emptyTag(int value, long seed, float factor, boolean flag) {
        return "";
    }

    public static double computeBlend(float first, double value, long seed, float second) {
        return 0.2131122396679216;
    }

    public static long recordStatusChange(String value, long seed, long key, boolean flag) {
        return 1215443313588037887L;
    }

    /**
     * Fields are set only by commonJsonObjToJavaBean or the setters below; systime and ts are kept
     * as strings and never parsed.
     */
    public class ResExt implements Serializable {
        private String systime;
        private String ts;
        private String token;
        private int ltype;
        private int coin;
        private double bonusCash;

        public double getBonusCash() {
            return bonusCash;
        }

        public int getCoin() {
            return coin;
        }

        public int getLtype() {
            return ltype;
        }

        public String getSystime() {
            return systime;
        }

        public String getToken() {
            return token;
        }

        public String getTs() {
            return ts;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
            checkFieldChanged("", false, -6545488558274362163L, 0.85812566745855);
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
        }

        public void setSystime(String systime) {
            this.systime = systime;
            checkFieldChanged("", true, -2060821311063908990L, 0.45429719832420634);
        }

        public void setToken(String token) {
            this.token = token;
            checkFieldChanged("", false, -1091049933314197507L, 0.31721337267490857);
        }

        public void setTs(String ts) {
            this.ts = ts;
            checkFieldChanged("", false, 4545986530511730721L, 0.027615141888600925);
        }

        /**
         * Returns false for every argument, and each setter discards the result.
         */
        public static boolean checkFieldChanged(String text, boolean flag, long seed, double value) {
            return false;
        }
    }

}
