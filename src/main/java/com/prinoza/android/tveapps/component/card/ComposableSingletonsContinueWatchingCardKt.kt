/*
 * Fixed sample ContinueWatchingCard compositions held as composable lambda values, each passing a
 * ContinueWatchingCard.Data with empty MetaInfo and AnalyticInfo and an empty previewUrl. They
 * vary the three text slots, the lock flag and the progress, so the card appears with all slots
 * filled or with trailing slots empty, locked or unlocked, and at 10, 50 or 1 percent or with
 * progress left unset.
 */
package com.prinoza.android.tveapps.component.card

import androidx.compose.runtime.Composable

import com.prinoza.android.tveapps.core.domain.model.PercentProgress
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo

object ComposableSingletonsContinueWatchingCardKt {
    /**
     * No progress argument, so Data's default progress applies; the card is locked with all three
     * slots filled.
     */
    val continueWatchingBography: @Composable () -> Unit = {
        ContinueWatchingCard(
            ContinueWatchingCard.Data(
                slot1 = "Bography: WWE Legends",
                slot2 = "S3 E1",
                slot3 = "nWo",
                previewUrl = "",
                isLocked = true,
                metaInfo = MetaInfo.EMPTY,
                analyticInfo = AnalyticInfo.EMPTY
            )
        )
    }

    val continueWatchingRivals: @Composable () -> Unit = {
        ContinueWatchingCard(
            ContinueWatchingCard.Data(
                slot1 = "WWE Rivals",
                slot2 = "S2 E1",
                slot3 = "Hulk Hogan vs. Andre the Giant",
                previewUrl = "",
                isLocked = false,
                progress = PercentProgress(10),
                metaInfo = MetaInfo.EMPTY,
                analyticInfo = AnalyticInfo.EMPTY
            )
        )
    }

    /**
     * Third slot empty, locked, at 50 percent.
     */
    val continueWatchingFirst48: @Composable () -> Unit = {
        ContinueWatchingCard(
            ContinueWatchingCard.Data(
                slot1 = "The firs 48",
                slot2 = "340 Episodes",
                slot3 = "",
                previewUrl = "",
                isLocked = true,
                progress = PercentProgress(50),
                metaInfo = MetaInfo.EMPTY,
                analyticInfo = AnalyticInfo.EMPTY
            )
        )
    }

    /**
     * Only the first slot is filled, unlocked, at 1 percent, the smallest progress value used
     * here.
     */
    val continueWatchingFlip: @Composable () -> Unit = {
        ContinueWatchingCard(
            ContinueWatchingCard.Data(
                slot1 = "24 Hour Flip",
                slot2 = "",
                slot3 = "",
                previewUrl = "",
                isLocked = false,
                progress = PercentProgress(1),
                metaInfo = MetaInfo.EMPTY,
                analyticInfo = AnalyticInfo.EMPTY
            )
        )
    }
}
