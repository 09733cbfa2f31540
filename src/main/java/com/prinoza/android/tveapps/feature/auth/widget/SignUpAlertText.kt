/*
 * Renders a two-part alert sentence whose second part is a bold, underlined white link, and calls
 * onSignUpClick only when a tap lands on that link.
 */
package com.prinoza.android.tveapps.feature.auth.widget

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.feature.common.ui.styles.SVODLoginTextStyles

@Composable
fun SignUpAlertText(modifier: Modifier = Modifier, onSignUpClick: () -> Unit) {

    val onClick = {
        onSignUpClick()
    }

    val signUpLinkStyle = SpanStyle(
        color = Color.White,
        fontWeight = FontWeight.Bold,
        textDecoration = TextDecoration.Underline
    )

    // The trailing space keeps the plain part and the link from running together.
    val loginPartOne = stringResource(id = R.string.error_email_not_in_system_part_1) + " "
    val loginPartTwo = stringResource(id = R.string.error_email_not_in_system_part_2)

    val signInAlertText = buildAnnotatedString {
        append(loginPartOne)
        // The "click" annotation covers exactly the styled link text up to pop(), so the tap
        // handler can find it by character offset.
        pushStringAnnotation("click", "click")
        withStyle(style = signUpLinkStyle) {
            append(loginPartTwo)
        }
        pop()
    }

    // Looking up annotations from offset to offset returns those covering the tapped character, so
    // taps on the first part find none and do nothing.
    ClickableText(
        text = signInAlertText,
        modifier = modifier,
        style = SVODLoginTextStyles.alertText,
        onClick = { offset ->
            signInAlertText.getStringAnnotations("click", offset, offset)
                .firstOrNull()?.let {
                    onClick()
                }
        },
    )
}
