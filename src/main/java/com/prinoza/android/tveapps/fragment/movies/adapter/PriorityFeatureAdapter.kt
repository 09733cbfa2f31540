package com.prinoza.android.tveapps.fragment.movies.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.prinoza.mobile.domain.entities.featurescarousel.CarouselTileEntity
import grid.ColumnsSpec
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import navigation.CoordinatorEvent
import spacing.PriorityMarginDecoration

/**
 * The featured (priority) tiles above the movies, each as tall as the screen's container; what a
 * tile asks for goes out through [publisher].
 */
class PriorityFeatureAdapter(
    private val publisher: PublishSubject<CoordinatorEvent>,
    override val columnsSpec: ColumnsSpec,
    override val spacing: PriorityMarginDecoration,
) : RecyclerView.Adapter<PriorityFeatureAdapter.TileHolder>(), GridSection {
    private var tiles: List<CarouselTileEntity> = emptyList()
    private var containerHeight = ViewGroup.LayoutParams.WRAP_CONTENT

    fun observeEvents(): Observable<CoordinatorEvent> = publisher.hide()

    /** A height of 0 (the container not measured yet) leaves the tiles at their own height. */
    fun setContainerHeight(height: Int) {
        containerHeight = if (height > 0) height else ViewGroup.LayoutParams.WRAP_CONTENT
    }

    fun setItems(items: List<CarouselTileEntity>) {
        tiles = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = tiles.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileHolder =
        TileHolder(FrameLayout(parent.context))

    override fun onBindViewHolder(holder: TileHolder, position: Int) {
        holder.itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, containerHeight)
    }

    class TileHolder(view: View) : RecyclerView.ViewHolder(view)
}
