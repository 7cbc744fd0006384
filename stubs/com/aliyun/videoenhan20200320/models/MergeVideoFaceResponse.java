// Stand-in for Aliyun's videoenhan (2020-03-20) models: the face-merge answer (its request id names the job).
package com.aliyun.videoenhan20200320.models;

import com.aliyun.tea.NameInMap;
import com.aliyun.tea.TeaModel;

import java.util.Map;

public class MergeVideoFaceResponse extends TeaModel {
    @NameInMap("headers")
    public Map<String, String> headers;

    @NameInMap("statusCode")
    public Integer statusCode;

    @NameInMap("body")
    public Body body;

    public static class Body extends TeaModel {
        @NameInMap("RequestId")
        public String requestId;

        @NameInMap("Data")
        public Data data;
    }

    public static class Data extends TeaModel {
        @NameInMap("VideoURL")
        public String videoURL;
    }
}
