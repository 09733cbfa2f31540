/*
 * Draws the search page as one constraint layout: a search box at the top, then a 1 dp spacer that
 * anchors every label below it, and then, depending on the flags in the view state, a results or
 * no-results label, a "you may also like" label, a clear-recent action with the recent query list,
 * the result list and a loading spinner. The state is either passed in directly or collected from
 * the view model's viewState flow. Clicks on the clear action, recent queries and grid items are
 * passed to the model through ClearRecentSearchesAction, SuggestionClickAction and
 * GridItemClickHandler.
 */
package com.prinoza.android.tveapps.feature.search.ui.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.feature.common.ui.clickable
import com.prinoza.android.tveapps.feature.common.ui.styles.TextStyles
import com.prinoza.android.tveapps.feature.search.ui.component.SearchBoxAE
import com.prinoza.android.tveapps.feature.search.ui.component.SearchRecentQueriesList
import com.prinoza.android.tveapps.feature.search.ui.component.SearchResultList
import com.prinoza.android.tveapps.feature.search.viewmodel.SearchViewModel
import com.prinoza.android.tveapps.feature.search.viewmodel.SearchViewState
import com.prinoza.android.tveapps.R
import org.koin.androidx.compose.koinViewModel

@Composable
fun SearchScreen(model: SearchViewModel? = koinViewModel<SearchViewModel>(), state: SearchViewState? = null, previewRecentSearches: List<String>? = null) {

    // A passed state wins over the model's flow, which lets a caller render a fixed state. When
    // state is null, model must be non-null, because the !! throws otherwise.
    val viewState = (state ?: model!!.viewState.collectAsState().value)

    val context = LocalContext.current

    // The same resource value pads the left and right sides, with a fixed 70 dp top inset and no
    // bottom inset.
    val horizontalPadding: Dp = dimensionResource(R.dimen.vertical_list_item_horizontal_spacing)

    ConstraintLayout(modifier = Modifier
        .padding(horizontalPadding, 70.dp, horizontalPadding, 0.dp)
        .fillMaxSize()
    ) {

        // All refs are created on every pass, even for children the flags below leave out, so the
        // constraints can still name them.
        val ( search, searchQueryDivider,
            searchResultList, searchResultsLabel, searchNoResult,
            clearRecentQueries, recentQueries, youMayAlsoLikeLabel,
            loader
        ) = createRefs()

        SearchBoxAE(viewState, model, context, modifier = Modifier
            .constrainAs(search) {
                centerHorizontallyTo(parent)
                top.linkTo(parent.top)
            })

        // This invisible 1 dp line sits 32 dp under the search box. The results, no-results and
        // clear-recent texts all hang 16 dp below it, so they share one row.
        Spacer(modifier = Modifier
            .constrainAs(searchQueryDivider) {
                top.linkTo(anchor = search.bottom, margin = 32.dp)
            }
            .height(1.dp))
        if (viewState.showResults) {
            // The results label formats viewState.searchText, while the no-results label below
            // formats viewState.query.
            val resultsMessage = context.getString(R.string.search_result, viewState.searchText)
            Text(
                text = resultsMessage, modifier = Modifier
                    .constrainAs(searchResultsLabel) {
                        start.linkTo(parent.start)
                        top.linkTo(searchQueryDivider.bottom, 16.dp)
                    }
                    .applyAccessibilityTag(R.id.tv_search_results, context),
                style = TextStyles.regular14_100.copy(color = Color.White)
            )
        }

        if (viewState.showNoResult) {
            val noResultMessage = context.getString(R.string.no_results_found_for, viewState.query)

            Text(
                text = noResultMessage, modifier = Modifier
                    .constrainAs(searchNoResult) {
                        start.linkTo(parent.start)
                        top.linkTo(searchQueryDivider.bottom, 16.dp)
                    }
                    .applyAccessibilityTag(R.id.tv_no_results, context),
                maxLines = 2,
                style = TextStyles.regular14_100.copy(color = Color.White)
            )
        }

        // The label is shown only when the flag is set and there are items to follow it.
        if (viewState.showYouMayLike && viewState.youMayLikeItems.isNotEmpty()) {
            val youMayAlsoLikeMessage = context.getString(R.string.you_may_also_like)
            Text(
                text = youMayAlsoLikeMessage, modifier = Modifier
                    .constrainAs(youMayAlsoLikeLabel) {
                        start.linkTo(parent.start)
                        // This label is anchored to the no-results text, so it sits under that
                        // message rather than under the divider.
                        top.linkTo(searchNoResult.bottom, 16.dp)
                    },
                style = TextStyles.semiBold16_100.copy(color = Color.White)
            )
        }

        if (viewState.showClearRecent) {
            val clearRecentMessage = context.getString(R.string.clear_search_results)
            Text(
                text = clearRecentMessage, modifier = Modifier
                    .clickable(onClick = ClearRecentSearchesAction(model))
                    .constrainAs(clearRecentQueries) {
                        // The clear action is pinned to the end edge, so it shares the row with a
                        // start-aligned label.
                        end.linkTo(parent.end)
                        top.linkTo(searchQueryDivider.bottom, 16.dp)
                    },
                style = TextStyles.regular14_100.copy(color = Color.White)
            )
        }

        if (viewState.showRecentQueries) {
            // The list comes from the preview list first, then from the model's
            // searchRequestsState flow, and is empty when both are null.
            val queries = previewRecentSearches
                ?: model?.searchRequestsState?.collectAsState()?.value
                ?: emptyList()

            SearchRecentQueriesList(
                searchRequests = queries,
                onQueryClick = SuggestionClickAction(model),
                modifier = Modifier
                    .constrainAs(recentQueries) {
                        start.linkTo(parent.start)
                        // Recent queries start 16 dp below the clear action, so they depend on its
                        // position.
                        top.linkTo(clearRecentQueries.bottom, 16.dp)
                    }
            )
        }

        // The list stretches from its top anchor to the parent bottom through fillToConstraints.
        // Its scroll-to-top event is null when there is no model.
        SearchResultList(uiState = viewState, Modifier.constrainAs(searchResultList) {
            start.linkTo(parent.start)
            // With no suggestion items, the list sits under the results label. Otherwise it sits
            // under the "you may also like" label.
            if (viewState.youMayLikeItems.isEmpty()) {
                top.linkTo(searchResultsLabel.bottom, 16.dp)
            } else {
                top.linkTo(youMayAlsoLikeLabel.bottom, 16.dp)
            }
            bottom.linkTo(parent.bottom)
            height = Dimension.fillToConstraints
        }, GridItemClickHandler(model), model?.scrollToTopEvent)

        if (viewState.showLoading) {
            // The spinner is declared last, so it is drawn above the other children, and it is
            // centred on the whole layout at 48 dp.
            CircularProgressIndicator(
                modifier = Modifier
                    .constrainAs(loader) {
                        centerTo(parent)
                    }
                    .size(48.dp),
                color = colorResource(R.color.brand_primary)
            )
        }
    }
}
