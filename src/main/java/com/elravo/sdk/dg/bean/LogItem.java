package com.elravo.sdk.dg.bean;

/**
 * One line of the log console and its level letter (V, D, I, W, E).
 */
public class LogItem {
    private final String content;
    private final String level;

    public LogItem(String content, String level) {
        this.content = content;
        this.level = level;
    }

    public String getContent() {
        return content;
    }

    public String getLevel() {
        return level;
    }
}
