/*
 * Produces output from digests of the seed, a big-endian counter and optional extra bytes, block
 * after block, until len bytes are filled. The counter comes from KdfParameters at init and is
 * kept in a field, so successive generateBytes calls continue the counter sequence instead of
 * restarting it.
 */
package crypto.kdf;

import org.bouncycastle.crypto.DataLengthException;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.DerivationParameters;
import org.bouncycastle.crypto.DigestDerivationFunction;

import org.bouncycastle.util.Pack;
import org.bouncycastle.util.Arrays;

public class HashKdfGenerator
        implements DigestDerivationFunction {
    private int counter;
    private final Digest digest;
    private byte[] buffer;
    private byte[] extra;
    private byte[] seed;

    public HashKdfGenerator(Digest digest) {
        this.digest = digest;
        this.buffer = new byte[digest.getDigestSize()];
    }

    @Override
    public int generateBytes(byte[] out, int outOff, int len) throws DataLengthException, IllegalArgumentException {
        if (outOff + len > out.length) {
            throw new DataLengthException("output buffer too small");
        }
        int done = 0;
        // Because this is a do-while, even len 0 hashes one block and advances the counter without
        // copying anything.
        do {
            this.digest.update(this.seed, 0, this.seed.length);
            byte[] cBytes = Pack.intToBigEndian(this.counter++);
            this.digest.update(cBytes, 0, cBytes.length);
            if (this.extra != null) {
                this.digest.update(this.extra, 0, this.extra.length);
            }
            this.digest.doFinal(this.buffer, 0);
            // With a 20-byte digest and len 50, the blocks copy 20, 20 and 10 bytes, and the
            // counter advances three times.
            System.arraycopy(this.buffer, 0, out, outOff + done, Math.min(this.buffer.length, len - done));
            done += this.buffer.length;
        } while (done < len);
        // Wipes the last digest output from the reusable buffer before returning.
        Arrays.clear(this.buffer);
        return len;
    }

    @Override
    public Digest getDigest() {
        return this.digest;
    }

    @Override
    public void init(DerivationParameters param) {
        if (param instanceof KdfParameters) {
            KdfParameters p = (KdfParameters) param;
            this.seed = p.getSharedSecret();
            this.counter = p.getCounter();
            this.extra = p.getOtherInfo();
            return;
        }
        throw new IllegalArgumentException("unkown parameters type");
    }
}
