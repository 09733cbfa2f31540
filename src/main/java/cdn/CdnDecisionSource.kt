package cdn

import com.prinoza.android.tveapps.core.domain.usecase.player.GetCDNDecisionUseCase
import com.prinoza.android.tveapps.data.cedexis.Cdn
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking

/**
 * The older player's CDN source over the program's CDN decision (the config's backup CDN when the
 * decision service fails): the decided CDNs in order, fetched on the IO scheduler.
 */
class CdnDecisionSource(private val getCdnDecision: GetCDNDecisionUseCase) : CdnApi {
    override fun fetchCdns(): Observable<Cdn> =
        Observable.fromCallable { runBlocking { getCdnDecision.run(Unit) } }
            .flatMapIterable { it.cdns.orEmpty() }
            .map { Cdn(it.provider, it.host, it.custom) }
            .subscribeOn(Schedulers.io())
}
