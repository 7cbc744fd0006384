package cn.zenbedex.android.device2.signing;

import cn.zenbedex.android.keys.BaseSigner;

import java.util.Map;

public class DefaultSigner extends BaseSigner {

    private static BaseSigner.HeaderListener headerListener = new IdHeaderListener();

    /**
     * Delegates to the shared signing routine, always passing this class's single static listener.
     */
    public static String sign(String key, Map params, byte[] signData, int round) throws Exception {
        return post(key, params, signData, round, headerListener);
    }
}
