// Stand-in for the vivo ad SDK: its download reporter (obfuscated name b): started 䆍, completed ᙆ, failed 㡌. No server: nothing is sent.
package com.vivo.mobilead.c;

public class b {
    private static final b INSTANCE = new b();

    public static b ٹ() {
        return INSTANCE;
    }

    public void 䆍(String key) {
    }

    public void ᙆ(String key) {
    }

    public void 㡌(String key, int status) {
    }
}
