/*
 * Builds segment strategies, with NoFlexSegmentStrategy as the default. createSegmentAt maps code
 * 1 to FlexSegmentStrategy and code 2 to NoFlexSegmentStrategy, matching the value each returns
 * from getType. Code 0 and any unknown code fall back to createSegment.
 */
package com.elravo.external.download.download.downloader.impl.segment;

import com.elravo.external.download.download.downloader.DownloadComponents;

public class SegmentStrategyFactory implements DownloadComponents.SegmentFactory {
    public static final int MODE_DEFAULT = 0;
    @Deprecated
    public static final int MODE_FLEX = 1;
    public static final int MODE_NO_FLEX = 2;

    @Override
    public SegmentStrategy createSegment() {
        return new NoFlexSegmentStrategy();
    }

    @Override
    public SegmentStrategy createSegmentAt(int index) {
        switch (index) {
            case MODE_FLEX:
                return new FlexSegmentStrategy();
            case MODE_NO_FLEX:
                return new NoFlexSegmentStrategy();
            case MODE_DEFAULT:
            default:
                return createSegment();
        }
    }
}
