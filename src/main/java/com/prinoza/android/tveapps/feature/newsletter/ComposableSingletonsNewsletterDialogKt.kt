/*
 * Holds composable lambdas as vals of one object, so each lambda is created once when the object
 * initialises and is then reused.
 */
package com.prinoza.android.tveapps.feature.newsletter

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.prinoza.android.tveapps.R

object `ComposableSingletons$NewsletterDialogKt` {
  /**
   * Passes a third lambda that returns false.
   */
  internal val `lambda$-1355265379`: @Composable () -> Unit = {
    SingUpDialog(previewData, { }, { false }, { })
  }

  internal val `lambda$-492064478`: @Composable () -> Unit = {
    MessageDialog(previewData, { })
  }

  /**
   * Same call as the first lambda, but the third lambda returns true.
   */
  internal val `lambda$1628728679`: @Composable () -> Unit = {
    SingUpDialog(previewData, { }, { true }, { })
  }

  internal val `lambda$1817438104`: @Composable () -> Unit = {
    MessageDialog(previewData, { })
  }

  /**
   * Close icon whose description comes from string resources.
   */
  internal val `lambda$331724126`: @Composable () -> Unit = {
    Icon(painter = painterResource(R.drawable.ic_close_black),
        contentDescription = stringResource(R.string.close))
  }
}
