package com.prinoza.mobile.domain.entities.metadata

/** What an asset of the older screens is, as their detail actions take it. */
class ShowMetadata {
    /** Which kind of id an asset's detail is opened with. */
    enum class MetadataType {
        MOVIE_ID,
        SPECIAL_ID,
    }
}
