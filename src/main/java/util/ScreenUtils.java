package util;

import android.content.Context;
import android.text.TextUtils;

/**
 * Screen sizes and error-code reading of the AnyThink (TopOn) adapters.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5F);
    }

    /** The SDK's string error code as a number; the adapter's default when it is empty or not a number. */
    public static int parseCode(String code, int defaultCode) {
        if (TextUtils.isEmpty(code)) {
            return defaultCode;
        }
        try {
            return Integer.parseInt(code.trim());
        } catch (NumberFormatException e) {
            return defaultCode;
        }
    }

    /** Same as parseCode. */
    public static int getErrorCode(String code, int defaultCode) {
        return parseCode(code, defaultCode);
    }
}
