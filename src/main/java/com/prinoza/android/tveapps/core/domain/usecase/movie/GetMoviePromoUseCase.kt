package com.prinoza.android.tveapps.core.domain.usecase.movie

import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.usecase.CommonUseCase

/** The promo card of the loaded movies index: its first promo item, null when it has none. */
class GetMoviePromoUseCase : CommonUseCase<List<ListItem>, ListItem.Promo?>() {
    override fun run(params: List<ListItem>): ListItem.Promo? =
        params.firstNotNullOfOrNull { it as? ListItem.Promo }
}
