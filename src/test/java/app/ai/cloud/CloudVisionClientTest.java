package app.ai.cloud;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.AdTestSupport;
import localserver.LocalServerRule;

/** The age change of the cloud image API (Tencent Cloud's ChangeAgePic, answered by the local server). */
@RunWith(RobolectricTestRunner.class)
public class CloudVisionClientTest {
    @Rule
    public final LocalServerRule server = new LocalServerRule();
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    /** The result of an age change to the given age, as the app asks for it: the colour of its middle. */
    private int changeAge(File picture, int age) throws Exception {
        List<Object> results = new ArrayList<>();
        CloudVisionClient.getInstance().uploadChunk(age, picture.getPath()).subscribe(results::add, results::add);
        AdTestSupport.await(() -> !results.isEmpty());
        assertTrue("an image comes back: " + results, !results.isEmpty() && results.get(0) instanceof String);
        java.awt.image.BufferedImage image = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode((String) results.get(0))));
        assertNotNull(image);
        return image.getRGB(image.getWidth() / 2, image.getHeight() / 2);
    }

    private static int brightness(int rgb) {
        return ((rgb >> 16) & 0xff) + ((rgb >> 8) & 0xff) + (rgb & 0xff);
    }

    private static int spread(int rgb) {
        int r = (rgb >> 16) & 0xff, g = (rgb >> 8) & 0xff, b = rgb & 0xff;
        return Math.max(r, Math.max(g, b)) - Math.min(r, Math.min(g, b));
    }

    @Test
    public void ageChangeFollowsTheTargetAge() throws Exception {
        int colour = Color.rgb(200, 120, 90);
        Bitmap bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        File picture = folder.newFile("face.png");
        try (OutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        int young = changeAge(picture, 8);
        int old = changeAge(picture, 75);
        assertNotEquals(young, old);
        assertTrue("younger is lighter", brightness(young) > brightness(colour));
        assertTrue("older is darker and greyer", brightness(old) < brightness(colour) && spread(old) < spread(colour));
    }
}
