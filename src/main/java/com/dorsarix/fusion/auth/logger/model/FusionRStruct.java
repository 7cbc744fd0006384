/*
 * Plain value object for the R part of a log record, mapped to and from JSON by JSONUtils with no
 * extra handling of its own.
 */
package com.dorsarix.fusion.auth.logger.model;

import com.nirvana.tools.jsoner.JSONUtils;
import com.nirvana.tools.jsoner.Jsoner;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * R字段的对象化.
 */

public class FusionRStruct implements Serializable, Jsoner {

    private String c;
    private JSONObject u;
    /**
     * osType starts as "Android" and apiLevel as an empty string, so a fresh instance holds values
     * here rather than null. time starts at 0, and action, c and u start as null.
     */
    private String osType = "Android";
    private String apiLevel = "";
    private long time;
    private String action;

    @Override
    public void fromJson(JSONObject obj) {
        JSONUtils.fromJson(obj, this, null);
    }

    public String getC() {
        return c;
    }

    public String getApiLevel() {
        return apiLevel;
    }

    public String getOsType() {
        return osType;
    }

    public JSONObject getU() {
        return u;
    }

    public void setC(String c) {
        this.c = c;
    }

    public void setApiLevel(String apiLevel) {
        this.apiLevel = apiLevel;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setU(JSONObject u) {
        this.u = u;
    }

    @Override
    public JSONObject toJson() {
        return JSONUtils.toJson(this, null);
    }

    public String getAction() {
        return action;
    }

    public long getTime() {
        return time;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order for debugging. u is printed through
        // JSONObject.toString, and any null field prints as the text null.
        return "FusionRStruct{" +
                "c='" + c + '\'' +
                ", u='" + u + '\'' +
                ", osType" + osType + '\'' +
                ", apiLevel='" + apiLevel + '\'' +
                ", time='" + time + '\'' +
                ", action='" + action + '\'' +
                '}';
    }
}
