/*
 * Base for end card views: the constructor copies the offer, the render setting and its end card
 * style into public fields, and subclasses build their content in renderContent. When needArc is
 * set, draw paints the view into an offscreen layer, calls CanvasUtils.drawArc on it with a rect
 * from buildArcRect, then restores the layer.
 */
package com.anythink.basead.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import com.anythink.core.common.entity.AdOffer;
import com.anythink.core.common.entity.AdRenderSetting;
import com.anythink.core.common.entity.EndCardStyle;
import com.anythink.core.common.utils.CanvasUtils;

/**
 * 此类作为EndCardView的基类，单独继承自RelativeLayout
 */
public abstract class BaseEndCardView extends RelativeLayout {

    public AdRenderSetting adRender;
    public AdOffer adObject;

    public String className;
    public EndCardStyle endCardStyle;
    public ActionListener listener;

    private boolean needArc;

    public BaseEndCardView(Context context, AdOffer adOffer, AdRenderSetting adRender) {
        super(context);
        className = getClass().getSimpleName();
        // ViewGroups skip draw by default, so this flag must be cleared for the draw override
        // below to run.
        super.setWillNotDraw(false);
        this.adObject = adOffer;
        this.adRender = adRender;
        // adRender must be non-null; the style is read once here, so a later reassignment of
        // adRender.endCardStyle is not seen.
        endCardStyle = adRender.endCardStyle;
    }

    public abstract void renderContent();


    public interface ActionListener {
        void onStatus(int stats);

        void onAction();
    }

    public interface ExtendedActionListener extends ActionListener {
        void onClose();
    }

    public Drawable getEndCardBackground() {
        return null;
    }


    public void setNeedArc(boolean needArc) {
        this.needArc = needArc;
        // Schedules a redraw so the new flag takes effect, and it may be called off the UI thread.
        this.postInvalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        try {
            if (needArc) {
                // The layer is sized to the view, so drawArc works only on this view's pixels.
                int sc = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
                super.draw(canvas);
                int mWidth = getWidth();
                int mHeight = getHeight();
                CanvasUtils.drawArc(canvas, mWidth, mHeight, buildArcRect(mWidth, mHeight));
                canvas.restoreToCount(sc);
                return;
            }
        } catch (Exception e) {
        }

        super.draw(canvas);
    }

    // Rect of a circle with radius equal to the view height, centered horizontally and touching the bottom edge
    private static RectF buildArcRect(int mWidth, int mHeight) {
        // Example: width 400 and height 100 give radius 100 and a rect of left 100, top -100,
        // right 300, bottom 100.
        int rectRadius = (int) (1.0f * mHeight);
        RectF rect = new RectF();
        rect.left = mWidth / 2 - rectRadius;
        rect.top = mHeight - 2 * rectRadius;
        rect.right = mWidth / 2 + rectRadius;
        rect.bottom = mHeight;
        return rect;
    }

}
