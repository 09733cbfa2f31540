/*
 * Renders an ordered swimlane as a header plus a horizontal nested list whose items are dispatched
 * through the same delegate set this adapter holds. Each row holder wires its inner adapter and
 * spacing decoration once at creation, then `bind` sets the title and submits the row's list.
 * Scroll position of the inner list is exposed as `instanceState` through the list's layout
 * manager so it can be saved and restored per row.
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
import com.prinoza.android.tveapps.component.recyclerview.decoration.OrderedItemDecoration
import com.prinoza.android.tveapps.databinding.ListItemHorizontalSwimlaneBinding
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem

class OrderedSwimlaneDelegatingAdapter :
    NestedDelegatingAdapter<ScreenListItem.OrderedSwimlane, OrderedSwimlaneDelegatingAdapter.ViewHolder>() {

    /**
     * The inflated layout is not attached to `parent` yet; the `RecyclerView` attaches it. The
     * adapter's `delegates` are handed down so the inner list can render the same model types.
     */
    override fun createViewHolder(parent: ViewGroup): DelegatingViewHolder = ViewHolder(
        ListItemHorizontalSwimlaneBinding.inflate(parent.layoutInflater, parent, false),
        delegates
    )

    override fun bindViewHolder(model: ScreenListItem.OrderedSwimlane, viewHolder: ViewHolder) {
        viewHolder.bind(model)
    }

    override val differ = OrderedSwimlaneDiffer

    override fun isModelAppropriate(model: Any) = model is ScreenListItem.OrderedSwimlane

    object OrderedSwimlaneDiffer : DelegatingItemDiffer<ScreenListItem.OrderedSwimlane> {
        /**
         * Rows are identified by title, so two swimlanes with equal titles are treated as one item
         * by the differ.
         */
        override fun id(model: ScreenListItem.OrderedSwimlane): Any = model.title
        /**
         * Only the list is compared, so a row rebinds when its items change and not for any other
         * field.
         */
        override fun content(model: ScreenListItem.OrderedSwimlane): Any = model.list
    }

    class ViewHolder(
        val binding: ListItemHorizontalSwimlaneBinding,
        delegates: SparseArray<DelegatingAdapter<Any, DelegatingViewHolder>>
    ) : NestedDelegatingViewHolder(binding.root, delegates) {

        init {
            binding.root.apply {
                list.adapter = adapter
                // Added in `init`, not `bind`, so each holder carries exactly one decoration;
                // adding it on every bind would stack spacing.
                list.addItemDecoration(
                    OrderedItemDecoration(
                        leftSpacing = getDimensionPixelSize(R.dimen.ordered_list_left_item_spacing),
                        startSpacing = getDimensionPixelSize(R.dimen.ordered_list_start_item_spacing),
                        endSpacing = getDimensionPixelSize(R.dimen.ordered_list_end_item_spacing)
                    )
                )
            }
        }

        override var currentPosition: Int = 0

        /**
         * Returns null and ignores restores when the inner list has no layout manager.
         */
        override var instanceState: Parcelable?
            get() = binding.root.list.layoutManager?.onSaveInstanceState()
            set(value) { binding.root.list.layoutManager?.onRestoreInstanceState(value) }

        fun bind(model: ScreenListItem.OrderedSwimlane) {
            binding.root.setHeaderText(model.title)
            // Goes to the adapter supplied by `NestedDelegatingViewHolder`, which was attached to
            // the inner list in `init`.
            adapter.submitList(model.list)
        }
    }
}
