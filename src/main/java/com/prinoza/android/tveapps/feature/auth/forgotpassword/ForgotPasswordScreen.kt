/*
 * Collects the e-mail, its validation state, the loading flag and the reset result from
 * ForgotPasswordViewModel, and passes their effects up to the shared AuthViewModel. That model
 * shows confirmations, errors and the loading indicator for the whole auth flow. Typing goes back
 * through onEmailChanged and the send button calls performResetPassword, so the screen holds no
 * state of its own. When the view model raises showAlert, an error line and a create-account
 * button appear, and that button hands the typed e-mail to onCreateAccount.
 */
package com.prinoza.android.tveapps.feature.auth.forgotpassword

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.feature.auth.AuthViewModel
import com.prinoza.android.tveapps.feature.common.ui.component.BorderlessButton
import com.prinoza.android.tveapps.feature.common.ui.component.FlatButton
import org.koin.androidx.compose.koinViewModel

/** Asks for the reset e-mail; an unknown address offers account creation instead. */
@Composable
fun ForgotPasswordScreen(
    model: AuthViewModel,
    onCreateAccount: (String) -> Unit,
    forgotModel: ForgotPasswordViewModel = koinViewModel(),
) {
    val email by forgotModel.inputEmail.collectAsStateWithLifecycle()
    val state by forgotModel.state.collectAsStateWithLifecycle()
    val loading by forgotModel.loadingState.collectAsStateWithLifecycle()
    val resetSuccess by forgotModel.resetSuccess.collectAsStateWithLifecycle()
    // The effect restarts whenever a new result object arrives. The confirmation is shown only
    // when getContentIfNotHandled yields something, so a null result does nothing.
    LaunchedEffect(resetSuccess) { resetSuccess?.getContentIfNotHandled()?.let { model.showResetPasswordSent() } }
    // Keyed on the view model, so collection starts once per instance, survives recompositions and
    // stops when the screen leaves composition.
    LaunchedEffect(forgotModel) { forgotModel.isError.collect { model.showError(it) } }
    // Every change is mirrored, including the change back to false, so the shared indicator
    // follows this screen.
    LaunchedEffect(loading) { model.setLoading(loading) }

    Column(
        modifier = Modifier.fillMaxSize().padding(top = dimensionResource(R.dimen.auth_header_space)).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // An empty emailValidationError means the address is valid: the field gets no error
        // outline and no supporting text.
        OutlinedTextField(
            value = email,
            onValueChange = forgotModel::onEmailChanged,
            label = { Text(stringResource(R.string.email_hint)) },
            isError = state.emailValidationError.isNotEmpty(),
            supportingText = { state.emailValidationError.takeIf { it.isNotEmpty() }?.let { Text(it) } },
            modifier = Modifier.fillMaxWidth(),
        )
        if (state.showAlert) {
            Text(stringResource(R.string.error_email_not_in_system), color = MaterialTheme.colorScheme.error)
            BorderlessButton(text = stringResource(R.string.auth_create_account), onClick = { onCreateAccount(email) })
        }
        FlatButton(
            text = stringResource(R.string.auth_send_reset_link),
            onClick = forgotModel::performResetPassword,
            enabled = state.enableButton,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
