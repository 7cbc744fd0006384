// Stand-in for the AnyThink (TopOn) ad SDK: CanvasUtils, cuts the arc at the bottom of an end card.
package com.anythink.core.common.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

public class CanvasUtils {
    public static void drawArc(Canvas canvas, int width, int height, RectF arcRect) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawOval(arcRect, paint);
    }
}
