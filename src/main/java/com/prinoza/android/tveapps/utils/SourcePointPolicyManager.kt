package com.prinoza.android.tveapps.utils

import android.app.Activity
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.prinoza.android.tveapps.core.data.repository.privacypolicy.PolicyManager
import com.prinoza.android.tveapps.core.data.repository.privacypolicy.SourcePointParamsProvider
import com.sourcepoint.cmplibrary.SpClient
import com.sourcepoint.cmplibrary.SpConfig
import com.sourcepoint.cmplibrary.SpConsent
import com.sourcepoint.cmplibrary.SpConsentLib
import com.sourcepoint.cmplibrary.clearAllData
import timber.log.Timber

/**
 * The consent platform over [activity]: its message and its privacy manager for the config's
 * account, property and privacy-manager id ([SourcePointParamsProvider]), each a view over the
 * activity until the viewer chooses (the SDK stores the choice) or it is hidden. Nothing loads
 * while the config turns the platform off.
 */
class SourcePointPolicyManager(
    private val activity: Activity,
    private val paramsProvider: SourcePointParamsProvider,
) : PolicyManager {
    override var callback: PolicyManager.Callback? = null

    private var consentLib: SpConsentLib? = null
    private var shownView: View? = null

    /**
     * Back hides the shown view, and only that: added as the view shows, so after the screens' own
     * callbacks (the main graph's host's too), and with the activity's start, after theirs again.
     */
    private val hideOnBack = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = hidePolicyView()
    }

    private val client = object : SpClient {
        override fun onUIReady(view: View) {
            shownView = view
            consentLib?.showView(view)
            (activity as ComponentActivity).onBackPressedDispatcher.addCallback(activity, hideOnBack)
        }

        override fun onUIFinished(view: View) = hidePolicyView()

        // The SDK has stored it where PolicyRepository reads it.
        override fun onConsentReady(consent: SpConsent) = Unit

        override fun onError(error: Throwable) {
            Timber.w(error, "Consent platform error")
        }
    }

    private fun consentLib(): SpConsentLib? {
        val params = paramsProvider.getParams()?.takeIf { it.enabled == true } ?: return null
        return consentLib ?: SpConsentLib(
            activity,
            SpConfig(params.accountID ?: 0, params.propertyID ?: 0, params.propertyName.orEmpty()),
            client,
        ).also { consentLib = it }
    }

    override fun loadMessage() {
        consentLib()?.loadMessage()
    }

    override fun loadPrivacyManager() {
        val pmId = paramsProvider.getParams()?.ccpaPMID?.takeIf { it.isNotEmpty() } ?: return
        consentLib()?.loadPrivacyManager(pmId)
    }

    override fun hidePolicyView() {
        val view = shownView ?: return
        shownView = null
        hideOnBack.remove()
        consentLib?.removeView(view)
        callback?.onCloseAction()
    }

    override fun isPolicyViewVisible(): Boolean = shownView != null

    override fun clearData() = clearAllData(activity)

    override fun dispose() {
        consentLib?.dispose()
        consentLib = null
        shownView = null
        hideOnBack.remove()
    }
}

/**
 * While this fragment's view lives, Back hides [policyManager]'s shown view (the manager takes Back
 * while one is shown) and goes on as before when none is shown; the policy views go with the
 * fragment's view.
 */
fun Fragment.hidePolicyViewOnBack(policyManager: PolicyManager) {
    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = policyManager.dispose()
    })
}
