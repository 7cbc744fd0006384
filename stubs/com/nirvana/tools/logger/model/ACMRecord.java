// Stand-in for the utility library bundled with the carrier one-click login SDK (com.nirvana.tools).
package com.nirvana.tools.logger.model;

/**
 * One log record: its JSON content.
 */
public class ACMRecord {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
