// Stand-in for the download SDK's HLS populate task (com.briridor.virtuososdk.manifestparsing.HLSPopulateTask):
// stores the segments of one parsed HLS playlist (a track of HlsManifestParser) as segment rows of the
// asset, under the asset's folder at the paths the parser gave them, and the asset's new totals; a
// video track also sets the asset's bitrate and resolution and records the download request.
package com.briridor.virtuososdk.manifestparsing;

import android.content.ContentValues;
import android.text.TextUtils;
import com.briridor.common.internal.interfaces.IEngVirtuosoFileSegment;
import com.briridor.virtuososdk.exceptions.AssetCreationFailedException;
import com.briridor.virtuososdk.interfaces.toolkit.VirtuosoSegmentedFile;
import com.briridor.virtuososdk.internal.impl.manifeststream.HlsVideoStreamBase;
import com.briridor.virtuososdk.internal.impl.manifeststream.HlsVideoStreamItem;
import com.briridor.virtuososdk.internal.impl.manifeststream.ManifestType;
import com.briridor.virtuososdk.internal.impl.manifeststream.SegmentInfo;
import com.briridor.virtuososdk.internal.impl.manifeststream.StreamItem;

public class HLSPopulateTask extends PopulateTask {
    private final VirtuosoSegmentedFile file;
    private final StreamItem track;

    public HLSPopulateTask(VirtuosoSegmentedFile asset, StreamItem track, HLSManifestProcessorState state) {
        super(asset, state.assetParams, state.assetParams.metadata,
                track instanceof HlsVideoStreamBase ? ((HlsVideoStreamBase) track).getBitRate() : 0, 0, true, track.getFastplay());
        this.file = asset;
        this.track = track;
    }

    @Override
    protected void executePopulate() throws AssetCreationFailedException {
        boolean video = track.getManifestType() == ManifestType.ManifestTypeBitrate;
        if (video) {
            file.updateBitrates(videoBitrate, file.getAudioBitRate());
            String resolution = track instanceof HlsVideoStreamItem ? ((HlsVideoStreamItem) track).getParams().get("resolution") : null;
            String[] size = resolution == null ? new String[0] : resolution.split("x");
            if (size.length == 2 && TextUtils.isDigitsOnly(size[0]) && TextUtils.isDigitsOnly(size[1])) {
                file.updateSelectedResolution(Integer.parseInt(size[0]), Integer.parseInt(size[1]));
            }
        }
        if (forFastPlay) file.setUseFastPlay(true);
        String base = file.getLocalBaseDir() == null ? "" : file.getLocalBaseDir();
        int added = 0;
        int videos = 0;
        for (SegmentInfo info : track.getSegments()) {
            int type = info.isEncryptionKey() ? 7 : info.isMap() ? 6 : video ? 2
                    : track.getManifestType() == ManifestType.ManifestTypeAudio ? 3 : 4;
            String local = info.getLocalFilePath();
            ContentValues values = new ContentValues();
            values.put("url", info.getRemoteUrl());
            values.put("filePath", local == null ? null : base + (local.startsWith("/") ? local.substring(1) : local));
            values.put("fileType", type);
            values.put("fileSubtype", track.getUuid());
            values.put("duration", (long) (info.getDuration() * 1000));
            values.put("fastplay", forFastPlay && info.getIndex() < track.getFastplaySegmentCount() ? 1 : 0);
            IEngVirtuosoFileSegment segment = file.addSegment(context, values);
            String url = populateObserver.addingSegment(segment);
            if (!TextUtils.isEmpty(url)) {
                segment.setRemotePath(url);
                segment.update(context, true);
            }
            added++;
            if (type == 2) videos++;
        }
        if (added == 0) throw new AssetCreationFailedException("No segments in " + track.getSourceUrl());
        file.updateTotalCounts(file.getTotalSegments() + added, file.getTotalVideoSegments() + videos);
        assetManager.updateFromParser(file);
        populateObserver.initialSegmentsAdded();
        if (video) createDownloadRequestedEvent(file, assetParams, false);
    }
}
