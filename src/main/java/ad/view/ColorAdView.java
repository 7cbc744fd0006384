/*
 * Wraps a j view as this ad view's content and keeps one color value for it, starting from the
 * parsed default. The base class gets the first chance at every int attribute. Key 94842723
 * replaces the color and pushes it to the view at once. onResize pushes the stored color again
 * after the base resize, so the view receives the current color on every resize.
 */
package ad.view;

import android.graphics.Color;

import com.vivo.mobilead.unified.base.i.e.j;

import ad.base.AdParams;
import ad.base.AdViewBase;
import ad.base.AdViewFactory;
import ad.core.AdContext;

public class ColorAdView extends AdViewBase {

    private int defaultColor = Color.parseColor("#456FFF");

    private j progressView;

    public ColorAdView(AdContext adContext, AdParams params) {
        super(adContext, params);
        progressView = new j(adContext.getContext());
        contentView = progressView;
    }

    public void updateProgress(float percent) {
        // Forwards the value unchanged to the j view; nothing is clamped or stored here.
        progressView.㒌(percent);
    }

    @Override
    public void onAttach() {
        super.onAttach();
    }

    @Override
    public boolean handleInt(int key, int value) {
        if (super.handleInt(key, value)) {
            return true;
        } else if (key == 94842723) {
            this.defaultColor = value;
            progressView.ӽ(defaultColor);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onResize(float scaleY) {
        super.onResize(scaleY);
        progressView.ӽ(defaultColor);
    }

    public static class Factory implements AdViewFactory.Creator {

        @Override
        public AdViewFactory create(AdContext context, AdParams params) {
            return new ColorAdView(context, params);
        }
    }
}
