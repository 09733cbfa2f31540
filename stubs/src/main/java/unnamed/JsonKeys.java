// Stand-in for the JSON key names of the AltaVex smart-streaming QoE SDK (imported from the cut
// package "unnamed" by com.altavex.qubit.ep). Each key is the name of the field it carries.
package unnamed;

public final class JsonKeys {
    public static final String KEY_ASSET_ID = "assetId";
    public static final String KEY_ASSET_NAME = "assetName";
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String KEY_DRM_PROTECTION = "drmProtection";
    public static final String KEY_EPISODE_NUMBER = "episodeNumber";
    public static final String KEY_GENRE = "genre";
    public static final String KEY_SEASON = "season";
    public static final String KEY_SERIES_TITLE = "seriesTitle";
    public static final String KEY_VIDEO_ID = "videoId";
    public static final String KEY_VIDEO_TYPE = "videoType";
    public static final String KEY_SDK_BOOTUP_TIME = "sdkBootuptime";

    private JsonKeys() {
    }
}
