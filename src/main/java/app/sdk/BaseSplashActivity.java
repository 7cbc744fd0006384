package app.sdk;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import app.module2.ModuleManager;
import app.splash.SplashAdManager;
import app.throttle.UpdateThrottle;
import callback.ActionCallback;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqResourceUtil;

/**
 * Base of the main screen: on a cold start it opens the splash (privacy, SDK start, splash ad)
 * over itself, sets the subclass's layout, builds the tab pages (the modules of ModuleManager)
 * with a tab bar, and tells the subclass about page changes, tab clicks, login and the end of
 * the splash.
 */
public abstract class BaseSplashActivity extends AppCompatActivity {

    /** Taps on the current tab after which onTabClickCountReached is called. */
    private static final int TAB_CLICK_COUNT = 3;

    /** The tab pages; null until onCreate has built them. */
    public ModulePager pager;
    /** True until the first onResume has finished. */
    public boolean firstResume = true;

    private boolean autoRefresh = true;
    private int tabClickCount;
    private boolean splashDone;

    private final ActionCallback splashCallback = new ActionCallback() {
        @Override
        public void onShow(String adCode, String adId, String uuid) {
        }

        @Override
        public void onDismiss(int reason) {
            finishSplash(reason);
        }
    };

    /** The tab pages of the main screen and which one is shown. */
    public class ModulePager {
        private final List<IQfqModule> pages = new ArrayList<>();
        private int curPage = -1;

        ModulePager(List<IQfqModule> modules) {
            if (modules != null) {
                pages.addAll(modules);
            }
        }

        public int getPageSize() {
            return pages.size();
        }

        public IQfqModule getPageAt(int index) {
            return pages.get(index);
        }

        public IQfqModule getPage(int index) {
            return getPageAt(index);
        }

        /** Index of the first page whose module config has this name, or -1. */
        public int indexOfPage(String name) {
            for (int i = 0; i < pages.size(); i++) {
                IQfqModule module = pages.get(i);
                if (module.getConfig() != null && TextUtils.equals(name, module.getConfig().getName())) {
                    return i;
                }
            }
            return -1;
        }

        public int getCurPage() {
            return curPage;
        }

        /**
         * Shows the page at index (ignored when out of range) and hides the one shown before; a
         * repeated tap on the shown page reloads it when auto refresh is on and counts as a tab click.
         */
        public void setCurPage(int index) {
            if (index < 0 || index >= pages.size()) {
                return;
            }
            if (index == curPage) {
                if (++tabClickCount >= TAB_CLICK_COUNT) {
                    tabClickCount = 0;
                    onTabClickCountReached();
                }
                if (autoRefresh) {
                    pages.get(index).onModuleSelected(BaseSplashActivity.this, true, true);
                }
                return;
            }
            if (curPage >= 0) {
                pages.get(curPage).onModuleSelected(BaseSplashActivity.this, false, false);
            }
            curPage = index;
            tabClickCount = 0;
            pages.get(index).onModuleSelected(BaseSplashActivity.this, true, false);
            updateTabBar();
            onPageChanged(index);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        buildPages();
        initContentView(savedInstanceState);
        SplashAdManager.getInstance().addCallback(splashCallback);
        if (savedInstanceState == null) {
            // Cold start: the splash page (privacy, SDK start, splash ad) shows over this screen.
            SplashAdManager.showSplashDefault(this);
        } else {
            splashDone = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the splash page, whichever way it ended.
        if (!firstResume && !splashDone && SplashAdManager.getInstance().isSplashFinished()) {
            finishSplash(0);
        }
        firstResume = false;
        UpdateThrottle.refreshIfDue(this);
    }

    private void finishSplash(int type) {
        if (splashDone) {
            return;
        }
        splashDone = true;
        if (pager == null || pager.getPageSize() == 0) {
            // The tabs come with the SDK's config, which the splash has loaded by now.
            buildPages();
        }
        onSplashFinished(type);
    }

    private void buildPages() {
        ModuleManager manager = ModuleManager.getInstance();
        manager.initModules(this);
        pager = new ModulePager(manager.getModules());
        buildTabBar();
        if (pager.getPageSize() > 0) {
            pager.setCurPage(Math.min(manager.getSelectedIndex(), pager.getPageSize() - 1));
        }
    }

    private void buildTabBar() {
        ViewGroup bar = findTabBar();
        if (bar == null) {
            return;
        }
        bar.removeAllViews();
        for (int i = 0; i < pager.getPageSize(); i++) {
            QfqModuleConfig config = pager.getPageAt(i).getConfig();
            TextView tab = new TextView(this);
            tab.setGravity(Gravity.CENTER);
            tab.setText(config != null && !TextUtils.isEmpty(config.getTitle()) ? config.getTitle()
                    : config != null ? config.getName() : "");
            final int index = i;
            tab.setOnClickListener(v -> pager.setCurPage(index));
            bar.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        bar.setVisibility(pager.getPageSize() > 0 ? View.VISIBLE : View.GONE);
    }

    private void updateTabBar() {
        ViewGroup bar = findTabBar();
        if (bar == null) {
            return;
        }
        for (int i = 0; i < bar.getChildCount(); i++) {
            View tab = bar.getChildAt(i);
            if (tab instanceof TextView) {
                ((TextView) tab).setTextColor(i == pager.getCurPage() ? Color.parseColor("#3478F6") : Color.parseColor("#666666"));
            }
        }
    }

    private ViewGroup findTabBar() {
        int id = QfqResourceUtil.getId(this, "ll_main_tabs");
        View bar = id != 0 ? findViewById(id) : null;
        return bar instanceof ViewGroup ? (ViewGroup) bar : null;
    }

    /** Layout of the screen; 0 for none. */
    public int getLayoutId() {
        return 0;
    }

    /** Called after the layout is set; subclasses find their views here. */
    public void initContentView(@Nullable Bundle savedInstanceState) {
    }

    /** Whether a page reloads its content when its tab is tapped again. */
    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    /** Shows the page whose module url ends with url. */
    public void executeJavascriptPage(String url, String script) {
        if (pager == null || TextUtils.isEmpty(url)) {
            return;
        }
        for (int i = 0; i < pager.getPageSize(); i++) {
            IQfqModule module = pager.getPageAt(i);
            if (module.getConfig() != null && module.getConfig().getUrl() != null
                    && module.getConfig().getUrl().endsWith(url)) {
                pager.setCurPage(i);
                return;
            }
        }
    }

    /** Called when the float entrance must be shown again; subclasses update it. */
    public void refreshFloatEntrance() {
    }

    public void onPageChanged(int page) {
    }

    /** Shows the tab whose module config has this name; ignored when no tab has it. */
    public void navigateToPage(String name) {
        if (pager != null) {
            pager.setCurPage(pager.indexOfPage(name));
        }
    }

    /** The module of the tab shown; null before the tabs are built or while none is shown. */
    public IQfqModule getCurrentModule() {
        if (pager == null || pager.getCurPage() < 0 || pager.getCurPage() >= pager.getPageSize()) {
            return null;
        }
        return pager.getPageAt(pager.getCurPage());
    }

    public void onTabClickCountReached() {
    }

    public void onLoginResult(String code, String token, String userId) {
    }

    /** The splash has ended (type: the reason it ended). */
    public void onSplashFinished(int type) {
    }
}
