/*
 * Renders a message dialog in the app theme, driven by the inherited showDialog flag and _data;
 * the dialog reports visibility changes back by writing into showDialog.
 */
package com.prinoza.android.tveapps.feature.newsletter

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.prinoza.android.tveapps.feature.common.ui.AppTheme

class NewsletterMessageDialog @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : NewsletterFormDialog(context, attrs, defStyle) {

    /**
     * Held in Compose state, so assigning a new handler recomposes Content; a null value is passed
     * on to MessageDialog as it is.
     */
    var acceptClick by mutableStateOf<(() -> Unit)?>(null)

    @Composable
    override fun Content() {
        AppTheme {
            if (showDialog.value) {
                MessageDialog(_data, { showDialog.value = it }, acceptClick)
            }
        }
    }
}
