package crypto.cipher;

import crypto.key.KeyBytes;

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
    EncryptedKey wrapKey(KeyBytes key);

    /**
     * 包装密钥
     *
     * @param key 密钥
     * @return 包装后的密钥
     */
    EncryptedKey wrapKeyCopy(KeyBytes key);

}
