/*
 * Produces output by running the digest once per block, copying whole digest-sized blocks and then
 * a truncated final block. The counter starts at 1 and rises by one per block. init takes the
 * secret and other info from KDFParameters, and generateBytes reads both on every call, so init
 * must come first and neither array may be null.
 */
package crypto.kdf;

import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.OutputLengthException;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.DerivationParameters;
import org.bouncycastle.crypto.DerivationFunction;

import org.bouncycastle.crypto.params.KDFParameters;

/**
 * Digest-based KDF: every block is the digest of a big-endian counter, the shared secret and the other info.
 */
public class CounterKdfGenerator
        implements DerivationFunction {
    private byte[] sharedSecret;
    private byte[] otherInfo;
    private int digestSize;
    private Digest digest;

    public CounterKdfGenerator(Digest digest) {
        this.digest = digest;
        this.digestSize = digest.getDigestSize();
    }

    /**
     * Writes the counter most significant byte first; for example, 258 becomes 00 00 01 02.
     */
    private void writeCounter(int counter, byte[] oi2) {
        oi2[0] = (byte) (counter >>> 24);
        oi2[1] = (byte) (counter >>> 16);
        oi2[2] = (byte) (counter >>> 8);
        oi2[3] = (byte) (counter >>> 0);
    }

    @Override
    public int generateBytes(byte[] out, int outOff, int len)
            throws DataLengthException, IllegalArgumentException {
        // Comparing out.length - len against outOff avoids the int overflow that adding outOff and
        // len could hit.
        if ((out.length - len) < outOff) {
            throw new OutputLengthException("output buffer too small");
        }

        byte[] dig = new byte[digestSize];

        byte[] C = new byte[4];

        // Clears any input left in the digest so that each block hashes only the counter, the
        // secret and the other info.
        digest.reset();

        int counter = 1;
        int written = 0;

        // With a 32-byte digest and len 80, the loop writes blocks 1 and 2 (64 bytes) and leaves
        // the counter at 3, because the post-increment in the condition moves it past the last
        // full block. The partial step then hashes counter 3 and copies 16 bytes. When len is a
        // multiple of digestSize, no partial block is made; when len is at most digestSize, the
        // loop is skipped and counter 1 supplies the only block.
        if (len > digestSize) {
            // full blocks while the counter stays below len / digestSize
            do {
                writeCounter(counter, C);
                digest.update(C, 0, C.length);
                digest.update(sharedSecret, 0, sharedSecret.length);
                digest.update(otherInfo, 0, otherInfo.length);
                digest.doFinal(dig, 0);

                System.arraycopy(dig, 0, out, outOff + written, digestSize);
                written += digestSize;
            } while (counter++ < len / digestSize);
        }

        if (written < len) {        // remaining partial block
            writeCounter(counter, C);
            digest.update(C, 0, C.length);
            digest.update(sharedSecret, 0, sharedSecret.length);
            digest.update(otherInfo, 0, otherInfo.length);
            digest.doFinal(dig, 0);

            System.arraycopy(dig, 0, out, outOff + written, len - written);
        }

        // Returns len even when it is 0, in which case nothing is written.
        return len;
    }

    public Digest getDigest() {
        return digest;
    }

    @Override
    public void init(DerivationParameters param) {
        if (param instanceof KDFParameters) {
            KDFParameters p = (KDFParameters) param;
            sharedSecret = p.getSharedSecret();
            otherInfo = p.getIV();
        } else {
            throw new IllegalArgumentException("KDF parameters required for generator");
        }
    }
}
