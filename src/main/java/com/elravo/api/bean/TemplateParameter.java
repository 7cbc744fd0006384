/*
 * Exposes one named block of template settings as typed getters and setters over its JSON object,
 * with string and integer values under keys such as text_color, corner_r, mar_left and pad_top.
 * Getters read with fixed fallbacks instead of failing, so an absent key yields 0, -1, 1, an empty
 * string or null depending on the field. Setters write straight into the same object, which
 * BaseBean.get shares with the parent bean, so changes appear in the parent's JSON. The name
 * passed in is kept alongside so callers can identify the block.
 */
package com.elravo.api.bean;

import android.view.View;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TemplateParameter extends BaseBean {

    private static final String BD_COLOR = "bd_color";
    private static final String BG_COLOR = "bg_color";
    private static final String CORNER_R = "corner_r";
    private static final String COVER_STYLE = "cover_style";
    private static final String COVER_STYLE_LIST = "cover_style_list";
    private static final String CTA_STYLE = "cta_style";
    private static final String CTA_STYLE_LIST = "cta_style_list";
    private static final String DESC_STYLE = "bd_style";
    private static final String EXPAND = "expand";
    private static final String LB_CORNER_R = "lb_corner_r";
    private static final String LT_CORNER_R = "lt_corner_r";
    private static final String MAR_BOTTOM = "mar_bottom";
    private static final String MAR_LEFT = "mar_left";
    private static final String MAR_RIGHT = "mar_right";
    private static final String MAR_TOP = "mar_top";
    private static final String NIGHT_BD_COLOR = "noc_bd_color";
    private static final String NIGHT_BG_COLOR = "noc_bg_color";
    private static final String NIGHT_TEXT_COLOR = "noc_text_color";
    private static final String PAD_BOTTOM = "pad_bottom";
    private static final String PAD_LEFT = "pad_left";
    private static final String PAD_RIGHT = "pad_right";
    private static final String PAD_TOP = "pad_top";
    private static final String RB_CORNER_R = "rb_corner_r";
    private static final String RT_CORNER_R = "rt_corner_r";
    private static final String TEXT_COLOR = "text_color";
    private static final String TEXT_SIZE = "text_size";
    private static final String TEXT_STYLE = "text_style";
    private static final String VISIBLE = "visible";

    /**
     * Key this block was stored under in its parent, as passed by BaseBean.get; nothing in this
     * class changes it after construction.
     */
    private String mTemplateParameterName;

    public TemplateParameter(JSONObject json, String name) {
        super(json);
        this.mTemplateParameterName = name;
    }

    /**
     * String getters use optString, so an unset value reads as an empty string rather than null.
     */
    public String getBdColor() {
        return mJson.optString(BD_COLOR);
    }
    public String getBgColor() {
        return mJson.optString(BG_COLOR);
    }
    /**
     * Integer getters fall back to 0 when the key is missing or its value is not numeric; a
     * numeric string such as "12" is converted to 12.
     */
    public int getCornerR() {
        return mJson.optInt(CORNER_R, 0);
    }
    /**
     * Falls back to -1 rather than 0, so a missing cover_style can be told apart from a stored 0.
     */
    public int getCoverStyle() {
        return mJson.optInt(COVER_STYLE, -1);
    }

    @Nullable
    public int[] getCoverStyleList() {
        // Returns null when cover_style_list is absent or not an array; an empty array gives an
        // empty int[]. Each entry that is not numeric becomes -1, so [2, "x", 3] gives {2, -1, 3}.
        JSONArray jsonArray = mJson.optJSONArray(COVER_STYLE_LIST);
        if (jsonArray != null) {
            int[] coverStyleList = new int[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                coverStyleList[i] = jsonArray.optInt(i,-1);
            }
            return coverStyleList;
        }
        return null;
    }

    /**
     * Unlike the other integer getters, an absent cta_style reads as 1.
     */
    public int getCtaStyle() {
        return mJson.optInt(CTA_STYLE, 1);
    }

    @Nullable
    public int[] getCtaStyleList() {
        // Same conversion as getCoverStyleList but with 1 as the per-entry fallback, matching
        // getCtaStyle: ["x", 4] gives {1, 4}, and the result is null when the key is absent.
        JSONArray jsonArray = mJson.optJSONArray(CTA_STYLE_LIST);
        if (jsonArray != null) {
            int[] ctaStyleList = new int[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                ctaStyleList[i] = jsonArray.optInt(i,1);
            }
            return ctaStyleList;
        }
        return null;
    }

    /**
     * Stored under bd_style (the DESC_STYLE constant), the same prefix as bd_color; falls back to
     * 0.
     */
    public int getDescStyle() {
        return mJson.optInt(DESC_STYLE, 0);
    }
    /**
     * Returns null when expand is missing or not an object; otherwise a TemplateExpand over the
     * nested object itself.
     */
    public TemplateExpand getExpand() {
        JSONObject jsonObject = mJson.optJSONObject(EXPAND);
        if (null == jsonObject) {
            return null;
        }
        return new TemplateExpand(jsonObject);
    }
    public int getLBCornerR() {
        return mJson.optInt(LB_CORNER_R, 0);
    }
    public int getLTCornerR() {
        return mJson.optInt(LT_CORNER_R, 0);
    }
    public int getMarBottom() {
        return mJson.optInt(MAR_BOTTOM, 0);
    }
    public int getMarLeft() {
        return mJson.optInt(MAR_LEFT, 0);
    }
    public int getMarRight() {
        return mJson.optInt(MAR_RIGHT, 0);
    }
    public int getMarTop() {
        return mJson.optInt(MAR_TOP, 0);
    }
    /**
     * These read separate noc_ keys, and nothing here falls back to the bd_color, bg_color or
     * text_color values, so an unset one reads as an empty string.
     */
    public String getNightBdColor() {
        return mJson.optString(NIGHT_BD_COLOR);
    }
    public String getNightBgColor() {
        return mJson.optString(NIGHT_BG_COLOR);
    }
    public String getNightTextColor() {
        return mJson.optString(NIGHT_TEXT_COLOR);
    }
    public int getPadBottom() {
        return mJson.optInt(PAD_BOTTOM, 0);
    }
    public int getPadLeft() {
        return mJson.optInt(PAD_LEFT, 0);
    }
    public int getPadRight() {
        return mJson.optInt(PAD_RIGHT, 0);
    }
    public int getPadTop() {
        return mJson.optInt(PAD_TOP, 0);
    }
    public int getRBCornerR() {
        return mJson.optInt(RB_CORNER_R, 0);
    }
    public int getRTCornerR() {
        return mJson.optInt(RT_CORNER_R, 0);
    }

    public String getTemplateParameterName() {
        return mTemplateParameterName;
    }

    public String getTextColor() {
        return mJson.optString(TEXT_COLOR);
    }

    /**
     * Falls back to -1, so a missing text_size is distinct from a stored 0.
     */
    public int getTextSize() {
        return mJson.optInt(TEXT_SIZE, -1);
    }

    public String getTextStyle() {
        return mJson.optString(TEXT_STYLE);
    }

    /**
     * Maps the stored flag to Android view constants: only an explicit 0 gives View.GONE, while 1,
     * any other number, or a missing or non-numeric value gives View.VISIBLE.
     */
    public int getVisible() {
        if (mJson.optInt(VISIBLE,1) == 0) {
            return View.GONE;
        }
        return View.VISIBLE;
    }


    /**
     * Each setter writes its value into the shared mJson under one key, replacing any earlier
     * value. A JSONException is only printed, so the caller is never told of a failed write. mJson
     * must be non-null here, because unlike BaseBean.set these setters do not check it.
     */
    public void setBdColor(String bdColor) {
        try {
            mJson.put(BD_COLOR, bdColor);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setBgColor(String bgColor) {
        try {
            mJson.put(BG_COLOR, bgColor);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the single corner_r radius; the lb_, lt_, rb_ and rt_ radii are separate keys and are
     * left untouched.
     */
    public void setCornerR(int cornerR) {
        try {
            mJson.put(CORNER_R, cornerR);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setCoverStyle(int coverStyle) {
        try {
            mJson.put(COVER_STYLE, coverStyle);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setCtaStyle(int ctaStyle) {
        try {
            mJson.put(CTA_STYLE, ctaStyle);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setDescStyle(int descStyle) {
        try {
            mJson.put(DESC_STYLE, descStyle);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setLBCornerR(int LBCornerR) {
        try {
            mJson.put(LB_CORNER_R, LBCornerR);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    public void setLTCornerR(int LTCornerR) {
        try {
            mJson.put(LT_CORNER_R, LTCornerR);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setMarBottom(int marBottom) {
        try {
            mJson.put(MAR_BOTTOM, marBottom);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public void setMarLeft(int marLeft) {
        try {
            mJson.put(MAR_LEFT, marLeft);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public void setMarRight(int marRight) {
        try {
            mJson.put(MAR_RIGHT, marRight);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public void setMarTop(int marTop) {
        try {
            mJson.put(MAR_TOP, marTop);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public void setNightBdColor(String nightBdColor) {
        try {
            mJson.put(NIGHT_BD_COLOR, nightBdColor);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public void setNightBgColor(String nightBgColor) {
        try {
            mJson.put(NIGHT_BG_COLOR, nightBgColor);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public void setNightTextColor(String nightTextColor) {
        try {
            mJson.put(NIGHT_TEXT_COLOR, nightTextColor);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public void setPadBottom(int padBottom) {
        try {
            mJson.put(PAD_BOTTOM, padBottom);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public void setPadLeft(int padLeft) {
        try {
            mJson.put(PAD_LEFT, padLeft);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public void setPadRight(int padRight) {
        try {
            mJson.put(PAD_RIGHT, padRight);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public void setPadTop(int padTop) {
        try {
            mJson.put(PAD_TOP, padTop);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public void setRBCornerR(int RBCornerR) {
        try {
            mJson.put(RB_CORNER_R, RBCornerR);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public void setRTCornerR(int RTCornerR) {
        try {
            mJson.put(RT_CORNER_R, RTCornerR);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setTextColor(String textColor) {
        try {
            mJson.put(TEXT_COLOR, textColor);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public void setTextSize(int textSize) {
        try {
            mJson.put(TEXT_SIZE, textSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public void setTextStyle(String textStyle) {
        try {
            mJson.put(TEXT_STYLE, textStyle);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Stores the raw number, not a View constant. getVisible turns only 0 into GONE, so passing
     * View.GONE (8) reads back as View.VISIBLE; pass 0 to hide and 1 to show.
     */
    public void setVisible(int visible) {
        try {
            mJson.put(VISIBLE, visible);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
