/*
 * Shows a ScreenListItem.Swimlane as a row that holds its own inner list. createViewHolder
 * inflates the row and passes this adapter's delegates to a ViewHolder, which sets up the inner
 * list once in init. bindViewHolder then fills the header, either the subtitle or the sponsor
 * label and image, and submits the model's list to the inner adapter. StandardSwimlaneDiffer
 * matches lanes by title and compares their item lists. instanceState lets callers save and
 * restore the inner list's layout manager state.
 */
package com.prinoza.android.tveapps.feature.common.adapter

import android.os.Parcelable
import android.util.SparseArray
import android.view.ViewGroup
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.delegatinglist.adapter.DelegatingAdapter
import com.prinoza.android.tveapps.base.ui.delegatinglist.adapter.DelegatingItemDiffer
import com.prinoza.android.tveapps.base.ui.delegatinglist.adapter.DelegatingViewHolder
import com.prinoza.android.tveapps.base.ui.delegatinglist.adapter.NestedDelegatingAdapter
import com.prinoza.android.tveapps.base.ui.delegatinglist.adapter.NestedDelegatingViewHolder
import com.prinoza.android.tveapps.base.utils.extentions.getDimensionPixelSize
import com.prinoza.android.tveapps.base.utils.extentions.layoutInflater
import com.prinoza.android.tveapps.component.recyclerview.decoration.SpaceItemDecoration
import com.prinoza.android.tveapps.databinding.ListItemHorizontalSwimlaneBinding
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem

class SwimlaneDelegatingAdapter : NestedDelegatingAdapter<ScreenListItem.Swimlane, SwimlaneDelegatingAdapter.ViewHolder>() {
    override fun createViewHolder(parent: ViewGroup): DelegatingViewHolder {
        // attachToParent is false, so the outer RecyclerView adds the row itself; the delegates
        // map is handed on for the holder's inner list.
        val binding = ListItemHorizontalSwimlaneBinding.inflate(parent.layoutInflater, parent, false)
        return ViewHolder(binding, delegates)
    }

    override fun bindViewHolder(model: ScreenListItem.Swimlane, viewHolder: ViewHolder) {
        viewHolder.bind(model)
    }

    /**
     * Only Swimlane models are routed here; every other model gets false.
     */
    override fun isModelAppropriate(model: Any) = model is ScreenListItem.Swimlane

    override val differ = StandardSwimlaneDiffer

    class ViewHolder(
        val binding: ListItemHorizontalSwimlaneBinding,
        delegates: SparseArray<DelegatingAdapter<Any, DelegatingViewHolder>>
    ) : NestedDelegatingViewHolder(binding.root, delegates) {
        init {
            // The adapter and the decoration are set once per holder, not in bind, so a recycled
            // holder does not pile up extra decorations.
            binding.root.list.adapter = adapter
            binding.root.list.addItemDecoration(SpaceItemDecoration(0, itemSpacing = getDimensionPixelSize(R.dimen.list_item_spacing), lineSpacing = getDimensionPixelSize(R.dimen.vertical_list_item_horizontal_spacing)))
        }

        fun bind(model: ScreenListItem.Swimlane) {
            binding.root.setHeaderText(model.title)
            // A null or empty sponsorImg shows the model's subtitle and hides the image; otherwise
            // the subtitle slot shows the sponsored-by string and the sponsor image instead.
            if (model.sponsorImg.isNullOrEmpty()) {
                binding.root.hideImage()
                binding.root.setSubtitleText(model.subtitle)
            } else {
                binding.root.setSubtitleText(binding.root.resources.getString(R.string.sponsored_by), true)
                binding.root.setImage(model.sponsorImg)
            }
            // The inner list is replaced on every bind, including when a recycled holder is bound
            // to a different swimlane.
            adapter.submitList(model.list)
        }

        override var currentPosition: Int = 0

        /**
         * Reads and writes the inner list's layout manager state; with no layout manager set, the
         * getter returns null and the setter does nothing.
         */
        override var instanceState: Parcelable?
            get() = binding.root.list.layoutManager?.onSaveInstanceState()
            set(value) {
                binding.root.list.layoutManager?.onRestoreInstanceState(value)
            }
    }

    /**
     * id is the title, so two lanes with equal titles share one identity; content is the item
     * list, so any change inside the list counts as changed content.
     */
    object StandardSwimlaneDiffer : DelegatingItemDiffer<ScreenListItem.Swimlane> {
        override fun id(model: ScreenListItem.Swimlane) = model.title

        override fun content(model: ScreenListItem.Swimlane) = model.list
    }
}
