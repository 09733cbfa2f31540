/*
 * Hosts the sign-in flow: a root-graph fragment wraps AuthScreen, which layers a dimmed roadblock
 * background, a settings button, a toolbar, dialogs and a loading overlay around an inner NavHost
 * of auth screens. AuthViewModel drives all of it: its flows feed the background, loading and
 * login state, its navEvents go either to the inner controller or to the navigateToHome callback,
 * and its dialog state picks one alert at a time. The toolbar's action label comes from the
 * current inner route and the login state. Its click either pushes a screen or returns to an
 * existing entry through navigateOrBackTo. With default parameters, AuthScreen, Dialogs and
 * AuthNavGraph all resolve AuthViewModel from the same owner, so they read and change one shared
 * state.
 */
package com.prinoza.android.tveapps.feature.auth

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import coil.compose.AsyncImage
import com.prinoza.android.tveapps.NavGraphRootDirections
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.feature.auth.data.AuthNavigation
import com.prinoza.android.tveapps.base.feature.auth.utils.navigateTo
import com.prinoza.android.tveapps.base.ui.Colors
import com.prinoza.android.tveapps.base.ui.component.LoadingOverlay
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.base.utils.extentions.imageRequestBuilder
import com.prinoza.android.tveapps.base.utils.extentions.navigateSafe
import com.prinoza.android.tveapps.feature.auth.createaccount.CreateAccountScreen
import com.prinoza.android.tveapps.feature.auth.faq.FAQScreen
import com.prinoza.android.tveapps.feature.auth.forgotpassword.ForgotPasswordScreen
import com.prinoza.android.tveapps.feature.auth.login.LoginScreen
import com.prinoza.android.tveapps.feature.auth.purchase.PurchaseScreen
import com.prinoza.android.tveapps.feature.auth.purchase.PurchaseViewModel
import com.prinoza.android.tveapps.feature.auth.roadblock.RoadblockScreen
import com.prinoza.android.tveapps.feature.common.ui.AbstractComposeFragment
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.common.ui.clickable
import com.prinoza.android.tveapps.feature.common.ui.dialog.AppAlertDialog
import com.prinoza.android.tveapps.feature.common.ui.dialog.NoConnectionDialog
import com.prinoza.android.tveapps.feature.common.ui.dialog.SomethingWentWrongAlertDialog
import com.prinoza.android.tveapps.feature.common.ui.styles.ComponentsTexStyles
import com.prinoza.android.tveapps.utils.isTablet
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.serializer
import org.koin.androidx.compose.koinViewModel

/**
 * Fragment destination of the root graph whose only UI is AuthScreen inside the app theme.
 */
class AuthFragment : AbstractComposeFragment() {

    companion object {
        const val KEY = "auth-success"
    }

    @Composable
    override fun Content() {
        AppTheme {
            // Home navigation goes through the root nav controller (this fragment is a destination
            // of the root graph, so its own controller is the root one), not the flow's inner
            // NavHost, so it leaves the auth flow entirely.
            AuthScreen(
                navigateToHome = {
                    findNavController().navigateSafe(
                        NavGraphRootDirections.actionToMainFragment()
                    )
                }
            )
        }
    }
}

/**
 * Any navEvents value that is not an AuthNavigation calls navigateToHome; viewModel defaults to
 * the Koin-provided AuthViewModel.
 */
@Composable
fun AuthScreen(
  modifier: Modifier = Modifier,
  navigateToHome: () -> Unit,
  viewModel: AuthViewModel = koinViewModel(),
) {
  val roadBackgroundState by viewModel.roadblockBackgroundUrl.collectAsStateWithLifecycle()
  val loadingState by viewModel.loadingState.collectAsStateWithLifecycle()
  // Compared with == true below, so only a true value selects the log-out action.
  val isUserLoggedIn by viewModel.isLoggedIn().collectAsStateWithLifecycle()
  val navController = rememberNavController()
  // Observing the back stack entry as state recomposes this screen on every inner navigation. That
  // refresh keeps the route-dependent toolbar, settings button and back handling current.
  val navBackStackEntry by navController.currentBackStackEntryAsState()
  val currentDestination = navBackStackEntry?.destination
  val currentRouteKey = currentDestination?.route
  // Recomputed whenever the route or the login state changes. A logged-in user always gets LogOut;
  // otherwise Login and ForgotPassword offer SignUp and every other screen offers SignIn. For
  // example, a signed-out user on Login sees the sign-up label, and tapping it heads to Purchases.
  val menu =
    remember(currentRouteKey, isUserLoggedIn) {
      mutableStateOf(
        when {
          isUserLoggedIn == true -> ToolbarAction.LogOut
          currentDestination?.hasRoute<AuthNavigation.Login>() == true -> ToolbarAction.SignUp
          currentDestination?.hasRoute<AuthNavigation.ForgotPassword>() == true -> ToolbarAction.SignUp
          else -> ToolbarAction.SignIn
        },
      )
    }

  // Keyed on a constant, so the collection starts once and runs until AuthScreen leaves
  // composition; launchIn(this) ties it to the effect's scope, which cancels it at that point.
  LaunchedEffect(true) {
    viewModel.navEvents
      .onEach { event ->
        if (event is AuthNavigation) {
          navController.navigateTo(event)
        } else {
          navigateToHome()
        }
      }
      .launchIn(this)
  }

  val context = LocalContext.current

  // Back does nothing while loading. On CreateAccount it logs out instead of popping; elsewhere it
  // pops the inner stack. When nothing is left to pop, it finishes the hosting Activity, but only
  // if the context is one.
  BackHandler {
    if (!viewModel.loadingStateValue) {
      if (currentDestination?.hasRoute<AuthNavigation.CreateAccount>() == true) {
        viewModel.logout()
      } else if (!navController.popBackStack()) {
        (context as? Activity)?.finish()
      }
    }
  }

  Box(
    modifier =
      modifier
        .fillMaxSize()
        .systemBarsPadding()
        .applyAccessibilityTag(R.id.iv_background, context, roadBackgroundState),
    contentAlignment = Alignment.TopStart,
  ) {
    // Crop scaling fills the whole box while keeping the image's aspect ratio on any screen size.
    AsyncImage(
      model = imageRequestBuilder(roadBackgroundState),
      contentDescription = null,
      modifier =
        Modifier
          .fillMaxSize()
          .drawWithContent {
            // Drawing the content first and the translucent black rectangle after it lays the
            // rectangle over the image as a dimming layer.
            drawContent()
            drawRect(Colors.black50)
          },
      contentScale = ContentScale.Crop,
    )

    AnimatedVisibility(
      visible =
        run {
          // Hidden on RoadBlock, on FAQ and on tablets. A null destination counts as neither
          // route, so in that case only the tablet check decides.
          if (currentDestination.hasRoute(AuthNavigation.RoadBlock) || currentDestination.hasRoute(AuthNavigation.FAQ)) {
            false
          } else {
            !isTablet()
          }
        },
      enter = fadeIn(),
      exit = fadeOut(),
    ) { SettingsButton() }
    // Receives this BoxScope so the NavHost can be centred inside the box.
    AuthNavGraph(scope = this, navController = navController)

    if (!currentDestination.hasRoute(AuthNavigation.RoadBlock)
      && !currentDestination.hasRoute(AuthNavigation.FAQ)
    ) {
      // The back arrow appears only when the inner stack holds an entry below the current one, and
      // its click pops the inner stack, not the root one.
      val canNav = navController.previousBackStackEntry != null
      val signInText = when (menu.value) {
        ToolbarAction.SignIn -> stringResource(R.string.sign_in_button_text)
        ToolbarAction.SignUp -> stringResource(R.string.sign_up_text)
        ToolbarAction.LogOut -> stringResource(R.string.sign_out_text_with_underline)
      }
      ToolBar(modifier = Modifier.applyAccessibilityTag(R.id.top_header, context),
        text = signInText,
        showBackground = true,
        showBackButton = canNav,
        onBackClick = {
          navController.popBackStack()
        },
        onActionClick = {
          when (menu.value) {
            // Opens only the confirmation dialog; the sign-out itself runs from that dialog's
            // positive button.
            ToolbarAction.LogOut -> viewModel.showLogOutDialog()
            // navigateOrBackTo returns to a Login or Purchases entry already on the stack instead
            // of pushing another.
            ToolbarAction.SignIn -> navController.navigateOrBackTo(AuthNavigation.Login())
            ToolbarAction.SignUp -> navController.navigateOrBackTo(AuthNavigation.Purchases())
          }
        })
    }

    // Reads its own view-model dialog state and shows at most one alert.
    Dialogs()
    // Loading overlay
    if (loadingState) {
      LoadingOverlay(
        modifier = Modifier.fillMaxSize(),
      )
    }
  }
}

/**
 * The when takes the first raised flag in this order, so only one dialog shows even if several
 * flags are set. Every callback passed here clears the state through dismissDialog.
 */
@Composable
private fun Dialogs(model: AuthViewModel = koinViewModel()) {
  val dialogState by model.alertDialogState.collectAsStateWithLifecycle()

  when {
    dialogState.showLogout -> {
      // Confirming dismisses the dialog first, then performLogout starts the sign-out.
      AppAlertDialog(
        title = stringResource(R.string.purchases_sign_out_title),
        message = stringResource(R.string.sign_out_prompt),
        onPositiveClick = {
          model.dismissDialog()
          model.performLogout()
        },
        positiveText = stringResource(R.string.signout_dialog_positive_button),
        negativeText = stringResource(R.string.signout_dialog_negative_button),
        onNegativeClick = { model.dismissDialog() },
        onDismiss = { model.dismissDialog() },
      )
    }

    dialogState.showServerDown -> {
      // Title, message and button text come from the view model's server-down data, and a null
      // button text becomes an empty label.
      val data = dialogState.serverDownAlertData
      AppAlertDialog(
        title = data.title,
        message = data.message,
        onPositiveClick = { model.dismissDialog() },
        positiveText = data.positiveButtonText ?: "",
        onNegativeClick = { model.dismissDialog() },
      )
    }

    dialogState.showConnectionDialog -> {
      NoConnectionDialog(
        onDismiss = { model.dismissDialog() },
      )
    }

    dialogState.showAccountBlocked -> {
      AppAlertDialog(
        title = stringResource(R.string.error_text),
        message = stringResource(R.string.error_account_blocked),
        onPositiveClick = { model.dismissDialog() },
        positiveText = stringResource(R.string.ok_text),
        onNegativeClick = { model.dismissDialog() },
      )
    }

    dialogState.showSuccessResetPassword -> {
      val data = dialogState.resetPasswordAlertData
      AppAlertDialog(
        title = data.title,
        message = data.message,
        onPositiveClick = { model.dismissDialog() },
        positiveText = data.positiveButtonText ?: "",
        onNegativeClick = { model.dismissDialog() },
      )
    }

    dialogState.showAccountLocked -> {
      val data = dialogState.accountLockedAlertData
      AppAlertDialog(
        title = data.title,
        message = data.message,
        onPositiveClick = { model.dismissDialog() },
        positiveText = data.positiveButtonText ?: "",
        onNegativeClick = { model.dismissDialog() },
      )
    }

    dialogState.showDefault -> {
      SomethingWentWrongAlertDialog(onDismissRequest = { model.dismissDialog() })
    }
  }
}

/**
 * model and purchaseModel are resolved here, outside any destination, so every destination that
 * takes them gets the same instances rather than entry-scoped ones. RoadBlock is the start
 * destination.
 */
@Composable
private fun AuthNavGraph(
  scope: BoxScope,
  navController: NavHostController,
  model: AuthViewModel = koinViewModel(),
  purchaseModel: PurchaseViewModel = koinViewModel(),
) {
  NavHost(
    navController = navController,
    startDestination = AuthNavigation.RoadBlock,
    modifier = with(scope) { Modifier.fillMaxSize().align(Alignment.Center) },
  ) {
    composable<AuthNavigation.RoadBlock> {
      // Sign-up from the roadblock opens Purchases with openedFromFreeTrial set to true.
      RoadblockScreen(
        onSignUp = { navController.navigateTo(AuthNavigation.Purchases(openedFromFreeTrial = true)) },
        onSignIn = { navController.navigateTo(AuthNavigation.Login()) },
        onFaq = { navController.navigateTo(AuthNavigation.FAQ) })
    }

    composable<AuthNavigation.Purchases> { _ ->
      PurchaseScreen(model)
    }

    // LOGIN SCREEN (Depends on Model)
    composable<AuthNavigation.Login> {
      // Forgot-password carries the entered email forward, and create-account passes its callback
      // value straight into Purchases.
      LoginScreen(model = model,
        onForgotPassword = { email ->
          navController.navigateTo(AuthNavigation.ForgotPassword(email))
        }, onCreateAccount = {
          navController.navigateTo(AuthNavigation.Purchases(it))
        })
    }

    // FORGOT PASSWORD (Depends on Model)
    composable<AuthNavigation.ForgotPassword> { _ ->
      ForgotPasswordScreen(model = model, onCreateAccount = {
        navController.navigateTo(AuthNavigation.CreateAccount(it))
      })
    }

    // CREATE ACCOUNT (Depends on Model)
    composable<AuthNavigation.CreateAccount> { backStackEntry ->
      val parentEntry = remember(navController) {
        // Looks up the Purchases back stack entry by its class's qualified name. Because it is
        // remembered per controller, the lookup runs once.
        AuthNavigation.Purchases::class.qualifiedName?.let { navController.getBackStackEntry(it) }
      }
      // A PurchaseViewModel scoped to that entry carries over the purchase state from the
      // Purchases screen; without an entry, the shared purchaseModel is used.
      val factoryModel = parentEntry?.let { koinViewModel<PurchaseViewModel>(viewModelStoreOwner = parentEntry) } ?: purchaseModel

      CreateAccountScreen(model = model, onSignIn = {
        navController.navigateTo(AuthNavigation.Login(it))
      }, purchaseModel = factoryModel)
    }
    composable<AuthNavigation.FAQ> {
      // FAQ's sign-in pushes Login directly, without the toolbar's return-to-existing-entry check.
      FAQScreen(onSignInClick = { navController.navigateTo(AuthNavigation.Login()) })
    }

  }
}


/**
 * Fixed-height header in which the caller's modifier is appended after the width, background,
 * height and padding. The brand logo moves to the centre when a back arrow takes the start
 * position.
 */
@Composable
internal fun ToolBar(
  modifier: Modifier = Modifier,
  text: String = "",
  showBackground: Boolean = false,
  showBackButton: Boolean = false,
  onBackClick: () -> Unit = {},
  onActionClick: () -> Unit = {},
) {
  val context = LocalContext.current
  // Animates between the dark fill and transparent whenever showBackground changes, instead of
  // switching instantly.
  val color by animateColorAsState(if (showBackground) Colors.gray900 else Color.Transparent)


  Box(
    modifier = Modifier
      .fillMaxWidth()
      .background(color)
      .height(dimensionResource(R.dimen.auth_header_space))
      .padding(
        horizontal = dimensionResource(id = R.dimen.top_nav__margin_start),
      ).then(modifier),
    contentAlignment = Alignment.TopStart,
  ) {
    if (showBackButton) {
      Image(
        painter = painterResource(R.drawable.ic_back),
        contentDescription = null,
        modifier = Modifier
          .padding(6.dp)
          .size(24.dp)
          .applyAccessibilityTag(R.id.iv_back, context)
          .align(Alignment.CenterStart)
          .clickable(onClick = onBackClick),
      )
    }

    Image(
      painter = painterResource(R.drawable.ic_brand_logo),
      contentDescription = null,
      modifier = Modifier
        .align(if (showBackButton) Alignment.Center else Alignment.CenterStart)
        .applyAccessibilityTag(R.id.iv_channel_logo, context),
    )

    // The action label sits at the end and is always underlined, whatever text is passed in.
    Text(
      text = text,
      modifier = Modifier
        .padding(6.dp)
        .clickable(onClick = onActionClick)
        .align(Alignment.CenterEnd)
        .applyAccessibilityTag(R.id.tv_auth_text, context),
      style = ComponentsTexStyles.toolbarActionText,
      textDecoration = TextDecoration.Underline,
    )
  }
}

@PreviewScreenSizes
@Composable
private fun RoadBlockToolbar() {
  AppTheme {
  }
}
@PreviewScreenSizes
@Composable
private fun LoginToolbar() {
  AppTheme {}
}

/**
 * Compares by the route's class, so any instance of the same destination matches, and a null
 * destination never matches.
 */
private fun NavDestination?.hasRoute(route: AuthNavigation) = this?.hasRoute(route::class) == true

/**
 * Searches the current back stack for an entry whose route equals the target's serial name. If one
 * is found, it pops back to that entry, keeping it, and the new event's arguments are dropped;
 * otherwise it navigates forward. The opt-in is required by the KClass serializer lookup.
 */
@OptIn(InternalSerializationApi::class)
private fun NavHostController.navigateOrBackTo(event: AuthNavigation) {
  val backStackEntry = currentBackStack.value.firstOrNull { entry ->
    entry.destination.route == event::class.serializer().descriptor.serialName
  }
  if (backStackEntry != null) {
    popBackStack(backStackEntry.destination, false)
  } else {
    navigateTo(event)
  }
}
