/*
 * Derives key bytes with KDF2, using as other-info a DER structure that describes the target key.
 * The structure is a SEQUENCE holding an AlgorithmIdentifier (the algorithm OID with NULL
 * parameters), followed by an explicit [2] tag around the key size as a four-byte big-endian octet
 * string. init copies the algorithm, key size and party U info from KdfAlgorithmParameters. Each
 * generateBytes call rebuilds that encoding and re-initialises the wrapped KDF2 generator before
 * producing output.
 */
package crypto.kdf;

import java.io.IOException;

import org.bouncycastle.crypto.DataLengthException;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.DerivationParameters;
import org.bouncycastle.crypto.DigestDerivationFunction;

import org.bouncycastle.crypto.params.KDFParameters;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;

import org.bouncycastle.util.Pack;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

import org.bouncycastle.crypto.generators.KDF2BytesGenerator;

public class AsnKdfGenerator implements DigestDerivationFunction {
    private ASN1ObjectIdentifier algorithm;
    private int keySize;
    private DigestDerivationFunction kdf;
    private byte[] sharedInfo;

    public AsnKdfGenerator(Digest digest) {
        this.kdf = new KDF2BytesGenerator(digest);
    }

    @Override
    public int generateBytes(byte[] out, int outOff, int len) throws DataLengthException, IllegalArgumentException {
        // Checked before any encoding, so an undersized buffer fails with DataLengthException; for
        // example, a 16-byte buffer with outOff 8 and len 16 is rejected.
        if (outOff + len > out.length) {
            throw new DataLengthException("output buffer too small");
        }
        ASN1EncodableVector params = new ASN1EncodableVector();
        params.add(new AlgorithmIdentifier(this.algorithm, DERNull.INSTANCE));
        // A key size of 128 is packed as 00 00 00 80 inside the octet string.
        params.add(new DERTaggedObject(true, 2, new DEROctetString(Pack.intToBigEndian(this.keySize))));
        try {
            // Party U info becomes KDF2's shared secret and the DER encoding becomes its IV, so
            // init must have run first.
            this.kdf.init(new KDFParameters(this.sharedInfo, new DERSequence(params).getEncoded("")));
            return this.kdf.generateBytes(out, outOff, len);
        } catch (IOException e) {
            throw new IllegalArgumentException("unable to initialise kdf: " + e.getMessage());
        }
    }

    @Override
    public Digest getDigest() {
        return this.kdf.getDigest();
    }

    @Override
    public void init(DerivationParameters param) {
        // Any other parameter type fails here with ClassCastException; party V info is never read.
        KdfAlgorithmParameters params = (KdfAlgorithmParameters) param;
        this.algorithm = params.getAlgorithm();
        this.keySize = params.getKeySize();
        this.sharedInfo = params.getPartyUInfo();
    }
}
