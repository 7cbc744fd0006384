package com.elravo.sdk.business.config.biz;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.elravo.common.ForceAdConfig;
import com.elravo.sdk.business.config.server.ServerConfig;
import com.elravo.sdk.business.fetchad.ssp.SspAdn;
import com.elravo.sdk.util.ThreadUtil;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Loads the reader's forced-ad switches (feed ads between chapters) from the SDK's
 * "force_ad_config" server path; the app's extra info goes along as the request body. The
 * listener hears on the main thread.
 */
public class ForceAdConfigLoader {

    public static void loadForceAdConfig(@NonNull Context context, @NonNull final HashMap<String, Object> extraInfo, @NonNull final ForceAdConfig.ConfigListener listener) {
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String answer = SspAdn.post(ServerConfig.getServerUrl("force_ad_config"), new JSONObject(extraInfo).toString());
                    final ForceAdConfig config = JSON.parseObject(answer, ForceAdConfig.class);
                    if (config != null) {
                        config.sourceData = answer;
                    }
                    ThreadUtil.post(2, new Runnable() {
                        @Override
                        public void run() {
                            if (config != null && config.isValid()) {
                                listener.onLoaded(config);
                            } else {
                                listener.onError(-1, "invalid force ad config");
                            }
                        }
                    });
                } catch (final Exception e) {
                    ThreadUtil.post(2, new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(-1, String.valueOf(e.getMessage()));
                        }
                    });
                }
            }
        });
    }
}
