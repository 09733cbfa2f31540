/*
 * Draws a two-segment, pill-shaped selector that switches between the LIFETIME and LMN movie
 * networks. The composable holds no selection state of its own: the caller passes
 * `selectedNetwork`, which decides each segment's background and icon. A tap only reports that
 * segment's network through `onNetworkSelected`. The highlight moves only when the caller
 * recomposes with a new `selectedNetwork`.
 */
package com.prinoza.android.tveapps.feature.common.adapter

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.feature.common.ui.clickable
import com.prinoza.android.tveapps.feature.movieindex.data.MoviesNetwork

/**
 * If `selectedNetwork` is any value other than LIFETIME or LMN, both segments render transparent
 * with their unchecked icons.
 */
@Composable
fun LifetimeToggle(
    selectedNetwork: MoviesNetwork,
    onNetworkSelected: (MoviesNetwork) -> Unit,
    modifier: Modifier = Modifier
) {
    // The row keeps its own content width, which is 128 + 88 = 216dp, so the column only centres
    // it horizontally and adds 16dp above and below.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp, horizontal = 0.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The 100dp corner radius is larger than half of the 40dp height, so the track's ends are
        // fully round.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .height(40.dp)
                .background(
                    color = colorResource(R.color.movie_network_toggle_bg),
                    shape = RoundedCornerShape(100.dp)
                )
        ) {
            // LIFETIME toggle
            val lifetimeInteractionSource = remember {
                // `remember` has no keys, so the same interaction source is kept across every
                // recomposition of this segment.
                MutableInteractionSource()
            }
            // Keyed on `onNetworkSelected`, so the click lambda is rebuilt only when the caller
            // passes a different callback instance.
            val lifetimeOnClick = remember(onNetworkSelected) {
                { onNetworkSelected(MoviesNetwork.LIFETIME) }
            }
            // The selected segment paints a 90%-opaque white pill over the shared track, and the
            // unselected one stays transparent so the track colour shows through.
            Box(
                modifier = Modifier
                    .width(128.dp)
                    .fillMaxHeight()
                    .clickable(
                        interactionSource = lifetimeInteractionSource,
                        onClick = lifetimeOnClick,
                    )
                    .background(
                        color = if (selectedNetwork == MoviesNetwork.LIFETIME) {
                            Color.White.copy(alpha = 0.9f)
                        } else Color.Transparent,
                        shape = RoundedCornerShape(100.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                // `Color.Unspecified` keeps the drawable's own colours, so the checked and
                // unchecked artwork supplies the visual state.
                Icon(
                    painter = painterResource(
                        id = if (selectedNetwork == MoviesNetwork.LIFETIME) R.drawable.lifetime_checked else R.drawable.lifetime_not_checked
                    ),
                    contentDescription = "Lifetime",
                    tint = Color.Unspecified
                )
            }
            // LMN toggle
            val lmnInteractionSource = remember {
                MutableInteractionSource()
            }
            // Mirrors the LIFETIME click lambda, but reports LMN.
            val lmnOnClick = remember(onNetworkSelected) {
                { onNetworkSelected(MoviesNetwork.LMN) }
            }
            // The LMN segment is narrower, 88dp against 128dp, and has the same height and
            // highlight rules.
            Box(
                modifier = Modifier
                    .width(88.dp)
                    .fillMaxHeight()
                    .clickable(
                        interactionSource = lmnInteractionSource,
                        onClick = lmnOnClick
                    )
                    .background(
                        color = if (selectedNetwork == MoviesNetwork.LMN) {
                            Color.White.copy(alpha = 0.9f)
                        } else Color.Transparent,
                        shape = RoundedCornerShape(100.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The content description is a fixed English string rather than a string resource.
                Icon(
                    painter = painterResource(
                        id = if (selectedNetwork == MoviesNetwork.LMN) R.drawable.lmn_checked else R.drawable.lmn_not_checked
                    ),
                    contentDescription = "LMN",
                    tint = Color.Unspecified
                )
            }
        }
    }
}
