package com.prinoza.dralavel.data.hash

/**
 * Data class used by the result of the response from the hashing service API.
 * It is an once removed map of the raw response.
 *
 * @see Hash
 */
data class Results(
        val userId: String?
)
