/*
 * Shows a sponsor in two separate ways. SponsorDelegatingAdapter puts ScreenListItem.Sponsor items
 * in a delegating list through a view-binding layout. SponsorComponent draws a sponsor image with
 * a "sponsored by" label in Compose. In the adapter, createViewHolder inflates the layout, and
 * bindViewHolder hands the model's sponsorImg string to the holder to load into its image view.
 * Neither part calls the other.
 */
package com.prinoza.android.tveapps.feature.common.adapter

import android.view.ViewGroup
import com.prinoza.android.tveapps.base.ui.delegatinglist.adapter.DelegatingAdapter
import com.prinoza.android.tveapps.base.ui.delegatinglist.adapter.DelegatingItemDiffer
import com.prinoza.android.tveapps.base.ui.delegatinglist.adapter.DelegatingViewHolder
import com.prinoza.android.tveapps.base.utils.extentions.layoutInflater
import com.prinoza.android.tveapps.base.utils.extentions.loadImage
import com.prinoza.android.tveapps.databinding.ListItemSponsorBinding
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.component.sponsorlogo.SponsorLogo
import com.prinoza.android.tveapps.feature.common.ui.styles.TextStyles

class SponsorDelegatingAdapter :
    DelegatingAdapter<ScreenListItem.Sponsor, SponsorDelegatingAdapter.ViewHolder> {
    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = parent.layoutInflater
        // Inflated with the parent for layout params but not attached to it, leaving attachment to
        // the list.
        val binding : ListItemSponsorBinding = ListItemSponsorBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun bindViewHolder(model: ScreenListItem.Sponsor, viewHolder: ViewHolder) {
        viewHolder.bind(model.sponsorImg)
    }

    override val differ: DelegatingItemDiffer<ScreenListItem.Sponsor>
        get() = SponsorDiffer

    override fun isModelAppropriate(model: Any): Boolean {
        return model is ScreenListItem.Sponsor
    }

    object SponsorDiffer : DelegatingItemDiffer<ScreenListItem.Sponsor> {
        override fun content(model: ScreenListItem.Sponsor) = model.sponsorImg
        /**
         * Every sponsor model reports the same id, true, so sponsor items differ only by the image
         * string returned from content.
         */
        override fun id(model: ScreenListItem.Sponsor) = true
    }

    inner class ViewHolder(
        private val binding: ListItemSponsorBinding
    ) : DelegatingViewHolder(binding.root) {

        fun bind(
            sponsorImage: String,
        ) {
            // Unlike SponsorComponent, this path has no empty check, so every string, including an
            // empty one, reaches loadImage.
            binding.ivSponsor.loadImage(sponsorImage)
        }
    }
}

/**
 * Renders a small "sponsored by" label stacked above the sponsor logo, with an
 * 8dp gap between them.
 *
 * @param sponsorImage The sponsor logo image; the logo is shown only when it is not empty.
 * @param modifier Applied after the column's own width, height and top padding.
 * @param label Optional override for the label text. Defaults to
 *   `R.string.sponsored_by` resolved from the local context.
 */
@Composable
fun SponsorComponent(
    sponsorImage: String,
    modifier: Modifier = Modifier,
    label: String = LocalContext.current.getString(R.string.sponsored_by),
) {
    // The caller's modifier comes after fillMaxWidth, wrapContentHeight and the top margin, so any
    // padding it adds sits inside that margin.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = dimensionResource(R.dimen.sponsor_label_playlist_details_top_margin))
            .then(modifier),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The label is also its own content description, so overriding the label changes what
        // accessibility services announce.
        Text(
            text = label,
            modifier = Modifier
                .wrapContentSize()
                .semantics { contentDescription = label },
            color = colorResource(R.color.gray100),
            fontSize = 12.sp,
            letterSpacing = 0.05.em,
            style = TextStyles.medium12,
        )

        // The spacer is drawn even when the logo is skipped, so an empty sponsorImage still leaves
        // an 8dp gap under the label.
        Spacer(modifier = Modifier.height(8.dp))

        if (sponsorImage.isNotEmpty()) {
            // The logo gets a bare Modifier and takes no size or padding from this column.
            SponsorLogo(
                url = sponsorImage,
                modifier = Modifier
            )
        }
    }
}
