/*
 * Holds one ad's display and reward settings, filled from a JSONObject by jsonToObject, and
 * serializable so the whole tree can be passed or stored as one object. jsonToObject first copies
 * the flat top-level values, then builds the nested button and bounce holders, each from its own
 * sub-object. Every JSON key comes from a StringDecoder.decode call over two byte arrays. A field
 * is written only when its key is present, so absent keys keep whatever value the instance already
 * had. The nested types are plain field holders with no logic of their own.
 */
package app.ads.sdk.core.data.model;

import java.io.Serializable;

import org.json.JSONObject;

import decode.StringDecoder;

public class AdConfig2 implements Serializable {
    // string 广告图标
    public String iconUrl;
    //int 是否拦截广告
    public int noIntercept = 0;
    // 是否缓存广告
    public int noCache;
    /**
     * Set by jsonToObject with optString; stays null when its key is missing from the JSON.
     */
    public String fromUrl;
    //string 标题
    public String title;
    //int 是否有奖励
    public int hasReward;
    //string 描述
    public String desc;
    //string 奖励单位
    public String rewardUnit;
    //string 奖励数量
    public String rewardCount;
    //string 广告ID
    public String adCode;
    /**
     * Like the other string fields, null until jsonToObject finds its key.
     */
    public String channel;
    // 任务ID
    public String taskId;
    // 行为ID
    public String actionId;
    // int 广告的类型
    public int adType;
    //金币奖励描述
    public String coinDesc;

    //顶部关闭按钮
    public TopCloseButton topCloseButton;
    //额外按钮
    public ExtraButton extraButton;
    //底部倒计时按钮
    public BottomButtonInfo bottomButtonInfo;
    /**
     * Built only when the JSON carries an object under its key; otherwise null, or whatever an
     * earlier parse left here.
     */
    public BounceAdInfo bounceAdInfo;
    //关闭按钮
    public CloseButton closeButton;
    //顶部按钮
    public TopButtonInfo topButtonInfo;
    /**
     * Inner (non-static) class, so each instance keeps a reference to the AdConfig2 that created
     * it and is serialized along with it; it can only be created through an enclosing instance, as
     * jsonToObject does.
     */
    public class BounceAdInfo implements Serializable {
        public int noCode;
        //延迟弹出
        public int delay;
    }

    /**
     * Static nested holder, so unlike BounceAdInfo and BottomButtonInfo it needs no enclosing
     * AdConfig2 to be created.
     */
    public static class TopCloseButton implements Serializable {
        public int time;// 时间
        public String data;
    }

    public static class ExtraButton  implements Serializable{
        public String text;// 按钮文案
        public String data;
    }

    /**
     * Inner class like BounceAdInfo; each of its six fields is filled only from keys present in
     * its JSON sub-object, and the rest stay null or 0.
     */
    public class BottomButtonInfo implements Serializable {
        public String text;// 按钮文案,
        public String data;
        public int time; // 倒计时
        public int hasTimer; // 是否有倒计时
        public String text1;
        public String text2;
    }
    /**
     * Static holder filled by jsonToObject from its own sub-object; visible and time are ints,
     * data is a string.
     */
    public static class CloseButton  implements Serializable{
        public int visible;
        public int time; //时间
        public String data;
    }
    /**
     * Static holder; multipleCount and isVideo are read with optInt, text and data with optString.
     */
    public static class TopButtonInfo  implements Serializable{
        public int multipleCount;
        public String text;
        public String data;
        public int isVideo;
    }

    /**
     * Copies values from jsonObject into this instance, so a null argument throws
     * NullPointerException at the first has call. Each key is decoded once for the has check and
     * again for the read. Fields whose keys are absent are left untouched, so calling this twice
     * on one instance merges both objects, the later call winning for the keys it contains.
     */
    public void jsonToObject(JSONObject jsonObject){
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            iconUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            // optInt coerces numeric strings and returns 0 when the value cannot be read as an
            // int, so a present but non-numeric value sets noIntercept to 0.
            noIntercept = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            fromUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            title = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            hasReward = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            desc = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            rewardUnit = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            rewardCount = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            adCode = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            channel = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            taskId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            actionId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            adType = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            coinDesc = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            noCache = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // has alone is not enough: when the key maps to a value that is not an object,
        // optJSONObject returns null and topButtonInfo keeps its previous value.
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            JSONObject topButtonInfoObject = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (topButtonInfoObject!=null){
                // A fresh holder replaces any earlier one, so sub-keys missing here leave its
                // fields at null or 0 rather than at values from a previous parse.
                topButtonInfo = new TopButtonInfo();
                if (topButtonInfoObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    topButtonInfo.multipleCount = topButtonInfoObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topButtonInfoObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    topButtonInfo.text = topButtonInfoObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topButtonInfoObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    topButtonInfo.data = topButtonInfoObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topButtonInfoObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    topButtonInfo.isVideo = topButtonInfoObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            JSONObject closeButtonObject = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (closeButtonObject!=null){
                // Same pattern as topButtonInfo: a new CloseButton is made only once the
                // sub-object is known to be a JSON object.
                closeButton = new CloseButton();
                if (closeButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    closeButton.visible = closeButtonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (closeButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    closeButton.time = closeButtonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (closeButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    closeButton.data = closeButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        // Reads a separate key into topCloseButton; the local name closeButtonObject repeats the
        // one in the block above but holds the top close button's sub-object, not closeButton's.
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            JSONObject closeButtonObject = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (closeButtonObject!=null){
                topCloseButton = new TopCloseButton();
                if (closeButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    topCloseButton.time = closeButtonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (closeButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    topCloseButton.data = closeButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject extraButtonObject = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (extraButtonObject!=null){
                extraButton = new ExtraButton();
                // data is read before text here; the order has no effect because each key is
                // checked and read independently.
                if (extraButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    extraButton.data = extraButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (extraButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    extraButton.text = extraButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            JSONObject bottomButtonInfoObject = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (bottomButtonInfoObject!=null){
                // new BottomButtonInfo() binds to this AdConfig2 as its enclosing instance, as
                // inner classes require.
                bottomButtonInfo = new BottomButtonInfo();
                if (bottomButtonInfoObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    bottomButtonInfo.text = bottomButtonInfoObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bottomButtonInfoObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    bottomButtonInfo.data = bottomButtonInfoObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bottomButtonInfoObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    // hasTimer and time are read separately, so a time can be stored even when
                    // hasTimer is 0 or absent.
                    bottomButtonInfo.hasTimer = bottomButtonInfoObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bottomButtonInfoObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    bottomButtonInfo.time = bottomButtonInfoObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bottomButtonInfoObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    bottomButtonInfo.text1 = bottomButtonInfoObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bottomButtonInfoObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    bottomButtonInfo.text2 = bottomButtonInfoObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            JSONObject bounceAdInfoObject = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (bounceAdInfoObject!=null){
                bounceAdInfo = new BounceAdInfo();
                if (bounceAdInfoObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    bounceAdInfo.noCode = bounceAdInfoObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bounceAdInfoObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    // delay is stored as read; no unit or range check is applied to it here.
                    bounceAdInfo.delay = bounceAdInfoObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

}
