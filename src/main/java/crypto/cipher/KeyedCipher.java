package crypto.cipher;

import crypto.key.KeyBytes;
import crypto.params.DensityUtil2;

public class KeyedCipher extends BaseCipher {

    private final KeyProvider provider;

    public KeyedCipher(KeyProvider provider, DensityUtil2 density) {
        super(provider, density);
        this.provider = provider;

    }

    /**
     * Reads from the same provider given to the superclass; no key is kept here.
     */
    public KeyBytes getKey() {
        return provider.getKey();
    }
}
