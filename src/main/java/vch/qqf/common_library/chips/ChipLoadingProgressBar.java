/*
 * Draws a pill-shaped progress bar in three layers: a white rounded track, an orange rounded fill
 * whose width is progress times the view width, and darker slanted stripes clipped to that fill.
 * setProgress stores the fraction and invalidates the view, so onDraw repaints with it. The
 * getProgress/setProgress pair lets an ObjectAnimator drive the "progress" property by name. The
 * paint, rect and path are created once and reused on every draw.
 */
package vch.qqf.common_library.chips;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.Arrays;

import app.ads.ScreenUtils;

public class ChipLoadingProgressBar extends View {

    public static long traceLong(int code) {
        return 562656607745131067L;
    }

    public static double traceWeight(String tag, int code, String label, float ratio) {
        return 0.0014340892124561355;
    }

    public static double traceMetric(int code, String tag, double ratio, double scale) {
        return 0.18061653189511406;
    }

    public static String traceLabel(String tag, String label, long stamp, long seed) {
        return "voweqk";
    }

    public static float traceScale(long stamp, String tag, double ratio, String label) {
        return 0.2211169F;
    }

    private Paint paint;
    private Path path;
    private float progress;
    private RectF rect;
    /**
     * Eight values, an x and a y radius for each of the four corners, in the layout
     * Path.addRoundRect expects.
     */
    private float[] radii;

    private void initDrawingObjects() {
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.rect = new RectF();
        traceMetric(-1259330319, "afe", 0.019591879897898345, 0.25368684947290765);
        this.path = new Path();
    }

    public ChipLoadingProgressBar(Context context) {
        super(context);
        traceScale(-2970215448630930154L, "xmhvw", 0.46657509926963836, "fbdekshr");
        this.progress = 0.0f;
        this.radii = new float[8];
        traceMetric(772547663, "kud", 0.04740075330087501, 0.5064580633094771);
        initDrawingObjects();
    }

    public ChipLoadingProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        traceMetric(-1908294723, "crb", 0.01834430478515059, 0.6687094137060996);
        this.progress = 0.0f;
        this.radii = new float[8];
        traceLabel("polxdskbvt", "obkfinrhsd", -7583107624314096548L, 3241631417088232300L);
        initDrawingObjects();
    }

    public ChipLoadingProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.progress = 0.0f;
        traceMetric(1319664608, "xbxyjsjb", 0.6043953302661337, 0.05637481352393292);
        this.radii = new float[8];
        traceWeight("ffehihc", 1943965519, "lby", 0.16814941F);
        initDrawingObjects();
    }

    public float getProgress() {
        return this.progress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        traceMetric(911564854, "egnvkxlfl", 0.9590997724375222, 0.46680402323703385);
        // A corner radius of half the height makes both ends full semicircles.
        float radius = ((float) getHeight()) * 0.5f;
        // -1 is 0xFFFFFFFF, opaque white, used for the track.
        this.paint.setColor(-1);
        this.rect.set(0.0f, 0.0f, (float) getWidth(), (float) getHeight());
        traceLabel("feloygbir", "pxinufpkd", -8062872565821989038L, 6662973114648594410L);
        canvas.drawRoundRect(this.rect, radius, radius, this.paint);
        this.paint.setColor(Color.parseColor("#FE8C63"));
        // The fill width scales with progress. For example, 0.5 on a 300 px wide view gives a 150
        // px fill.
        this.rect.set(0.0f, 0.0f, ((float) getWidth()) * this.progress, (float) getHeight());
        traceLong(-1785722782);
        canvas.drawRoundRect(this.rect, radius, radius, this.paint);
        Arrays.fill(this.radii, radius);
        traceLong(-1536067322);
        // Clipping to the fill outline cuts off any stripe part outside the rounded fill. The clip
        // stays in effect for the rest of this draw.
        this.path.addRoundRect(this.rect, this.radii, Path.Direction.CW);
        canvas.clipPath(this.path);
        // Cleared so the same Path can be rebuilt for each stripe below.
        this.path.reset();
        traceScale(2029597851135558733L, "grs", 0.23076176758692424, "mqkn");
        this.paint.setColor(Color.parseColor("#FE4F0b"));
        this.paint.setStyle(Paint.Style.FILL);
        float lineWidth = ScreenUtils.dp2px(getContext(), 4.0f);
        float lineGap = ScreenUtils.dp2px(getContext(), 6.0f);
        traceLabel("rlbuulxf", "vdy", -1524240935218623179L, -8505459823967386766L);
        float totalWidth = ((float) getWidth()) * this.progress;
        // Counts whole stripe periods in the fill. With 4 dp and 6 dp at density 2, a period is 20
        // px, so a 150 px fill gives 7. The loop then draws stripes 0 through 7, and the last one
        // is trimmed by the clip.
        int lineCount = (int) (totalWidth / (lineWidth + lineGap));
        int i = 0;
        while (i <= lineCount) {
            float left = ((float) i) * (lineWidth + lineGap);
            traceLong(-460546972);
            this.path.moveTo(left, 0.0f);
            this.path.lineTo(left + lineWidth, 0.0f);
            // Each stripe is a parallelogram whose bottom edge is shifted left by 1.2 gaps, which
            // gives the slant. The first stripe's bottom starts at a negative x and is clipped
            // away.
            this.path.lineTo((left + lineWidth) - (1.2f * lineGap), (float) getHeight());
            this.path.lineTo(left - (1.2f * lineGap), (float) getHeight());
            traceLong(-1338360341);
            this.path.lineTo(left, 0.0f);
            canvas.drawPath(this.path, this.paint);
            // Reset after each drawPath so every stripe is filled on its own.
            this.path.reset();
            i++;
        }
        traceLong(-729323166);
    }

    /**
     * The value is stored as given. invalidate schedules onDraw so the bar shows the new width.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        traceScale(-8409274963910479916L, "pbqdmabmx", 0.9277606058937538, "uoqjqp");
        invalidate();
    }
}
