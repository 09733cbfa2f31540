/*
 * Drives a subscription purchase screen: it builds monthly and yearly plan rows from the remote
 * config, remembers the plan the user confirms, and then either starts Google Play billing or
 * sends the user to account creation. On creation it loads the plans, connects billing and then
 * starts collecting acknowledged purchases and user cancellations. Each acknowledged token is
 * registered with the entitlements backend on the injected appScope. Navigation to the finish step
 * and clearing the loading flag happen at once on viewModelScope. Subclasses supply
 * subscriptionProduct for analytics and may override the success hook.
 */
package com.prinoza.android.tveapps.base.feature.auth.purchase

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.analytics.data.PlanType
import com.prinoza.android.tveapps.analytics.data.TrialStatusType
import com.prinoza.android.tveapps.appBase.R
import com.prinoza.android.tveapps.base.feature.auth.data.AuthNavigation
import com.prinoza.android.tveapps.core.common.SingleEvent
import com.prinoza.android.tveapps.core.data.repository.auth.sso.SSORepository
import com.prinoza.android.tveapps.core.data.repository.billing.BillingWrapper
import com.prinoza.android.tveapps.core.data.repository.billing.google.model.GoogleBillingParams
import com.prinoza.android.tveapps.core.data.repository.billing.google.model.GooglePurchase
import com.prinoza.android.tveapps.core.data.repository.entitlements.EntitlementsRepository
import com.prinoza.android.tveapps.core.domain.model.entitlements.SubscriptionPeriodType
import com.prinoza.android.tveapps.core.domain.model.entitlements.SubscriptionResult
import com.prinoza.android.tveapps.core.domain.model.entitlements.SubscriptionType
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.usecase.auth.IsUserSignInIntoProfileUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.RefreshEntitlementsUseCase
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.core.domain.usecase.purchases.StartBillingConnectionUseCase
import com.prinoza.android.tveapps.provider.ResProvider
import graphql.core.model.ChooseAPlan
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.TimeUnit

@Suppress("LongParameterList")
abstract class BasePurchaseViewModel(
    private val analytics: AnalyticsManager,
    private val getConfigUseCase: GetConfigUseCase,
    private val billingWrapper: BillingWrapper,
    private val startBillingConnectionUseCase: StartBillingConnectionUseCase,
    private val appScope: CoroutineScope,
    private val refreshEntitlementsUseCase: RefreshEntitlementsUseCase,
    private val entitlementsRepository: EntitlementsRepository,
    private val isUserSignInIntoProfileUseCase: IsUserSignInIntoProfileUseCase,
    private val resProvider: ResProvider,
    private val savedStateHandle: SavedStateHandle,
    private val ssoRepository: SSORepository,
) : ViewModel() {
    /**
     * Sent as the product field of the ChoseSubscribePlan analytics event when a plan is
     * confirmed.
     */
    abstract val subscriptionProduct: String

    /**
     * One plan row: price is the formatted resource string, and info is secondary text, which is
     * always empty for the monthly row.
     */
    data class PurchasePlanData(
        val price: String,
        val info: String,
        val subscriptionPeriodType: SubscriptionPeriodType,
    )

    private val _purchaseList = MutableStateFlow<ImmutableList<PurchasePlanData>>(persistentListOf())
    val purchaseList = _purchaseList.asStateFlow()

    /**
     * Holds the latest one-shot navigation event, and stays null until the first navigation is
     * requested.
     */
    private val _navEvents = MutableStateFlow<SingleEvent<AuthNavigation>?>(null)
    val navEvents: StateFlow<SingleEvent<AuthNavigation>?> = _navEvents

    /**
     * Set to true when billing is launched, and set back to false on a user cancellation or an
     * acknowledged purchase.
     */
    internal val _loadingState = MutableStateFlow(false)
    val loadingState = _loadingState.asStateFlow()

    /**
     * Null until confirmChosenProduct runs, and reset by clearChosenProduct; while it is null,
     * buySubscription(activity) does nothing.
     */
    private val chosenProduct = MutableStateFlow<SubscriptionPeriodType?>(null)

    /**
     * Parsed from the saved state only on first use, which happens only in the not-signed-in
     * branch of confirmChosenProduct.
     */
    private val args: AuthNavigation.Purchases by lazy {
        savedStateHandle.toRoute<AuthNavigation.Purchases>()
    }

    /**
     * The order matters because startBillingConnection suspends: the purchase and cancellation
     * collectors begin only after the connection use case returns.
     */
    init {
        viewModelScope.launch {
            loadPurchaseItems()
            startBillingConnection()
            observeBuySubscriptionResult()

            billingWrapper.canceledByUser
                .onEach { _loadingState.value = false }
                .launchIn(viewModelScope)
        }
    }

    private suspend fun startBillingConnection() {
        startBillingConnectionUseCase(Unit)
    }

    /**
     * Index into the two-item purchaseList, whose order is set in buildPurchaseItems: YEAR gives
     * 1, while MONTH or null gives 0 (the monthly row).
     */
    fun getDefaultSelectedPlan(): Int = if (chosenProduct.value == SubscriptionPeriodType.YEAR) 1 else 0

    fun clearChosenProduct() {
        chosenProduct.value = null
    }

    /**
     * Re-launches billing for the plan already confirmed, for example after account creation.
     */
    fun buySubscription(activity: Activity) {
        chosenProduct.value?.let { buySubscription(activity, it) }
    }

    private fun buySubscription(
        activity: Activity,
        subscription: SubscriptionPeriodType,
    ) {
        viewModelScope.launch {
            _loadingState.value = true

            // If the config, the brand or the matching product id is missing, productId falls back
            // to an empty string and billing is still launched.
            val config = getConfigUseCase(Unit).getSafeData()
            val brand = config?.brand
            val productId =
                when (subscription) {
                    SubscriptionPeriodType.MONTH -> brand?.monthlyInAppPurchaseProductId
                    SubscriptionPeriodType.YEAR -> brand?.yearlyInAppPurchaseProductId
                    else -> null
                } ?: ""

            // The user's uid goes into the billing params as the account identifier, or an empty
            // string when there is no current user.
            val user = ssoRepository.currentUser()
            val cognitoUserId = user?.uid ?: ""

            billingWrapper.launchBilling(
                GoogleBillingParams(
                    productId,
                    activity,
                    cognitoUserId,
                ),
            )
        }
    }

    fun confirmChosenProduct(
        activity: Activity,
        chosenProduct: SubscriptionPeriodType,
    ) {
        this.chosenProduct.value = chosenProduct
        val type =
            when (chosenProduct) {
                SubscriptionPeriodType.YEAR -> PlanType.ANNUAL
                SubscriptionPeriodType.MONTH -> PlanType.MONTHLY
            }
        analytics.sendEvent(Event.ChoseSubscribePlan(type, subscriptionProduct))

        // A null result from getSafeData counts as not signed in and leads to CreateAccount.
        viewModelScope.launch {
            val user = isUserSignInIntoProfileUseCase(Unit).getSafeData()

            if (user == true) {
                buySubscription(activity, chosenProduct)
            } else {
                _navEvents.value =
                    SingleEvent(
                        AuthNavigation.CreateAccount(
                            args.email,
                            openedFromFreeTrial = args.openedFromFreeTrial,
                        ),
                    )
            }
        }
    }

    private fun observeBuySubscriptionResult() {
        // Each non-null acknowledged purchase triggers one registration job; any exception,
        // including a null result from the query, is caught and logged.
        billingWrapper.newAcknowledgedPurchase
            .filterNotNull()
            .onEach {
                appScope.launch {
                    try {
                        val subscription =
                            entitlementsRepository.queryAddSubscriptionForProduct(
                                SubscriptionType.GOOGLE_PLAY,
                                it.token,
                            )!!

                        val subscriptionResult = subscription.result

                        // Entitlements are refreshed only for an active subscription, and this
                        // happens before analytics are logged.
                        if (subscriptionResult.active == true) {
                            refreshEntitlements()
                        }

                        logAnalytics(subscriptionResult, it)
                    } catch (exception: Exception) {
                        Timber.e(exception)
                    }
                }

                // Runs without waiting for the appScope job, so navigation can happen before the
                // backend registration finishes.
                onBuySubscriptionSuccessfully()
                _loadingState.value = false
            }.launchIn(viewModelScope)
    }

    /**
     * Navigates to SignUpFinish by default; subclasses override this to change what a successful
     * purchase leads to.
     */
    protected open fun onBuySubscriptionSuccessfully() {
        navigateToSignupFinish()
    }

    fun navigateToSignupFinish() {
        _navEvents.value =
            SingleEvent(
                AuthNavigation.SignUpFinish,
            )
    }

    internal fun logAnalytics(
        subscription: SubscriptionResult,
        purchase: BillingWrapper.PurchaseModel,
    ) {
        // TrialStart is sent only for a trial whose first purchased product id matches the brand's
        // monthly or yearly id; any other purchase type or id leaves planType null.
        if (subscription.isTrialPeriod == true) {
            val brand = getConfigUseCase(Unit).getSafeData()?.brand

            val planType =
                when ((purchase as? GooglePurchase)?.purchase?.products?.firstOrNull()) {
                    brand?.monthlyInAppPurchaseProductId -> PlanType.MONTHLY
                    brand?.yearlyInAppPurchaseProductId -> PlanType.ANNUAL
                    else -> null
                }

            planType?.let {
                // expiresDate is read as epoch milliseconds and the result is truncated to whole
                // days. For example, 2.9 days ahead (250,560,000 ms) gives 2, a past date gives a
                // negative number, and an unparseable or missing value gives 0.
                val daysRemaining =
                    subscription.expiresDate?.toLongOrNull()?.let {
                        TimeUnit.MILLISECONDS.toDays(it - System.currentTimeMillis()).toInt()
                    } ?: 0

                analytics.sendEvent(
                    Event.TrialStart(
                        days = daysRemaining,
                        billingPlatform = BILLING_PLATFORM,
                        statusType = TrialStatusType.TRIAL,
                        membershipPlan = planType,
                    ),
                )
            }
        }

        // Checked apart from the trial branch, so an active trial sends both TrialStart and
        // PurchaseSubscription.
        if (subscription.active == true) {
            analytics.sendEvent(Event.PurchaseSubscription(false))
        }
    }

    /**
     * If any link in the config chain is null, nothing is built and purchaseList keeps its
     * previous value, which is empty at start.
     */
    fun loadPurchaseItems() {
        getConfigUseCase(Unit).getSafeData()?.brand?.screens?.chooseAPlan?.let {
            buildPurchaseItems(it)
        }
    }

    /**
     * The monthly row comes first and the yearly row second, and getDefaultSelectedPlan relies on
     * this order; a missing price text is formatted as an empty argument.
     */
    private fun buildPurchaseItems(planScreen: ChooseAPlan) {
        val monthlyPurchase =
            PurchasePlanData(
                planScreen.monthlyPlanPriceText.orEmpty().let {
                    resProvider.getString(R.string.purchases_month_price, it)
                },
                "",
                SubscriptionPeriodType.MONTH,
            )
        val yearPurchase =
            PurchasePlanData(
                planScreen.yearlyPlanPriceText.orEmpty().let {
                    resProvider.getString(R.string.purchases_year_price, it)
                },
                planScreen.yearlyPlanHeaderText2.orEmpty(),
                SubscriptionPeriodType.YEAR,
            )

        _purchaseList.value =
            persistentListOf(
                monthlyPurchase,
                yearPurchase,
            )
    }

    internal suspend fun refreshEntitlements() {
        refreshEntitlementsUseCase(Unit)
    }

    /**
     * Stops the billing wrapper before the view model scope is cancelled by super.
     */
    override fun onCleared() {
        billingWrapper.stop()
        super.onCleared()
    }

    companion object {
        private const val BILLING_PLATFORM = "Google"
    }
}
