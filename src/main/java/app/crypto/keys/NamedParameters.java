/*
 * Describes a named elliptic curve: its curve plus name, identifier and description strings.
 */
package app.crypto.keys;

import org.bouncycastle.math.ec.ECCurve;

public interface NamedParameters {
    ECCurve getCurve();
    String getDescription();
    String getName();
    String getIdentifier();
}
