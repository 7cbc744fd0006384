/*
 * An `InputStream` over a string's bytes in a chosen charset, UTF-8 by default. The string is
 * encoded once on the first `read`, and each call then returns one byte as 0 to 255 until it
 * returns -1.
 */
package com.elravo.logger.itrace;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public class StringInputStream extends InputStream {

    private final String text;
    private final String charsetName;
    private byte[] bytes;
    private int pos;

    public StringInputStream(String text) {
        this(text, "utf-8");
    }

    public StringInputStream(String text, String charsetName) {
        this.text = text;
        this.pos = 0;
        this.charsetName = charsetName;
    }

    @Override
    public int read() throws UnsupportedEncodingException {
        // A null text is never encoded, so every read returns -1. An unknown charset makes every
        // read throw.
        if (text != null && bytes == null) {
            bytes = text.getBytes(charsetName);
        }

        if (bytes != null && pos < bytes.length) {
            // Masking turns a negative byte into 0–255, so it is never mistaken for the
            // end-of-stream -1.
            int r = bytes[pos] & 0xFF;
            pos++;
            return r;
        } else {
            return -1;
        }
    }
}
