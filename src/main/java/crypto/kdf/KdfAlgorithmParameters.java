/*
 * Carries the inputs AsnKdfGenerator reads at init: an algorithm OID, a key size and party U info.
 * Party V info is stored and exposed but is not read there.
 */
package crypto.kdf;

import org.bouncycastle.crypto.DerivationParameters;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public class KdfAlgorithmParameters implements DerivationParameters {
    private ASN1ObjectIdentifier algorithm;
    private int keySize;
    private byte[] partyUInfo;
    private byte[] partyVInfo;

    public KdfAlgorithmParameters(ASN1ObjectIdentifier algorithm, int keySize, byte[] partyUInfo) {
        // Party V info defaults to null.
        this(algorithm, keySize, partyUInfo, (byte[]) null);
    }

    public KdfAlgorithmParameters(ASN1ObjectIdentifier algorithm, int keySize, byte[] partyUInfo, byte[] partyVInfo) {
        this.algorithm = algorithm;
        this.keySize = keySize;
        this.partyUInfo = partyUInfo;
        this.partyVInfo = partyVInfo;
    }

    /**
     * The array is returned as stored, without copying.
     */
    public byte[] getPartyVInfo() {
        return this.partyVInfo;
    }

    public int getKeySize() {
        return this.keySize;
    }

    public byte[] getPartyUInfo() {
        return this.partyUInfo;
    }

    public ASN1ObjectIdentifier getAlgorithm() {
        return this.algorithm;
    }
}
