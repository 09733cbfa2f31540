/*
 * Keeps a composable lambda in a singleton that draws ActionButtons once with a fixed list of ten
 * buttons, so the button kinds appear together, including a play button both with and without sub
 * text.
 */
package com.prinoza.android.tveapps.component.card.priority

import androidx.compose.runtime.Composable

import com.prinoza.android.tveapps.component.button.ActionButton

internal object ComposableSingletonsActionButtonKt {

    /**
     * The lambda is built once when the object is first loaded, and the trailing null fills the
     * second positional parameter of ActionButtons.
     */
    internal val lambda1012678242: @Composable () -> Unit = {
        // Regular Button
        ActionButtons(
            actionButtons = listOf(
                ActionButton.PlayButton(
                    text = "Play",
                ),
                ActionButton.PlayButton(
                    text = "Play",
                    subText = "S1 E1",
                ),
                ActionButton.ReplayButton(
                    duration = "",
                ),
                ActionButton.InfoButton(),
                ActionButton.DownloadButton(),
                ActionButton.AddButton,
                ActionButton.RemoveButton,
                ActionButton.SignIn,
                ActionButton.EmailButton,
                ActionButton.HubButton,
            ),
            null,
        )
    }
}
