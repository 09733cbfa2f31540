/*
 * Binds an e-mail and password form to LoginViewModel and forwards its outcomes to the shared
 * AuthViewModel: navigation events go to navigate, errors go to showError, and the loading flag
 * goes to setLoading. Field edits return through updateEmail and updatePassword. The view model's
 * state carries the per-field errors, the continue button's enabled flag and which alert to show,
 * while errorMessageData holds the texts for those alerts. Both link buttons hand the e-mail typed
 * so far to the next screen, and that e-mail may be empty.
 */
package com.prinoza.android.tveapps.feature.auth.login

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
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.feature.auth.login.BaseLoginViewModel
import com.prinoza.android.tveapps.feature.auth.AuthViewModel
import com.prinoza.android.tveapps.feature.common.ui.component.BorderlessButton
import com.prinoza.android.tveapps.feature.common.ui.component.FlatButton
import org.koin.androidx.compose.koinViewModel

/**
 * E-mail and password sign-in. Where the sign-in leads (home, or the plans for an account
 * without a subscription) goes through the auth flow's [model].
 */
@Composable
fun LoginScreen(
    model: AuthViewModel,
    onCreateAccount: (String) -> Unit,
    onForgotPassword: (String) -> Unit,
    loginModel: LoginViewModel = koinViewModel(),
) {
    val state by loginModel.state.collectAsStateWithLifecycle()
    val credentials by loginModel.loginCredentials.collectAsStateWithLifecycle()
    val errors by loginModel.errorMessageData.collectAsStateWithLifecycle()
    val loading by loginModel.loadingState.collectAsStateWithLifecycle()
    // Keyed on the view model, so each flow is collected once per instance rather than restarted
    // on recomposition. Events are passed through unchanged.
    LaunchedEffect(loginModel) { loginModel.navEvents.collect { model.navigate(it) } }
    LaunchedEffect(loginModel) { loginModel.isError.collect { model.showError(it) } }
    LaunchedEffect(loading) { model.setLoading(loading) }

    Column(
        modifier = Modifier.fillMaxSize().padding(top = dimensionResource(R.dimen.auth_header_space)).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Any non-null emailError, even an empty one, outlines the field as in error.
        OutlinedTextField(
            value = credentials.email,
            onValueChange = loginModel::updateEmail,
            label = { Text(stringResource(R.string.email_hint)) },
            isError = state.emailError != null,
            supportingText = { state.emailError?.let { Text(it) } },
            modifier = Modifier.fillMaxWidth(),
        )
        // This field never sets isError. Its message shows only for a non-null, non-empty
        // passwordError.
        OutlinedTextField(
            value = credentials.password,
            onValueChange = loginModel::updatePassword,
            label = { Text(stringResource(R.string.auth_password_hint)) },
            visualTransformation = PasswordVisualTransformation(),
            supportingText = { state.passwordError?.takeIf { it.isNotEmpty() }?.let { Text(it) } },
            modifier = Modifier.fillMaxWidth(),
        )
        // Picks the alert text by type: for example, InvalidCreds gives errors.invalidCreds, drawn
        // as its header, a line break and its details. A null alertType yields null, and the let
        // below then draws nothing.
        when (state.alertType) {
            BaseLoginViewModel.AlertType.InvalidCreds -> errors.invalidCreds
            BaseLoginViewModel.AlertType.EmailNotInSystem -> errors.emailNotInSystem
            null -> null
        }?.let { message ->
            Text("${message.header}\n${message.details}", color = MaterialTheme.colorScheme.error)
        }
        // Enabled from state.continueEnable, which the view model computes; the screen adds no
        // check of its own.
        FlatButton(
            text = stringResource(R.string.auth_continue),
            onClick = loginModel::performLogin,
            enabled = state.continueEnable,
            modifier = Modifier.fillMaxWidth(),
        )
        BorderlessButton(text = stringResource(R.string.auth_forgot_password), onClick = { onForgotPassword(credentials.email) })
        BorderlessButton(text = stringResource(R.string.auth_create_account), onClick = { onCreateAccount(credentials.email) })
    }
}
