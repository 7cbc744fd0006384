/*
 * Declares a request type that adds no fields or methods to Request.
 */
package com.dorsarix.fusion.auth.net;

import com.dorsarix.tools.networking.Request;

public class VersionRequest extends Request {

}
