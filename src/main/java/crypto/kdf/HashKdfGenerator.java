package crypto.kdf;

import org.bouncycastle.crypto.DataLengthException;

import crypto.core.DensityUtil2;
import crypto.core.ImageCompressEngine;
import crypto.core.SandboxFileEngine;

import crypto.util.AdResult;
import crypto.util.ByteUtil;

public class HashKdfGenerator
        implements SandboxFileEngine {
    private int counter;
    private final DensityUtil2 digest;
    private byte[] buffer;
    private byte[] extra;
    private byte[] seed;

    public HashKdfGenerator(DensityUtil2 digest) {
        this.digest = digest;
        this.buffer = new byte[digest.getDigestSize()];
    }

    @Override
    public int generateBytes(byte[] out, int outOff, int len) throws DataLengthException, IllegalArgumentException {
        if (outOff + len > out.length) {
            throw new DataLengthException("output buffer too small");
        }
        this.digest.update(this.seed, 0, this.seed.length);
        byte[] cBytes = AdResult.intToBytes(this.counter++);
        this.digest.update(cBytes, 0, cBytes.length);
        if (this.extra != null) {
            this.digest.update(this.extra, 0, this.extra.length);
        }
        this.digest.doFinal(this.buffer, 0);
        System.arraycopy(this.buffer, 0, out, outOff, len);
        ByteUtil.clear(this.buffer);
        return len;
    }

    @Override
    public DensityUtil2 getDigest() {
        return this.digest;
    }

    @Override
    public void init(ImageCompressEngine param) {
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
