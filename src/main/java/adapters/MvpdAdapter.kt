/*
 * Shows TV providers in a list and reports a tapped one as an Rx stream. Each row's layout follows
 * its provider's tier, and that layout id doubles as the view type, so creating a holder inflates
 * it directly. The bind step then fills only the views that layout has.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.prinoza.history.watch.R
import com.prinoza.mobile.domain.entities.auth.MvpdEntity
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** The provider picker's grid: a tier 1 provider as a logo tile, any other as a named row; a tap selects it. */
class MvpdAdapter : RecyclerView.Adapter<MvpdAdapter.ProviderHolder>() {
    private val items = mutableListOf<MvpdEntity>()
    /**
     * A PublishSubject, so a tap reaches only the subscribers present at that moment and is not
     * replayed to later ones.
     */
    private val selected = PublishSubject.create<MvpdEntity>()

    class ProviderHolder(view: View) : RecyclerView.ViewHolder(view) {
        // Null when the inflated layout has no logo view, in which case binding skips the logo and
        // its description.
        val logo: ImageView? = view.findViewById(R.id.mvpd_logo)
        val name: TextView? = view.findViewById(R.id.mvpd_name)
    }

    fun setItems(newItems: List<MvpdEntity>) {
        items.clear()
        items.addAll(newItems)
    }

    fun selectedProvider(): Observable<MvpdEntity> = selected.hide()

    override fun getItemCount() = items.size

    /**
     * Returns a layout resource id, which onCreateViewHolder inflates as it stands.
     */
    override fun getItemViewType(position: Int) =
        if (items[position].tier == 1) R.layout.mvpd_tier1_item_view else R.layout.mvpd_item_view

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ProviderHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: ProviderHolder, position: Int) {
        val provider = items[position]
        holder.name?.text = provider.displayName
        holder.logo?.let { logo ->
            logo.contentDescription = provider.displayName
            // A null or empty logo URL starts no image load.
            if (!provider.logoUrl.isNullOrEmpty()) Glide.with(logo).load(provider.logoUrl).into(logo)
        }
        holder.itemView.setOnClickListener { selected.onNext(provider) }
    }
}
