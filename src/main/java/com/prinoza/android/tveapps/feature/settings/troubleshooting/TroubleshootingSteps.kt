/*
 * Draws one troubleshooting step at a time from the view model's viewState, with a back button
 * above every step. The start and agreement steps advance with onNextStep. The ticket step keeps
 * the typed ticket in this screen's saved state and enables Continue only while the ticket is not
 * blank. The ticket reaches the view model only through enableTroubleshooting: from the finish
 * button, or when logging is switched on. Switching logging off calls disableLogging. The text
 * steps share one title, body and button layout.
 */
package com.prinoza.android.tveapps.feature.settings.troubleshooting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.feature.settings.troubleshooting.TroubleShootingViewState
import com.prinoza.android.tveapps.base.feature.settings.troubleshooting.TroubleshootingViewModel
import com.prinoza.android.tveapps.feature.common.ui.component.BorderlessButton
import com.prinoza.android.tveapps.feature.common.ui.component.FlatButton
import com.prinoza.android.tveapps.feature.settings.component.ToggleOption
import org.koin.androidx.compose.koinViewModel

/**
 * The troubleshooting wizard: start, agreement, support ticket, finish; once a ticket is attached,
 * the switch that turns the troubleshooting log on and off.
 */
@Composable
fun TroubleshootingScreen(backAction: () -> Unit, model: TroubleshootingViewModel = koinViewModel()) {
    val state by model.viewState.collectAsStateWithLifecycle()
    // The ticket lives here, not in the view model, and rememberSaveable keeps it across
    // recreation. The finish step and the logging switch both pass this same value.
    var ticket by rememberSaveable { mutableStateOf("") }
    Column(modifier = Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        BorderlessButton(text = stringResource(R.string.troubleshooting_back), onClick = backAction)
        // current is a local so the LoggingSwitcher branch can smart-cast it to read
        // isLoggingEnabled. In the Loading state only the back button shows.
        when (val current = state) {
            TroubleShootingViewState.Loading -> Unit
            TroubleShootingViewState.GetStarted -> TroubleshootingStartScreen(model::onNextStep)
            TroubleShootingViewState.AgreeTerms -> TroubleshootingAgreement(model::onNextStep)
            // Typing updates ticket directly; onNextStep only advances the step and does not
            // receive the ticket.
            TroubleShootingViewState.EnterTicketNumber ->
                TroubleshootingEnterTaskScreen(ticket, { ticket = it }, model::onNextStep)
            // OK on the finish step sends the ticket. In the LoggingSwitcher branch that follows,
            // turning the switch on sends it again.
            TroubleShootingViewState.Finished -> TroubleshootingFinishScreen { model.enableTroubleshooting(ticket) }
            is TroubleShootingViewState.LoggingSwitcher -> TroubleshootingLogSettingScreen(current.isLoggingEnabled) { on ->
                if (on) model.enableTroubleshooting(ticket) else model.disableLogging()
            }
        }
    }
}

/**
 * Title, body and a full-width button. The three Ints are string resource ids, and the calling
 * Column provides the layout and spacing.
 */
@Composable
private fun Step(title: Int, body: Int, button: Int, onNext: () -> Unit) {
    Text(stringResource(title), style = MaterialTheme.typography.headlineSmall)
    Text(stringResource(body), style = MaterialTheme.typography.bodyLarge)
    FlatButton(text = stringResource(button), onClick = onNext, modifier = Modifier.fillMaxWidth())
}

@Composable
fun TroubleshootingStartScreen(onNext: () -> Unit = {}) =
    Step(R.string.troubleshooting_title, R.string.troubleshooting_start_text, R.string.troubleshooting_get_started, onNext)

@Composable
fun TroubleshootingAgreement(onAgree: () -> Unit = {}) =
    Step(R.string.troubleshooting_title, R.string.troubleshooting_agreement_text, R.string.troubleshooting_agree, onAgree)

@Composable
fun TroubleshootingEnterTaskScreen(ticket: String = "", onTicketChange: (String) -> Unit = {}, onNext: () -> Unit = {}) {
    OutlinedTextField(
        value = ticket,
        onValueChange = onTicketChange,
        label = { Text(stringResource(R.string.troubleshooting_ticket_hint)) },
        modifier = Modifier.fillMaxWidth(),
    )
    // Blank means empty or whitespace only, so a ticket of two spaces keeps the button disabled.
    FlatButton(text = stringResource(R.string.auth_continue), onClick = onNext, enabled = ticket.isNotBlank(), modifier = Modifier.fillMaxWidth())
}

@Composable
fun TroubleshootingFinishScreen(onDone: () -> Unit = {}) =
    Step(R.string.troubleshooting_title, R.string.troubleshooting_finish_text, R.string.ok_text, onDone)

/**
 * isLoggingEnabled comes from the LoggingSwitcher state; onChange receives the new switch value,
 * true for on.
 */
@Composable
fun TroubleshootingLogSettingScreen(isLoggingEnabled: Boolean, onChange: (Boolean) -> Unit) {
    ToggleOption(
        stringResource(R.string.troubleshooting_logging),
        isLoggingEnabled,
        R.string.tag_troubleshooting_logging,
        R.string.tag_troubleshooting_logging_switch,
        onChange,
    )
}
