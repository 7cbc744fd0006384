package crypto.cipher;

import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.util.Arrays;

public class EncryptedKey {
    private final KeyParameter key;
    private final byte[] data;

    public EncryptedKey(KeyParameter key, byte[] data) {
        this.key = key;
        // Data goes through Arrays.clone here and in getData, while key is stored and returned as
        // given.
        this.data = Arrays.clone(data);
    }

    public byte[] getData() {
        return Arrays.clone(data);
    }

    public KeyParameter getKey() {
        return key;
    }
}
