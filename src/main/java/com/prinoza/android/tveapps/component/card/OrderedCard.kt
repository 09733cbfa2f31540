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

class OrderedCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    @Parcelize
    data class Data(
        val title: String,
        val imageUrl: String,
        val metaInfo: MetaInfo,
        val analyticInfo: AnalyticInfo,
        val placeholderUrl: String? = null,
        val showLock: Boolean = false,
        val contentDescription: String? = null,
        val number: Int = 1
    ) : Parcelable

    companion object {
        /**
         * Shown until setData is first called.
         */
        val defaultData = Data("", "", MetaInfo.EMPTY, AnalyticInfo.EMPTY)
    }

    /**
     * Compose state, so each setData call recomposes Content with the new data.
     */
    private var state by mutableStateOf(defaultData)

    @Composable
    override fun Content() {
        AppTheme {
            val cardData = state
            OrderedCard(
                data = cardData,
                onClick = { },
                modifier = Modifier
            )
        }
    }

    fun setData(data: Data) {
        state = data
        // Sets the View's own description so accessibility services outside Compose can read it. A
        // null value clears it.
        contentDescription = data.contentDescription
    }
}
