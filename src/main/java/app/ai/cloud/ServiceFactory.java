/*
 * Maps an integer kind to the shared ImageApi instance of one of three image services.
 */
package app.ai.cloud;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import image.ImageApi;

public class ServiceFactory {
    /**
     * SOURCE retention drops the annotation at compile time, so it only marks which ints
     * createService expects. Nothing checks the value at run time, and KIND_A (2) ends up at
     * AliyunImageService.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceHint {
        int KIND_A = 2;
        int KIND_B = 3;
        int KIND_C = 1;
    }

    // Any kind other than KIND_B or KIND_C falls back to AliyunImageService
    public static ImageApi createService(@SourceHint int kind) {
        if(kind == SourceHint.KIND_B){
            return CloudImageService.getInstance();
        }else if(kind == SourceHint.KIND_C){
            return CloudVisionClient.getInstance();
        }else{
            return AliyunImageService.getInstance();
        }
    }
}
