/*
 * Preview composables for AppAlertDialog, held as lambdas in an object: preview wraps
 * previewContent in a Scaffold, which shows a Show Dialog button and the dialog while a remembered
 * flag is set.
 */
package com.prinoza.android.tveapps.feature.common.ui.dialog

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

internal object ComposableSingletonsAppAlertDialogKt {
  val showDialogText: @Composable RowScope.() -> Unit = {
    Text("Show Dialog")
  }

  /**
   * The flag starts true, so the dialog is visible on first render. Negative click and dismiss
   * clear it and the button sets it again; positive click leaves it open.
   */
  val previewContent: @Composable (PaddingValues) -> Unit = { _ ->
    var showDialog by remember { mutableStateOf(true) }
    Button(
        onClick = { showDialog = true },
        content = showDialogText
    )

    if (showDialog) {
      AppAlertDialog(
          title = "Title",
          message = "Message",
          onPositiveClick = {},
          onNegativeClick = { showDialog = false },
          onDismiss = { showDialog = false },
      )
    }
  }

  val preview: @Composable () -> Unit = {
    Scaffold(content = previewContent)
  }
}
