/*
 * Arguments of the special detail destination, stored in a Bundle under keys equal to the property
 * names.
 */
package com.prinoza.android.tveapps.feature.detail.program.special

import android.os.Bundle
import androidx.navigation.NavArgs

/** The specialDetailFragment destination's arguments in nav_graph_main; only id is required. */
data class SpecialDetailFragmentArgs(
  val id: String,
  val topicName: String? = null,
  val scrollToVideo: String = "",
  val sponsorImg: String = "",
  val sponsorText: String = "",
  val slug: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("id", this.id)
    result.putString("topicName", this.topicName)
    result.putString("scrollToVideo", this.scrollToVideo)
    result.putString("sponsorImg", this.sponsorImg)
    result.putString("sponsorText", this.sponsorText)
    result.putString("slug", this.slug)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SpecialDetailFragmentArgs {
      bundle.classLoader = SpecialDetailFragmentArgs::class.java.classLoader
      // A missing or null id throws IllegalArgumentException with this message.
      val __id = requireNotNull(bundle.getString("id")) { "Required argument \"id\" is missing or null" }
      // topicName is read without a default, so a missing key gives null, while the other optional
      // strings fall back to "".
      return SpecialDetailFragmentArgs(__id, bundle.getString("topicName"),
          bundle.getString("scrollToVideo", ""), bundle.getString("sponsorImg", ""),
          bundle.getString("sponsorText", ""), bundle.getString("slug", ""))
    }
  }
}
