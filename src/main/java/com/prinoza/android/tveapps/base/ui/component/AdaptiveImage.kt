/*
 * Shows a remote image with Coil that waits until it knows its own pixel size and then requests
 * the image at that size, either as request parameters or as w and h query parameters on the URL.
 * The measured size, the current URL and the request headers from the provider all feed one
 * ImageRequest that is rebuilt on each recomposition. If the load fails after measuring, the URL
 * switches to the fallback and the new state triggers a new request. Placeholders appear while
 * loading and, if enabled, on error.
 */
package com.prinoza.android.tveapps.base.ui.component

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.compose.LocalLifecycleOwner
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import coil.request.Parameters
import coil.size.Precision
import com.prinoza.android.tveapps.core.remote.common.StandardRequestHeaderProvider
import com.prinoza.android.tveapps.core.remote.common.provide_TestStandardRequestHeaderProvider
import org.koin.compose.koinInject

@Composable
fun AdaptiveImage(
    url: String,
    modifier: Modifier = Modifier,
    fallbackUrl: String? = null,
    contentDescription: String? = null,
    placeholder: Painter? = null,
    contentScale: ContentScale = ContentScale.Fit,
    placeholderContentScale: ContentScale = ContentScale.Inside,
    size: IntSize = IntSize.Zero,
    provider: StandardRequestHeaderProvider = if (LocalInspectionMode.current)
        provide_TestStandardRequestHeaderProvider() else koinInject(),
    requestBuilder: ImageRequest.Builder.() -> Unit = {},
    onError: ((AsyncImagePainter.State.Error) -> Unit)? = null,
    showPlaceholderOnError: Boolean = false,
    sizeInUrl: Boolean = false,
) {
    val lifecycle = LocalLifecycleOwner.current

    // Starts at the given size; with the IntSize.Zero default nothing loads until the first layout
    // measurement. The state is remembered without keys, so later changes to the size argument are
    // ignored.
    var imageSize by remember { mutableStateOf(size) }
    // Reset whenever url or fallbackUrl changes. An empty url uses the fallback, and with no
    // fallback it becomes the empty string.
    var currentUrl by remember(url, fallbackUrl) {
        mutableStateOf(if (url.isEmpty()) fallbackUrl.orEmpty() else url)
    }

    val context = LocalContext.current
    val builder = ImageRequest.Builder(context).apply {
        // Sizes travel as request parameters only when they are not already in the URL, so the two
        // modes never send w and h twice.
        if (!sizeInUrl && imageSize != IntSize.Zero)
            parameters(
                Parameters.Builder()
                    .set("w", imageSize.width)
                    .set("h", imageSize.height)
                    .build()
            )
        provider.headers().forEach { (key, value) ->
            addHeader(key, value)
        }
        tag(IntSize::class.java, imageSize)
        // Marks whether this request is for the fallback or the original URL, for example
        // "fallback" when url is empty and fallbackUrl is set.
        tag(String::class.java, if (currentUrl == fallbackUrl) "fallback" else "origin")
        lifecycle(lifecycle)
    }
    // For instance, currentUrl "img/a.jpg" measured at 300x200 becomes "img/a.jpg?w=300&h=200".
    val imageUrl = if (sizeInUrl && imageSize != IntSize.Zero) {
        Uri.parse(currentUrl).buildUpon().apply {
            appendQueryParameter("w", imageSize.width.toString())
            appendQueryParameter("h", imageSize.height.toString())
        }.build().toString()
    } else currentUrl

    val model = builder.apply {
        // A null model keeps the image from loading before it is measured, so no request goes out
        // at size zero.
        data(if (imageSize == IntSize.Zero) null else imageUrl)
        precision(Precision.INEXACT)
        crossfade(true)
        // Runs last, so the caller's settings override the defaults set above.
        requestBuilder()
    }.build()

    val onSizeChanged = remember {
        { newSize: IntSize ->
            if (imageSize == IntSize.Zero)
                imageSize = newSize
        }
    }
    val onError = remember<(AsyncImagePainter.State.Error) -> Unit>(currentUrl, fallbackUrl, onError) {
        { error: AsyncImagePainter.State.Error ->
            // Switch to the fallback only once the image has been measured
            if (imageSize != IntSize.Zero)
                // With no fallbackUrl this sets an empty string. If the URL already equals the
                // fallback, the value does not change, so a failing fallback does not retry in a
                // loop.
                currentUrl = fallbackUrl.orEmpty()
            onError?.invoke(error)
        }
    }

    SubcomposeAsyncImage(
        model = model,
        contentDescription = contentDescription,
        modifier = modifier.onSizeChanged(onSizeChanged),
        loading = {
            placeholder?.let {
                Image(
                    painter = it,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = placeholderContentScale
                )
            }
        },
        error = {
            if (showPlaceholderOnError && placeholder != null) {
                Image(
                    painter = placeholder,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = placeholderContentScale
                )
            }
        },
        onError = onError,
        contentScale = contentScale
    )
}
