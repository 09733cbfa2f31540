/*
 * Provides a single row of network toggles as the first section of the movies grid. The toggles
 * are created once per holder from MoviesNetwork values, and each is tagged with its network.
 * Binding marks the selected one and sets the click listeners. A tap only reports the network, so
 * the caller must call selectNetwork for the mark to move.
 */
package com.prinoza.android.tveapps.fragment.movies.adapter

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prinoza.android.tveapps.data.movies.MoviesNetwork
import grid.ColumnsSpec
import spacing.SectionSpacing

/** The movies screen's header: one toggle per network, the selected one marked; a tap reports its network. */
class HeaderAdapter(
    private val spec: HeaderSpec,
    override val columnsSpec: ColumnsSpec,
) : RecyclerView.Adapter<HeaderAdapter.HeaderHolder>(), GridSection {
    /**
     * Null, so DecorationAdapters adds no offsets around the header.
     */
    override val spacing: SectionSpacing? = null
    /**
     * Starts at the spec's default until selectNetwork changes it.
     */
    private var selectedNetwork = spec.defaultSelectedNetwork
    private var onNetworkClick: ((String) -> Unit)? = null

    data class HeaderSpec(val defaultSelectedNetwork: String)

    fun selectNetwork(network: String) {
        selectedNetwork = network
        /**
         * Position 0 is the only item, so this rebinds the whole row.
         */
        notifyItemChanged(0)
    }

    fun setNetworkClickListener(listener: (String) -> Unit) {
        onNetworkClick = listener
    }

    /**
     * The header always has exactly one item.
     */
    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderHolder {
        val row = LinearLayout(parent.context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // One toggle per MoviesNetwork value, in declaration order.
        MoviesNetwork.values().forEach { network ->
            row.addView(TextView(parent.context).apply { text = network.network; tag = network.network })
        }
        return HeaderHolder(row)
    }

    override fun onBindViewHolder(holder: HeaderHolder, position: Int) {
        for (i in 0 until holder.row.childCount) {
            val toggle = holder.row.getChildAt(i)
            // The tag was set to the network string in onCreateViewHolder, so the cast holds.
            val network = toggle.tag as String
            toggle.isSelected = network == selectedNetwork
            // The listener is read at click time, so a listener set after binding still receives
            // the taps.
            toggle.setOnClickListener { onNetworkClick?.invoke(network) }
        }
    }

    class HeaderHolder(val row: LinearLayout) : RecyclerView.ViewHolder(row)
}
