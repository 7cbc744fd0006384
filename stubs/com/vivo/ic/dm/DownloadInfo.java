// Stand-in for the vivo ad SDK (its download manager): DownloadInfo, one download (its package/key, obfuscated ᠱ(), and status, ὸ()).
package com.vivo.ic.dm;

public class DownloadInfo {
    private final String key;
    private int status;

    public DownloadInfo(String key) {
        this.key = key;
    }

    public String ᠱ() {
        return key;
    }

    public int ὸ() {
        return status;
    }
}
