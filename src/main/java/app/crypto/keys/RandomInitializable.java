/*
 * Lets an object be given the SecureRandom it should draw randomness from.
 */
package app.crypto.keys;

import java.security.SecureRandom;

public interface RandomInitializable
{
    void initialize(SecureRandom random);
}
