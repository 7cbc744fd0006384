// Stand-in for the Tencent GDT (Youlianghui) ad SDK: AdData, the material of an express feed ad.
package com.qq.e.comm.pi;

public interface AdData {
    String getTitle();

    String getDesc();

    int getAdPatternType();

    int getECPM();
}
