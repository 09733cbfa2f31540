// Stand-in for the comScore streaming analytics SDK (not served): the tag object the app creates.
package com.comscore.streaming;

public class StreamingAnalytics {
}
