// Stand-in for Aliyun's videoenhan (2020-03-20) models: asks for the state of an asynchronous job.
package com.aliyun.videoenhan20200320.models;

import com.aliyun.tea.NameInMap;
import com.aliyun.tea.TeaModel;

public class GetAsyncJobResultRequest extends TeaModel {
    @NameInMap("JobId")
    public String jobId;

    public GetAsyncJobResultRequest setJobId(String jobId) {
        this.jobId = jobId;
        return this;
    }
}
