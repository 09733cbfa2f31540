/*
 * Holds one network's movie programs together with its priority carousel tiles for a movies
 * screen.
 */
package com.prinoza.android.tveapps.data.movies

import com.prinoza.mobile.domain.entities.featurescarousel.CarouselTileEntity
import graphql.core.model.Program

data class MoviesScreenByNetwork(
    val network: String,
    val movies: List<Program>,
    val priorityTile: List<CarouselTileEntity>
)
