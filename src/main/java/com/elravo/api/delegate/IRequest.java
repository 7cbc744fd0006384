/*
 * An outgoing HTTP request whose headers and cache use can be set while the rest is read-only;
 * timeouts are longs and the body is raw bytes.
 */
package com.elravo.api.delegate;

import java.util.Map;

public interface IRequest {
    void setHeader(String key, String value);
    String getHeader(String key);
    Map<String, String> getHeaders();

    long getConnectTimeout();
    long getReadTimeout();

    String getMethod();
    String getUrl();
    byte[] getBody();
    boolean getFollowRedirects();
    void setUseCaches(boolean value);
    boolean isUseCaches();
    Map<String, Object> getRequestData();
}
