/*
 * Shows the signed-in user's profile inside an activity, and starts sign-in when nobody is signed
 * in. ProfileActivity passes its launch arguments and view model to the argument-level
 * ProfileScreen. That composable starts login or sign-up while viewState reports logged out, and
 * hosts a NavHost with a profile destination and two web-view destinations. The state-level
 * ProfileScreen turns viewState into content, overlays and the sign-out dialog, and the
 * field-level ProfileScreen draws the page itself. The activity refreshes state on every resume
 * and separately listens for one-shot navigation events that open the roadblock screen.
 */
package com.prinoza.android.tveapps.feature.profile

import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgs
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.Colors
import com.prinoza.android.tveapps.base.ui.component.LoadingOverlay
import com.prinoza.android.tveapps.base.ui.component.Spinner
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.base.utils.extentions.getSubscriptionIntent
import com.prinoza.android.tveapps.feature.common.tools.Pixel4Preview
import com.prinoza.android.tveapps.feature.common.ui.AbstractComposeActivity
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.common.ui.clickable
import com.prinoza.android.tveapps.feature.common.ui.component.FlatButton
import com.prinoza.android.tveapps.feature.common.ui.dialog.AppAlertDialog
import com.prinoza.android.tveapps.feature.common.ui.styles.TextStyles
import com.prinoza.android.tveapps.feature.main.MainActivity
import com.prinoza.android.tveapps.feature.settings.component.SettingsOutlineButton
import com.prinoza.android.tveapps.feature.sso.SsoWebViewManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.compose.koinViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.compose.koinInject

/**
 * Hosts the profile UI. The same view model serves the Compose content and the activity's own
 * observe and onResume calls.
 */
class ProfileActivity : AbstractComposeActivity() {

    /**
     * Lazily resolved by Koin; this one instance supplies viewState to the UI and navEvents to
     * observe.
     */
    private val viewModel: ProfileViewModel by viewModel()

    /**
     * Launch arguments. assetId and type fall back to empty strings when null, and autoback is
     * forwarded as the isSvod flag.
     */
    private val args: ProfileActivityArgs by navArgs()

    @Composable
    override fun Content() {
        AppTheme {
            ProfileScreen(
                assetId = args.assetId.orEmpty(),
                type = args.type.orEmpty(),
                isSvod = args.autoback,
                openSignUp = args.openSignUp,
                model = viewModel,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started once per creation. The collector lives as long as lifecycleScope, so it stops
        // only when the activity is destroyed.
        observe()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including after any activity started from this
        // screen, so viewState can pick up changes made elsewhere.
        viewModel.refreshState()
    }

    private fun observe() {
        // getContentIfNotHandled consumes each wrapped event at most once. Null wrappers and
        // already-handled events are dropped before onEach.
        viewModel.navEvents
            .mapNotNull { it?.getContentIfNotHandled() }
            .onEach { event ->
                if (event == ProfileViewModel.NavigationEvent.OpenRoadBlock) {
                    // Only OpenRoadBlock leads anywhere; any other event type is collected and
                    // ignored.
                    startActivity(MainActivity.getRoadblockIntent(this))
                }
            }.launchIn(lifecycleScope)
    }
}

/**
 * Entry composable for the activity. It starts login or sign-up while logged out, then lays out
 * the toolbar above a NavHost whose three destinations all read the same collected state.
 */
@Composable
fun ProfileScreen(
    assetId: String,
    type: String,
    isSvod: Boolean,
    openSignUp: Boolean,
    model: ProfileViewModel = koinViewModel()
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // updates arrive only while the screen is visible.
    val state by model.viewState.collectAsStateWithLifecycle()
    // Keyed on isLogin, so the effect runs on entry and again only when the flag changes. A login
    // attempt that leaves isLogin false is not retried here until the flag changes.
    LaunchedEffect(state.isLogin) {
        if (!state.isLogin) {
            if (openSignUp) {
                model.signUp()
            } else {
                model.login(assetId, type)
            }
        }
    }

    // Navigation setup
    val navController = rememberNavController()
    // Start route carrying openSignUp; the Profile destination below does not read this argument.
    val profileRoute = ProfileNavigation.Profile(openSignUp)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
    ) {
        Toolbar(navController)
        // Both the system back press and the toolbar pop this controller first, so the web-view
        // destinations return to the profile page.
        NavHost(
            navController = navController,
            startDestination = profileRoute,
            modifier = Modifier.fillMaxSize()
        ) {
            composable<ProfileNavigation.Profile> {
                // Resolves to the private state-level overload; its two callbacks push the
                // web-view routes.
                ProfileScreen(state, isSvod, model, onDeleteAccount = {
                    navController.navigate(ProfileNavigation.DeleteAccount)
                }, onCancelSubscription = {
                    navController.navigate(ProfileNavigation.CancelWebSubscription)
                })
            }
            composable<ProfileNavigation.DeleteAccount> {
                // Each web route reads its URL from the current state when composed. An empty
                // deleteAccountUrl never reaches this route, because the delete button is hidden
                // in that case.
                WebViewScreen(state.deleteAccountUrl)
            }
            composable<ProfileNavigation.CancelWebSubscription> {
                WebViewScreen(state.webCancelSubscriptionUrl)
            }
        }
    }
}

/**
 * Back arrow. popBackStack returns false when only the start destination is left, and the activity
 * is then finished instead. The cast assumes the composable is hosted in a ComponentActivity.
 */
@Composable
private fun Toolbar(navController: NavHostController) {
    val context = LocalContext.current
    val rippleColor = Colors.gray25
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.top_nav__height))
            .padding(start = dimensionResource(R.dimen.settings_profile_back_margin)),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = null,
            modifier = Modifier
                .clickable(
                    rippleColor = rippleColor,
                    onClick = {
                        if (!navController.popBackStack()) {
                            (context as ComponentActivity).finish()
                        }
                    },
                )
                .align(Alignment.CenterStart)
                .size(dimensionResource(R.dimen.settings_profile_back_size))
        )
    }
}

/**
 * Full-screen web page used by the delete-account and web-cancel routes, with a spinner centred
 * over it while the page reports loading.
 */
@Composable
internal fun WebViewScreen(url: String) {
    val state = rememberWebViewState(url)
    Box(modifier = Modifier.fillMaxSize()) {
        // onCreated configures the platform WebView once. It turns on a wide viewport and pinch
        // zoom without on-screen zoom buttons, and enables JavaScript and DOM storage. It also
        // sets an initial scale of 30 percent and always-visible scrollbars drawn over the
        // content.
        WebView(
            state = state,
            modifier = Modifier.fillMaxSize(),
            onCreated = { it: android.webkit.WebView ->
                val settings = it.settings
                settings.useWideViewPort = true
                settings.setSupportZoom(true)
                settings.builtInZoomControls = true
                settings.displayZoomControls = false
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                it.setInitialScale(30)

                it.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
                it.isScrollbarFadingEnabled = false

            }
        )
        // isLoading comes from the web view state, so the spinner goes away as soon as the page
        // finishes loading.
        if (state.isLoading) {
            Spinner(Modifier.align(Alignment.Center))
        }
    }
}

/**
 * Maps viewState to what is shown. When logged in, it either finishes the activity (isSvod, which
 * carries the autoback argument) or draws the profile page. The web-view, loading, error and
 * dialog parts depend on independent flags, so several can appear at once.
 */
@Composable
private fun ProfileScreen(
    state: ProfileViewModel.ViewState,
    isSvod: Boolean,
    model: ProfileViewModel,
    onDeleteAccount: () -> Unit = {},
    onCancelSubscription: () -> Unit = {}

) {
    // Dialog visibility is held only by remember, which does not survive activity recreation, so
    // an open dialog closes on rotation.
    var showSignOutDialog by remember { mutableStateOf(false) }
    val context = LocalContext.current
    if (state.isLogin) {
        // With the autoback flag set, a completed login ends the activity immediately instead of
        // showing the profile.
        if (isSvod) {
            // close activity for SVOD
            (LocalContext.current as ComponentActivity).finish()
        } else {
            // The page's isSvod comes from state.isSvodBuild, not from the activity flag checked
            // above.
            ProfileScreen(
                userName = state.name,
                email = state.email,
                isSvod = state.isSvodBuild,
                deleteUrl = state.deleteAccountUrl,
                appName = state.appName,
                onSignOut = { showSignOutDialog = true },
                onDeleteAccount = onDeleteAccount,
                onCancelSubscription = {
                    // check if the subscription is from Play Store
                    if (model.isPlayStoreSubscription) {
                        // Play Store subscriptions go to the intent from getSubscriptionIntent;
                        // all others use the in-app web cancel route.
                        context.startActivity(getSubscriptionIntent())
                    } else {
                        onCancelSubscription()
                    }
                }
            )
        }
    }

    if (state.showWebView) {
        // Renders the shared single sign-on WebView whenever the view model asks for it, whatever
        // isLogin is.
        SSOWebView()
    }

    if (state.showLoading) {
        LoadingOverlay(modifier = Modifier.fillMaxSize())
    }

    // The error text uses padding from a dimension resource and appears alongside whatever else is
    // visible.
    if (state.showError) {
        val padding = dimensionResource(R.dimen.settings_profile_error_margin)
        Text(
            text = stringResource(R.string.error_something_went_wrong),
            modifier = Modifier.padding(padding),
            style = TextStyles.collapsedSeriesTitleRegular
        )
    }
    // The positive click hides the dialog before calling logout, and the negative click only hides
    // it. The message variant follows isSvodBuild.
    if (showSignOutDialog) {
        AppAlertDialog(
            title = stringResource(R.string.signout_dialog_title),
            message = stringResource(
                if (state.isSvodBuild) R.string.signout_dialog_message_svod
                else R.string.signout_dialog_message_tve
            ),
            onPositiveClick = {
                showSignOutDialog = false
                model.logout()
            },
            positiveText = stringResource(R.string.signout_dialog_positive_button),
            negativeText = stringResource(R.string.signout_dialog_negative_button),
            onNegativeClick = { showSignOutDialog = false }
        )
    }
}


/**
 * Stateless profile page. Every value and action arrives as a parameter, which lets the previews
 * call it directly.
 */
@Composable
fun ProfileScreen(
    userName: String,
    email: String,
    isSvod: Boolean,
    deleteUrl: String,
    appName: String,
    onSignOut: () -> Unit = {},
    onDeleteAccount: () -> Unit = {},
    onCancelSubscription: () -> Unit = {}
) {
    // Falls back to 20.dp when the resource resolves to zero or less. For example, 0.dp becomes
    // 20.dp, while 16.dp is kept.
    val padding = dimensionResource(R.dimen.settings_item_horizontal_space)
        .let { if (it <= 0.dp) 20.dp else it }
    val context = LocalContext.current

    Scaffold(modifier = Modifier.padding(horizontal = padding)) {
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            // The logo and its divider appear only in the non-SVOD layout.
            if (!isSvod) {
                Image(
                    painter = painterResource(R.drawable.profile_logo),
                    contentDescription = null,
                    modifier = Modifier
                        .height(120.dp)
                        .align(Alignment.CenterHorizontally)
                        .applyAccessibilityTag(R.id.iv_logo, context)
                )
                Spacer(Modifier.height(10.dp))
                Divider()
                Spacer(Modifier.height(10.dp))
            }
            Text(
                text = stringResource(R.string.signed_in_as),
                modifier = Modifier.padding(top = 24.dp),
                style = TextStyles.semiBold18_120
            )

            Text(
                text = userName,
                modifier = Modifier.applyAccessibilityTag(R.id.name, context),
                style = TextStyles.regular14_100.copy(color = Colors.gray100)
            )
            Spacer(Modifier.height(16.dp))

            Text(
                text = stringResource(R.string.email_hint),
                style = TextStyles.semiBold18_120
            )

            Text(
                text = email,
                modifier = Modifier.applyAccessibilityTag(R.id.email, context),
                style = TextStyles.regular14_100.copy(color = Colors.gray100)
            )

            Spacer(Modifier.height(16.dp))
            SettingsOutlineButton(
                text = stringResource(R.string.sign_out),
                accessibilityTagId = R.id.sign_out_btn,
                onClick = onSignOut
            )
            // The SVOD layout adds the cancel-subscription button and a note formatted with
            // appName.
            if (isSvod) {
                Spacer(Modifier.height(30.dp))
                FlatButton(
                    text = stringResource(R.string.cancel_subscription),
                    onClick = onCancelSubscription
                )
                Spacer(Modifier.height(28.dp))
                Text(
                    text = stringResource(R.string.cancel_subscription_text, appName),
                    style = TextStyles.regular14_140.copy(color = Colors.gray100)
                )
            }
            // The delete section appears only for a non-empty deleteUrl. The URL itself is not
            // used here, because onDeleteAccount decides where to go.
            if (deleteUrl.isNotEmpty()) {
                Spacer(Modifier.height(30.dp))
                Divider()
                Spacer(Modifier.height(30.dp))
                SettingsOutlineButton(
                    text = stringResource(R.string.delete_profile),
                    accessibilityTagId = R.id.delete_btn,
                    onClick = onDeleteAccount
                )
                Spacer(Modifier.height(16.dp))
                // The SVOD layout adds an extra paragraph before the shared deletion note.
                if (isSvod) {
                    Text(
                        text = stringResource(R.string.delete_profile_text),
                        style = TextStyles.regular14_140.copy(color = Colors.gray100)
                    )
                }
                Text(
                    text = stringResource(R.string.account_deletion_note),
                    style = TextStyles.regular14_140.copy(color = Colors.gray100)
                )
            }
        }
    }
}

/**
 * Embeds the WebView held by the injected SsoWebViewManager instead of creating a new one. The
 * factory returns that existing instance each time it runs.
 */
@Composable
private fun SSOWebView(manager: SsoWebViewManager = koinInject()) {
    AndroidView(
        factory = {
            manager.screenWebView.apply {
                isFocusable = true
                isFocusableInTouchMode = true
                // post defers requestFocus until after the factory returns and the view has been
                // added to the hierarchy, so the focus request can take effect.
                post { this.requestFocus() }
            }
        },
        modifier = Modifier.fillMaxSize(),
    )
}

/**
 * Together, the four previews cover every combination of isSvod with an empty or non-empty
 * deleteUrl.
 */
@Pixel4Preview
@Composable
private fun TVEProfileScreenPreview() {
    AppTheme {
        ProfileScreen(
            userName = "John Doe",
            email = "john.doe@example.com",
            isSvod = false,
            appName = "Sample App",
            deleteUrl = ""
        )
    }
}

@Pixel4Preview
@Composable
private fun TVEProfileScreenWithDeleteSectionPreview() {
    AppTheme {
        ProfileScreen(
            userName = "John Doe",
            email = "john.doe@example.com",
            isSvod = false,
            appName = "Sample App",
            deleteUrl = "https://account.example/delete"
        )
    }
}

/**
 * SVOD without a delete URL shows the cancel-subscription block but no delete section.
 */
@Pixel4Preview
@Composable
private fun SVODProfileScreenPreview() {
    AppTheme {
        ProfileScreen(
            userName = "John Doe",
            email = "john.doe@example.com",
            isSvod = true,
            deleteUrl = "",
            appName = "Sample App"
        )
    }
}

/**
 * SVOD with a delete URL shows both blocks, including the SVOD-only deletion paragraph.
 */
@Pixel4Preview
@Composable
private fun SVODProfileScreenWithDeleteSectionPreview() {
    AppTheme {
        ProfileScreen(
            userName = "John Doe",
            email = "john.doe@example.com",
            isSvod = true,
            appName = "Sample App",
            deleteUrl = "https://account.example/delete"
        )
    }
}
