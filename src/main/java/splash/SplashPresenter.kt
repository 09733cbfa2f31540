/*
 * Decides the splash's next step. attachView starts a main-thread coroutine that asks for the
 * update state, then either goes straight to main or subscribes to a dialog's result. onChoice
 * maps that result to opening the store URL, continuing or exiting. scope and choice are the only
 * work held, and detachView cancels both. attachView calls it first, so reattaching never leaves
 * an earlier check running.
 */
package splash

import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.data.repository.update.UpdateRepository
import com.prinoza.android.tveapps.core.data.repository.update.UpdateRepository.UpdateState
import com.prinoza.android.tveapps.data.splashscreen.UiAction
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The older splash's next step: the program's update check ([UpdateRepository]) decides between
 * the forced-update dialog, the optional-update dialog and the main screen.
 */
class SplashPresenter(
    private val updateRepository: UpdateRepository,
    private val configRepository: ConfigRepository,
) {
    private var scope: CoroutineScope? = null
    private var choice: Disposable? = null

    fun attachView(view: SplashView) {
        detachView()
        val scope = CoroutineScope(Job() + Dispatchers.Main)
        this.scope = scope
        scope.launch {
            when (updateRepository.getUpdateState()) {
                UpdateState.FORCED -> onChoice(view, view.showForceUpdateDialog())
                UpdateState.OPTIONAL -> onChoice(view, view.showUpdateDialog())
                UpdateState.NONE -> view.goToMain()
            }
        }
    }

    private fun onChoice(view: SplashView, dialog: Single<UiAction>) {
        choice = dialog.subscribe({ action ->
            when (action) {
                // Without a configured store URL, an empty string is passed.
                UiAction.GO_TO_PLAYSTORE -> view.openUrlAndFinish(configRepository.getConfig()?.native?.playStoreURL.orEmpty())
                UiAction.GO_TO_NEXT_SCREEN -> view.goToMain()
                // A null action and a dialog error both exit the app.
                UiAction.FINISH, null -> view.exitApp()
            }
        }, { view.exitApp() })
    }

    /**
     * Both fields are cleared, so a second call does nothing.
     */
    fun detachView() {
        scope?.cancel()
        scope = null
        choice?.dispose()
        choice = null
    }
}
