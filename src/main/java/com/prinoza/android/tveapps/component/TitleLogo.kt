package com.prinoza.android.tveapps.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import coil.compose.AsyncImage
import com.prinoza.android.tveapps.base.utils.extentions.imageRequestBuilder

/**
 * Composable that renders a title logo image.
 *
 * Uses Coil's [AsyncImage] to load the logo from a URL, with a gray
 * colour-painter placeholder when running in inspection (preview) mode, and
 * [ContentScale.Fit] so the full logo is visible without cropping.
 *
 * @param url                 image URL
 * @param modifier            modifier to apply to the image element
 * @param contentDescription  accessibility description
 */
@Composable
fun TitleLogo(
    url: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    // True only under inspection tools such as Android Studio previews, so on device there is no
    // placeholder and the area stays blank until the image loads.
    val isInPreview = LocalInspectionMode.current
    // Fit keeps the aspect ratio, so a wide logo in a square modifier leaves empty bands above and
    // below.
    AsyncImage(
        model = imageRequestBuilder(url),
        contentDescription = contentDescription,
        modifier = modifier,
        placeholder = if (isInPreview) ColorPainter(Color.Gray) else null,
        contentScale = ContentScale.Fit,
    )
}
