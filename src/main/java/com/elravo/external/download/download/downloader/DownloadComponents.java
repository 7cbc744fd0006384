/*
 * Supplies the download engine with three pluggable factories, for HTTP connections, file writers
 * and segment strategies, plus a user-agent string. Each factory is created lazily with a default
 * when none was set. A setter may replace any factory at any time, and passing null makes the next
 * getter call rebuild the default.
 */
package com.elravo.external.download.download.downloader;

import com.elravo.external.download.download.downloader.impl.connection.DefaultHttpConnection;
import com.elravo.external.download.download.downloader.impl.connection.HttpConnection;
import com.elravo.external.download.download.downloader.impl.segment.SegmentStrategy;
import com.elravo.external.download.download.downloader.impl.segment.SegmentStrategyFactory;
import com.elravo.external.download.download.downloader.impl.writer.DefaultFileWriter;
import com.elravo.external.download.download.downloader.impl.writer.FileWriter;

public class DownloadComponents {

    /**
     * Static, although it is set and read through instance methods, so one value is shared by
     * every DownloadComponents instance and a setUserAgent call on any instance replaces it for
     * all.
     */
    private static String userAgent;

    private ConnectionFactory connectionFactory;

    private WriterFactory writerFactory;

    private SegmentFactory segmentFactory;

    public interface WriterFactory {
        FileWriter createWriter(DownloadTaskConfig task);
    }

    /**
     * The default implementation is SegmentStrategyFactory, which getSegmentFactory instantiates
     * when no factory was set.
     */
    public interface SegmentFactory {

        SegmentStrategy createSegment();

        SegmentStrategy createSegmentAt(int offset);
    }

    public interface ConnectionFactory {
        HttpConnection createConnection(HttpConnection.ConnectionListener connectionListener,
                                 DownloadTaskConfig task);
    }

    public DownloadComponents() {
    }

    public ConnectionFactory getConnectionFactory() {
        if (connectionFactory == null) {
            // The default ignores the task config and builds a DefaultHttpConnection bound only to
            // the listener.
            connectionFactory = new ConnectionFactory() {
                @Override
                public HttpConnection createConnection(HttpConnection.ConnectionListener connectionListener, DownloadTaskConfig task) {
                    return new DefaultHttpConnection(connectionListener);
                }
            };
        }
        return connectionFactory;
    }

    public void setConnectionFactory(ConnectionFactory connectionFactory) {
        this.connectionFactory = connectionFactory;
    }

    public WriterFactory getWriterFactory() {
        if (writerFactory == null) {
            // The default writer takes nothing from the task; every call returns a new
            // DefaultFileWriter.
            writerFactory = new WriterFactory() {
                @Override
                public FileWriter createWriter(DownloadTaskConfig task) {
                    return new DefaultFileWriter();
                }
            };
        }
        return writerFactory;
    }

    public void setWriterFactory(WriterFactory writerFactory) {
        this.writerFactory = writerFactory;
    }


    public SegmentFactory getSegmentFactory() {
        if (segmentFactory == null) {
            segmentFactory = new SegmentStrategyFactory();
        }
        return segmentFactory;
    }

    public void setSegmentFactory(SegmentFactory segmentFactory) {
        this.segmentFactory = segmentFactory;
    }


    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        DownloadComponents.userAgent = userAgent;
    }


}
