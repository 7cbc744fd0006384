package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

import app.ads.sdk.core.data.model.AdList;

/** The ad list kept in the shared Downloads directory. */
@RunWith(RobolectricTestRunner.class)
public class LocalStoreTest {

    @Test
    public void theAdListIsReadBackAndAnotherObjectUnderItsNameIsNot() throws Exception {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        assertTrue(downloads.isDirectory() || downloads.mkdirs());
        LocalStore store = new LocalStore(RuntimeEnvironment.getApplication());
        AdList list = new AdList();
        AdList.ReportInfo info = new AdList.ReportInfo();
        info.setAdId("ad1");
        list.getAdList().add(info);
        assertTrue(store.saveDownloadObject("ads.dat", list));
        assertEquals("ad1", store.readDownloadObject("ads.dat").getAdList().get(0).getAdId());

        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(downloads, "ads.dat")))) {
            out.writeObject(new HashMap<String, String>());
        }
        assertNull(store.readDownloadObject("ads.dat"));
    }
}
