package com.elravo.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.elravo.api.DownloadPluginRequest;
import com.elravo.plugin.api.install.SplitInstallerImpl;
import com.elravo.plugin.api.request.SplitInfoManagerService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A downloaded plugin update: its split config becomes the current version and its split is installed. */
@RunWith(RobolectricTestRunner.class)
public class DynamicPluginInstallerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static DownloadPluginRequest.IProcessCallBack recorder(final List<String> steps, final boolean updateConfig) {
        return new DownloadPluginRequest.IProcessCallBack() {
            @Override
            public void onProcess(int code, String message) {
                steps.add(code + (message == null ? "" : " " + message));
            }

            @Override
            public boolean needUpdateConfig() {
                return updateConfig;
            }
        };
    }

    @Test
    public void anUpdateInstallsItsSplitAndBecomesTheCurrentVersion() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File config = folder.newFile("2.0.0.json");
        Files.write(config.toPath(), ("{\"new_split_version\":\"2.0.0\",\"splits\":[{\"splitName\":\"adn_sdk_business\","
                + "\"version\":\"1\",\"apkData\":[{\"abi\":\"master\",\"md5\":\"abc\",\"size\":3}]}]}")
                .getBytes(StandardCharsets.UTF_8));
        File apk = folder.newFile("abc.zip");
        Files.write(apk.toPath(), new byte[]{1, 2, 3});
        Map<String, File> files = new HashMap<>();
        files.put("2.0.0.json", config);
        files.put("abc.zip", apk);
        List<String> steps = new ArrayList<>();

        DynamicPluginInstaller.updatePlugin(app, files, recorder(steps, true));

        assertEquals("[1 1.0.0 2.0.0]", steps.toString());
        assertTrue(SplitInstallerImpl.getInstalledSplits().contains("adn_sdk_business"));
        assertEquals("2.0.0", SplitInfoManagerService.getInstance().getCurrentSplitInfoVersion());
    }

    @Test
    public void aPackageWithoutAConfigIsRefused() {
        List<String> steps = new ArrayList<>();
        Map<String, File> files = new HashMap<>();
        files.put("abc.zip", new File("abc.zip"));

        DynamicPluginInstaller.updatePlugin(RuntimeEnvironment.getApplication(), files, recorder(steps, true));

        assertEquals("[10 abc.zip]", steps.toString());
    }
}
