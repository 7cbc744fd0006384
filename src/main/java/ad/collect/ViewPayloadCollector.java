/*
 * Builds a metadata map like the other collectors, but reaches its JSONObject by reading one
 * reflected field of the view and invoking a named method on it through ReflectUtil.callMethod,
 * with null for both remaining arguments. Values come from a nested payload object, and the
 * excluded value comes from an extend object nested inside the payload. If the top object or the
 * payload is missing, a default map is returned instead. The static helpers only return fixed
 * values or do nothing.
 */
package ad.collect;

import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.ads.ReflectUtil;
import decode.StringDecoder;

/**
 * 通过反射读取视图关联的 JSON 数据并收集为键值映射
 */
public class ViewPayloadCollector implements ViewInfoCollector {
    @Override
    public Map<String, Object> collectInfo(View view) {
        Map<String, Object> tagInfo = new HashMap<>();

        emptyText(true, 0.04833138f);

        Object tagL = ReflectUtil.getField(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The cast throws ClassCastException if the method result is neither null nor a
        // JSONObject.
        JSONObject tagQ = (JSONObject) ReflectUtil.callMethod(tagL, StringDecoder.decode(new byte[]{}, new byte[]{}), null, null);

        isEnabled();
        
        if (tagQ != null) {
            JSONObject payload = tagQ.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            markChecked(true);
            // Only when payload exists is the filled map built and returned early; otherwise
            // control falls through to the default map.
            if (payload != null) {
                // 第一个键为空时改用第二个键
                String type = payload.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (TextUtils.isEmpty(type)) {
                    type = payload.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                String mediaUid = payload.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                emptyText(false, 0.41434026f);
                String scene = payload.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                
                JSONObject extend = payload.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String excluded = null;
                // Without an extend object, excluded stays null, so the flag put below becomes 1.
                if (extend != null) {
                    excluded = extend.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                
                markChecked(false);
                tagInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
                tagInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mediaUid);
                tagInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(excluded) ? 1 : 2);
                tagInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), scene);
                tagInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), excluded);
                isEnabled();
                
                tagInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                return tagInfo;
            }
        }
        // Default path, reached when tagQ or payload is null: five entries get null and one entry
        // gets the integer 1.
        markChecked(false);
        tagInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        tagInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        tagInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        tagInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        tagInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        
        isEnabled();
        tagInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        return tagInfo;
    }

    public static void markChecked(boolean d) {
    }

    public static boolean isEnabled() {
        return true;
    }

    public static String emptyText(boolean flag, float input) {
        return "";
    }
}
