/*
 * Renders a sign-up dialog in the app theme while the inherited showDialog flag is true, giving it
 * the inherited _data, a visibility callback that writes back to showDialog, and an email check
 * through isValidEmail.
 */
package com.prinoza.android.tveapps.feature.newsletter

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.prinoza.android.tveapps.feature.common.ui.AppTheme

class NewsletterSingUpDialog @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : NewsletterFormDialog(context, attrs, defStyle) {

    /**
     * Each handler is Compose state, so replacing one after setup recomposes Content; any handler
     * left null is passed to SingUpDialog as null.
     */
    var onSignUpClick by mutableStateOf<((String) -> Unit)?>(null)
    var onPrivacyLinkClick by mutableStateOf<(() -> Unit)?>(null)
    var onTermsLinkClick by mutableStateOf<(() -> Unit)?>(null)
    var onContactLinkClick by mutableStateOf<(() -> Unit)?>(null)

    @Composable
    override fun Content() {
        AppTheme {
            if (showDialog.value) {
                SingUpDialog(
                    _data, { showDialog.value = it }, { it.isValidEmail() },
                    onSignUpClick, onPrivacyLinkClick, onTermsLinkClick, onContactLinkClick
                )
            }
        }
    }
}
