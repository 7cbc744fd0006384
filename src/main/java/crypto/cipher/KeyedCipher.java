/*
 * Passes a KeyProvider and a Digest to BaseCipher and keeps its own reference to the provider, so
 * getKey can return the provider's key.
 */
package crypto.cipher;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.params.KeyParameter;

public class KeyedCipher extends BaseCipher {

    private final KeyProvider provider;

    /**
     * The Digest argument named density is handed to the superclass unchanged.
     */
    public KeyedCipher(KeyProvider provider, Digest density) {
        super(provider, density);
        this.provider = provider;

    }

    public KeyParameter getKey() {
        return provider.getKey();
    }
}
