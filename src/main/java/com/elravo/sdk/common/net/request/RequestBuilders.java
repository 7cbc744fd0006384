/*
 * Static factories that turn JSON or string payloads into HttpRequest objects for the engine. Bits
 * of SdkConfig.getTestMode(0) decide mocking, encryption and an is_test query parameter, while
 * SdkConfig.getEncryptRequest decides encryption in several other builders. Payloads are
 * optionally gzipped and AES-encrypted through CryptoUtils, then sent as a JSON or octet-stream
 * body. Some builders add a Trans-Type header of 1 or 0 to show whether encryption was applied,
 * and three of them return null when compression or encryption yields null.
 */
package com.elravo.sdk.common.net.request;

import com.elravo.sdk.business.config.server.ServerConfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.SdkConfig;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.util.CryptoUtils;
import com.elravo.sdk.util.SdkTestModeHelper;
import com.elravo.sdk.util.StringUtils2;

import java.util.Map;

import org.json.JSONObject;

public class RequestBuilders {

    /**
     * These predicates test single bits of getTestMode(0): 4 for mock responses (decrypted in
     * JsonResponseHandler), 2 for debug, 1 for encryption and 0x80 for the test parameter. For
     * example, mode 5 has mock and encryption on.
     */
    public static boolean isMockEnabled(@NonNull AdEngine context) {
        return (context.getSdkConfig().getTestMode(0) & 4) != 0;
    }

    public static boolean isDebugMode(@NonNull AdEngine context) {
        return (context.getSdkConfig().getTestMode(0) & 2) != 0;
    }

    public static boolean isEncryptEnabled(@NonNull AdEngine context) {
        return (context.getSdkConfig().getTestMode(0) & 1) != 0;
    }

    public static boolean isTestParamEnabled(@NonNull AdEngine context) {
        return (context.getSdkConfig().getTestMode(0) & 0x80) != 0;
    }

    /**
     * With the test flag on, the result is is_test=2 when encrypting or is_test=1 when not. With
     * it off, the result is an empty string when encrypting or is_test=3 when not.
     */
    public static String buildTestParam(boolean isEncryptEnabled, boolean isTestParamEnabled) {
        String testParam;
        if (isTestParamEnabled) {
            testParam = "is_test=" + (isEncryptEnabled ? "2" : "1");
        } else {
            testParam = (isEncryptEnabled ? "" : "is_test=3");
        }
        return testParam;
    }

    /**
     * Uses & when the URL already has a query, so "/p?a=1" becomes "/p?a=1&is_test=3". Otherwise
     * it uses ?, so "/p" becomes "/p?is_test=3".
     */
    public static String appendQuery(@NonNull String url, @NonNull String testParam) {
        if (url.contains("?")) {
            url += "&" + testParam;
        } else {
            url += "?" + testParam;
        }
        return url;
    }

    @NonNull
    public static HttpRequest buildJsonRequest(@NonNull JSONObject requestData, @NonNull String url,
                                               @Nullable Map<String, Object> params, @NonNull AdEngine engine) {
        final SdkConfig sdkConfig = engine.getSdkConfig();
        // The test flag here comes from bit 0x20, not the 0x80 bit read by isTestParamEnabled.
        boolean isTestParamEnabled = (sdkConfig.getTestMode(0) & 0x20) != 0;

        byte[] data = requestData.toString().getBytes();
        boolean isEncryptEnabled = RequestBuilders.isEncryptEnabled(engine);
        // Encryption here follows test-mode bit 1, unlike the builders that consult
        // getEncryptRequest.
        if (isEncryptEnabled) {
            data = CryptoUtils.aesEncrypt(data, engine);
        }

        HttpRequest.Builder builder = HttpRequest.builder();
        // With mock fetch on, the request becomes a bodyless GET and the encoded data is dropped.
        if (SdkTestModeHelper.isMockFetchEnabled(engine)) {
            builder.get();
        } else {
            builder.post(RequestBody.create(MediaType.parse("application/json"), data));
        }

        String testParam = buildTestParam(isEncryptEnabled, isTestParamEnabled);
        // An empty test parameter leaves the URL untouched. For example, encryption on with bit
        // 0x20 off gives "" and the plain URL, while both off appends is_test=3.
        if (!StringUtils2.isNotEmpty(testParam)) {
            builder.setUrl(url);
        } else {
            builder.setUrl(appendQuery(url, testParam));
        }

        // Entries go into the request's data map, not into the URL or the body.
        if (params != null && !params.isEmpty()) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                builder.addParam(entry.getKey(), entry.getValue());
            }
        }

        return builder.build();
    }

    @NonNull
    public static HttpRequest buildEncryptedRequest(@NonNull AdEngine engine, @NonNull JSONObject requestData,
                                                    @NonNull String url, @Nullable Map<String, Object> params) {
        byte[] data = requestData.toString().getBytes();
        final SdkConfig sdkConfig = engine.getSdkConfig();
        // The parameter value uses bit 8 and the encryption flag, but it is appended only when bit
        // 0x80 is also set. For example, mode 0x80 with encryption off appends is_test=3.
        boolean isTestParamEnabled = (sdkConfig.getTestMode(0) & 8) != 0;
        boolean isEnabled = engine.getSdkConfig().getEncryptRequest();
        if (isEnabled) {
            data = CryptoUtils.aesEncrypt(data, engine);
        }

        if (isTestParamEnabled(engine)) {
            String testParam = buildTestParam(isEnabled, isTestParamEnabled);
            if (StringUtils2.isNotEmpty(testParam)) {
                url = RequestBuilders.appendQuery(url, testParam);
            }
        }

        HttpRequest.Builder builder = HttpRequest.builder();
        // Trans-Type is 1 when the body was AES-encrypted, else 0.
        builder.addHeader("Trans-Type", isEnabled ? "1" : "0");
        if (SdkTestModeHelper.isMockFetchEnabled(engine)) {
            builder.get();
        } else {
            builder.post(RequestBody.create(MediaType.parse("application/json"), data));
        }
        builder.setUrl(url);
        if (params != null && !params.isEmpty()) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                builder.addParam(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }

    @Nullable
    public static HttpRequest buildJsonBodyRequest(@NonNull AdEngine engine, @NonNull JSONObject requestJson, @NonNull String url) {
        // Always gzips and then encrypts, whatever getEncryptRequest says, and returns null if
        // encryption yields null; no Trans-Type header is set.
        byte[] jsonBytes = CryptoUtils.gzipString(requestJson.toString());
        byte[] data = CryptoUtils.aesEncrypt(jsonBytes, engine);
        if (data == null) {
            return null;
        }
        HttpRequest.Builder builder = HttpRequest.builder()
                .post(RequestBody.create(MediaType.parse("application/json"), data))
                .setUrl(url);
        return builder.build();
    }

    @Nullable
    public static HttpRequest buildOctetStreamRequest(@NonNull String requestStr, @NonNull String url, @NonNull AdEngine engine) {
        // Gzip comes first and encryption second, so the layers are undone in reverse order.
        // Either step returning null makes the method return null.
        byte[] data = CryptoUtils.gzipString(requestStr);
        if (data == null) {
            return null;
        }
        boolean isEnabled = engine.getSdkConfig().getEncryptRequest();
        if (isEnabled) {
            data = CryptoUtils.aesEncrypt(data, engine);
            if (data == null) {
                return null;
            }
        }
        HttpRequest.Builder builder = HttpRequest.builder();
        builder.addHeader("Trans-Type", isEnabled ? "1" : "0");
        builder.post(RequestBody.create(MediaType.parse("application/octet-stream; charset=utf-8"), data)).setUrl(url);
        return builder.build();
    }

    /**
     * The String overload of RequestBody.create encodes the data with the type's charset and adds
     * charset=utf-8 when the parsed type has none. The URL is ServerConfig's for the batch_query
     * path.
     */
    public static HttpRequest buildBatchQueryRequest(@NonNull String data) {
        HttpRequest.Builder builder = HttpRequest.builder().post(RequestBody.create(MediaType.parse("application/json"), data))
                .setUrl(ServerConfig.getServerUrl("mobads_dict/batch_query"));
        return builder.build();
    }

    public static HttpRequest buildBinaryRequest(@NonNull AdEngine engine, String url, @NonNull byte[] data) {
        // Always encrypts, using the key from CryptoUtils.getEncryptKey, and sets no Trans-Type
        // header.
        data = CryptoUtils.aesEncrypt(data, CryptoUtils.getEncryptKey(engine));
        HttpRequest.Builder builder = HttpRequest.builder().post(RequestBody.create(MediaType.parse("application/octet-stream; charset=utf-8"), data)).setUrl(url);
        return builder.build();
    }

    /**
     * Same steps as buildOctetStreamRequest, with the engine first in the argument list.
     */
    public static HttpRequest buildStringRequest(@NonNull AdEngine engine, @NonNull String url, @NonNull String data) {
        byte[] gzipData = CryptoUtils.gzipString(data);
        if (gzipData == null) {
            return null;
        }
        boolean isEnabled = engine.getSdkConfig().getEncryptRequest();
        if (isEnabled) {
            gzipData = CryptoUtils.aesEncrypt(gzipData, engine);
            if (gzipData == null) {
                return null;
            }
        }
        HttpRequest.Builder builder = HttpRequest.builder();
        builder.addHeader("Trans-Type", isEnabled ? "1" : "0");
        builder.post(RequestBody.create(MediaType.parse("application/octet-stream; charset=utf-8"), gzipData)).setUrl(url);
        return builder.build();
    }
}
