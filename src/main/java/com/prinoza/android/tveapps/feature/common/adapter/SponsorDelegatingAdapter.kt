package com.prinoza.android.tveapps.feature.common.adapter

import android.view.ViewGroup
import com.prinoza.android.tveapps.base.ui.delegatinglist.adapter.DelegatingAdapter
import com.prinoza.android.tveapps.base.ui.delegatinglist.adapter.DelegatingItemDiffer
import com.prinoza.android.tveapps.base.ui.delegatinglist.adapter.DelegatingViewHolder
import com.prinoza.android.tveapps.base.utils.extentions.layoutInflater
import com.prinoza.android.tveapps.base.utils.extentions.loadImage
import com.prinoza.android.tveapps.databinding.ListItemSponsorBinding
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem

class SponsorDelegatingAdapter :
    DelegatingAdapter<ScreenListItem.Sponsor, SponsorDelegatingAdapter.ViewHolder> {
    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = parent.layoutInflater
        // The parent is passed to give the root its layout params, but attaching is left to the
        // list, hence false.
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
         * Every Sponsor item returns the same id, so items are compared only by their image
         * string.
         */
        override fun id(model: ScreenListItem.Sponsor) = true
    }

    inner class ViewHolder(
        private val binding: ListItemSponsorBinding
    ) : DelegatingViewHolder(binding.root) {

        fun bind(
            sponsorImage: String,
        ) {
            // Loads on every bind so a reused holder shows this item's image instead of the
            // previous one.
            binding.ivSponsor.loadImage(sponsorImage)
        }
    }
}
