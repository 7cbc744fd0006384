package com.dorsarix.fusion.auth.config;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/** The cached scene configuration read back from its file. */
@RunWith(RobolectricTestRunner.class)
public class DorsarixFusionConfigUtilTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aConfigAboveOneKilobyteWithChineseTextIsReadIntact() throws Exception {
        StringBuilder name = new StringBuilder();
        for (int i = 0; i < 500; i++) {
            name.append("短信验证");
        }
        String config = "{\"name\":\"" + name + "\"}";
        File file = folder.newFile("100001");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(config.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(config, DorsarixFusionConfigUtil.getFileJson(file));
    }
}
