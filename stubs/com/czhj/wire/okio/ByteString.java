// Stand-in for the Sigmob (WindAd) SDK (its repackaged okio): ByteString, immutable bytes.
package com.czhj.wire.okio;

import java.util.Arrays;

public final class ByteString {
    private final byte[] data;

    public ByteString(byte[] data) {
        this.data = data == null ? new byte[0] : data.clone();
    }

    public int size() {
        return data.length;
    }

    public byte[] toByteArray() {
        return Arrays.copyOf(data, data.length);
    }
}
