package crypto.cipher;

import org.bouncycastle.crypto.params.KeyParameter;

/**
 * 密钥转换
 */
public interface KeyConverter {

    /**
     * 包装密钥
     *
     * @param key 密钥
     * @return 包装后的密钥
     */
    EncryptedKey wrapKey(KeyParameter key);

    /**
     * 包装密钥
     *
     * @param key 密钥
     * @return 包装后的密钥
     */
    EncryptedKey wrapKeyCopy(KeyParameter key);

}
