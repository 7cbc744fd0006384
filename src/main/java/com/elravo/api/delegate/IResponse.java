/*
 * An HTTP response in which each header can hold several values, and the body comes as bytes or as
 * a stream.
 */
package com.elravo.api.delegate;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

public interface IResponse {
    String getHeader(String key);
    Map<String, List<String>> getHeaders();

    int getResponseCode();
    String getErrorMessage();

    byte[] getBody();
    InputStream getInputStream();
}
