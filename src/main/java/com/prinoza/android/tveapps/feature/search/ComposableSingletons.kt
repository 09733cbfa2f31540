/*
 * Holds two reusable composable lambdas for the search fragment: one draws SearchScreen alone, and
 * the other passes that first lambda to AppTheme as its content. Two internal getters return each
 * lambda.
 */
package com.prinoza.android.tveapps.feature.search

import androidx.compose.runtime.Composable
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.search.ui.screen.SearchScreen

internal object ComposableSingletons {

  object SearchFragmentKt {
    private var `lambda$950330188`: @Composable() () -> Unit = @Composable {
      SearchScreen()
    }

    private var `lambda$1951082935`: @Composable() () -> Unit = @Composable {
      // The first lambda is read only when this body runs, after both fields are set.
      AppTheme(`lambda$950330188`)
    }

    internal fun `getLambda$_1951082935`(): @Composable () -> Unit {
      return `lambda$1951082935`
    }

    internal fun `getLambda$_950330188`(): @Composable () -> Unit {
      return `lambda$950330188`
    }
  }
}
