/*
 * Shared base for clip strategies. It holds the view being clipped and a corner radius that is
 * read from styled attributes at construction. When the attribute is absent, the radius falls back
 * to defaultRadius converted from dp to pixels.
 */
package widget.clip;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import app.ads.ScreenUtils;

public abstract class ClipBase implements ClipStrategy {

    /**
     * Static and mutable. It is read only while an instance is being constructed, so a change
     * affects only instances built afterwards.
     */
    public static float defaultRadius = 4f;

    public View view;
    public float cornerRadius = 0;



    public ClipBase(View view, Context context, AttributeSet attrs, int[] attrsRes, int defStyleAttr) {
        this.view = view;
        readAttributes(context, attrs, attrsRes, defStyleAttr);
    }

    /**
     * 读取属性
     */
    private void readAttributes(Context context, AttributeSet attrs, int[] attrsRes, int defStyleAttr) {
        // The attribute index passed as defStyleAttr selects an entry in attrsRes; it is not used
        // as a style attribute.
        TypedArray a = context.obtainStyledAttributes(attrs, attrsRes);
        cornerRadius = a.getDimension(defStyleAttr, ScreenUtils.dp2px(context, defaultRadius));
        // The TypedArray is recycled right after the one read, since the radius is kept as a plain
        // float.
        a.recycle();
    }



    @Override
    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;
    }
}
