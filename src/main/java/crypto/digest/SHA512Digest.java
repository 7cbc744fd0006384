/*
 * Computes SHA-512 on top of Bouncy Castle's LongDigest, which buffers input, pads the final block
 * and runs the compression. This class supplies the starting chaining words, writes the 64-byte
 * result and resets itself afterwards. State can be saved as bytes with getEncodedState and
 * rebuilt through the byte-array constructor, or copied and restored in memory through copy and
 * reset(Memoable).
 */
package crypto.digest;

import org.bouncycastle.crypto.CryptoServiceProperties;
import org.bouncycastle.crypto.constraints.DefaultServiceProperties;
import org.bouncycastle.crypto.digests.LongDigest;
import org.bouncycastle.util.Memoable;
import org.bouncycastle.util.Pack;

public class SHA512Digest extends LongDigest {
    private static final int DIGEST_LENGTH = 64;

    public SHA512Digest() {
    }

    public SHA512Digest(SHA512Digest source) {
        super(source);
    }

    public SHA512Digest(byte[] encodedState) {
        restoreState(encodedState);
    }

    @Override
    public void reset() {
        super.reset();
        // Reloads the eight fixed starting words after the parent clears its buffer and counters,
        // so every new message starts from the same values.
        this.H1 = 7640891576956012808L;
        this.H2 = -4942790177534073029L;
        this.H3 = 4354685564936845355L;
        this.H4 = -6534734903238641935L;
        this.H5 = 5840696475078001361L;
        this.H6 = -7276294671716946913L;
        this.H7 = 2270897969802886507L;
        this.H8 = 6620516959819538809L;
    }

    @Override
    public String getAlgorithmName() {
        return "SHA-512";
    }

    @Override
    public int doFinal(byte[] out, int outOff) {
        finish();
        // Eight words of 8 bytes each, big-endian, so out needs 64 bytes from outOff.
        Pack.longToBigEndian(this.H1, out, outOff);
        Pack.longToBigEndian(this.H2, out, outOff + 8);
        Pack.longToBigEndian(this.H3, out, outOff + 16);
        Pack.longToBigEndian(this.H4, out, outOff + 24);
        Pack.longToBigEndian(this.H5, out, outOff + 32);
        Pack.longToBigEndian(this.H6, out, outOff + 40);
        Pack.longToBigEndian(this.H7, out, outOff + 48);
        Pack.longToBigEndian(this.H8, out, outOff + 56);
        // Resetting after output lets the same object hash the next message without a separate
        // reset call.
        reset();
        return DIGEST_LENGTH;
    }

    @Override
    public int getDigestSize() {
        return DIGEST_LENGTH;
    }

    @Override
    public byte[] getEncodedState() {
        // Sized by getEncodedStateSize so that populateState can write the whole state; the
        // byte-array constructor reads it back through restoreState.
        byte[] encodedState = new byte[getEncodedStateSize()];
        super.populateState(encodedState);
        return encodedState;
    }

    @Override
    public Memoable copy() {
        return new SHA512Digest(this);
    }

    @Override
    public void reset(Memoable memoable) {
        // The cast means a Memoable of any other class throws ClassCastException.
        copyIn((SHA512Digest) memoable);
    }

    @Override
    protected CryptoServiceProperties cryptoServiceProperties() {
        // Reports 256 bits as the security strength, together with the purpose held by the parent.
        return new DefaultServiceProperties(getAlgorithmName(), 256, null, purpose);
    }
}
