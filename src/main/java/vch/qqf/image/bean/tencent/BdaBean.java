package vch.qqf.image.bean.tencent;

import json.JsonName;

public class BdaBean {
    @Override
    public String toString() {
        return "BdaBean{" +
                "error=" + error +
                ", requestId='" + requestId + '\'' +
                ", resultImage='" + resultImage + '\'' +
                ", resultUrl='" + resultUrl + '\'' +
                '}';
    }

    @JsonName("Error")
    public ApiError error;

    @JsonName("RequestId")
    public String requestId;
    /**
     * Filled from "ResultImage" or, when only that is present, "EnhancedImage", so one bean serves
     * both response shapes.
     */
    @JsonName(value = "ResultImage", alternate = "EnhancedImage")
    public String resultImage;
    @JsonName("ResultUrl")
    public String resultUrl;




}
