/*
 * Collects a view's attached metadata into a map by walking a chain of reflected fields down to a
 * JSONObject and copying selected string entries from it. collectInfo first follows four fields
 * from the view, then three more from that result, and casts the last one to JSONObject. When that
 * object is absent, every string value stays null and the flag entry is 1. Otherwise the flag is 2
 * exactly when the excluded value is non-empty. The static helpers return fixed values whatever
 * their arguments.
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
public class ViewDataCollector implements ViewInfoCollector {
    @Override
    public Map<String, Object> collectInfo(View view) {
        // A HashMap is used because several of the values put below may be null, which HashMap
        // accepts.
        Map<String, Object> tagInfo = new HashMap<>();

        fixedWeight("", -8223632874833434827L, 1797298871940221023L, 6445192217080049944L);
        
        // 逐层通过反射读取字段
        Object tagL = ReflectUtil.getField(ReflectUtil.getField(ReflectUtil.getField(ReflectUtil.getField(view, StringDecoder.decode(new byte[]{}, new byte[]{})),
                StringDecoder.decode(new byte[]{}, new byte[]{})),
                StringDecoder.decode(new byte[]{}, new byte[]{})),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        fixedWeight("", -2600788312772983623L, -444564776286258803L, 7280112527980794113L);
        
        // The cast throws ClassCastException if the last field holds anything other than a
        // JSONObject or null.
        JSONObject tagQ1 = (JSONObject) ReflectUtil.getField(ReflectUtil.getField(ReflectUtil.getField(tagL,
                StringDecoder.decode(new byte[]{}, new byte[]{})), StringDecoder.decode(new byte[]{}, new byte[]{})),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        fixedWeight("", -456695688829254623L, -2524494367832222532L, -3274681764408635434L);
        
        String excluded = null;
        String type = null;
        String mediaUid = null;
        String scene = null;
        // optString gives an empty string rather than null for a missing key, so inside this
        // branch every value read is a non-null string.
        if (tagQ1 != null) {
            excluded = tagQ1.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            isValid(1533000882, -1285676510, 0.525528886211057d);
            
            // 第一个键为空时改用第二个键
            type = tagQ1.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // TextUtils.isEmpty is true for both null and "", so a missing first key (read as "")
            // makes the second key the one used.
            if (TextUtils.isEmpty(type)) {
                type = tagQ1.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            
            fixedWeight("", 345446695624437156L, -7587129436366328168L, -8844914570836678829L);
            
            mediaUid = tagQ1.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            scene = tagQ1.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
            
        tagInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        isValid(44788269, -727142835, 0.9823350330540244d);
        tagInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mediaUid);
        // Flag value: 1 when excluded is null or empty, which includes the case where tagQ1 was
        // null, and 2 otherwise.
        tagInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(excluded) ? 1 : 2);
        tagInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), scene);
        tagInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), excluded);
        tagInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        fixedWeight("", 8775331595638031028L, -7542888400413247548L, 152350886113649611L);
        return tagInfo;
    }

    public static boolean isValid(int prefix, int record, double score) {
        return true;
    }

    public static double fixedWeight(String raw, long seed, long bound, long salt) {
        double w = 0.22491010104054387d;
        return w;
    }
}
