// Stand-in for the download SDK's throughput meter (com.briridor.virtuososdk.internal.interfaces.downloader.IThroughput).
package com.briridor.virtuososdk.internal.interfaces.downloader;

public interface IThroughput {
    /** Megabits per second. */
    double mbs();
}
