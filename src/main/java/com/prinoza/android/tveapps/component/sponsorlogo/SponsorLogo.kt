/*
 * Loads a sponsor logo from a URL through Coil's AsyncImage, using the request built by
 * imageRequestBuilder. Two dimension resources cap its height and width, and the caller's modifier
 * is applied after those caps. The image then scales to fit inside the box without cropping.
 */
package com.prinoza.android.tveapps.component.sponsorlogo

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.dimensionResource
import coil.compose.AsyncImage
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.utils.extentions.imageRequestBuilder

@Composable
fun SponsorLogo(url: String, modifier: Modifier) {
    // LocalInspectionMode is true when the composable renders in a tooling preview rather than in
    // the running app.
    val isPreview = LocalInspectionMode.current

    // A null contentDescription makes accessibility services treat the logo as decorative.
    AsyncImage(
        model = imageRequestBuilder(url),
        contentDescription = null,
        modifier = Modifier
            .heightIn(
                max = dimensionResource(id = R.dimen.sponsor_logo_max_height)
            )
            .widthIn(
                max = dimensionResource(id = R.dimen.sponsor_logo_max_width)
            )
            .then(modifier)
        ,
        // A gray placeholder is shown only in inspection mode (previews).
        placeholder = if (isPreview) {
            ColorPainter(Color.Gray)
        } else null,
        contentScale = ContentScale.Fit
    )
}
