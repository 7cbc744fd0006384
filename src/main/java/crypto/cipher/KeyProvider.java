/*
 * Adds a getter for the KeyParameter that an implementation holds to the block-cipher contract.
 */
package crypto.cipher;

import org.bouncycastle.crypto.params.KeyParameter;

public interface KeyProvider extends AsymmetricBlockCipher {

    KeyParameter getKey();
}
