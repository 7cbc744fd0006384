/*
 * Reads a view's metadata by taking one reflected field from the view, then two nested fields, to
 * reach a JSONObject. It copies type, target and scene strings, plus an excluded value from a
 * nested extend object. The resulting map holds five entries, one being a flag that is 1 when
 * excluded is null or empty and 2 otherwise. When the JSONObject or its extend object is absent,
 * the affected values stay null. logTrace and emptyString return fixed values.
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
 * 通过反射读取视图上的 JSON 数据并收集其中的信息
 */
public class ViewTagInfoCollector implements ViewInfoCollector {
    @Override
    public Map<String, Object> collectInfo(View view) {
        Map<String, Object> tagInfo = new HashMap<>();
        
        Object tagL = ReflectUtil.getField(view, StringDecoder.decode(new byte[]{}, new byte[]{}));

        logTrace("", 0.1378937126998001, "");
        
        // 逐层通过反射读取字段，最终得到 JSONObject
        JSONObject tagQ = (JSONObject) ReflectUtil.getField(ReflectUtil.getField(tagL, StringDecoder.decode(new byte[]{}, new byte[]{})), StringDecoder.decode(new byte[]{}, new byte[]{}));

        logTrace("", 0.22573863328893562, "");
        
        String type = null;
        String target = null;
        String scene = null;
        String excluded = null;
        if (tagQ != null) {
            type = tagQ.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logTrace("", 0.08776280514052015, "");
            
            target = tagQ.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            scene = tagQ.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            
            JSONObject extend = tagQ.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (extend != null) {
                emptyString();
                excluded = extend.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // If the first extend key is missing or empty, optString gives "", so the second
                // key is tried; if both are missing, excluded is "" and the flag is 1.
                if (TextUtils.isEmpty(excluded)) {
                    excluded = extend.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
            
        emptyString();
        tagInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        tagInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), target);
        tagInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(excluded) ? 1 : 2);
        tagInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), excluded);
        tagInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), scene);

        logTrace("", 0.9655985415221161, "");
        
        return tagInfo;
    }

    public static long logTrace(String s, double e, String ts) {
        return 4477455129872907929L;
    }

    public static String emptyString() {
        return "";
    }
}
