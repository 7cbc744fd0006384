package crypto.cipher;

import crypto.key.KeyBytes;

/**
 * Every key provider is also a block cipher, so KeyedCipher can pass it to its superclass.
 */
public interface KeyProvider extends AsymmetricBlockCipher {

    KeyBytes getKey();
}
