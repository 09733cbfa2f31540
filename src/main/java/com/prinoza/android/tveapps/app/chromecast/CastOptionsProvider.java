package com.prinoza.android.tveapps.app.chromecast;

import android.content.Context;

import com.prinoza.android.tveapps.app.AEWatchApp;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.ImagePicker;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies Cast options; the receiver ID prefers the loaded app config.
 */
public class CastOptionsProvider implements OptionsProvider {

  @Override
  public List<SessionProvider> getAdditionalSessionProviders(Context context) {
    return new ArrayList<>(0);
  }

  @Override
  public CastOptions getCastOptions(Context context) {

    String receiverApplicationId;
    AEWatchApp app = AEWatchApp.getApplication();

    // Uses the receiver ID from remote config when the app component and its config repository
    // exist; otherwise it falls back to the root component's cast settings.
    if (
        app.getAppComponent() != null
            && app.getAppComponent().configRepository() != null
    ) {
      receiverApplicationId = app.getAppComponent().configRepository().getConfig()
          .getVendor().getGoogleCast().getCastId();
    } else {
      receiverApplicationId = app.getRootComponent().castSettings().getReceiverAppId();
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
      if ((mediaMetadata == null) || !mediaMetadata.hasImages()) {
        return null;
      }
      List<WebImage> images = mediaMetadata.getImages();
      // A single image serves every request. With several, type 0 gets the first image and any
      // other type gets the second.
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
