package crypto.kdf;

import crypto.core.ImageCompressEngine;

import crypto.asn1.Version;

public class KdfAlgorithmParameters implements ImageCompressEngine {
    private Version algorithm;
    private int keySize;
    private byte[] partyUInfo;
    private byte[] partyVInfo;

    public KdfAlgorithmParameters(Version algorithm, int keySize, byte[] partyUInfo) {
        this(algorithm, keySize, partyUInfo, (byte[]) null);
    }

    public KdfAlgorithmParameters(Version algorithm, int keySize, byte[] partyUInfo, byte[] partyVInfo) {
        this.algorithm = algorithm;
        this.keySize = keySize;
        this.partyUInfo = partyUInfo;
        this.partyVInfo = partyVInfo;
    }

    public byte[] getPartyVInfo() {
        return this.partyVInfo;
    }

    public int getKeySize() {
        return this.keySize;
    }

    public byte[] getPartyUInfo() {
        return this.partyUInfo;
    }

    public Version getAlgorithm() {
        return this.algorithm;
    }
}
