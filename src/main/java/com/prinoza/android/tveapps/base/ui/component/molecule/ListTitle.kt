/*
 * Renders a row heading: a white title with an optional one-line subtitle stacked on the left, and
 * an optional sponsor logo on the right, bottom-aligned with the text. The text column takes all
 * the width the logo leaves, so long text is ellipsized rather than pushing the logo out. The
 * orientation value sets both how far the title may wrap and how the logo is laid out.
 */
package com.prinoza.android.tveapps.base.ui.component.molecule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.prinoza.android.tveapps.base.ui.AppTheme
import com.prinoza.android.tveapps.base.ui.interFontFamily
import com.prinoza.android.tveapps.core.domain.model.common.SponsorLogo
import com.prinoza.android.tveapps.utils.extentions.isUrl

/**
 * Orientation may be passed as null; the title then treats it as non-horizontal, while the logo
 * falls back to horizontal.
 */
@Composable
fun ListTitle(
    title: String,
    subtitle: String?,
    logo: SponsorLogo?,
    modifier: Modifier = Modifier,
    orientation: SponsorOrientation? = SponsorOrientation.HORIZONTAL,
) {

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Bottom,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.sizes.row.title.sponsorGap),
    ) {
        // The sponsor logo is only shown when its image is a usable URL
        val isLogoUrl = remember(logo) {
            // Keyed on logo, so the URL check reruns only when a different logo is passed. Both
            // checks use safe calls, so a null logo or image gives false.
            mutableStateOf(logo?.img?.isNotEmpty() == true && logo?.img?.isUrl() == true)
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With HORIZONTAL the title is cut to one line; any other value, including null,
            // allows two lines before the ellipsis.
            BasicText(
                text = title,
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(
                    color = Color.White,
                    fontSize = AppTheme.sizes.row.title.title,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = interFontFamily,
                    textAlign = TextAlign.Left
                ),
                maxLines = if (orientation == SponsorOrientation.HORIZONTAL) 1 else 2
            )

            // A null or empty subtitle adds nothing, so the title sits alone at the top of the
            // column.
            if (!subtitle.isNullOrEmpty())
                BasicText(
                    text = subtitle,
                    overflow = TextOverflow.Ellipsis,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = AppTheme.sizes.row.title.subtitle,
                        fontWeight = FontWeight.Normal,
                        fontFamily = interFontFamily,
                        textAlign = TextAlign.Left
                    ),
                    maxLines = 1
                )
        }
        // The null check is repeated because the remembered flag does not smart-cast logo to
        // non-null.
        if (isLogoUrl.value && logo != null) {
            SponsorLogo(
                sponsorLogo = logo,
                backgroundColor = Color.Transparent,
                modifier = Modifier.padding(PaddingValues(0.dp)),
                orientation = orientation ?: SponsorOrientation.HORIZONTAL,
            )
        }

    }
}
