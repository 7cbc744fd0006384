package app.crypto.keys;

import javax.crypto.interfaces.DHKey;

import app.params.KeyParameters;

/**
 * Adds a KeyParameters accessor to the standard JCE DHKey interface.
 */
public interface DHKeyWithParameters extends DHKey {
    KeyParameters getParameters();
}
