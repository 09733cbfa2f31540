/*
 * Sets up the root navigation host on a first creation only, then routes the launch intent and
 * each later one. A roadblock extra sends the root graph to the sign-in screen, and any other
 * intent carrying data is passed to the SharedViewModel for the main shell to open. The host must
 * be committed before handleIntent runs, because the roadblock branch looks it up by id. It also
 * sets the phone orientation and the picture-in-picture parameters its callers supply.
 */
package com.prinoza.android.tveapps.feature.main

import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.Rational
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.prinoza.android.tveapps.NavGraphRootDirections
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.feature.common.viewmodel.SharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The launcher: hosts the root graph (splash, sign-in, main shell, player) and hands each deep
 * link it is started or restarted with to the main shell through the SharedViewModel.
 */
open class MainActivity : BaseActivity() {

    /**
     * Scoped to this activity, so fragments that take it with activityViewModel, such as
     * MainFragment, get this same instance and see the links added here.
     */
    private val sharedViewModel: SharedViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container carries the root host's id so the fragment manager can restore the host
        // into it after recreation, and so handleIntent can find the host.
        setContentView(FragmentContainerView(this).apply { id = R.id.root_nav_host_fragment })
        // After recreation the fragment manager restores the host itself; skipping this block also
        // keeps the launch event and the start intent from being handled a second time.
        if (savedInstanceState == null) {
            val host = createNavHost()
            // commitNow runs the transaction at once, so the host already exists when
            // onFirstStart's handleIntent may navigate with it.
            supportFragmentManager.beginTransaction()
                .replace(R.id.root_nav_host_fragment, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
            onFirstStart()
        }
        // Runs on every creation, not only the first.
        resetOrientationForMobile()
    }

    /** The graph this activity hosts. */
    protected open fun createNavHost(): NavHostFragment = NavHostFragment.create(R.navigation.nav_graph_root)

    /** The app's launch: its event, and the deep link it was started with. */
    protected open fun onFirstStart() {
        sharedViewModel.sendAppLaunchEvent()
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without setIntent, getIntent would keep returning the launching intent. With the flags
        // from getRoadblockIntent, a running instance receives its intent here.
        setIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        // The roadblock extra is checked first, so an intent with both the extra and data only
        // opens sign-in. A null intent, or one with neither, does nothing.
        if (intent?.getBooleanExtra(EXTRA_OPEN_ROADBLOCK, false) == true) {
            (supportFragmentManager.findFragmentById(R.id.root_nav_host_fragment) as NavHostFragment).navController
                .navigate(NavGraphRootDirections.actionToAuthFragment())
        } else if (intent?.data != null) {
            // The link is not opened here; MainFragment collects it and opens it while started.
            sharedViewModel.addDeeplink(intent)
        }
    }

    /** Phones stay in portrait outside the player; tablets turn freely. */
    fun resetOrientationForMobile() {
        // For example, a smallestScreenWidthDp of 600 leaves rotation unspecified, while 411 locks
        // the screen to portrait.
        requestedOrientation =
            if (resources.configuration.smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP) {
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
    }

    fun updatePictureInPicture(visibleRect: Rect, aspectRatio: Rational, actions: List<RemoteAction>) {
        val builder = PictureInPictureParams.Builder()
            .setSourceRectHint(visibleRect)
            .setAspectRatio(aspectRatio)
            .setActions(actions)
        // setAutoEnterEnabled exists only from API 31, so older versions get the same parameters
        // without auto-enter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setAutoEnterEnabled(true)
        }
        setPictureInPictureParams(builder.build())
    }

    fun disablePictureInPicture() {
        // Below API 31 auto-enter cannot be set, so nothing is changed and earlier parameters stay
        // as they were.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            setPictureInPictureParams(PictureInPictureParams.Builder().setAutoEnterEnabled(false).build())
        }
    }

    companion object {
        private const val EXTRA_OPEN_ROADBLOCK = "open_roadblock"
        /**
         * Smallest-width threshold in dp; devices at or above it count as tablets.
         */
        private const val TABLET_MIN_WIDTH_DP = 600

        /** Brings the app back to the sign-in roadblock. */
        fun getRoadblockIntent(context: Context): Intent =
            Intent(context, MainActivity::class.java)
                .putExtra(EXTRA_OPEN_ROADBLOCK, true)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }
}
