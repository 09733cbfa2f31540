package com.prinoza.android.tveapps.core.domain.mapper.show

import com.prinoza.android.tveapps.core.domain.mapper.DomainMapper
import com.prinoza.android.tveapps.core.domain.model.program.Episode
import com.prinoza.android.tveapps.provider.ResProvider
import graphql.core.model.Video

/**
 * Maps the videos of a season's preview lists. SeasonDomainMapper copies the season number into
 * each video first; the mapping itself is the series preview one.
 */
class SeasonPreviewEpisodeDomainMapper(resProvider: ResProvider) :
    DomainMapper<Video, Episode> by SeriesPreviewEpisodeDomainMapper(resProvider)
