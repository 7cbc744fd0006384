/*
 * Bridges the common config interface to three sources: A/B test data comes through a shared
 * ConfigRequest, and function and withdraw config come through their loaders' singletons. Each
 * result is passed to the listener only when it is non-null, so a null listener still starts the
 * fetch but discards the result.
 */
package app.ad.loader;

import config.WithdrawConfigLoader;
import loader.AppConfigLoader;
import remoteconfig.ConfigRequest;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigLoaderImpl implements QfqConfigInterfaceLoader {

    /**
     * Static, public and non-final, so every instance shares it and outside code can replace it;
     * fetchAbTestData reads it on each call.
     */
    public static ConfigRequest abTestManager = new ConfigRequest();

    @Override
    public void fetchAbTestData(int type, IConfigResponseListener listener) {
        abTestManager.fetch(type, qfqAbTestBean -> {
            if (listener != null) {
                listener.onResponse(qfqAbTestBean);
            }
        });
    }

    @Override
    public void fetchFunctionConfigData(IConfigResponseListener listener) {
        AppConfigLoader.getInstance().load(functionConfigBean -> {
            if (listener != null) {
                listener.onResponse(functionConfigBean);
            }
        });
    }

    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener listener) {
        WithdrawConfigLoader.getInstance().loadWithdrawConfig(withdrawListBean -> {
            if (listener != null) {
                listener.onResponse(withdrawListBean);
            }
        });
    }

}
