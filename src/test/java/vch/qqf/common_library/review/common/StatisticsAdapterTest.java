package vch.qqf.common_library.review.common;

import static org.junit.Assert.assertEquals;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

import app.util.DateUtil;

/** The week chart reads each day's count from the store and follows later changes of a day. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsAdapterTest {

    @Test
    public void loadsSevenDaysWithTodaySelectedAndFollowsAnUpdateOfToday() {
        String today = DateUtil.formatDate(new Date(), "yyyy-MM-dd");
        MMKV.defaultMMKV().encode("weight_" + today, 4);

        StatisticsAdapter adapter = new StatisticsAdapter();
        adapter.loadWeek("weight_");

        assertEquals(7, adapter.getItemCount());
        assertEquals(4, adapter.getSelectedValue());

        adapter.updateCount(today, 9);
        assertEquals(9, adapter.getSelectedValue());
    }

    @Test
    public void anUpdateOfAnotherDateLeavesTheSelectedValue() {
        StatisticsAdapter adapter = new StatisticsAdapter();
        adapter.loadWeek("steps_");

        adapter.updateCount("1999-01-01", 5);
        assertEquals(0, adapter.getSelectedValue());
    }
}
