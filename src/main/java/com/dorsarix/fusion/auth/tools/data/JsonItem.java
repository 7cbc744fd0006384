/*
 * Mutable settings for one flow node: the node ids to go to on success and on failure, a score
 * threshold held as a string, rate-limit entries, a timeout and an enabled flag. The fields are
 * public and also have getters and setters, so both routes read and write the same state.
 */
package com.dorsarix.fusion.auth.tools.data;

import java.util.List;

public class JsonItem {

    public String nextNode; // 成功时流程走向

    public String exceptionNode; // 失败时候流程走向

    public String scoreThreshold; // 交互能力,分数计算

    /**
     * Null until set; the setter stores the caller's list reference without copying it.
     */
    public List<LimitConfig> rateLimitConfig; // 限频配置

    /**
     * Zero until set; no unit is fixed by this class.
     */
    public int timeout;

    /**
     * Starts true, so an item counts as enabled unless setEnable(false) is called.
     */
    public boolean enable = true;//是否启用

    public String getExceptionNode() {
        return exceptionNode;
    }

    public String getNextNode() {
        return nextNode;
    }

    public List<LimitConfig> getRateLimitConfig() {
        return rateLimitConfig;
    }

    public String getScoreThreshold() {
        return scoreThreshold;
    }

    public int getTimeout() {
        return timeout;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setExceptionNode(String exceptionNode) {
        this.exceptionNode = exceptionNode;
    }

    public void setNextNode(String nextNode) {
        this.nextNode = nextNode;
    }

    public void setRateLimitConfig(List<LimitConfig> rateLimitConfig) {
        this.rateLimitConfig = rateLimitConfig;
    }

    public void setScoreThreshold(String scoreThreshold) {
        this.scoreThreshold = scoreThreshold;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
