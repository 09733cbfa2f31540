package com.prinoza.android.tveapps.feature.onnow.ui.component.preview

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable

import com.prinoza.android.tveapps.feature.onnow.ui.component.ProgramGuideScreen

/**
 * Two ProgramGuideScreen states built on the same preview channels. They differ only in
 * isLocked, and the click handler ignores all four of its arguments.
 */
object ComposableSingletonsProgramGuideScreenPreview {
    /**
     * rememberLazyListState has to run inside the composable lambda, so each preview keeps its own
     * scroll state.
     */
    var `lambda-1`: @Composable () -> Unit
        = @Composable {
            ProgramGuideScreen(
                channels = OnNowPreviewData.channels,
                isLoading = false,
                isLocked = false,
                brand = "History",
                listState = rememberLazyListState(),
                tileEvent = {_,_,_,_->}
            )
        }

    var `lambda-2`: @Composable () -> Unit
        = @Composable {
            ProgramGuideScreen(
                channels = OnNowPreviewData.channels,
                isLoading = false,
                isLocked = true,
                brand = "History",
                listState = rememberLazyListState(),
                tileEvent = {_,_,_,_->}
            )
        }
}
