/*
 * Shows the movies as a ListAdapter, so the lists passed to submitList are diffed against the
 * displayed one. Each tile shows the program's title. A tap reports the program to the listener
 * set through setItemClickListener. The spacing is the one DecorationAdapters applies to this
 * section.
 */
package com.prinoza.android.tveapps.fragment.movies.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import graphql.core.model.Program
import grid.ColumnsSpec
import spacing.MoviesSpacing

/** The selected network's movies, one titled tile each; a tap reports the movie. */
class MoviesAdapter(
    override val columnsSpec: ColumnsSpec,
    override val spacing: MoviesSpacing,
) : ListAdapter<Program, MoviesAdapter.TileHolder>(SAME_PROGRAM), GridSection {
    /**
     * Null until a listener is set. Taps before then do nothing.
     */
    private var onItemClick: ((Program) -> Unit)? = null

    fun setItemClickListener(listener: (Program) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileHolder =
        TileHolder(TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: TileHolder, position: Int) {
        // The program comes from the current list at this position.
        val program = getItem(position)
        holder.title.text = program.title
        // The listener is read at click time, so it may be set after binding.
        holder.title.setOnClickListener { onItemClick?.invoke(program) }
    }

    class TileHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    private companion object {
        val SAME_PROGRAM = object : DiffUtil.ItemCallback<Program>() {
            // Identity uses full equality, so a program whose fields change is treated as removed
            // and reinserted, not as updated.
            override fun areItemsTheSame(oldItem: Program, newItem: Program) = oldItem == newItem
            override fun areContentsTheSame(oldItem: Program, newItem: Program) = oldItem == newItem
        }
    }
}
