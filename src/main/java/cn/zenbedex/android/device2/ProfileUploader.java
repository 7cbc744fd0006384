package cn.zenbedex.android.device2;

import android.content.Context;

import cn.zenbedex.android.device.config.DeviceInfoFieldCollector;
import cn.zenbedex.android.device.config.BlackBox;
import cn.zenbedex.android.device.info.DeviceInfo;
import cn.zenbedex.android.device2.signing.DefaultSigner;
import cn.zenbedex.android.keys.ValueHolder;
import cn.zenbedex.android.keys.settings.Settings;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Collects the device profile (the black box of the loaded settings' partner) and posts it to the
 * fingerprint server off the calling thread, one post at a time. A failed post leaves its reason in
 * message; a post that goes through clears it.
 */
public class ProfileUploader {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public volatile String message;

    /**
     * Collects the profile now and posts it in the background; the returned uploader tells how the
     * post went once it is done.
     */
    public static ProfileUploader collectAndPost(Context context) throws IllegalAccessException {
        DeviceInfo info = DeviceInfo.collect(context);
        DeviceInfoFieldCollector.collect(info, Settings.appName, null);
        String blackBox = BlackBox.query(ValueHolder.partnerCode);
        ProfileUploader uploader = new ProfileUploader();
        EXECUTOR.execute(new ReportTask(uploader, blackBox.getBytes(StandardCharsets.UTF_8)));
        return uploader;
    }

    private void post(byte[] data) throws Exception {
        Map<String, String> query = new TreeMap<>();
        query.put("partner", ValueHolder.partnerCode);
        DefaultSigner.sign(ValueHolder.baseUrl, query, data, 0);
        message = null;
    }

    public static void execute(ProfileUploader uploader, byte[] data) throws Exception {
        uploader.post(data);
    }
}
