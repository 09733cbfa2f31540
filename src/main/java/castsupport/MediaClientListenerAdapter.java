package castsupport;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/** A {@link RemoteMediaClient.Listener} that ignores every callback; subclasses override the ones they need. */
public class MediaClientListenerAdapter implements RemoteMediaClient.Listener {
  @Override
  public void onStatusUpdated() {
  }

  @Override
  public void onMetadataUpdated() {
  }

  @Override
  public void onQueueStatusUpdated() {
  }

  @Override
  public void onPreloadStatusUpdated() {
  }

  @Override
  public void onSendingRemoteMediaRequest() {
  }

  @Override
  public void onAdBreakStatusUpdated() {
  }
}
