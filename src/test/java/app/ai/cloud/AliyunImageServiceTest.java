package app.ai.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.AdTestSupport;
import app.http.HttpRequest;
import app.util.ApiUrls;
import localserver.LocalServerRule;
import vch.qqf.image.bean.AliYunSTSToken;
import vch.qqf.image.bean.SignInfo;

/** Request signing of the Aliyun image API (the signature is computed by the local server). */
@RunWith(RobolectricTestRunner.class)
public class AliyunImageServiceTest {
    @Rule
    public final LocalServerRule server = new LocalServerRule();

    @Test
    public void signedInfoCarriesTheBackendSignature() throws Exception {
        List<AliYunSTSToken> tokens = new ArrayList<>();
        HttpRequest.getRequest(ApiUrls.getData2ApiUrl(), "Aliyun/GetStsTokenV2").addParam("groupId", 2)
                .execute(new HttpRequest.ResponseCallback<AliYunSTSToken>(AliYunSTSToken.class) {
                    @Override
                    public void onSuccess(AliYunSTSToken result) {
                        tokens.add(result);
                    }
                });
        AdTestSupport.await(() -> !tokens.isEmpty());
        JSONObject payload = new JSONObject().put("AccessKeyId", tokens.get(0).accessKeyId).put("Action", "DetectFace");
        List<Object> results = new ArrayList<>();
        AliyunImageService.getInstance().sign(new SignInfo(payload, "facebody.cn-shanghai.aliyuncs.com"))
                .subscribe(results::add, results::add);
        AdTestSupport.await(() -> !results.isEmpty());
        assertTrue("a SignInfo comes back: " + results, results.get(0) instanceof SignInfo);
        SignInfo signed = (SignInfo) results.get(0);
        assertFalse(signed.signature == null || signed.signature.isEmpty());
        assertEquals(signed.signature, signed.unSignParams.get("Signature"));
    }
}
