// Stand-in for the vivo ad SDK: the interaction data of an ad (obfuscated name d): whether it is a shake ad, j(), and its settings, f().
package com.vivo.ad.model;

public class d {
    private final boolean shake;
    private final c0 config;

    public d(boolean shake, c0 config) {
        this.shake = shake;
        this.config = config;
    }

    public boolean j() {
        return shake;
    }

    public c0 f() {
        return config;
    }
}
