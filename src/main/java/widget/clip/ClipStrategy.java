package widget.clip;

import android.graphics.Canvas;

/**
 * Description:统一裁剪策略接口
 */
public interface ClipStrategy {
    /**
     * 开始绘制前调用
     *
     * @param canvas 画布
     */
    void beginDraw(Canvas canvas);

    /**
     * 绘制裁剪
     *
     * @param canvas 画布
     */
    void drawClip(Canvas canvas);

    /**
     * onLayout时调用
     */
    void onLayout(int l, int t, int r, int b);

    /**
     * 设置圆角
     */
    void setCornerRadius(float radius);
}
