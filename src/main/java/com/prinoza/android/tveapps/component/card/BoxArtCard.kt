package com.prinoza.android.tveapps.component.card

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import kotlinx.parcelize.Parcelize

class BoxArtCard @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
  /**
   * Backed by Compose state, so assigning a new Data in setData recomposes Content. Until setData
   * is called, the card shows defaultData.
   */
  private var state by mutableStateOf(defaultData)

  @Composable
  override fun Content() {
    AppTheme {
      BoxArtCard(data = state, modifier = Modifier)
    }
  }

  fun setData(data: Data) {
    state = data
    // Also mirrors the description onto the View itself for accessibility. A null value clears it.
    contentDescription = data.contentDescription
  }

  @Parcelize
  data class Data(
    val title: String,
    val imageUrl: String,
    val metaInfo: MetaInfo,
    val analyticInfo: AnalyticInfo,
    val placeholderUrl: String? = null,
    val showLock: Boolean = false,
    val promo: Promo? = null,
    val contentDescription: String? = null,
    val subtitle: String? = null,
    val episodeTitle: String? = null
  ) : Parcelable

  @Parcelize
  data class Promo(
    val webSite: String,
    val appPackage: String,
    val contentDescription: String,
  ) : Parcelable

  companion object {
    /**
     * Empty title and image URL with EMPTY meta and analytics info, used as the placeholder before
     * real data arrives.
     */
    val defaultData = Data("", "", MetaInfo.EMPTY, AnalyticInfo.EMPTY)
  }
}
