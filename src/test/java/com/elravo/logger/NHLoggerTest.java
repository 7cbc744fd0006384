package com.elravo.logger;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elravo.api.NoahSdk;
import com.elravo.api.NoahServerRule;
import com.elravo.api.NoahTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import localserver.NoahServer;

/** The SDK's exception log: once NoahSdk.init set it up, a reported exception is uploaded to the log server. */
@RunWith(RobolectricTestRunner.class)
public class NHLoggerTest {

    @Rule
    public final NoahServerRule server = new NoahServerRule();

    @Test
    public void aSentExceptionIsUploadedToTheLogServer() throws Exception {
        NoahTestSupport.init();

        NHLogger.sendException(new IllegalStateException("reported by a test"));

        // the upload thread is shared by the whole run: an earlier test's upload may hold it up to its read timeout
        long end = System.currentTimeMillis() + 70_000;
        while (NoahServer.hits("upload") == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // the exception's log file, gzipped, as a multipart upload
        String upload = String.valueOf(NoahServer.lastBody("upload"));
        assertTrue(upload, upload.contains("name=\"file\"") && upload.contains("_java.log.gz"));
    }

}
