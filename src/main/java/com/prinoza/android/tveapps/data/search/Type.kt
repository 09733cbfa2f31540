package com.prinoza.android.tveapps.data.search

/** What a search result opens. */
enum class Type { MOVIE, SHOW, SPECIAL }
