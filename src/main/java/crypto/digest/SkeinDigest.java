package crypto.digest;

import org.bouncycastle.crypto.ExtendedDigest;
import org.bouncycastle.crypto.digests.SkeinEngine;
import org.bouncycastle.crypto.params.SkeinParameters;
import org.bouncycastle.util.Memoable;

/**
 * Thin wrapper: all hashing state lives in the SkeinEngine, and every call delegates to it.
 */
public class SkeinDigest implements ExtendedDigest, Memoable {
    public static final int SIZE_1024 = 1024;
    public static final int SIZE_256 = 256;
    public static final int SIZE_512 = 512;
    private SkeinEngine engine;

    public SkeinDigest(int i2, int i3) {
        this.engine = new SkeinEngine(i2, i3);
        // Copies do not call this again, because the engine copy already carries its parameters.
        initParams(null);
    }

    public SkeinDigest(SkeinDigest skeinDigest) {
        this.engine = new SkeinEngine(skeinDigest.engine);
    }

    @Override
    public void reset() {
        this.engine.reset();
    }

    @Override
    public void update(byte b2) {
        this.engine.update(b2);
    }

    @Override
    public void update(byte[] bArr, int i2, int i3) {
        this.engine.update(bArr, i2, i3);
    }

    @Override
    public String getAlgorithmName() {
        // Reports sizes in bits. For example, a 64-byte state with 32-byte output gives
        // "Skein-512-256".
        StringBuilder sb = new StringBuilder();
        sb.append("Skein-");
        sb.append(this.engine.getBlockSize() * 8);
        sb.append("-");
        sb.append(this.engine.getOutputSize() * 8);
        return sb.toString();
    }

    @Override
    public int doFinal(byte[] bArr, int i2) {
        return this.engine.doFinal(bArr, i2);
    }

    @Override
    public int getDigestSize() {
        return this.engine.getOutputSize();
    }

    @Override
    public int getByteLength() {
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
        // Throws ClassCastException for a non-Skein Memoable. Only the engine state is taken over.
        this.engine.reset(((SkeinDigest) memoable).engine);
    }
}
