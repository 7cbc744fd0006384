package app.device;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.MessageDigest;
import java.util.Arrays;

/** Rounded crops of one image at different radii are kept apart in Glide's caches. */
@RunWith(RobolectricTestRunner.class)
public class RoundedCenterCropTest {

    @Test
    public void differentRadiiHaveDifferentCacheKeys() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        RoundedCenterCrop small = new RoundedCenterCrop(context, 5);
        RoundedCenterCrop large = new RoundedCenterCrop(context, 20);
        assertNotEquals(small, large);
        MessageDigest smallKey = MessageDigest.getInstance("SHA-256");
        MessageDigest largeKey = MessageDigest.getInstance("SHA-256");
        small.updateDiskCacheKey(smallKey);
        large.updateDiskCacheKey(largeKey);
        assertFalse(Arrays.equals(smallKey.digest(), largeKey.digest()));
    }
}
