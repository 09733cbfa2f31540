package helpers

import android.widget.ImageView
import com.bumptech.glide.Glide
import images.ImageOptions

/** Loads an image URL into a view of the older screens (Glide), sized and cached as [ImageOptions] say. */
class ImageLoader {
    fun load(view: ImageView, url: String, options: ImageOptions) {
        Glide.with(view).load(url).apply(options.requestOptions).into(view)
    }
}
