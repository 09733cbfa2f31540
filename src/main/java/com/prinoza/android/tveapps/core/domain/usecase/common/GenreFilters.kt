package com.prinoza.android.tveapps.core.domain.usecase.common

import com.prinoza.android.tveapps.provider.Brand

/** The filter tabs of an SVOD index screen: "all" first, then the genres in the order given. */
fun svodIndexGenreFilters(brand: Brand, allFilter: String, genres: List<String>): List<String> =
    listOf(allFilter) + genres.filter { it != allFilter }
