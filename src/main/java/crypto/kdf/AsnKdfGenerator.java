package crypto.kdf;

import java.io.IOException;

import org.bouncycastle.crypto.DataLengthException;

import crypto.core.DensityUtil2;
import crypto.core.ImageCompressEngine;
import crypto.core.SandboxFileEngine;

import crypto.params.DerivationParameters;

import crypto.asn1.AdParams;
import crypto.asn1.Encoder;
import crypto.asn1.OctetString;
import crypto.asn1.OidRegistry;
import crypto.asn1.TaggedObject;
import crypto.asn1.Version;

import crypto.util.AdResult;

import crypto.x509.CombineImageModule;

import crypto.generators.ConfigChecker;

public class AsnKdfGenerator implements SandboxFileEngine {
    private Version algorithm;
    private int keySize;
    private SandboxFileEngine kdf;
    private byte[] sharedInfo;

    public AsnKdfGenerator(DensityUtil2 digest) {
        this.kdf = new ConfigChecker(digest);
    }

    @Override
    public int generateBytes(byte[] out, int outOff, int len) throws DataLengthException, IllegalArgumentException {
        if (outOff + len > out.length) {
            throw new DataLengthException("output buffer too small");
        }
        AdParams params = new AdParams();
        params.add(new CombineImageModule(this.algorithm, OidRegistry.DEFAULT_OID));
        params.add(new TaggedObject(true, 2, new OctetString(AdResult.intToBytes(this.keySize))));
        try {
            this.kdf.init(new DerivationParameters(this.sharedInfo, new Encoder(params).getEncoded("")));
            return this.kdf.generateBytes(out, outOff, len);
        } catch (IOException e) {
            throw new IllegalArgumentException("unable to initialise kdf: " + e.getMessage());
        }
    }

    @Override
    public DensityUtil2 getDigest() {
        return this.kdf.getDigest();
    }

    @Override
    public void init(ImageCompressEngine param) {
        KdfAlgorithmParameters params = (KdfAlgorithmParameters) param;
        this.algorithm = params.getAlgorithm();
        this.keySize = params.getKeySize();
        this.sharedInfo = params.getPartyUInfo();
    }
}
