/*
 * Shows one image with a control frame (border plus close, copy and scale buttons) that the user
 * can drag, pinch to scale, or turn and scale with the corner handle. The image and the frame
 * always get the same translation, scale and rotation so the border follows the image, while the
 * buttons get the reciprocal scale. A touch is handled only when it starts inside the frame's
 * screen bounds widened by a touch slop, and flags keep a gesture routed here until it ends.
 * onContentTouchEvent sends events to the scale handle, to close or copy on a down, or to drag and
 * pinch. Close and copy call the parent, which must be a ContainerView.
 */
package vch.qqf.image.view.sticker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.device.DisplayUtils;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.image.R;

/**
 * 贴纸
 * 支持移动
 * 支持删除
 * 支持复制
 * 支持缩放
 */
public class StickerView extends FrameLayout {
    private final String tag = StickerView.class.getSimpleName();
    /**
     * Margin in pixels, 14dp, around the frame in which touches still count as inside.
     */
    private int touchSlop;
    /**
     * Last raw screen position of the finger, shared by drag and the handle's rotation; each move
     * uses it and then overwrites it.
     */
    private float lastRawX;
    private float lastRawY;

    /**
     * Screen position of the image centre, taken on the handle's down event and used as the pivot
     * for rotation angles.
     */
    private int centerX;
    private int centerY;

    /**
     * Set on a down inside the frame so later events are still handled after the finger leaves the
     * frame.
     */
    private boolean handlingTouch;
    /**
     * Keeps events going to the scale handle from its down until up or cancel, even off the
     * handle.
     */
    private boolean scaleTouching;

    private ConstraintLayout frame;

    private ImageView stickerImage;
    private View borderView;

    private ImageView closeButton;
    private ImageView copyButton;
    private ImageView scaleButton;

    private boolean editMode;
    private String imagePath;

    /**
     * Finger spacing seen on the previous pinch event; the scale changes by the difference from
     * it.
     */
    private double previousDistance;
    /**
     * 1 for a one-finger drag and 2 once a second finger lands; it stays 2 until the next
     * first-finger down.
     */
    private int pointerMode;

    public StickerView(@NonNull Context context) {
        this(context, null);
    }

    public StickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
        setupListeners();
    }

    /**
     * Image and frame are scaled together so the border keeps the image's outline.
     */
    private void setScale(float value) {
        stickerImage.setScaleX(value);
        stickerImage.setScaleY(value);
        frame.setScaleX(value);
        frame.setScaleY(value);
    }

    /**
     * 根据贴纸在屏幕上的位置及手指当前位置计算缩放值
     */
    private float computeScale(float rawX, float rawY) {
        // Scale is the distance from the image's screen location to the finger, divided by the
        // unscaled diagonal; for a 300x400 image the diagonal is 500, so a finger 250 pixels away
        // gives 0.5.
        int[] coordinates = new int[2];
        stickerImage.getLocationOnScreen(coordinates);
        float diagonal = (float) Math.sqrt(stickerImage.getWidth() * stickerImage.getWidth() + stickerImage.getHeight() * stickerImage.getHeight());
        float distance = (float) Math.sqrt((rawX - coordinates[0]) * (rawX - coordinates[0]) + (rawY - coordinates[1]) * (rawY - coordinates[1]));
        return distance / diagonal;
    }

    /**
     * 复制
     */
    private void duplicate() {
        // The parent adds a new sticker with the same path, which becomes current at a cascaded
        // offset.
        ContainerView containerView = (ContainerView) getParent();
        containerView.addSticker(imagePath);
    }

    /**
     * 手指位置相对贴纸中心的角度
     */
    private float angleTo(float rawX, float rawY) {
        // atan2 gives degrees in -180..180; screen y grows downward, so a finger right of centre
        // is 0 and one straight below is 90.
        return (float) Math.toDegrees(Math.atan2(rawY - centerY, rawX - centerX));
    }

    /**
     * 移动
     */
    private void moveBy(float dx, float dy) {
        // dx and dy are raw screen pixels added to the current translation; image and frame get
        // the same value.
        float newTranslateX = stickerImage.getTranslationX() + dx;
        float newTranslateY = stickerImage.getTranslationY() + dy;

        stickerImage.setTranslationX(newTranslateX);
        stickerImage.setTranslationY(newTranslateY);
        frame.setTranslationX(newTranslateX);
        frame.setTranslationY(newTranslateY);
    }

    /**
     * 删除
     */
    private void delete() {
        ContainerView containerView = (ContainerView) getParent();
        containerView.removeSticker();
    }

    /**
     * 设置监听器
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::delete);

        QfqFunctionUtil.setClickEvent(copyButton, this::duplicate);

        scaleButton.setOnTouchListener(this::onScaleTouch);
    }

    /**
     * 是否触碰了指定区域
     */
    private boolean isTouchInside(MotionEvent event, View view, int offset, boolean canScale) {
        // The box runs from the view's screen location for its measured size, scaled when canScale
        // is set, and grows by offset on every side; at (100,200), 50x50, scale 2 and offset 10 it
        // takes x from 90 to 210.
        int[] coordinates = new int[2];
        view.getLocationOnScreen(coordinates);

        int[] end = new int[2];
        float width = view.getMeasuredWidth();
        float height = view.getMeasuredHeight();
        if (canScale) {
            width *= view.getScaleX();
            height *= view.getScaleY();
        }
        end[0] = (int) (width + coordinates[0]);
        end[1] = (int) (height + coordinates[1]);

        float x = event.getRawX();
        float y = event.getRawY();
        return (x >= coordinates[0] - offset && x <= end[0] + offset)
                && (y >= coordinates[1] - offset && y <= end[1] + offset);
    }

    /**
     * 缩放控制栏，以缩放值的倒数缩放，从而保持其大小不变
     */
    private void scaleControls(float value) {
        // Callers pass 1/scale, the reciprocal of the sticker scale.
        closeButton.setScaleX(value);
        closeButton.setScaleY(value);

        copyButton.setScaleX(value);
        copyButton.setScaleY(value);

        scaleButton.setScaleX(value);
        scaleButton.setScaleY(value);
    }

    /**
     * 初始化所有的 View
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_sticker_view, this, true);

        stickerImage = findViewById(R.id.iv_sticker);
        frame = findViewById(R.id.cl_frame);
        borderView = findViewById(R.id.view_frame);

        closeButton = findViewById(R.id.iv_close);

        copyButton = findViewById(R.id.iv_copy);

        scaleButton = findViewById(R.id.iv_scale);

        // A new sticker starts with its frame visible so ContainerView can make it current at
        // once.
        setEditMode(true);

        touchSlop = DisplayUtils.dpToPx(getContext(), 14.0F);
    }

    /**
     * 缩放控制按钮的触摸事件
     */
    private boolean onScaleTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();

                int[] coordinates = new int[2];
                ((View) stickerImage.getParent()).getLocationOnScreen(coordinates);

                // Centre is the parent's screen location plus the image's position (translation
                // included) plus half its unscaled size.
                centerX = (int) (coordinates[0] + stickerImage.getX() + stickerImage.getWidth() / 2f);
                centerY = (int) (coordinates[1] + stickerImage.getY() + stickerImage.getHeight() / 2f);
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                float x = event.getRawX();
                float y = event.getRawY();

                // The scale is clamped to 0.1..5, the same range pinch scaling uses.
                float scale = computeScale(x, y);
                if (scale < 0.1f) {
                    scale = 0.1f;
                } else if (scale > 5f) {
                    scale = 5f;
                }
                setScale(scale);
                scaleControls(1 / scale);

                // Rotation grows by the change in angle around the centre between the last and
                // current finger positions; moving from 0 to 10 degrees adds 10.
                float offsetAngle = angleTo(x, y) - angleTo(lastRawX, lastRawY);
                // The modulo keeps the angle between -360 and 360.
                float angle = (stickerImage.getRotation() + offsetAngle) % 360f;
                stickerImage.setRotation(angle);
                frame.setRotation(angle);

                lastRawX = x;
                lastRawY = y;

                break;
            }
        }
        // Every event is consumed so the handle receives the whole gesture.
        return true;
    }

    /**
     * 两个手指之间的距离
     */
    private double spacing(MotionEvent event) {
        // Needs two pointers; it is called only when exactly two are down.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return Math.sqrt(x * x + y * y);
    }

    /**
     * 获取新增贴纸的偏移量
     */
    public Point getNextStickerOffset() {
        Point point = new Point();

        float currentX = frame.getTranslationX();
        float currentY = frame.getTranslationY();
        float offset = 40f;

        // If moving another 40 pixels would take the frame's right edge past this view's width,
        // the step goes left instead; with translation 0, right edge 600 and width 620, 640 > 620
        // gives x = -40.
        boolean toRight = currentX + frame.getRight() + offset > getWidth();
        boolean toBottom = currentY + frame.getBottom() + offset > getHeight();

        point.x = (int) (toRight ? (currentX - offset) : (currentX + offset));
        point.y = (int) (toBottom ? (currentY - offset) : (currentY + offset));

        return point;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The handlingTouch flag lets a gesture started in the frame continue when the finger
        // moves outside it.
        if (isTouchInside(event, frame, touchSlop, true) || handlingTouch) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    handlingTouch = true;
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_CANCEL:
                    handlingTouch = false;
                    break;
            }

            return onContentTouchEvent(event);
        }
        // Touches outside go to the default handling, which leaves a down unconsumed when this
        // view is not clickable, so it can reach views below.
        return super.onTouchEvent(event);
    }

    /**
     * 设置是否编辑模式
     */
    public void setEditMode(boolean value) {
        editMode = value;
        // INVISIBLE keeps the frame laid out, so its bounds still work for hit tests and offsets.
        frame.setVisibility(value ? VISIBLE : INVISIBLE);
    }

    /**
     * 设置贴纸的坐标
     */
    public void setStickerLocation(float x, float y) {
        // The values are added to the current translation; on a new sticker they become its
        // position.
        moveBy(x, y);
    }

    /**
     * 贴纸区域内的触摸处理：缩放按钮、关闭、复制、移动及双指缩放
     */
    public boolean onContentTouchEvent(MotionEvent event) {
        // Edit state is read before selecting, so the touch that selects a sticker cannot fire its
        // hidden close or copy buttons.
        boolean wasEditing = editMode;
        if (!editMode) {
            ContainerView containerView = (ContainerView) getParent();
            containerView.selectSticker(this);
        }

        // The handle is hit-tested at its unscaled size with no slop.
        if (isTouchInside(event, scaleButton, 0, false) || scaleTouching) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    scaleTouching = true;
                    break;
                }

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    scaleTouching = false;
                    break;
            }
            // The handle's touch listener, onScaleTouch, does the scaling and rotation.
            scaleButton.dispatchTouchEvent(event);
            return true;
        } else {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    if (wasEditing && isTouchInside(event, closeButton, 0, false)) {
                        closeButton.callOnClick();
                        // Returning false on a down means this view receives no more events of
                        // that gesture.
                        return false;
                    } else if (wasEditing && isTouchInside(event, copyButton, 0, false)) {
                        copyButton.callOnClick();
                        return false;
                    }

                    lastRawX = event.getRawX();
                    lastRawY = event.getRawY();
                    pointerMode = 1;
                    break;
                }

                case MotionEvent.ACTION_POINTER_DOWN: {
                    // Pinch starts only when the second finger lands; a third finger does not
                    // reset it.
                    if (event.getPointerCount() == 2) {
                        previousDistance = spacing(event);
                        pointerMode = 2;
                    }
                    break;
                }

                case MotionEvent.ACTION_MOVE: {
                    final int pointerCount = event.getPointerCount();
                    if (pointerCount > 2) {
                        return false;
                    }

                    if (pointerCount == 2) {
                        double distance = spacing(event);
                        // Scale grows by the change in spacing over the unscaled width; width 200
                        // and spacing up 50 turn 1.0 into 1.25.
                        float scale = (float) (stickerImage.getScaleX() + (distance - previousDistance) / stickerImage.getWidth());
                        // A zero width with unchanged spacing makes 0/0, giving NaN, so that step
                        // is skipped.
                        if (Float.isNaN(scale)) {
                            previousDistance = distance;
                            break;
                        }
                        if (scale < 0.1f) {
                            scale = 0.1f;
                        } else if (scale > 5f) {
                            scale = 5f;
                        }
                        setScale(scale);
                        scaleControls(1 / scale);
                        previousDistance = distance;
                        break;
                    }

                    // After a pinch the remaining finger does not drag until a new first-finger
                    // down.
                    if (pointerMode == 2) {
                        break;
                    }

                    float x = event.getRawX();
                    float y = event.getRawY();

                    moveBy(x - lastRawX, y - lastRawY);

                    lastRawX = x;
                    lastRawY = y;
                    break;
                }
            }
            return true;
        }
    }

    /**
     * 设置贴纸路径
     */
    public void setImagePath(String path) {
        // The path is stored only when it is loaded into the image; duplicate reuses it.
        if (stickerImage != null) {
            imagePath = path;
            QfqImageUtil.load(stickerImage, path);
        }
    }
}
