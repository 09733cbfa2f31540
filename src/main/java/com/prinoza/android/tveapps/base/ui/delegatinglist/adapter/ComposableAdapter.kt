/*
 * Routes a mixed RecyclerView list to registered delegates and keeps scroll state for nested list
 * rows. Each item's view type is the key of the first delegate whose isModelAppropriate accepts
 * it, and that delegate handles creation, binding, recycling and attach or detach. Rows using
 * NestedDelegatingViewHolder are tracked by weak reference while visible. On recycle, list
 * submission or saveState, their currentPosition and instanceState go into maps keyed by outer
 * adapter position, and they are written back when that position binds again. The maps can go into
 * and come back from a Bundle, and instances come from Builder or createForNestedAdapter.
 */
package com.prinoza.android.tveapps.base.ui.delegatinglist.adapter

import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

/**
 * The constructor is private, so instances come only through Builder or createForNestedAdapter;
 * isInfiniteLength is called on every count and item lookup, so its answer can change between
 * calls.
 */
class ComposableAdapter private constructor(
    private val delegates: SparseArray<DelegatingAdapter<Any, DelegatingViewHolder>>,
    private val isInfiniteLength: () -> Boolean = { false }
) : ListAdapter<Any, DelegatingViewHolder>(
    DelegateAdapterItemDiffCallback(
        delegates
    )
) {
    // Maps an outer adapter position to the last currentPosition of the nested row there; it is a
    // var because restoreState swaps in a whole map.
    private var nestedPositions = hashMapOf<Int, Int>()
    // Maps an outer adapter position to the nested row's saved instanceState, which is reapplied
    // only on a full bind, not a payload bind.
    private var scrollStates = hashMapOf<Int, Parcelable>()
    // Keyed by the holder's identity hash, so rebinding the same holder overwrites its entry; a
    // collected holder yields null and is skipped.
    private val visibleNestedViewHolders = hashMapOf<Int, ViewHolderRef>()
    private var parentView: RecyclerView? = null
    // When false, recycling and saves stop recording positions and states, but entries already
    // stored are still applied on bind.
    var isSavePositionEnable = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DelegatingViewHolder {
        return delegates[viewType].createViewHolder(parent)
    }

    override fun getItemCount(): Int {
        // In infinite mode the count is Integer.MAX_VALUE so scrolling never reaches an end, and
        // getItem wraps positions back into the real list.
        return if (isInfiniteLength()) {
            Integer.MAX_VALUE
        } else {
            super.getItemCount()
        }
    }

    override fun getItem(position: Int): Any {
        val itemPosition = if (isInfiniteLength()) {
            // With 5 real items, position 12 maps to item 12 % 5 = 2.
            position % super.getItemCount()
        } else {
            position
        }
        return super.getItem(itemPosition)
    }

    override fun onBindViewHolder(
        holder: DelegatingViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A payload bind restores only the nested position and re-registers the holder, keeping
        // its current scroll state; empty payloads go through super to the full bind below.
        if (payloads.isNotEmpty()) {
            if (holder is NestedDelegatingViewHolder) {
                nestedPositions[position]?.let { holder.currentPosition = it }
                visibleNestedViewHolders[holder.hashCode()] =
                    ViewHolderRef(holder.bindingAdapterPosition, WeakReference(holder))
            }
            delegates[holder.itemViewType].bindViewHolder(getItem(position), holder, payloads)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onBindViewHolder(holder: DelegatingViewHolder, position: Int) {
        if (holder is NestedDelegatingViewHolder) {
            // Restoring by adapter position makes a row show the same nested scroll after it is
            // recycled and bound again.
            scrollStates[position]?.let { holder.instanceState = it }
            nestedPositions[position]?.let { holder.currentPosition = it }
            visibleNestedViewHolders[holder.hashCode()] =
                ViewHolderRef(holder.bindingAdapterPosition, WeakReference(holder))
        }
        delegates[holder.itemViewType].bindViewHolder(getItem(position), holder)
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Delegates are tried in key order, so when several accept an item the lowest key wins,
        // and that key is the view type onCreateViewHolder looks up.
        for (i in 0 until delegates.size()) {
            val delegate: DelegatingAdapter<Any, DelegatingViewHolder> = delegates.valueAt(i)
            if (delegate.isModelAppropriate(item)) {
                return delegates.keyAt(i)
            }
        }
        throw IllegalStateException("No AdapterDelegate for item -> $item")
    }

    override fun onViewRecycled(holder: DelegatingViewHolder) {
        if (holder is NestedDelegatingViewHolder) {
            val currentPosition = holder.currentPosition
            // State is copied before the holder is reused, keyed by the position it was showing.
            if (isSavePositionEnable == true) {
                nestedPositions[holder.bindingAdapterPosition] = currentPosition
                holder.instanceState?.let {
                    scrollStates[holder.bindingAdapterPosition] = it
                }
            }
            // Untracked so the scroll methods no longer reach a holder that is about to show
            // another item.
            visibleNestedViewHolders.remove(holder.hashCode())
        }
        delegates[holder.itemViewType].onViewRecycled(holder)
        super.onViewRecycled(holder)
    }

    override fun onViewAttachedToWindow(holder: DelegatingViewHolder) {
        delegates[holder.itemViewType].onViewAttachedToWindow(holder)
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: DelegatingViewHolder) {
        delegates[holder.itemViewType].onViewDetachedFromWindow(holder)
        super.onViewDetachedFromWindow(holder)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Kept so saveVisibleViewHolders can walk the children currently on screen.
        parentView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        parentView = null
    }

    override fun submitList(list: List<Any>?) {
        // Captures the visible nested rows' state before the diff changes what each position
        // shows, and clears tracking.
        saveStateInternal()
        super.submitList(list)
    }

    fun updateList(list: List<Any>, clearState: Boolean = false) {
        saveStateInternal()
        if (clearState) {
            // The real list goes in only from the commit callback of the empty submit, so every
            // row is rebuilt instead of diffed against the old ones.
            submitList(emptyList()) {
                submitList(list)
            }
        } else {
            submitList(list)
        }
    }

    // Passes true so tracking can survive the save, and calls super to skip a second save in
    // submitList.
    fun submitContentTabList(list: List<Any>) {
        saveStateInternal(true)
        super.submitList(list)
    }

    fun scrollFirstItemToPosition(position: Int) {
        // id is the bindingAdapterPosition at registration, so this targets the row registered at
        // outer position 0.
        visibleNestedViewHolders.values.find { it.id == 0 }?.reference?.get()?.scrollToPosition(
            position
        )
    }

    fun scrollChildrenToPosition(position: Int) {
        visibleNestedViewHolders.values.forEach {
            it.reference.get()?.scrollToPosition(position)
        }
    }

    fun scrollItemToSelectedPosition(position: Int) {
        // Scrolls the row registered at the given outer position back to its own stored
        // currentPosition.
        visibleNestedViewHolders.values.find { it.id == position }?.reference?.get()
            ?.let {
                it.scrollToPosition(it.currentPosition)
            }
    }

    // Both maps go in as serializable HashMaps; restoreState must receive this Bundle before rows
    // bind for the saved values to apply.
    fun saveState(): Bundle {
        saveStateInternal()
        return Bundle().apply {
            putSerializable(NESTED_POSITIONS_KEY, nestedPositions)
            putSerializable(STATE_BUNDLE, scrollStates)
        }
    }

    // Each map is replaced only when the Bundle holds one of the expected type; a null Bundle or
    // missing key leaves the current state as it is.
    @Suppress("UNCHECKED_CAST")
    fun restoreState(savedState: Bundle?) {
        (savedState?.getSerializable(STATE_BUNDLE) as? HashMap<Int, Parcelable>)?.let { savedStates ->
            scrollStates = savedStates
        }

        (savedState?.getSerializable(NESTED_POSITIONS_KEY) as? HashMap<Int, Int>)?.let { savedPositions ->
            nestedPositions = savedPositions
        }
    }

    // Copies currentPosition and instanceState of each still-alive tracked holder into the maps
    // under its adapter position.
    private fun saveStateInternal(isContentTabSave: Boolean? = null) {
        visibleNestedViewHolders.values.forEach {
            it.reference.get()?.let { viewHolder ->
                if (isSavePositionEnable == true) {
                    nestedPositions[viewHolder.bindingAdapterPosition] =
                        viewHolder.currentPosition
                    viewHolder.instanceState?.let { state ->
                        scrollStates[viewHolder.bindingAdapterPosition] = state
                    }
                }
            }
        }
        // For content tabs, tracking is cleared only when the shared isInitialSave flag is already
        // false, so while it is still true the tracked holders are kept.
        if (isContentTabSave == true) {
            if (!isInitialSave) {
                visibleNestedViewHolders.clear()
                isInitialSave = false
            }
        } else {
            visibleNestedViewHolders.clear()
        }
    }

    // Lets callers write adapter[i], which goes through the wrapping getItem.
    operator fun get(position: Int): Any {
        return this.getItem(position)
    }

    /**
     * Method to obtain and save all the visible viewHolders for this adapter into
     * visibleNestedViewHolders
     */
    fun saveVisibleViewHolders() {
        // Does nothing when not attached; each entry's id is the holder's bindingAdapterPosition
        // at this moment.
        parentView?.let {
            it.children.forEach { childView ->
                val viewHolder = it.getChildViewHolder(childView)
                if (viewHolder is NestedDelegatingViewHolder) {
                    visibleNestedViewHolders[viewHolder.hashCode()] =
                        ViewHolderRef(viewHolder.bindingAdapterPosition, WeakReference(viewHolder))
                }
            }
        }
    }

    class Builder {
        /**
         * Each added delegate takes the next count as key, so keys run 0, 1, 2 in add order and
         * double as view types.
         */
        private var count = 0
        private val delegates = SparseArray<DelegatingAdapter<Any, DelegatingViewHolder>>()
        /**
         * One pool per builder, handed to every nested delegate unless replaced by
         * setRecycledViewPool.
         */
        private var recycledViewPool: RecyclerView.RecycledViewPool? =
            RecyclerView.RecycledViewPool()

        fun add(vararg delegates: DelegatingAdapter<*, *>): Builder {
            delegates.forEach {
                @Suppress("UNCHECKED_CAST")
                this.delegates.put(count++, it as DelegatingAdapter<Any, DelegatingViewHolder>)
            }
            return this
        }

        fun setRecycledViewPool(pool: RecyclerView.RecycledViewPool): Builder {
            recycledViewPool = pool
            return this
        }

        fun build(): ComposableAdapter {
            // count only grows in add, so zero means no delegate was registered.
            if (count == 0) {
                throw IllegalArgumentException("Register at least one adapter")
            }
            for (i in 0 until delegates.size()) {
                val delegate = delegates[delegates.keyAt(i)]
                if (delegate is NestedDelegatingAdapter<*, *>) {
                    // Nested delegates receive the full delegate registry, and all of them get the
                    // same pool instance.
                    delegate.setInnerAdapters(delegates)
                    recycledViewPool?.let { delegate.setRecycledViewPool(it) }
                }
            }
            // Resets the shared flag so the first content-tab save after a build keeps tracking.
            isInitialSave = true
            return ComposableAdapter(delegates)
        }
    }

    companion object {
        const val NESTED_POSITIONS_KEY = "NESTED_POSITIONS_KEY"
        const val STATE_BUNDLE = "scroll_state_bundle"
        var isInitialSave = true // Flag to track the initial selection in content tabs

        /**
         * Skips Builder, so no nested wiring or flag reset happens and the given keys are used as
         * view types.
         */
        fun createForNestedAdapter(
            delegates: SparseArray<DelegatingAdapter<Any, DelegatingViewHolder>>,
            isInfiniteLength: () -> Boolean = { false }
        ): ComposableAdapter {
            return ComposableAdapter(delegates, isInfiniteLength)
        }
    }

    // id is fixed at registration and not updated if the holder later moves to another position.
    private data class ViewHolderRef(
        val id: Int,
        val reference: WeakReference<NestedDelegatingViewHolder>
    )

}
