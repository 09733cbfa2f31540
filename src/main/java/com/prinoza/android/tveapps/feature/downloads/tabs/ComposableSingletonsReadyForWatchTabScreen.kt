/*
 * Holds two composable lambdas; each shows EmptyView with an empty callback that remember keeps
 * across recompositions.
 */
package com.prinoza.android.tveapps.feature.downloads.tabs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal object ComposableSingletonsReadyForWatchTabScreen {
  val lambda1: @Composable () -> Unit = {
    EmptyView(remember { {} })
  }

  val lambda2: @Composable () -> Unit = {
    EmptyView(remember { {} })
  }
}
