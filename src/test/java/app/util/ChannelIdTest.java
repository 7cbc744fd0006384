package app.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import com.bytedance.hume.readapk.HumeSDK;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/** A build whose UMENG_CHANNEL is "0" takes its channel from the one written into the APK's signing block (Hume). */
@RunWith(RobolectricTestRunner.class)
public class ChannelIdTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void forgetTheChannel() throws Exception {
        // the manager keeps a found channel for the process; later tests start without one
        java.lang.reflect.Field cached = ConfigManager.class.getDeclaredField("channelId");
        cached.setAccessible(true);
        cached.set(ConfigManager.getInstance(), null);
    }

    @Test
    public void aZeroChannelIsReplacedByTheApksChannel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bundle meta = new Bundle();
        meta.putString("UMENG_CHANNEL", "0");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = meta;
        app.getApplicationInfo().sourceDir = apkWithChannel("21000").getPath();

        assertEquals("21000", ConfigManager.getInstance().getChannelId());
        assertEquals(true, ConfigManager.getInstance().isValidChannel());
    }

    /** An empty APK (zip) with a signing block that holds the channel pair. */
    private File apkWithChannel(String channel) throws Exception {
        byte[] value = channel.getBytes(StandardCharsets.UTF_8);
        ByteBuffer pair = ByteBuffer.allocate(12 + value.length).order(ByteOrder.LITTLE_ENDIAN);
        pair.putLong(4 + value.length).putInt(HumeSDK.CHANNEL_BLOCK_ID).put(value);
        long size = pair.capacity() + 24;
        ByteBuffer apk = ByteBuffer.allocate((int) (8 + size + 22)).order(ByteOrder.LITTLE_ENDIAN);
        apk.putLong(size).put(pair.array()).putLong(size).put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));
        int centralDir = apk.position();
        apk.putInt(0x06054b50).putShort((short) 0).putShort((short) 0).putShort((short) 0).putShort((short) 0)
                .putInt(0).putInt(centralDir).putShort((short) 0);
        File file = folder.newFile("app.apk");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(apk.array());
        }
        return file;
    }
}
