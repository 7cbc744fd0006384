/*
 * Draws a speech-bubble shape: a rounded rectangle with a triangular arrow on one side or at a
 * bottom corner, filled with a solid color or a scaled bitmap and optionally outlined. The nested
 * Builder collects every setting, build() rejects missing bounds, and the private constructor
 * copies each value through the Builder's static getters. On each draw, paintBubble prepares the
 * shared Paint for the fill type, rebuilds the shared Path through appendArrowPath and the
 * per-direction methods, fills it, and then strokes the same path if a stroke width is set.
 * Geometry comes from the builder's RectF, not from the bounds Android assigns to the Drawable.
 */
package com.elravo.sdk.business.render.view;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * 带箭头的气泡 Drawable。
 * <p>
 * 按 Builder 中设置的 bounds 绘制，getIntrinsicWidth、getIntrinsicHeight 取自该 bounds 的宽高。
 */

public class BubbleDrawable extends Drawable {

    /**
     * Mutable settings holder whose setters return this for chaining; unset fields keep the
     * constructor defaults or Java zero values, so strokeWidth 0 means no outline and strokeColor
     * 0 is fully transparent.
     */
    public static class Builder {

        /**
         * These defaults are public, non-final statics and the constructor copies them, so
         * changing one affects only builders constructed afterwards.
         */
        public static float defaultArrowWidth = 25.0f;//默认剪头宽度
        public static float defaultArrowHeight = 12.5f;//默认剪头高度
        public static float defaultRadius = 20.0f;//默认外框半径
        public static float defaultOffset = 50.0f;//默认箭头位置
        public static int defaultColor = Color.parseColor("#F3F3F3");//默认填充色为浅灰色

        /**
         * Required: build() throws while it is still null. The drawable keeps this same RectF
         * object, so later edits to it change where the next draw lands.
         */
        private RectF bounds; //外框
        private float radius;//圆角
        private float arrowHeight;//箭头高度
        private float arrowWidth;//箭头宽度
        /**
         * For LEFT and RIGHT arrows this is an absolute y coordinate of the arrow's upper base
         * corner; for TOP and BOTTOM it is an x distance from bounds.left; LEFT_BOTTOM and
         * RIGHT_BOTTOM ignore it.
         */
        private float arrowOffset;//箭头的位置
        private int color;//填充色
        private float strokeWidth;//描边宽度
        private int strokeColor;//描边颜色
        private Bitmap bitmap;//填充bitmap
        private ArrowDirection arrowDirection;//箭头方向
        private FillType fillType;//填充类型
        private boolean arrowCentered;//箭头是否居中

        public Builder() {
            radius = defaultRadius;
            color = defaultColor;
            arrowWidth = defaultArrowWidth;
            arrowHeight = defaultArrowHeight;
            arrowOffset = defaultOffset;

            fillType = FillType.COLOR;
            // With no further calls the result is a solid light-gray bubble whose left arrow
            // starts at y 50.
            arrowDirection = ArrowDirection.LEFT;
        }

        public Builder setBounds(RectF bounds) {
            this.bounds = bounds;
            return this;
        }

        /**
         * The stored value is doubled because the path code uses it as the side of the square each
         * corner arc is drawn in, so the argument acts as the real corner radius: 8 stores 16 and
         * draws arcs of radius 8. The constructor default is stored as is, giving arcs of radius
         * 10.
         */
        public Builder setRadius(float radius) {
            this.radius = radius * 2;
            return this;
        }

        public Builder setStrokeWidth(float strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public Builder setArrowHeight(float arrowHeight) {
            this.arrowHeight = arrowHeight;
            return this;
        }

        public Builder setArrowOffset(float arrowOffset) {
            this.arrowOffset = arrowOffset;
            return this;
        }

        public Builder setArrowWidth(float arrowWidth) {
            this.arrowWidth = arrowWidth;
            return this;
        }

        /**
         * setColor and setBitmap each also switch the fill type, so whichever of them is called
         * last decides how the bubble is filled.
         */
        public Builder setColor(int color) {
            this.color = color;
            setFillType(FillType.COLOR);
            return this;
        }

        public Builder setStrokeColor(int color) {
            this.strokeColor = color;
            return this;
        }

        /**
         * The bitmap is not read until draw; if it is null while the fill type is BITMAP, draw
         * paints nothing at all, not even the stroke.
         */
        public Builder setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            setFillType(FillType.BITMAP);
            return this;
        }

        public Builder setArrowDirection(ArrowDirection arrowDirection) {
            this.arrowDirection = arrowDirection;
            return this;
        }

        public Builder setFillType(FillType fillType) {
            this.fillType = fillType;
            return this;
        }

        /**
         * When true, the LEFT, RIGHT, TOP and BOTTOM paths compute their own arrowOffset on every
         * draw and replace the configured one.
         */
        public Builder setArrowCentered(boolean arrowCentered) {
            this.arrowCentered = arrowCentered;
            return this;
        }

        public BubbleDrawable build() {
            if (bounds == null) {
                throw new IllegalArgumentException("SdkBubbleDrawable Rect can not be null");
            }
            return new BubbleDrawable(this);
        }

        /**
         * Static accessors that take the builder as an argument; the drawable's private
         * constructor reads every setting through them.
         */
        public static RectF getBounds(Builder builder) {
            return builder.bounds;
        }

        public static float getRadius(Builder builder) {
            return builder.radius;
        }

        public static float getArrowHeight(Builder builder) {
            return builder.arrowHeight;
        }

        public static float getArrowWidth(Builder builder) {
            return builder.arrowWidth;
        }

        public static float getArrowOffset(Builder builder) {
            return builder.arrowOffset;
        }

        public static int getColor(Builder builder) {
            return builder.color;
        }

        public static Bitmap getBitmap(Builder builder) {
            return builder.bitmap;
        }

        public static ArrowDirection getArrowDirection(Builder builder) {
            return builder.arrowDirection;
        }

        public static FillType getFillType(Builder builder) {
            return builder.fillType;
        }

        public static boolean isArrowCentered(Builder builder) {
            return builder.arrowCentered;
        }

        public static float getStrokeWidth(Builder builder) {
            return builder.strokeWidth;
        }

        public static int getStrokeColor(Builder builder) {
            return builder.strokeColor;
        }
    }

    public enum FillType {
        COLOR, BITMAP
    }

    /**
     * Each constant carries a fixed int code so a direction can be stored or passed as a number
     * and mapped back with fromValue.
     */
    public enum ArrowDirection {

        LEFT(0),
        RIGHT(1),
        TOP(2),
        BOTTOM(3),
        LEFT_BOTTOM(4),
        RIGHT_BOTTOM(5);

        private int value;

        ArrowDirection(int value) {
            this.value = value;
        }

        /**
         * Linear search over the constants; an unknown code such as 7 or -1 falls back to
         * getDefault(), which is LEFT, instead of throwing.
         */
        public static ArrowDirection fromValue(int value) {
            for (ArrowDirection frequency : ArrowDirection.values()) {
                if (value == frequency.getValue()) {
                    return frequency;
                }
            }
            return getDefault();
        }

        public int getValue() {
            return value;
        }

        public static ArrowDirection getDefault() {
            return LEFT;
        }

    }

    private float cornerRadius;
    private float arrowHeight;
    private float arrowWidth;
    private float arrowOffset;
    private int color;
    private float strokeWidth;
    private int strokeColor;
    private Bitmap bitmap;
    private boolean arrowCentered;
    private RectF bounds;
    private ArrowDirection arrowDirection;
    private FillType fillType;
    /**
     * The paint and path are reused by every draw, so paintBubble must reset the style, color or
     * shader it depends on each time.
     */
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path path = new Path();
    /**
     * Created lazily on the first BITMAP draw and reused afterwards; the bitmap field is set only
     * in the constructor, so the cached shader keeps matching it.
     */
    private BitmapShader shader;

    private BubbleDrawable(Builder in) {
        this.bounds = Builder.getBounds(in);
        this.cornerRadius = Builder.getRadius(in);
        this.arrowHeight = Builder.getArrowHeight(in);
        this.arrowWidth = Builder.getArrowWidth(in);
        this.arrowOffset = Builder.getArrowOffset(in);
        this.color = Builder.getColor(in);
        this.bitmap = Builder.getBitmap(in);
        this.arrowDirection = Builder.getArrowDirection(in);
        this.fillType = Builder.getFillType(in);
        this.arrowCentered = Builder.isArrowCentered(in);
        this.strokeWidth = Builder.getStrokeWidth(in);
        this.strokeColor = Builder.getStrokeColor(in);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        paintBubble(canvas);
    }

    /**
     * 描绘气泡
     *
     * @param canvas canvas
     */
    private void paintBubble(Canvas canvas) {
        // A fill type of BITMAP with a null bitmap returns before anything is drawn.
        switch (fillType) {
            case BITMAP:
                if (bitmap == null) {
                    return;
                }
                if (shader == null) {
                    shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                }
                paint.setShader(shader);
                // The shader matrix is recomputed on every draw so the scaled image follows the
                // current values of the bounds rectangle.
                updateShaderMatrix();
                break;
            case COLOR:
                paint.setColor(color);
                break;
            default:
                break;
        }
        // reset() clears the previous draw's contour; without it each draw would append another
        // copy of the bubble to the same path.
        path.reset();
        appendArrowPath(arrowDirection, path);
        // The style must be forced back to FILL because the stroke step below leaves the shared
        // paint in STROKE mode with the stroke color.
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);

        if (strokeWidth > 0) {
            paint.setAntiAlias(true);
            // The outline is drawn at half the configured width, never below 1: 3 gives 1.5 and 1
            // gives 1. A stroke is centered on the path, so half of that line falls outside the
            // filled shape.
            paint.setStrokeWidth(Math.max(strokeWidth / 2, 1));
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(strokeColor);
            canvas.drawPath(path, paint);
        }
    }

    /**
     * Dispatches to one builder per direction; each adds one closed contour to the given path,
     * running clockwise around the bubble from its top edge.
     */
    private void appendArrowPath(ArrowDirection arrowDirection, Path path) {
        switch (arrowDirection) {
            case BOTTOM:
                appendBottomArrowPath(bounds, path);
                break;
            case LEFT:
                appendLeftArrowPath(bounds, path);
                break;
            case RIGHT:
                appendRightArrowPath(bounds, path);
                break;
            case TOP:
                appendTopArrowPath(bounds, path);
                break;
            case LEFT_BOTTOM:
                appendLeftBottomPath(bounds, path);
                break;
            case RIGHT_BOTTOM:
                appendRightBottomPath(bounds, path);
                break;
            default:
                break;
        }
    }

    /**
     * The body starts arrowWidth in from bounds.left; the arrow is a triangle whose base lies on
     * that body edge between arrowOffset and arrowOffset + arrowHeight and whose tip touches
     * bounds.left halfway between them.
     */
    private void appendLeftArrowPath(RectF bounds, Path path) {
        if (arrowCentered) {
            // Centring overwrites the arrowOffset field, so the offset set in the builder is lost
            // from then on. Example: top 0, height 100 and arrowHeight 12.5 give an offset of 43.75.
            arrowOffset = bounds.top + ((bounds.bottom - bounds.top) / 2) - arrowHeight / 2;
        }
        path.moveTo(bounds.left + arrowWidth + cornerRadius, bounds.top);
        path.lineTo(bounds.width() - cornerRadius, bounds.top);
        path.arcTo(new RectF(bounds.right - cornerRadius, bounds.top, bounds.right, bounds.top + cornerRadius), 270, 90);
        path.lineTo(bounds.right, bounds.bottom - cornerRadius);
        path.arcTo(new RectF(bounds.right - cornerRadius, bounds.bottom - cornerRadius, bounds.right, bounds.bottom), 0, 90);
        path.lineTo(bounds.left + arrowWidth + cornerRadius, bounds.bottom);
        path.arcTo(new RectF(bounds.left + arrowWidth, bounds.bottom - cornerRadius, bounds.left + arrowWidth + cornerRadius, bounds.bottom), 90, 90);
        path.lineTo(bounds.left + arrowWidth, arrowOffset + arrowHeight);
        path.lineTo(bounds.left, arrowOffset + (arrowHeight / 2));
        path.lineTo(bounds.left + arrowWidth, arrowOffset);
        path.arcTo(new RectF(bounds.left + arrowWidth, bounds.top, bounds.left + arrowWidth + cornerRadius, bounds.top + cornerRadius), 180, 90);
        path.close();
    }

    /**
     * The body starts arrowHeight below bounds.top and the arrow tip touches bounds.top. Centering
     * here is relative to bounds.left: width 200 and arrowWidth 25 give an offset of 87.5, so the
     * base spans 87.5 to 112.5 from the left and the tip sits at 100.
     */
    private void appendTopArrowPath(RectF bounds, Path path) {
        if (arrowCentered) {
            arrowOffset = ((bounds.right - bounds.left) / 2) - arrowWidth / 2;
        }
        // Math.min keeps the start point from passing the arrow's left base corner when the arrow
        // lies closer to the left edge than cornerRadius.
        path.moveTo(bounds.left + Math.min(arrowOffset, cornerRadius), bounds.top + arrowHeight);
        path.lineTo(bounds.left + arrowOffset, bounds.top + arrowHeight);
        path.lineTo(bounds.left + (arrowWidth / 2) + arrowOffset, bounds.top);
        path.lineTo(bounds.left + arrowWidth + arrowOffset, bounds.top + arrowHeight);
        path.lineTo(bounds.right - cornerRadius, bounds.top + arrowHeight);
        path.arcTo(new RectF(bounds.right - cornerRadius, bounds.top + arrowHeight, bounds.right, bounds.top + cornerRadius + arrowHeight), 270, 90);
        path.lineTo(bounds.right, bounds.bottom - cornerRadius);
        path.arcTo(new RectF(bounds.right - cornerRadius, bounds.bottom - cornerRadius, bounds.right, bounds.bottom), 0, 90);
        path.lineTo(bounds.left + cornerRadius, bounds.bottom);
        path.arcTo(new RectF(bounds.left, bounds.bottom - cornerRadius, bounds.left + cornerRadius, bounds.bottom), 90, 90);
        path.lineTo(bounds.left, bounds.top + arrowHeight + cornerRadius);
        path.arcTo(new RectF(bounds.left, bounds.top + arrowHeight, bounds.left + cornerRadius, bounds.top + cornerRadius + arrowHeight), 180, 90);
        path.close();
    }

    /**
     * Mirrors the left arrow: the body ends arrowWidth before bounds.right, arrowOffset is an
     * absolute y, and the tip touches bounds.right halfway down the arrow's base.
     */
    private void appendRightArrowPath(RectF bounds, Path path) {
        if (arrowCentered) {
            arrowOffset = bounds.top + ((bounds.bottom - bounds.top) / 2) - arrowHeight / 2;
        }
        path.moveTo(bounds.left + cornerRadius, bounds.top);
        path.lineTo(bounds.width() - cornerRadius - arrowWidth, bounds.top);
        path.arcTo(new RectF(bounds.right - cornerRadius - arrowWidth, bounds.top, bounds.right - arrowWidth, bounds.top + cornerRadius), 270, 90);
        path.lineTo(bounds.right - arrowWidth, arrowOffset);
        path.lineTo(bounds.right, arrowOffset + (arrowHeight / 2));
        path.lineTo(bounds.right - arrowWidth, arrowOffset + arrowHeight);
        path.lineTo(bounds.right - arrowWidth, bounds.bottom - cornerRadius);
        path.arcTo(new RectF(bounds.right - cornerRadius - arrowWidth, bounds.bottom - cornerRadius, bounds.right - arrowWidth, bounds.bottom), 0, 90);
        path.lineTo(bounds.left + arrowWidth, bounds.bottom);
        path.arcTo(new RectF(bounds.left, bounds.bottom - cornerRadius, bounds.left + cornerRadius, bounds.bottom), 90, 90);
        // Path.arcTo without forceMoveTo draws a straight line to the arc's start, so the left
        // edge between the two left corners needs no explicit lineTo.
        path.arcTo(new RectF(bounds.left, bounds.top, bounds.left + cornerRadius, bounds.top + cornerRadius), 180, 90);
        path.close();
    }

    /**
     * The body ends arrowHeight above bounds.bottom and the tip touches bounds.bottom; the path
     * crosses the arrow from right to left because it runs clockwise along the bottom edge.
     */
    private void appendBottomArrowPath(RectF bounds, Path path) {
        if (arrowCentered) {
            arrowOffset = ((bounds.right - bounds.left) / 2) - arrowWidth / 2;
        }
        path.moveTo(bounds.left + cornerRadius, bounds.top);
        path.lineTo(bounds.width() - cornerRadius, bounds.top);
        path.arcTo(new RectF(bounds.right - cornerRadius, bounds.top, bounds.right, bounds.top + cornerRadius), 270, 90);
        path.lineTo(bounds.right, bounds.bottom - arrowHeight - cornerRadius);
        path.arcTo(new RectF(bounds.right - cornerRadius, bounds.bottom - cornerRadius - arrowHeight, bounds.right, bounds.bottom - arrowHeight), 0, 90);
        path.lineTo(bounds.left + arrowWidth + arrowOffset, bounds.bottom - arrowHeight);
        path.lineTo(bounds.left + arrowOffset + (arrowWidth / 2), bounds.bottom);
        path.lineTo(bounds.left + arrowOffset, bounds.bottom - arrowHeight);
        // As in the top arrow, Math.min stops the line at the arrow's base corner when the arrow
        // is nearer the left edge than cornerRadius.
        path.lineTo(bounds.left + Math.min(cornerRadius, arrowOffset), bounds.bottom - arrowHeight);
        path.arcTo(new RectF(bounds.left, bounds.bottom - cornerRadius - arrowHeight, bounds.left + cornerRadius, bounds.bottom - arrowHeight), 90, 90);
        path.lineTo(bounds.left, bounds.top + cornerRadius);
        path.arcTo(new RectF(bounds.left, bounds.top, bounds.left + cornerRadius, bounds.top + cornerRadius), 180, 90);
        path.close();
    }

    /**
     * Ignores arrowOffset and arrowCentered: the bottom edge runs left to arrowWidth from
     * bounds.left, a diagonal drops to the corner at bounds.left, bounds.bottom, and the left edge
     * rises straight from there, so that corner is the arrow tip and has no rounding.
     */
    private void appendLeftBottomPath(RectF bounds, Path path) {
        path.moveTo(bounds.left + cornerRadius, bounds.top);
        path.lineTo(bounds.width() - cornerRadius, bounds.top);
        path.arcTo(new RectF(bounds.right - cornerRadius, bounds.top, bounds.right, bounds.top + cornerRadius), 270, 90);
        path.lineTo(bounds.right, bounds.bottom - arrowHeight - cornerRadius);
        path.arcTo(new RectF(bounds.right - cornerRadius, bounds.bottom - cornerRadius - arrowHeight, bounds.right, bounds.bottom - arrowHeight), 0, 90);
        path.lineTo(bounds.left + arrowWidth, bounds.bottom - arrowHeight);
        path.lineTo(bounds.left, bounds.bottom);
        path.lineTo(bounds.left, bounds.top + cornerRadius);
        path.arcTo(new RectF(bounds.left, bounds.top, bounds.left + cornerRadius, bounds.top + cornerRadius), 180, 90);
        path.close();
    }

    /**
     * Counterpart at the bottom-right: the right edge drops straight to the corner at
     * bounds.right, bounds.bottom, a diagonal climbs back to arrowWidth in from the right at the
     * body's bottom, and only the other three corners are rounded.
     */
    private void appendRightBottomPath(RectF bounds, Path path) {
        path.moveTo(bounds.left + cornerRadius, bounds.top);
        path.lineTo(bounds.width() - cornerRadius, bounds.top);
        path.arcTo(new RectF(bounds.right - cornerRadius, bounds.top, bounds.right, bounds.top + cornerRadius), 270, 90);
        path.lineTo(bounds.right, bounds.bottom);
        path.lineTo(bounds.right - arrowWidth, bounds.bottom - arrowHeight);
        path.lineTo(bounds.left + cornerRadius, bounds.bottom - arrowHeight);
        path.arcTo(new RectF(bounds.left, bounds.bottom - cornerRadius - arrowHeight, bounds.left + cornerRadius, bounds.bottom - arrowHeight), 90, 90);
        path.lineTo(bounds.left, bounds.top + cornerRadius);
        path.arcTo(new RectF(bounds.left, bounds.top, bounds.left + cornerRadius, bounds.top + cornerRadius), 180, 90);
        path.close();
    }

    /**
     * Fits the bitmap inside the bounds without distortion by taking the smaller axis ratio of the
     * int-truncated intrinsic size: bounds 200 x 100 and a 400 x 400 bitmap give min(0.5, 0.25) =
     * 0.25, a 100 x 100 image at the bounds' top-left. The shader clamps, so the area the image
     * leaves uncovered repeats its edge pixels.
     */
    private void updateShaderMatrix() {
        Matrix matrix = new Matrix();
        matrix.set(null);

        int modWidth = bitmap.getWidth();
        int modHeight = bitmap.getHeight();

        // 按 bounds 等比缩放 bitmap，并平移到 bounds 的左上角
        float scaleRatio = Math.min((float) getIntrinsicWidth() / modWidth, (float) getIntrinsicHeight() / modHeight);
        matrix.postScale(scaleRatio, scaleRatio);
        matrix.postTranslate(bounds.left, bounds.top);
        shader.setLocalMatrix(matrix);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    /**
     * The color filter is kept on the shared paint, which both the fill and the stroke use.
     */
    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    /**
     * Reported as translucent in every case, since the rounded corners and the arrow leave parts
     * of the rectangle undrawn.
     */
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Intrinsic size is the builder rectangle's size truncated to int, so 120.7 becomes 120;
     * updateShaderMatrix scales the bitmap against these values.
     */
    @Override
    public int getIntrinsicHeight() {
        return (int) bounds.height();
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) bounds.width();
    }

    /**
     * Only the base class is notified; the path is built from the builder rectangle, so new
     * Drawable bounds do not move or resize the bubble.
     */
    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

    }
}
