package crypto.digest;

import crypto.core.Memoable;
import crypto.core.Pack;

public class SHA512Digest extends ImageCompressEngine {
    private static final int BLOCK_LENGTH = 64;

    public SHA512Digest() {
    }

    public SHA512Digest(SHA512Digest sHA512Digest) {
        super(sHA512Digest);
    }

    public SHA512Digest(byte[] bArr) {
        restoreState(bArr);
    }

    @Override
    public void reset() {
        super.reset();
        // Initial hash value for SHA-512. The eight words must stay in this order.
        this.h0 = 7640891576956012808L;
        this.h1 = -4942790177534073029L;
        this.h2 = 4354685564936845355L;
        this.h3 = -6534734903238641935L;
        this.h4 = 5840696475078001361L;
        this.h5 = -7276294671716946913L;
        this.h6 = 2270897969802886507L;
        this.h7 = 6620516959819538809L;
    }

    @Override
    public String getAlgorithmName() {
        return "SHA-512";
    }

    @Override
    public int doFinal(byte[] bArr, int i2) {
        // Pads and flushes the final block before the chaining words are read.
        finishBlock();
        // Eight words of 8 bytes each, big-endian, so bArr needs 64 bytes from i2.
        Pack.longToBigEndian(this.h0, bArr, i2);
        Pack.longToBigEndian(this.h1, bArr, i2 + 8);
        Pack.longToBigEndian(this.h2, bArr, i2 + 16);
        Pack.longToBigEndian(this.h3, bArr, i2 + 24);
        Pack.longToBigEndian(this.h4, bArr, i2 + 32);
        Pack.longToBigEndian(this.h5, bArr, i2 + 40);
        Pack.longToBigEndian(this.h6, bArr, i2 + 48);
        Pack.longToBigEndian(this.h7, bArr, i2 + 56);
        // Resets so the same instance can hash a new message after output.
        reset();
        return 64;
    }

    @Override
    public int getDigestSize() {
        return 64;
    }

    @Override
    public byte[] getEncodedState() {
        byte[] bArr = new byte[digestLength()];
        super.writeState(bArr);
        return bArr;
    }

    @Override
    public Memoable copy() {
        return new SHA512Digest(this);
    }

    /**
     * Throws ClassCastException if given another Memoable type.
     */
    @Override
    public void restoreState(Memoable memoable) {
        copyStateFrom((SHA512Digest) memoable);
    }
}
