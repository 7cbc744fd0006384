/*
 * Computes the 32-byte SM3 hash on top of Bouncy Castle's GeneralDigest, which collects input
 * bytes and passes them to processWord four at a time. Words collect in block until sixteen are
 * present; processBlock then expands them to 68 words, runs 64 rounds and XORs the result into the
 * eight-word state. At the end, finish pads the input, processLength places the 64-bit message
 * length in the last two words, and doFinal writes the state out and resets. copy and
 * reset(Memoable) carry state, block and wordIndex, so a partly hashed message can be copied and
 * resumed.
 */
package crypto.digest;

import org.bouncycastle.crypto.CryptoServiceProperties;
import org.bouncycastle.crypto.constraints.DefaultServiceProperties;
import org.bouncycastle.crypto.digests.GeneralDigest;
import org.bouncycastle.util.Memoable;
import org.bouncycastle.util.Pack;

public class SM3Digest extends GeneralDigest {
    private static final int BLOCK_SIZE = 16;
    /**
     * Filled once by the static block below; round j reads entry j.
     */
    private static final int[] roundConstants = new int[64];
    private static final int DIGEST_LENGTH = 32;

    // Round constants T_j, each rotated left by j (mod 32)
    static {
        // For j = 0 the shift (32 - 0) is masked to 0 by Java, so the entry equals the base
        // constant unrotated instead of collapsing to 0.
        for (int j = 0; j < 16; j++) {
            roundConstants[j] = (2043430169 >>> (32 - j)) | (2043430169 << j);
        }
        for (int j = 16; j < 64; j++) {
            int shift = j % 32;
            roundConstants[j] = (2055708042 << shift) | (2055708042 >>> (32 - shift));
        }
    }

    /**
     * Number of words already in block, from 0 to 15 between calls. Reaching 16 triggers
     * processBlock, which sets it back to 0.
     */
    private int wordIndex;
    private int[] state;
    private int[] block;
    private int[] expanded;

    public SM3Digest() {
        this.state = new int[8];
        this.block = new int[BLOCK_SIZE];
        // Needs 68 entries because each round j reads expanded[j + 4], which reaches index 67 in
        // round 63.
        this.expanded = new int[68];
        reset();
    }

    public SM3Digest(SM3Digest source) {
        super(source);
        this.state = new int[8];
        this.block = new int[BLOCK_SIZE];
        this.expanded = new int[68];
        copyStateFrom(source);
    }

    /**
     * expanded is not copied because processBlock rebuilds it from block on every call.
     */
    private void copyStateFrom(SM3Digest source) {
        int[] sourceState = source.state;
        int[] targetState = this.state;
        System.arraycopy(sourceState, 0, targetState, 0, targetState.length);
        int[] sourceBlock = source.block;
        int[] targetBlock = this.block;
        System.arraycopy(sourceBlock, 0, targetBlock, 0, targetBlock.length);
        this.wordIndex = source.wordIndex;
    }

    /**
     * P0 XORs x with x rotated left by 9 and by 17; it turns TT2 into the new E.
     */
    private int permuteP0(int x) {
        return (x ^ ((x << 9) | (x >>> 23))) ^ ((x << 17) | (x >>> 15));
    }

    /**
     * Rounds 0 to 15 use plain XOR for both FF0 and GG0, so the two helpers compute the same
     * value.
     */
    private int boolFF0(int x, int y, int z) {
        return (x ^ y) ^ z;
    }

    /**
     * P1 XORs x with x rotated left by 15 and by 23; it is used only in message expansion.
     */
    private int permuteP1(int x) {
        return (x ^ ((x << 15) | (x >>> 17))) ^ ((x << 23) | (x >>> 9));
    }

    private int boolGG0(int x, int y, int z) {
        return (x ^ y) ^ z;
    }

    /**
     * Choose function for rounds 16 to 63: each bit comes from y where x is 1 and from z where
     * x is 0.
     */
    private int boolGG1(int x, int y, int z) {
        return ((~x) & z) | (y & x);
    }

    /**
     * Majority function: a bit is set where at least two of x, y and z have it. For example, bits
     * 1, 1, 0 give 1, and bits 1, 0, 0 give 0.
     */
    private int boolFF1(int x, int y, int z) {
        return (x & z) | (x & y) | (y & z);
    }

    @Override
    public void reset() {
        super.reset();
        // Loads the fixed initial chaining value and empties the word buffer, while the parent
        // reset clears the byte buffer and the length count.
        int[] chainingValue = this.state;
        chainingValue[0] = 1937774191;
        chainingValue[1] = 1226093241;
        chainingValue[2] = 388252375;
        chainingValue[3] = -628488704;
        chainingValue[4] = -1452330820;
        chainingValue[5] = 372324522;
        chainingValue[6] = -477237683;
        chainingValue[7] = -1325724082;
        this.wordIndex = 0;
    }

    @Override
    public String getAlgorithmName() {
        return "SM3";
    }

    @Override
    public int doFinal(byte[] out, int outOff) {
        // Pads and flushes the last block. Writes the eight state words big-endian, 32 bytes, so
        // out needs 32 bytes from outOff. Then resets the object so it can hash a new message.
        finish();
        Pack.intToBigEndian(this.state, out, outOff);
        reset();
        return DIGEST_LENGTH;
    }

    @Override
    public void processWord(byte[] in, int inOff) {
        // Packs four bytes big-endian into one word. For example 0x01 0x02 0x03 0x04 becomes
        // 0x01020304. in needs four readable bytes from inOff.
        int secondByteOff = inOff + 1;
        int thirdByteOff = secondByteOff + 1;
        int secondByteBits = (in[secondByteOff] & 255) << 16;
        int topTwoBytes = ((in[inOff]&0xFF)<<24) | secondByteBits;
        int topThreeBytes = topTwoBytes | ((in[thirdByteOff] & 255) << 8);
        int[] words = this.block;
        int index = this.wordIndex;
        words[index] = topThreeBytes | (in[thirdByteOff + 1] & 255);
        int nextIndex = index + 1;
        this.wordIndex = nextIndex;
        // Sixteen words fill a 512-bit block, which is compressed at once.
        if (nextIndex >= 16) {
            processBlock();
        }
    }

    @Override
    public void processBlock() {
        // The first 16 expanded words are the block words unchanged.
        int j = 0;
        while (j < 16) {
            this.expanded[j] = this.block[j];
            j++;
        }
        // Message expansion
        while (j < 68) {
            int wMinus3 = this.expanded[j - 3];
            int wMinus13 = this.expanded[j - 13];
            // Each new word mixes five earlier ones: words j-16, j-9 and j-3 (rotated by 15) go
            // through P1, then word j-13 rotated by 7 and word j-6 are XORed in.
            this.expanded[j] = permuteP1((this.expanded[j - 16] ^ this.expanded[j - 9]) ^ ((wMinus3 << 15) | (wMinus3 >>> 17))) ^ ((wMinus13 << 7) | (wMinus13 >>> 25)) ^ this.expanded[j - 6];
            j++;
        }
        int A = this.state[0];
        int B = this.state[1];
        int C = this.state[2];
        int D = this.state[3];
        int E = this.state[4];
        int F = this.state[5];
        int G = this.state[6];
        int H = this.state[7];
        // The first 16 rounds differ from the rest only in using FF0 and GG0. Each round adds W[j]
        // ^ W[j+4] into TT1 and W[j] alone into TT2.
        for (int round = 0; round < 16; round++) {
            int a12 = (A << 12) | (A >>> 20);
            int ss1Sum = a12 + E + roundConstants[round];
            int SS1 = (ss1Sum << 7) | (ss1Sum >>> 25);
            int[] W = this.expanded;
            int W1j = W[round] ^ W[round + 4];
            int TT1 = boolFF0(A, B, C) + D + (SS1 ^ a12) + W1j;
            int TT2 = boolGG0(E, F, G) + H + SS1 + this.expanded[round];
            // Registers are updated from D back to A and from H back to E, so each one takes its
            // neighbour's old value before that value is overwritten. B and F are rotated left by
            // 9 and 19 as they move.
            D = C;
            C = (B << 9) | (B >>> 23);
            B = A;
            A = TT1;
            H = G;
            G = (F << 19) | (F >>> 13);
            F = E;
            E = permuteP0(TT2);
        }
        for (int round = 16; round < 64; round++) {
            int a12 = (A << 12) | (A >>> 20);
            int ss1Sum = a12 + E + roundConstants[round];
            int SS1 = (ss1Sum << 7) | (ss1Sum >>> 25);
            int[] W = this.expanded;
            int W1j = W[round] ^ W[round + 4];
            int TT1 = boolFF1(A, B, C) + D + (SS1 ^ a12) + W1j;
            int TT2 = boolGG1(E, F, G) + H + SS1 + this.expanded[round];
            D = C;
            C = (B >>> 23) | (B << 9);
            B = A;
            H = G;
            G = (F >>> 13) | (F << 19);
            F = E;
            E = permuteP0(TT2);
            // A is assigned last here; moving it before B = A would pass the new value to B.
            A = TT1;
        }
        // The new state is combined with the previous state by XOR, not by addition.
        int[] stateForA = this.state;
        stateForA[0] = stateForA[0] ^ A;
        int[] stateForB = this.state;
        stateForB[1] = stateForB[1] ^ B;
        int[] stateForC = this.state;
        stateForC[2] = stateForC[2] ^ C;
        int[] stateForD = this.state;
        stateForD[3] = stateForD[3] ^ D;
        int[] stateForE = this.state;
        stateForE[4] = stateForE[4] ^ E;
        int[] stateForF = this.state;
        stateForF[5] = stateForF[5] ^ F;
        int[] stateForG = this.state;
        stateForG[6] = stateForG[6] ^ G;
        int[] stateForH = this.state;
        stateForH[7] = stateForH[7] ^ H;
        // Clears the word count so the next processWord starts a new block.
        this.wordIndex = 0;
    }

    @Override
    public int getDigestSize() {
        return DIGEST_LENGTH;
    }

    @Override
    public void processLength(long bitLength) {
        int index = this.wordIndex;
        int[] words = this.block;
        // No room left for the 64-bit length: pad and flush this block first
        if (index > 14) {
            // With 15 words in use, index 15 is zeroed and the block is compressed, which leaves
            // an empty block for padding and length.
            words[index] = 0;
            this.wordIndex = index + 1;
            processBlock();
        }
        // Zero-fills up to index 13, and words 14 and 15 then take the high and low halves of
        // bitLength. For example, bitLength 24 gives word 14 = 0 and word 15 = 24.
        int padIndex = this.wordIndex;
        while (padIndex < 14) {
            this.block[padIndex] = 0;
            padIndex++;
            this.wordIndex = padIndex;
        }
        int[] lengthWords = this.block;
        int highIndex = this.wordIndex;
        int lowIndex = highIndex + 1;
        this.wordIndex = lowIndex;
        lengthWords[highIndex] = (int) (bitLength >>> 32);
        this.wordIndex = lowIndex + 1;
        // The block is not compressed here; the processBlock call that follows in GeneralDigest's
        // finish does that.
        lengthWords[lowIndex] = (int) bitLength;
    }

    @Override
    public Memoable copy() {
        return new SM3Digest(this);
    }

    @Override
    public void reset(Memoable memoable) {
        // The parent's copyIn carries over the byte buffer and count, and copyStateFrom then
        // copies state, block and wordIndex.
        SM3Digest other = (SM3Digest) memoable;
        super.copyIn(other);
        copyStateFrom(other);
    }

    @Override
    protected CryptoServiceProperties cryptoServiceProperties() {
        // Reports 128 bits as the security strength, together with the parent's purpose.
        return new DefaultServiceProperties(getAlgorithmName(), 128, null, purpose);
    }
}
