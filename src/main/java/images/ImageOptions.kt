package images

import android.content.Context
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/** How the older screens load images: cached on disk, cropped to fill, at most the screen's width. */
class ImageOptions private constructor(val requestOptions: RequestOptions) {

    fun forContext(context: Context): ImageOptions {
        val width = context.resources.displayMetrics.widthPixels
        return ImageOptions(requestOptions.override(width, width * 9 / 16))
    }

    companion object {
        private val instance = ImageOptions(RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))

        fun getInstance() = instance
    }
}
