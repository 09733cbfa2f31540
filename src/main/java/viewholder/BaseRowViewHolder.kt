package viewholder

import android.os.Parcelable
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of the older home screen: a horizontal list that shows its [ScreenItemAdapter]'s tiles.
 * [id] names the kind of row (a `HomeScreenItem`).
 */
abstract class BaseRowViewHolder(val id: String, binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    protected abstract val list: RecyclerView

    /** [listState] is where the row was scrolled to when it was last shown, if it was. */
    open fun bind(adapter: ScreenItemAdapter?, listState: Parcelable?) {
        if (list.layoutManager == null) {
            list.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        }
        list.adapter = adapter
        if (listState != null) list.layoutManager?.onRestoreInstanceState(listState) else list.scrollToPosition(0)
    }

    fun listState(): Parcelable? = list.layoutManager?.onSaveInstanceState()
}
