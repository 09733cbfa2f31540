/*
 * Renders the account registration form and connects it to three view models. The create model
 * holds the typed input, the validation state and the registration call. The auth model receives
 * the loading flag. The purchase model carries on with the purchase after a successful sign-in.
 * Typed text flows into the create model's update methods and comes back as input and state. The
 * button calls performRegister, and a sign-in event then starts buySubscription with the current
 * activity. An alert that the user already exists offers the sign-in route with the email already
 * typed.
 */
package com.prinoza.android.tveapps.feature.auth.createaccount

import android.app.Activity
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.feature.auth.createaccount.BaseCreateAccountViewModel
import com.prinoza.android.tveapps.feature.auth.AuthViewModel
import com.prinoza.android.tveapps.feature.auth.purchase.PurchaseViewModel
import com.prinoza.android.tveapps.feature.common.ui.component.BorderlessButton
import com.prinoza.android.tveapps.feature.common.ui.component.FlatButton
import org.koin.androidx.compose.koinViewModel

/**
 * Registers the account for the plan chosen on the purchase screen; once it is signed in, the
 * purchase of that plan goes on through [purchaseModel].
 */
@Composable
fun CreateAccountScreen(
    model: AuthViewModel,
    onSignIn: (String) -> Unit,
    purchaseModel: PurchaseViewModel,
    createModel: CreateAccountViewModel = koinViewModel(),
) {
    // Null when the context is not an Activity, and then no purchase starts after sign-in.
    val activity = LocalContext.current as? Activity
    // Each flow is collected only while the lifecycle is at least STARTED, so updates that arrive
    // in the background show on return.
    val state by createModel.state.collectAsStateWithLifecycle()
    val input by createModel.input.collectAsStateWithLifecycle()
    val loading by createModel.loadingState.collectAsStateWithLifecycle()
    val signedIn by createModel.onLoginSuccess.collectAsStateWithLifecycle()
    // Keyed on the event value, so the effect runs again only when a new event arrives. Its
    // content is taken with getContentIfNotHandled before buying.
    LaunchedEffect(signedIn) {
        signedIn?.getContentIfNotHandled()?.let { activity?.let(purchaseModel::buySubscription) }
    }
    // Passes each loading change to the auth model.
    LaunchedEffect(loading) { model.setLoading(loading) }

    // The auth header space goes above the content, then 24dp on every side, with 12dp between the
    // fields.
    Column(
        modifier = Modifier.fillMaxSize().padding(top = dimensionResource(R.dimen.auth_header_space)).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // A null or empty error shows no supporting text, so the field keeps no error line until
        // one is set.
        OutlinedTextField(
            value = input.firstName,
            onValueChange = createModel::updateFirstName,
            label = { Text(stringResource(R.string.auth_first_name_hint)) },
            supportingText = { state.firstNameError?.takeIf { it.isNotEmpty() }?.let { Text(it) } },
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = input.email,
            onValueChange = createModel::updateEmail,
            label = { Text(stringResource(R.string.email_hint)) },
            supportingText = { state.emailError?.takeIf { it.isNotEmpty() }?.let { Text(it) } },
            modifier = Modifier.fillMaxWidth(),
        )
        // The password is shown masked, while input.password keeps the typed characters.
        OutlinedTextField(
            value = input.password,
            onValueChange = createModel::updatePassword,
            label = { Text(stringResource(R.string.auth_password_hint)) },
            visualTransformation = PasswordVisualTransformation(),
            supportingText = { state.passwordError?.takeIf { it.isNotEmpty() }?.let { Text(it) } },
            modifier = Modifier.fillMaxWidth(),
        )
        // A null alertType shows nothing.
        when (state.alertType) {
            BaseCreateAccountViewModel.AlertType.UserExists -> {
                Text(stringResource(R.string.error_text), color = MaterialTheme.colorScheme.error)
                // Passes the typed email to sign-in.
                BorderlessButton(text = stringResource(R.string.sign_in_button_text), onClick = { onSignIn(input.email) })
            }
            // No connection and the default error show the same generic message.
            BaseCreateAccountViewModel.AlertType.NoInternetConnection, BaseCreateAccountViewModel.AlertType.DefaultError ->
                Text(stringResource(R.string.error_something_went_wrong), color = MaterialTheme.colorScheme.error)
            null -> Unit
        }
        // Enabled only while state.continueEnable is true, so performRegister can't be started
        // from this button before then.
        FlatButton(
            text = stringResource(R.string.auth_create_account),
            onClick = createModel::performRegister,
            enabled = state.continueEnable,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
