package vch.qqf.common_library.review.checkered;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The option sets are kept in the key-value store, per key. */
@RunWith(RobolectricTestRunner.class)
public class CheckeredListStoreTest {

    @Test
    public void firstUseSeedsTheDefaultsAndASavedSetReplacesThem() {
        List<CheckeredList> first = CheckeredList.getAllData(CheckeredList.KEY_CARD_DATA);
        assertEquals(1, first.size());
        assertEquals("今天中午吃什么", first.get(0).getTitle());
        assertEquals(9, first.get(0).getList().size());
        assertTrue(first.get(0).isSelected());

        CheckeredList mine = new CheckeredList();
        mine.setTitle("晚饭");
        mine.setList(Arrays.asList("面", "饭"));
        CheckeredList.saveData(CheckeredList.KEY_CARD_DATA, Collections.singletonList(mine));

        List<CheckeredList> again = CheckeredList.getAllData(CheckeredList.KEY_CARD_DATA);
        assertEquals(1, again.size());
        assertEquals("晚饭", again.get(0).getTitle());
        assertEquals(Arrays.asList("面", "饭"), again.get(0).getList());
        assertEquals(mine.getId(), again.get(0).getId());
    }

    @Test
    public void eachKeyKeepsItsOwnSets() {
        CheckeredList mine = new CheckeredList();
        mine.setTitle("only here");
        CheckeredList.saveData(CheckeredList.KEY_CARD_DATA, Collections.singletonList(mine));

        List<CheckeredList> other = CheckeredList.getAllData(CheckeredList.KEY_RABBIT_DATA);
        assertEquals("抽取今日兔年吉祥语", other.get(0).getTitle());
        assertEquals("only here", CheckeredList.getAllData(CheckeredList.KEY_CARD_DATA).get(0).getTitle());
    }
}
