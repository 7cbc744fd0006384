package com.tencent.ugc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/** The editor's task bodies, run as the editor thread would run them. */
@RunWith(RobolectricTestRunner.class)
public class VideoEditTasksTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private TXVideoEditer editer;
    private File source;

    /** Listener keeping what the editor reports. */
    private static final class GenerateResults implements TXVideoEditer.TXVideoGenerateListener {
        final List<Float> progress = new ArrayList<>();
        final List<Integer> codes = new ArrayList<>();

        @Override
        public void onGenerateProgress(float p) {
            progress.add(p);
        }

        @Override
        public void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result) {
            codes.add(result.retCode);
        }
    }

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        editer = new TXVideoEditer(context);
        source = tmp.newFile("clip.mp4");
        Files.write(source.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 1, 2, 3});
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(source.getAbsolutePath()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "10000");
    }

    @Test
    public void generateWritesTheEditedVideoAndReportsSuccess() throws Exception {
        GenerateResults results = new GenerateResults();
        File out = new File(tmp.getRoot(), "out/result.mp4");
        VideoPathTask.create(editer, source.getAbsolutePath()).run();
        SetVideoGenerateListenerTask.create(editer, results).run();
        GenerateVideoTask.create(editer, 0, out.getAbsolutePath()).run();

        assertTrue(out.isFile());
        assertArrayEquals(Files.readAllBytes(source.toPath()), Files.readAllBytes(out.toPath()));
        assertEquals(Collections.singletonList(1f), results.progress);
        assertEquals(Collections.singletonList(TXVideoEditConstants.GENERATE_RESULT_OK), results.codes);
    }

    @Test
    public void generateWithoutSourceFailsAndWritesNothing() {
        GenerateResults results = new GenerateResults();
        File out = new File(tmp.getRoot(), "none.mp4");
        SetVideoGenerateListenerTask.create(editer, results).run();
        GenerateVideoTask.create(editer, 0, out.getAbsolutePath()).run();

        assertFalse(out.exists());
        assertTrue(results.progress.isEmpty());
        assertEquals(Collections.singletonList(TXVideoEditConstants.GENERATE_RESULT_FAILED), results.codes);
    }

    @Test
    public void stopEffectClosesTheLastOpenEffectOfItsTypeAndDeleteRemovesTheLast() {
        StartEffectTask.create(editer, 1, 100).run();
        StartEffectTask.create(editer, 2, 300).run();
        StopEffectTask.create(editer, 1, 900).run();

        assertEquals(900, editer.effects.get(0).endTime);
        assertEquals(-1, editer.effects.get(1).endTime);

        DeleteLastEffectTask.create(editer).run();
        assertEquals(1, editer.effects.size());
        assertEquals(1, editer.effects.get(0).type);
    }

    @Test
    public void transitionOverAnEmptyRangeIsRefused() {
        AtomicBoolean taken = new AtomicBoolean(true);
        TransitionEffectTask.create(editer, 3, 500, 500, taken).run();
        assertFalse(taken.get());
        assertTrue(editer.transitions.isEmpty());

        TransitionEffectTask.create(editer, 3, 500, 1500, taken).run();
        assertTrue(taken.get());
        assertEquals(1, editer.transitions.size());
    }

    @Test
    public void thumbnailsAreSpreadOverTheVideoAtTheAskedSize() {
        VideoPathTask.create(editer, source.getAbsolutePath()).run();
        final List<Long> times = new ArrayList<>();
        final List<Bitmap> bitmaps = new ArrayList<>();
        GetThumbnailTask.create(editer, 4, 32, false, 18, (index, timeMs, bitmap) -> {
            assertEquals(times.size(), index);
            times.add(timeMs);
            bitmaps.add(bitmap);
        }).run();

        assertEquals(Arrays.asList(0L, 2500L, 5000L, 7500L), times);
        for (Bitmap b : bitmaps) {
            assertNotNull(b);
            assertEquals(32, b.getWidth());
            assertEquals(18, b.getHeight());
        }
    }

    @Test
    public void clipDurationFollowsRangeRepeatsAndSpeed() throws Exception {
        UGCMediaListSource list = new UGCMediaListSource();
        SetVideoSourcesTask.create(list, Collections.singletonList(source.getAbsolutePath())).run();
        Callable total = CalculateDurationCallable.create(list);
        assertEquals(10000L, total.call());

        SetVideoSourceRangeTask.create(list, 2000, 8000).run();
        assertEquals(6000L, total.call());

        TXVideoEditConstants.TXRepeat repeat = new TXVideoEditConstants.TXRepeat();
        repeat.startTime = 3000;
        repeat.endTime = 4000;
        repeat.repeatTimes = 3;
        SetRepeatPlayTask.create(list, Collections.singletonList(repeat)).run();
        assertEquals(8000L, total.call());

        TXVideoEditConstants.TXSpeed fast = new TXVideoEditConstants.TXSpeed();
        fast.speedLevel = 4;
        fast.startTime = 0;
        fast.endTime = 6000;
        SetSpeedListTask.create(list, Collections.singletonList(fast)).run();
        // only 2000..6000 of the fast stretch lies in the range: 4000 ms play in 2000
        assertEquals(6000L, total.call());
    }

    @Test
    public void joiningOneVideoCopiesItAndSeveralAreRefused() throws Exception {
        TXVideoJoiner joiner = new TXVideoJoiner(RuntimeEnvironment.getApplication());
        final List<Integer> codes = new ArrayList<>();
        SetJoinerListenerTask.create(joiner, new TXVideoJoiner.TXVideoJoinerListener() {
            @Override
            public void onJoinProgress(float progress) {
            }

            @Override
            public void onJoinComplete(TXVideoEditConstants.TXJoinerResult result) {
                codes.add(result.retCode);
            }
        }).run();

        File out = new File(tmp.getRoot(), "joined.mp4");
        SetVideoPathListTask.create(joiner, Collections.singletonList(source.getAbsolutePath())).run();
        JoinVideoTask.create(joiner, out.getAbsolutePath(), 0).run();
        assertTrue(out.isFile());

        File second = new File(tmp.getRoot(), "joined2.mp4");
        SetVideoPathListTask.create(joiner, Arrays.asList(source.getAbsolutePath(), source.getAbsolutePath())).run();
        JoinVideoTask.create(joiner, second.getAbsolutePath(), 0).run();
        assertFalse(second.exists());

        assertEquals(Arrays.asList(TXVideoEditConstants.JOIN_RESULT_OK, TXVideoEditConstants.JOIN_RESULT_FAILED), codes);
    }
}
