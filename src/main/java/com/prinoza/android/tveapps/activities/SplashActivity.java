/*
 * Splash screen that turns away rooted devices with an error dialog and otherwise waits for the
 * app's config-loading stream. When the config loads, it builds the splash dependency graph,
 * attaches itself to the presenter as its view and starts the SSO service. The presenter then
 * drives what happens next through the view methods: update dialogs that emit a UiAction, opening
 * a URL, going to MainActivity or exiting. onStop detaches the presenter and disposes the
 * subscription, so each onStart subscribes again, and each success repeats injection and the
 * service start.
 */
package com.prinoza.android.tveapps.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.prinoza.android.tveapps.app.AEWatchApp;
import com.prinoza.android.tveapps.data.splashscreen.ErrorMessageProvider;
import com.prinoza.android.tveapps.data.splashscreen.UiAction;
import com.prinoza.android.tveapps.interactor.sso.SsoIntentService;
import com.prinoza.android.tveapps.utils.extensions.UrlExtensionKt;
import com.prinoza.history.watch.R;

import di.SplashInjector;

import flags.AppFlags;

import io.reactivex.Single;

import javax.inject.Inject;

import modules.SplashModule;

import security.DeviceChecks;

import splash.SplashPresenter;
import splash.SplashView;

import io.reactivex.disposables.Disposable;

import ui.BaseActivity;
import ui.RxDialogBuilder;

public class SplashActivity extends BaseActivity implements SplashView {

  @Inject
  SplashPresenter presenter;
  private Disposable subscription;

  /**
   * Choice of the optional-update dialog: true gives GO_TO_PLAYSTORE and false GO_TO_NEXT_SCREEN,
   * so declining still moves on; a null Boolean would throw when unboxed.
   */
  private static UiAction mapUpdateAction(Boolean b) throws Exception {
    return b ? UiAction.GO_TO_PLAYSTORE : UiAction.GO_TO_NEXT_SCREEN;
  }

  /**
   * Keeps the current orientation but lets the sensor flip it 180 degrees; for example, landscape
   * at launch becomes SENSOR_LANDSCAPE, and any other value, including undefined, becomes
   * SENSOR_PORTRAIT.
   */
  private void lockOrientation() {
    int currentOrientation = getResources().getConfiguration().orientation;
    setRequestedOrientation(currentOrientation == Configuration.ORIENTATION_LANDSCAPE
        ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
  }

  /**
   * A MAIN/LAUNCHER start that is not the task root means the app's task already exists, so this
   * extra instance finishes and returns true, and onCreate stops before inflating anything.
   */
  private boolean finishDuplicateLauncher() {
    if (
        !isTaskRoot()
            && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
            && getIntent().getAction() != null
            && getIntent().getAction().equals(Intent.ACTION_MAIN)
    ) {
      finish();
      return true;
    }
    return false;
  }

  private void openUrl(String url) {
    // The browser opens in its own task, since this activity finishes right after.
    UrlExtensionKt.openUrl(this, url);
  }

  private void injectDependencies() {
    AEWatchApp app = (AEWatchApp) getApplication();
    SplashInjector
        .builder()
        .appComponent(app.getAppComponent())
        .splashModule(new SplashModule(this))
        .build()
        .inject(this);
    // Attaching must follow inject(), because presenter stays null until the component fills it.
    presenter.attachView(this);

    startSsoService();
  }

  /**
   * Any successful emission triggers injection; the Boolean value itself is ignored.
   */
  private void onConfigLoaded(Boolean ok) throws Exception {
    injectDependencies();
  }

  private void onConfigError(Throwable t) throws Exception {
    // On this path the presenter is never injected, so onStop finds it null.
    showMessage(ErrorMessageProvider.getErrorMsg(t));
  }

  /**
   * Choice of the forced-update dialog: true gives GO_TO_PLAYSTORE, false gives FINISH, so
   * declining ends the flow instead of continuing.
   */
  private static UiAction mapForceUpdateAction(Boolean b) throws Exception {
    return b ? UiAction.GO_TO_PLAYSTORE : UiAction.FINISH;
  }

  public void startSsoService() {
    Intent startServiceIntent = new Intent(this, SsoIntentService.class);
    startService(startServiceIntent);
  }

  @Override
  public Single<UiAction> showUpdateDialog() {
    return new RxDialogBuilder(this)
        .title(R.string.update_available_title)
        .message(R.string.update_available_message)
        .positiveButton(R.string.update)
        .negativeButton(android.R.string.cancel)
        .observeChoice()
        .map(b -> mapUpdateAction(b))
        ;
  }

  @Override
  public void showMessage(@StringRes int msg) {
    createMessageDialog(msg).show();
  }

  @Override
  public Single<UiAction> showForceUpdateDialog() {
    return new RxDialogBuilder(SplashActivity.this)
        .title(R.string.force_update_title)
        .message(R.string.force_update_message)
        .positiveButton(R.string.update)
        .negativeButton(android.R.string.cancel)
        .observeChoice()
        .map(b -> mapForceUpdateAction(b))
        ;
  }

  @Override
  public void openUrlAndFinish(String url) {
    // Skips the call when the activity is already finishing, so a late presenter call cannot open
    // the URL a second time.
    if (isFinishing()) return;
    openUrl(url);
    finish();
  }

  @Override
  public void exitApp() {
    // Closes this activity and those below it in the task that share its affinity.
    finishAffinity();
  }

  @Override
  public void goToMain() {
    if (isFinishing()) return;
    Intent mainScreenIntent = new Intent(SplashActivity.this, MainActivity.class);
    // Passes the launch intent's data URI on to MainActivity; it is null when the splash was
    // started without data.
    mainScreenIntent.setData(getIntent().getData());
    startActivity(mainScreenIntent);
    finish();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (finishDuplicateLauncher()) return;

    lockOrientation();

    setContentView(R.layout.splash_screen_view);

    FrameLayout background = (FrameLayout) findViewById(R.id.splash_screen_background);
    background.setBackground(
        ContextCompat.getDrawable(this, R.drawable.background_splash_fill)
    );
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  protected void onStart() {
    super.onStart();

    // A rooted device gets the error dialog, and the early return means the config is never
    // subscribed and the splash flag is not set.
    if (DeviceChecks.isRooted(this)) {
      createErrorDialog(R.string.root_user_error_msg).show();
      return;
    }

    // The Disposable is kept so onStop can cancel it; if it is disposed before an emission,
    // injection never happens.
    subscription = ((AEWatchApp) getApplication())
        .getConfigLoading()
        .subscribe(this::onConfigLoaded, this::onConfigError);
    AppFlags.setSplashStarted(true);
  }

  @Override
  protected void onStop() {
    // presenter is null when the config never loaded, for example on a rooted device, hence the
    // null checks.
    if (presenter != null) presenter.detachView();
    if (subscription != null) subscription.dispose();
    super.onStop();
  }
}
