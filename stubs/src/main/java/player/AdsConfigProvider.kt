// Stand-in for the older player library's ads configuration source (package `player`; the
// decompiler also names it `c0`): the app answers it with its SSAI settings.
package player

import aetn.android.dralavel.player.AdsConfig
import io.reactivex.Single

interface AdsConfigProvider {
    fun provideAdsConfig(vdsEnabled: Boolean?): Single<AdsConfig>
}
