/*
 * Sets the card's test tag from its action and exposes that tag as a resource id.
 */
package com.prinoza.android.tveapps.component.card

import android.content.Context
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.prinoza.android.tveapps.R

internal class StandardCardTestTagSemantics internal constructor(private val context: Context, private val data: StandardCard.Data) :
    (SemanticsPropertyReceiver) -> Unit {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // With this flag set, UI Automator sees testTag values as view resource ids.
        semantics.testTagsAsResourceId = true
        // getResourceName returns the full package:type/entry name for the chosen id and throws
        // NotFoundException if the id is unknown.
        semantics.testTag = context.resources.getResourceName(
            when (data.action) {
                StandardCard.Action.Play -> R.id.iv_play
                StandardCard.Action.Replay -> R.id.iv_replay
                else -> R.id.iv_key_icon
            }
        )
    }
}
