// Stand-in for the Baidu Mobads ad SDK: CpuLpFontSize, the font size of the content (CPU) pages.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    SMALL, REGULAR, LARGE, EXTRA_LARGE
}
