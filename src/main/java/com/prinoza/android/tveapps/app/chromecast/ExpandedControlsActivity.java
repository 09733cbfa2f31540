/*
 * Expanded Cast controller screen that adds captions, ad and fast-forward buttons, a buffering
 * indicator and ad-aware seeking to the framework's controller. onCreate injects, attaches to
 * CastController, finds the views and listens to the remote media client. onResume posts a poller
 * that retries every 100 ms until a RemoteMediaClient exists, then installs AdBreakParser as the
 * client's ad-info callback. The parser publishes an AdBreaksEvent once breaks are parsed, which
 * creates the AdSeekBarController, and an AdEvent on each status, which refreshes that controller
 * and disables or enables the buttons. onCreate, onResume, onPause and onDestroy skip their work
 * when hasAppSession is false.
 */
package com.prinoza.android.tveapps.app.chromecast;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import ads.AdBreak;

import castsupport.AdBreakExtractor;
import castsupport.MediaClientListenerAdapter;
import castsupport.SeekBarBinder;

import com.prinoza.android.tveapps.app.AEWatchApp;
import com.prinoza.history.watch.R;
import com.prinoza.mobile.domain.interactors.analytics.CastTrackingUseCase;
import com.google.android.gms.cast.AdBreakInfo;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

public class ExpandedControlsActivity extends ExpandedControllerActivity {

  @Inject
  CastTrackingUseCase castTracking;

  @Inject
  CastController playbackController;

  private ImageView captionsButton;
  private ImageView adButton;
  private ImageView fastForwardButton;
  private AdSeekBarController adController;

  View seekBarControls;
  TextView adLabel;

  private AdBreakParser adBreakParser;
  /**
   * Holds the captions subscription made in findViews; it lives until onDestroy.
   */
  private CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Filled on each resume and by the poller, and cleared in every onPause.
   */
  private CompositeDisposable resumeDisposables = new CompositeDisposable();

  Runnable seekBarPoller = new MediaControllerPoller();

  ProgressBar loadingIndicator;

  TextView statusText;

  /**
   * Both callbacks re-check buffering, so the spinner and status text follow each status update
   * and each outgoing request.
   */
  private RemoteMediaClient.Listener mediaListener = new MediaClientListenerAdapter() {

    @Override
    public void onStatusUpdated() {
      updateLoadingState();
    }

    @Override
    public void onSendingRemoteMediaRequest() {
      updateLoadingState();
    }
  };

  private void enableButtons() {
    captionsButton.setEnabled(true);
    adButton.setEnabled(true);
    fastForwardButton.setEnabled(true);
  }

  private boolean hasAppSession() {
    // The program's Application is not the older AEWatchApp: no app graph then.
    if (!(getApplication() instanceof AEWatchApp)) return false;
    AEWatchApp app = (AEWatchApp) getApplication();
    // Without an app component the @Inject fields would stay null, so callers treat that as no
    // session.
    return app != null && app.getAppComponent() != null;
  }

  /**
   * Given to AdSeekBarController through createSeekBarBinder, so the seek bar is bound through the
   * framework's UIMediaController.
   */
  private void bindSeekBar2(SeekBar seekBar) {
    getUIMediaController().bindSeekBar(seekBar);
  }

  /**
   * Click handler of the slot-0 captions button; it toggles captions.
   */
  private void onPlayPauseClicked(View view) {
    toggleCaptions();
  }

  private static boolean isCaptionsEvent(CastEvents.TrackEvent c) throws Exception {
    return c.type == CastEvents.TrackEvent.Type.CC;
  }

  private void onCaptionsState(CastEvents.TrackEvent event) throws Exception {
    // The button's activated state mirrors the captions state the controller reports;
    // toggleCaptions reads it back.
    captionsButton.setActivated(event.enabled);
  }

  private void onAdClicked(View view) {
    // adController exists only after an AdBreaksEvent, so before that the ad button does nothing.
    if (adController != null) adController.onButtonClicked();
  }

  private void onAdEvent(CastEvents.AdEvent event) throws Exception {
    updateAdState();
  }

  /**
   * The listener is added only if a client exists at creation time; otherwise this listener sends
   * no buffering updates.
   */
  private void registerListener() {
    if (
        getUIMediaController() != null
            && getUIMediaController().getRemoteMediaClient() != null
    ) {
      getUIMediaController().getRemoteMediaClient().addListener(mediaListener);
    }
  }

  private void subscribeEvents() {
    // distinctUntilChanged drops an AdEvent equal to the one before it, so repeated STOP events do
    // nothing; doOnNext refreshes the ad controller before the buttons are toggled.
    resumeDisposables.add(
        playbackController
            .events()
            .ofType(CastEvents.AdEvent.class)
            .distinctUntilChanged()
            .doOnNext(this::onAdEvent)
            .subscribe(this::onAdStateChanged)
    );
  }

  private void toggleCaptions() {
    // The button is not flipped here; it changes when the controller sends a CC TrackEvent back to
    // onCaptionsState.
    boolean state = !captionsButton.isActivated();
    playbackController.setCaptionsEnabled(state);
  }

  private void unregisterListener() {

    if (
        getUIMediaController() != null
            && getUIMediaController().getRemoteMediaClient() != null
    ) {
      getUIMediaController().getRemoteMediaClient().removeListener(mediaListener);
    }
  }

  private void updateLoadingState() {
    if (
        getUIMediaController() == null ||
            getUIMediaController().getRemoteMediaClient() == null
    ) return;

    // Both views are VISIBLE while the client is buffering and GONE otherwise.
    int vis = getUIMediaController().getRemoteMediaClient().isBuffering() ? View.VISIBLE : View.GONE;
    loadingIndicator.setVisibility(vis);
    statusText.setVisibility(vis);
  }

  private void updateAdState() {
    if (adController != null) adController.refresh();
  }

  private SeekBarBinder createSeekBarBinder() {
    return this::bindSeekBar2;
  }

  private void onAdStateChanged(CastEvents.AdEvent event) {
    // START disables the three buttons, and any other state enables them.
    boolean state = event.state == CastEvents.AdEvent.State.START;
    if (state) {
      disableButtons();
    } else {
      enableButtons();
    }
  }

  private void disableButtons() {
    captionsButton.setEnabled(false);
    adButton.setEnabled(false);
    fastForwardButton.setEnabled(false);
  }

  /**
   * Uses the framework controller's button slots 0, 1 and 3; the captions subscription is made
   * here because it writes to captionsButton.
   */
  void findViews() {
    seekBarControls = findViewById(R.id.ae_seek_bar_controls);
    adLabel = findViewById(R.id.ae_ad_label);

    captionsButton = getButtonImageViewAt(0);
    captionsButton.setOnClickListener(this::onPlayPauseClicked);
    disposables.add(
        playbackController.events()
            .ofType(CastEvents.TrackEvent.class)
            .filter(ExpandedControlsActivity::isCaptionsEvent)
            .subscribe(this::onCaptionsState)
    );

    adButton = getButtonImageViewAt(1);
    adButton.setOnClickListener(this::onAdClicked);

    fastForwardButton = getButtonImageViewAt(3);
    statusText = (TextView) findViewById(R.id.status_text);
    loadingIndicator = (ProgressBar) findViewById(R.id.loading_indicator);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (!hasAppSession()) return;
    ((AEWatchApp) getApplication()).getAppComponent().inject(this);
    // Attaching comes before findViews, which subscribes to playbackController.events().
    playbackController.attach(this);
    findViews();
    registerListener();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    getMenuInflater().inflate(R.menu.expanded_controller, menu);
    if (playbackController != null) {
      playbackController.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item);
    }
    return true;
  }

  @Override
  protected void onDestroy() {
    if (!hasAppSession()) {
      super.onDestroy();
      return;
    }
    // Ends the captions subscription; the resume subscriptions were already cleared in onPause.
    disposables.dispose();
    disposables.clear();
    if (adController != null) {
      adController = null;
    }
    unregisterListener();
    super.onDestroy();
  }

  @Override
  protected void onPause() {
    super.onPause();
    if (!hasAppSession()) return;
    // The ad-adjusted position is saved only while casting and once an ad controller exists.
    if (
        adController != null &&
            (playbackController != null && playbackController.isCasting())
    ) {
      int pos = adController.getPosition();
      playbackController.savePosition(pos);
    }
    if (playbackController != null) playbackController.onActivityPaused();
    resumeDisposables.clear();
    // Stops a poller that is still waiting for a client.
    getSeekBar().removeCallbacks(seekBarPoller);
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (!hasAppSession()) return;
    playbackController.onActivityResumed();
    getSeekBar().post(seekBarPoller);
    // Runs on every resume; the subscription is cleared again on pause.
    subscribeEvents();
  }

  private class AdBreakParser implements RemoteMediaClient.ParseAdsInfoCallback {
    private AdBreakExtractor adBreakBuilder;
    private List<AdBreak> adBreaks;

    @Override
    public List<AdBreakInfo> parseAdBreaksFromMediaStatus(MediaStatus mediaStatus) {
      // Parses only once: after adBreaks is set, later calls return the stored infos; if the
      // extractor gives null breaks, the next call parses again.
      if (
          adBreaks == null &&
              mediaStatus != null &&
              mediaStatus.getMediaInfo() != null
      ) {
        MediaInfo mediaInfo = mediaStatus.getMediaInfo();
        adBreakBuilder = new AdBreakExtractor();

        adBreakBuilder.parse(mediaInfo);
        adBreaks = adBreakBuilder.getAdBreaks();

        if (adBreaks != null) {
          // The poller receives this event and builds the AdSeekBarController from it.
          playbackController.publish(new CastEvents.AdBreaksEvent(adBreakBuilder));
        }
      }
      return adBreakBuilder == null ? null : adBreakBuilder.getAdBreakInfos();
    }

    @Override
    public boolean parseIsPlayingAdFromMediaStatus(MediaStatus mediaStatus) {
      // Returns false until both the breaks and the ad controller exist; after that each call
      // publishes START or STOP.
      if (adBreaks == null || adController == null) return false;
      playbackController.publish(new CastEvents.AdEvent(mediaStatus.isPlayingAd()
        ? CastEvents.AdEvent.State.START
        : CastEvents.AdEvent.State.STOP
      ));
      return mediaStatus.isPlayingAd();
    }
  }

  class MediaControllerPoller implements Runnable {

    @Override
    public void run() {
      if (
          getUIMediaController() == null ||
              getUIMediaController().getRemoteMediaClient() == null
      ) {
        // No client yet, so it tries again on the seek bar's handler in 100 ms.
        getSeekBar().postDelayed(seekBarPoller, 100);
      } else {
        final RemoteMediaClient remoteMediaClient = getUIMediaController().getRemoteMediaClient();
        if (adBreakParser == null) {
          adBreakParser = new AdBreakParser();
        }
        // Added each time the poller finds a client, which is at most once per resume, since the
        // poller then stops; onPause clears it.
        resumeDisposables.add(
          playbackController
              .events()
              .ofType(CastEvents.AdBreaksEvent.class)
              .subscribe(event -> initAdController(remoteMediaClient, event))
        );
        remoteMediaClient.setParseAdsInfoCallback(adBreakParser);
        // Parses at once so the breaks are ready without waiting for the next status update.
        adBreakParser.parseAdBreaksFromMediaStatus(remoteMediaClient.getMediaStatus());
        getSeekBar().removeCallbacks(this);
      }
    }

    private void initAdController(
        RemoteMediaClient client,
        CastEvents.AdBreaksEvent event
    ) throws Exception {
      // Replaces any earlier controller and hands it the client, seek-bar binder, ad views and the
      // event's extractor.
      adController = new AdSeekBarController(
          client,
          createSeekBarBinder(),
          seekBarControls,
          adLabel,
          event.extractor
      );
    }
  }
}
