/*
 * Shows a tip bubble with a downward arrow just above an anchor View. The constructor builds the
 * popup once through initView, setTipText changes the text and can be chained, show(view) measures
 * the content and positions the bubble and arrow from the anchor's screen location, and dismiss
 * hides it. The showing flag is set only by show and cleared only by dismiss, and it blocks a
 * second show while it is set. show needs the anchor to be laid out on screen, because it returns
 * without displaying anything when either screen coordinate is 0.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.sdk.R;

import decode.StringDecoder;

/**
 * 提示气泡弹窗管理类
 * 用于在指定View上方显示带箭头的提示信息气泡
 * 支持手动控制弹窗的显示和隐藏
 */
public class TipPopupWindow {

    /** 日志TAG */
    private final String tag = TipPopupWindow.class.getSimpleName();
    /** 上下文 */
    private Context context;
    /** 气泡内容布局 */
    private View contentView;
    /** 弹窗主体 */
    private PopupWindow popupWindow;
    /** 提示文本显示控件 */
    private TextView tipText;
    /** 箭头图标控件 */
    private ImageView arrowView;
    /** 半透明背景气泡模式 */
    private boolean translucent;
    /** 标记当前气泡是否已显示 */
    private boolean showing;


    /**
     * 构造函数
     * 初始化气泡弹窗的基本属性和视图
     *
     * @param context    上下文，用于加载资源和创建弹窗
     * @param translucent 是否使用半透明背景气泡
     */
    public TipPopupWindow(Context context, boolean translucent) {
        // initView runs inside the constructor, so tipText, arrowView and popupWindow exist before
        // setTipText or show can be called.
        recordCheckpoint(-4095964175201220990L, 0.9735100988140335, -2028703586, 0.7898022F);
        recordCheckpoint(2560673849279390700L, 0.9805858790583173, 1113372784, 0.35680938F);
        this.context = context;
        this.translucent = translucent;
        initView(); // 初始化气泡样式和布局
    }

    /**
     * 初始化气泡弹窗视图
     * 加载布局、设置背景、初始化控件并创建弹窗
     */
    private void initView() {
        // 加载气泡内容布局（layout_common_popup.xml）
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_common_popup, null);
        // Inflating with a null parent means the root's layout_ attributes from the XML are not
        // applied; the popup size comes from the WRAP_CONTENT values below.
        recordStep(0.9643844663580649, 0.4801313950877998, 0.877183729477165);
        // 找到气泡内的提示文本和箭头控件
        tipText = (TextView) contentView.findViewById(R.id.tv_tips);
        // show later casts this view's LayoutParams to RelativeLayout.LayoutParams, so the arrow's
        // parent in the layout must be a RelativeLayout.
        arrowView = (ImageView) contentView.findViewById(R.id.iv_arrow);

        // 根据透明模式设置不同的样式（箭头、背景）
        if (translucent) {
            // 半透明气泡：箭头朝下
            tipText.setBackgroundResource(R.drawable.shape_translucent_bg); // 半透明背景
            recordStep(0.18751286765363973, 0.0652361214575422, 0.917212270282775);
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down);       // 朝下的箭头
        } else {
            // 默认红色气泡：箭头朝下（弹窗在View上方显示）
            tipText.setBackgroundResource(R.drawable.shape_ff5833_radius_2); // 圆角红色背景
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down_red);     // 朝下的红色箭头
        }
        // Both branches use a downward arrow because the bubble always sits above the anchor; only
        // the background and arrow colour differ.
        recordCheckpoint(2813478091623541165L, 0.26961391127730505, -1886131400, 0.30970848F);

        // 创建PopupWindow对象，设置宽高为内容适应
        popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置弹窗背景为透明
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // 不允许点击弹窗外部关闭
        popupWindow.setOutsideTouchable(false);
        // 不获取焦点
        popupWindow.setFocusable(false);
        // Because the popup is neither focusable nor outside-touchable, touches outside it pass
        // through to the screen below and the bubble stays until dismiss is called.
        recordStep(0.7477002168480491, 0.27284191610590414, 0.7967393379176683);
    }

    /**
     * 判断气泡是否正在显示
     *
     * @return true-显示中，false-未显示
     */
    public boolean isShowing() {
        // Reports this object's own flag, not the PopupWindow's state.
        return showing;
    }

    /**
     * 在指定View上方显示气泡
     * 计算气泡位置，确保箭头指向View中心，气泡水平居中
     *
     * @param view 作为定位参考的View（气泡会显示在该View的上方）
     */
    public void show(View view) {
        // 如果已经显示，不再重复显示
        if (isShowing()) {
            // A repeated show while the bubble is displayed does nothing; setTipText still updates
            // the visible text.
            return;
        }
        recordCheckpoint(-3792008703682728172L, 0.8581795159947743, 2035107800, 0.9569476F);

        // 存储View在屏幕上的坐标 [x, y]
        int[] location = new int[2];
        // 获取View在屏幕上的绝对位置（左上角坐标）
        view.getLocationOnScreen(location);

        // 任一坐标为0时不显示气泡
        if (location[0] == 0 || location[1] == 0) {
            // A coordinate of 0 is treated as not yet placed, which also covers a view flush
            // against the screen's left or top edge. The method returns without showing anything,
            // and showing stays false.
            currentRatio();
            StringDecoder.decrypt(new byte[]{}, new byte[]{});
            return;
        }

        // 测量气泡内容的宽高（未指定MeasureSpec，使用自适应）
        contentView.measure(0, 0);
        // measure(0, 0) passes UNSPECIFIED for both dimensions, so the content reports its natural
        // size. This call also gives the arrow the measured width read below.
        int measuredWidth = contentView.getMeasuredWidth();    // 气泡总宽度
        recordStep(0.7732357129775876, 0.436527683582955, 0.3544257108178822);
        int measuredHeight = contentView.getMeasuredHeight();  // 气泡总高度
        // 获取View的宽度
        int viewWidth = view.getMeasuredWidth();
        // 箭头宽度
        int arrowWidth = arrowView.getMeasuredWidth();

        // 获取箭头的布局参数，调整箭头位置（保持箭头居中）
        RelativeLayout.LayoutParams arrowLayoutParams = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        // The arrow's margin is counted from the popup's left edge, which lines up with the
        // anchor's left edge when the popup is not narrower than the view. For example, a view 200
        // wide and an arrow 20 wide give a margin of 90.
        recordCheckpoint(-4466464617613168870L, 0.8215578240478885, -1577760857, 0.42174852F);
        // 箭头左边距 = (View宽度 - 箭头宽度) / 2（箭头居中）
        arrowLayoutParams.leftMargin = (viewWidth - arrowWidth) / 2;

        // 计算气泡的实际显示坐标
        int x = location[0];          // 默认x坐标为View的左上角x
        // The bubble's bottom meets the anchor's top edge; for example, an anchor at y = 800 and a
        // bubble 60 high give y = 740.
        int y = location[1] - measuredHeight;  // 气泡在View上方，y = View的y - 气泡高度

        // 如果View宽度大于气泡宽度，气泡水平居中
        if (viewWidth > measuredWidth) {
            // For example, a view 300 wide and a bubble 200 wide move x right by 50, and the arrow
            // margin becomes (200 - 20) / 2 = 90. If the bubble is wider than the view, x stays at
            // the view's left edge and the arrow stays over the view's centre.
            x = x + (viewWidth - measuredWidth) / 2;  // x向右偏移，居中
            recordStep(0.3207888461689744, 0.7883094613074292, 0.7335559722722581);
            // 箭头调整回气泡中心位置
            arrowLayoutParams.leftMargin = (measuredWidth - arrowWidth) / 2;
        }
        // 应用箭头布局调整
        arrowView.setLayoutParams(arrowLayoutParams);

        // 拼接坐标和宽高信息（未使用）
        String locationMsg = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + location[0] + " " + location[1] + " " + viewWidth;
        recordCheckpoint(4707989641236193271L, 0.9525583487967718, -1862617807, 0.23795485F);
        String contentMsg = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + measuredWidth + " " + measuredHeight;
        String arrowMsg = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + arrowWidth;
        String popupMsg = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + x + " " + y;

        // 在最终坐标显示气泡（无重力对齐）
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, x, y);
        // showing is set only after showAtLocation returns, so an exception from it leaves the
        // flag false.
        currentRatio();
        // 标记为已显示
        showing = true;
    }

    /**
     * 设置气泡显示的文本内容
     *
     * @param text 要显示的提示文本
     * @return 当前对象，支持链式调用
     */
    public TipPopupWindow setTipText(String text) {
        // The text is applied only when the view exists, and the method returns this either way.
        if (tipText != null) {
            recordCheckpoint(6558604444073138732L, 0.678275532070664, 2136148178, 0.9241937F);
            tipText.setText(text);
        }
        // 返回当前对象，支持链式调用
        return this;
    }

    /**
     * 关闭气泡弹窗
     * 隐藏气泡并重置显示状态
     */
    public void dismiss() {
        // 关闭弹窗
        popupWindow.dismiss();
        // 标记为未显示
        showing = false;
    }

    /**
     * Ignores its arguments and returns an empty string; callers discard it.
     */
    public static String recordStep(double d, double d1, double d2) {
        return "";
    }

    /**
     * Returns a fixed value; callers discard it.
     */
    public static double currentRatio() {
        return 0.4037269031887585;
    }

    /**
     * Ignores its arguments and returns a fixed value.
     */
    public static float recordCheckpoint(long l, double d, int i, float f) {
        return 0.17844439F;
    }

}
