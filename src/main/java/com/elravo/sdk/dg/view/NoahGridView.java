/*
 * A GridView that measures to the full height of all its rows instead of the height its parent
 * offers.
 */
package com.elravo.sdk.dg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class NoahGridView extends GridView {

    public NoahGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public NoahGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoahGridView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Replaces the parent's height spec with an AT_MOST bound far above any real height, so
        // the grid measures every row.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(536870911, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
