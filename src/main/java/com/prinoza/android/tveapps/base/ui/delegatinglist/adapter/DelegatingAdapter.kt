package com.prinoza.android.tveapps.base.ui.delegatinglist.adapter

import android.view.ViewGroup

/**
 * One kind of list item: [ComposableAdapter] gives each item to the first delegate whose
 * [isModelAppropriate] accepts it, and diffs it with that delegate's [differ].
 */
interface DelegatingAdapter<T, VH : DelegatingViewHolder> {
    val differ: DelegatingItemDiffer<T>

    fun createViewHolder(parent: ViewGroup): DelegatingViewHolder

    fun bindViewHolder(model: T, viewHolder: VH)

    /** A partial update; by default the whole item is bound again. */
    fun bindViewHolder(model: T, viewHolder: VH, payloads: List<Any>) = bindViewHolder(model, viewHolder)

    fun isModelAppropriate(model: Any): Boolean

    fun onViewRecycled(viewHolder: VH) {}

    fun onViewAttachedToWindow(viewHolder: VH) {}

    fun onViewDetachedFromWindow(viewHolder: VH) {}
}

/** Tells list updates which items are the same ([id]) and which changed ([content]). */
interface DelegatingItemDiffer<T> {
    fun id(model: T): Any?

    fun content(model: T): Any?

    /** What changed between two versions of one item, for a partial bind; null binds it all. */
    fun payload(oldModel: T, newModel: T): Any? = null
}
