package app.sdk;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import app.module2.ModuleManager;
import vch.qqf.common.module.IQfqModule;

/**
 * Base of the main screen: sets the subclass's layout, holds the tab pages (the modules of
 * ModuleManager) and tells the subclass about page changes, tab clicks, login and the end of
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

        /** Shows the page at index (ignored when out of range); a second tap on it counts as a tab click. */
        public void setCurPage(int index) {
            if (index < 0 || index >= pages.size()) {
                return;
            }
            if (index == curPage) {
                if (++tabClickCount >= TAB_CLICK_COUNT) {
                    tabClickCount = 0;
                    onTabClickCountReached();
                }
                pages.get(index).onModuleSelected(BaseSplashActivity.this, autoRefresh, false);
                return;
            }
            curPage = index;
            tabClickCount = 0;
            pages.get(index).onModuleSelected(BaseSplashActivity.this, autoRefresh, false);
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
        pager = new ModulePager(ModuleManager.getInstance().getModules());
        initContentView(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        firstResume = false;
    }

    /** Layout of the screen; 0 for none. */
    public int getLayoutId() {
        return 0;
    }

    /** Called after the layout is set; subclasses find their views here. */
    public void initContentView(@Nullable Bundle savedInstanceState) {
    }

    /** Whether a page reloads its content when it is selected again. */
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

    public void onTabClickCountReached() {
    }

    public void onLoginResult(String code, String token, String userId) {
    }

    public void onSplashFinished(int type) {
    }
}
