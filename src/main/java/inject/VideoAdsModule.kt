package inject

import org.koin.dsl.module

/**
 * The video ads' services. The ad-playing player is not in this build (videoplayer.exo builds the
 * ad-less one), and the header-bidding service (renleVia.RenleViaService) has no implementation
 * in it yet, so nothing is bound here.
 */
val videoAdsModule = module {
}
