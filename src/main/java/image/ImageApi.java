package image;

import io.reactivex.Observable;

import vch.qqf.image.bean.FaceDetectInfo;
import vch.qqf.image.bean.SignInfo;

/**
 * The AI image operations that app.ai.cloud.ServiceFactory hands out; each cloud back end
 * (AliyunImageService, CloudVisionClient, CloudImageService) implements all of them, and each
 * back end gives the parameters its own meaning.
 */
public interface ImageApi {
    Observable<SignInfo> sign(SignInfo signInfo);

    Observable<String> cropImage(String imgPath, float first, float second, float third);

    Observable<FaceDetectInfo> detectFace(String imgPath);

    Observable<String> compressImage(String imgPath, String type, int value, float rate);

    Observable<String> resizeImage(String imgPath, int first, int second);

    Observable<String> rotateImage(String imgPath, int value, float rate);

    Observable<String> uploadChunk(int index, String imgPath);

    Observable<String> mergeImages(String firstPath, String secondPath);

    Observable<String> downloadImage(String imgPath);

    Observable<String> enhanceImage(String imgPath);

    Observable<String> copyImage(String type, String imgPath);
}
