package cn.zenbedex.android.device.service.provider;

import cn.zenbedex.android.device.service.BaseServiceParam;

/**
 * Registers a source that can answer with the ServiceConfig it was built with.
 */
final class ConnectionUtil {

    private ConnectionUtil() {
    }

    static void register(BaseServiceParam source) {
        if (source.config != null) {
            source.config.register(source);
        }
    }
}
