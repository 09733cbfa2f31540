/*
 * Renders a horizontally snapping carousel of feature cards. Each page has a fixed width equal to
 * 85% of the screen and is snapped to the center with 8 dp between pages. BaseCarousel supplies
 * the pager state and a mapper from pager page to list index, and each page reads its card data
 * through that mapper. Pages are squeezed vertically the further they sit from the current page,
 * so the centered card stands out. The selection and scroll callbacks go to BaseCarousel, and the
 * action click goes to each CarouselTile.
 */
package com.prinoza.android.tveapps.component.card.priority.carousel

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.component.button.ActionButton
import com.prinoza.android.tveapps.component.card.priority.PriorityFeatureCard
import com.prinoza.android.tveapps.component.carousel.CarouselTile
import com.prinoza.android.tveapps.utils.isTablet
import kotlinx.collections.immutable.ImmutableList
import kotlin.math.abs

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HeroCenteredCarousel(
    list: ImmutableList<PriorityFeatureCard.Data>,
    modifier: Modifier = Modifier,
    initialIndex: Int = 0,
    onActionClick: (ActionButton?, PriorityFeatureCard.Data) -> Unit = { _, _ -> },
    onPageSelected: (Int) -> Unit = {},
    onPageScrolled: (Int, Float) -> Unit = { _, _ -> },
) {
    // The width is computed once per composition and shared by the pager's page size and every
    // tile, so the two always agree.
    val tileWidth = getTileWidth()
    // A single placeholder painter is loaded here and reused as the fallback image by all tiles.
    val placeholder = painterResource(id = R.drawable.box_art_placeholder)
    // The top padding (32 dp on tablets, 24 dp otherwise) is applied before the caller's modifier,
    // so the caller's modifiers are added after it rather than replacing it.
    BaseCarousel(
        list = list,
        modifier = Modifier
            .wrapContentSize()
            .padding(top = if (isTablet()) 32.dp else 24.dp)
            .then(modifier),
        initialPage = initialIndex,
        onPageChange = onPageSelected,
        onPageStateChange = onPageScrolled
    ) { pagerState, pageMapper ->
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.wrapContentHeight(),
            pageSize = PageSize.Fixed(tileWidth),
            pageSpacing = 8.dp,
            snapPosition = SnapPosition.Center,
        ) { page ->
            val index = pageMapper(page)
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    // Shrinks the page vertically as it moves away from the current page
                    .graphicsLayer {
                        // This is the distance in pages from the settled position. For example,
                        // with currentPage 2, fraction 0.25 and page 3, the result is |2 - 3 +
                        // 0.25| = 0.75.
                        val pageOffset =
                            abs(pagerState.currentPage - page + pagerState.currentPageOffsetFraction)
                        val minHeight = 95.dp
                        val maxHeight = 100.dp
                        // Clamping to one page keeps every page one or more pages away at the
                        // minimum height, instead of extrapolating below it.
                        val t = pageOffset.coerceIn(0f, 1f)
                        // For t = 0.75, lerp(95, 100, 0.25) gives 96.25 dp, so scaleY is 0.9625.
                        // The scale always stays between 0.95 and 1.0.
                        val height = lerp(minHeight, maxHeight, 1f - t)
                        scaleY = height / maxHeight
                    }
            ) {
                CarouselTile(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.carousel_feature_card__height)),
                    data = list[index],
                    onClick = onActionClick,
                    fallbackImage = placeholder,
                    width = tileWidth
                )
            }
        }
    }
}

@Composable
private fun getTileWidth(): Dp {
    // screenWidthDp is a whole number of dp. For example, 400 gives a 340 dp tile.
    val screenWidth = LocalConfiguration.current.screenWidthDp
    return (screenWidth * 0.85).toFloat().dp
}
