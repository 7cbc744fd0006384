/*
 * Gson-mapped image payload: one image string, read from either the image or the foreground_image
 * key, plus a list of strings taken from binary_data_base64.
 */
package vch.qqf.image.bean.volce;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ImageData {
    @SerializedName(value = "image", alternate = "foreground_image")
    public String image;
    @SerializedName("binary_data_base64")
    public List<String> imageList;

    public static double getDefaultScale() {
        return 0.9370652050720994;
    }
}
