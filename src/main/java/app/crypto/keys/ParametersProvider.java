package app.crypto.keys;

import org.bouncycastle.jce.spec.ECParameterSpec;

/**
 * Supplies a ECParameterSpec. It is separate from the NamedParameters holder.
 */
public interface ParametersProvider
{
    public ECParameterSpec getParameters();
}
