package crypto.cipher;

import org.bouncycastle.crypto.InvalidCipherTextException;

import org.bouncycastle.crypto.CipherParameters;

/**
 * 公钥密码算法
 */
public interface PkeCipher {

    /**
     * 初始化
     *
     * @param forEncryption true 加密，false 解密
     * @param param         加解密参数
     */
    void init(boolean forEncryption, CipherParameters param);

    /**
     * 加密
     *
     * @param data 加密数据
     * @return 加密结果
     */
    byte[] encrypt(byte[] data);

    /**
     * 解密
     *
     * @param data 解密数据
     * @return 解密结果
     */
    byte[] decrypt(byte[] data) throws InvalidCipherTextException;
}
