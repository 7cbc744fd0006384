/*
 * Converts between the delegate interfaces IRequest and IResponse and the internal HttpRequest and
 * Response types, so HttpCall can use either transport and report through the same Callback.
 */
package com.elravo.sdk.common.net.request;

import androidx.annotation.NonNull;

import com.elravo.api.delegate.IRequest;
import com.elravo.api.delegate.IResponse;
import com.elravo.sdk.common.net.http.HttpEngine;
import com.elravo.sdk.common.net.http.HttpMethods;
import com.elravo.sdk.util.StringUtils2;

import java.io.IOException;
import java.net.SocketTimeoutException;

public class RequestAdapter {
    public static HttpRequest toRequest(@NonNull IRequest request) {
        RequestBody body = null;
        // Only methods that permit a body get one; its media type comes from the Content-Type
        // header, falling back to text/plain; charset=utf-8 when that header is empty.
        if (HttpMethods.permitsRequestBody(request.getMethod())) {
            String contentType = request.getHeader("Content-Type");
            MediaType mediaType = MediaType.parse(StringUtils2.isEmpty(contentType) ? "text/plain; charset=utf-8" : contentType);
            body = RequestBody.create(mediaType, request.getBody());
        }
        return HttpRequest.builder()
                .setUrl(request.getUrl())
                .addHeaders(request.getHeaders())
                .addParams(request.getRequestData())
                .setConnectTimeout(request.getConnectTimeout())
                .setReadTimeout(request.getReadTimeout())
                .setFollowRedirects(request.getFollowRedirects())
                .setMethod(request.getMethod(), body)
                .build();
    }

    public static Response toResponse(IResponse response, HttpRequest request) {
        Response.Builder result = Response.builder().
                setRequest(request).
                setCode(response.getResponseCode()).
                setMessage(response.getErrorMessage()).
                setHeaders(response.getHeaders());
        try {
            // A body already held as bytes is wrapped directly; otherwise the input stream is read
            // using the Content-Type and Content-Length headers.
            byte[] data = response.getBody();
            result.setBody(data == null
                    ? HttpEngine.readBody(response.getInputStream(), response.getHeader("Content-Type"), response.getHeader("Content-Length"))
                    : HttpEngine.wrapBody(data, response.getHeader("Content-Type")));
        } catch (SocketTimeoutException e) {
            result.setBody(HttpEngine.emptyBody());
            e.printStackTrace();
        } catch (IOException e) {
            result.setBody(HttpEngine.emptyBody());
            e.printStackTrace();
        }
        return result.build();
    }
}
