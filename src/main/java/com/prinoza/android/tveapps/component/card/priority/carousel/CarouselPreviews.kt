/*
 * Renders FeatureCarousel in Compose previews at phone and tablet sizes, using sample
 * PriorityFeatureCard data. One interactive preview keeps four titled copies of a card in
 * remembered state. It routes Add and Remove actions through replace, which rebuilds the list with
 * that card's button swapped, so the carousel recomposes. The other previews pass fixed lists of
 * the shared previewData, with three, one and three items.
 */
package com.prinoza.android.tveapps.component.card.priority.carousel

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.component.button.ActionButton
import com.prinoza.android.tveapps.component.card.priority.PriorityFeatureCard
import com.prinoza.android.tveapps.core.domain.model.PercentProgress
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.feature.common.tools.Pixel4Preview
import com.prinoza.android.tveapps.feature.common.tools.PixelCPreview
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Sample card shared by the static previews; the last two arguments are positional and fill the
 * constructor's next parameters in order.
 */
private val previewData = PriorityFeatureCard.Data(
    title = "Abraham Lincoln: His Life and Legacy",
    subtitle = "",
    topLine = "WATCH THE LATEST EPISODE",
    bottomLine = "",
    season = "S1 E2 | ",
    episode = "Smell the Love",
    duration = null,
    progress = PercentProgress(65),
    buttons = persistentListOf(
        ActionButton.ReplayButton(""),
        ActionButton.InfoButton(),
        ActionButton.EmailButton
    ),
    focusNext = MetaInfo.EMPTY,
    focusPrev = MetaInfo.EMPTY,
    analyticInfo = AnalyticInfo.EMPTY,
    "",
    null
)

@Pixel4Preview
@Composable
private fun TestPhoneCarouselPreview() {
    val data = PriorityFeatureCard.Data(
        title = "Abraham Lincoln: His Life and Legacy",
        subtitle = "",
        topLine = "WATCH THE LATEST EPISODE",
        bottomLine = "",
        season = "S1 E2 | ",
        episode = "Smell the Love",
        duration = null,
        progress = PercentProgress(65),
        buttons = persistentListOf(
            ActionButton.PlayButton("Play"),
            ActionButton.AddButton,
            ActionButton.InfoButton(),
        ),
        focusNext = MetaInfo.EMPTY,
        focusPrev = MetaInfo.EMPTY,
        analyticInfo = AnalyticInfo.EMPTY,
        "",
        null
    )
    // This is a plain local var, not state, so writes from onPageSelected trigger no
    // recomposition, and it resets to 0 whenever this function runs again.
    var pageIndex = 0

    AppTheme {
        // Remembered so the list survives recomposition; distinct titles keep the copies unequal,
        // so replace changes only the card that was acted on.
        val dataList = remember {
            mutableStateOf(List(4) { data.copy(title = "Test $it") }.toImmutableList())
        }

        // Remembered so one lambda instance is reused; it reads dataList.value when invoked, so it
        // acts on the latest list, and other button types do nothing.
        val onAction: (ActionButton, PriorityFeatureCard.Data) -> Unit = remember {
            { action, data ->
                when (action) {
                    is ActionButton.AddButton -> dataList.value = replace(dataList.value, data, true)
                    is ActionButton.RemoveButton -> dataList.value = replace(dataList.value, data, false)
                    else -> {}
                }
            }
        }
        FeatureCarousel(dataList = dataList.value,
            modifier = Modifier.height(dimensionResource(R.dimen.priority_feature_card__height)),
            initActiveIndex = pageIndex,
            onAction = onAction,
            onPageSelected = { pageIndex = it })
    }
}

/**
 * Returns a new list in which the item equal to data has AddButton swapped for RemoveButton when
 * isAdd is true, or the reverse when false. For example, isAdd=true on [Play, Add, Info] gives
 * [Play, Remove, Info]. If no item matches, the new list has the same content.
 */
private fun replace(list: ImmutableList<PriorityFeatureCard.Data>, data: PriorityFeatureCard.Data, isAdd: Boolean): ImmutableList<PriorityFeatureCard.Data> {
    return list.toMutableList().apply {
        replaceAll { item ->
            if (item == data) {
                item.copy(
                    buttons = item.buttons.toMutableList().apply {
                        replaceAll { button ->
                            when {
                                isAdd && button is ActionButton.AddButton -> ActionButton.RemoveButton
                                isAdd.not() && button is ActionButton.RemoveButton -> ActionButton.AddButton
                                else -> button
                            }
                        }
                    }.toImmutableList()
                )
            } else {
                item
            }
        }
    }.toImmutableList()
}

@Pixel4Preview
@Composable
private fun PhoneCarouselPreview() {
    AppTheme {
        FeatureCarousel(dataList = persistentListOf(previewData, previewData, previewData),
            modifier = Modifier.height(dimensionResource(R.dimen.priority_feature_card__height)))
    }

}

@Pixel4Preview
@Composable
private fun PhoneOneItemCarouselPreview() {
    AppTheme {
        FeatureCarousel(dataList = persistentListOf(previewData),
            modifier = Modifier.height(dimensionResource(R.dimen.priority_feature_card__height))
        )
    }

}

@PixelCPreview
@Composable
private fun TabletCarouselPreview() {
    AppTheme {
        // Opens the tablet preview on the middle item.
        FeatureCarousel(dataList = persistentListOf(previewData, previewData, previewData),
            modifier = Modifier.height(dimensionResource(R.dimen.priority_feature_card__height)),
            initActiveIndex = 1)
    }

}
