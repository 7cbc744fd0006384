/*
 * Gson target for an image API reply, carrying an optional Error block, the RequestId, a result
 * image and a result URL.
 */
package vch.qqf.image.bean.tencent;

import com.google.gson.annotations.SerializedName;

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

    @SerializedName("Error")
    public ApiError error;

    @SerializedName("RequestId")
    public String requestId;
    /**
     * Gson accepts either ResultImage or EnhancedImage as this field's key.
     */
    @SerializedName(value = "ResultImage", alternate = "EnhancedImage")
    public String resultImage;
    @SerializedName("ResultUrl")
    public String resultUrl;




}
