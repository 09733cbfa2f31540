/*
 * Base view for newsletter dialogs that keeps both visibility and content in Compose state. A
 * subclass's composable content recomposes whenever show, dismiss or setData changes them.
 */
package com.prinoza.android.tveapps.feature.newsletter

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import kotlinx.parcelize.Parcelize

abstract class NewsletterFormDialog @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

  protected val showDialog = mutableStateOf(false)
  /**
   * Starts as Data(), with empty texts and the close icon shown.
   */
  protected var _data: Data by mutableStateOf(Data())

  fun show() {
    showDialog.value = true
  }

  fun dismiss() {
    showDialog.value = false
  }

  fun setData(data: Data) {
    _data = data
  }

  /**
   * Parcelize makes Data Parcelable, so it can be put into a Bundle.
   */
  @Parcelize
  data class Data(
    val title: String = "",
    val message: String = "",
    val buttonText: String = "",
    val showCloseIcon: Boolean = true
  ) : Parcelable
}
