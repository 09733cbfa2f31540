package splash;

import androidx.annotation.StringRes;

import com.prinoza.android.tveapps.data.splashscreen.UiAction;

import io.reactivex.Single;

/** What the older splash presenter asks of its screen. */
public interface SplashView {
    Single<UiAction> showUpdateDialog();

    Single<UiAction> showForceUpdateDialog();

    void showMessage(@StringRes int msg);

    void openUrlAndFinish(String url);

    void exitApp();

    void goToMain();
}
