/*
 * Supplies the Cast framework's options: the receiver application ID, a notification and expanded
 * controller that both open ExpandedControlsActivity, and an image picker. Dependencies come from
 * Koin lookups, because the framework creates this class itself. The receiver ID comes from the
 * remote config, or else from stored cast settings.
 */
package com.prinoza.android.tveapps.app.chromecast;

import android.content.Context;

import com.prinoza.android.tveapps.core.data.repository.chromecast.CastSettingsRepository;
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.ImagePicker;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.google.android.gms.common.images.WebImage;

import graphql.core.model.Config;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.koin.java.KoinJavaComponent;

public class CastOptionsProvider implements OptionsProvider {

  @Override
  public List<SessionProvider> getAdditionalSessionProviders(Context context) {
    // Empty list: no session providers besides the default Cast one.
    return new ArrayList<>(0);
  }

  @Override
  public CastOptions getCastOptions(Context context) {

    String receiverApplicationId;
    // getConfig() can return null while the remote config has not loaded yet.
    Config config = KoinJavaComponent.<ConfigRepository>get(ConfigRepository.class).getConfig();

    // Uses the receiver ID from remote config when the config is loaded; otherwise it falls back
    // to the receiver ID stored last.
    if (config != null) {
      receiverApplicationId = config.getVendor().getGoogleCast().getCastId();
    } else {
      CastSettingsRepository castSettings = KoinJavaComponent.get(CastSettingsRepository.class);
      try {
        // runBlocking blocks the calling thread until the suspend getter returns, because
        // getCastOptions has to return the finished options directly.
        receiverApplicationId = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, continuation) -> castSettings.getReceiverId(continuation));
      } catch (InterruptedException e) {
        // Restores the interrupt flag so the caller can still see the interruption; the receiver
        // ID is then null.
        Thread.currentThread().interrupt();
        receiverApplicationId = null;
      }
    }

    final NotificationOptions notificationOptions = new NotificationOptions.Builder()
        .setTargetActivityClassName(ExpandedControlsActivity.class.getName())
        .build();

    final CastMediaOptions mediaOptions = new CastMediaOptions.Builder()
        .setImagePicker(new CastImagePicker())
        .setNotificationOptions(notificationOptions)
        .setExpandedControllerActivityClassName(ExpandedControlsActivity.class.getName())
        .build();

    return new CastOptions.Builder()
        .setReceiverApplicationId(receiverApplicationId)
        .setCastMediaOptions(mediaOptions)
        .build();
  }

  private static class CastImagePicker extends ImagePicker {

    @Override
    public WebImage onPickImage(MediaMetadata mediaMetadata, int type) {
      // Returning null tells the framework that there is no image to show.
      if ((mediaMetadata == null) || !mediaMetadata.hasImages()) {
        return null;
      }
      List<WebImage> images = mediaMetadata.getImages();
      // With one image every type gets it; with two or more, type 0 gets the first and any other
      // type gets the second, for example type 2 with three images returns images.get(1).
      if (images.size() == 1) {
        return images.get(0);
      } else {
        if (type == 0) {
          return images.get(0);
        } else {
          return images.get(1);
        }
      }
    }
  }
}
