/*
 * Final-field holder for HashKdfGenerator's inputs: the seed, the starting counter and optional
 * extra bytes.
 */
package crypto.kdf;

import org.bouncycastle.crypto.DerivationParameters;

public class KdfParameters implements DerivationParameters {
    private final int counter;
    private final byte[] extra;
    private final byte[] seed;

    public KdfParameters(byte[] seed, int counter) {
        // Extra bytes default to null, which HashKdfGenerator skips when hashing.
        this(seed, counter, null);
    }

    public KdfParameters(byte[] seed, int counter, byte[] extra) {
        this.seed = seed;
        this.counter = counter;
        this.extra = extra;
    }

    public int getCounter() {
        return this.counter;
    }

    public byte[] getSharedSecret() {
        return this.seed;
    }

    public byte[] getOtherInfo() {
        return this.extra;
    }
}
