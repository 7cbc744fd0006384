package crypto.cipher;

import org.bouncycastle.crypto.Digest;

/**
 * Base of the keyed ciphers: pairs the block cipher that does the work with the digest used
 * alongside it.
 */
public class BaseCipher {

    private final AsymmetricBlockCipher cipher;
    private final Digest digest;

    public BaseCipher(AsymmetricBlockCipher cipher, Digest digest) {
        this.cipher = cipher;
        this.digest = digest;
    }
}
