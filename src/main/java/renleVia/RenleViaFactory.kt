package renleVia

import renleVia.api.RenleViaApi
import renleVia.api.RenleViaServiceApi

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object RenleViaFactory : KoinComponent {

    fun create(): RenleViaService {
        // Builds a new service per call; Koin must already define RenleViaApi.
        return RenleViaServiceApi(get<RenleViaApi>())
    }

}
