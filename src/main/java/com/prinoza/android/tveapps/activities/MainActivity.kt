/*
 * Hosts the main screen. If the app isn't ready, it sends the user back to the splash flow;
 * otherwise it injects its fields, attaches the cast controller and tracks campaign referrals.
 * URIs reach the view model three ways: from the launch intent in onPostCreate, from later intents
 * in onNewIntent, and from the deep link source observed in onStart. The cast controller and deep
 * link handler are resumed and paused with the activity.
 */
package com.prinoza.android.tveapps.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDelegate
import base.BaseActivity
import com.prinoza.android.tveapps.app.AEWatchApp
import com.prinoza.android.tveapps.app.chromecast.CastController
import com.prinoza.history.watch.R
import com.prinoza.mobile.domain.interactors.analytics.CampaignReferralTrackingUseCase
import di.MainActivityComponent
import handler.DeepLinkHandler
import javax.inject.Inject
import modules.MainActivityModule
import org.koin.androidx.viewmodel.ext.android.getViewModel
import source.DeepLinkSource
import viewmodel.MainViewModel

class MainActivity : BaseActivity() {

    @JvmField
    @Inject
    var castController: CastController? = null

    @JvmField
    @Inject
    var deepLinkHandler: DeepLinkHandler? = null

    @JvmField
    @Inject
    var campaignReferralTracking: CampaignReferralTrackingUseCase? = null

    /**
     * Created through Koin only on first access; SYNCHRONIZED makes concurrent first accesses
     * share one instance.
     */
    private val viewModel: MainViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel<MainViewModel>(null, null, null)
    }

    @JvmField
    @Inject
    var deepLinkSource: DeepLinkSource? = null

    override fun onBackPressed() {
        super.onBackPressed()
    }

    companion object {
        /**
         * An empty string, which the deep link callback passes for a null URL, opens nothing.
         */
        private fun MainActivity.openUrl(url: String) {
            if (url.isEmpty()) return
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No app on this device can open the link.
            }
        }

        init {
            // Runs during the class's static initialisation, so it takes effect before any
            // instance inflates views.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The early return skips injection, so later callbacks find the injected fields null and
        // guard against it.
        if (!isAppReady()) {
            returnToSplash()
            return
        }

        injectDependencies()
        setContentView(R.layout.activity_main)
        val mainContainer = findViewById<View>(R.id.main_container) as FrameLayout

        castController!!.attach(this)
        // A non-null bundle means the activity was recreated, and the referral for this intent was
        // already tracked.
        if (savedInstanceState == null) {
            trackCampaignReferral(intent)
        }

    }
    private fun MainActivity.injectDependencies() {
        val app = application as AEWatchApp
        MainActivityComponent.builder()
            .module(MainActivityModule(this))
            .dependencies(app.appComponent)
            .build()
            .inject(this)
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    public override fun onPause() {
        pauseLinkHandler()
        pauseCastController()
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
        // The deep link handler is only registered while a cast controller is present
        if (castController != null) {
            castController?.resume()
            deepLinkHandler?.register(this) { url -> openUrl(url ?: "") }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so handleIntentData, which reads this.intent, sees the new
        // URI.
        setIntent(intent)

        trackCampaignReferral(intent)
        handleIntentData()
    }

    public override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Only a first creation handles the launch URI, so a restored activity doesn't process it
        // a second time.
        handleInitialIntent(savedInstanceState)
    }

    /**
     * Keeps onStart, which runs again after every onStop, from adding another observer.
     */
    private var deepLinkObserved = false

    public override fun onStart() {
        super.onStart()
        val deepLinkData = this.deepLinkSource
        if(deepLinkData != null && !deepLinkObserved) {
            deepLinkObserved = true
            deepLinkData.observe(this) { url -> url?.let { vm.handleUri(Uri.parse(url)) } }
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    private val vm
        get() = viewModel

    private fun handleInitialIntent(bundle: Bundle?) {
        if (bundle == null) {
            handleIntentData()
        }
    }

    private fun trackCampaignReferral(intent: Intent?) {
        val uri = intent?.data

        if (campaignReferralTracking != null && intent != null && uri != null) {
            // The cmpID parameter may be absent: a URI ending in ?cmpID=42 passes "42", one
            // without it passes null.
            campaignReferralTracking!!.trackWithCampaignId(uri.getQueryParameter("cmpID"), true)
        }
    }

    private fun handleIntentData() {
        this.intent.data?.let { vm.handleUri(it) }
    }

    private fun pauseCastController() {
        castController?.pause()
    }

    private fun pauseLinkHandler() {
        deepLinkHandler?.pause()
    }
}
