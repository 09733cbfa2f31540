package com.prinoza.android.tveapps.core.domain.usecase.movie

import com.prinoza.android.tveapps.core.domain.usecase.common.GetScreenUseCase

/** The all-movies index screen; the build flavour picks the SVOD or the TVE variant. */
abstract class GetAllMoviesUseCase : GetScreenUseCase()
