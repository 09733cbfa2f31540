/*
 * Shows one title per program through a ListAdapter, which diffs each submitted list with
 * SAME_PROGRAM; a tile's tap reads its position at that moment and reports the program and
 * position through the listener set before.
 */
package com.prinoza.android.tveapps.fragment.shows.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import graphql.core.model.Program

/** The older shows screen's grid: one titled tile per show or special; a tap reports it with its position. */
class ShowsAdapter : ListAdapter<Program, ShowsAdapter.TileHolder>(SAME_PROGRAM) {
    private var onProgramClick: ((Program, Int) -> Unit)? = null

    fun setOnProgramClickListener(listener: (Program, Int) -> Unit) {
        onProgramClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileHolder =
        TileHolder(TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: TileHolder, position: Int) {
        val program = getItem(position)
        holder.title.text = program.title
        holder.title.setOnClickListener {
            // The position is read on the tap rather than kept from the bind, so a moved tile
            // reports where it is now; a tile being removed has NO_POSITION and reports nothing.
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) onProgramClick?.invoke(getItem(at), at)
        }
    }

    class TileHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    private companion object {
        val SAME_PROGRAM = object : DiffUtil.ItemCallback<Program>() {
            // Item and content checks are the same equality, so a changed program shows up as
            // removed and inserted rather than updated in place.
            override fun areItemsTheSame(oldItem: Program, newItem: Program) = oldItem == newItem
            override fun areContentsTheSame(oldItem: Program, newItem: Program) = oldItem == newItem
        }
    }
}
