package app.sdk.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/**
 * The idiom screen's pager: the tab bar's data gives it its pages and shows the first; pages are
 * found by the end of their url; a page switch tells the old page it is left and the new one it
 * is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class TabPagerTest {

    private final List<String> events = new ArrayList<>();

    private IQfqModule module(String name, String url) {
        QfqModuleConfig config = new QfqModuleConfig();
        config.setName(name);
        config.setUrl(url);
        return new IQfqModule() {
            public Fragment getFragment() { return null; }
            public void init(Context context, QfqModuleConfig c) { }
            public boolean isValid() { return true; }
            public boolean isShowing() { return false; }
            public void attachFragment(Context context, boolean preload) { }
            public void statistics(boolean check) { }
            public void onModuleSelected(Context context, boolean reload, boolean force) {
                events.add(name + ":" + reload + ":" + force);
            }
            public QfqModuleConfig getConfig() { return config; }
        };
    }

    @Test
    public void setData_showsFirstPage_andPagesAreFoundByUrlEnd() {
        TabPager pager = new TabPager(RuntimeEnvironment.getApplication());
        pager.getBottomTabView().setData(Arrays.asList(
                module("home", "https://127.0.0.1/game/idiom3/index"),
                module("cash", "https://127.0.0.1/game/idiom3/withdraw")));

        assertEquals(2, pager.getPageSize());
        assertEquals(2, pager.getBottomTabView().getChildCount());
        assertEquals(0, pager.getCurPage());
        assertEquals(Arrays.asList("home:true:false"), events);

        assertEquals(1, pager.getPageIndex("game/idiom3/withdraw"));
        assertEquals(-1, pager.getPageIndex("game/other"));
        assertEquals(-1, pager.getPageIndex(""));
    }

    @Test
    public void setCurPage_switchesPages_andIgnoresOutOfRange() {
        TabPager pager = new TabPager(RuntimeEnvironment.getApplication());
        pager.getBottomTabView().setData(Arrays.asList(module("a", "u/a"), module("b", "u/b")));
        events.clear();

        pager.setCurPage(1);
        assertEquals(1, pager.getCurPage());
        assertEquals(Arrays.asList("a:false:false", "b:true:false"), events);

        events.clear();
        pager.setCurPage(5);
        pager.setCurPage(-1);
        assertEquals(1, pager.getCurPage());
        assertEquals(0, events.size());
    }

    @Test
    public void nullData_leavesNoPages() {
        TabPager pager = new TabPager(RuntimeEnvironment.getApplication());
        pager.getBottomTabView().setData(null);

        assertEquals(0, pager.getPageSize());
        assertEquals(-1, pager.getCurPage());
    }
}
