// Stand-in for the header-bidding SDK's service: ad services are not rebuilt, so every request answers no bids (no key-values), as a failed bid request would.
package renleVia.api

import renleVia.RenleViaParams
import renleVia.RenleViaService

class RenleViaServiceApi(@Suppress("unused") private val api: RenleViaApi) : RenleViaService {
    override suspend fun getBids(params: RenleViaParams): Map<String, String> = emptyMap()
}
