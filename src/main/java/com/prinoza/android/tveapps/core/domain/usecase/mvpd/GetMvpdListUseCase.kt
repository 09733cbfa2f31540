/*
 * Fetches the MVPD list from the repository and converts it into domain providers through the
 * mapper; the use case takes no input.
 */
package com.prinoza.android.tveapps.core.domain.usecase.mvpd

import com.prinoza.android.tveapps.core.data.repository.mvpd.MVPDRepository
import com.prinoza.android.tveapps.core.domain.mapper.mvpd.MVPDProviderItemDomainMapper
import com.prinoza.android.tveapps.core.domain.model.mvpd.MVPDProvider
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

class GetMvpdListUseCase(
    private val mvpdRepository: MVPDRepository,
    private val mapper: MVPDProviderItemDomainMapper
): UseCase<Unit, List<MVPDProvider>>(){

    override suspend fun run(params: Unit): List<MVPDProvider> {
        // The repository result goes straight into the mapper, and nothing is filtered or cached
        // here.
        return mapper.invoke(mvpdRepository.getMVPDList())
    }
}
