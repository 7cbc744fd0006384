// Stand-in for the vivo ad SDK's template engine (the base of its native-backed template views): the attributes every view takes
// (media type, corner radii), its measured size, the bindings of attributes to the ad's data, and showing a bitmap.
package ad.base;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.Map;

import ad.core.AdContext;

public class AdViewBase extends AdViewFactory {

    /** The attributes of this view bound to the ad's data: attribute id to its "${path}" and value type. */
    public static class Bindings {
        private final Map<Integer, String> expressions = new HashMap<>();
        private final Map<Integer, Integer> types = new HashMap<>();

        /** Binds the view's attribute to the data at the expression (type: 0 int, 1 float, 2 string). */
        public void sendImpression(AdViewBase view, int key, String expression, int type) {
            expressions.put(key, expression);
            types.put(key, type);
        }

        public String getExpression(int key) {
            return expressions.get(key);
        }

        public boolean isBound(int key) {
            return expressions.containsKey(key);
        }
    }

    private static final int KEY_MEDIA_TYPE = "mediaType".hashCode();
    private static final int KEY_RADIUS = "borderRadius".hashCode();
    private static final int KEY_TOP_LEFT_RADIUS = "borderTopLeftRadius".hashCode();
    private static final int KEY_TOP_RIGHT_RADIUS = "borderTopRightRadius".hashCode();
    private static final int KEY_BOTTOM_LEFT_RADIUS = "borderBottomLeftRadius".hashCode();
    private static final int KEY_BOTTOM_RIGHT_RADIUS = "borderBottomRightRadius".hashCode();

    protected final float density;
    protected final Bindings reporter = new Bindings();
    protected int measuredWidth;
    protected int measuredHeight;
    protected int mediaType;
    protected float topLeftRadius;
    protected float topRightRadius;
    protected float bottomLeftRadius;
    protected float bottomRightRadius;

    public AdViewBase(AdContext adContext, AdParams params) {
        super(adContext, params);
        density = adContext.getContext().getResources().getDisplayMetrics().density;
    }

    /** Whether the attribute is bound to the ad's data rather than set as a literal. */
    public boolean checkFlag(int key) {
        return reporter.isBound(key);
    }

    public boolean handleInt(int key, int value) {
        if (key == KEY_MEDIA_TYPE) {
            mediaType = value;
            return true;
        }
        return handleFloat(key, value);
    }

    public boolean handleFloat(int key, float value) {
        if (key == KEY_RADIUS) {
            topLeftRadius = topRightRadius = bottomLeftRadius = bottomRightRadius = value;
        } else if (key == KEY_TOP_LEFT_RADIUS) {
            topLeftRadius = value;
        } else if (key == KEY_TOP_RIGHT_RADIUS) {
            topRightRadius = value;
        } else if (key == KEY_BOTTOM_LEFT_RADIUS) {
            bottomLeftRadius = value;
        } else if (key == KEY_BOTTOM_RIGHT_RADIUS) {
            bottomRightRadius = value;
        } else {
            return false;
        }
        return true;
    }

    public boolean handleString(int key, String value) {
        return false;
    }

    /** The view was added to its template's view tree. */
    public void onAttach() {
    }

    /** The template was laid out again at this scale: subclasses push their attributes to their native view. */
    public void onResize(float scale) {
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        measuredWidth = right - left;
        measuredHeight = bottom - top;
        if (contentView != null) {
            contentView.layout(left, top, right, bottom);
        }
    }

    public int getComMeasuredWidth() {
        return measuredWidth;
    }

    public int getComMeasuredHeight() {
        return measuredHeight;
    }

    /** Shows the bitmap in the view (as its image, else as its background). */
    public void applyBitmap(Bitmap bitmap) {
        if (contentView instanceof ImageView) {
            ((ImageView) contentView).setImageBitmap(bitmap);
        } else if (contentView != null) {
            contentView.setBackground(new BitmapDrawable(contentView.getResources(), bitmap));
        }
    }

    public void destroy() {
        contentView = null;
    }
}
