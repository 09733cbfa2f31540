/*
 * Base adapter for the tiles of an older home row under its title. TileHolder binds a tile's title
 * and loads its image with Glide, and either view may be absent from the layout.
 */
package viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.prinoza.android.tveapps.R

/** The tiles of one older home screen row or carousel, under the row's [title]. */
abstract class ScreenItemAdapter(val title: String) : RecyclerView.Adapter<ScreenItemAdapter.TileHolder>() {

    class TileHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val image: ImageView? = view.findViewById(R.id.tile_image)
        private val title: TextView? = view.findViewById(R.id.tile_title)

        fun show(tileTitle: String?, imageUrl: String?) {
            title?.text = tileTitle.orEmpty()
            // A null or empty URL cancels any pending Glide load and blanks the image, so a
            // recycled holder does not keep the previous tile's picture.
            if (image != null && !imageUrl.isNullOrEmpty()) Glide.with(image).load(imageUrl).into(image)
            else if (image != null) { Glide.with(image).clear(image); image.setImageDrawable(null) }
        }
    }
}
