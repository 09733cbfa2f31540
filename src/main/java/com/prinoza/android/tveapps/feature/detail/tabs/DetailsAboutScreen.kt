/*
 * Shows the "about" tab of a detail screen as a top-aligned column of title, info and description
 * text, with an optional ribbon button at the bottom. The state-based overload draws only when the
 * deferred data is a success, and hands the unwrapped fields to the field-based overload that
 * builds the layout. A preview feeds sample data through the state-based entry point.
 */
package com.prinoza.android.tveapps.feature.detail.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.component.button.ribbon.RibbonButton
import com.prinoza.android.tveapps.core.domain.model.streamingribbon.RibbonType
import com.prinoza.android.tveapps.core.domain.model.streamingribbon.StreamingRibbon
import com.prinoza.android.tveapps.core.domain.model.streamingribbon.StreamingRibbonTargetType
import com.prinoza.android.tveapps.feature.common.ui.styles.TextStyles
import com.prinoza.android.tveapps.models.DeferredData

/**
 * Only DeferredData.Success draws content, so every other state leaves this composable empty.
 */
@Composable
fun DetailsAboutScreen(
    screenState: DeferredData<AboutData>,
    modifier: Modifier = Modifier,
    onRibbonClick: (RibbonButton.Data) -> Unit = {},
) {
    if (screenState is DeferredData.Success) {
        with(screenState.data) {
            // The arguments are positional and follow the second overload's parameter order, with
            // videoDescription filling description. Because title, info and description are all
            // Strings, reordering those parameters would swap the texts without any compile error.
            DetailsAboutScreen(modifier, title, info, videoDescription, ribbon, onRibbonClick)
        }
    }
}

@Composable
fun DetailsAboutScreen(
    modifier: Modifier = Modifier,
    title: String,
    info: String,
    description: String,
    ribbon: RibbonButton.Data? = null,
    onRibbonClick: (RibbonButton.Data) -> Unit = {},
) {

    // The context is read once per composition and passed to every applyAccessibilityTag call
    // below.
    val context = LocalContext.current

    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The explicit 18.sp fontSize takes precedence over the size in TextStyles.b1SemiBold. The
        // tag is applied before the padding, and the 32dp top padding is added on top of the
        // shared horizontal margin.
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .applyAccessibilityTag(R.id.tv_title, context)
                .padding(horizontal = dimensionResource(R.dimen.series_details__margin_start))
                .padding(top = 32.dp),
            color = colorResource(R.color.white),
            fontSize = 18.sp,
            style = TextStyles.b1SemiBold,
        )

        Spacer(modifier = Modifier.height(14.dp))

        // The end padding adds to the horizontal margin, so the right inset is that margin plus
        // 60dp, which makes the info wrap earlier than the other texts.
        Text(
            text = info,
            modifier = Modifier
                .fillMaxWidth()
                .applyAccessibilityTag(R.id.tv_info, context)
                .padding(horizontal = dimensionResource(R.dimen.series_details__margin_start))
                .padding(end = 60.dp),
            color = colorResource(R.color.gray200_legacy),
            style = TextStyles.b1Regular
        )

        Spacer(modifier = Modifier.height(14.dp))

        Text(
            text = description,
            modifier = Modifier
                .fillMaxWidth()
                .applyAccessibilityTag(R.id.tv_description, context)
                .padding(horizontal = dimensionResource(R.dimen.series_details__margin_start)),
            color = colorResource(R.color.gray100),
            style = TextStyles.regular16_140
        )

        // The 18dp spacer sits inside the null check, so when there is no ribbon the column gets
        // no trailing gap. The click handler passes the same ribbon data back out.
        ribbon?.let {
            Spacer(modifier = Modifier.height(18.dp))
            RibbonButton(it) { onRibbonClick(it) }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewDetailsAboutScreen() {
    val ribbon = RibbonButton.Data(
        StreamingRibbon(
            mobileImageUrl = "https://via.placeholder.com/150",
            imageUrl = "https://via.placeholder.com/300",
            text = "Watch Now",
            id = "12345",
            slug = "sample-slug",
            target = StreamingRibbonTargetType.MOVIE,
            type = RibbonType.STREAMING_RIBBON,
            sponsorLogoUrl = "https://via.placeholder.com/100"
        )
    )

    // The preview wraps this data in Success so that it runs the unwrap path, and its 16dp padding
    // is added to the internal margins.
    val data = AboutData(
        title = "Sample Title",
        videoDescription = "This is a sample description for the video.",
        info = "Sample Info",
        ribbon = ribbon
    )
    // Mock data

    DetailsAboutScreen(
        screenState = DeferredData.Success(data),
        modifier = Modifier.padding(16.dp)
    )
}
