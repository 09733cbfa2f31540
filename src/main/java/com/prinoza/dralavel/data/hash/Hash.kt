package com.prinoza.dralavel.data.hash

/**
 * Data class used to map responses from the Hashing service API.
 */
data class Hash(
        val results: Results?
)
