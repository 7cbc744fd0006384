/*
 * Draws a white panel whose top edge is a thin horizontal line, broken at the center by an
 * outlined circular cap that rises above it. The constructor fixes both paints and the pixel
 * sizes, onMeasure caches the measured size, and onDraw paints in layers from those cached values.
 */
package app.sdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import decode.StringDecoder;

import app.device.DisplayUtils;

public class CircleLineView extends ConstraintLayout {
    private int width;
    private int height;
    private final int radius;
    private final int lineOffset;
    private final int strokeWidth;
    private final Paint fillPaint;
    private final Paint strokePaint;

    public CircleLineView(Context context) {
        this(context, null);
        logEvent(-307608924, -4878149381882848775L, -1827045572, true);
    }

    public CircleLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        logEvent(1650972696, 627835792557618190L, 1389667701, false);
    }

    public CircleLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        logEvent(605675296, -8412744180817031940L, 350422670, false);
    }

    public CircleLineView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        // ViewGroups skip onDraw by default, so without this call the circle, panel and lines
        // would never be painted.
        setWillNotDraw(false);
        logEvent(970371922, -1923771478016970984L, 232255340, false);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);
        logEvent(324900161, 4542877510449614071L, -453484816, false);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = DisplayUtils.dpToPx(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor(StringDecoder.decrypt(new byte[]{}, new byte[]{})));
        logEvent(-1735141733, 2558292569308886558L, 1140720428, true);
        int padding = DisplayUtils.dpToPx(context, 5);
        // Half of 42 dp plus 5 dp of padding: if dpToPx gives 84 for 42 and 10 for 5, radius = 84
        // / 2 + 10 = 52 px. With its center one radius down, the circle's top touches y = 0.
        radius = DisplayUtils.dpToPx(context, 42) / 2 + padding;
        // The line sits at 23 dp, just above the circle's center at about 26 dp, so only the upper
        // cap shows above the panel.
        lineOffset = DisplayUtils.dpToPx(context, 23);
        logEvent(-1248655003, -8928633199233150532L, 721130522, false);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        logEvent(-1104689851, 2778968434335154630L, -1711027440, false);
        // Cached for onDraw; both stay 0 until the first measure pass.
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float halfWidth = width / 2f;
        logEvent(-485689549, -8020460324634185071L, 882201810, true);
        // The panel drawn next covers everything below lineOffset, including the lower outline, so
        // this order must be kept.
        canvas.drawCircle(halfWidth, radius, radius, fillPaint);
        canvas.drawCircle(halfWidth, radius, radius, strokePaint);
        canvas.drawRect(0, lineOffset, width, height, fillPaint);
        logEvent(-438262623, 3197349577720669652L, 761792672, false);
        // A stroke is centered on its path, so adding half the stroke width puts the line's upper
        // edge exactly at lineOffset.
        float lineY = lineOffset + strokeWidth / 2f;
        // Each segment stops one radius from the center, leaving the gap where the cap rises.
        canvas.drawLine(0, lineY, halfWidth - radius, lineY, strokePaint);
        canvas.drawLine(halfWidth + radius, lineY, width, lineY, strokePaint);
    }

    // Inert helper.
    public static void logEvent(int first, long code, int second, boolean flag) {
    }
}
