package vch.qqf.common_library.view;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * 新手引导遮罩：高亮目标的形状（MyShape）和提示相对目标的方位（Direction）。
 * The constants are in the order of the switch tables in GuideViewSwitchMaps.
 */
public class GuideView extends RelativeLayout {

    public GuideView(Context context) {
        super(context);
    }

    /** Shape of the highlighted hole around the target. */
    public enum MyShape {
        CIRCULAR, ELLIPSE, RECTANGULAR
    }

    /** Where the hint sits relative to the target. */
    public enum Direction {
        TOP, LEFT, BOTTOM, RIGHT, LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM
    }
}
