// Stand-in for the Adobe media analytics heartbeat SDK (com.adobe.primetime.va.simple, not served):
// the factory, type and tracking members the app calls. Objects hold their values; nothing is sent.
package com.adobe.primetime.va.simple;

import java.util.Map;

public class MediaHeartbeat {
    public interface MediaHeartbeatDelegate {
        /** The playhead in seconds, which the SDK reads with each heartbeat. */
        default Double getCurrentPlaybackTime() {
            // In this stub an implementer that does not override this method reports a playhead of
            // 0.0. In the SDK's delegate, this method and getQoSObject have no body, so each
            // implementer must supply both.
            return 0.0;
        }
    }

    public enum MediaType { Video }

    public enum Event {
        AdBreakStart, AdBreakComplete, AdStart, AdComplete, ChapterStart, ChapterComplete,
        BufferStart, BufferComplete, BitrateChange
    }

    private final MediaHeartbeatDelegate delegate;
    private final MediaHeartbeatConfig config;

    public MediaHeartbeat(MediaHeartbeatDelegate delegate, MediaHeartbeatConfig config) {
        this.delegate = delegate;
        this.config = config;
    }

    private static MediaObject object(Object... keysAndValues) {
        MediaObject o = new MediaObject();
        for (int i = 0; i < keysAndValues.length; i += 2) o.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return o;
    }

    public static MediaObject createMediaObject(String name, String mediaId, Double length, String streamType, MediaType mediaType) {
        return object("name", name, "id", mediaId, "length", length, "streamType", streamType, "mediaType", mediaType);
    }

    public static MediaObject createChapterObject(String name, Long position, Double length, Double startTime) {
        return object("name", name, "position", position, "length", length, "startTime", startTime);
    }

    public static MediaObject createAdBreakObject(String name, Long position, Double startTime) {
        return object("name", name, "position", position, "startTime", startTime);
    }

    public static MediaObject createAdObject(String name, String adId, Long position, Double length) {
        return object("name", name, "id", adId, "position", position, "length", length);
    }

    public static MediaObject createQoSObject(Long bitrate, Double startupTime, Double fps, Long droppedFrames) {
        return object("bitrate", bitrate, "startupTime", startupTime, "fps", fps, "droppedFrames", droppedFrames);
    }

    public void trackSessionStart(MediaObject mediaInfo, Map<String, String> contextData) {
    }

    public void trackPlay() {
    }

    public void trackPause() {
    }

    public void trackComplete() {
    }

    public void trackSessionEnd() {
    }

    public void trackError(String errorId) {
    }

    public void trackEvent(Event event, MediaObject info, Map<String, String> contextData) {
    }
}
