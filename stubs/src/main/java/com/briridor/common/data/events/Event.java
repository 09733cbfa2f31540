// Stand-in for the download SDK's stored event (com.briridor.common.data.events.Event): one row of its
// event table.
package com.briridor.common.data.events;

public class Event {
    public final int type;
    public final String assetUuid;
    public final long timestamp;
    public final String json;

    public Event(int type, String assetUuid, long timestamp, String json) {
        this.type = type;
        this.assetUuid = assetUuid;
        this.timestamp = timestamp;
        this.json = json;
    }
}
