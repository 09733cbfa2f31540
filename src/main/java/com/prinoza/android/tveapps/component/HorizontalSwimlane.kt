package com.prinoza.android.tveapps.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.utils.extentions.getInteger
import com.prinoza.android.tveapps.base.utils.extentions.loadImage
import com.prinoza.android.tveapps.base.utils.extentions.setMaxLength
import com.prinoza.android.tveapps.databinding.SwimlaneHorizontalBinding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.component.card.BoxArtCard
import com.prinoza.android.tveapps.component.card.ContinueWatchingCard
import com.prinoza.android.tveapps.component.card.OrderedCard
import com.prinoza.android.tveapps.component.card.SeeAllCard
import com.prinoza.android.tveapps.component.card.StandardCard
import com.prinoza.android.tveapps.component.sponsorlogo.SponsorLogo
import com.prinoza.android.tveapps.feature.common.model.Card
import com.prinoza.android.tveapps.feature.common.ui.clickable
import com.prinoza.android.tveapps.feature.common.ui.styles.TextStyles

class HorizontalSwimlane @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: SwimlaneHorizontalBinding
    private val list: RecyclerView
    private val title: TextView

    init {
        // The two-argument inflate adds the inflated views to this layout, so the vertical
        // orientation below decides how they stack.
        binding = SwimlaneHorizontalBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL

        list = binding.rvList
        title = binding.tvTitle
    }

    fun getList(): RecyclerView {
        return list
    }

    fun getTitle(): TextView {
        return title
    }

    fun setHeaderText(title: CharSequence?){
        binding.tvTitle.text = title
    }

    fun setSubtitleText(
        subtitle: CharSequence?, isSponsorTitle: Boolean = false
    ) {
        // The title limit is reset on every call, so passing null or empty also restores the limit
        // for titles without a subtitle.
        if (subtitle.isNullOrEmpty()) {
            binding.tvSubtitle.visibility = GONE
            binding.tvSponsorLabel.visibility = GONE

            binding.tvTitle.setMaxLength(
                getInteger(R.integer.playlist_title_limit)
            )
        } else {
            // Only the visible view gets the new text. The hidden one keeps whatever it held
            // before.
            if (isSponsorTitle) {
                binding.tvSponsorLabel.text = subtitle
            } else {
                binding.tvSubtitle.text = subtitle
            }

            binding.tvSubtitle.visibility = if (isSponsorTitle) GONE else VISIBLE
            binding.tvSponsorLabel.visibility = if (isSponsorTitle) VISIBLE else GONE

            binding.tvTitle.setMaxLength(
                getInteger(R.integer.playlist_title_limit_with_subtitle)
            )
        }
    }

    fun setImage(image: String) {
        // Zeroes the logo's bounds until the next layout pass, before the new image loads.
        binding.imgLogo.layout(0,0,0,0)
        binding.imgLogo.loadImage(image)
        binding.imgLogo.visibility = VISIBLE
    }

    /**
     * GONE, so the logo takes no space. setImage makes it visible again.
     */
    fun hideImage() {
        binding.imgLogo.visibility = GONE
    }
}


/**
 * Renders a titled row of cards; the header block takes its horizontal inset from a resource,
 * independent of contentPadding, so title and first card can sit at different offsets. With the
 * default itemSpacing of 0.dp, cards touch unless the card itself adds padding.
 */
@Composable
fun HorizontalSwimlane(
    title: String?,
    subtitle: String?,
    sponsored: Boolean?,
    sponsorLogo: String?,
    items: List<Card>,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(
        start = 0.dp,
        end = 0.dp,
        top = 0.dp,
        bottom = 0.dp
    ),
    itemSpacing: Dp = 0.dp,
    onItemClick: (Card) -> Unit = {}
) {
    // Read once here so each applyAccessibilityTag call below reuses the same context.
    val context = LocalContext.current
    // The header Column always precedes the LazyRow, even when the title is null.
    Column(
        modifier = modifier
    ) {
        // Title
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(id = R.dimen.vertical_list_item_horizontal_spacing)
                )
                .padding(
                    bottom = dimensionResource(id = R.dimen.swimlane_title_padding)
                )
        ) {
            // A null title becomes an empty string, so the header still lays out rather than
            // collapsing.
            Text(
                text = title ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .applyAccessibilityTag(
                        R.id.tv_title,
                        context = context
                    ),
                color = Color.White,
                fontSize = dimensionResource(id = R.dimen.row_title_size).value.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )

            // Subtitle
            if (subtitle != null && subtitle.isNotEmpty() && sponsored == false) {
                // The subtitle appears here only when sponsored is exactly false; when sponsored
                // is null, the subtitle appears neither here nor as sponsor text.
                Text(
                    text = subtitle,
                    modifier = Modifier
                        .fillMaxWidth()
                        .applyAccessibilityTag(
                            R.id.tv_subtitle,
                            context = context
                        ),
                    color = colorResource(id = R.color.gray200_legacy),
                    fontSize = dimensionResource(id = R.dimen.row_title_size).value.sp,
                    lineHeight = (dimensionResource(id = R.dimen.row_title_size).value * 0.7).sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2

                )
            }

            // The header's bottom padding applies below this row even when it shows neither
            // sponsor text nor logo.
            Row(
                modifier =
                Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Sponsor Text
                if (subtitle != null && subtitle.isNotEmpty() && sponsored == true) {
                    // Shown only when sponsored is exactly true, so the same subtitle string never
                    // appears twice.
                    Text(
                        text = subtitle,
                        modifier = Modifier
                            .wrapContentSize()
                            .applyAccessibilityTag(
                                tag = R.id.sponsored_by,
                                context = context,
                                description = subtitle ?: ""
                            ),
                        color = colorResource(id = R.color.gray100),
                        fontSize = 12.sp,
                        letterSpacing = 0.05.sp,
                        style = TextStyles.medium12
                    )
                }
                // Added unconditionally, so a logo without sponsor text still starts 8dp in.
                Spacer(modifier = Modifier.width(8.dp))
                // Sponsor Logo
                if (!sponsorLogo.isNullOrEmpty()) {
                    // Skipped for both null and empty strings, so an empty URL never reaches
                    // SponsorLogo.
                    SponsorLogo(
                        url = sponsorLogo,
                        modifier = Modifier
                            .applyAccessibilityTag(
                                tag = R.id.sponsor_logo,
                                context
                            )
                    )
                }
            }
        }
        // Horizontal Swimlane
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .applyAccessibilityTag(
                    R.id.rv_list,
                    context = context
                ),
            contentPadding = contentPadding,
            horizontalArrangement = Arrangement.spacedBy(itemSpacing),
        ) {
            // Items are indexed by position, so the list must not change size while this row
            // composes.
            items(
                count = items.size
            ) { index ->
                val mItem = items[index]
                // Each branch fixes its own card size; BoxArt fixes only the width, while
                // ContinueWatching and Standard fix both dimensions from resources.
                when (mItem) {
                    is Card.BoxArt -> {
                        // A fixed 180dp width with wrapped height lets the card's content decide
                        // its height.
                        BoxArtCard(
                            data = mItem.data,
                            modifier = Modifier
                                .width(180.dp)
                                .wrapContentHeight()
                                .clickable(onClick = { onItemClick(mItem) }),
                        )
                    }

                    is Card.ContinueWatching -> {
                        ContinueWatchingCard(
                            data = mItem.data,
                            modifier = Modifier
                                .width(
                                    dimensionResource(id = R.dimen.continue_watching_width)
                                )
                                .height(
                                    dimensionResource(id = R.dimen.continue_watching_height)
                                )
                                .clickable(onClick = { onItemClick(mItem) }),
                        )
                    }

                    is Card.Ordered -> {
                        // OrderedCard receives the click through onClick rather than the clickable
                        // modifier. The 22dp padding surrounds every card, so two adjacent ordered
                        // cards sit 44dp plus itemSpacing apart.
                        OrderedCard(
                            data = mItem.data,
                            fontSize = dimensionResource(id = R.dimen.ordered_card_number_font_size).value.sp,
                            onClick = { onItemClick(mItem) },
                            modifier = Modifier
                                .padding(22.dp)
                                .wrapContentWidth()
                                .wrapContentHeight()
                        )

                    }

                    is Card.Standard -> {
                        // Width and height both come from resources, so every standard card has
                        // the same footprint.
                        StandardCard(
                            data = mItem.data,
                            modifier = Modifier
                                .width(
                                    dimensionResource(id = R.dimen.standard_card_width)
                                )
                                .height(
                                    dimensionResource(id = R.dimen.standard_card_height)
                                )
                                .clickable(
                                    onClick = { onItemClick(mItem) }
                                ),

                            )
                    }

                    is Card.SeeMore -> {
                        // SeeAllCard gets no card data; the click passes the Card.SeeMore item
                        // itself to onItemClick.
                        SeeAllCard(
                            modifier = Modifier
                                .width(
                                    dimensionResource(id = R.dimen.see_more_width)
                                )
                                .clickable(onClick = { onItemClick(mItem) })
                        )
                    }
                }
            }
        }
    }
}
