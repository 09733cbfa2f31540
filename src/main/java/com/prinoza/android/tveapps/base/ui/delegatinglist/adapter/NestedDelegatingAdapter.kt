package com.prinoza.android.tveapps.base.ui.delegatinglist.adapter

import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

/**
 * A delegate whose rows hold a list of their own. [ComposableAdapter.Builder] hands it the outer
 * list's delegates, so inner lists show the same kinds of items.
 */
abstract class NestedDelegatingAdapter<T, VH : NestedDelegatingViewHolder> : DelegatingAdapter<T, VH> {
    protected var delegates = SparseArray<DelegatingAdapter<Any, DelegatingViewHolder>>()
        private set
    protected var recycledViewPool: RecyclerView.RecycledViewPool? = null
        private set

    fun setInnerAdapters(delegates: SparseArray<DelegatingAdapter<Any, DelegatingViewHolder>>) {
        this.delegates = delegates
    }

    fun setRecycledViewPool(pool: RecyclerView.RecycledViewPool) {
        recycledViewPool = pool
    }
}

/**
 * A row holding an inner list; [currentPosition] and [instanceState] let the outer adapter keep the
 * inner list's place across recycling.
 */
abstract class NestedDelegatingViewHolder(
    view: View,
    delegates: SparseArray<DelegatingAdapter<Any, DelegatingViewHolder>>,
) : DelegatingViewHolder(view) {
    val adapter: ComposableAdapter = ComposableAdapter.createForNestedAdapter(delegates)

    abstract var currentPosition: Int

    abstract var instanceState: Parcelable?

    fun scrollToPosition(position: Int) {
        currentPosition = position
        itemView.findList()?.scrollToPosition(position)
    }

    private fun View.findList(): RecyclerView? =
        this as? RecyclerView ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.findList() }
}
