package app.ads;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A page's download handed to the download manager. */
@RunWith(RobolectricTestRunner.class)
public class DownloadEnqueuerTest {

    @Test
    public void aLinkTheManagerCannotTakeIsRefused() {
        assertEquals(-1, DownloadEnqueuer.enqueueDownload(RuntimeEnvironment.getApplication(), "data:text/plain,hi"));
    }
}
