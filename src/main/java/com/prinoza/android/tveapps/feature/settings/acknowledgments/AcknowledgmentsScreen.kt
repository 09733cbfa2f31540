/*
 * Shows the acknowledgments page as a title above a scrolling body of text. The first overload
 * gets its view model from Koin, collects the description flow and passes the current string to
 * the second overload, which only lays it out. This split lets the previews supply fixed text
 * without a view model.
 */
package com.prinoza.android.tveapps.feature.settings.acknowledgments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.feature.common.tools.Pixel4Preview
import com.prinoza.android.tveapps.feature.common.tools.PixelCPreview
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.common.ui.styles.TextStyles
import com.prinoza.android.tveapps.utils.onScreenSize
import org.koin.androidx.compose.koinViewModel

@Composable
internal fun AcknowledgmentsScreen(
    modifier: Modifier = Modifier,
    model: AcknowledgmentsViewModel = koinViewModel(),
) {
    // The delegate reads the state on each recomposition, so a new description redraws the text,
    // and collection pauses while the lifecycle is below its active state.
    val description by model.description.collectAsStateWithLifecycle()

    AcknowledgmentsScreen(
        description = description,
        modifier = modifier,
    )
}

@Composable
internal fun AcknowledgmentsScreen(
    description: String,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The caller's modifier is chained after fillMaxSize and the top padding, so it adds to them
    // rather than replacing them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = dimensionResource(R.dimen.settings_title_top_space))
            .then(modifier),
        verticalArrangement = Arrangement.spacedBy(30.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // onScreenSize picks one of its two lambdas, so the title is either centred with no side
        // padding or start-aligned with 20 dp.
        Text(
            text = stringResource(id = R.string.settings_title_acknowledgments),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = onScreenSize({ 0.dp }, { 20.dp }))
                .applyAccessibilityTag(R.id.acknowledgments_title, context),
            color = Color.White,
            style = TextStyles.semiBold24_120,
            textAlign = onScreenSize({ TextAlign.Center }, { TextAlign.Start }),
        )
        // weight(1f) gives the body the height left after the title and the 30 dp gap, and
        // verticalScroll inside that bound makes long text scroll instead of overflowing the
        // column.
        Text(
            text = description,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = onScreenSize({ 10.dp }, { 20.dp }))
                .verticalScroll(rememberScrollState())
                .applyAccessibilityTag(R.id.acknowledgments_desc, context),
            color = Color.White,
            style = TextStyles.regular16_140,
        )
    }
}

@Pixel4Preview
@Composable
private fun AcknowledgmentsScreenPreview() {
    AppTheme {
        AcknowledgmentsScreen(
            description = "This is the description.",
        )
    }
}

@Pixel4Preview
@Composable
private fun AcknowledgmentsScreenLongDescriptionPreview() {
    AppTheme {
        AcknowledgmentsScreen(
            description = buildString {
                // Fifty copies of a 27-character sentence give 1,350 characters with no spaces
                // between copies, enough to need scrolling.
                repeat(50) {
                    append("This is a long description.")
                }
            },
        )
    }
}

@PixelCPreview
@Composable
private fun TabletAcknowledgmentsScreenLongDescriptionPreview() {
    AppTheme {
        // Same long text under the other preview annotation, to compare the layout on both
        // devices.
        AcknowledgmentsScreen(
            description = buildString {
                repeat(50) {
                    append("This is a long description.")
                }
            },
        )
    }
}
