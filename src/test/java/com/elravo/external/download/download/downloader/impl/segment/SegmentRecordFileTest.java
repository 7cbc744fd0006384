package com.elravo.external.download.download.downloader.impl.segment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Collections;
import java.util.List;

/** The segment record is saved next to the download and read back by the default reader. */
@RunWith(RobolectricTestRunner.class)
public class SegmentRecordFileTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aSaveAfterDeleteWritesTheRecordAgain() throws Exception {
        String path = new File(folder.getRoot(), "app.apk.seg").getPath();
        SegmentRecordFile record = new SegmentRecordFile(null, path);
        record.createHeader(1, 100, 1);
        List<Segment> segments = Collections.singletonList(new Segment(0, 99));

        record.save(segments, 0);
        record.delete();
        record.save(segments, 40);

        DefaultSegmentRecordReader reader = new DefaultSegmentRecordReader(path);
        assertTrue(reader.read());
        assertEquals(40, reader.getHeader().progress);
    }
}
