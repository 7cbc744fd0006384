/*
 * Shared HTTP status codes, header names, header values, content types and request methods used
 * when building requests and reading responses in this package.
 */
package com.elravo.external.download.download.downloader.impl.connection;

public class HttpConstants {
    /**
     * BaseConnection.responseCode holds this until a response is recorded, and again after reset.
     */
    public static final int UNSET_CODE = -1;
    public static final int HTTP_OK = 200;
    /**
     * A server that honours a Range header answers 206 with part of the body, where 200 carries
     * the whole body.
     */
    public static final int HTTP_PARTIAL_CONTENT = 206;
    public static final String ACCEPT_ALL =
            "multipart/mixed,text/html,image/png,image/jpeg,image/gif,image/x-xbitmap,application/vnd.oma.dd+xml,*/*";
    public static final String HEADER_RANGE = "Range";
    public static final String HEADER_REFERER = "Referer";
    public static final String HEADER_LOCATION = "Location";
    public static final String HEADER_CONTENT_DISPOSITION = "Content-Disposition";
    public static final String HEADER_CONTENT_TYPE = "Content-Type";
    public static final String HEADER_CONTENT_RANGE = "Content-Range";
    public static final String HEADER_USER_AGENT = "User-Agent";
    public static final String HEADER_COOKIE = "Cookie";
    public static final String HEADER_HOST = "Host";
    public static final String HEADER_CONNECTION = "Connection";
    public static final String VALUE_CLOSE = "close";
    public static final String CONTENT_TYPE_FORM_URLENCODED =
            "application/x-www-form-urlencoded";
    public static final String CHARSET_UTF_8 = "utf-8";
    public static final String HEADER_CONTENT_LENGTH = "Content-Length";

    public static final String CONTENT_TYPE_TEXT_PLAIN = "text/plain";
    public static final String CONTENT_TYPE_MULTIPART_FORM_DATA =
            "multipart/form-data";
    public static final String PARAM_BOUNDARY = "boundary";
    public static final String MULTIPART_BOUNDARY =
            "------acme_multipart_boundary_1QAZ_5yuiop";
    public static final String HEADER_TRANSFER_ENCODING = "Transfer-Encoding";
    public static final String VALUE_CHUNKED = "chunked";

    public static final String VALUE_KEEP_ALIVE = "Keep-Alive";

    public static final String HEADER_CONTENT_ENCODING = "Content-Encoding";
    public static final String VALUE_GZIP = "gzip";
    public static final String VALUE_IDENTITY = "identity";
    public static final String HEADER_ACCEPT_CHARSET = "Accept-Charset";
    public static final String HEADER_ACCEPT_ENCODING = "Accept-Encoding";
    public static final String HEADER_ACCEPT = "Accept";
    public static final String HEADER_AUTHORIZATION = "Authorization";

    /**
     * BaseConnection starts every connection with GET.
     */
    public enum HttpMethod {
        GET,
        POST
    }
}
