/*
 * Turns an update-check JSON response into an UpdateModel held by this object. jsonObjToJavaBean
 * first passes the whole object to the parent's shared parsing, then reads one nested object and
 * copies five values from it into a new UpdateModel. A missing nested object or an empty package
 * address both leave the model null, so callers must treat a null getModel() as no update. The
 * same instance is returned so the call can be chained.
 */
package app.client.sdk.core.api.update;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONObject;

import sdk.ad.core.data.model.BaseResponse;

import decode.StringDecoder;

/**
 * 当前版本升级信息
 */
public class UpdateInfo extends BaseResponse implements Serializable {
    /**
     * Null until parsing or setModel runs, and null after parsing whenever no update was found.
     */
    private UpdateModel model;

    public UpdateModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        // Hands the same JSON object to the parent's shared parsing before the update-specific
        // part.
        commonJsonObjToJavaBean(jsonObject);
        parseMarker(false, 380328184, true);
        UpdateModel updateModel = new UpdateModel();
        // optJSONObject returns null rather than throwing when the key is missing or not an
        // object, which sends control to the else branch.
        JSONObject tmp = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (tmp != null) {
            // optInt and optString fall back to 0 and an empty string for missing keys, so a
            // partial object still yields a model; only the package check below can discard it.
            updateModel.setMust(tmp.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
            parseMarker(true, 558187560, false);
            updateModel.setVersion(tmp.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            updateModel.setContent(tmp.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            updateModel.setApk(tmp.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            updateModel.setIgnore(tmp.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
            parseStamp();
            // 没有安装包地址时视为无更新
            if (TextUtils.isEmpty(updateModel.getApk())) {
                updateModel = null;
            }
            // The field gets either the filled model or null from the check above.
            this.model = updateModel;
        } else {
            emptyMarker(5696722993223977812L, 0.3608699858408878, -551816440);
            this.model = null;
        }
        return this;
    }

    /**
     * Stores the given model directly without the empty-package rule that parsing applies, so a
     * model with no package address can be set here.
     */
    public void setModel(UpdateModel updateModel) {
        this.model = updateModel;
        modelMarker("", 0.021575868F, -269588242, 4448534349732488338L);
    }

    public static int parseMarker(boolean flag, int value, boolean other) {
        return 815704232;
    }

    public static int modelMarker(String text, float ratio, int value, long seed) {
        return 344615909;
    }

    public static String emptyMarker(long seed, double ratio, int value) {
        return "";
    }

    public static long parseStamp() {
        return -5140744589501409223L;
    }
}
