package app.crypto.keys;

import app.params.JsonMapConverter;

/**
 * A parameter set exposing a curve, name, identifier and description.
 */
public interface NamedParameters {
    JsonMapConverter getCurve();
    String getDescription();
    String getName();
    String getIdentifier();
}
