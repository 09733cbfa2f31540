/*
 * Renders SearchScreen with a fixed, hand-built SearchViewState for each of several sample
 * situations, so the layout can be checked without any view model or data source. The Init-kind
 * samples cover the bare start state and a start state with a suggested button, carousel and
 * recent queries. The Result-kind samples cover typed text with nothing shown, loading, found
 * results, and an empty search with a fallback list. The shared composePreviewSearchItems list of
 * four grid cards feeds the two samples that need content.
 */
package com.prinoza.android.tveapps.feature.search.ui.screen

import androidx.compose.runtime.Composable

import com.prinoza.android.tveapps.component.card.StandardCard
import com.prinoza.android.tveapps.core.domain.model.PercentProgress
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.ContentType
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem
import com.prinoza.android.tveapps.feature.search.viewmodel.SearchViewKind
import com.prinoza.android.tveapps.feature.search.viewmodel.SearchViewState
import com.prinoza.android.tveapps.utils.model.Millisecond

/**
 * Sets only viewKind, so every other field of SearchViewState and every other SearchScreen
 * parameter keeps its default value.
 */
@Composable
fun SearchScreenPreviewEmptyState() {
    SearchScreen(
        state = SearchViewState(
            viewKind = SearchViewKind.Init,
        )
    )
}

/**
 * Writes out every visibility flag as false and passes an empty searchPageData. With a valid token
 * "police department" already entered, this isolates the Result layout from any list, carousel,
 * error or loading content.
 */
@Composable
fun SearchScreenPreviewTextEntered() {
    SearchScreen(
        state = SearchViewState(
            viewKind = SearchViewKind.Result,
            title = "Sample title",
            searchPageData = emptyList(),
            token = "police department",
            isTokenValid = true,
            areSearchResultsShown = false,
            isEmptySearchResultsShown = false,
            isCarouselShown = false,
            isRecentQueriesShown = false,
            isErrorShown = false,
            isLoading = false,
        )
    )
}

/**
 * The state turns on both the carousel and recent queries flags and sets the suggested button
 * title. The five recent strings go in through the separate searchRequests parameter, not through
 * the state. This is the only sample that supplies searchRequests; every other sample leaves it at
 * its default.
 */
@Composable
fun SearchScreenPreviewInitStateWithSuggestionsAndRecentQueries() {
    SearchScreen(
        state = SearchViewState(
            viewKind = SearchViewKind.Init,
            suggestedButtonTitle = "Search for 'Prison'",
            isCarouselShown = true,
            isRecentQueriesShown = true,
        ),
        searchRequests = listOf(
            "Parchman",
            "Prison Break",
            "Prison Life",
            "Prison Stories",
            "Prison Escape"
        )
    )
}

/**
 * Only isLoading is set true alongside the Result kind and title, with no token or page data, so
 * the loading state is seen on its own.
 */
@Composable
fun SearchScreenPreviewLoading() {
    SearchScreen(
        state = SearchViewState(
            viewKind = SearchViewKind.Result,
            title = "Sample title",
            isLoading = true
        )
    )
}

/**
 * Pairs the token "dog" with areSearchResultsShown true and the four shared cards as
 * searchPageData. This is the one sample where found results are flagged as shown.
 */
@Composable
fun SearchScreenPreviewTextEnteredWithResults() {
    SearchScreen(
        state = SearchViewState(
            viewKind = SearchViewKind.Result,
            title = "Sample title",
            searchPageData = composePreviewSearchItems,
            token = "dog",
            isTokenValid = true,
            areSearchResultsShown = true
        )
    )
}

/**
 * searchedToken and token hold the same text, marking a search that has already run. The shared
 * cards fill both searchPageData and youMayAlsoLikePageData. Even so, areSearchResultsShown is
 * false and isEmptySearchResultsShown is true, so the flags, not the presence of data, decide
 * which section this state asks for.
 */
@Composable
fun SearchScreenPreviewTextEnteredWithNoResultsAndYouMayLike() {
    SearchScreen(
        state = SearchViewState(
            viewKind = SearchViewKind.Result,
            title = "Sample title",
            searchedToken = "dog no results",
            token = "dog no results",
            searchPageData = composePreviewSearchItems,
            youMayAlsoLikePageData = composePreviewSearchItems,
            isTokenValid = true,
            areSearchResultsShown = false,
            isEmptySearchResultsShown = true
        )
    )
}

/**
 * Four grid cards with index 1 to 4, listSectionId 0 to 3 and listIndex 0 on each. The first is a
 * SPECIAL whose duration of 7758000 ms is 7758 s, that is 7200 s plus 558 s, or 2 h 9 min 18 s,
 * which matches its "2h 9m" title2 and subtitle. The other three are SHOW entries with zero
 * duration and an episode count as subtitle. Each description follows the pattern title, subtitle,
 * then a trailing empty part. Only the second card sets sectionName, and only the fourth has
 * isEntitled false.
 */
val composePreviewSearchItems: List<ScreenListItem> = listOf(
    ScreenListItem.StandardGridItem(
        data = StandardCard.Data(
            meta = MetaInfo(
                id = "2227549763601",
                title = "Exposing Parchman",
                description = "",
                secondaryTitle = "",
                title2 = "2h 9m | TV-14 | CC",
                ratingText = "",
                contentType = ContentType.SPECIAL,
                picUrl = "270299",
                genres = emptyList(),
                isEntitled = true,
                duration = Millisecond(7758000L),
                isClosedCaptioned = true,
                isFavorite = false,
                network = "A&E"
            ),
            analyticInfo = AnalyticInfo(
                query = "test query",
                listIndex = 0,
                listSectionId = 0
            ),
            imageUrl = "https://cdn.example/sites/4/2023/04/exposing-parchman-2048x1152-primary-16x9-1.jpg",
            description = "Exposing Parchman, , ",
            title = "Exposing Parchman",
            subtitle = "2h 9m",
            caption = "",
            message = "",
            message2 = "",
            actionModel = StandardCard.Action.None,
            progress = PercentProgress(0),
            redHeroSquareImageUrl = "placeholder_url",
            isWide = true
        ),
        index = 1
    ),
    ScreenListItem.StandardGridItem(
        data = StandardCard.Data(
            meta = MetaInfo(
                id = "010f4b1c-8d2e-4a3b-9c5f-6d7e8f9a0b1c",
                title = "Homicide Squad New Orleans",
                description = "",
                secondaryTitle = "",
                title2 = "",
                ratingText = "",
                contentType = ContentType.SHOW,
                picUrl = "SERIES7581",
                genres = emptyList(),
                isEntitled = true,
                sectionName = "You May Also Like",
                duration = Millisecond(0L),
                isClosedCaptioned = true,
                isFavorite = false,
                network = "AETV"
            ),
            analyticInfo = AnalyticInfo(
                query = "test query",
                listIndex = 0,
                listSectionId = 1
            ),
            imageUrl = "https://cdn.example/sites/4/2025/05/homicide-squad-new-orleans-s2-2048x1152-promo-16x9-1.jpg",
            description = "Homicide Squad New Orleans, 10 Episodes, ",
            title = "Homicide Squad New Orleans",
            subtitle = "10 Episodes",
            caption = "",
            message = "",
            message2 = "",
            actionModel = StandardCard.Action.None,
            progress = PercentProgress(0),
            redHeroSquareImageUrl = "placeholder_url",
            isWide = true
        ),
        index = 2
    ),
    ScreenListItem.StandardGridItem(
        data = StandardCard.Data(
            meta = MetaInfo(
                id = "020f4b1c-8d2e-4a3b-9c5f-6d7e8f9a0b1c",
                title = "Manhunters: Fugitive Task Force",
                description = "",
                secondaryTitle = "",
                title2 = "",
                ratingText = "",
                contentType = ContentType.SHOW,
                picUrl = "SH011044460000",
                genres = emptyList(),
                isEntitled = true,
                duration = Millisecond(0L),
                isClosedCaptioned = true,
                isFavorite = false,
                network = "AETV"
            ),
            analyticInfo = AnalyticInfo(
                query = "test query",
                listIndex = 0,
                listSectionId = 2
            ),
            imageUrl = "https://cdn.example/sites/4/2015/09/ManHunters-logos-1920x1080.png",
            description = "Manhunters: Fugitive Task Force, 39 Episodes, ",
            title = "Manhunters: Fugitive Task Force",
            subtitle = "39 Episodes",
            caption = "",
            message = "",
            message2 = "",
            actionModel = StandardCard.Action.None,
            progress = PercentProgress(0),
            redHeroSquareImageUrl = "placeholder_url",
            isWide = true
        ),
        index = 3
    ),
    ScreenListItem.StandardGridItem(
        data = StandardCard.Data(
            meta = MetaInfo(
                id = "030f4b1c-8d2e-4a3b-9c5f-6d7e8f9a0b1c",
                title = "Waco: Madman or Messiah",
                description = "",
                secondaryTitle = "",
                title2 = "",
                ratingText = "",
                contentType = ContentType.SHOW,
                picUrl = "SERIES5442",
                genres = emptyList(),
                isEntitled = false,
                duration = Millisecond(0L),
                isClosedCaptioned = true,
                isFavorite = false,
                network = "AETV"
            ),
            analyticInfo = AnalyticInfo(
                query = "test query",
                listIndex = 0,
                listSectionId = 3
            ),
            imageUrl = "https://cdn.example/sites/4/2016/11/WacoMadmanorMessiah-watch-logo-1920x1080.jpg",
            description = "Waco: Madman or Messiah, 2 Episodes, ",
            title = "Waco: Madman or Messiah",
            subtitle = "2 Episodes",
            caption = "",
            message = "",
            message2 = "",
            actionModel = StandardCard.Action.None,
            progress = PercentProgress(0),
            redHeroSquareImageUrl = "placeholder_url",
            isWide = true
        ),
        index = 4
    )
)
