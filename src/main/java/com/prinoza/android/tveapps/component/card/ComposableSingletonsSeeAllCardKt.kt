/*
 * Three sample SeeAllCard compositions: one with a width from the see_more_width dimension
 * resource, one with default arguments, and one placing that default card in a Scaffold padded by
 * 16.dp.
 */
package com.prinoza.android.tveapps.component.card

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.prinoza.android.tveapps.R

object ComposableSingletonsSeeAllCardKt {
    val seeAllCardWidth: @Composable () -> Unit = {
        SeeAllCard(
            modifier = Modifier.width(dimensionResource(R.dimen.see_more_width))
        )
    }
    /**
     * Shaped as Scaffold content, (PaddingValues) -> Unit, so seeAllCardScaffold can pass it as
     * content.
     */
    val seeAllCardContent: @Composable (PaddingValues) -> Unit = {
        SeeAllCard()
    }
    val seeAllCardScaffold: @Composable () -> Unit = {
        Scaffold(
            modifier = Modifier.padding(16.dp),
            content = seeAllCardContent
        )
    }
}
