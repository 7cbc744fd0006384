// Stand-in for Aliyun's videoenhan (2020-03-20) models: the face-merge request.
package com.aliyun.videoenhan20200320.models;

import com.aliyun.tea.NameInMap;
import com.aliyun.tea.TeaModel;

public class MergeVideoFaceRequest extends TeaModel {
    @NameInMap("VideoURL")
    public String videoURL;

    @NameInMap("ReferenceURL")
    public String referenceURL;

    @NameInMap("AddWatermark")
    public Boolean addWatermark;

    public MergeVideoFaceRequest setVideoURL(String videoURL) {
        this.videoURL = videoURL;
        return this;
    }

    public MergeVideoFaceRequest setReferenceURL(String referenceURL) {
        this.referenceURL = referenceURL;
        return this;
    }

    public MergeVideoFaceRequest setAddWatermark(Boolean addWatermark) {
        this.addWatermark = addWatermark;
        return this;
    }
}
