package com.elravo.oss.model;

/**
 * Put-object request: one local file stored under a key of a bucket.
 */
public class PutObjectRequest extends OssRequest {

    private final String bucket;
    private final String key;
    private final String filePath;

    public PutObjectRequest(String bucket, String key, String filePath) {
        this.bucket = bucket;
        this.key = key;
        this.filePath = filePath;
    }

    /** Bucket name. */
    public String getBucketName() {
        return bucket;
    }

    /** Object key. */
    public String getObjectKey() {
        return key;
    }

    /** Path of the file to upload. */
    public String getUploadFilePath() {
        return filePath;
    }
}
