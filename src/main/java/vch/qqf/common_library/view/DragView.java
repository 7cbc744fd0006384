/*
 * A floating FrameLayout that inflates a Lottie view and a text label, follows the finger while
 * staying inside the screen, and on release snaps to the left or right edge. While it is dragged,
 * an animated image drawable in the Lottie view is stopped, then restarted on release or cancel. A
 * touch that never passes the movement threshold counts as a tap and goes to performClick.
 */
package vch.qqf.common_library.view;

import android.content.Context;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

import vch.qqf.common.utils.QfqDensityUtil;

import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.R;

/**
 * 可拖动的Lottie动画视图
 */
public class DragView extends FrameLayout {
    private LottieAnimationView animationView;
    private AnimatedImageDrawable gifDrawable;
    /**
     * Screen size is captured once in the constructor and bounds every drag and snap.
     */
    private final int screenWidth;
    private final int screenHeight;
    /**
     * Raw screen position of the last applied move; deltas are measured from it.
     */
    private float lastTouchX;
    private float lastTouchY;
    /**
     * Set once a move passes the threshold; on release it decides whether to also click.
     */
    private boolean dragged = false;
    private TextView contentText;
    public DragView(@NonNull Context context) {
        this(context, null);
    }

    public DragView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        screenWidth = QfqDensityUtil.getScreenWidth(context);
        screenHeight = QfqDensityUtil.getScreenHeight(context);
        initView(context);
    }

    private AnimatedImageDrawable getGifDrawable() {
        // Looked up lazily and cached only when it is an AnimatedImageDrawable; otherwise this
        // returns null and checks again on the next call.
        if (gifDrawable == null) {
            Drawable drawable = animationView.getDrawable();
            if (drawable instanceof AnimatedImageDrawable) {
                gifDrawable = (AnimatedImageDrawable) drawable;
            }
        }
        return gifDrawable;
    }

    // 初始化gif视图，添加到父布局中
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_drag_view, null);
        animationView = view.findViewById(R.id.iv_drag);
        contentText = view.findViewById(R.id.tv_content);
        addView(view);
    }

    // 仅在视图可见时停止或开始动画
    private void stopGif() {
        // Stop and start both do nothing while the view is not VISIBLE.
        if (getVisibility() != View.VISIBLE) {
            return;
        }
        AnimatedImageDrawable mGifDrawable = getGifDrawable();
        if (mGifDrawable != null && mGifDrawable.isRunning()) {
            mGifDrawable.stop();
        }
    }

    private void startGif() {
        if (getVisibility() != View.VISIBLE) {
            return;
        }
        AnimatedImageDrawable mGifDrawable = getGifDrawable();
        if (mGifDrawable != null && !mGifDrawable.isRunning()) {
            mGifDrawable.start();
        }
    }

    public LottieAnimationView getImageView() {
        return animationView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Deltas and the clamped target are computed before the switch from the last recorded
        // position; on ACTION_DOWN they use the previous gesture's values and are ignored.
        float dX = event.getRawX() - lastTouchX;
        float dY = event.getRawY() - lastTouchY;
        float newX = getX() + dX;
        float newY = getY() + dY;
        // 确保视图不会移动到屏幕之外
        newX = Math.min(Math.max(0, newX), screenWidth - getWidth());
        // Each axis is limited to 0 through screen size minus view size: a 1080 wide screen and a
        // 200 wide view give x from 0 to 880.
        newY = Math.min(Math.max(0, newY), screenHeight - getHeight());
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getRawX();
                lastTouchY = event.getRawY();
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves of 20 px or less on both axes are not applied and lastTouch is not
                // advanced, so small moves add up: three 8 px moves register as one 24 px jump on
                // the third.
                if (Math.abs(dX) > 20 || Math.abs(dY) > 20) {
                    stopGif();
                    dragged = true;
                    setX(newX);
                    setY(newY);
                    lastTouchX = event.getRawX();
                    lastTouchY = event.getRawY();
                }
                break;
            case MotionEvent.ACTION_UP:
                startGif();
                // 判断是否靠近左侧或右侧
                if (newX > (screenWidth - getWidth()) / 2f) {
                    // 靠近右侧，贴边
                    setX(screenWidth - getWidth());
                } else {
                    // 靠近左侧，贴边
                    setX(0);
                }
                // Only a gesture with no applied move is treated as a click.
                if (!dragged) {
                    performClick();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel restarts the animation but does not snap to an edge.
                startGif();
                break;
            default:
                break;
        }
        // Consuming every event, ACTION_DOWN included, keeps the following MOVE and UP events
        // coming to this view.
        return true;
    }

    public void setRewardTimes(double rewardTimes) {
        String desc = "";
        // Multipliers above 1.0 show with a trailing .0 removed, so 2.0 shows "  2倍" and 1.5 shows
        // "  1.5倍"; 1.0 or less clears the label.
        if (rewardTimes > 1.0) {
            desc = QfqStringUtil.format("  %s倍", String.valueOf(rewardTimes).replaceAll("\\.0$",""));
        }
        contentText.setText(desc);
    }

}
