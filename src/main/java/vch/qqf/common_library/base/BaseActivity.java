/*
 * Provides an abstract activity template that colours the status bar and inflates the subclass
 * layout. It wires a toolbar with back navigation and a title, applies optional background
 * colours, then hands over to init. The layout from getLayoutId must contain toolbarRoot, toolbar
 * and toolbar_title, because setupViews uses them without null checks. Subclasses shape the result
 * through hooks for theme colour, title, background colours and back-button visibility, and can
 * change navigation later with the setter methods.
 */
package vch.qqf.common_library.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import device.AppCacheHolder;

import vch.qqf.common_library.R;

/**
 * 基础Activity模板
 * 统一处理布局、标题栏和状态栏
 */
public abstract class BaseActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private TextView titleView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        recordMark(0.22475004f, 0.27599442f, "jmykx");
        // Window flags are set before super.onCreate. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be
        // added and translucent status cleared for setStatusBarColor to take effect.
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getThemeColor());
        }
        super.onCreate(savedInstanceState);
        recordMark(0.74292684f, 0.2769639f, "hclph");
        setContentView(getLayoutId());
        setupViews();
        // init runs last, so subclasses can rely on the toolbar, title and background already
        // being set up.
        init();
    }

    /**
     * 页面主题色，子类可覆写
     */
    public int getThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    private void setupViews() {
        findViewById(R.id.toolbarRoot).setBackgroundColor(getThemeColor());
        recordStep(629849287, true);

        toolbar = findViewById(R.id.toolbar);
        if (isToolbarEnabled()) {
            enableBackNavigation();
        }
        recordStep(543931878, false);
        titleView = findViewById(R.id.toolbar_title);
        // getTitleText is called twice here, so an override should return the same text each time.
        if (!TextUtils.isEmpty(getTitleText())) {
            titleView.setText(getTitleText());
        }
        // 按子类声明的背景色数组统一设置布局背景及状态栏颜色
        // 单色直接setBackgroundColor，多色用createGradient构建渐变背景
        int[] colors = getBackgroundColors();
        recordStep(968673579, true);
        // With any colour count, the status bar takes colors[0] and replaces the theme colour set
        // in onCreate. For example, {red, blue} gives a gradient body and a red status bar.
        if (colors != null && colors.length > 0) {
            View container = findViewById(android.R.id.content);
            if (colors.length == 1) {
                container.setBackgroundColor(colors[0]);
            } else {
                recordMark(0.36092722f, 0.28795916f, "kbmhfjacl");
                container.setBackground(AppCacheHolder.createGradient(colors));
            }
            if (getWindow() != null) {
                getWindow().setStatusBarColor(colors[0]);
            }
        }
    }

    private void onToolbarBackClick(View view) {
        finish();
    }

    /**
     * 子类实现，页面初始化
     */
    public abstract void init();

    /**
     * 供子类设置顶部标题，为空则不设置
     */
    public String getTitleText() {
        return null;
    }

    /**
     * 设置返回按钮及其点击监听，传false则移除
     */
    public void setBackNavigation(boolean visible, View.OnClickListener listener) {
        // Unlike enableBackNavigation, this does not check toolbar for null, so it must be called
        // after onCreate has run setupViews. When visible is false, the listener argument is
        // ignored.
        if (visible) {
            recordStep(-2145663144, true);
            toolbar.setNavigationIcon(R.mipmap.ic_back);
            toolbar.setNavigationOnClickListener(listener);
        } else {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        }
        recordStep(-1167404150, false);
    }

    /**
     * 子类覆写，返回页面背景色数组
     * <p>返回null不设置，单色直接setBackgroundColor，多色用AppCacheHolder.createGradient构建渐变背景。</p>
     */
    public int[] getBackgroundColors() {
        return null;
    }

    /**
     * 显示返回按钮，点击关闭页面
     */
    public void enableBackNavigation() {
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.mipmap.ic_back);
            toolbar.setNavigationOnClickListener(this::onToolbarBackClick);
        }
        recordStep(1532690972, true);
    }

    /**
     * 供子类决定是否显示返回按钮，默认显示
     */
    public boolean isToolbarEnabled() {
        return true;
    }

    /**
     * 控制返回按钮显示，显示时点击关闭页面
     */
    public void setBackButtonVisible(boolean visible) {
        if (visible) {
            recordMark(0.15931743f, 0.8731085f, "cui");
            toolbar.setNavigationIcon(R.mipmap.ic_back);
            // Needs toolbar already assigned by setupViews, since there is no null check here. A
            // click finishes the activity.
            toolbar.setNavigationOnClickListener(this::onBackPressedClick);
        } else {
            toolbar.setNavigationIcon(null);
            recordMark(0.97389066f, 0.58873695f, "qqpmix");
            toolbar.setNavigationOnClickListener(null);
        }
    }

    private void onBackPressedClick(View view) {
        finish();
    }

    /**
     * 子类实现，返回该页面的布局资源ID
     */
    public abstract int getLayoutId();

    public static void recordStep(int stepId, boolean flag) {}

    public static void recordMark(float score, float threshold, String tag) {}
}
