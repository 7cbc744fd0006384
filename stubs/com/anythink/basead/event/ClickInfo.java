// Stand-in for the AnyThink (TopOn) ad SDK: ClickInfo, the data of one click on an own ad.
package com.anythink.basead.event;

public class ClickInfo {
    public String clickData;
    public String clickExtraData;
}
