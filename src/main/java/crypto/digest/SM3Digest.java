package crypto.digest;

import org.bouncycastle.crypto.CryptoServiceProperties;
import org.bouncycastle.crypto.constraints.DefaultServiceProperties;
import org.bouncycastle.crypto.digests.GeneralDigest;
import org.bouncycastle.util.Memoable;
import org.bouncycastle.util.Pack;

public class SM3Digest extends GeneralDigest {
    private static final int BLOCK_SIZE = 16;
    private static final int[] roundConstants = new int[64];
    private static final int DIGEST_LENGTH = 32;

    // Round constants T_j, each rotated left by j (mod 32)
    static {
        // For i2 = 0 the shift (32 - 0) is masked to 0 by Java, so the entry equals the base
        // constant unrotated instead of collapsing to 0.
        for (int i2 = 0; i2 < 16; i2++) {
            roundConstants[i2] = (2043430169 >>> (32 - i2)) | (2043430169 << i2);
        }
        for (int i3 = 16; i3 < 64; i3++) {
            // For j of 32 or more the rotation wraps, so round 32 uses the base constant rotated
            // by 0 and round 40 rotated by 8.
            int i4 = i3 % 32;
            roundConstants[i3] = (2055708042 << i4) | (2055708042 >>> (32 - i4));
        }
    }

    private int wordIndex;
    private int[] state;
    private int[] block;
    /**
     * Scratch space for the expanded message. It is never copied between instances because
     * compress rewrites all 68 words before reading any.
     */
    private int[] expanded;

    public SM3Digest() {
        this.state = new int[8];
        this.block = new int[BLOCK_SIZE];
        this.expanded = new int[68];
        reset();
    }

    /**
     * Copies the chaining value, the pending words and the word count. The expansion buffer is
     * rebuilt on the next compress, so copying it is not needed.
     */
    public SM3Digest(SM3Digest sM3Digest) {
        super(sM3Digest);
        this.state = new int[8];
        this.block = new int[BLOCK_SIZE];
        this.expanded = new int[68];
        copyStateFrom(sM3Digest);
    }

    private void copyStateFrom(SM3Digest sM3Digest) {
        int[] iArr = sM3Digest.state;
        int[] iArr2 = this.state;
        System.arraycopy(iArr, 0, iArr2, 0, iArr2.length);
        int[] iArr3 = sM3Digest.block;
        int[] iArr4 = this.block;
        System.arraycopy(iArr3, 0, iArr4, 0, iArr4.length);
        this.wordIndex = sM3Digest.wordIndex;
    }

    /**
     * P0 mixes each new E value in the round loop: x ^ rotl(x, 9) ^ rotl(x, 17).
     */
    private int permuteP0(int i2) {
        return (i2 ^ ((i2 << 9) | (i2 >>> 23))) ^ ((i2 << 17) | (i2 >>> 15));
    }

    private int boolFF0(int i2, int i3, int i4) {
        return (i2 ^ i3) ^ i4;
    }

    /**
     * P1 is used only during message expansion: x ^ rotl(x, 15) ^ rotl(x, 23).
     */
    private int permuteP1(int i2) {
        return (i2 ^ ((i2 << 15) | (i2 >>> 17))) ^ ((i2 << 23) | (i2 >>> 9));
    }

    private int boolGG0(int i2, int i3, int i4) {
        return (i2 ^ i3) ^ i4;
    }

    /**
     * Choose function for rounds 16 to 63: each bit comes from i3 where i2 is 1 and from i4 where
     * i2 is 0.
     */
    private int boolGG1(int i2, int i3, int i4) {
        return ((~i2) & i4) | (i3 & i2);
    }

    /**
     * Majority function for rounds 16 to 63: a bit is set when at least two of the three inputs
     * have it set.
     */
    private int boolFF1(int i2, int i3, int i4) {
        return (i2 & i4) | (i2 & i3) | (i3 & i4);
    }

    @Override
    public void reset() {
        super.reset();
        // Initial chaining value for SM3. The eight words must stay in this order.
        int[] iArr = this.state;
        iArr[0] = 1937774191;
        iArr[1] = 1226093241;
        iArr[2] = 388252375;
        iArr[3] = -628488704;
        iArr[4] = -1452330820;
        iArr[5] = 372324522;
        iArr[6] = -477237683;
        iArr[7] = -1325724082;
        this.wordIndex = 0;
    }

    @Override
    public String getAlgorithmName() {
        return "SM3";
    }

    @Override
    public int doFinal(byte[] bArr, int i2) {
        // Pads and flushes the last block. Writes the eight state words big-endian, 32 bytes, so
        // bArr needs 32 bytes from i2. Then resets the object so it can hash a new message.
        finish();
        Pack.intToBigEndian(this.state, bArr, i2);
        reset();
        return DIGEST_LENGTH;
    }

    @Override
    public void processWord(byte[] bArr, int i2) {
        // Packs four bytes big-endian into one word. For example 0x01 0x02 0x03 0x04 becomes
        // 0x01020304. bArr needs four readable bytes from i2.
        int i3 = i2 + 1;
        int i4 = i3 + 1;
        int i5 = (bArr[i3] & 255) << 16;
        int length2 = ((bArr[i2]&0xFF)<<24) | i5;
        int intValue = length2 | ((bArr[i4] & 255) << 8);
        int[] iArr = this.block;
        int i6 = this.wordIndex;
        iArr[i6] = intValue | (bArr[i4 + 1] & 255);
        int i7 = i6 + 1;
        this.wordIndex = i7;
        // Sixteen words make a full 64-byte block. Compressing here keeps wordIndex inside 0..15.
        if (i7 >= 16) {
            processBlock();
        }
    }

    @Override
    public void processBlock() {
        int i2 = 0;
        while (i2 < 16) {
            this.expanded[i2] = this.block[i2];
            i2++;
        }
        // Message expansion
        while (i2 < 68) {
            int i3 = this.expanded[i2 - 3];
            int i4 = this.expanded[i2 - 13];
            this.expanded[i2] = permuteP1((this.expanded[i2 - 16] ^ this.expanded[i2 - 9]) ^ ((i3 << 15) | (i3 >>> 17))) ^ ((i4 << 7) | (i4 >>> 25)) ^ this.expanded[i2 - 6];
            i2++;
        }
        int i5 = this.state[0];
        int i6 = this.state[1];
        int i7 = this.state[2];
        int i8 = this.state[3];
        int i9 = this.state[4];
        int i10 = this.state[5];
        int i11 = this.state[6];
        int i12 = this.state[7];
        // Rounds 0 to 15 use the XOR functions FF0 and GG0. The two loops must keep this split at
        // round 16.
        for (int i13 = 0; i13 < 16; i13++) {
            int i14 = (i5 << 12) | (i5 >>> 20);
            int i15 = i14 + i9 + roundConstants[i13];
            int i16 = (i15 << 7) | (i15 >>> 25);
            int[] iArr = this.expanded;
            // W'[j] = W[j] ^ W[j+4] feeds only the A-side sum. The E-side sum uses W[j] alone.
            int i17 = iArr[i13] ^ iArr[i13 + 4];
            int boolFF0 = boolFF0(i5, i6, i7) + i8 + (i16 ^ i14) + i17;
            int boolGG0 = boolGG0(i9, i10, i11) + i12 + i16 + this.expanded[i13];
            i8 = i7;
            i7 = (i6 << 9) | (i6 >>> 23);
            i6 = i5;
            i5 = boolFF0;
            i12 = i11;
            i11 = (i10 << 19) | (i10 >>> 13);
            i10 = i9;
            i9 = permuteP0(boolGG0);
        }
        for (int i18 = 16; i18 < 64; i18++) {
            int i19 = (i5 << 12) | (i5 >>> 20);
            int i20 = i19 + i9 + roundConstants[i18];
            int i21 = (i20 << 7) | (i20 >>> 25);
            int[] iArr2 = this.expanded;
            int i22 = iArr2[i18] ^ iArr2[i18 + 4];
            int boolFF1 = boolFF1(i5, i6, i7) + i8 + (i21 ^ i19) + i22;
            int boolGG1 = boolGG1(i9, i10, i11) + i12 + i21 + this.expanded[i18];
            i8 = i7;
            i7 = (i6 >>> 23) | (i6 << 9);
            i6 = i5;
            i12 = i11;
            i11 = (i10 >>> 13) | (i10 << 19);
            i10 = i9;
            i9 = permuteP0(boolGG1);
            i5 = boolFF1;
        }
        // The new state is the old state XOR the working variables, not their sum.
        int[] iArr3 = this.state;
        iArr3[0] = iArr3[0] ^ i5;
        int[] iArr4 = this.state;
        iArr4[1] = iArr4[1] ^ i6;
        int[] iArr5 = this.state;
        iArr5[2] = iArr5[2] ^ i7;
        int[] iArr6 = this.state;
        iArr6[3] = iArr6[3] ^ i8;
        int[] iArr7 = this.state;
        iArr7[4] = iArr7[4] ^ i9;
        int[] iArr8 = this.state;
        iArr8[5] = iArr8[5] ^ i10;
        int[] iArr9 = this.state;
        iArr9[6] = iArr9[6] ^ i11;
        int[] iArr10 = this.state;
        iArr10[7] = iArr10[7] ^ i12;
        // The block is consumed, so the next word is written at index 0.
        this.wordIndex = 0;
    }

    @Override
    public int getDigestSize() {
        return DIGEST_LENGTH;
    }

    @Override
    public void processLength(long j2) {
        int i2 = this.wordIndex;
        int[] iArr = this.block;
        // No room left for the 64-bit length: pad and flush this block first
        if (i2 > 14) {
            iArr[i2] = 0;
            this.wordIndex = i2 + 1;
            processBlock();
        }
        int i3 = this.wordIndex;
        while (i3 < 14) {
            this.block[i3] = 0;
            i3++;
            this.wordIndex = i3;
        }
        int[] iArr2 = this.block;
        int i4 = this.wordIndex;
        int i5 = i4 + 1;
        this.wordIndex = i5;
        iArr2[i4] = (int) (j2 >>> 32);
        this.wordIndex = i5 + 1;
        iArr2[i5] = (int) j2;
    }

    @Override
    public Memoable copy() {
        return new SM3Digest(this);
    }

    @Override
    public void reset(Memoable memoable) {
        // Throws ClassCastException if given a Memoable of another type.
        SM3Digest sM3Digest = (SM3Digest) memoable;
        super.copyIn(sM3Digest);
        copyStateFrom(sM3Digest);
    }

    @Override
    protected CryptoServiceProperties cryptoServiceProperties() {
        return new DefaultServiceProperties(getAlgorithmName(), 128, null, purpose);
    }
}
