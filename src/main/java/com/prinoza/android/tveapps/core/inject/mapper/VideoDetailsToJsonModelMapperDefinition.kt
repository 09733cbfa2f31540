/*
 * Gives Koin a VideoDetailsToJsonModelMapper from its no-argument constructor.
 */
package com.prinoza.android.tveapps.core.inject.mapper

import com.prinoza.android.tveapps.core.domain.mapper.download.VideoDetailsToJsonModelMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VideoDetailsToJsonModelMapperDefinition : Function2<Scope, ParametersHolder, VideoDetailsToJsonModelMapper> {
    /**
     * Each call returns a fresh mapper; neither the scope nor the parameters are read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): VideoDetailsToJsonModelMapper =
        VideoDetailsToJsonModelMapper()
}
