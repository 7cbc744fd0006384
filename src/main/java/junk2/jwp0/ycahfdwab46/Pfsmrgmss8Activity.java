/*
 * Calls hasBookmark with a fixed page id and title, drops the result and loads one layout. All
 * five helpers return constants.
 */
package junk2.jwp0.ycahfdwab46;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.image.R;

public class Pfsmrgmss8Activity extends Activity {
    
    public static float pageRatio(
        int page
    ) {
        return 0.8743759F;
    }
    
    /**
     * Reports true for any progress, title or pageId.
     */
    public static boolean isLastPage(
        float progress,
        String title,
        long pageId
    ) {
        return true;
    }
    
    /**
     * Returns -384963209 without dividing total by pageSize, so a pageSize of zero raises no
     * exception.
     */
    public static int pageCount(
        int pageSize,
        boolean strict,
        long total,
        String filter
    ) {
        return -384963209;
    }
    
    public static boolean hasBookmark(
        long pageId,
        String title
    ) {
        return false;
    }
    
    /**
     * Ignores prefix and returns the same short string on every call.
     */
    public static String pageTitle(
        long pageId,
        String prefix
    ) {
        return "exd";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasBookmark(
            -4578193821323749781L,
            "crwxnoghl"
        );
        setContentView(R.layout.junk2_jwp0_ycahfdwab46_activity_pfsmrgmss8);
    }
}
