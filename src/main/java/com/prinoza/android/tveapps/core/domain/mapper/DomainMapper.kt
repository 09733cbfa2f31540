package com.prinoza.android.tveapps.core.domain.mapper

/** Maps a data-layer model to a domain model. */
interface DomainMapper<in I, out O> {
    operator fun invoke(model: I): O
}
