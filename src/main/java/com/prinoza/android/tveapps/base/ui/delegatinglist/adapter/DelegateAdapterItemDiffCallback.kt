/*
 * Lets ListAdapter's diff ask the differ of the delegate that accepts an item for identity,
 * content equality and change payload. Items of different runtime classes are never the same or
 * equal, and payloads come from the old item's differ.
 */
package com.prinoza.android.tveapps.base.ui.delegatinglist.adapter

import android.util.SparseArray
import androidx.recyclerview.widget.DiffUtil

class DelegateAdapterItemDiffCallback(
    private val delegates: SparseArray<DelegatingAdapter<Any, DelegatingViewHolder>>,
) : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem.javaClass != newItem.javaClass) {
            return false
        }
        val differ = findDiffer(oldItem)
        // When no delegate accepts the item both sides are null, so two items of the same class
        // count as the same.
        return differ?.id(oldItem) == differ?.id(newItem)
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem.javaClass != newItem.javaClass) {
            return false
        }

        val differ = findDiffer(oldItem)
        return differ?.content(oldItem) == differ?.content(newItem)
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        val differ = findDiffer(oldItem)
        if (differ != null) {
            return differ.payload(oldItem, newItem)
        }
        return null
    }

    private fun findDiffer(item: Any): DelegatingItemDiffer<Any>? {
        for (i in 0 until delegates.size()) {
            // Treats i as a key, which matches Builder's keys 0 to n-1; the first accepting
            // delegate wins.
            val delegate = delegates.get(i)
            if (delegate.isModelAppropriate(item)) {
                return delegate.differ
            }
        }
        return null
    }
}
