// Stand-in for the download SDK's client view of its download service (com.briridor.virtuososdk.client.IService):
// binding, the engine state, throughput, and pausing or resuming all downloads.
package com.briridor.virtuososdk.client;

public interface IService {
    boolean bind();

    void unbind();

    boolean isBound();

    /** The download engine's state: 0 downloading, 1 idle, 2 paused, 4 blocked, 5 errored, 6 unlicensed. */
    int getStatus() throws ServiceException;

    double getCurrentThroughput() throws ServiceException;

    double getOverallThroughput() throws ServiceException;

    double getWindowedThroughput() throws ServiceException;

    void pauseDownloads() throws ServiceException;

    void resumeDownloads() throws ServiceException;

    void setConnectionObserver(IConnectionObserver observer);

    interface IConnectionObserver {
        void connected();

        void disconnected();
    }
}
