package vch.qqf.image.bean.tencent;

import json.JsonName;

/**
 * JSON keys are capitalized, so the annotations must stay if the fields are renamed.
 */
public class ApiError {
    @Override
    public String toString() {
        return "ApiError{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

    @JsonName("Code")
    public String code;
    @JsonName("Message")
    public String message;
}
