package inject

import org.koin.dsl.module
import renleVia.RenleViaFactory
import renleVia.RenleViaService
import renleVia.api.RenleViaApi

/**
 * The video ads' services. The ad-playing player is not in this build (videoplayer.exo builds the
 * ad-less one); the header-bidding service is the stand-in in stubs/, built by RenleViaFactory.
 */
val videoAdsModule = module {
    single { RenleViaApi() }
    single<RenleViaService> { RenleViaFactory.create() }
}
