package com.prinoza.android.tveapps.core.domain.usecase.common

import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.usecase.CommonUseCase

/** The promo card of a loaded index screen: its first promo item, null when it has none. */
class GetPromoUseCase : CommonUseCase<List<ListItem>, ListItem.Promo?>() {
    override fun run(params: List<ListItem>): ListItem.Promo? =
        params.firstNotNullOfOrNull { it as? ListItem.Promo }
}
