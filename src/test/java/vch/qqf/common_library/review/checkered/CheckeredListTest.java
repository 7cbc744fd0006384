package vch.qqf.common_library.review.checkered;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The offline "checkered" picker keeps its choice sets in MMKV: seeded once, then what the user saved. */
@RunWith(RobolectricTestRunner.class)
public class CheckeredListTest {

    @Test
    public void firstReadSeedsTheDefaultSet() {
        List<CheckeredList> sets = CheckeredList.getAllData(CheckeredList.KEY_CARD_DATA);
        assertEquals(1, sets.size());
        CheckeredList lunch = sets.get(0);
        assertEquals("今天中午吃什么", lunch.getTitle());
        assertTrue(lunch.isSelected());
        assertEquals(9, lunch.getList().size());
        assertTrue(MMKV.defaultMMKV().contains(CheckeredList.KEY_CARD_DATA));
    }

    @Test
    public void savedSetsReplaceTheDefaults() {
        CheckeredList own = new CheckeredList();
        own.setTitle("晚饭");
        own.setList(new ArrayList<>(Arrays.asList("面", "饭")));
        CheckeredList.saveData(CheckeredList.KEY_RABBIT_DATA, Arrays.asList(own));

        List<CheckeredList> sets = CheckeredList.getAllData(CheckeredList.KEY_RABBIT_DATA);
        assertEquals(1, sets.size());
        assertEquals("晚饭", sets.get(0).getTitle());
        assertEquals(Arrays.asList("面", "饭"), sets.get(0).getList());
        assertEquals(false, sets.get(0).isSelected());
    }
}
