package com.prinoza.android.tveapps.fragment.movies.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.prinoza.android.tveapps.data.movies.Promo
import grid.ColumnsSpec
import spacing.PromoSpacing

/**
 * The promo tile after the movie tiles (one, once a promo is set); [setPromo]'s count is how many
 * movie tiles come before it, which places it in the grid. A tap reports the promo.
 */
class PromoAdapter(
    override val columnsSpec: ColumnsSpec,
    override val spacing: PromoSpacing,
) : RecyclerView.Adapter<PromoAdapter.PromoHolder>(), GridSection {
    private var promo: Promo? = null
    private var moviesCount = 0
    private var onPromoClick: ((Promo) -> Unit)? = null

    fun setPromo(promo: Promo, network: String, count: Int) {
        this.promo = promo
        moviesCount = count
        notifyDataSetChanged()
    }

    fun setPromoClickListener(listener: (Promo) -> Unit) {
        onPromoClick = listener
    }

    override fun columnOf(index: Int): Int = moviesCount + index

    override fun getItemCount(): Int = if (promo == null) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoHolder =
        PromoHolder(ImageView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            adjustViewBounds = true
        })

    override fun onBindViewHolder(holder: PromoHolder, position: Int) {
        val shown = promo ?: return
        holder.image.setImageResource(shown.defaultImage)
        holder.image.setOnClickListener { onPromoClick?.invoke(shown) }
    }

    class PromoHolder(val image: ImageView) : RecyclerView.ViewHolder(image)
}
