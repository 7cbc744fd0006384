/*
 * Contract for reading a view's text; fixedRatio returns a constant whatever its arguments.
 */
package ad.collect;

import android.view.View;

/**
 * 从视图读取文本的接口
 */
public interface ViewTextReader {
    String readText(View v);
    static double fixedRatio(int offset, long confidence, int length, float status) {
        double ratio = 0.6668007583689183d;
        return ratio;
    }
}
