/*
 * Sign-in prompt dialog that reports the prompt view and button taps to the tracking use case and
 * closes itself once sign-in completes. newInstance puts the display count into the arguments.
 * onCreate reads it, takes the SSO service and config from the application's component and
 * subscribes to sign-in status, and onDestroy disposes that subscription. setTracker then starts
 * forwarding dialog button events to dialogActionInternal.
 */
package com.prinoza.android.tveapps.app.ui.customviews;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.prinoza.android.tveapps.app.AEWatchApp;
import com.prinoza.mobile.domain.boundaries.sso.SigninStatus;
import com.prinoza.mobile.domain.interactors.analytics.SSOTrackingUseCase;

import dralavel.android.aetn.sso.entities.SsoConfig;

import java.util.List;

import kh.SsoService;

import di.AppComponent;

import lh.SsoDialogAction;

import mh.SsoDialogBase;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class SsoDialogFragment extends SsoDialogBase {
  private static final String KEY_DISPLAY_COUNT = "displayCount";

  int displayCount;

  SsoService ssoService;

  SSOTrackingUseCase tracker;

  private Disposable signinStatusDisposable;

  private Consumer<SsoDialogAction> ssoDialogButtonPressAction =
    action -> dialogActionInternal(action);

  private boolean hasAppComponent() {
    AEWatchApp app = (AEWatchApp) getLifecycleActivity().getApplicationContext();
    return app != null && app.getAppComponent() != null;
  }

  public static SsoDialogFragment newInstance(final int displayCount) {
    final Bundle args = new Bundle();
    args.putInt(KEY_DISPLAY_COUNT, displayCount);

    final SsoDialogFragment fragment = new SsoDialogFragment();
    fragment.setArguments(args);

    return fragment;
  }

  void dialogActionInternal(SsoDialogAction action) {
    // Any action, even null, first marks the prompt as no longer showing; tracking happens only
    // when a tracker has been set.
    if (ssoService != null) ssoService.setPromptShowing(false);
    if(tracker == null || action == null){
      return;
    }
    ButtonType event = action.getButtonType();
    // Sign-in and create-profile taps are tracked but leave the dialog open; maybe-later is
    // tracked and dismisses; any other button only dismisses.
    switch (event) {
      case SIGN_IN:
        tracker.trackSignInTapEvent(displayCount, true);
        break;
      case CREATE_PROFILE:
        tracker.trackSignUpTapEvent(displayCount, true);
        break;
      case MAYBE_LATER:
        tracker.trackMaybeLaterTapEvent(displayCount, true);
        dismiss();
        break;
      default:
        dismiss();
    }
  }

  @Override
  public void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bundle arguments = getArguments();
    // Defaults to 1 when the argument is absent.
    displayCount = arguments.getInt(KEY_DISPLAY_COUNT, 1);

    // Without the application component, the service, config and sign-in subscription are all
    // skipped, leaving ssoService null.
    if (!hasAppComponent()) {
      return;
    }

    AppComponent appComponent = ((AEWatchApp) getLifecycleActivity().getApplicationContext()).getAppComponent();
    ssoService = appComponent.ssoService();

    final SsoConfig ssoConfig = appComponent.config().getSso();
    if (ssoConfig != null) {
      final List<String> data = ssoConfig.getPromptCopy();

      initSsoService(ssoService, data);

    }
    signinStatusDisposable = appComponent.signinStatusProvider().signinStatusObservable()
      .subscribe(
        status -> {
          if (status.equals(SigninStatus.SIGNED_IN) || status.equals(SigninStatus.SIGNED_IN_WITH_NEW_ACCOUNT)) {
            dismiss();
          }
        },
        Throwable::printStackTrace
      );

  }

  @Override
  public void onDestroy() {
    if (signinStatusDisposable != null) {
      signinStatusDisposable.dispose();
    }
    super.onDestroy();
  }

  public void setTracker(SSOTrackingUseCase tracker) {
    if(tracker == null){
      return;
    }
    this.tracker = tracker;
    // displayCount is set in onCreate, so calling this earlier reports 0.
    tracker.trackPromptScreen(displayCount, true);

    getEvents()
      .ofType(SsoDialogAction.class)
      .subscribe(ssoDialogButtonPressAction);

  }
}
