/*
 * Inflates the sign-in layout into a container and drives it from one main-thread coroutine scope
 * and one Rx subscription. attach connects the picker's selections to openProviderPage and the
 * page's redirect to signIn. It then authorizes at once for a stored user, or else loads the
 * provider list. A successful sign-in records the provider in authStatus before authorize runs;
 * authorize either hands the video to the play listener or falls back to the picker. attach must
 * run before handleBackPressed or destroy, which read the views it sets. Set the listener before
 * authorization finishes, or the result is dropped.
 */
package authview

import android.app.Activity
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.prinoza.android.tveapps.app.AEWatchApp
import com.prinoza.android.tveapps.app.ui.customviews.AEPickerView
import com.prinoza.android.tveapps.app.ui.customviews.AuthWebView
import com.prinoza.android.tveapps.core.data.repository.auth.adobe.AdobeAuthRepository
import com.prinoza.android.tveapps.core.data.repository.auth.adobe.AdobeManager
import com.prinoza.android.tveapps.core.data.repository.mvpd.MVPDRepository
import com.prinoza.android.tveapps.core.domain.model.auth.AdobeUser
import com.prinoza.android.tveapps.core.domain.model.auth.AuthState
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.usecase.auth.LoginUseCase
import com.prinoza.android.tveapps.data.auth.AdobeAuthService
import com.prinoza.android.tveapps.data.auth.WhitelistUtils
import com.prinoza.history.watch.R
import com.prinoza.mobile.domain.entities.auth.MvpdEntity
import com.prinoza.mobile.domain.entities.auth.MvpdEntityBuilder
import com.prinoza.mobile.domain.entities.metadata.VideoMetadata
import com.prinoza.mobile.domain.interactors.auth.events.SetToken
import content.ContentSource
import graphql.core.model.ContentType
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The older TV-provider sign-in: the provider picker, then the chosen provider's page until it
 * redirects back, then the sign-in through the program's TV-provider session. Once the video is
 * authorized (at once for a signed-in provider user), the play listener gets it; a video without
 * an id is live TV.
 */
class AuthScreenView(
    app: AEWatchApp,
    private val activity: Activity,
    private val videoMetadata: VideoMetadata
) : KoinComponent {
    /**
     * Read at construction, so the app graph must already be built when this view is created.
     */
    private val authStatus = app.appComponent.authStatus()
    private val logger = app.appComponent.logger()
    private val adobeManager: AdobeManager by inject()
    private val mvpdRepository: MVPDRepository by inject()
    private val loginUseCase: LoginUseCase by inject()
    /**
     * The Main dispatcher keeps view updates on the UI thread; SupervisorJob stops one failed
     * child from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val subscriptions = CompositeDisposable()
    /**
     * Null until set; a result that arrives earlier is dropped by the ?. call in authorize.
     */
    private var playRequestedListener: ((ContentType, String?, String?, String?) -> Unit)? = null
    /**
     * Set only by openProviderPage; signIn ignores a redirect while it is still null.
     */
    private var selectedProvider: MvpdEntity? = null
    /**
     * Both are set in attach; touching them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var picker: AEPickerView
    private lateinit var providerPage: AuthWebView

    fun setOnPlayRequestedListener(listener: (ContentType, String?, String?, String?) -> Unit) {
        playRequestedListener = listener
    }

    fun attach(container: ViewGroup) {
        // With attachToRoot true, inflate returns the container itself, so the lookups below
        // search its whole hierarchy.
        val view = LayoutInflater.from(activity).inflate(R.layout.auth_view, container, true)
        picker = view.findViewById(R.id.mvpd_picker)
        providerPage = view.findViewById(R.id.auth_web_view)
        providerPage.setOnRedirectListener { signIn() }
        subscriptions.add(picker.selectedProvider.subscribe { openProviderPage(it) })
        if (adobeManager.user != null) authorize() else loadProviders()
    }

    /** The config's providers, each as the requestor allows it (all of them), in the picker's order. */
    private fun loadProviders() {
        scope.launch {
            // Any failure in fetching, building or filtering is logged and leaves the picker as it
            // was.
            val providers = runCatching {
                val mvpds = withContext(Dispatchers.IO) { mvpdRepository.getMVPDList() }
                // A provider with a null display name shows its id instead, e.g. id "x" is listed
                // as "x".
                val allowed = mvpds.map { MvpdEntityBuilder().withId(it.id).withDisplayName(it.displayName ?: it.id).build() }
                Observable.just(allowed).compose(WhitelistUtils().filterByWhitelist(mvpds)).blockingFirst()
            }.onFailure { logger.e(it) }.getOrNull() ?: return@launch
            picker.setMvpds(providers)
        }
    }

    private fun openProviderPage(provider: MvpdEntity) {
        val url = provider.spUrl
        // A provider without a page URL is ignored: no page is shown and the earlier selection
        // stays.
        if (url.isNullOrEmpty()) return
        selectedProvider = provider
        val redirectUri = "adobepass://" + activity.getString(R.string.redirect_uri)
        showProviderPage(true)
        // appendQueryParameter encodes the redirect value and keeps any query the provider URL
        // already has.
        providerPage.loadUrl(Uri.parse(url).buildUpon().appendQueryParameter("redirect_uri", redirectUri).build().toString())
    }

    /** The provider's page redirected back: the user signed in with the chosen provider. */
    private fun signIn() {
        val provider = selectedProvider ?: return
        scope.launch {
            val user = AdobeUser(provider.id, provider.displayName, provider.logoUrl, provider.tier.toLong())
            val state = loginUseCase(AdobeAuthRepository.ProviderLoginParams(user)).getSafeData()
            // Runs whatever the outcome, so the picker is visible again if sign-in does not
            // succeed.
            showProviderPage(false)
            // A null state or any state other than SignedIn ends here and leaves the user on the
            // picker.
            if (state !is AuthState.SignedIn) return@launch
            // The provider and the signed-in flag are recorded before authorize starts.
            authStatus.setMvpd(provider)
            authStatus.change(true)
            authorize()
        }
    }

    private fun authorize() {
        val videoId = videoMetadata.videoId
        val contentType = if (videoId == null) ContentType.LIVE else ContentType.VOD
        scope.launch {
            val event = withContext(Dispatchers.IO) {
                // Live TV is checked against the content type's own value in place of a video id;
                // the IO thread waits for the first event.
                AdobeAuthService(adobeManager).checkAuthorization(videoId ?: contentType.type).blockingFirst()
            }
            if (event is SetToken) {
                playRequestedListener?.invoke(contentType, videoId, null, ContentSource.OTHER.value)
            } else {
                // Any event other than SetToken shows the provider list again.
                loadProviders()
            }
        }
    }

    private fun showProviderPage(show: Boolean) {
        providerPage.visibility = if (show) View.VISIBLE else View.GONE
        picker.visibility = if (show) View.GONE else View.VISIBLE
    }

    /** Back from the provider's page returns to the picker; elsewhere it is not handled here. */
    fun handleBackPressed(): Boolean {
        if (providerPage.visibility != View.VISIBLE) return false
        providerPage.stopLoading()
        showProviderPage(false)
        return true
    }

    fun destroy() {
        subscriptions.dispose()
        // Cancelling the scope keeps pending coroutines from touching views after the page is
        // destroyed.
        scope.cancel()
        providerPage.destroy()
    }
}
