/*
 * Holds one shared composable lambda that calls ActionButtons with a fixed list of twelve
 * ActionButton values and null as the second argument, so every listed button kind is drawn in a
 * single call.
 */
package com.prinoza.android.tveapps.component.card.priority.v2

import androidx.compose.runtime.Composable
import com.prinoza.android.tveapps.component.button.ActionButton

internal object ComposableSingletonsActionButtonKt {
    /**
     * Built once, when the object initializes, and reused on each access; PlayButton appears
     * twice, once with only a label and once with an extra episode label, while ReplayButton and
     * InfoButton receive empty strings.
     */
    internal val `lambda$-642540430`: @Composable () -> Unit = {
        ActionButtons(
                listOf<ActionButton>(
                        ActionButton.PlayButton("WATCH"),
                        ActionButton.PlayButton("WATCH", "S1 E1"),
                        ActionButton.ReplayButton(""),
                        ActionButton.InfoButton(""),
                        ActionButton.DownloadButton(),
                        ActionButton.AddButton,
                        ActionButton.RemoveButton,
                        ActionButton.SignIn,
                        ActionButton.EmailButton,
                        ActionButton.HubButton,
                        ActionButton.ChannelGuideButton,
                        ActionButton.ChannelButton
                ),
                null
        )
    }
}
