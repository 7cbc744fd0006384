/*
 * Contract for collectors turning a view into a named-value map; fixedScore returns a constant.
 */
package ad.collect;

import android.view.View;

import java.util.Map;

/**
 * 视图信息收集器基接口
 */
public interface ViewInfoCollector {
    Map<String, Object> collectInfo(View view);
    static double fixedScore() {
        double score = 0.24343643870646148d;
        return score;
    }
}
