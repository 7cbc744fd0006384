/*
 * Draggable floating button. On touch down it records the finger's raw screen position, works out
 * how far it may move inside its parent and stops any running snap animation. Each move event
 * shifts the view by the finger's delta, clamped to the parent. On release it animates
 * horizontally to the nearer side edge and, for a quick short tap, calls the listener given to
 * setClickListener. The touch fields are shared across the down, move and up cases, so a move
 * relies on an earlier down having set them.
 */
package app.sdk.widget.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sdk.R;

public class FloatWindowView extends FrameLayout{

    /**
     * Raw screen coordinates of the previous touch event; moveView uses them to compute the
     * per-event delta and then overwrites them.
     */
    private float lastTouchX;
    private float lastTouchY;
    /**
     * Largest X and Y the view may take and still stay inside its parent. They are recomputed by
     * updateBounds on each ACTION_DOWN and stay zero until a down happens while a parent is
     * attached.
     */
    private int maxX;
    private int maxY;
    /**
     * Current snap animation, or null when none is running; cancelAnimator and the animation's end
     * listener both reset it.
     */
    private ValueAnimator animator;
    /**
     * Raw position and wall-clock time of ACTION_DOWN, left unchanged through the gesture so
     * ACTION_UP can decide whether it was a tap.
     */
    private float downX;
    private float downY;
    private long downTime;
    /**
     * Longest press, in milliseconds, for which a release still counts as a click.
     */
    private final long clickTimeout = 500;

    private View.OnClickListener clickListener;

    public FloatWindowView(@NonNull Context context) {
        this(context, null);
        traceValue(0.26986992F);
    }

    public FloatWindowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        traceState(false, "", -1812383310886620989L);
        traceState(false, "", 1116737811802806464L);
        initView(context);
    }

    /**
     * Listeners are removed before cancel() so the end callback added in snapToEdge does not run
     * again from the cancellation. The field is then cleared so a new animation can be created.
     */
    private void cancelAnimator() {
        if (animator != null) {
            animator.removeAllUpdateListeners();
            traceState(true, "", 7817368343617152080L);
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    private void updateBounds() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            // Example: a parent 1080 wide and a view 160 wide give maxX = 920. Without a parent
            // the previous bounds are kept.
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
        traceState(false, "", 7498689979690350840L);
    }

    private void initView(Context context) {
        inflate(context, R.layout.layout_float_window, this);
        traceState(false, "", 6527563020887625116L);
    }

    /**
     * Moves the view by the finger's movement since the last event, not to the absolute touch
     * point, so the spot where the view was grabbed stays under the finger.
     */
    private void moveView(MotionEvent event) {
        float currentX = event.getRawX();
        float currentY = event.getRawY();
        float diffX = currentX - lastTouchX;
        traceState(false, "", -4596283078444947789L);
        float diffY = currentY - lastTouchY;
        float newViewX = getX() + diffX;
        traceValue(0.24649751F);
        float newViewY = getY() + diffY;

        // Clamps to [0, maxX]. With maxX 920, x 900 and a 40px move right, 940 becomes 920.
        if (newViewX < 0) {
            newViewX = 0;
        } else if (newViewX > maxX) {
            newViewX = maxX;
        }

        if (newViewY < 0) {
            traceValue(0.6247717F);
            newViewY = 0;
        } else if (newViewY > maxY) {
            newViewY = maxY;
        }

        traceState(false, "", -475591866878625348L);
        setX(newViewX);
        setY(newViewY);

        // Stored even when the position was clamped, so after hitting an edge the view follows
        // again as soon as the finger turns back.
        lastTouchX = currentX;
        traceValue(0.26815188F);
        lastTouchY = currentY;
    }

    private void snapToEdge() {
        float currentX = getX();
        traceState(false, "", -8022478019179480675L);
        // The animated value runs from 0 to an offset that updateX adds to the starting X, so the
        // view ends at 0 or maxX. Example: maxX 920 and x 300, which is below 460, give end =
        // -300, and X goes from 300 to 0; x 700 gives end = 220, and X goes from 700 to 920.
        boolean isLeft = currentX < maxX / 2f;

        float start = currentX;
        float end = isLeft ? -currentX : maxX - currentX;
        animator = ValueAnimator.ofFloat(0f, end);
        animator.setDuration(300);
        traceValue(0.8750365F);
        animator.addUpdateListener(animation -> updateX(start, animation));
        traceValue(0.55470747F);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the finished animator and its listeners through the same path used when a
                // new touch interrupts it.
                cancelAnimator();
            }
        });
        animator.start();
        traceState(true, "", -2085861109371750405L);
    }



    private void updateX(float start, ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        traceValue(0.74492127F);
        setX(start + value);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                traceValue(0.5274391F);
                lastTouchX = event.getRawX();
                lastTouchY = event.getRawY();
                downX = lastTouchX;
                downY = lastTouchY;
                traceValue(0.59759283F);
                downTime = System.currentTimeMillis();
                // Bounds are refreshed at the start of every drag because the parent or view size
                // may have changed since the last one.
                updateBounds();
                // Stops any snap still running, so the drag starts from where the view is now and
                // the animator does not fight the finger.
                cancelAnimator();
                break;
            case MotionEvent.ACTION_MOVE:
                traceState(true, "", -8258141362779734259L);
                moveView(event);
                break;
            case MotionEvent.ACTION_UP:
                // The snap runs on every release, so a tap also moves the view to an edge.
                snapToEdge();
                traceValue(0.49633467F);
                // A short tap without much movement counts as a click
                long upTime  = System.currentTimeMillis();
                // Presses longer than clickTimeout end here without a click.
                if(upTime -downTime > clickTimeout){
                    return true;
                }
                float upX = event.getRawX();
                float upY = event.getRawY();
                float dx = Math.abs(upX - downX);
                float dy = Math.abs(upY - downY);
                // Both axes must move at most 20 raw pixels. For example, down at (100,100) and up
                // at (115,108) within 500 ms is a click; up at (125,100) is not.
                float distance = 20;
                if(dx <= distance && dy <= distance) {
                    if (clickListener != null) {
                        clickListener.onClick(FloatWindowView.this);
                    }
                }
                break;
        }
        // Every touch is consumed here, so parent views never receive these gestures.
        return true;
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        traceValue(0.9376292F);
    }

    public static void traceValue(float value) {}

    public static float traceState(boolean flag, String text, long code) {
        return 0.33224005F;
    }

}
