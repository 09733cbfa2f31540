package carousel

import androidx.databinding.ViewDataBinding
import com.prinoza.android.tveapps.databinding.FeaturedCarouselViewBinding
import viewholder.BaseRowViewHolder

/** The featured carousel at the top of the older home screen (a Locations row). */
class FeaturedCarouselViewHolder(id: String, binding: ViewDataBinding) : BaseRowViewHolder(id, binding) {
    override val list = (binding as FeaturedCarouselViewBinding).carouselRecyclerView
}
