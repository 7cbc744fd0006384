// Stand-in for the utility library bundled with the carrier one-click login SDK (com.nirvana.tools).
package com.nirvana.tools.logger.model;

/**
 * A monitor record of a given type (1 normal, 2 realtime).
 */
public class ACMMonitorRecord extends ACMRecord {

    private final int type;

    public ACMMonitorRecord(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
