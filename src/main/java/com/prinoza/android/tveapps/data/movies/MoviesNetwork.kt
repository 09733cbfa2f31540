/*
 * Maps each network enum constant to its display label string.
 */
package com.prinoza.android.tveapps.data.movies

enum class MoviesNetwork(val network: String) {
    LIFETIME("Lifetime"),
    LMN("LMN");
}
