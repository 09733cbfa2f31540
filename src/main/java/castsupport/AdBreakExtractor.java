package castsupport;

import com.google.android.gms.cast.AdBreakInfo;
import com.google.android.gms.cast.MediaInfo;

import java.util.ArrayList;
import java.util.List;

import ads.AdBreak;

/** Reads the ad breaks the receiver lists in the cast media's info. */
public class AdBreakExtractor {
  private List<AdBreakInfo> adBreakInfos;
  private List<AdBreak> adBreaks;

  /** Media without ad breaks leaves both lists null. */
  public void parse(MediaInfo mediaInfo) {
    List<AdBreakInfo> infos = mediaInfo.getAdBreaks();
    if (infos == null || infos.isEmpty()) return;
    adBreakInfos = infos;
    adBreaks = new ArrayList<>();
    for (AdBreakInfo info : infos) {
      // A break the receiver inserts itself (not embedded) takes no time in the stream.
      long duration = info.isEmbedded() ? info.getDurationInMs() : 0;
      adBreaks.add(new AdBreak(info.getPlaybackPositionInMs(), duration));
    }
  }

  public List<AdBreak> getAdBreaks() {
    return adBreaks;
  }

  public List<AdBreakInfo> getAdBreakInfos() {
    return adBreakInfos;
  }
}
