package crypto.cipher;

import org.bouncycastle.crypto.CipherParameters;

/**
 * Description:加密解密接口
 */

public interface AsymmetricBlockCipher {

    /**
     * 初始化
     *
     * @param forEncryption true 加密，false 解密
     * @param param         加解密参数
     */
    void init(boolean forEncryption, CipherParameters param);

    /**
     * 处理
     *
     * @param data 加密/解密数据
     * @return 处理结果
     */
    byte[] processBlock(byte[] data);

    /**
     * 验证签名
     *
     * @param data 数据
     * @param sign 签名数据
     * @return 验证结果
     */
    boolean verify(byte[] data, byte[] sign);
}
