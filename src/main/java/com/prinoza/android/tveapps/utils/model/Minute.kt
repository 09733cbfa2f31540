package com.prinoza.android.tveapps.utils.model

/**
 * A whole number of minutes.
 */
data class Minute(val rawValue: Long) {
    override fun toString() = rawValue.toString()

    companion object {
        @JvmField
        val Zero = Minute(0)
    }
}
