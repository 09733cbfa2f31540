/*
 * Shows up to three stacked dialogs from caller-supplied state: a sign-up form, a post-sign-up
 * notice and a sign-up response. The sign-up form appears only while its flag is true and its data
 * is non-null. The other two dialogs open on their own the first time their data turns non-null,
 * guarded by saveable one-shot flags. The preview chains LaunchedEffects so the states fill in one
 * after another without a live backend.
 */
package com.prinoza.android.tveapps.feature.newsletter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel

import com.prinoza.android.tveapps.feature.detail.series.SeriesDetailViewModel
import com.prinoza.android.tveapps.models.DeferredData

import kotlinx.coroutines.delay

/**
 * A composable that shows the newsletter sign-up, notification and response dialogs
 *
 */
@Composable
fun NewsLetterDialogs(
    newsletterState: State<NewsletterFormDialog.Data?>,
    newsletterNotificationState: State<NewsletterFormDialog.Data?>,
    newsletterResponseState: State<DeferredData<NewsletterFormDialog.Data>?>,
    showNewsletterDialog: MutableState<Boolean> = remember { mutableStateOf(false) },
    showNewsletterMessageDialog: MutableState<Boolean> = remember { mutableStateOf(false) },
    showNewsletterResponseMessageDialog: MutableState<Boolean> = remember { mutableStateOf(false) },
    listener: NewsLetterListener? = null
) {
    // NewsLetter
    // ==================>
    val newsLetter = newsletterState.value
    // When a new newsletter is requested, show the sign-up dialog
    if (showNewsletterDialog.value && newsLetter != null) {
        // Each listener callback is invoked null-safely, so with no listener the links and the
        // sign-up button do nothing beyond what SingUpDialog itself does.
        SingUpDialog(
            newsLetter,
            { isPresent -> showNewsletterDialog.value = isPresent },
            { email -> email.isValidEmail() },
            { email -> listener?.onSignUpClick?.invoke(email) },
            { listener?.onPrivacyLinkClick?.invoke() },
            { listener?.onTermsLinkClick?.invoke() },
            { listener?.onContactLinkClick?.invoke() },
            // No view model is available in preview/inspection mode
            if (LocalInspectionMode.current) null else viewModel<SeriesDetailViewModel>(),
        )
    }

    // Newsletter Server Message after Signing Up
    // ==================>
    val newsletterNotification = newsletterNotificationState.value
    // rememberSaveable keeps the guard across configuration changes, so a notification already
    // shown is not reopened after, for example, a rotation.
    var showedNewsletterNotification = rememberSaveable { mutableStateOf(false) }
    // The first non-null notification sets the dialog flag once. After the user clears the flag,
    // later recompositions with the same notification leave it closed because the guard stays
    // true.
    if (!showedNewsletterNotification.value && newsletterNotification != null) {
        showNewsletterMessageDialog.value = true
        showedNewsletterNotification.value = true
    }
    if (showNewsletterMessageDialog.value && newsletterNotification != null) {
        // The second argument writes the received boolean straight into the dialog flag. The
        // trailing lambda reopens the sign-up form.
        MessageDialog(
            newsletterNotification,
            { shouldHideModal -> showNewsletterMessageDialog.value = shouldHideModal },
        ) {
            showNewsletterDialog.value = true
        }
    }
    // Newsletter Response Dialog
    // ==================>
    val newsLetterResponse = newsletterResponseState.value
    // Same one-shot pattern as the notification guard above, tracked separately so each dialog
    // auto-opens at most once.
    val showedNewsletterResponse = rememberSaveable { mutableStateOf(false) }
    if (!showedNewsletterResponse.value && newsLetterResponse != null) {
        showNewsletterResponseMessageDialog.value = true
        showedNewsletterResponse.value = true
    }
    if (showNewsletterResponseMessageDialog.value && newsLetterResponse != null) {
        // Only the Success variant renders a dialog. For any other DeferredData value nothing is
        // drawn, even though the flag may already be true.
        if (newsLetterResponse is DeferredData.Success) {
            MessageDialog(
                newsLetterResponse.data,
                { shouldHideModal -> showNewsletterResponseMessageDialog.value = shouldHideModal },
            ) {
                // Closing the response also clears the notification flag, so both messages do not
                // remain stacked.
                showNewsletterMessageDialog.value = false
            }
        }
    }
}

@Preview
@Composable
fun PreviewNewsLetterDialogs() {
    // Local states stand in for the view-model streams. Each flag doubles as the show flag passed
    // to NewsLetterDialogs below.
    val newsLetterState = remember { mutableStateOf<NewsletterFormDialog.Data?>(null) }
    val notificationState = remember { mutableStateOf<NewsletterFormDialog.Data?>(null) }
    val responseState = remember { mutableStateOf<DeferredData<NewsletterFormDialog.Data>?>(null) }
    val isNewsletterPresented = remember { mutableStateOf(false) }
    val showedNewsletterNotification = remember { mutableStateOf(false) }
    val didShowInitialRatingDialog = remember { mutableStateOf(false) }

    // Supplies form data only once the form is flagged visible, which happens on first
    // composition.
    LaunchedEffect(isNewsletterPresented.value) {
        if (isNewsletterPresented.value) {
            newsLetterState.value =
                NewsletterFormDialog.Data("Sign Up", "Subscribe to our newsletter", "Sign Up")
        }
    }

    // Simulates the server notice. After 2000 ms the message flag is cleared, and setting the
    // response flag triggers the effect below.
    LaunchedEffect(showedNewsletterNotification.value) {
        if (showedNewsletterNotification.value) {
            notificationState.value =
                NewsletterFormDialog.Data("Welcome", "Thank you for subscribing!", "Got It")
            delay(2000)
            showedNewsletterNotification.value = false
            didShowInitialRatingDialog.value = true
        }
    }

    // Publishes a Success response so the third dialog has data to render.
    LaunchedEffect(didShowInitialRatingDialog.value) {
        if (didShowInitialRatingDialog.value) {
            responseState.value = DeferredData.Success(
                NewsletterFormDialog.Data("Success", "You are now subscribed!", "OK")
            )
        }
    }

    // Set once on first composition so the sign-up form is visible without any interaction.
    LaunchedEffect(Unit) {
        isNewsletterPresented.value = true
    }

    // Submitting the form hides it and raises the message flag, starting the notification and
    // response chain.
    NewsLetterDialogs(
        newsletterState = newsLetterState,
        newsletterNotificationState = notificationState,
        newsletterResponseState = responseState,
        showNewsletterDialog = isNewsletterPresented,
        showNewsletterMessageDialog = showedNewsletterNotification,
        showNewsletterResponseMessageDialog = didShowInitialRatingDialog,
        listener = NewsLetterListener(
            onSignUpClick = { email ->
                isNewsletterPresented.value = false
                showedNewsletterNotification.value = true
            },
        )
    )
}
