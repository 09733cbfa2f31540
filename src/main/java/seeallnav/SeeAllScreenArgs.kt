/*
 * Wraps the see-all list type as navigation arguments, stored as a parcelable under KEY.
 */
package seeallnav

import android.os.Bundle
import androidx.navigation.NavArgs
import com.prinoza.android.tveapps.data.seeall.SeeAllActionTypes

/** The older see-all screen's argument: the list it shows. */
data class SeeAllScreenArgs(val seeAllActionTypes: SeeAllActionTypes) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putParcelable(KEY, seeAllActionTypes) }

    companion object {
        const val KEY = "seeAllActionTypes"

        @JvmStatic
        fun fromBundle(bundle: Bundle): SeeAllScreenArgs {
            // The class loader is set so the parcelable can be unmarshalled from this bundle; a
            // missing value throws IllegalArgumentException.
            bundle.classLoader = SeeAllActionTypes::class.java.classLoader
            @Suppress("DEPRECATION")
            val types = bundle.getParcelable<SeeAllActionTypes>(KEY)
                ?: throw IllegalArgumentException("Argument \"$KEY\" is missing")
            return SeeAllScreenArgs(types)
        }
    }
}
