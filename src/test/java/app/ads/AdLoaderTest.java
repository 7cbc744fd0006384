package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.init.AdInitializer;

/** The ad picks of the config: before the config has loaded there is nothing to pick. */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {

    @Test
    public void beforeTheConfigThereIsNoPositionAdAndTheDefaultStyle() {
        AdInitializer.setAdConfig(AdInitializer.getInstance(), null);
        assertNull(AdLoader.loadPositionAd("feed", "csj", 1));
        assertEquals(0, AdLoader.getOriginalityStyle("feed", "csj"));
    }
}
