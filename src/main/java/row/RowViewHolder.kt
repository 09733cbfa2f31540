/*
 * Row holder that casts its binding to RowViewBinding, exposes that layout's recycler as the list,
 * and sets the row title from the adapter before the base class binds the list.
 */
package row

import android.os.Parcelable
import androidx.databinding.ViewDataBinding
import com.prinoza.android.tveapps.databinding.RowViewBinding
import viewholder.BaseRowViewHolder
import viewholder.ScreenItemAdapter

/** A titled row of tiles (continue watching, a list, premieres, recommendations). */
class RowViewHolder(id: String, binding: ViewDataBinding) : BaseRowViewHolder(id, binding) {
    private val rowBinding = binding as RowViewBinding
    override val list get() = rowBinding.rowRecyclerView

    override fun bind(adapter: ScreenItemAdapter?, listState: Parcelable?) {
        rowBinding.rowTitle.text = adapter?.title.orEmpty()
        super.bind(adapter, listState)
    }
}
