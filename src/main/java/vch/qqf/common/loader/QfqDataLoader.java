/*
 * Exposes a config string and two yes/no checks, manual ad opening and install expiry.
 */
package vch.qqf.common.loader;

public interface QfqDataLoader {

    String getConfig();
    boolean isManualAdOpen();
    boolean isInstallExpired();
}
