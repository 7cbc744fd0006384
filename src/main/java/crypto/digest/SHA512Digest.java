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
    public int doFinal(byte[] bArr, int i2) {
        // Pads and flushes the final block before the chaining words are read.
        finish();
        // Eight words of 8 bytes each, big-endian, so bArr needs 64 bytes from i2.
        Pack.longToBigEndian(this.H1, bArr, i2);
        Pack.longToBigEndian(this.H2, bArr, i2 + 8);
        Pack.longToBigEndian(this.H3, bArr, i2 + 16);
        Pack.longToBigEndian(this.H4, bArr, i2 + 24);
        Pack.longToBigEndian(this.H5, bArr, i2 + 32);
        Pack.longToBigEndian(this.H6, bArr, i2 + 40);
        Pack.longToBigEndian(this.H7, bArr, i2 + 48);
        Pack.longToBigEndian(this.H8, bArr, i2 + 56);
        // Resets so the same instance can hash a new message after output.
        reset();
        return DIGEST_LENGTH;
    }

    @Override
    public int getDigestSize() {
        return DIGEST_LENGTH;
    }

    @Override
    public byte[] getEncodedState() {
        byte[] bArr = new byte[getEncodedStateSize()];
        super.populateState(bArr);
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
    public void reset(Memoable memoable) {
        copyIn((SHA512Digest) memoable);
    }

    @Override
    protected CryptoServiceProperties cryptoServiceProperties() {
        return new DefaultServiceProperties(getAlgorithmName(), 256, null, purpose);
    }
}
