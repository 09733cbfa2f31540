package com.prinoza.android.tveapps.app.chromecast;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import ads.AdBreak;
import castsupport.AdBreakExtractor;
import castsupport.SeekBarBinder;

import com.prinoza.history.watch.R;
import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * The expanded controller's seek controls once the media's ad breaks are known: they give way to
 * the ad label while an ad plays, the position leaves the ads out, and the rewind button (slot 1)
 * never lands inside an ad break.
 */
class AdSeekBarController {
  private static final long REWIND_MS = 30_000;

  private final RemoteMediaClient client;
  private final View seekBarControls;
  private final TextView adLabel;
  private final AdBreakExtractor extractor;
  private final SeekBar seekBar;

  AdSeekBarController(
      RemoteMediaClient client,
      SeekBarBinder binder,
      View seekBarControls,
      TextView adLabel,
      AdBreakExtractor extractor
  ) {
    this.client = client;
    this.seekBarControls = seekBarControls;
    this.adLabel = adLabel;
    this.extractor = extractor;
    // The plain seek bar among the controls follows the stream position (ms) once bound.
    seekBar = seekBarControls.findViewById(R.id.seek_bar);
    binder.bind(seekBar);
    refresh();
  }

  /** Shows the ad label instead of the seek controls while an ad plays. */
  void refresh() {
    boolean playingAd = client.isPlayingAd();
    seekBarControls.setVisibility(playingAd ? View.GONE : View.VISIBLE);
    adLabel.setVisibility(playingAd ? View.VISIBLE : View.GONE);
  }

  /** Rewinds 30 s; a point inside an ad break moves to the break's end, so no ad plays again. */
  void onButtonClicked() {
    long target = Math.max(0, client.getApproximateStreamPosition() - REWIND_MS);
    for (AdBreak adBreak : extractor.getAdBreaks()) {
      if (adBreak.contains(target)) target = adBreak.getEndMs();
    }
    client.seek(new MediaSeekOptions.Builder().setPosition(target).build());
  }

  /** The content position in ms: the stream position less the ad breaks played before it. */
  int getPosition() {
    long position = seekBar.getProgress();
    long content = position;
    for (AdBreak adBreak : extractor.getAdBreaks()) {
      if (adBreak.getEndMs() <= position) content -= adBreak.getEndMs() - adBreak.getStartMs();
    }
    return (int) content;
  }
}
