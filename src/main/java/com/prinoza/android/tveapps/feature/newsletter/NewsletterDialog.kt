/*
 * Builds the newsletter dialogs in Compose: a sign-up form that takes an email address, and a
 * plain message dialog with one button. Both go through the private NewsletterDialog frame, which
 * places an optional close button, the formatted title and then the caller's content in one
 * column. Every way of closing (close icon, dismiss request, button) calls showDialog(false). The
 * dialog does not hide itself, so the caller must stop composing it. The sign-up form keeps the
 * typed text and a validity flag in remembered state and only checks the address when the
 * subscribe button is tapped.
 */
package com.prinoza.android.tveapps.feature.newsletter

import android.util.Patterns
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.feature.common.tools.Pixel4Preview
import com.prinoza.android.tveapps.feature.common.tools.PixelCPreview
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.common.ui.clickable
import com.prinoza.android.tveapps.feature.common.ui.styles.TextStyles
import com.prinoza.android.tveapps.feature.detail.series.SeriesDetailViewModel
import com.prinoza.android.tveapps.utils.onScreenSize
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Returns false for an empty string before the matcher runs; otherwise the whole string must match
 * Patterns.EMAIL_ADDRESS (matches, not find), so text with an extra trailing word fails.
 */
@Suppress("TooManyFunctions")
internal fun String.isValidEmail(): Boolean =
    isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Content runs inside the same Column after the title, so callers' composables stack vertically
 * under it with the frame's 16dp padding.
 */
@Suppress("TooManyFunctions")
@Composable
private fun NewsletterDialog(
    title: String,
    showDialog: (Boolean) -> Unit,
    showCloseIcon: Boolean = true,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Back press or an outside tap only reports false through showDialog; the dialog stays on
    // screen until the caller removes it from composition.
    Dialog(
        onDismissRequest = {
            showDialog(false)
        },
    ) {
        Surface(
            modifier = Modifier.padding(16.dp),
            color = Color.White
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                // Defaults to true; MessageDialog overrides it from data.showCloseIcon, so a
                // message can be shown with no close icon.
                if (showCloseIcon) {
                    CloseButton(Modifier.align(Alignment.End), showDialog)
                }
                Title(title, Modifier.align(Alignment.CenterHorizontally))
                content()
            }
        }
    }
}

@Suppress("TooManyFunctions")
@Composable
fun SingUpDialog(
    data: NewsletterFormDialog.Data,
    showDialog: (Boolean) -> Unit,
    isValidEmail: (String) -> Boolean,
    onSubmit: ((String) -> Unit)? = null,
    onPrivacy: (() -> Unit)? = null,
    onTerms: (() -> Unit)? = null,
    onContact: (() -> Unit)? = null,
    model: SeriesDetailViewModel? = viewModel()
) {
    // Starts true so the error line stays hidden until the first failed submit; both values reset
    // whenever the dialog leaves composition.
    val isValid = remember { mutableStateOf(true) }
    val email = remember { mutableStateOf("") }

    NewsletterDialog(title = data.title, showDialog) {
        Heading()
        InvalidEmail(isValid.value)
        // The field is controlled: it shows email.value and each keystroke writes back into that
        // state, which triggers recomposition.
        Email(email.value) { value -> email.value = value }
        NewsletterButton(R.string.newsletter_dialog_subscribe_button) {
            // Validity is recomputed only on tap, not per keystroke, so after a failed try the
            // error text stays visible while the user corrects the address, until the next tap.
            isValid.value = isValidEmail(email.value)
            // On success the order is hide, hand the address to onSubmit, then notify the model;
            // since the model is only told inside this branch, it always receives true.
            if (isValid.value) {
                showDialog(false)
                onSubmit?.invoke(email.value)
                model?.updateEmailValidState(isValid.value)
            }
        }
        // The app name is formatted into the legal text resource, so the string must have a
        // placeholder for it.
        LegalInfo(stringResource(R.string.app_name))
        // Links render left to right as privacy, terms, contact; a null handler leaves that link
        // visible but inert.
        SetLinks(
            persistentListOf(
                Link(R.string.newsletter_dialog_privacy, onPrivacy),
                Link(R.string.newsletter_dialog_terms, onTerms),
                Link(R.string.newsletter_dialog_contact, onContact),
            )
        )
    }
}

/**
 * Shows data.message with a single button; the button closes the dialog first, then runs onDismiss
 * if one was given.
 */
@Suppress("TooManyFunctions")
@Composable
fun MessageDialog(
    data: NewsletterFormDialog.Data,
    showDialog: (Boolean) -> Unit,
    onDismiss: (() -> Unit)? = null
) {
    NewsletterDialog(
        title = data.title,
        showDialog = showDialog,
        showCloseIcon = data.showCloseIcon,
    ) {
        MessageInfo(message = data.message)
        NewsletterButton(data.buttonText) {
            showDialog(false)
            onDismiss?.invoke()
        }
    }
}

@Suppress("TooManyFunctions")
@Composable
private fun CloseButton(
    modifier: Modifier,
    showDialog: (Boolean) -> Unit,
) {
    // Same effect as a dismiss request: it only calls showDialog(false).
    IconButton(
        onClick = { showDialog(false) },
        modifier = modifier
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_close_black),
            contentDescription = stringResource(R.string.close)
        )
    }
}

@Suppress("TooManyFunctions")
@Composable
private fun Title(title: String, modifier: Modifier) {
    // The title is substituted into the newsletter_dialog_title format string and the result is
    // uppercased, so any fixed words in that resource are uppercased too.
    Text(
        modifier = modifier.padding(top = 4.dp),
        text = stringResource(id = R.string.newsletter_dialog_title, title).uppercase(),
        style = TextStyles.b1Bold.copy(
            color = Color.Black,
            fontSize = onScreenSize { 16.sp }
        )

    )
}

@Suppress("TooManyFunctions")
@Composable
private fun Heading() {
    Text(
        modifier = Modifier.padding(top = 8.dp, start = 8.dp, end = 8.dp),
        text = stringResource(id = R.string.newsletter_dialog_heading),
        style = TextStyles.b1Regular.copy(
            color = Color.Black,
            fontSize = onScreenSize { 14.sp }
        )
    )
}

@Suppress("TooManyFunctions")
@Composable
private fun InvalidEmail(isValid: Boolean) {
    // The error text is always laid out and only its colour switches between transparent and red,
    // so the field below does not move when the error appears.
    Text(
        modifier = Modifier
            .padding(start = 8.dp, end = 8.dp)
            .background(Color.White),
        text = stringResource(id = R.string.newsletter_dialog_invalid_email_address),
        color = if (isValid) Color.Transparent else colorResource(id = android.R.color.holo_red_light),
        fontSize = 10.sp,
    )
}

@Suppress("TooManyFunctions")
@Composable
private fun Email(email: String, onEmailChange: (String) -> Unit) {

    // Single line with an email keyboard; the container is white in focused, unfocused and
    // disabled states so it blends with the white surface.
    TextField (
        modifier = Modifier
            .background(Color.White)
            .padding(start = 8.dp, end = 8.dp)
            .fillMaxWidth(),
        value = email,
        onValueChange = { newValue ->
            onEmailChange(newValue)
        },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
        singleLine = true,
        maxLines = 1,
        colors = TextFieldDefaults.colors(
            unfocusedContainerColor = Color.White,
            focusedContainerColor = Color.White,
            disabledContainerColor = Color.White,
        ),
    )
}

@Suppress("TooManyFunctions")
@Composable
private fun LegalInfo(appName: String) {
    // Drawn at 65% opacity black to read as secondary text next to the heading.
    Text(
        modifier = Modifier.padding(start = 8.dp, top = 12.dp, end = 8.dp),
        text = stringResource(id = R.string.newsletter_dialog_legal_info, appName),
        style = TextStyles.b1Regular.copy(
            color = Color.Black.copy(alpha = 0.65f),
            fontSize = onScreenSize { 10.sp }
        )
    )
}

@Suppress("TooManyFunctions")
@Composable
private fun MessageInfo(message: String) {
    Text(
        modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp),
        text = message,
        style = TextStyles.b1Regular.copy(
            color = Color.Black,
            fontSize = onScreenSize { 10.sp }
        )
    )
}

/** A link under the sign-up form: its text and what a tap does (nothing when null). */
private data class Link(@StringRes val text: Int, val onClick: (() -> Unit)?)

/**
 * All links share one Row with no wrapping, so long translated labels may run past the dialog
 * width.
 */
@Suppress("TooManyFunctions")
@Composable
private fun SetLinks(links: ImmutableList<Link>) {
    Row {
        links.forEach { link ->
             SetLink(link.text, link.onClick)
        }
    }
}

@Suppress("TooManyFunctions")
@Composable
private fun SetLink(id: Int, onClick: (() -> Unit)?) {
    // The clickable modifier is always attached; with a null handler a tap is consumed and does
    // nothing.
    Text(
        modifier =
        Modifier
            .padding(start = 8.dp, top = 12.dp, end = 8.dp)
            .clickable { onClick?.invoke() },
        text = stringResource(id).uppercase(),
        textDecoration = TextDecoration.Underline,
        style = TextStyles.b1Regular.copy(
            color = Color.Black.copy(alpha = 0.65f),
            fontSize = onScreenSize { 10.sp }
        )
    )
}

/**
 * Resolves the string resource and delegates to the String overload so both paths share one button
 * look.
 */
@Suppress("TooManyFunctions")
@Composable
private fun NewsletterButton(id: Int, onClick: () -> Unit) {
    NewsletterButton(stringResource(id = id), onClick)
}

@Suppress("TooManyFunctions")
@Composable
private fun NewsletterButton(title: String, onClick: () -> Unit) {
    val shape = RoundedCornerShape(2.dp)

    // The container colour is transparent, so the brand background and grey border come from these
    // modifiers, both clipped to the same 2dp rounded shape and applied after the top padding.
    Button(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .background(
                color = colorResource(id = R.color.brand_primary),
                shape = shape
            )
            .border(
                width = 1.dp,
                color = colorResource(id = R.color.gray50_legacy),
                shape = shape
            ),
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Transparent,
        ),
    ) {
        Text(
            text = title.uppercase(),
            color = colorResource(id = R.color.on_brand_primary)
        )
    }
}

/**
 * With a validator that always returns false, tapping subscribe in this preview only reveals the
 * error text.
 */
@Suppress("TooManyFunctions")
@Pixel4Preview
@Composable
private fun PhoneSignUpViewPreview() {
    AppTheme {
        SingUpDialog(previewData, { }, { false }, { })
    }
}

@Suppress("TooManyFunctions")
@PixelCPreview
@Composable
private fun TabletSignUpViewPreview() {
    AppTheme {
        // This validator always returns true, so a tap here runs the success path.
        SingUpDialog(previewData, { }, { true }, { })
    }
}

@Suppress("TooManyFunctions")
@Pixel4Preview
@Composable
private fun PhoneMessageViewPreview() {
    AppTheme {
        MessageDialog(previewData, { })
    }
}

@Suppress("TooManyFunctions")
@PixelCPreview
@Composable
private fun TabletMessageViewPreview() {
    AppTheme {
        MessageDialog(previewData, { })
    }
}

/**
 * Data shared by all four previews, passed positionally to the Data constructor.
 */
@Suppress("TooManyFunctions")
private val previewData = NewsletterFormDialog.Data(
    "ALONE",
    "Get updates on new episodes, sneak peeks, and more!",
    "GOT IT"
)
