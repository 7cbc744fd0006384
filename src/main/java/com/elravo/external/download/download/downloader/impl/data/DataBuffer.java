package com.elravo.external.download.download.downloader.impl.data;

/**
 * A chunk of received bytes: data holds them, length says how many are valid.
 */
public class DataBuffer {

    public final byte[] data;
    public int length;

    public DataBuffer(int capacity) {
        data = new byte[capacity];
    }
}
