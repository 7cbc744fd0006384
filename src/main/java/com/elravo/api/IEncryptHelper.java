package com.elravo.api;

/**
 * Hc Request Api 接口加密器 Interface
 * 提供 {@link #encryptByExternalKey(byte[])} 方法使用外部密钥加密。
 */

public interface IEncryptHelper {

    /**
     * 直接将数据通过外部提供的 Helper 对象进行加密。
     * @param content 要加密的内容
     * @return 加密后的内容
     */
    byte[] encryptByExternalKey(byte[] content);

    /**
     * 加密的类型。
     * @return 加密类型
     */
    int getEncryptType();
}
