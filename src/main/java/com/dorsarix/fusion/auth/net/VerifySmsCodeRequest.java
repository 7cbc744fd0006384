/*
 * Declares a request type that adds nothing to PopRequest, unlike the sibling requests built on
 * FusionRequest.
 */
package com.dorsarix.fusion.auth.net;

import com.dorsarix.tools.networking.PopRequest;

public class VerifySmsCodeRequest extends PopRequest {

}
