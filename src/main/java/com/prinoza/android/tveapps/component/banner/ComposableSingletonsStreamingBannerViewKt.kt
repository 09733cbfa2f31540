/*
 * Keeps two composable lambdas that each draw StreamingBanner with previewData; being object
 * fields, both are built once and shared by callers.
 */
package com.prinoza.android.tveapps.component.banner

import androidx.compose.runtime.Composable

object `ComposableSingletons$StreamingBannerViewKt` {
    internal val `lambda$-940263974`: @Composable () -> Unit = {
        StreamingBanner(previewData)
    }
    internal val `lambda$1358337872`: @Composable () -> Unit = {
        StreamingBanner(previewData)
    }
}
