/*
 * Renders a fixed-format device status text with a root flag, build tags, su path and su
 * permission info.
 */
package com.elravo.logger.itrace.blocks;

import com.elravo.logger.itrace.StringInputStream;

import java.io.InputStream;

public class RootStatusBlock extends LogBlock {

    /**
     * Nothing in the class reassigns these fields, so the text shows false and "default-none" for
     * each entry.
     */
    private boolean hasRoot = false;
    private String buildTags = "default-none";
    private String suPath = "default-none";
    private String suPermissionInfo = "default-none";

    public RootStatusBlock(String name, boolean enabled) {
        super(name, enabled);
    }

    @Override
    public InputStream openStream() {
        String content = "device status: \n" +
                "has root: " + hasRoot + "\n" +
                "build tags: " + buildTags + "\n" +
                "su path: " + suPath + "\n" +
                "su permission info: " + suPermissionInfo + "\n";
        return new StringInputStream(content);
    }
}
