// Stand-in for the audience measurement SDK's AppSdk (not served): the session calls the app makes.
// It keeps the loaded metadata and playhead; nothing is sent.
package com.torvetia.app.sdk;

import android.content.Context;
import org.json.JSONObject;

public class AppSdk {
    private final JSONObject appInfo;
    private final IAppNotifier notifier;
    private JSONObject channelInfo;
    private JSONObject metadata;
    private long playhead;

    public AppSdk(Context context, JSONObject appInfo, IAppNotifier notifier) {
        this.appInfo = appInfo;
        this.notifier = notifier;
    }

    public void play(JSONObject channelInfo) {
        this.channelInfo = channelInfo;
    }

    public void loadMetadata(JSONObject metadata) {
        this.metadata = metadata;
    }

    public void setPlayheadPosition(long position) {
        playhead = position;
    }

    public void stop() {
    }

    public void end() {
        channelInfo = null;
        metadata = null;
    }
}
