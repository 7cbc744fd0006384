/*
 * Gson fills this from a reply's Code and Message keys, and toString prints both in quotes.
 */
package vch.qqf.image.bean.tencent;

import com.google.gson.annotations.SerializedName;

public class ApiError {
    @Override
    public String toString() {
        return "ApiError{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

    @SerializedName("Code")
    public String code;
    @SerializedName("Message")
    public String message;
}
