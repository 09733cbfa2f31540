/*
 * Builds the NavDirections for two player-graph actions. Each companion factory wraps its argument
 * in a private data class that pairs a fixed R.id action with a Bundle. The info-dialog action
 * stores its Params under the key "params", and the cast action stores a boolean under
 * "isCCEnable".
 */
package com.prinoza.android.tveapps

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prinoza.android.tveapps.feature.info.Params
import java.io.Serializable

class NavGraphPlayerDirections private constructor() {
    companion object {
        fun actionToInfoDialog(params: Params): NavDirections = ActionToInfoDialog(params)

        fun actionToCast(isCCEnable: Boolean = false): NavDirections = ActionToCast(isCCEnable)
    }

    /**
     * Being a data class, two instances with equal params compare equal.
     */
    private data class ActionToInfoDialog(val params: Params) : NavDirections {
        override val actionId: Int = R.id.action_to_info_dialog

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so changing a returned Bundle
                // never reaches later reads.
                val result = Bundle()
                // Params is stored as Parcelable when possible, otherwise as Serializable
                if (Parcelable::class.java.isAssignableFrom(Params::class.java)) {
                    result.putParcelable("params", this.params as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Params::class.java)) {
                    result.putSerializable("params", this.params as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        "${Params::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    /**
     * The default of false matches the factory's default, so both ways of building it agree.
     */
    private data class ActionToCast(val isCCEnable: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.action_to_cast

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isCCEnable", this.isCCEnable)
                return result
            }
    }
}
