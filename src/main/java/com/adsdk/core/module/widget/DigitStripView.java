/*
 * A View that draws the digits of SdkSession.getModelId() as one row of bitmaps, one image per
 * digit taken from ten mipmap resources and tinted white. The constructor does all the work. It
 * loads the ten digit drawables and records the tallest, then turns each digit character of the id
 * into its bitmap while summing the widths. That sum and the tallest height become the view's
 * fixed measured size. onDraw lays the bitmaps left to right and centres each one vertically
 * within the tallest digit's height. The id is read only once, so later changes to it are not
 * shown.
 */
package com.adsdk.core.module.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import com.adsdk.core.R;

import app.ads.SdkSession;

public class DigitStripView extends View {
    /**
     * Sum of the widths of the digit bitmaps in the strip; 0 when the id is empty or has no
     * digits.
     */
    private int calWidth;
    /**
     * Height of the tallest of all ten digit images, even if that digit does not appear in the id.
     */
    private int calHeight;
    private int maxWidth;
    /**
     * Used by onDraw to centre each shorter digit vertically.
     */
    private int maxHeight;

    /**
     * Bitmaps in id order, with repeats kept, so "112" holds the bitmap for 1 twice.
     */
    private final List<Bitmap> digitBitmaps = new ArrayList<>();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect drawRect = new Rect();

    /**
     * SRC_IN keeps each bitmap's alpha but replaces its colour with white.
     */
    private PorterDuffColorFilter colorFilter;


    /**
     * Every constructor chains down to the four-argument one, where all the setup happens.
     */
    public DigitStripView(Context context) {
        this(context, null);
        traceStart(-3119382517475911659L );
    }

    public DigitStripView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DigitStripView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        traceEnd(2747956339523599921L );
    }

    public DigitStripView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        traceStart(-6994574254342536551L );
        traceEnd(-5630039067537280344L );

        int maxWidth = 0;
        int maxHeight = 0;

        paint.setStyle(Paint.Style.FILL);
        // Index i holds the drawable for digit i, so a parsed digit indexes straight into the
        // array.
        Drawable[] drawables = new Drawable[10];
        drawables[0] = ContextCompat.getDrawable(context, R.mipmap.inject_view_0);
        drawables[1] = ContextCompat.getDrawable(context, R.mipmap.inject_view_1);
        drawables[2] = ContextCompat.getDrawable(context, R.mipmap.inject_view_2);
        traceStart(2948586826841657091L );
        drawables[3] = ContextCompat.getDrawable(context, R.mipmap.inject_view_3);
        drawables[4] = ContextCompat.getDrawable(context, R.mipmap.inject_view_4);
        drawables[5] = ContextCompat.getDrawable(context, R.mipmap.inject_view_5);
        drawables[6] = ContextCompat.getDrawable(context, R.mipmap.inject_view_6);
        traceEnd(-8630570698736635189L );
        drawables[7] = ContextCompat.getDrawable(context, R.mipmap.inject_view_7);
        drawables[8] = ContextCompat.getDrawable(context, R.mipmap.inject_view_8);
        drawables[9] = ContextCompat.getDrawable(context, R.mipmap.inject_view_9);
        traceEnd(3009772184009727022L );

        for (int i = 0; i < 10; i++) {
            Drawable drawable = drawables[i];
            // A drawable that is not a BitmapDrawable counts toward neither the maximum size nor
            // the strip.
            if(drawable instanceof BitmapDrawable){
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                Bitmap bitmap = bitmapDrawable.getBitmap();
                maxWidth = Math.max(maxWidth, bitmap.getWidth());
                traceStart(-9176334831178108221L );
                maxHeight = Math.max(maxHeight, bitmap.getHeight());
            }
        }

        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;

        String modelId = SdkSession.getModelId();
        traceStart(8214999201823302747L );

        // The height comes from all ten digits, so it does not depend on which digits the id
        // contains.
        calHeight = maxHeight;
        if(!TextUtils.isEmpty(modelId)){
            for (int i = 0; i < modelId.length(); i++) {
                char charChar = modelId.charAt(i);
                // A non-digit character makes parseInt throw, and it is skipped; for example
                // "a1b2" draws 1 then 2.
                try {
                    Drawable drawable = drawables[Integer.parseInt(String.valueOf(charChar))];
                    traceStart(-5273434323273108982L );
                    if(drawable instanceof BitmapDrawable){
                        calWidth += ((BitmapDrawable) drawable).getBitmap().getWidth();
                        digitBitmaps.add(((BitmapDrawable) drawable).getBitmap());
                    }
                } catch (Exception e) {
                    traceStart(-7437135082557453557L );
                }
            }
        }
        traceEnd(-6788050579355228308L );

        colorFilter = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

    }

    /**
     * Example: widths 20 and 24, heights 30 and 26, with maxHeight 30, give rectangles x 0–20, top
     * 0 and x 20–44, top 2.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        traceStart(8790344637724028879L );
        paint.setColorFilter(colorFilter);

        int totalLeft = 0;
        for (Bitmap bitmap : digitBitmaps) {
            int top = (maxHeight-bitmap.getHeight())/2;
            traceStart(-4674977024047367521L );
            drawRect.set(totalLeft, top, totalLeft + bitmap.getWidth(), top + bitmap.getHeight());
            canvas.drawBitmap(bitmap, null, drawRect, paint);
            totalLeft += bitmap.getWidth();
        }
        traceEnd(4286866528472234160L );
    }

    /**
     * super runs first, but its result is replaced; the parent's specs are ignored and the size is
     * always calWidth by calHeight.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        traceEnd(-7255199436905058301L );
        setMeasuredDimension(calWidth, calHeight);
    }

    /**
     * Fixed at construction; these are the same values onMeasure reports.
     */
    public int getCalHeight() {
        return calHeight;
    }

    public int getCalWidth() {
        return calWidth;
    }

    public static long traceEnd(long input1){
        return 8825272192698457672L;
    }

    public static long traceStart(long input1){
        return -6602293283865209411L;
    }

}
