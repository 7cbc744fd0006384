package sdk.ad.core.data.model;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.client.sdk.core.api.update.UpdateInfo;

@RunWith(RobolectricTestRunner.class)
public class BaseResponseTest {

    @Test
    public void anErrorReplyWithoutExtStillParses() throws Exception {
        UpdateInfo info = new UpdateInfo();
        assertSame(info, info.jsonObjToJavaBean(new JSONObject("{\"status\":1,\"msg\":\"error\"}")));
        assertNull(info.getModel());
    }
}
