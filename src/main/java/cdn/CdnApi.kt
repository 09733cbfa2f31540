package cdn

import com.prinoza.android.tveapps.data.cedexis.Cdn
import io.reactivex.Observable

/**
 * The older player's CDN source: each emission is one CDN to try.
 */
interface CdnApi {
    fun fetchCdns(): Observable<Cdn>
}
