package com.elravo.external.download.download.downloader.impl;

/**
 * DownloadWorker can also store a raw HTTP status code that failed
 * DownloadUtils.isValidStatusCode, so an error code is not always one of these constants.
 */
public class ErrorCode {
    /**
     * Success.
     */
    public static final int NO_ERROR = 0;


    /**
     * Socket timeout.
     */
    public static final int ERROR_SOCKET_TIMEOUT = 28;
    /**
     * Network error like DNS failure, timeout, connection reset..etc.
     */
    public static final int NETWORK_ERROR = 601;

    /**
     * Socket timeout，Downloader模块自定义
     */
    public static final int NETWORK_TIMEOUT = 602;

    /**
     * Network unreachable (UnknownHostException)
     */
    public static final int NETWORK_UNREACHABLE = 603;

    /**
     * Code 4xx.
     */
    public static final int HTTP_CLIENT_ERROR = 604;

    /**
     * Code 500,503.
     */
    public static final int HTTP_SERVER_ERROR = 605;

    /**
     * Code-505,502,..etc.
     */
    public static final int RETRYABLE_ERROR = 606;

    // This is for SocketException.ECONNRESET
    public static final int CONNECTION_RESET = 607;

    /**
     * Set when a resumed segment's response carries no Content-Range.
     */
    public static final int BAD_RANGE_RESPONSE = 608;

    // File reseted or range mismatch
    public static final int RANGE_MISMATCH = 609;

    // File is replaced
    public static final int FILE_REPLACED = 610;

    public static final int CONTENT_LENGTH_ERROR = 611;

    public static final int SSL_ERROR = 612;

    /**
     * General file IO error (FileNotFound, PermissionDenied..etc)
     */
    public static final int FILE_IO_ERROR = 700;

    /**
     * No free space left in disk
     */
    public static final int FILE_IO_NO_SPACE = 701;

    /*
    * Permission denied while code trying to access storage
    */
    public static final int FILE_IO_PERMISSION = 702;

    /*
     * Disk file not found
     */
    public static final int FILE_IO_NOT_FOUND = 703;

    /*
     * Read error
     */
    public static final int FILE_IO_READ_ERROR = 704;

    /**
     * Write error.
     */
    public static final int FILE_IO_WRITE_ERROR = 705;

    /*
    * Rename error.
    */
    public static final int FILE_IO_RENAME_ERROR = 706;

    /*
     * Sync error.
     */
    public static final int FILE_IO_SYNC_ERROR = 707;

    /**
     * Other file IO errors (storage not mounted..etc)
     */
    public static final int FILE_IO_OTHER = 708;

    /**
     * This is an inclusive upper bound: RetryHandler never retries any code from FILE_IO_ERROR to
     * this value, so new IO codes belong in 700..799.
     */
    public static final int FILE_IO_MAX = 799;

    /**
     * HTTP_STATUS_MIN..HTTP_STATUS_MAX (801..823, inclusive) is the range in which WorkerCreator
     * rotates useProxy. Keep MAX equal to the last code when adding one.
     */
    public static final int HTTP_STATUS_MIN = 801;

    public static final int HTTP_STATUS_FIRST = 801;

    public static final int HTTP_STATUS_RETRYABLE = 802;

    public static final int HTTP_STATUS_ERROR_803 = 803;

    public static final int HTTP_STATUS_ERROR_804 = 804;

    public static final int HTTP_STATUS_ERROR_805 = 805;

    public static final int HTTP_STATUS_ERROR_806 = 806;

    public static final int HTTP_STATUS_ERROR_807 = 807;

    public static final int HTTP_STATUS_ERROR_808 = 808;

    public static final int HTTP_STATUS_ERROR_809 = 809;

    public static final int HTTP_STATUS_ERROR_810 = 810;

    public static final int HTTP_STATUS_ERROR_811 = 811;

    public static final int HTTP_STATUS_ERROR_812 = 812;

    public static final int HTTP_STATUS_ERROR_813 = 813;

    public static final int HTTP_STATUS_ERROR_814 = 814;

    public static final int HTTP_STATUS_ERROR_815 = 815;

    public static final int HTTP_STATUS_ERROR_816 = 816;

    public static final int HTTP_STATUS_ERROR_817 = 817;

    public static final int HTTP_STATUS_ERROR_818 = 818;

    public static final int HTTP_STATUS_ERROR_819 = 819;

    public static final int HTTP_STATUS_ERROR_820 = 820;

    public static final int HTTP_STATUS_ERROR_821 = 821;

    public static final int HTTP_STATUS_ERROR_822 = 822;

    public static final int HTTP_STATUS_ERROR_823 = 823;

    public static final int HTTP_STATUS_MAX = 823;

    public static final int ERROR_GENERIC = 10000;

    public static final int ERROR_CANCELED = 10001;

    /**
     * This is an alias, not a separate code.
     */
    public static final int ERROR_UNKNOWN = ERROR_GENERIC;


}
