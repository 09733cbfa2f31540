package com.prinoza.android.tveapps.feature.player.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prinoza.android.tveapps.R

/**
 * The up-next card over the player near the end credits: the next video's title and its season
 * and episode; the player plays it on a tap. Landscape uses larger type.
 */
@Composable
fun UpNextView(data: UpNextData) {
    val titleSize = if (data.isPortrait) 14.sp else 18.sp
    Column(
        modifier = Modifier
            .background(colorResource(R.color.black70), RoundedCornerShape(4.dp))
            .padding(12.dp)
    ) {
        Text(
            text = stringResource(R.string.up_next_now, data.title),
            color = colorResource(R.color.white),
            fontSize = titleSize
        )
        if (data.subtitle.isNotEmpty()) {
            Text(text = data.subtitle, color = colorResource(R.color.white50), fontSize = 12.sp)
        }
    }
}
