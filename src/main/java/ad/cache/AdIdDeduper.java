/*
 * Decides whether an ad result repeats an earlier one by taking its best eCPM id and keeping every
 * non-empty id in a static set for the life of the process.
 */
package ad.cache;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import decode.StringDecoder;
import app.ads.EcpmUtil;

/**
 * 检查 id 是否重复
 */
public class AdIdDeduper {

    /**
     * Shared by all callers and only ever grows; empty ids are never added.
     */
    private static final Set<String> seen = new HashSet<String>();

    /**
     * Returns false and stores the id on first sight, and true afterwards: two calls with results
     * whose id is "a" give false, then true. An empty or null id always gives false and is not
     * stored.
     */
    public static boolean isDuplicate(Object rawEcpm) {
        String best = EcpmUtil.getBestEcpmId(rawEcpm);

        /**
         * 检查ad id是否重复
         */
        checkEnabled();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + best;

        /**
         * 不为空已存在，重复
         */
        if (!TextUtils.isEmpty(best) && seen.contains(best)) return true;
        /**
         * 不为空不存在，存起来
         */
        if (!TextUtils.isEmpty(best)) {
            checkEnabled();
            seen.add(best);
        }
        return false;
    }

    public static long token(int i, float v, int i1) {
        return 3905142180235293181L;
    }

    public static double ratio(float w, long nonce, boolean ctr, int channel) {
        return 0.3896167188390982;
    }

    public static float fraction(long h) {
        return 0.38494903F;
    }

    public static boolean checkEnabled() {
        return true;
    }
}
