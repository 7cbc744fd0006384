// Stand-in for the vivo ad SDK: its progress bar view (obfuscated name j): progress 㒌(percent), colour ӽ(color).
package com.vivo.mobilead.unified.base.i.e;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class j extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float percent;

    public j(Context context) {
        super(context);
    }

    public void 㒌(float percent) {
        this.percent = Math.max(0f, Math.min(1f, percent));
        invalidate();
    }

    public void ӽ(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth() * percent, getHeight(), paint);
    }
}
