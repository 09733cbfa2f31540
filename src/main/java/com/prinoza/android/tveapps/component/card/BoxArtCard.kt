/*
 * Draws a poster card for a content item, either through a view class that hosts Compose or by
 * calling the composable directly. The view keeps a Data value in Compose state, so each setData
 * call recomposes Content, which wraps the composable in AppTheme. The composable loads the poster
 * through AdaptiveImage. An image listener flips a remembered failure flag, and while that flag is
 * set the title is drawn centred over the poster and the rows below it are dropped. QA metadata
 * built from the item tags both the outer box and the poster.
 */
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
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.rememberAsyncImagePainter
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.component.AdaptiveImage
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.core.domain.mapper.qaJson
import com.prinoza.android.tveapps.feature.common.tools.Pixel4Preview
import com.prinoza.android.tveapps.feature.common.ui.styles.ComponentsTexStyles

/**
 * View wrapper for view-based layouts; JvmOverloads generates the one-, two- and three-argument
 * constructors that view inflation and plain code call.
 */
class BoxArtCard @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
  /**
   * Backed by mutableStateOf, so assigning a new Data recomposes Content; until setData runs it
   * holds defaultData.
   */
  private var state by mutableStateOf(defaultData)

  @Composable
  override fun Content() {
    AppTheme {
      BoxArtCard(data = state, modifier = Modifier)
    }
  }

  /**
   * Updates the rendered card and also copies the description onto the view itself, so a null
   * description leaves the view with none.
   */
  fun setData(data: Data) {
    state = data
    contentDescription = data.contentDescription
  }

  /**
   * Parcelable so a card's data can travel in a Bundle; only title, imageUrl, metaInfo and
   * analyticInfo have no default.
   */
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

  /**
   * Parcelable as well, because Data holds it as an optional field and a Parcelable class needs
   * every property to be parcelable.
   */
  @Parcelize
  data class Promo(
    val webSite: String,
    val appPackage: String,
    val contentDescription: String,
  ) : Parcelable

  companion object {
    /**
     * With an empty title, the composable draws no title, subtitle or episode rows below the
     * poster as long as no image failure has been flagged.
     */
    val defaultData = Data("", "", MetaInfo.EMPTY, AnalyticInfo.EMPTY)
  }
}

/**
 * Takes all content from data; the only state it owns is the load-failure flag and the cached QA
 * metadata.
 */
@Composable
fun BoxArtCard(
    data: BoxArtCard.Data,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Remembered without a key, so a value set for one item survives a change of data until the
    // next successful load or flagged error.
    val imageLoadingFailed = remember { mutableStateOf(false) }
    // Keyed on assetId alone, so a new title, image URL or index with the same assetId reuses the
    // earlier JSON.
    val qaMetadata = remember(data.metaInfo.assetId) {
        qaJson(
            title = data.metaInfo.title,
            assetId = data.metaInfo.assetId,
            previewUrl = data.imageUrl,
            contentType = data.metaInfo.contentType.toString(),
            index = data.analyticInfo.itemIndex,
        )
    }
    // The outer box carries the card tag, while the caller's modifier is applied to the inner
    // ConstraintLayout instead.
    Box(
        modifier = Modifier.applyAccessibilityTag(R.id.card, context, qaMetadata),
    ) {
        ConstraintLayout(
            modifier = Modifier.then(modifier),
        ) {
            // Six references; lock, overlayTitle, subtitle and episode stay unattached whenever
            // their conditional blocks are skipped.
            val (poster, lock, title, overlayTitle, subtitle, episode) = createRefs()
            val painter = rememberAsyncImagePainter(model = data.placeholderUrl)

            // The poster fills the width at a 7:9 width-to-height ratio; for example, 140 dp wide
            // gives 140 × 9 / 7 = 180 dp tall.
            AdaptiveImage(
                url = data.imageUrl,
                modifier = Modifier
                    .constrainAs(poster) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .clip(RoundedCornerShape(4.dp))
                    .background(color = colorResource(id = R.color.gray900))
                    .aspectRatio(7f / 9f)
                    .applyAccessibilityTag(R.id.iv_poster, context, qaMetadata)
                    .semantics { contentDescription = data.contentDescription ?: "" },
                fallbackUrl = data.placeholderUrl,
                placeholder = painter,
                contentScale = ContentScale.Crop,
                placeholderContentScale = ContentScale.Crop,
                requestBuilder = {
                    listener(
                        object : ImageRequest.Listener {
                            override fun onCancel(request: ImageRequest) {
                                // empty implementation, just for satisfying listener interface.
                            }

                            // The flag is set only when the request's IntSize tag is absent or
                            // nonzero and its String tag equals "fallback". An error from a
                            // zero-size request, or from one without that tag, leaves the flag as
                            // it was.
                            override fun onError(request: ImageRequest, result: ErrorResult) {
                                val size = request.tags.tag(IntSize::class.java)
                                if (size == null || size != IntSize.Zero) {
                                    (request.tags.tag(String::class.java)).let { tag ->
                                        if (tag == "fallback") {
                                            imageLoadingFailed.value = true
                                        }
                                    }
                                }
                            }

                            override fun onStart(request: ImageRequest) {
                                // empty implementation, just for satisfying listener interface.
                            }

                            // Any successful load clears the flag, which brings back the rows
                            // below the poster and removes the overlay title.
                            override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                                imageLoadingFailed.value = false
                            }
                        },
                    )
                },
            )

            // The lock icon sits at the poster's bottom-end corner, 7 dp in from the end edge and
            // 10 dp up from the bottom.
            if (data.showLock) {
                Image(
                    painter = painterResource(id = R.drawable.ic_lock),
                    contentDescription = null,
                    modifier = Modifier
                        .applyAccessibilityTag(R.id.iv_key_icon, context)
                        .constrainAs(lock) {
                            end.linkTo(poster.end, margin = 7.dp)
                            bottom.linkTo(poster.bottom, margin = 10.dp)
                        },
                )
            }

            // The overlay title is centred inside the poster bounds with 12 dp side padding and at
            // most two lines; it is drawn even when the title is empty.
            if (imageLoadingFailed.value) {
                Text(
                    modifier = Modifier
                        .applyAccessibilityTag(R.id.tv_slot1, context)
                        .constrainAs(overlayTitle) {
                            top.linkTo(poster.top)
                            start.linkTo(poster.start)
                            end.linkTo(poster.end)
                            bottom.linkTo(poster.bottom)
                        }
                        .padding(horizontal = 12.dp),
                    text = data.title,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = ComponentsTexStyles.boxArtSlot1,
                )
            }

            // Requires a nonempty title and no flagged failure, so these rows and the overlay
            // title never show together.
            if (data.title.isNotEmpty() && !imageLoadingFailed.value) {
                // minLines 2 reserves two lines of height even for a short title, so the rows
                // below start at the same offset on every card.
                Text(
                    modifier = Modifier
                        .applyAccessibilityTag(R.id.tv_slot1, context)
                        .constrainAs(title) {
                            top.linkTo(poster.bottom, margin = 6.dp)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                    text = data.title,
                    textAlign = TextAlign.Center,
                    style = ComponentsTexStyles.boxArtSlot1,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    minLines = 2,
                )
                // The subtitle row is laid out whenever the title row is, drawing an empty string
                // with one reserved line when subtitle is null.
                Text(
                    modifier = Modifier
                        .applyAccessibilityTag(R.id.tv_slot2, context)
                        .constrainAs(subtitle) {
                            top.linkTo(title.bottom, margin = 6.dp)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                    text = data.subtitle ?: "",
                    textAlign = TextAlign.Center,
                    style = ComponentsTexStyles.cardSlot2,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    minLines = 1,
                )
                // The episode row appears only for a non-null, nonempty episodeTitle.
                data.episodeTitle?.let {
                    if (it.isNotEmpty()) {
                        Text(
                            modifier = Modifier
                                .applyAccessibilityTag(R.id.tv_slot3, context)
                                .constrainAs(episode) {
                                    // Anchors under the title when subtitle is null or empty,
                                    // otherwise under the subtitle. For example, with no subtitle
                                    // the episode line starts 6 dp below the title.
                                    top.linkTo(
                                        if (data.subtitle.isNullOrEmpty()) title.bottom else subtitle.bottom,
                                        margin = 6.dp,
                                    )
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                },
                            text = it,
                            textAlign = TextAlign.Center,
                            style = ComponentsTexStyles.cardSlot3,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun BoxArtEmptyPreview() {
    AppTheme {
    }
}

@Composable
private fun BoxArtJustImagePreview() {
    AppTheme {
    }
}

@Composable
private fun BoxArtWithTitlePreview() {
    AppTheme {
    }
}

@Composable
private fun BoxArtWithLockedPreview() {
    AppTheme {
    }
}

@Pixel4Preview
@Composable
private fun BoxArtOnScreenPreview() {
    AppTheme {
    }
}
