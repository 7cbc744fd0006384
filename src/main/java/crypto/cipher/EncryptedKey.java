package crypto.cipher;

import crypto.key.KeyBytes;
import crypto.util.ByteUtil;

public class EncryptedKey {
    private final KeyBytes key;
    private final byte[] data;

    public EncryptedKey(KeyBytes key, byte[] data) {
        this.key = key;
        // Data goes through ByteUtil.copy here and in getData, while key is stored and returned as
        // given.
        this.data = ByteUtil.copy(data);
    }

    public byte[] getData() {
        return ByteUtil.copy(data);
    }

    public KeyBytes getKey() {
        return key;
    }
}
