// Stand-in for the AnyThink (TopOn) ad SDK: EndCardStyle, how the end card of a video ad looks.
package com.anythink.core.common.entity;

public class EndCardStyle {
}
