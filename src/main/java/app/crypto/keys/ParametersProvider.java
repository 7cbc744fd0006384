package app.crypto.keys;

import app.params.KeyParameterSet;

/**
 * Supplies a KeyParameterSet. It is separate from the NamedParameters holder.
 */
public interface ParametersProvider
{
    public KeyParameterSet getParameters();
}
