/*
 * Preview composables for NoConnectionDialog, held as lambdas in an object: preview puts
 * previewContent in a Scaffold, which renders a Show Dialog button and the dialog while a
 * remembered flag is true.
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

internal object ComposableSingletonsNoConnectionDialogKt {
  val showDialogText: @Composable RowScope.() -> Unit = {
    Text("Show Dialog")
  }

  /**
   * The flag starts true, so the dialog appears at once. Its positive click and dismiss both clear
   * the flag, and the button sets it again.
   */
  val previewContent: @Composable (PaddingValues) -> Unit = { _ ->
    var showDialog by remember { mutableStateOf(true) }
    Button(
        onClick = { showDialog = true },
        content = showDialogText
    )

    if (showDialog) {
      NoConnectionDialog(
          onPositiveClick = { showDialog = false },
          onDismiss = { showDialog = false },
      )
    }
  }

  val preview: @Composable () -> Unit = {
    Scaffold(content = previewContent)
  }
}
