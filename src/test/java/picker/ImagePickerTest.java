package picker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/** The face-merge video picker hands a local video on, copied into the cache when asked. */
@RunWith(RobolectricTestRunner.class)
public class ImagePickerTest {
    private static final byte[] VIDEO = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'};

    @Test
    public void copyOfAVideoAlreadyInTheCacheKeepsIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File video = new File(context.getCacheDir(), "mix.mp4");
        Files.write(video.toPath(), VIDEO);
        ArrayList<String> paths = new ArrayList<>();
        new ImagePicker(context).selectVideo(video.getPath(), null, true, new OnResultCallbackListener<String>() {
            @Override
            public void onResult(ArrayList<String> result) {
                paths.addAll(result);
            }

            @Override
            public void onCancel() {
            }
        });
        assertEquals(1, paths.size());
        assertArrayEquals(VIDEO, Files.readAllBytes(new File(paths.get(0)).toPath()));
    }
}
