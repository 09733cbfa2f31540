/*
 * Builds a Compose developer-options screen that shows toggles and the active environment from
 * DevOptionsViewModel flows and sends user changes back through the view model's methods.
 * DevOptionsScreen lays out a column of switch rows, an environment row and the rdid header text.
 * Tapping the environment row sets local state that opens EnvironmentSelectorDialog. The dialog
 * offers every environment except the current one, plus a revert entry, and each choice closes the
 * dialog before it is saved. Each emission of the view model's restartApp flow calls restartApp
 * with the hosting activity.
 */
package com.prinoza.android.tveapps.feature.settings.devoptions

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.feature.settings.devoptions.Environment
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.feature.common.tools.BlackScreenPreviews
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.compose.koinViewModel

@Composable
fun DevOptionsScreen(model: DevOptionsViewModel = koinViewModel()) {
    // Held with remember rather than rememberSaveable, so an open dialog is not restored after the
    // activity is recreated.
    val showDialog = remember { mutableStateOf(false) }
    // The composition's context must itself be an Activity, because any other context makes this
    // cast throw.
    val activity = LocalContext.current as Activity
    val rdidHeader = model.rdidHeader.collectAsStateWithLifecycle()

    // Keyed on model, so collection restarts only when the view model instance changes.
    // launchIn(this) ties the collection to the effect's scope, which is cancelled when the screen
    // leaves composition. The emitted value is ignored, and every emission triggers a restart.
    LaunchedEffect(model) {
        model.restartApp
            .onEach { restartApp(activity) }
            .launchIn(this)
    }

    // Padding modifiers add up in order: the top dimension, then the horizontal dimension, then
    // 20dp on every side on top of both.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(top = dimensionResource(R.dimen.settings_title_top_space))
                .padding(horizontal = dimensionResource(R.dimen.settings_item_horizontal_space))
                .padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "Developer Options",
            style = MaterialTheme.typography.headlineLarge.copy(color = Color.White),
        )
        // The rows below follow in a fixed order, with a divider between each switch.
        Spacer(Modifier.height(40.dp))
        PlayerAdsEnablerOption()
        HorizontalDivider()
        PlayerAdsSkipEnablerOption()
        HorizontalDivider()
        RemoteLogsEnablerOption()
        HorizontalDivider()
        ShowStreamIdEnablerOption()
        HorizontalDivider()
        PlayerSecureEnablerOption()
        HorizontalDivider()
        // The callback only flips showDialog. The dialog itself is drawn outside this Column,
        // after it.
        EnvironmentSwitcher(onClick = { showDialog.value = true })
        // The rdid header is shown as plain text and carries the "rdid" accessibility tag, so it
        // can be located by that tag.
        Text(
            text = AnnotatedString(rdidHeader.value),
            modifier = Modifier.applyAccessibilityTag("rdid"),
            style = MaterialTheme.typography.labelLarge.copy(color = Color.White),
        )
    }

    // The dialog stays composed while showDialog is true. Its onDismiss resets the flag, which
    // removes it from composition.
    if (showDialog.value) {
        EnvironmentSelectorDialog(onDismiss = { showDialog.value = false })
    }
}

@Composable
fun EnvironmentSelectorDialog(
    model: DevOptionsViewModel = koinViewModel(),
    onDismiss: () -> Unit,
) {
    // onDismissRequest fires on back press or on a tap outside the dialog, and it routes to the
    // same onDismiss as a selection.
    Dialog(onDismissRequest = onDismiss) {
        Column(
            modifier =
                Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(20.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Each environment row is hidden when that environment is current. For example, if the
            // current value is QA, only "Switch to DEV" and "Switch to PROD" appear.
            if (model.currentEnvironment.value != Environment.DEV) {
                EnvironmentSelectorRow(
                    Environment.DEV,
                    onEnvironmentClick = {
                        onDismiss()
                        model.saveCurrentEnvironment(it)
                    },
                )
            }

            if (model.currentEnvironment.value != Environment.QA) {
                EnvironmentSelectorRow(
                    Environment.QA,
                    onEnvironmentClick = {
                        onDismiss()
                        model.saveCurrentEnvironment(it)
                    },
                )
            }

            if (model.currentEnvironment.value != Environment.PROD) {
                EnvironmentSelectorRow(
                    Environment.PROD,
                    onEnvironmentClick = {
                        onDismiss()
                        model.saveCurrentEnvironment(it)
                    },
                )
            }

            if (model.currentEnvironment.value.key != "") {
                HorizontalDivider()
                EnvironmentSelectorRow(
                    Environment.REVERT,
                    onEnvironmentClick = {
                        onDismiss()
                        model.saveCurrentEnvironment(it)
                    },
                )
            }
        }
    }
}

/**
 * The whole 40dp row is the click target, and it passes its own environment to the callback so one
 * handler serves every row.
 */
@Composable
fun EnvironmentSelectorRow(
    environment: Environment,
    onEnvironmentClick: (Environment) -> Unit,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(40.dp)
                .clickable { onEnvironmentClick(environment) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text =
                when (environment) {
                    Environment.DEV -> "Switch to DEV"
                    Environment.QA -> "Switch to QA"
                    Environment.PROD -> "Switch to PROD"
                    Environment.REVERT -> "Revert to default "
                },
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.titleMedium.copy(color = Color.Black),
        )
    }
}

/**
 * Collects currentEnvironment with lifecycle awareness, so the label updates when the saved
 * environment changes. By default onClick does nothing.
 */
@Composable
fun EnvironmentSwitcher(
    model: DevOptionsViewModel = koinViewModel(),
    onClick: () -> Unit = {},
) {
    // The label concatenates "Environment " with the enum-style name, so QA renders as
    // "Environment QA".
    val currentEnvironment = model.currentEnvironment.collectAsStateWithLifecycle()
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(40.dp)
                .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = "Environment " + currentEnvironment.value.name,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.titleMedium.copy(color = Color.White),
        )
    }
}

/**
 * Each option composable follows one pattern: it collects one boolean flow and wires it to
 * DevOptionSwitchRow with the matching view model setter.
 */
@Composable
private fun PlayerAdsEnablerOption(model: DevOptionsViewModel = koinViewModel()) {
    val adsState = model.adsState.collectAsStateWithLifecycle()
    DevOptionSwitchRow(
        label = "Is ad enable",
        checked = { adsState.value },
        onCheckedChange = model::changeAdsState,
    )
}

@Composable
private fun PlayerAdsSkipEnablerOption(model: DevOptionsViewModel = koinViewModel()) {
    val adsSkipState = model.adsSkipState.collectAsStateWithLifecycle()
    DevOptionSwitchRow(
        label = "Is ad skipp button available",
        checked = { adsSkipState.value },
        onCheckedChange = model::changeAdsSkipState,
    )
}

/**
 * checked is a lambda, so the state is read when it is invoked. The click handler therefore reads
 * the value current at click time. The row sends the negation of that value, while the Switch
 * sends its own new value, and both go to the same callback. If checked is true, tapping either
 * one calls onCheckedChange(false).
 */
@Composable
private fun DevOptionSwitchRow(
    label: String,
    checked: () -> Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable { onCheckedChange(!checked.invoke()) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.titleMedium.copy(color = Color.White),
        )
        DevOptionSwitch(
            checked = checked,
            onCheckedChange = onCheckedChange,
        )
    }
}

@Composable
private fun ShowStreamIdEnablerOption(model: DevOptionsViewModel = koinViewModel()) {
    val showStreamId = model.showStreamId.collectAsStateWithLifecycle()
    DevOptionSwitchRow(
        label = "Show stream id",
        checked = { showStreamId.value },
        onCheckedChange = model::showStreamId,
    )
}

@Composable
private fun PlayerSecureEnablerOption(model: DevOptionsViewModel = koinViewModel()) {
    val securePlayer = model.securePlayer.collectAsStateWithLifecycle()
    DevOptionSwitchRow(
        label = "Player secured",
        checked = { securePlayer.value },
        onCheckedChange = model::securePlayer,
    )
}

/**
 * The remote-logs switch reads remoteLogs but writes through setIsFirebaseLoggingEnabled.
 */
@Composable
private fun RemoteLogsEnablerOption(model: DevOptionsViewModel = koinViewModel()) {
    val remoteLogs = model.remoteLogs.collectAsStateWithLifecycle()
    DevOptionSwitchRow(
        label = "Enable remote logs",
        checked = { remoteLogs.value },
        onCheckedChange = model::setIsFirebaseLoggingEnabled,
    )
}

/**
 * The thumbContent lambda is empty when checked and null when unchecked, so no icon is drawn
 * inside the thumb in either state.
 */
@Composable
private fun DevOptionSwitch(
    checked: () -> Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Switch(
        checked = checked(),
        onCheckedChange = onCheckedChange,
        thumbContent = if (checked()) ({}) else null,
    )
}

/**
 * The preview fixes checked at true and uses a no-op callback, so interacting with the preview
 * never changes the switch.
 */
@BlackScreenPreviews
@Composable
private fun DevOptionsRowPreview() {
    AppTheme {
        DevOptionSwitchRow("fd Option", { true }) {}
    }
}
