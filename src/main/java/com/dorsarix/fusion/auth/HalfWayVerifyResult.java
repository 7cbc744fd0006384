package com.dorsarix.fusion.auth;

/**
 * Handed to onHalfWayVerifySuccess: the integrator reports whether its server accepted the
 * verify token, and the scene goes on or stops accordingly.
 */
public interface HalfWayVerifyResult {

    void verifyResult(boolean result);
}
