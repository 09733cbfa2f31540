package com.prinoza.android.tveapps.core.domain.mapper.mvpd

import com.prinoza.android.tveapps.core.domain.mapper.DomainMapper
import com.prinoza.android.tveapps.core.domain.model.mvpd.MVPDProvider
import graphql.core.model.MVPD

/** The config's provider list in its order; an entry without an id cannot be signed in to and is left out. */
class MVPDProviderItemDomainMapper : DomainMapper<List<MVPD>, List<MVPDProvider>> {
    override fun invoke(model: List<MVPD>): List<MVPDProvider> = model.mapNotNull { mvpd ->
        mvpd.id?.let { MVPDProvider(id = it, providerUrl = mvpd.providerUrl, logoUrl = mvpd.logos?.phone, displayName = mvpd.displayName ?: it) }
    }
}
