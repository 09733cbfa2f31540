/*
 * Arguments of the series detail destination, stored in a Bundle under keys equal to the property
 * names.
 */
package com.prinoza.android.tveapps.feature.detail.series

import android.os.Bundle
import androidx.navigation.NavArgs

/** The seriesDetailFragment destination's arguments in nav_graph_main; id and isDocuSeries are required. */
data class SeriesDetailFragmentArgs(
  val id: String,
  val isDocuSeries: Boolean,
  val scrollToVideo: String = "",
  val expandVideo: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("id", this.id)
    result.putBoolean("isDocuSeries", this.isDocuSeries)
    result.putString("scrollToVideo", this.scrollToVideo)
    result.putBoolean("expandVideo", this.expandVideo)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SeriesDetailFragmentArgs {
      bundle.classLoader = SeriesDetailFragmentArgs::class.java.classLoader
      val __id = requireNotNull(bundle.getString("id")) { "Required argument \"id\" is missing or null" }
      // Bundle.getBoolean would quietly return false for a missing key, so presence is checked
      // first and a missing flag throws IllegalArgumentException.
      require(bundle.containsKey("isDocuSeries")) { "Required argument \"isDocuSeries\" is missing" }
      // The optional video id falls back to "" and expandVideo to false.
      return SeriesDetailFragmentArgs(__id, bundle.getBoolean("isDocuSeries"),
          bundle.getString("scrollToVideo", ""), bundle.getBoolean("expandVideo", false))
    }
  }
}
