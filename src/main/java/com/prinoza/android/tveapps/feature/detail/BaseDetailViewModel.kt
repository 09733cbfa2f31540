/*
 * The detail screen is held as read-only StateFlows for the fragment, backed by underscored
 * mutable flows that subclasses write. The fragment sets assetId and then calls fetchDetailData.
 * The subclass then fills the feature card, tabs, about, extras and suggestions, or calls
 * publishLoadingError. My List and newsletter actions call their use cases, update the local flags
 * and then call updateFeatureButtons so the card matches. The signed-in flag is kept current by a
 * collector started in init. assetId must be set first: while it is empty, myListParams is null
 * and every My List call returns without doing anything.
 */
package com.prinoza.android.tveapps.feature.detail

import androidx.lifecycle.viewModelScope
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.feature.detail.DetailScreenAnalyticDelegate
import com.prinoza.android.tveapps.component.card.priority.PriorityFeatureCard
import com.prinoza.android.tveapps.component.tabs.TabsComponent
import com.prinoza.android.tveapps.core.common.getSafeData
import com.prinoza.android.tveapps.core.data.repository.downloads.DownloadsRepository
import com.prinoza.android.tveapps.core.domain.model.DataResult
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.core.domain.model.common.SponsorLogo
import com.prinoza.android.tveapps.core.domain.model.newsletter.NewsletterSubscriptionStatus
import com.prinoza.android.tveapps.core.domain.usecase.auth.IsUserSignInIntoProfileUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveCurrentUserUseCase
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.core.domain.usecase.newsletter.IsNewsletterAvailableUseCase
import com.prinoza.android.tveapps.core.domain.usecase.newsletter.IsNewsletterNotificationActiveUseCase
import com.prinoza.android.tveapps.core.domain.usecase.newsletter.SubscribeToNewsletterUseCase
import com.prinoza.android.tveapps.core.domain.usecase.video.AddToMyListUseCase
import com.prinoza.android.tveapps.core.domain.usecase.video.ExistInMyListUseCase
import com.prinoza.android.tveapps.core.domain.usecase.video.RemoveFromMyListUseCase
import com.prinoza.android.tveapps.core.utils.InternetConnectionObserver
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem
import com.prinoza.android.tveapps.feature.detail.tabs.AboutData
import com.prinoza.android.tveapps.feature.index.toIndexScreenItems
import com.prinoza.android.tveapps.feature.newsletter.NewsletterFormDialog
import com.prinoza.android.tveapps.models.DeferredData
import com.prinoza.android.tveapps.provider.Brand
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.ResProvider
import graphql.core.model.Config
import graphql.core.model.ProgramType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * What every detail screen (movie, special, episode, series) shows and does: the feature card with
 * its buttons, the tabs and their pages, My List, the newsletter sign-up. Subclasses load the asset
 * in [fetchDetailData] and hand the results to the protected setters.
 */
abstract class BaseDetailViewModel(
    protected val resProvider: ResProvider,
    protected val addToMyListUseCase: AddToMyListUseCase,
    protected val removeFromMyListUseCase: RemoveFromMyListUseCase,
    analyticDelegate: DetailScreenAnalyticDelegate,
    protected val downloadsRepository: DownloadsRepository,
    internetConnectionObserver: InternetConnectionObserver,
    observeCurrentUserUseCase: ObserveCurrentUserUseCase,
    protected val buildProvider: BuildProvider,
    private val isUserSignInIntoProfileUseCase: IsUserSignInIntoProfileUseCase,
    private val subscribeToNewsletterUseCase: SubscribeToNewsletterUseCase,
    private val getConfigUseCase: GetConfigUseCase,
    private val existInMyListUseCase: ExistInMyListUseCase,
    private val isNewsletterAvailableUseCase: IsNewsletterAvailableUseCase,
    private val isNewsletterNotificationActiveUseCase: IsNewsletterNotificationActiveUseCase,
) : com.prinoza.android.tveapps.base.feature.detail.BaseDetailViewModel(analyticDelegate) {

    /** The id of the asset shown; the fragment sets it from its arguments. */
    var assetId: String = ""
    var sponsorLogo: SponsorLogo? = null

    /**
     * Sent with every My List add, remove and exists call through myListParams.
     */
    abstract val programType: ProgramType
    /**
     * Passed as the screen type with the My List add and remove analytics.
     */
    abstract val analyticScreenType: String

    /**
     * Starts as Loading; a subclass sets Success with the card, or publishLoadingError sets
     * Failed. refreshDataIfNeeded acts only once it is Success.
     */
    protected val _featureState = MutableStateFlow<DeferredData<PriorityFeatureCard.Data>>(DeferredData.Loading)
    val featureState: StateFlow<DeferredData<PriorityFeatureCard.Data>> = _featureState.asStateFlow()

    /**
     * Stays empty until a subclass sets it. It is sent with About tab tracking and is the fallback
     * newsletter title.
     */
    protected val _screenTitle = MutableStateFlow("")
    val screenTitle: StateFlow<String> = _screenTitle.asStateFlow()

    /**
     * Null means the tabs are not known yet, which is distinct from an empty list.
     */
    protected val _tabs = MutableStateFlow<List<TabsComponent.Data>?>(null)
    val tabs: StateFlow<List<TabsComponent.Data>?> = _tabs.asStateFlow()

    protected val _aboutState = MutableStateFlow<DeferredData<AboutData>>(DeferredData.Loading)
    val aboutState: StateFlow<DeferredData<AboutData>> = _aboutState.asStateFlow()

    protected val _extrasState = MutableStateFlow<List<Any>>(emptyList())
    val extrasState: StateFlow<List<Any>> = _extrasState.asStateFlow()

    protected val _youMayAlsoLikeState = MutableStateFlow<List<ScreenListItem>>(emptyList())
    val youMayAlsoLikeState: StateFlow<List<ScreenListItem>> = _youMayAlsoLikeState.asStateFlow()

    /**
     * With one buffer slot, tryEmit does not have to suspend. With no subscriber at all the
     * emission is dropped, while featureState still holds the Failed value.
     */
    private val _loadingError = MutableSharedFlow<Throwable>(extraBufferCapacity = 1)
    val loadingError: SharedFlow<Throwable> = _loadingError.asSharedFlow()

    val connectionState: StateFlow<InternetConnectionObserver.NetworkState> =
        internetConnectionObserver.connectionState

    /**
     * Non-null means a newsletter can be offered; isNewsletterAvailable reads exactly this, and a
     * successful sign-up sets it back to null.
     */
    private val _newsletterState = MutableStateFlow<NewsletterFormDialog.Data?>(null)
    val newsletterState: StateFlow<NewsletterFormDialog.Data?> = _newsletterState.asStateFlow()

    /**
     * Only loadNewsletter assigns it, and nothing in this class clears it again.
     */
    private val _newsletterNotificationState = MutableStateFlow<NewsletterFormDialog.Data?>(null)
    val newsletterNotificationState: StateFlow<NewsletterFormDialog.Data?> =
        _newsletterNotificationState.asStateFlow()

    /**
     * Null before any sign-up and Loading while a request runs. It then becomes Success with the
     * dialog text for either outcome; nothing here sets Failed.
     */
    private val _newsletterResponseState =
        MutableStateFlow<DeferredData<NewsletterFormDialog.Data>?>(null)
    val newsletterResponseState: StateFlow<DeferredData<NewsletterFormDialog.Data>?> =
        _newsletterResponseState.asStateFlow()

    /**
     * True whenever the observed current-user state carries data; it is written only by the init
     * collector.
     */
    private val _isLogin = MutableStateFlow(false)
    /**
     * Protected, so subclasses can write it. The add, remove and refresh paths set it only after a
     * successful use-case result.
     */
    protected val _isInMyList = MutableStateFlow(false)
    val isInMyList: StateFlow<Boolean> = _isInMyList.asStateFlow()

    /** The slug the newsletter of this asset is kept under, and where a sign-up comes from. */
    protected var newsletterSlug: String? = null
    /**
     * Empty, and the slug null, until loadNewsletter runs, and both are sent with a sign-up.
     */
    protected var subscriptionLocation: String = ""
    /** The meta info of the asset shown, for the My List and download analytics. */
    protected var metaInfo: MetaInfo = MetaInfo.EMPTY

    /**
     * The use case is called on every read and nothing is cached; any non-Success result reads as
     * null.
     */
    val config: Config?
        get() = getConfigUseCase(Unit).let { (it as? DataResult.Success)?.data }

    /**
     * False only for the LMC brand.
     */
    val isNewLayoutSupported: Boolean
        get() = buildProvider.brand != Brand.LMC

    /** Null while the asset id is unknown: the profile screen is then opened without content. */
    val myListParams: AddToMyListUseCase.Params?
        get() = assetId.takeIf { it.isNotEmpty() }?.let { AddToMyListUseCase.Params(it, programType) }

    init {
        // Collected in viewModelScope for the view model's whole life; an emission with null data
        // marks the user as signed out.
        observeCurrentUserUseCase(Unit).onEach { state ->
            _isLogin.value = state.getSafeData() != null
        }.launchIn(viewModelScope)
    }

    /**
     * toScreenItems reads the current value, so grids built before the first user emission use
     * false.
     */
    fun isLogin(): StateFlow<Boolean> = _isLogin.asStateFlow()

    /** The screen's rows as the Extras and You May Also Like grids show them. */
    protected fun List<ListItem>.toScreenItems(): List<ScreenListItem> = toIndexScreenItems(
        resProvider, buildProvider, config?.brand?.brandImages?.tvBGPlaceholder, isLogin().value
    )

    fun isSVODBuild(): Boolean = buildProvider.isSVODBuild()

    /** Loads the asset; called on each (re)connection. */
    abstract fun fetchDetailData()

    /** Called when the screen comes back: My List may have changed on another screen. */
    open fun refreshDataIfNeeded() {
        // Before the first successful load there is no card to refresh, so nothing happens while
        // the state is Loading or Failed.
        if (_featureState.value is DeferredData.Success) {
            viewModelScope.launch { refreshMyListState() }
        }
    }

    open fun onTabSelected(tab: TabsComponent.Data) {
        // Only the About tab is tracked, with the screen title as it is at that moment; overrides
        // should call super to keep this.
        if (tab == TabsComponent.Data.About) {
            trackSeriesInfoSelect(_screenTitle.value)
        }
    }

    open fun onItemClick(metaInfo: MetaInfo, analyticInfo: AnalyticInfo, fromSeeAll: Boolean = false) {
        // Overrides that still want the open-screen event should call super.
        trackOpenScreen(metaInfo)
    }

    /**
     * Both channels are set: the state keeps the failure for later collectors, and the one-off
     * event reaches current collectors once.
     */
    protected fun publishLoadingError(throwable: Throwable) {
        _featureState.value = DeferredData.Failed(throwable)
        _loadingError.tryEmit(throwable)
    }

    /** The My List button's state: a profile sign-in first, then add or remove. */
    protected suspend fun playListState(): PriorityFeatureCard.PlayListState {
        // Anything other than a Success carrying true, including a failure, counts as not signed
        // in, so the button asks for a profile.
        val signedIn = (isUserSignInIntoProfileUseCase(Unit) as? DataResult.Success)?.data == true
        if (!signedIn) return PriorityFeatureCard.PlayListState.PROFILE
        // Reads only the local flag, which is why addToMyList and removeFromMyList set _isInMyList
        // before they call updateFeatureButtons.
        return if (_isInMyList.value) PriorityFeatureCard.PlayListState.CAN_REMOVE
        else PriorityFeatureCard.PlayListState.CAN_ADD
    }

    /** Reads whether the asset is in My List, and rebuilds the feature card's buttons when it changed. */
    protected open suspend fun refreshMyListState() {
        val params = myListParams ?: return
        val result = existInMyListUseCase(ExistInMyListUseCase.Params(params.contentId, params.programType))
        // A failed check leaves the flag and the buttons as they are.
        val inList = (result as? DataResult.Success)?.data ?: return
        // Only a real change rebuilds the buttons, so returning with nothing changed does no work.
        if (inList != _isInMyList.value) {
            _isInMyList.value = inList
            updateFeatureButtons()
        }
    }

    /** Rebuilds the buttons of the loaded feature card, e.g. after My List or the newsletter changed. */
    protected open suspend fun updateFeatureButtons() = Unit

    fun addToMyList() {
        val params = myListParams ?: return
        viewModelScope.launch {
            // The flag flips and the buttons rebuild only on success; a failed add changes nothing
            // and tracks nothing.
            if (addToMyListUseCase(params) is DataResult.Success) {
                trackAddToMyList(metaInfo, analyticScreenType)
                _isInMyList.value = true
                updateFeatureButtons()
            }
        }
    }

    fun removeFromMyList() {
        val params = myListParams ?: return
        viewModelScope.launch {
            // The remove use case takes its own Params, built from the same content id and program
            // type.
            val removeParams = RemoveFromMyListUseCase.Params(params.contentId, params.programType)
            if (removeFromMyListUseCase(removeParams) is DataResult.Success) {
                trackRemoveFromMyList(metaInfo, analyticScreenType)
                _isInMyList.value = false
                updateFeatureButtons()
            }
        }
    }

    /**
     * Looks up whether this asset offers a newsletter the user has not signed up to, and whether its
     * notification is due. The email button and the dialogs follow these states.
     */
    protected suspend fun loadNewsletter(slug: String?, title: String, location: String) {
        // Stored before the lookups, so a later signUpNewsletter sends this slug and location even
        // if both lookups fail.
        newsletterSlug = slug
        subscriptionLocation = location
        // A failure or a null result counts as unavailable, which makes isNewsletterAvailable
        // false.
        val available = (isNewsletterAvailableUseCase(slug) as? DataResult.Success)?.data == true
        _newsletterState.value = if (available) NewsletterFormDialog.Data(title = title) else null
        val notify = (isNewsletterNotificationActiveUseCase(slug) as? DataResult.Success)?.data == true
        // When it is not due, the previous notification state is left as it was rather than
        // cleared.
        if (notify) {
            _newsletterNotificationState.value = NewsletterFormDialog.Data(
                title = title,
                message = resProvider.getString(R.string.newsletter_dialog_heading),
                buttonText = resProvider.getString(R.string.newsletter_dialog_subscribe_button),
            )
        }
    }

    fun isNewsletterAvailable(): Boolean = _newsletterState.value != null

    /** Signs the email up to this asset's newsletter; the response dialog shows the outcome. */
    fun signUpNewsletter(email: String) {
        // Falls back to the screen title when no newsletter data is held, for example after an
        // earlier sign-up cleared it.
        val title = _newsletterState.value?.title ?: _screenTitle.value
        // Set before the coroutine starts, so the dialog shows loading at once.
        _newsletterResponseState.value = DeferredData.Loading
        viewModelScope.launch {
            val params = SubscribeToNewsletterUseCase.Companion.SubscribeToNewsletterParams(
                email = email,
                slug = newsletterSlug,
                subscriptionLocation = subscriptionLocation,
            )
            val result = (subscribeToNewsletterUseCase(params) as? DataResult.Success)?.data
            // An already-subscribed answer counts as success: it is tracked, and the offer is
            // removed just as after a new sign-up.
            val subscribed = result?.status == NewsletterSubscriptionStatus.SUCCESSFUL ||
                result?.status == NewsletterSubscriptionStatus.ALREADY_SUBSCRIBED
            // A failed call gives a null result and subscribed false, so only the response message
            // changes, to the error text.
            if (result != null && subscribed) {
                trackEmailSignUp(
                    email,
                    result.location,
                    result.source,
                    title,
                    result.subscriptionId
                )
                // Cleared before the buttons are rebuilt, so the rebuild already sees
                // isNewsletterAvailable as false.
                _newsletterState.value = null
                updateFeatureButtons()
            }
            // The state is Success for both outcomes; only the message tells them apart, and the
            // button text is the same.
            _newsletterResponseState.value = DeferredData.Success(
                NewsletterFormDialog.Data(
                    title = title,
                    message = resProvider.getString(
                        if (subscribed) R.string.subscription_success_message else R.string.error_something_went_wrong
                    ),
                    buttonText = resProvider.getString(R.string.close),
                )
            )
        }
    }
}
