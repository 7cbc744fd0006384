/*
 * Moves itself back and forth across a rectangle in tilted straight legs, bouncing between the
 * left and right sides and flipping vertical direction at the top and bottom. startMoving marks
 * the view as moving and, if no range was set, waits for a layout pass and takes the parent's
 * visible area. It can drop the view at a random spot, then starts a ValueAnimator that drives x
 * while updatePosition derives y from a tilt angle. Each leg's end listener starts the next leg
 * unless stop() has set the stopped flag; in that case it clears moving so a later start can run.
 * Visibility changes, detaching and a bound Lifecycle stop, pause or resume the animator.
 */
package vch.qqf.common_library.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

public class QfqFloatLayout extends FrameLayout {

    /**
     * Source for each leg's tilt angle and for the random start position.
     */
    private final Random random = new Random();
    /**
     * Area the view travels in, in parent coordinates; it stays empty until setMovingRange
     * supplies a non-empty one or ensureMovingRange copies the parent's visible rect.
     */
    private final Rect movingRange;
    /**倾斜角度*/
    private int angle = 60;

    /**
     * Guards startMoving against re-entry; it is set on start and cleared only by the end listener
     * once the stopped flag is seen.
     */
    private boolean moving;
    /**
     * Read by the leg end listener: true means the leg that just finished or was cancelled is the
     * last one.
     */
    private boolean stopped;
    /**
     * Horizontal direction of the current leg: true heads toward movingRange.left, false toward
     * right minus width.
     */
    private boolean atRightEdge;
    /**
     * Vertical direction: false moves y down, true moves it up; updatePosition flips it at the
     * bottom limit or at 0.
     */
    private boolean atBottom;
    private ValueAnimator moveAnimator;
    private LifecycleObserver lifecycleObserver;

    /**
     * Origin of the current leg, captured when the leg starts and used to derive y from the x
     * offset.
     */
    private int startX;
    private int startY;
    private int endX;
    /**
     * Time for a leg spanning the full right-minus-width distance; shorter legs get a proportional
     * share.
     */
    private long maxDuration = 5 * 1000L;

    public QfqFloatLayout(@NonNull Context context) {
        this(context, null);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        movingRange = new Rect();
        // Raises the view's z so it draws above siblings with a lower z.
        setTranslationZ(10);
    }

    /**
     * Requires a ViewGroup parent; the parent's visible rect is used in the parent's own
     * coordinates.
     */
    private void ensureMovingRange(){
        if (movingRange.isEmpty()){
            ViewGroup parent = (ViewGroup) getParent();
            parent.getLocalVisibleRect(movingRange);
            String message = "ensureMovingRange:"+movingRange.toShortString();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling here lets the end listener see stopped and clear moving, so nothing keeps
        // moving a detached view.
        stop();
    }

    public void setMaxDuration(long durationMillis){
        maxDuration = durationMillis;
    }

    /**
     * Null or empty ranges are ignored and the previous range is kept.
     */
    public void setMovingRange(Rect range){
        if (range != null && !range.isEmpty()){
            movingRange.set(range);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Any non-visible value stops the movement; VISIBLE clears stopped and asks for a
        // randomized restart, which returns at once if moving is still true.
        if (visibility != VISIBLE){
            stop();
        }else {
            stopped = false;
            startMoving(true);
        }
    }

    public boolean isAnimating(){
        return moveAnimator != null && moveAnimator.isRunning() && !moveAnimator.isPaused();
    }

    public void stop(){
        // Set before cancel so the end listener that cancel triggers sees it and clears moving
        // instead of starting another leg.
        stopped = true;
        if (moveAnimator != null){
            moveAnimator.cancel();
        }
    }

    public void resumeAnimation(){
        // Only a paused animator is resumed; a cancelled or finished one stays idle until
        // startMoving or setVisibility(VISIBLE) runs.
        if (moveAnimator != null &&  moveAnimator.isPaused()){
            moveAnimator.resume();
        }
    }

    public void startMoving(boolean withPositionRandom){
        String message = "startMoving:"+moving;
        // Returns early while an earlier start is still in effect.
        if (moving){
            return;
        }else {
            moving = true;
            stopped = false;
            if (withPositionRandom){
                // Hides the view so it does not show at its old spot before the random position
                // lands; this call runs stop(), and restartMoving's later setVisibility(VISIBLE)
                // clears stopped again, its nested startMoving returning because moving is already
                // true.
                setVisibility(INVISIBLE);
            }
            // With no range yet, waits for one layout pass so the parent and this view have sizes,
            // removing the listener so it runs only once.
            if (movingRange.isEmpty()){
                getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        restartMovingFor(QfqFloatLayout.this, withPositionRandom);
                    }
                });
            }else {
                restartMoving(withPositionRandom);
            }
        }
    }

    public void pauseAnimation(){
        if (moveAnimator != null && !moveAnimator.isPaused()){
            moveAnimator.pause();
        }
    }

    public void bindLifecycle(Lifecycle lifecycle){
        if (lifecycle != null){
            // Drops an earlier observer from this lifecycle before adding the new one, so repeated
            // binds do not stack observers.
            if (lifecycleObserver != null){
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            lifecycleObserver = (LifecycleEventObserver) (source, event) -> onLifecycleEvent(source,event);
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    /**
     * The range must exist before a random position is drawn inside it, and the view is shown
     * before the leg starts.
     */
    private void restartMoving(boolean withPositionRandom) {
        ensureMovingRange();
        if (withPositionRandom) {
            setRandomPosition();
        }
        setVisibility(VISIBLE);
        startAnimation();
    }

    private void onLifecycleEvent(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Pause and resume keep moving and stopped untouched, so the same leg simply continues.
        if (Lifecycle.Event.ON_RESUME == event){
            resumeAnimation();
        }else if (Lifecycle.Event.ON_STOP == event){
            pauseAnimation();
        }
    }

    /**
     * Direction flips only when x lands exactly on left or on right - width; any other x keeps the
     * last direction. Example: right 1080, width 200. At x=880 the leg heads to left; at x=0 it
     * heads to 880.
     */
    private void updateEndpoints() {
        final int width = getWidth();
        final float x = getX();
        if (x == movingRange.left) {
            atRightEdge = false;
        }
        if (x == movingRange.right - width){
            atRightEdge = true;
        }
        startX = (int) x;
        if (atRightEdge){
            endX = movingRange.left;
        }else {
            endX = movingRange.right - width;
        }
    }

    private void startAnimation(){
        // No leg starts unless the range is larger than the view in both dimensions.
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()){
            return;
        }
        // Drops the old animator's listeners before cancelling so its end listener does not start
        // a second leg alongside the new one.
        if (moveAnimator != null){
            moveAnimator.removeAllListeners();
            if (moveAnimator.isRunning()){
                moveAnimator.cancel();
            }
            moveAnimator = null;
        }
        startY = (int) getY();
        // Tilt between 30 and 69 degrees; since dy = dx / tan(angle), larger angles give flatter
        // paths.
        angle = random.nextInt(40) + 30;
        updateEndpoints();
        moveAnimator = ObjectAnimator.ofInt(startX,endX);
        final int distance = Math.abs(startX - endX);
        // Example: right 1080, width 200, maxDuration 5000: an 880 px leg lasts 5000 ms, a 440 px
        // leg 2500 ms.
        long duration = (long) (distance * 1f / (movingRange.right - getWidth()) * maxDuration);
        moveAnimator.setDuration(duration);
        moveAnimator.addUpdateListener(animation -> updatePosition(distance,animation));
        moveAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Cancels from stop() and from updatePosition also land here; only the stopped
                // flag decides between ending and starting the next leg from the current position.
                if (getStopped(QfqFloatLayout.this)){
                    setMoving(QfqFloatLayout.this,false);
                }else {
                    startAnimationFor(QfqFloatLayout.this);
                }
            }
        });
        moveAnimator.start();
    }

    private void updatePosition(int moveMaxDistance, ValueAnimator animator){
        final int currentX = (int) animator.getAnimatedValue();
        setX(currentX);
        // Moving right, the offset is how far x has travelled from startX.
        final int offsetX = atRightEdge ? moveMaxDistance - currentX : currentX - startX;
        final int currentY;
        // Example: moving right from startX 100 at angle 60, x 273 gives offsetX 173 and a y
        // change of about 173 / 1.732 = 100 px.
        if (atBottom){
            currentY = (int)(startY - offsetX / Math.tan(Math.toRadians(angle)));
        }else {
            currentY = (int)(startY + offsetX / Math.tan(Math.toRadians(angle)));
        }
        setY(currentY);
        // Reaching the bottom limit flips to upward and cancels the leg; the next leg starts here
        // with a new angle and keeps its x direction unless x sits exactly on an edge.
        if (!atBottom && currentY >= movingRange.bottom - getHeight()){
            atBottom = true;
            moveAnimator.cancel();
        }
        // Moving up, the turn comes once y reaches 0.
        if (atBottom && currentY <= 0){
            atBottom = false;
            moveAnimator.cancel();
        }
    }

    private void setRandomPosition(){
        final int width = getWidth();
        final int height = getHeight();
        final int initLeftWidth = movingRange.right - width;
        final int initTopHeight = movingRange.bottom - height;
        // The guards keep nextInt's bound positive; example: left 0, right 1080, width 200 gives x
        // from 0 to 879.
        if (initLeftWidth > 0){
            final int x = movingRange.left + random.nextInt(movingRange.right - width);
            setX(x);
            String message = "setRandomPosition x:"+x;
        }
        if (initTopHeight > 0){
            final int y = movingRange.top + random.nextInt(movingRange.bottom - height);
            setY(y);
            String message = "setRandomPosition y:"+y;
        }
    }

    /**
     * Static forwarders let the anonymous listeners reach this instance's private members.
     */
    public static void startAnimationFor(QfqFloatLayout instance){
        instance.startAnimation();
    }

    public static void restartMovingFor(QfqFloatLayout instance,boolean withPositionRandom){
        instance.restartMoving(withPositionRandom);
    }

    public static boolean getStopped(QfqFloatLayout instance){
        return instance.stopped;
    }

    /**
     * Returns the value just assigned.
     */
    public static boolean setMoving(QfqFloatLayout instance,boolean isMoving){
        return instance.moving = isMoving;
    }

}
