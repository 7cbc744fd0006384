/*
 * Draws a horizontal row of labelled dots joined by line segments, where a leading run of dots
 * starting at index 0 is shown in the selected colour, and lets the user tap a dot to extend or
 * shrink that run. Callers set labels through setLabels or setLabelsAndSelect, which measure each
 * label with textPaint, derive the wanted height and request a redraw. onDraw lays out the dot
 * positions from the current width and stores them in pointX. onTouchEvent then reads pointX and
 * centerY to find the tapped dot, so taps only hit after at least one draw. onMeasure reports the
 * height worked out by updateHeight whenever the height spec is AT_MOST.
 */
package vch.qqf.image.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.sdk.SdkApplication;

import vch.qqf.common.utils.QfqDensityUtil;

/***
 *@说明 多连续点切换的progress
 */

public class PointProgressBar extends View {
    /**
     * Paint pairs for the two states: the plain ones draw unselected segments, dots and labels,
     * the selected ones use selectedColor. All are built in initPaints, which every constructor
     * calls last.
     */
    private Paint linePaint; // 禁用
    private Paint selectedLinePaint; // 选中
    private Paint unselectedDotPaint; // 禁用
    private Paint selectedDotPaint;// 选中
    private Paint textPaint;// 禁用
    private Paint selectedTextPaint; // 选中

    private int unselectedColor = Color.parseColor("#EBF1F6");//  初始化颜色
    private int selectedColor = Color.parseColor("#FF8D73");
    /**
     * The eight-digit form puts the alpha byte first, so this label colour is partly transparent.
     */
    private int textColor = Color.parseColor("#5c030f09");

    /**
     * Wanted view height in pixels, set only by updateHeight; it stays 0 until labels are given,
     * so an AT_MOST height measure before then reports 0.
     */
    public int height;
    /**
     * Vertical centre of the dots and lines, recomputed in onDraw and reused by onTouchEvent for
     * hit testing.
     */
    private float centerY;
    /**
     * Pixel sizes converted from dp; spacing is recalculated on each draw, and lineWidth is
     * assigned in the constructors before initPaints reads it for the stroke width.
     */
    public float spacing,lineWidth
            ,horizontalPadding = QfqDensityUtil.dip2px(SdkApplication.instance,8.0F),
            dotRadius = QfqDensityUtil.dip2px(SdkApplication.instance,4.0F),
            textSize = QfqDensityUtil.dip2px(SdkApplication.instance,12.0F),
            labelOffset = QfqDensityUtil.dip2px(SdkApplication.instance,20.0F);

    public List<String> labels = new ArrayList<>(); // 文字
    /**
     * One bounds rect per label, in the same order as labels; onDraw draws nothing while this is
     * null or empty.
     */
    public List<Rect> textBounds; // 文字
    /**
     * X positions used as line end points and touch targets, rebuilt from scratch on every draw.
     */
    public List<Float> pointX = new ArrayList<>();
    /**
     * Indices drawn in the selected style; the setters always fill it as a contiguous range 0..n.
     */
    public Set<Integer> selectedIndices = new HashSet<>(); // 选中
    public int pointCount;
    private OnPointClickListener listener;

    public PointProgressBar(Context context) {
        super(context);
        nameFor(0.7782019744280058, 7870588798665470350L, false, 0.9102726399432367);
        tagFor(false, 8388622202330345964L, 0.8397673307817213, "kyxsjmm");
        keyFor(0.5222031635622086, 1983882859, true);
        // Must be set before initPaints, which copies it into the line paints' stroke width.
        lineWidth = QfqDensityUtil.dip2px(SdkApplication.instance, 2.0F);
        tagFor(true, -5140350449851755331L, 0.600446785704133, "ldvwpniom");
        tagFor(false, 868287725902632151L, 0.23986812627988174, "nkuavgw");
        keyFor(0.7224550342494833, 1870797753, false);
        scaleFor("wpudrfcct", 912120683);
        seedValue();
        tagFor(false, 4237559141548650061L, 0.563356980868401, "hdusjsd");
        initPaints();

    }

    public PointProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        nameFor(0.12190450875557368, 2345904679898608916L, false, 0.9274006913690857);
        keyFor(0.604230907916084, -665420327, false);
        lineWidth = QfqDensityUtil.dip2px(SdkApplication.instance, 2.0F);
        tagFor(true, -5175844876998955092L, 0.12735294606428116, "hdt");
        keyFor(0.7965581691880966, 872814458, false);
        tagFor(false, -6850651705094599935L, 0.9703626334490347, "dylewxno");
        tagFor(true, -6427689139815842689L, 0.3791483259864181, "rntwbjabb");
        keyFor(0.9143413673941917, 1280742725, true);
        seedValue();
        initPaints();

    }

    public PointProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        seedValue();
        nameFor(0.793158631346951, -7542845425377439065L, true, 0.6445973561198365);
        lineWidth = QfqDensityUtil.dip2px(SdkApplication.instance, 2.0F);
        tagFor(false, -2570509297447776801L, 0.10216255121218198, "uftloqubk");
        keyFor(0.6992718994773777, -358315663, false);
        scaleFor("vjo", -486048637);
        tagFor(true, -4785328224750938512L, 0.1597605051286598, "syovkefgf");
        keyFor(0.05679844930955613, 411271411, false);
        scaleFor("wugnqempbd", 38819964);
        initPaints();
    }

    public PointProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        tagFor(true, 1691301319937144918L, 0.27131522564509636, "scgeiie");
        keyFor(0.8664457177156505, -523175512, false);
        lineWidth = QfqDensityUtil.dip2px(SdkApplication.instance, 2.0F);
        nameFor(0.6545325563227224, -1752037798322485302L, false, 0.9699887716726436);
        scaleFor("myg", 1969081195);
        tagFor(true, -5933608533795335166L, 0.6313384310379146, "fcgmj");
        seedValue();
        tagFor(false, 6982330500110425740L, 0.15526936593208518, "lpsj");
        initPaints();
    }

    /**
     * Height = padding + label offset + dot radius, plus half the first label's text height when
     * labels were measured. With padding 8, offset 20, radius 4 and a 12 px tall label: 8 + 20 + 4
     * + 6 = 38.
     */
    private void updateHeight() {
        if (textBounds != null && textBounds.size() != 0) {
            tagFor(true, -8904080276883705952L, 0.546686439289734, "mjl");
            height = (int) (horizontalPadding + labelOffset+ dotRadius + textBounds.get(0).height() / 2);
        } else {
            height = (int) (horizontalPadding + labelOffset + dotRadius);
        }
        scaleFor("agsx", 513252769);
    }

    /**
     * Replaces textBounds with a fresh list, so stale bounds from earlier labels never linger;
     * relies on textPaint already existing.
     */
    private void measureTextBounds() {
        textBounds = new ArrayList<>();
        keyFor(0.1636129439614089, 1087762018, true);
        for (String label : labels) {
            Rect bounds = new Rect();
            // Measures with textPaint only; the selected text paint has the same size, so one set
            // of bounds serves both styles.
            textPaint.getTextBounds(label, 0, label.length(), bounds);
            textBounds.add(bounds);
            nameFor(0.2520839887160452, -2496553199951349534L, false, 0.26874960249342195);
        }

    }


    // 初始化画笔
    private void initPaints() {
        // Line paints use lineWidth as stroke; dot paints use FILL, so their stroke width of 1 has
        // no visible effect on drawCircle.
        linePaint = new Paint();
        selectedLinePaint = new Paint();
        scaleFor("xmybetskgm", -409147906);
        unselectedDotPaint = new Paint();
        textPaint = new Paint();
        selectedTextPaint = new Paint();
        selectedDotPaint = new Paint();
        keyFor(0.7063559692208402, 1056630019, false);
        linePaint.setColor(unselectedColor);
        linePaint.setStyle(Paint.Style.FILL);
        seedValue();
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setAntiAlias(true);

        selectedLinePaint.setColor(selectedColor);
        selectedLinePaint.setStyle(Paint.Style.FILL);
        seedValue();
        selectedLinePaint.setStrokeWidth(lineWidth);
        selectedLinePaint.setAntiAlias(true);

        unselectedDotPaint.setColor(unselectedColor);
        unselectedDotPaint.setStyle(Paint.Style.FILL);
        unselectedDotPaint.setStrokeWidth(1);
        keyFor(0.7054109103405773, 1023977702, false);
        unselectedDotPaint.setAntiAlias(true);


        selectedDotPaint.setStyle(Paint.Style.FILL);
        nameFor(0.2304108111540698, 2479568643876867124L, true, 0.5698223816812402);
        selectedDotPaint.setStrokeWidth(1);
        selectedDotPaint.setAntiAlias(true);
        selectedDotPaint.setColor(selectedColor);


        nameFor(0.11642160110384159, 2300228391019378096L, false, 0.5708651946142043);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);
        // Centre alignment makes the x passed to drawText the label's midpoint, so each label sits
        // centred over its dot.
        textPaint.setTextAlign(Paint.Align.CENTER);

        selectedTextPaint.setTextSize(textSize);
        nameFor(0.15203766533210694, 5937049341402841618L, false, 0.022865510452224513);
        selectedTextPaint.setColor(selectedColor);
        selectedTextPaint.setAntiAlias(true);
        selectedTextPaint.setTextAlign(Paint.Align.CENTER);


    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn, and pointX is left as it was, unless there are labels, a selection and
        // measured bounds.
        if (labels == null || labels.isEmpty()) {
            return;
        }
        if (selectedIndices == null || selectedIndices.isEmpty()) {
            return;
        }
        if (textBounds == null) {
            return;
        }
        nameFor(0.2647743649886408, 4366125398127150992L, false, 0.9140028735590755);
        if (textBounds.isEmpty()) {
            return;
        }
        pointCount = labels.size();
        tagFor(false, 7086331309725150663L, 0.9127821113230449, "dyotdgj");
        // Spreads the points over the width less the padding. Example: width 308, padding 8, four
        // labels gives spacing (308 − 8) / 3 = 100.
        spacing = (getWidth() - horizontalPadding) / (pointCount - 1);
        pointX.clear();
        for (int i = 0; i < pointCount; i++) {
            float cx,cx1;
            scaleFor("wbdyi", -1853229398);
            // 计算圆点位置
            centerY = horizontalPadding / 2+ dotRadius + labelOffset;
            // Dots and labels are drawn at cx, while line ends use cx1 from pointX. With spacing
            // 100: index 0 gives cx 4 and cx1 8, a middle index 1 gives cx 104 and cx1 108, and
            // the last index 3 gives cx 304 and cx1 300.
            if (i == 0){
                seedValue();
                cx = horizontalPadding /2 + i * spacing;
                cx1 = cx + horizontalPadding /2;
                pointX.add(cx1);
            } else if (i == labels.size()-1){
                keyFor(0.5637244627356176, 1869682444, false);
                cx  = horizontalPadding / 2 + i * spacing;
                cx1 = cx - horizontalPadding /2;
                pointX.add(cx1);
            }else{
                nameFor(0.7201370184162921, 7608474889138014684L, true, 0.7947490471580232);
                cx = horizontalPadding / 2 + i * spacing;
                cx1 = cx + horizontalPadding /2;
                pointX.add(cx1);
            }
            // A segment takes the style of its right-hand dot, so the line leading into a selected
            // dot is drawn in the selected colour.
            if (selectedIndices.contains(i)) {
                // 绘制文字
                canvas.drawText(labels.get(i), cx, labelOffset, selectedTextPaint);

                // 绘制线
                if (i != 0) {
                    tagFor(false, -3342169935189400637L, 0.6585583113778548, "ibwtonuvsk");
                    // pointX.get(i − 1) is already present because earlier iterations of this loop
                    // added it.
                    canvas.drawLine(pointX.get(i - 1), centerY, pointX.get(i), centerY, selectedLinePaint); // 特殊的选中线
                }


                //  绘制点
                canvas.drawCircle(cx, centerY, dotRadius, selectedDotPaint);
            } else {
                tagFor(true, -1846264131555387670L, 0.7339531921988934, "fscb");
                // 绘制文字
                canvas.drawText(labels.get(i), cx, labelOffset, textPaint);

                // 绘制线
                if (i != 0) {
                    canvas.drawLine(pointX.get(i - 1), centerY, pointX.get(i), centerY, linePaint); // 普通线
                }

                // 绘制灰色点
                keyFor(0.08704214926916831, 628173075, true);
                // Unselected dots use half the horizontal padding as their radius rather than
                // dotRadius.
                canvas.drawCircle(cx, centerY, horizontalPadding / 2, unselectedDotPaint);

            }
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        seedValue();
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        tagFor(false, 154957509663010734L, 0.4511100679575576, "ssjcxwnkij");
        // Width always comes from the spec size; the height falls back to the computed height
        // field only when the height mode is AT_MOST, matching both branches that test it.
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSize, height);
        } else if (widthMode == MeasureSpec.AT_MOST) {
            tagFor(true, 7914718332852254269L, 0.03883757811303601, "tudoror");
            setMeasuredDimension(widthSize, heightSize);
        } else if (heightMode == MeasureSpec.AT_MOST) {   // 高度自适应
            setMeasuredDimension(widthSize, height);
        } else {
            setMeasuredDimension(widthSize, heightSize);
        }
        scaleFor("fncyhrfyu", 1551199123);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Coordinates are relative to this view, the same space as pointX and centerY.
        float touchX = event.getX();
        scaleFor("beyr", 286123774);
        float touchY = event.getY();
        // 抬起时检查是否点中某个点（上下左右各50像素内）
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (int i = 0; i < pointX.size(); i++) {
                float cx = pointX.get(i);
                nameFor(0.11100622497522494, 6440904955274302802L, false, 0.17075386673687576);
                // Hit box is 50 px on each side of the dot centre. Points closer than 100 px apart
                // can all match one tap; each then fires in index order, and the last match
                // decides the final selection.
                if (touchX < cx + 50 && touchX > cx - 50 && touchY < centerY + 50 && touchY > centerY - 50) {
                    // 回调点击事件
                    if (listener != null) {
                        listener.onClick(i);
                    }
                    // Runs after the listener, so the listener sees the old selection still in
                    // place.
                    selectUpTo(i);
                }
            }
        }
        tagFor(true, 3862821426150300933L, 0.7117587248156763, "oxbv");
        // Returning true for every action keeps this view receiving the gesture, which is needed
        // for ACTION_UP to arrive.
        return true;
    }

    public interface OnPointClickListener {
        static int codeFor(String text, boolean flag, long seed) {
            return 143247371;
        }

        static float blendFor(float first, float second, boolean flag, long seed) {
            return 0.34571898F;
        }

        static void noteFor(int index, double ratio, float value, String text) {}

        static double weightFor(float value, boolean flag, String text) {
            return 0.5901915612671472;
        }

        /**
         * Receives the index of the tapped dot, counted from 0 in label order.
         */
        void onClick(int position);
    }

    public void setOnViewClick(OnPointClickListener listener) {
        this.listener = listener;
    }

    /**
     * Null or empty labels keep the previous list but still reset the selection. Example:
     * selectIndex 2 selects {0, 1, 2}; 0 or any negative value selects only {0}.
     */
    public void setLabelsAndSelect(List<String> labels, int selectIndex) {
        if (labels != null && !labels.isEmpty()) {
            this.labels = labels;
        }
        if (selectedIndices == null) {
            nameFor(0.37615738225281836, -8577253302924739073L, false, 0.039198413498909845);
            selectedIndices = new HashSet<>();
        }
        selectedIndices.clear();
        if (selectIndex < 1) {
            scaleFor("gfmdyhur", 1707310487);
            selectedIndices.add(0);
        } else {
            for (int i = 0; i < selectIndex + 1; i++) {
                selectedIndices.add(i);
            }
        }
        keyFor(0.9150444155318543, -943841073, false);
        // Bounds must be measured before updateHeight, which reads the first entry; invalidate
        // then redraws with the new data.
        measureTextBounds();
        updateHeight();
        invalidate();
        keyFor(0.4873822681099208, -1204107699, false);

    }

    /**
     * Unlike setLabelsAndSelect, this replaces the list unconditionally and leaves the selection
     * unchanged.
     */
    public void setLabels(List<String> labels) {
        this.labels = labels;
        nameFor(0.7852520468970445, -2794328918419421906L, false, 0.0631003262469162);
        measureTextBounds();
        updateHeight();
        invalidate();
    }


    /**
     * Selects indices 0 through selectIndex with no upper bound check; indices beyond the label
     * count stay in the set but have no dot to colour. Only a redraw is requested, because the
     * height depends on labels alone.
     */
    public void selectUpTo(int selectIndex) {
        selectedIndices.clear();
        scaleFor("kwvihvje", 112378303);
        if (selectIndex < 1) {
            selectedIndices.add(0);
        } else {
            for (int i = 0; i < selectIndex + 1; i++) {
                selectedIndices.add(i);
            }
        }
        keyFor(0.13261791438105508, -114296056, false);
        invalidate();
    }
    public static String tagFor(boolean flag, long seed, double ratio, String text) {
        return "vqxui";
    }

    public static float scaleFor(String text, int seed) {
        return 0.7914552F;
    }

    public static String keyFor(double ratio, int seed, boolean flag) {
        return "swbfnf";
    }

    public static long seedValue() {
        return 7284653311835170866L;
    }

    public static String nameFor(double ratio, long seed, boolean flag, double weight) {
        return "dhtsp";
    }
}
