// Stand-in for Aliyun's videoenhan (2020-03-20) client: the served 1.0.0 has no AddWatermark on MergeVideoFace,
// which the app sets. Same RPC calls over the served Tea OpenAPI core, to the endpoint of the Config.
package com.aliyun.videoenhan20200320;

import com.aliyun.tea.TeaConverter;
import com.aliyun.tea.TeaModel;
import com.aliyun.tea.TeaPair;
import com.aliyun.teaopenapi.models.Config;
import com.aliyun.teaopenapi.models.OpenApiRequest;
import com.aliyun.teautil.Common;
import com.aliyun.teautil.models.RuntimeOptions;
import com.aliyun.videoenhan20200320.models.GetAsyncJobResultRequest;
import com.aliyun.videoenhan20200320.models.GetAsyncJobResultResponse;
import com.aliyun.videoenhan20200320.models.MergeVideoFaceRequest;
import com.aliyun.videoenhan20200320.models.MergeVideoFaceResponse;

public class Client extends com.aliyun.teaopenapi.Client {
    private static final String VERSION = "2020-03-20";

    public Client(Config config) throws Exception {
        super(config);
        checkConfig(config);
    }

    public MergeVideoFaceResponse mergeVideoFace(MergeVideoFaceRequest request) throws Exception {
        return TeaModel.toModel(rpc("MergeVideoFace", request), new MergeVideoFaceResponse());
    }

    public GetAsyncJobResultResponse getAsyncJobResult(GetAsyncJobResultRequest request) throws Exception {
        return TeaModel.toModel(rpc("GetAsyncJobResult", request), new GetAsyncJobResultResponse());
    }

    private java.util.Map<String, ?> rpc(String action, TeaModel request) throws Exception {
        Common.validateModel(request);
        OpenApiRequest req = OpenApiRequest.build(TeaConverter.buildMap(new TeaPair("body", Common.toMap(request))));
        return doRPCRequest(action, VERSION, "HTTPS", "POST", "AK", "json", req, new RuntimeOptions());
    }
}
