package com.dorsarix.fusion.auth.tools.data;

/**
 * One rate limit of a scene: how many requests per period of seconds.
 */
public class LimitConfig {

    public int count;
    public int period;

    public int getCount() {
        return count;
    }

    public int getPeriod() {
        return period;
    }
}
