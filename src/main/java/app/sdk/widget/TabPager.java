package app.sdk.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/**
 * The pages of a tabbed screen (one module each) with their bottom tab bar. The bar's setData
 * gives the pager its pages and shows the first one.
 */
public class TabPager extends FrameLayout {

    private final List<IQfqModule> pages = new ArrayList<>();
    private final BottomTabView bottomTabView;
    private int curPage = -1;

    public TabPager(Context context) {
        this(context, null);
    }

    public TabPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        bottomTabView = new BottomTabView(context);
        addView(bottomTabView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public BottomTabView getBottomTabView() {
        return bottomTabView;
    }

    public int getPageSize() {
        return pages.size();
    }

    public IQfqModule getModule(int index) {
        return pages.get(index);
    }

    /** Index of the first page whose module url ends with pageUrl, or -1 (also for an empty pageUrl). */
    public int getPageIndex(String pageUrl) {
        if (TextUtils.isEmpty(pageUrl)) {
            return -1;
        }
        for (int i = 0; i < pages.size(); i++) {
            QfqModuleConfig config = pages.get(i).getConfig();
            if (config != null && config.getUrl() != null && config.getUrl().endsWith(pageUrl)) {
                return i;
            }
        }
        return -1;
    }

    public int getCurPage() {
        return curPage;
    }

    /** Shows the page at index (ignored when out of range); the page shown before is told it is left. */
    public void setCurPage(int index) {
        if (index < 0 || index >= pages.size()) {
            return;
        }
        if (index == curPage) {
            pages.get(index).onModuleSelected(getContext(), true, true);
            return;
        }
        if (curPage >= 0 && curPage < pages.size()) {
            pages.get(curPage).onModuleSelected(getContext(), false, false);
        }
        curPage = index;
        pages.get(index).onModuleSelected(getContext(), true, false);
        bottomTabView.select(index);
    }

    /** The tab bar: one tab per module, named by its config title (or name). */
    public class BottomTabView extends LinearLayout {

        BottomTabView(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
        }

        /** Replaces the pages with these modules (none for null) and shows the first. */
        public void setData(List<IQfqModule> modules) {
            pages.clear();
            curPage = -1;
            removeAllViews();
            if (modules != null) {
                pages.addAll(modules);
            }
            for (int i = 0; i < pages.size(); i++) {
                QfqModuleConfig config = pages.get(i).getConfig();
                TextView tab = new TextView(getContext());
                tab.setGravity(Gravity.CENTER);
                tab.setText(config == null ? "" : !TextUtils.isEmpty(config.getTitle()) ? config.getTitle() : config.getName());
                final int index = i;
                tab.setOnClickListener(v -> setCurPage(index));
                addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            setCurPage(0);
        }

        void select(int index) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) instanceof TextView) {
                    ((TextView) getChildAt(i)).setTextColor(i == index ? Color.parseColor("#3478F6") : Color.parseColor("#666666"));
                }
            }
        }
    }
}
