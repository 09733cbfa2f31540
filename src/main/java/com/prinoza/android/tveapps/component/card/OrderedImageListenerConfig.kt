/*
 * Attaches a Coil request listener that records load failures in Compose state owned by the
 * caller. A success clears the flag and an error sets it. An error is ignored only when the
 * request carries an IntSize tag equal to IntSize.Zero.
 */
package com.prinoza.android.tveapps.component.card

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

class OrderedImageListenerConfig(
    private val imageLoadingFailed: MutableState<Boolean>
): (ImageRequest.Builder) -> Unit {

    override fun invoke(builder: ImageRequest.Builder) {
        builder.listener(
            object : ImageRequest.Listener {
                override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                    // Clearing on success lets a later good load with the same config undo an
                    // earlier failure flag.
                    imageLoadingFailed.value = false
                }

                override fun onError(request: ImageRequest, result: ErrorResult) {
                    // With no IntSize tag the lookup gives null, and the error is still reported.
                    val imageSize =  request.tags.tag(IntSize::class.java)
                    if (imageSize == null || imageSize != IntSize.Zero) { // don't report failure caused by empty image size
                        imageLoadingFailed.value = true
                    }
                }
            }
        )
    }
}
