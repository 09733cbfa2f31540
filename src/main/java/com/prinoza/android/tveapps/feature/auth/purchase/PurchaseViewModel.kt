/*
 * Defines the concrete purchase view model, which passes every dependency on to
 * BasePurchaseViewModel and adds a flag for a success dialog. When the base class reports a
 * completed purchase through onBuySubscriptionSuccessfully, the flag becomes true, and the UI
 * collecting showSuccessDialog can show the dialog. The UI then calls hideSuccessDialog to set the
 * flag back to false.
 */
package com.prinoza.android.tveapps.feature.auth.purchase

import androidx.lifecycle.SavedStateHandle
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.base.feature.auth.purchase.BasePurchaseViewModel
import com.prinoza.android.tveapps.core.data.repository.auth.sso.SSORepository
import com.prinoza.android.tveapps.core.data.repository.billing.BillingWrapper
import com.prinoza.android.tveapps.core.data.repository.entitlements.EntitlementsRepository
import com.prinoza.android.tveapps.core.domain.usecase.auth.IsUserSignInIntoProfileUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.RefreshEntitlementsUseCase
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.core.domain.usecase.purchases.StartBillingConnectionUseCase
import com.prinoza.android.tveapps.provider.ResProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The base constructor takes its arguments by position in a different order from this
 * constructor's list: billingWrapper comes before startBillingConnectionUseCase, and mainScope
 * comes before refreshEntitlementsUseCase. Any reordering must keep those positions matched.
 */
class PurchaseViewModel(
    analyticsManager: AnalyticsManager,
    getConfigUseCase: GetConfigUseCase,
    startBillingConnectionUseCase: StartBillingConnectionUseCase,
    billingWrapper: BillingWrapper,
    refreshEntitlementsUseCase: RefreshEntitlementsUseCase,
    entitlementsRepository: EntitlementsRepository,
    isUserSignInIntoProfileUseCase: IsUserSignInIntoProfileUseCase,
    private val resProvider: ResProvider,
    savedStateHandle: SavedStateHandle,
    mainScope: CoroutineScope,
    ssoRepository: SSORepository,
) : BasePurchaseViewModel(analyticsManager, getConfigUseCase, billingWrapper, startBillingConnectionUseCase, mainScope, refreshEntitlementsUseCase, entitlementsRepository, isUserSignInIntoProfileUseCase, resProvider, savedStateHandle, ssoRepository) {
    /**
     * Starts false, so no dialog shows until a purchase succeeds. Only this class writes it, and
     * showSuccessDialog exposes a read-only view.
     */
    private val _showSuccessDialog = MutableStateFlow(false)
    val showSuccessDialog: StateFlow<Boolean> = _showSuccessDialog.asStateFlow()

    /**
     * Read from string resources on every access rather than stored, through the same resProvider
     * passed to the base class.
     */
    override val subscriptionProduct: String get() = resProvider.getString(R.string.analytic_subscription_product)

    /**
     * Setting true while the flag is already true emits nothing new, because StateFlow skips equal
     * values.
     */
    override fun onBuySubscriptionSuccessfully() {
        _showSuccessDialog.value = true
    }

    /**
     * Resets the flag so the dialog stays hidden; a later successful purchase sets it again.
     */
    fun hideSuccessDialog() {
        _showSuccessDialog.value = false
    }
}
