// Stand-in for the download SDK's segment query (com.briridor.virtuososdk.internal.interfaces.ISegmentQueryResult):
// walks the segment rows a query found; close() releases them.
package com.briridor.virtuososdk.internal.interfaces;

import com.briridor.virtuososdk.client.ISegment;

public interface ISegmentQueryResult {
    boolean hasNext();

    ISegment next();

    int size();

    void close();
}
