/*
 * Loads an image from a URL into this image view through Glide, cropping it with one of two
 * transformations chosen by the chat-mode flag. setChatStyle and setChatMode only store state, and
 * setChatAvatar reads chatMode, the border color resource and the border width when it is called.
 * So the style setters must run before the load they should affect.
 */
package vch.qqf.image.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;


import vch.qqf.image.R;

/**
 * 头像view
 */
public class AvatarView extends AppCompatImageView {

  /**
   * Defaults, set in the two-argument constructor, are chat mode on, color resource R.color.white
   * and width 1; the one-argument constructor delegates there, so both constructors get them.
   */
  private boolean chatMode;
  @ColorRes private int borderColorRes;
  private float  borderWidth;

  public AvatarView(Context context) { this(context, null); }

  // 宽高均使用宽度的测量规格
  @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Height is measured under the width's spec, so both axes get the same constraint from the
    // parent.
    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
  }

  /**
   * 头像加载
   *
   * @param url 地址
   */
  public void setChatAvatar(String url) {
    BitmapTransformation transformation;
    Context              context = getContext();
    // In chat mode the border color resource is resolved to a color against the view's context and
    // passed with the border width to app.idphoto.CircleCrop.
    if (chatMode) {
      //聊天头像
      transformation =
        new app.idphoto.CircleCrop(context, borderWidth, ContextCompat.getColor(context, borderColorRes));
    } else {
      transformation = new CircleCrop();
    }
    RequestOptions requestOptions = new RequestOptions().transform(transformation);
    Glide.with(context)
            .asBitmap()
            .load(url)
            .apply(requestOptions)
            .into(this);
  }

  /**
   * 设置聊天模式及边框
   * @param chatMode    是否是聊天头像模式
   * @param borderColorRes 外框的颜色
   * @param borderWidth 外框的宽度
   * @return 本身
   */
  public AvatarView setChatStyle(boolean chatMode, @ColorRes int borderColorRes, float borderWidth) {
    this.chatMode = chatMode;
    this.borderColorRes = borderColorRes;
    this.borderWidth = borderWidth;
    return this;
  }

  /**
   * 聊天模式
   * @param chatMode 是否是聊天模式
   * @return 本身
   */
  public AvatarView setChatMode(boolean chatMode) {
    this.chatMode = chatMode;
    return this;
  }

  public AvatarView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    //聊天模式默认开启
    chatMode = true;
    //默认边框颜色
    borderColorRes = R.color.white;
    //默认边框大小
    borderWidth = 1;
  }

}
