/*
 * Shows ScreenListItem.StreamingBanner items in a delegating list, using an inflated
 * streaming-banner layout whose root view takes the banner data. Matching models are routed here
 * and each holder inflates its own binding. Each bind passes both the banner data and the
 * adapter's click callback to that root view.
 */
package com.prinoza.android.tveapps.feature.common.adapter

import com.prinoza.android.tveapps.base.ui.delegatinglist.adapter.DelegatingAdapter
import com.prinoza.android.tveapps.base.ui.delegatinglist.adapter.DelegatingItemDiffer
import com.prinoza.android.tveapps.base.ui.delegatinglist.adapter.DelegatingViewHolder
import com.prinoza.android.tveapps.base.utils.extentions.layoutInflater
import com.prinoza.android.tveapps.component.banner.StreamingBannerView
import com.prinoza.android.tveapps.component.button.ActionButton
import com.prinoza.android.tveapps.databinding.ListItemStreamingBannerBinding
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem
import android.view.ViewGroup

class StreamingBannerDelegatingAdapter(
    private val onClick: (ActionButton, StreamingBannerView.Data) -> Unit
) : DelegatingAdapter<ScreenListItem.StreamingBanner, StreamingBannerDelegatingAdapter.ViewHolder> {

    override fun isModelAppropriate(model: Any): Boolean = model is ScreenListItem.StreamingBanner

    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(ListItemStreamingBannerBinding.inflate(parent.layoutInflater, parent, false))
    }

    override fun bindViewHolder(model: ScreenListItem.StreamingBanner, viewHolder: ViewHolder) {
        viewHolder.bind(model.data)
    }

    override val differ: DelegatingItemDiffer<ScreenListItem.StreamingBanner>
        get() = StreamingEventBannerDiff

    inner class ViewHolder(private val binding: ListItemStreamingBannerBinding) : DelegatingViewHolder(binding.root) {
        private var model: StreamingBannerView.Data? = null
        fun bind(model: StreamingBannerView.Data) {
            this.model = model
            with(binding.root) {
                setData(model)
                // The adapter's callback is handed to the view as it is on every bind. The view
                // decides which ActionButton and which data it passes when a click happens.
                setOnClick(this@StreamingBannerDelegatingAdapter.onClick)
            }
        }
    }

    // Only one banner is expected in a list, so every item shares the same id
    private object StreamingEventBannerDiff : DelegatingItemDiffer<ScreenListItem.StreamingBanner> {
        /**
         * Returning the differ object itself gives every banner the same id. A new banner
         * therefore takes the old one's place, and only content decides whether it is rebound.
         */
        override fun id(model: ScreenListItem.StreamingBanner): Any = StreamingEventBannerDiff
        /**
         * The whole model serves as the content value, so a rebind happens whenever the model's
         * equality reports a change.
         */
        override fun content(model: ScreenListItem.StreamingBanner): Any = model
    }
}
