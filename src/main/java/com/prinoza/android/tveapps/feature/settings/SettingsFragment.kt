package com.prinoza.android.tveapps.feature.settings

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.prinoza.android.tveapps.NavGraphMainDirections
import com.prinoza.android.tveapps.NavGraphRootDirections
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.Colors
import com.prinoza.android.tveapps.base.utils.extentions.captioningSettingsIntent
import com.prinoza.android.tveapps.core.data.repository.privacypolicy.PolicyManager
import com.prinoza.android.tveapps.feature.common.ui.AbstractComposeFragment
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.settings.acknowledgments.AcknowledgmentsScreen
import com.prinoza.android.tveapps.feature.settings.component.ToggleOption
import com.prinoza.android.tveapps.feature.settings.devoptions.DevOptionsScreen
import com.prinoza.android.tveapps.feature.settings.downloadoptions.DownloadOptionsScreen
import com.prinoza.android.tveapps.feature.settings.model.SettingItem
import com.prinoza.android.tveapps.feature.settings.model.SettingsNavigation
import com.prinoza.android.tveapps.feature.settings.troubleshooting.TroubleshootingScreen
import com.prinoza.android.tveapps.utils.extensions.openUrl
import com.prinoza.android.tveapps.utils.hidePolicyViewOnBack
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The settings tab: who is signed in, then the settings rows. Sub-screens open in the settings'
 * own navigation; links open in the browser; the TV provider row opens the provider sign-in, or
 * the signed-in provider's screen; the account row opens the account's profile; the privacy-manager
 * row opens the consent platform's privacy manager.
 */
class SettingsFragment : AbstractComposeFragment() {
    /**
     * Shared with SettingsScreen, which collects its state and sends the toggle changes back.
     */
    private val viewModel: SettingsViewModel by viewModel()
    /**
     * Koin's inject is lazy, so requireActivity() is first called when onViewCreated touches the
     * manager, by which time the fragment is attached.
     */
    private val policyManager: PolicyManager by inject { parametersOf(requireActivity()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the same policyManager instance that the privacy-manager row opens below.
        hidePolicyViewOnBack(policyManager)
    }

    @Composable
    override fun Content() {
        AppTheme {
            // The inner back stack lives in the composition, separate from the fragment's
            // navigation; the sub-screens pop back to the list within this tab.
            val navController = rememberNavController()
            // The top padding keeps the settings clear of the main shell's header.
            val underHeader = Modifier.padding(top = dimensionResource(R.dimen.top_nav__height))
            // Typed routes: each SettingsNavigation object below is both a destination and the
            // argument passed to navigate.
            NavHost(navController = navController, startDestination = SettingsNavigation.Settings, modifier = underHeader) {
                composable<SettingsNavigation.Settings> {
                    // Every row click arrives here; sub-screen rows push onto the inner
                    // controller, and everything else leaves the tab.
                    SettingsScreen(viewModel) { item ->
                        when (item) {
                            SettingItem.DownloadOptions -> navController.navigate(SettingsNavigation.DownloadOptions)
                            SettingItem.Acknowledgments -> navController.navigate(SettingsNavigation.Acknowledgments)
                            SettingItem.DevOptions -> navController.navigate(SettingsNavigation.DevOptions)
                            SettingItem.Troubleshooting -> navController.navigate(SettingsNavigation.Troubleshooting)
                            // The action is looked up on the activity's root nav host rather than
                            // this fragment's controller, so the provider sign-in opens on the
                            // root graph.
                            SettingItem.TVProviderLogin ->
                                requireActivity().findNavController(R.id.root_nav_host_fragment).navigate(NavGraphRootDirections.actionToTvProvider())
                            // The signed-in provider and its sign-out: the main graph's settings graph.
                            SettingItem.TVProviderProfile -> findNavController().navigate(R.id.settings)
                            // The account's profile, where it signs out.
                            SettingItem.Profile -> findNavController().navigate(NavGraphMainDirections.toProfileActivity(null, null))
                            is SettingItem.PrivacyManager -> policyManager.loadPrivacyManager()
                            // Opens the system captioning settings from the intent provided by the
                            // base extension.
                            SettingItem.Captions -> startActivity(captioningSettingsIntent)
                            else -> item.linkOf()?.let { requireContext().openUrl(it) }
                        }
                    }
                }
                composable<SettingsNavigation.DownloadOptions> { DownloadOptionsScreen() }
                composable<SettingsNavigation.Acknowledgments> { AcknowledgmentsScreen() }
                composable<SettingsNavigation.DevOptions> { DevOptionsScreen() }
                composable<SettingsNavigation.Troubleshooting> { TroubleshootingScreen(backAction = { navController.popBackStack() }) }
            }
        }
    }
}

/**
 * Web rows give their stored url; ContactUs builds a mailto URI from its e-mail, so an address e
 * becomes "mailto:e". Every other item gives null, so the click handler's fallback does nothing
 * for it.
 */
internal fun SettingItem.linkOf(): String? = when (this) {
    is SettingItem.TermsOfUse -> url
    is SettingItem.PrivacyNotice -> url
    is SettingItem.Accessibility -> url
    is SettingItem.Support -> url
    is SettingItem.AdChoices -> url
    is SettingItem.Nielsen -> url
    is SettingItem.ContactUs -> "mailto:$email"
    else -> null
}

/**
 * Composable because stringResource reads the current composition's resources. Items without a
 * case here, such as Troubleshooting and DevOptions, display the simple name of their class.
 */
@Composable
private fun SettingItem.title(): String = when (this) {
    // Both provider rows share one title; SettingsScreen replaces it for TVProviderProfile and
    // adds a suffix for TVProviderLogin.
    SettingItem.TVProviderLogin, SettingItem.TVProviderProfile -> stringResource(R.string.settings_tv_provider)
    SettingItem.Profile -> stringResource(R.string.sign_in)
    SettingItem.DownloadOptions -> stringResource(R.string.settings_item_tv_download_options)
    SettingItem.Captions -> stringResource(R.string.settings_captions)
    SettingItem.Acknowledgments -> stringResource(R.string.settings_title_acknowledgments)
    is SettingItem.ContactUs -> stringResource(R.string.settings_contact_us)
    is SettingItem.TermsOfUse -> stringResource(R.string.settings_terms)
    is SettingItem.PrivacyNotice -> stringResource(R.string.settings_privacy_policy)
    is SettingItem.AdChoices -> stringResource(R.string.settings_ad)
    is SettingItem.Nielsen -> stringResource(R.string.settings_nielsen)
    is SettingItem.PrivacyManager -> stringResource(R.string.settings_privacy_manager)
    is SettingItem.ToggleSettingsItem -> stringResource(titleRes)
    else -> javaClass.simpleName
}

/**
 * The screen holds no state of its own; everything comes from the view model's state, and clicks
 * go back up through onItemClick.
 */
@Composable
internal fun SettingsScreen(model: SettingsViewModel, onItemClick: (SettingItem) -> Unit) {
    // Collection pauses while the lifecycle is below STARTED, so the header and rows refresh when
    // the tab becomes visible again.
    val state by model.viewState.collectAsStateWithLifecycle()
    LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        // A null accountName shows the signed-out text; this covers signed-in users that the view
        // model cannot name.
        item {
            Column(modifier = Modifier.padding(vertical = 16.dp)) {
                // Who is signed in: the TV provider's name, or the account's e-mail.
                Text(
                    text = state.accountName?.let { stringResource(R.string.settings_signed_in_as, it) }
                        ?: stringResource(R.string.settings_signed_out),
                    style = MaterialTheme.typography.titleMedium,
                )
            }
        }
        // Rows are keyed by their position in the list.
        items(state.items) { item ->
            if (item is SettingItem.ToggleSettingsItem) {
                // The switch shows isChecked from the state, so it visibly flips only after the
                // repository's flow emits and buildItems runs again.
                ToggleOption(stringResource(item.titleRes), item.isChecked, item.id, item.toggleId) {
                    model.onToggleChanged(item, it)
                }
            } else {
                // Both account rows read as sign-out; for example, Profile is labelled this way on
                // every SVOD build, whether or not anyone is signed in.
                val label = if (item == SettingItem.TVProviderProfile || item == SettingItem.Profile) {
                    stringResource(R.string.sign_out)
                } else {
                    item.title()
                }
                // The provider login row reads "<title>: <sign in>"; every other non-toggle row
                // shows its label and is clickable across its full width.
                Text(
                    text = if (item == SettingItem.TVProviderLogin) "${item.title()}: ${stringResource(R.string.sign_in)}" else label,
                    modifier = Modifier.fillMaxWidth().clickable { onItemClick(item) }.padding(vertical = 14.dp),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
            // Drawn under every row, toggles included.
            HorizontalDivider(color = Colors.gray700)
        }
        item {
            Text(
                text = listOf(state.copyright, state.versionName).filter { it.isNotEmpty() }.joinToString("  "),
                modifier = Modifier.padding(vertical = 16.dp),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
