/*
 * Arguments of the movie detail destination, written to and read back from a Bundle under keys
 * equal to the property names.
 */
package com.prinoza.android.tveapps.feature.detail.program.movie

import android.os.Bundle
import androidx.navigation.NavArgs

/** The movieDetailFragment destination's arguments in nav_graph_main; only id is required. */
data class MovieDetailFragmentArgs(
  val id: String,
  val scrollToVideo: String = "",
  val sponsorImg: String = "",
  val sponsorText: String = "",
  val slug: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("id", this.id)
    result.putString("scrollToVideo", this.scrollToVideo)
    result.putString("sponsorImg", this.sponsorImg)
    result.putString("sponsorText", this.sponsorText)
    result.putString("slug", this.slug)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MovieDetailFragmentArgs {
      bundle.classLoader = MovieDetailFragmentArgs::class.java.classLoader
      // A missing or null id throws IllegalArgumentException; the other keys fall back to an empty
      // string when they are absent or null.
      val __id = requireNotNull(bundle.getString("id")) { "Required argument \"id\" is missing or null" }
      return MovieDetailFragmentArgs(__id, bundle.getString("scrollToVideo", ""),
          bundle.getString("sponsorImg", ""), bundle.getString("sponsorText", ""),
          bundle.getString("slug", ""))
    }
  }
}
