/*
 * Holds two stored composable lambdas, each drawing ActionButtonCommon with the same fixed text,
 * the shared action button style and an empty click handler. The two differ only in the icon
 * argument: resource id 0 or the play drawable.
 */
package com.prinoza.android.tveapps.component.button.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.feature.common.ui.styles.ComponentsTexStyles

internal object ComposableSingletonsActionButtonKt {
  // Text-only action button
  internal val lambda2126553930: @Composable () -> Unit = {
    ActionButtonCommon(
      text = AnnotatedString("mru"),
      icon = 0,
      textStyle = ComponentsTexStyles.actionButtonStyle,
      onClick = {},
    )
  }

  // Action button with the play icon
  internal val lambda609295343: @Composable () -> Unit = {
    ActionButtonCommon(
      text = AnnotatedString("mru"),
      icon = R.drawable.play,
      textStyle = ComponentsTexStyles.actionButtonStyle,
      onClick = {},
    )
  }
}
