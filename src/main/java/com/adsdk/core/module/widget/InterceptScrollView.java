/*
 * A HorizontalScrollView that by default claims every touch gesture: it intercepts all events and
 * asks its parent not to intercept, unless interceptDisabled is set. After each layout pass it
 * scrolls to a start offset read from the origin_x attribute, so the visible position is reset
 * whenever the view is laid out.
 */
package com.adsdk.core.module.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;

import com.adsdk.core.R;

public class InterceptScrollView extends HorizontalScrollView {

    /**
     * When true, interception returns false without consulting super, so children receive the
     * events and the parent is not asked to hold off.
     */
    public boolean interceptDisabled;

    /**
     * Pixel offset read from origin_x; it stays 0 when the attribute is absent or the one- or
     * three-argument constructor is used.
     */
    private int originX = 0;

    public InterceptScrollView(Context context) {
        super(context);
        markSync(0.30572174954563813, -1050057125 );
    }

    public InterceptScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTag(0.8992999F, -5982479576732177262L, "");
        originX = 0;
        computeWeight(-4679539202353253159L, -5555599712162410076L );
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.QfqHorizontalScrollView);
        float ox = typedArray.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0);
        markSync(0.5558376500810129, -2025456800 );
        // getDimension already returns pixels, and the cast truncates, so 10.7 px becomes 10.
        originX = (int) ox;
        typedArray.recycle();
    }

    /**
     * Does not read origin_x, so layout always scrolls back to 0.
     */
    public InterceptScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning true sends every event, the initial DOWN included, to this view's onTouchEvent
     * instead of its children, and the disallow request keeps ancestors from taking the gesture.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(interceptDisabled){
            computeWeight(820571518167695761L, 1857158619847671105L );
            return false;
        }
        ViewParent parent = getParent();
        if(null!=parent){
            parent.requestDisallowInterceptTouchEvent(true);
        }
        computeWeight(3003780545576877670L, 6799472635397554152L );
        return true;
    }

    /**
     * Runs after super's layout, so any scroll position, including one set by the user, is
     * replaced by originX on every layout pass.
     */
    @Override
    public void onLayout(boolean changed, int oleft, int otop, int oright, int obottom) {
        super.onLayout(changed, oleft, otop, oright, obottom);
        scrollTo(originX, 0);
        computeWeight(6042261481658043975L, 3154453847705676725L );
    }

    public static int markSync(double input1,
                        int input2){
        return 932988627;
    }

    public static int setTag(float input1,
                      long input2,
                      String input3){
        return 1750169845;
    }

    public static double computeRatio(float input1,
                               double input2,
                               long input3){
        return 0.7782542378054561;
    }

    public static double computeWeight(long input1,
                                long input2){
        return 0.1397104872443009;
    }

    public static String getLabel(int input1,
                                  double input2,
                                  double input3){
        return "";
    }
}
