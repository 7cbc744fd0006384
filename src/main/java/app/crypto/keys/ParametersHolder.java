/*
 * Exposes a key's NamedParameters, the named-curve description, rather than an ECParameterSpec.
 */
package app.crypto.keys;

public interface ParametersHolder
{
    NamedParameters getParameters();
}
