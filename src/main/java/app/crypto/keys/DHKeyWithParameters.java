package app.crypto.keys;

import javax.crypto.interfaces.DHKey;

import org.bouncycastle.crypto.params.DHParameters;

/**
 * Adds a DHParameters accessor to the standard JCE DHKey interface.
 */
public interface DHKeyWithParameters extends DHKey {
    DHParameters getParameters();
}
