package com.prinoza.android.tveapps.feature.movieindex.data

/** The movie index's networks are the ones data.movies already declares. */
typealias MoviesNetwork = com.prinoza.android.tveapps.data.movies.MoviesNetwork
