/*
 * Clips a view to a rounded rectangle through the platform outline rather than by drawing.
 * drawClip installs a provider whose rounded rect spans the view's current size with cornerRadius.
 * beginDraw turns on clipping to that outline. Both calls need API 21 or later.
 */
package widget.clip;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Description:使用调用系统绘制Outline
 */

public class OutlineClip extends ClipBase {


    public OutlineClip(View view,Context context, AttributeSet attrs, int[] attrsRes, int defStyleAttr) {
        super(view, context,attrs, attrsRes, defStyleAttr);
    }

    @TargetApi(21)
    @Override
    public void beginDraw(Canvas canvas) {
        view.setClipToOutline(true);
    }

    /**
     * Nothing is cached here because the provider reads the view's width and height each time the
     * outline is queried.
     */
    @Override
    public void onLayout(int l, int t, int r, int b) {

    }

    @TargetApi(21)
    @Override
    public void drawClip(Canvas canvas) {
        // A new provider is installed on every call; a radius change shows once the outline is
        // queried again.
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, OutlineClip.this.view.getWidth(),
                        OutlineClip.this.view.getHeight(), cornerRadius);
            }
        });
    }


}
