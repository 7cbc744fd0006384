/*
 * Carries the settings for one download in public mutable fields: where to fetch from and where to
 * save, the request method, headers and body, the speed limit, the segment layout and the retry
 * behaviour.
 */
package com.elravo.external.download.download.downloader;

import com.elravo.external.download.download.downloader.impl.RetryHandler;
import com.elravo.external.download.download.downloader.impl.UrlRewriter;
import com.elravo.external.download.download.downloader.impl.connection.HttpConstants;
import com.elravo.external.download.download.downloader.impl.segment.SegmentRecordFile;

import java.util.HashMap;

/**
 * 描述:下载任务，包含url、文件保持目录路径和文件名称等信息。
 */
public class DownloadTaskConfig {

    // url
    public String url;
    // 文件保持路径
    public String savePath;
    // 保持的文件名
    public String fileName;
    // 总文件大小
    public long totalLength;
    // 文件类型
    public String mimeType;
    // http referer
    public String referer;
    // 最大限速
    public int maxSpeed = 0;
    // 分片信息
    public SegmentRecordFile.SegmentRecordReader segmentLayout;
    public int segmentCount;
    // 自定义的http header
    public HashMap<String, String> headers = new HashMap<String, String>();
    /**
     * 已存在文件时的操作
     */
    public ExistingFilePolicy existingFilePolicy = ExistingFilePolicy.REUSE;

    public enum ExistingFilePolicy {
        REUSE, STOP_CREATE, RECREATE, RENAME
    }

    /**
     * 自定义的数据
     */
    public byte[] data;
    /**
     * 请求方式
     */
    public HttpConstants.HttpMethod httpMethod = HttpConstants.HttpMethod.GET;

    // 默认的重试3次
    public static final int DEFAULT_RETRY_COUNT = 3;
    private int retryLimit = DEFAULT_RETRY_COUNT;

    /**
     * 强制从某块继续下载，-1表示不强制
     */
    public int resumeOffset = -1;

    public int priority;

    public UrlRewriter urlResolver;

    public RetryHandler taskListener;

    /**
     * Retries of one worker; -1 (not set) lets the task use its own defaults.
     */
    public int workerRetryCount = -1;

    /**
     * Only the url, save directory and file name are required; every other field keeps its
     * default, such as GET, REUSE and resumeOffset -1.
     */
    public DownloadTaskConfig(String url, String savePath, String fileName) {
        this.url = url;
        this.savePath = savePath;
        this.fileName = fileName;
    }

    public void setRetryLimit(int retryCount) {
        this.retryLimit = retryCount;
    }

    /**
     * Normalizes lazily: a stored limit of zero or below is overwritten with DEFAULT_RETRY_COUNT,
     * so after setRetryLimit(0) or setRetryLimit(-2) this returns 3, and the field keeps 3
     * afterwards.
     */
    public int getRetryLimit() {
        if (retryLimit <= 0) {
            retryLimit = DEFAULT_RETRY_COUNT;
        }
        return retryLimit;
    }
}
