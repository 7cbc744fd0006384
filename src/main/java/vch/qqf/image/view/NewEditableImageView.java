/*
 * Combines a background and foreground image, a zoomable PhotoView and an editable image that can
 * be dragged, scaled and rotated, with an overlay layout holding cancel, flip and scale buttons.
 * ivEdit and clEditable always receive identical scale, rotation and translation, so the overlay
 * tracks the image. onTouchEvent sends touches on the scale handle, and the rest of that gesture,
 * to onIvScaleTouch, which scales by finger distance and rotates about the image center. Other
 * touches drag with one finger or pinch-scale with two. lastX and lastY are shared by both paths;
 * centerX and centerY are only set on the handle's ACTION_DOWN.
 */
package vch.qqf.image.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.luck.picture.lib.photoview.PhotoView;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.image.R;

public class NewEditableImageView extends FrameLayout {

  private final String TAG = NewEditableImageView.class.getSimpleName();
  private ImageView                 ivBackground; //背景图片
  private ImageView                 ivForeground; //前景图片
  private PhotoView                 pvImage; //用于查看大图
  private ImageView                 ivEdit; //编辑图片
  private ConstraintLayout          clEditable; //编辑布局
  private ImageView                 ivCancel; //关闭按钮
  private ImageView                 ivOverturn; //翻转按钮
  private ImageView                 ivScale; //缩放按钮
  private View                      viewFrame; //边框视图
  private DialogInterface.OnCancelListener cancelListener; //取消回调监听器

  /**
   * Set when a gesture starts on the scale handle and cleared on up or cancel, so moves that leave
   * the handle's bounds still reach it.
   */
  private boolean dispatching; //是否在分发触摸事件

  private float  lastX, lastY;
  private int    centerX, centerY;
  /**
   * 1 after a first finger goes down (drag), 2 once a second finger joins (pinch); it only returns
   * to 1 on the next ACTION_DOWN.
   */
  private int    touchMode;
  private double lastDistance;

  public NewEditableImageView(@NonNull Context context) {
    this(context, null);
  }

  public NewEditableImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initViews();
    initListeners();
  }

  private void initViews() {
    LayoutInflater.from(getContext()).inflate(R.layout.layout_new_editable_image_view, this, true);
    ivEdit = findViewById(R.id.iv_edit);
    clEditable = findViewById(R.id.cl_editable);
    ivCancel = findViewById(R.id.iv_cancel);
    ivOverturn = findViewById(R.id.iv_overturn);
    ivScale = findViewById(R.id.iv_scale);
    viewFrame = findViewById(R.id.view_frame);
    ivBackground = findViewById(R.id.iv_background);
    ivForeground = findViewById(R.id.iv_foreground);
    pvImage = findViewById(R.id.pv_image);
    // Starts with the edit image and overlay hidden and the background and foreground layers
    // shown.
    setEditViewVisibility(View.GONE);
    setImageMode(true);
  }

  @SuppressLint("ClickableViewAccessibility") private void initListeners() {
    // 删除照片
    QfqFunctionUtil.setClickEvent(ivCancel, this::cancelEdit);
    // 翻转照片
    ivOverturn.setOnClickListener(this::overturnImage);
    //缩放图片
    ivScale.setOnTouchListener(this::onIvScaleTouch);
  }

  private void scaleButtons(float scale) {
    // Buttons get the reciprocal of the image scale, e.g. image scale 2 gives buttons 0.5, so a
    // button scaled along with the overlay keeps a net size of 1.
    ivCancel.setScaleX(scale);
    ivCancel.setScaleY(scale);
    ivOverturn.setScaleX(scale);
    ivOverturn.setScaleY(scale);
    ivScale.setScaleX(scale);
    ivScale.setScaleY(scale);
  }

  private void setScale(float scale) {
    ivEdit.setScaleX(scale);
    ivEdit.setScaleY(scale);
    clEditable.setScaleX(scale);
    clEditable.setScaleY(scale);
  }

  private Bitmap flipBitmap(Bitmap src, boolean vertical) {
    int width = src.getWidth();
    int height = src.getHeight();
    Matrix matrix = new Matrix();
    if (vertical) {
      //竖直翻转
      matrix.postScale(1, -1);
    } else {
      //水平翻转
      matrix.postScale(-1, 1);
    }
    // The negative scale mirrors the pixels and the result keeps the same width and height. src is
    // recycled here, so callers must not use it afterwards.
    Bitmap result = Bitmap.createBitmap(src, 0, 0, width, height, matrix, true);
    src.recycle();
    return result;
  }

  //判断point 是否在view 的范围内
  private boolean isPointInView(MotionEvent ev, View view) {
    //获取int[0] 是view 的左测 int[1] 是view 的上测
    int[] location1 = new int[2];
    // Compares raw screen coordinates with the view's screen position plus its measured size;
    // points on the edges count as inside.
    view.getLocationOnScreen(location1);
    int[] location2 = new int[2];
    location2[0] = location1[0] + view.getMeasuredWidth();
    location2[1] = location1[1] + view.getMeasuredHeight();
    float x = ev.getRawX();
    float y = ev.getRawY();
    return x >= location1[0] && x <= location2[0] && y >= location1[1] && y <= location2[1];
  }

  //处理两指触碰距离
  private double getPointerDistance(MotionEvent event) {
    // Reads pointers 0 and 1 in this view's coordinates, so it must only be called with at least
    // two pointers down.
    float startX = event.getX(0) - event.getX(1);
    float startY = event.getY(0) - event.getY(1);
    return Math.sqrt(startX * startX + startY * startY);
  }

  //处理缩放按钮触摸事件
  private boolean onIvScaleTouch(View v, MotionEvent event) {
    String message = "mIvScale OnTouchEvent>> " + event.getAction();
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        lastX = event.getRawX();
        lastY = event.getRawY();
        // 获取当前视图中心点坐标
        int[] location = new int[2];
        ivEdit.getLocationOnScreen(location);
        // Mapping the origin and the half-size point through ivEdit's transform, then subtracting,
        // gives the center offset under the current scale and rotation; e.g. an untransformed 200
        // by 100 view at screen (50, 80) yields center (150, 130).
        float[] pts = {0f, 0f, ivEdit.getWidth() / 2f, ivEdit.getHeight() / 2f};
        ivEdit.getMatrix().mapPoints(pts);
        centerX = (int) (location[0] + pts[2] - pts[0]);
        centerY = (int) (location[1] + pts[3] - pts[1]);
        break;
      case MotionEvent.ACTION_MOVE:
        float dX = event.getRawX();
        float dY = event.getRawY();
        // 缩放因子
        float scale = getDistanceRatio(dX, dY);
        // Clamps to the range 0.1 to 5.0, the same range the pinch gesture uses.
        if (scale < 0.1f) {
          scale = 0.1f;
        } else if (scale > 5.0f) {
          scale = 5.0f;
        }
        setScale(scale);
        scaleButtons(1/scale);
        // Adds the change in the finger's angle about the center since the last event. Crossing
        // the ±180 seam, e.g. from 179 to -179, adds -358, which is the same as a 2 degree turn;
        // the % keeps the total within (-360, 360).
        float rotation =
          (ivEdit.getRotation() + (getAngle(dX, dY) - getAngle(lastX, lastY))) % 360.0f;
        ivEdit.setRotation(rotation);
        clEditable.setRotation(rotation);
        lastX = dX;
        lastY = dY;
        break;
    }
    return true;
  }

  /**
   * 计算角度
   *
   * @param dX：MotionEvent.getRawX()
   * @param dY：MotionEvent.getRawY()
   */
  private float getAngle(float dX, float dY) {
    // atan2 gives -180 to 180 degrees, measured from the center recorded on the handle's
    // ACTION_DOWN.
    float dx = dX - centerX;
    float dy = dY - centerY;
    return (float) Math.toDegrees(Math.atan2(dy, dx));
  }

  /**
   * 计算距离比率
   */
  private float getDistanceRatio(float x, float y) {
    int[] location = new int[2];
    ivEdit.getLocationOnScreen(location);
    // Ratio of the finger's distance from ivEdit's screen location to the image diagonal; e.g. a
    // 300 by 400 image has a diagonal of 500, so a finger 750 px away gives 1.5.
    float drawableMaxLen =
      (float) Math.sqrt(ivEdit.getWidth()*ivEdit.getWidth() + ivEdit.getHeight() * ivEdit.getHeight());
    float dis = (float) Math.sqrt((x-location[0])*(x-location[0]) + (y-location[1])*(y-location[1]));
    return dis / drawableMaxLen;
  }

  /**
   * 翻转图片
   *
   * @param v 点击的view
   */
  private void overturnImage(View v) {
    // Snapshots what ivEdit currently draws into a transparent bitmap the size of the view, then
    // replaces the image with its horizontal mirror; Bitmap.createBitmap throws if the view has
    // zero width or height.
    Bitmap originDrawable = Bitmap.createBitmap(ivEdit.getWidth(), ivEdit.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(originDrawable);
    canvas.drawColor(Color.TRANSPARENT);
    ivEdit.draw(canvas);
    ivEdit.setImageBitmap(flipBitmap(originDrawable, false));
  }

  /**
   * 取消编辑
   */
  private void cancelEdit() {
    reset();
    if (cancelListener != null) {
      // No dialog exists here, so the listener receives null.
      cancelListener.onCancel(null);
    }
  }

  public ImageView getImageView() {
    return ivEdit;
  }

  public ImageView getIvBackground() {
    return ivBackground;
  }

  public ImageView getIvForeground() {
    return ivForeground;
  }

  public PhotoView getPvImage() {
    return pvImage;
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    // While dispatching, every event goes to the handle even outside its bounds; the event keeps
    // this view's coordinates, but onIvScaleTouch reads only raw screen coordinates.
    if ((ivScale.isShown() && isPointInView(event, ivScale)) || dispatching) {
      switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
          dispatching = true;
          break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
          dispatching = false;
          break;
      }
      ivScale.dispatchTouchEvent(event);
      return true;
    } else {
      final int pointerCount = event.getPointerCount();
      //判断触屏操作
      switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
          if (ivCancel.isShown() && isPointInView(event, ivCancel)) {
            // Returning false on ACTION_DOWN after triggering the click means this view receives
            // no further events for that gesture.
            ivCancel.callOnClick();
            return false;
          }
          if (ivOverturn.isShown() && isPointInView(event, ivOverturn)) {
            ivOverturn.callOnClick();
            return false;
          }
          lastX = event.getRawX();
          lastY = event.getRawY();
          touchMode = 1; //移动模式
          break;
        case MotionEvent.ACTION_POINTER_DOWN:
          if (pointerCount == 2) {
            lastDistance = getPointerDistance(event);
            touchMode = 2; //双指模式
          }
          break;
        case MotionEvent.ACTION_MOVE:
          if (pointerCount > 2) {
            return false;
          }
          float currentX;
          float currentY;
          if (pointerCount == 2) {
            double distance = getPointerDistance(event);
            // Adds the change in finger spacing relative to the image width, e.g. scale 1, width
            // 400 and spacing grown by 80 gives 1.2; a zero width with no change gives 0/0, a NaN
            // that is skipped.
            float scale = (float) (ivEdit.getScaleX() + (distance - lastDistance) / ivEdit.getWidth());
            if (!Float.isNaN(scale)) {
              if (scale < 0.1f) {
                scale = 0.1f;
              } else if (scale > 5.0f) {
                scale = 5.0f;
              }
              setScale(scale);
              scaleButtons(1/scale);
            }
            lastDistance = distance;
          } else {
            // After a pinch the remaining finger is ignored until a new ACTION_DOWN, so the image
            // does not jump to it.
            if (touchMode == 2) return true; //双指模式
            currentX = event.getRawX();
            currentY = event.getRawY();
            float transX = currentX - lastX;
            float transY = currentY - lastY;
            //平移
            moveBy(transX, transY);
            lastX = currentX;
            lastY = currentY;
          }
          break;
      }
    }
    return true;
  }

  /**
   * 平行移动
   *
   * @param translateX：x轴坐标平移量
   * @param translateY：y轴坐标平移量
   */
  private void moveBy(float translateX, float translateY) {
    // Translations build on ivEdit's current offset and are copied to the overlay so both stay
    // aligned.
    float x = ivEdit.getTranslationX() + translateX;
    float y = ivEdit.getTranslationY() + translateY;
    ivEdit.setTranslationX(x);
    ivEdit.setTranslationY(y);
    clEditable.setTranslationX(x);
    clEditable.setTranslationY(y);
  }

  public void setEditViewVisibility(int vis) {
    ivEdit.setVisibility(vis);
    clEditable.setVisibility(vis);
  }

  /**
   * true shows the background and foreground layers; false shows only the PhotoView and clears any
   * touch listener on it.
   */
  public void setImageMode(boolean original) {
    if (original) {
      ivBackground.setVisibility(VISIBLE);
      ivForeground.setVisibility(VISIBLE);
      pvImage.setVisibility(GONE);
    } else {
      ivBackground.setVisibility(GONE);
      ivForeground.setVisibility(GONE);
      pvImage.setVisibility(VISIBLE);
      pvImage.setOnTouchListener(null);
    }
  }

  public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
    this.cancelListener = listener;
  }

  public void reset() {
    // Restores the scale, button scale, rotation and translation that gestures change, and clears
    // the image, so the next edit starts untransformed.
    setEditViewVisibility(GONE);
    ivEdit.setImageDrawable(null);
    setScale(1f);
    scaleButtons(1f);
    ivEdit.setRotation(0f);
    clEditable.setRotation(0f);
    ivEdit.setTranslationX(0f);
    ivEdit.setTranslationY(0f);
    clEditable.setTranslationX(0f);
    clEditable.setTranslationY(0f);
  }

  /**
   * 隐藏编辑布局
   */
  public void hideEditLayout() {
    // Only the overlay is hidden; ivEdit keeps its visibility and transform.
    clEditable.setVisibility(GONE);
  }
}
