/*
 * Holds per-client HTTP settings and creates RealCall objects from an HttpRequest. The settings
 * are redirect following plus connect, read and write timeouts in milliseconds, each defaulting to
 * 30000. copy, newBuilder and clone all produce a separate settings copy that keeps the same
 * Dispatcher reference.
 */
package com.elravo.sdk.common.net.request;

import com.elravo.sdk.util.ObjectCache;

import java.util.concurrent.TimeUnit;

public class HttpClient implements Cloneable {
    private final Dispatcher dispatcher;
    private boolean followRedirects;
    private int connectTimeout;
    private int readTimeout;
    private int writeTimeout;

    public HttpClient() {
        this.followRedirects = true;
        this.connectTimeout = 30000;
        this.readTimeout = 30000;
        this.writeTimeout = 30000;
        // The dispatcher comes from ObjectCache.getSingleton and is passed on by every copy, so a
        // client and its copies share one set of request limits.
        this.dispatcher = ObjectCache.getSingleton(Dispatcher.class);
    }

    public void setFollowRedirects(boolean followRedirects) {
        this.followRedirects = followRedirects;
    }

    public int getConnectTimeout() {
        return this.connectTimeout;
    }

    public int getReadTimeout() {
        return this.readTimeout;
    }

    @Override
    public Object clone() {
        return this.copy();
    }

    public RealCall newCall(HttpRequest request) {
        return new RealCall(this, request);
    }

    public HttpClient newBuilder() {
        return new HttpClient(this);
    }

    public Dispatcher getDispatcher() {
        return this.dispatcher;
    }

    public HttpClient copy() {
        return new HttpClient(this);
    }

    public boolean isFollowRedirects() {
        return this.followRedirects;
    }

    /**
     * Converts to milliseconds and rejects a negative duration, a null unit, results above
     * Integer.MAX_VALUE (so the int cast in the setters keeps the value), and nonzero durations
     * that truncate to 0. Example: 30 SECONDS gives 30000, while 500 MICROSECONDS gives 0 and is
     * rejected as too small.
     */
    private static long checkDuration(long duration, TimeUnit unit) {
        if (duration < 0L) {
            throw new IllegalArgumentException("timeout < 0");
        } else if (unit == null) {
            throw new IllegalArgumentException("unit == null");
        } else {
            long millis = unit.toMillis(duration);
			if (millis > 2147483647L) {
                throw new IllegalArgumentException("Timeout too large.");
            } else if (millis == 0L && duration > 0L) {
                throw new IllegalArgumentException("Timeout too small.");
            } else {
                return millis;
            }
        }
    }

    public void setReadTimeout(long timeout, TimeUnit unit) {
        this.readTimeout = (int)checkDuration(timeout, unit);
    }

    public void setWriteTimeout(long timeout, TimeUnit unit) {
        this.writeTimeout = (int)checkDuration(timeout, unit);
    }

    public void setConnectTimeout(long timeout, TimeUnit unit) {
        this.connectTimeout = (int)checkDuration(timeout, unit);
    }

    public int getWriteTimeout() {
        return this.writeTimeout;
    }

    /**
     * Fields are set to defaults and then overwritten from other, so the result matches other's
     * settings.
     */
    private HttpClient(HttpClient other) {
        this.followRedirects = true;
        this.connectTimeout = 30000;
        this.readTimeout = 30000;
        this.writeTimeout = 30000;
        this.dispatcher = other.dispatcher;
        this.followRedirects = other.followRedirects;
        this.connectTimeout = other.connectTimeout;
        this.readTimeout = other.readTimeout;
        this.writeTimeout = other.writeTimeout;
    }
}
