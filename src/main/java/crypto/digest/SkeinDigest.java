/*
 * Exposes Bouncy Castle's SkeinEngine through the ExtendedDigest and Memoable interfaces, passing
 * every hashing call straight to the engine. State size and output size are fixed at construction.
 * The constructor initialises the engine with no extra parameters, so the digest is ready to use
 * at once. initParams can initialise it again with SkeinParameters, and copy or reset(Memoable)
 * duplicate or restore the engine state.
 */
package crypto.digest;

import org.bouncycastle.crypto.ExtendedDigest;
import org.bouncycastle.crypto.digests.SkeinEngine;
import org.bouncycastle.crypto.params.SkeinParameters;
import org.bouncycastle.util.Memoable;

public class SkeinDigest implements ExtendedDigest, Memoable {
    public static final int SIZE_1024 = 1024;
    public static final int SIZE_256 = 256;
    public static final int SIZE_512 = 512;
    private SkeinEngine engine;

    public SkeinDigest(int stateSizeBits, int digestSizeBits) {
        this.engine = new SkeinEngine(stateSizeBits, digestSizeBits);
        initParams(null);
    }

    public SkeinDigest(SkeinDigest source) {
        // Copies the engine as it stands and does not call initParams, so the copy continues the
        // same message with the same parameters.
        this.engine = new SkeinEngine(source.engine);
    }

    @Override
    public void reset() {
        this.engine.reset();
    }

    @Override
    public void update(byte in) {
        this.engine.update(in);
    }

    @Override
    public void update(byte[] in, int inOff, int len) {
        this.engine.update(in, inOff, len);
    }

    @Override
    public String getAlgorithmName() {
        // Block and output sizes are in bytes, so both are multiplied by 8. For example, a 64-byte
        // state and a 32-byte output give "Skein-512-256".
        StringBuilder sb = new StringBuilder();
        sb.append("Skein-");
        sb.append(this.engine.getBlockSize() * 8);
        sb.append("-");
        sb.append(this.engine.getOutputSize() * 8);
        return sb.toString();
    }

    @Override
    public int doFinal(byte[] out, int outOff) {
        return this.engine.doFinal(out, outOff);
    }

    @Override
    public int getDigestSize() {
        return this.engine.getOutputSize();
    }

    @Override
    public int getByteLength() {
        // Block size in bytes, which HMAC uses as its pad length.
        return this.engine.getBlockSize();
    }

    public void initParams(SkeinParameters skeinParameters) {
        this.engine.init(skeinParameters);
    }

    @Override
    public Memoable copy() {
        return new SkeinDigest(this);
    }

    @Override
    public void reset(Memoable memoable) {
        // The cast means a Memoable of any other class throws ClassCastException.
        this.engine.reset(((SkeinDigest) memoable).engine);
    }
}
