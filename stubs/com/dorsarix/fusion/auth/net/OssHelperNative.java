// Stand-in for the native OssHelper.createOssParams of the carrier SDK's native library
// (libpns-1.1.2-OnlineRelease_alijtca_plus.so), whose stand-in hands the call on to this class.
// What it does is worked out from its caller (DorsarixFusionConfigUtil.downloadSceneConfig), the
// credentials the SDK holds and OssHelper's own members.
package com.dorsarix.fusion.auth.net;

import com.dorsarix.fusion.auth.config.DorsarixFusionSceneUtil;
import com.dorsarix.fusion.auth.token.DorsarixFusionToken;
import com.dorsarix.tools.networking.PopRequest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;

public class OssHelperNative {

    /**
     * The signed parameters of the download of one scene template's configuration
     * (config-store/&lt;sceneCode&gt;/&lt;operator&gt;; the caller passes the template id): the
     * SDK token's access key id and security token, the object they ask for, the request date
     * (OssHelper.POP_REQUEST_DATE_FORMAT, in GMT as it says) and the signature PopRequest makes
     * with the access key secret. Empty while no token has been read.
     */
    public static Map<String, String> createOssParams(int operator) {
        Map<String, String> params = new TreeMap<>();
        DorsarixFusionToken token = DorsarixFusionSceneUtil.getInstance().getAuthToken();
        if (token == null) {
            return params;
        }
        SimpleDateFormat date = (SimpleDateFormat) OssHelper.POP_REQUEST_DATE_FORMAT.clone();
        date.setTimeZone(TimeZone.getTimeZone("GMT"));
        params.put("AccessKeyId", token.getAccessKeyId());
        params.put("SecurityToken", token.getStsToken());
        params.put("SchemeCode", String.valueOf(DorsarixFusionSceneUtil.getInstance().getSceneCode()));
        params.put("SceneTemplateId", String.valueOf(operator));
        params.put("Date", date.format(new Date()));
        params.put("SignatureMethod", "HMAC-SHA1");
        params.put("SignatureNonce", UUID.randomUUID().toString());
        params.put("Signature", PopRequest.sign("POST", params, token.getAccessKeySecret()));
        return params;
    }
}
