package app.ad.loader;

import config.AppConfigLoader;
import config.CombineImageModule;
import config.IdPhotoModule;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigLoaderImpl implements QfqConfigInterfaceLoader {

    public static CombineImageModule abTestManager = new CombineImageModule();

    @Override
    public void fetchAbTestData(int type, IConfigResponseListener listener) {
        abTestManager.fetchAbTest(type, qfqAbTestBean -> {
            if (listener != null) {
                listener.onResponse(qfqAbTestBean);
            }
        });
    }

    @Override
    public void fetchFunctionConfigData(IConfigResponseListener listener) {
        AppConfigLoader.getInstance().loadFunctionConfig(functionConfigBean -> {
            if (listener != null) {
                listener.onResponse(functionConfigBean);
            }
        });
    }

    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener listener) {
        IdPhotoModule.getInstance().loadWithdrawConfig(withdrawListBean -> {
            if (listener != null) {
                listener.onResponse(withdrawListBean);
            }
        });
    }

}
