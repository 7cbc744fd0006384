/*
 * Attaches a lazily created fragment to a module and, on selection, shows, adds or hides it by a
 * per-instance tag inside the activity's fragment_container, then makes the status bar
 * transparent. Subclasses supply the fragment through createFragment. init must run first, since
 * it sets both the config and the tag that every fragment operation uses.
 */
package vch.qqf.common.module;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.fragment.app.Fragment;

import java.util.UUID;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqFragmentUtil;
import vch.qqf.common.utils.QfqResourceUtil;

public abstract class QfqFragmentModule extends QfqBaseModule {

    private Fragment fragment;
    private String tag;

    public abstract Fragment createFragment();

    @Override
    public void init(Context context, QfqModuleConfig config) {
        super.init(context, config);
        // A fresh random tag per init keeps each module's fragment distinct when QfqFragmentUtil
        // finds it by tag.
        tag = UUID.randomUUID().toString();
    }

    private void toggleFragment(Context context, boolean reload) {
        Fragment fragment = getFragment();
        if (fragment == null) {
            return;
        }

        // An already added fragment is only shown again; one not yet added is attached in full,
        // not preloaded.
        boolean fragmentValid = fragment.isAdded();
        if (reload) {
            if (fragmentValid) {
                QfqFragmentUtil.show(context, tag);
            } else {
                attachFragment(context, false);
            }
        } else {
            QfqFragmentUtil.hide(context, tag);
        }
    }

    @Override
    public Fragment getFragment() {
        // Created once and reused; if createFragment returns null it is tried again on the next
        // call.
        if (fragment == null) {
            fragment = createFragment();
        }
        return fragment;
    }

    @Override
    public boolean isValid() {
        // Calling this may create the fragment as a side effect.
        return getFragment() != null;
    }

    @Override
    public void onModuleSelected(Context context, boolean reload, boolean force) {
        // Returns early when the state is unchanged, so selecting the same module twice does not
        // show or add its fragment again.
        if (reload == isShowing()) {
            return;
        }

        // The flag is set for every action, but only ACTION_SHOW_FRAGMENT touches the fragment and
        // status bar.
        isShowing = reload;
        if (config.getAction() == IQfqModule.ACTION_SHOW_FRAGMENT) {
            toggleFragment(context, reload);
            if (context instanceof Activity) {
                // Passes transparent with no color, so this call always makes the status bar
                // transparent and only the dark-theme flag varies.
                updateStatusBarState((Activity) context, true, null, config.isDarkTheme());
            }
        }
    }

    @Override
    public void attachFragment(Context context, boolean preload) {
        // 0 means no id resource named fragment_container exists, so nothing is attached.
        int containerId = QfqResourceUtil.getId(context, "fragment_container");
        if (containerId == 0) {
            return;
        }

        if (preload) {
            QfqFragmentUtil.preloading(context, containerId, getFragment(), tag);
        } else {
            QfqFragmentUtil.add(context, containerId, getFragment(), tag);
        }
    }

    private void updateStatusBarState(Activity activity, boolean isTransparent, String statusBarColor, boolean isDarkTheme) {
        if (activity != null) {
            // Clearing translucency and asking the window to draw system bar backgrounds is what
            // lets setStatusBarColor take effect.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (isTransparent) {
                if (isDarkTheme) {
                    // LIGHT_STATUS_BAR draws the status bar icons dark; both branches lay content
                    // out under the bar.
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                } else {
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
                activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            } else if (!TextUtils.isEmpty(statusBarColor)) {
                // parseColor throws IllegalArgumentException for a string it cannot parse.
                int color = Color.parseColor(statusBarColor);
                activity.getWindow().setStatusBarColor(darkenColor(color, 0));
            }
        }
    }

    private int darkenColor(@ColorInt int color, int percent) {
        // Zero returns the color untouched, alpha included.
        if (percent == 0) {
            return color;
        }

        // percent is measured out of 255, not 100: 51 gives factor 0.8, so a red of 200 becomes
        // 160; adding 0.5 before the cast rounds to nearest.
        float factor = 1 - percent / 255.0f;

        int red = (int) (((color >> 16) & 0xFF) * factor + 0.5);
        int green = (int) (((color >> 8) & 0xFF) * factor + 0.5);
        int blue = (int) (((color) & 0xFF) * factor + 0.5);

        // Alpha is forced to fully opaque whatever the input alpha was.
        return Color.argb(0xFF, red, green, blue);
    }
}
